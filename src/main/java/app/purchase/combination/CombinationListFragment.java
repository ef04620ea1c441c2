/*
 * Lists bundle-sale offers for one tab in a paged, pull-to-refresh list, fetching each page from
 * searchBundleSales with a tab filter derived from the "index" argument. Each row shows prices, up
 * to six goods thumbnails, a status-dependent buy button and a live countdown to the offer's start
 * or end. After a successful non-empty load, a repeating timer rebinds the rows about once a
 * second so those countdowns move. When a bound row finds its countdown at or below zero, it posts
 * an EmptyPlaceholder on EventBus, and each registered instance answers by showing its empty view.
 */
package app.purchase.combination;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.xbase.view.RatioLayout;
import com.lornelio.xbase.xui.views.RefreshListView;
import com.gardevan.yyg.bean.CombinationBean;
import com.gardevan.yyg.bean.base.PageList;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.module.zuhegou.PurchaseDetailActivity;
import com.gardevan.yyg.views.TimeView;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.bean.wrapper.EmptyPlaceholder;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.list.RefreshListFragment;
import app.loadstate.LoadStateHelper;
import app.popup.CombinationNumDialog;
import f.h.a.l.adapter.ItemViewHolder;
import app.util2.PriceFormatter;
import app.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CombinationListFragment extends RefreshListFragment {

    /**
     * Single repeating timer that drives row refreshes; startRefreshTimer replaces it and
     * onDestroy cancels it.
     */
    public CountDownTimer countDownTimer;

    /**
     * Filter sent with every page request; onCreate sets it from the tab index, and it stays null
     * when no arguments were given.
     */
    public String tabType;
    public int index;

    public boolean userVisible;


    public void loadImage(ImageView imageView, String imapeUrl) {
        ImageLoadUtils.loadGoodsImage(imageView, imapeUrl);
    }

    /**
     * Cancels any running timer first, so repeated successful loads never stack timers. The new
     * timer ticks every 900 ms for one hour (1000 * 60 * 60 ms), and onFinish restarts the same
     * timer, so it keeps ticking until it is cancelled.
     */
    public void startRefreshTimer() {
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = new CountDownTimer(1000 * 60 * 60, 900) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rebinds the visible rows so each countdown is redrawn from the current time; the
                // call runs when the list is idle or when no layout pass is in progress.
                if (refreshListView.getRecyclerView().getScrollState() == 0 || !refreshListView.getRecyclerView().isComputingLayout()) {
                    getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
                countDownTimer = this;
                start();
            }
        };
        countDownTimer.start();
    }

    @Override
    public boolean isLoadOnStart() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing "index" defaults to -1, which falls into the last branch. Example mapping:
            // 0 gives an empty string, 1 gives "1", and 2 or -1 give "2".
            index = bundle.getInt("index", -1);
            if (index == 0) {
                tabType = "";
            } else if (index == 1) {
                tabType = "1";
            } else {
                tabType = "2";
            }
        }
        // Registration lasts until onDestroy, so this fragment also receives EmptyPlaceholder
        // events posted from other instances' rows.
        EventBus.getDefault().register(this);
    }

    /**
     * Builds a fragment for tab position index; onCreate reads that value back to pick tabType.
     */
    public static CombinationListFragment newInstance(int index) {

        Bundle args = new Bundle();
        args.putInt("index", index);
        CombinationListFragment fragment = new CombinationListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            userVisible = true;
        } else {
            userVisible = false;
        }
    }

    /**
     * A row whose countdown reached zero posts this event, and every registered
     * CombinationListFragment, not only the posting one, switches to its empty view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void show(EmptyPlaceholder emptyPlaceholder) {
        showEmpty();
    }

    @Override
    public int getItemType(int position) {
        return R.layout.item_zuhe;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    /**
     * Binds one offer row: text and price fields, the buy-button look chosen by status, the goods
     * thumbnail grid and the countdown row. It runs again for each visible row on every timer
     * tick, so all values here are recomputed from the item and the current time.
     */
    @Override
    public void onBindItem(ItemViewHolder holder, int position) {
        CombinationBean item = (CombinationBean) getItem(position);
        // Clicks on the whole row and on the buy button are routed to onItemChildClick through the
        // listener set in onPostInit.
        holder.addChildClickListeners(
                R.id.ll_item,
                R.id.cl_btn_buy

        );

        ImageLoadUtils.loadGoodsImage(holder.findView(R.id.iv_icon), item.appCoverPictureUrl);

        holder.setText2(R.id.tv_name, item.name);
        holder.setText2(R.id.tv_detail, item.description);
        holder.setText2(R.id.tv_xg, item.purchaseQuantity + "份");
        holder.setText2(R.id.tv_number, "仅剩：" + item.residue + "份");

        holder.setText2(R.id.tv_original_price, PriceFormatter.formatYuan(item.displaySellingPrice));

        //显示金额

        String money = PriceFormatter.formatPrice(item.economizeSellingPrice);

        // The saving is split at its decimal point into a large whole part and a smaller
        // fractional view. If formatPrice returns "12.50", tv_save_price gets "12" and
        // tv_save_price_dot gets ".50".
        int dot = money.indexOf(".");

        // showOrNot 1 reveals the real selling and saving prices; any other value shows "????" in
        // both fields and hides the fractional view.
        if (item.showOrNot == 1) {
            holder.setText2(R.id.tv_save_price, money.substring(0, dot));
            holder.setText2(R.id.tv_save_price_dot, money.substring(dot));
            holder.findView(R.id.tv_save_price_dot).setVisibility(View.VISIBLE);
            holder.setText2(R.id.tv_price, PriceFormatter.formatPrice(item.sellingPrice));
        } else {
            holder.setText2(R.id.tv_price, "????");
            holder.setText2(R.id.tv_save_price, "????");
            holder.findView(R.id.tv_save_price_dot).setVisibility(View.GONE);
        }

        // Copy of the offer's goods, used only to fill the thumbnail slots below.
        List<CombinationBean.Goods> goodslist = new ArrayList();

        goodslist.addAll(item.bundleSaleGoodsList);

        TextView tv_white = holder.findView(R.id.tv_white);
        TextView tv_black = holder.findView(R.id.tv_black);
        ImageView mBtnImageView = holder.findView(R.id.iv_btn_img);

        // Statuses 0 (buy now) and 1 (starting soon) use the white label. Statuses 2 to 6 use the
        // black label with the no-permission button image, covering no purchase eligibility,
        // already bought, sold out, ended and purchase limit reached.
        if (item.status == 0) {

            tv_white.setText("立即购买");
            tv_black.setVisibility(View.GONE);
            tv_white.setVisibility(View.VISIBLE);
            mBtnImageView.setImageResource(R.drawable.zuhe_buy_btn);
        } else if (item.status == 1) {
            tv_white.setText("即将开始");
            tv_black.setVisibility(View.GONE);
            tv_white.setVisibility(View.VISIBLE);
            mBtnImageView.setImageResource(R.drawable.zuhe_buy_start);
        } else if (item.status == 2) {
            tv_black.setText("暂无购买资格");
            tv_black.setVisibility(View.VISIBLE);
            tv_white.setVisibility(View.GONE);
            mBtnImageView.setImageResource(R.drawable.zuhe_buy_no_permission);

        } else if (item.status == 3) {
            tv_black.setText("已购买");
            tv_black.setVisibility(View.VISIBLE);
            tv_white.setVisibility(View.GONE);
            mBtnImageView.setImageResource(R.drawable.zuhe_buy_no_permission);

        } else if (item.status == 4) {
            tv_black.setText("已抢光");
            tv_black.setVisibility(View.VISIBLE);
            tv_white.setVisibility(View.GONE);
            mBtnImageView.setImageResource(R.drawable.zuhe_buy_no_permission);

        } else if (item.status == 5) {
            tv_black.setText("已结束");
            tv_black.setVisibility(View.VISIBLE);
            tv_white.setVisibility(View.GONE);
            mBtnImageView.setImageResource(R.drawable.zuhe_buy_no_permission);

        } else if (item.status == 6) {
            tv_black.setText("已达限购量");
            tv_black.setVisibility(View.VISIBLE);
            tv_white.setVisibility(View.GONE);
            mBtnImageView.setImageResource(R.drawable.zuhe_buy_no_permission);

        }

        RatioLayout img1_rl = holder.findView(R.id.rl_img_1);
        RatioLayout img2_rl = holder.findView(R.id.rl_img_2);
        RatioLayout img3_rl = holder.findView(R.id.rl_img_3);
        RatioLayout img4_rl = holder.findView(R.id.rl_img_4);
        RatioLayout img5_rl = holder.findView(R.id.rl_img_5);
        RatioLayout img6_rl = holder.findView(R.id.rl_img_6);

        ImageView img1 = holder.findView(R.id.iv_img_1);
        ImageView img2 = holder.findView(R.id.iv_img_2);
        ImageView img3 = holder.findView(R.id.iv_img_3);
        ImageView img4 = holder.findView(R.id.iv_img_4);
        ImageView img5 = holder.findView(R.id.iv_img_5);
        ImageView img6 = holder.findView(R.id.iv_img_6);

        TextView tv_num = holder.findView(R.id.tv_num);

        // Slot n shows the n-th goods picture when the list has at least n entries. Empty slots
        // are INVISIBLE rather than GONE, so the grid keeps its layout. Example: four goods fill
        // slots 1 to 4 and hide slots 5 and 6.
        if (goodslist.size() > 5) {
            loadImage(img6, goodslist.get(5).picture);
            img6_rl.setVisibility(View.VISIBLE);
        } else {
            img6_rl.setVisibility(View.INVISIBLE);
        }

        if (goodslist.size() > 4) {
            loadImage(img5, goodslist.get(4).picture);
            img5_rl.setVisibility(View.VISIBLE);
        } else {
            img5_rl.setVisibility(View.INVISIBLE);
        }

        if (goodslist.size() > 3) {
            loadImage(img4, goodslist.get(3).picture);
            img4_rl.setVisibility(View.VISIBLE);
        } else {
            img4_rl.setVisibility(View.INVISIBLE);
        }

        if (goodslist.size() > 2) {
            loadImage(img3, goodslist.get(2).picture);
            img3_rl.setVisibility(View.VISIBLE);
        } else {
            img3_rl.setVisibility(View.INVISIBLE);
        }
        if (goodslist.size() > 1) {
            loadImage(img2, goodslist.get(1).picture);
            img2_rl.setVisibility(View.VISIBLE);
        } else {
            img2_rl.setVisibility(View.INVISIBLE);
        }
        if (goodslist.size() > 0) {
            loadImage(img1, goodslist.get(0).picture);
            img1_rl.setVisibility(View.VISIBLE);
        } else {
            img1_rl.setVisibility(View.INVISIBLE);
        }

        // The count view appears only when there are more goods than the six slots can show, for
        // example seven or more.
        if (goodslist.size() > 6) {
            tv_num.setVisibility(View.VISIBLE);


        } else {
            tv_num.setVisibility(View.GONE);
        }


        LinearLayout linearLayout = holder.findView(R.id.ll_time);
        TextView tv_time = holder.findView(R.id.tv_time);
        TimeView timeView = holder.findView(R.id.sv_time);

        // The countdown row is handled only when the inflated layout contains the TimeView.
        if (timeView != null) {
            linearLayout.setVisibility(View.VISIBLE);
            try {
                if (item.status == 1) {
                    // Time left until the start: a startDate 5,000 ms ahead gives a 5-second
                    // countdown. Once a later rebind finds this at or below zero, the
                    // EmptyPlaceholder event is posted.
                    long ms = item.startDate - System.currentTimeMillis();
                    tv_time.setText("距活动开始剩 ");
                    timeView.setCountdown(ms);
                    if (ms <= 0) {
                        EventBus.getDefault().post(new EmptyPlaceholder());
                    }
                } else if (item.status == 1 || item.status == 5) {
                    if (item.status == 5) {
                        linearLayout.setVisibility(View.GONE);
                    }
                } else {

                    // Statuses other than 1 and 5 count down to endDate, posting the event once
                    // that time has passed.
                    long ms = item.endDate - System.currentTimeMillis();

                    tv_time.setText("距活动结束");

                    timeView.setCountdown(ms);
                    if (ms <= 0) {
                        EventBus.getDefault().post(new EmptyPlaceholder());
                    }
                }
            } catch (Exception s) {
                s.printStackTrace();
                // Any exception while computing or showing the countdown prints its stack trace
                // and passes -1 to the TimeView.
                timeView.setCountdown(-1);
            }
        }
    }

    /**
     * Runs after the base list is set up. It applies the red background to both the list and its
     * refresh layout, adds a fixed footer, installs a custom empty state and hooks up child
     * clicks.
     */
    @Override
    public void onPostInit() {
        super.onPostInit();
//        将背景色设置为红色
        setListBackground(Color.parseColor("#FF4633"));

        // The footer's layout is static, so nothing is bound into it.
        setListFooter(
                new RefreshListView.ExtraItemAdapter() {
                    @Override
                    public int getLayoutRes() {
                        return R.layout.layout_custom_item_footer_purchase;
                    }

                    @Override
                    public void bindViewHolder(ItemViewHolder holder) {


                    }
                }
        );

        refreshListView.getSmartRefreshLayout().setBackgroundColor(Color.parseColor("#FF4633"));

        setLoadHelper(new LoadStateHelper() {
            @Override
            public void bindEmptyView(View v, boolean isInitialLoad, Object extraData) {
                super.bindEmptyView(v, isInitialLoad, extraData);
                // The hint text is replaced only for the initial-load empty state; other empty
                // states keep what the base helper bound.
                if (isInitialLoad) {
                    TextView mTvHind = v.findViewById(R.id.tv_hint);
                    mTvHind.setText("暂无相关商品~");
                }
            }

            @Override
            public int getEmptyLayoutId() {
                return R.layout.layout_join_us_empty;
            }
        });

        getAdapter().setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));

    }

    /**
     * The buy button opens the quantity dialog only for status 0; in other statuses a tap on it
     * does nothing. A tap elsewhere on the row opens the detail screen, passing the offer id and
     * display price as strings.
     */
    private void onItemChildClick(RecyclerView.Adapter adapter, View view, int position) {
        CombinationBean item = (CombinationBean) getItem(position);

        switch (view.getId()) {
            case R.id.cl_btn_buy: {
                if (item.status == 0) {
                    CombinationNumDialog combinationNumDialog = new CombinationNumDialog(getActivity(), item);
                    combinationNumDialog.show();
                }
                //购买组合购
                break;
            }

            case R.id.ll_item: {
                //查看组合购详情
                PurchaseDetailActivity.launch(getContext(), item.id + "", item.displaySellingPrice + "");
                break;
            }
        }
    }

    /**
     * Fetches the given page with the current tabType and hands the result to requestData. There
     * are three outcomes. A network failure passes null after a toast. Code "000000" passes the
     * list, or an empty list when the content or list is null or empty. Any other code passes an
     * empty list plus the server message. The refresh timer starts only when rows were actually
     * received.
     */
    @Override
    public void onPageLoaded(int page) {

        ApiRequests.searchBundleSales(page, tabType).enqueue(
                new HttpCallback<ResponseData<PageList<CombinationBean>>>() {

                    @Override
                    public void onFailure(ErrorCode error) {
                        ToastUtil.showToast(getContext(), "商品查询失败,请检查网络是否通畅");
                        requestData(page, null);
                    }

                    @Override
                    public void onSuccess(ResponseData<PageList<CombinationBean>> data) {
                        if (data.getCode().equals("000000")) {
                            //有数据
                            if (data.getContent() != null && data.getContent().getList() != null && data.getContent().getList().size() > 0) {
                                requestData(page, data.getContent().getList());
                                startRefreshTimer();
                            } else {
                                //无数据,空页面
                                requestData(page, new ArrayList<>());
                            }

                        } else {
                            requestData(page, new ArrayList<>(), data.getMessage());
                        }
                    }
                });

    }

}
