/*
 * Shows the goods of one live room as a label-filtered, sortable, paged list with pull-to-refresh.
 * onCreateView builds the views once and starts refreshAll, which requests labels, the first page
 * and the server's id order separately. The results land in a LiveGoodsData that feeds the
 * GoodsAdapter. EventBus events, received from onCreate to onDestroy, remove goods, insert new
 * ones at their sorted slot, reload everything or reduce stock after a purchase. Picking a label
 * or a sort mode changes the query parameters and restarts a full reload.
 */
package live.goods.list;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.xbase.xui.load.LoadView;
import com.gardevan.live.im.model.BuyGoods;
import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.base.other.YygRefreshFooter;
import com.gardevan.yyg.bean.base.PageList;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.LiveChangeGoods;
import com.gardevan.yyg.bean.common.LiveGoods;
import com.gardevan.yyg.bean.common.LiveLabel;
import com.hz.purchase.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.api.request.ApiRequests;
import app.bean.wrapper.PayloadHolder;
import app.util2.DensityUtil;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.live.dialog.LiveAddCartDialog;
import app.live.preview.GoodsAdapter;
import app.live.preview.LiveLabelAdapter;
import f.h.a.l.listener.OnRefreshListener;
import app.loadstate.LoadStateHelper;
import app.util2.PriceFormatter;
import app.util2.TextDrawableUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播商品
 *
 */
public class LiveGoodsFragment2 extends Fragment {

    public String liveId;
    public int goodsType;
    public Context context;
    public View rootView;
    public RecyclerView categoryRecycler;
    public LiveGoodsData goodsData;
    public List<LiveLabel> labels = new ArrayList<>();
    public TextView screenButton;
    public LiveLabelAdapter labelAdapter;
    public PopupWindow sortPopup;//排序弹框
    /**
     * Sort mode sent with both goods queries: 0 is the default, and 1 and 2 are the second and
     * third rows of the sort popup.
     */
    public int sortMode = 0;
    public LoadView loadView;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView goodsRecycler;//商品列表
    /**
     * Set true only when a full load fails, which keeps updateEmptyState from replacing the error
     * view; a successful load, or any load-more result that starts above 0, clears it.
     */
    public boolean loading;

    public static LiveGoodsFragment2 newInstance(String liveId, int type) {
        Bundle mbundle = new Bundle();
        LiveGoodsFragment2 fragment = new LiveGoodsFragment2();
        mbundle.putString("liveId", liveId);
        mbundle.putInt("type", type);
        fragment.setArguments(mbundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the arguments set by newInstance; the EventBus registration made here lasts
        // until onDestroy.
        liveId = getArguments().getString("liveId");
        goodsType = getArguments().getInt("type");
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated and set up only once, and the cached rootView is returned
        // afterwards, so reloadGoods runs only on first creation. The order matters:
        // categoryRecycler must exist before initLabelList, and initGoodsList creates the
        // goodsData and loadView that reloadGoods uses.
        if (rootView == null) {
            context = getContext();
            rootView = inflater.inflate(R.layout.fragment_live_goods, container, false);
            categoryRecycler = rootView.findViewById(R.id.rvCate);
            initLabelList();
            initScreenButton();
            initGoodsList();
            reloadGoods();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 初始化分类列表
     */
    public final void initLabelList() {
        labelAdapter = new LiveLabelAdapter(labels);
        labelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The chosen label's key becomes the selected key that loadGoods and
                // loadGoodsOrder send to the server, and then the list reloads from the first
                // page.
                LiveLabel label = labels.get(position);
                labelAdapter.setSelectedKey(label.key);
                reloadGoods();
            }
        });
        categoryRecycler.setAdapter(labelAdapter);
    }

    /**
     * 初始化商品列表
     */
    public final void initGoodsList() {
        loadView = rootView.findViewById(R.id.loadView);
        refreshLayout = rootView.findViewById(R.id.smartRefresh);
        goodsRecycler = rootView.findViewById(R.id.rvGoods);

        // An empty result shows a goods-specific hint, and the load view's retry action runs a
        // full reload.
        loadView.setLoad(new LoadStateHelper() {
            @Override
            public void bindLoadView(View root, boolean empty, Object errMsg) {
                super.bindLoadView(root, empty, errMsg);
                if (empty) {
                    ((TextView) root.findViewById(R.id.tv_hint)).setText("暂无相关商品~");
                }
            }
        });
        loadView.setLoadRefresh(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadGoods();
            }
        });

        // Pull-down refresh calls refreshAll without changing loadView; load more happens only on
        // a manual pull because auto load is off.
        ClassicsHeader header = new ClassicsHeader(getContext());
        refreshLayout.setRefreshHeader(header);
        YygRefreshFooter footer = new YygRefreshFooter(getContext());
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                refreshAll();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadMoreGoodsList();
            }
        });

        // The adapter receives goodsData.goodsList itself, and LiveGoodsData only changes that
        // list in place, so its notify calls match the rows the adapter renders.
        goodsData = new LiveGoodsData();
        GoodsAdapter adapter = new GoodsAdapter(context, goodsType, goodsData.goodsList);
        adapter.setOnGoodsClickListener((position, goods) -> showBuyDialog(position, goods));
        goodsRecycler.setAdapter(adapter);
        goodsData.setAdapter(adapter);
    }

    /**
     * 显示购买dialog
     */
    private void showBuyDialog(int position, LiveGoods goods) {
        // Nothing opens for goods that are out of stock or whose parsed live price is not above
        // 0.009, so prices of 0.01 and up pass. A tracking report is sent before the dialog shows.
        if (goods.getMaximumQuantity() <= 0 || !(PriceFormatter.parsePrice(goods.getLiveSellingPrice()) > 0.009)) {
            return;
        }

        reportGoodsExposure(goods.getGoodsId());
        LiveAddCartDialog buyDialog = new LiveAddCartDialog(getActivity(), 1, liveId, goods);
        buyDialog.show();
    }

    /**
     * 上报商品埋点
     */
    public final void reportGoodsExposure(final int goodsId) {
        // Reports one goods id with fixed business, source and action values; both callbacks are
        // empty, so the result never affects the UI.
        List<Integer> goodsIds = new ArrayList<>();
        goodsIds.add(goodsId);
        String userId = MyApp.getInstance().getAppUserId();
        String businessId = liveId + "";
        int businessType = 2;
        int productSource = 6;
        int actionType = 3;

        ApiRequests.reportLiveStreamTracking(userId, businessId, "APP_ZB_006", businessType, productSource, actionType, goodsIds)
                .enqueue(new HttpCallback<ResponseData<String>>() {
                    @Override
                    public void onSuccess(ResponseData<String> data) {
                    }

                    @Override
                    public void onFailure(ErrorCode error) {
                    }
                });
    }

    /**
     * 初始化排序按钮
     */
    public final void initScreenButton() {
        screenButton = rootView.findViewById(R.id.tvScreen);
        TextDrawableUtils.setRightDrawable(screenButton, R.mipmap.icon_live_sreen_down, 12, 12);
        screenButton.setOnClickListener(v -> onScreenClick(v));
    }

    /**
     * 购买商品后更新库存
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void buyGoods(BuyGoods buyInfo) {
        // Purchases of goods not loaded here leave the list unchanged, because updateStock finds
        // no row.
        if (buyInfo == null) {
            return;
        }
        goodsData.updateStock(buyInfo);
    }

    /**
     * 加载更多商品
     */
    public final void loadMoreGoodsList() {
        loadGoods(false);
    }

    /**
     * 重新加载商品列表
     */
    public final void reloadGoods() {
        // When goods are already on screen, the load view shows its no-network state instead of
        // the loading state; in both cases refreshAll follows.
        if (goodsData.goodsList.size() > 0) {
            loadView.showNoNet();
        } else {
            loadView.showLoading();
        }
        refreshAll();
    }

    /**
     * 全刷新
     */
    public final void refreshAll() {
        // Labels are fetched again only while the selected key is below 1, as with the 0 key of
        // the 全部 entry. Goods and id order come from separate requests, so sortedGoodsIds can
        // briefly still belong to the previous filter or sort.
        if (labelAdapter.getSelectedKey() < 1) {
            loadLabels();
        }
        loadGoods(true);
        loadGoodsOrder();
    }

    /**
     * 设置商品 标签分类
     */
    public void setLabels(List<LiveLabel> liveLabels) {
        // The list is rebuilt in place because labelAdapter holds it. An entry with key 0 named 全部
        // always comes first, so a failed label request still leaves that one entry.
        labels.clear();
        labels.add(new LiveLabel(0, "全部"));
        if (liveLabels != null && !liveLabels.isEmpty()) {
            labels.addAll(liveLabels);
        }
        labelAdapter.notifyDataSetChanged();
    }

    /**
     * 直播更换商品
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goodsChange(LiveChangeGoods liveChangeGoods) {
        if (liveChangeGoods == null) {
            return;
        }
        // Events for other rooms and for id 0 are ignored. A negative id removes the goods with
        // the positive id. A positive id is fetched only if it would get a slot now, and
        // insertGoods checks the slot again when the details arrive, since the list may have
        // changed.
        if (!liveId.equals(liveChangeGoods.getLiveId())) {
            return;
        }
        if (liveChangeGoods.getGoodsId() == 0) {
            return;
        }
        if (liveChangeGoods.getGoodsId() < 0) {
            int goodsId = -liveChangeGoods.getGoodsId();
            goodsData.removeGoods(goodsId);
            updateEmptyState();
        } else {
            //判断是否在当前tab
            int position = goodsData.findInsertPosition(liveChangeGoods.getGoodsId());
            if (position >= 0) {
                loadGoodsDetail(liveChangeGoods.getGoodsId());
            }
        }
    }

    /**
     * 商品刷新（替换全部）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goodsRefresh(PayloadHolder holder) {
        // Every PayloadHolder reaches both subscribers, and each acts only on its own type code;
        // 23 here triggers a full reload.
        if (holder.getTypeCode() == 23) {
            loadView.showNoNet();
            refreshAll();
        }
    }

    /**
     * 新商品上架
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goodsTop(PayloadHolder holder) {
        // Type 25 carries a LiveGoods payload, which is inserted at its sorted slot without a
        // details request.
        if (holder.getTypeCode() == 25 && holder.getPayload() != null) {
            if (holder.getPayload() instanceof LiveGoods) {
                LiveGoods goods = (LiveGoods) holder.getPayload();
                int position = goodsData.findInsertPosition(goods.getGoodsId());
                if (position >= 0) {
                    goodsData.insertGoods(goods);
                    updateEmptyState();
                }
            }
        }
    }

    /**
     * 显示排序列表
     */
    public final void showSortPopup() {
        // The popup is built once and reused, so the row highlighted by the select methods stays
        // highlighted on later openings; at first the default row is highlighted.
        if (sortPopup == null) {
            sortPopup = new PopupWindow(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            View popView = LayoutInflater.from(context).inflate(R.layout.pop_live_screen, null);
            TextView tvBtn1 = popView.findViewById(R.id.tvBtn1);
            TextView tvBtn2 = popView.findViewById(R.id.tvBtn2);
            TextView tvBtn3 = popView.findViewById(R.id.tvBtn3);
            ImageView ivBtn1 = popView.findViewById(R.id.ivBtn1);
            ImageView ivBtn2 = popView.findViewById(R.id.ivBtn2);
            ImageView ivBtn3 = popView.findViewById(R.id.ivBtn3);
            tvBtn1.setTextColor(Color.parseColor("#3dbb2b"));
            tvBtn2.setTextColor(Color.parseColor("#666666"));
            tvBtn3.setTextColor(Color.parseColor("#666666"));
            ivBtn1.setVisibility(View.VISIBLE);
            ivBtn2.setVisibility(View.GONE);
            ivBtn3.setVisibility(View.GONE);

            popView.findViewById(R.id.llBtn1).setOnClickListener(v -> selectDefaultSort(tvBtn1, tvBtn2, tvBtn3, ivBtn1, ivBtn2, ivBtn3, v));
            popView.findViewById(R.id.llBtn2).setOnClickListener(v -> selectPriceAsc(tvBtn1, tvBtn2, tvBtn3, ivBtn1, ivBtn2, ivBtn3, v));
            popView.findViewById(R.id.llBtn3).setOnClickListener(v -> selectPriceDesc(tvBtn1, tvBtn2, tvBtn3, ivBtn1, ivBtn2, ivBtn3, v));
            sortPopup.setTouchable(true);
            sortPopup.setOutsideTouchable(true);
            sortPopup.setContentView(popView);
            sortPopup.setBackgroundDrawable(new BitmapDrawable());
            sortPopup.setOnDismissListener(() -> {
                restoreWindowAlpha();
            });
        }

        // While the popup is open, the window is dimmed to 0.95 alpha, the arrow turns up and the
        // button is disabled; any dismissal calls restoreWindowAlpha, which undoes all three.
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 0.95f;
        getActivity().getWindow().setAttributes(params);
        TextDrawableUtils.setRightDrawable(screenButton, R.mipmap.icon_live_sreen_up, 12, 12);
        screenButton.setEnabled(false);
        sortPopup.showAsDropDown(screenButton, -DensityUtil.dpToPx(context, 14), DensityUtil.dpToPx(context, 0), Gravity.LEFT);
    }

    /**
     * 点击了排序按钮
     */
    private void onScreenClick(View view) {
        showSortPopup();
    }

    /**
     * 选了默认按钮
     */
    public void selectDefaultSort(TextView tvBtn1, TextView tvBtn2, TextView tvBtn3, ImageView ivBtn1, ImageView ivBtn2, ImageView ivBtn3, View v) {
        tvBtn1.setTextColor(Color.parseColor("#3dbb2b"));
        tvBtn2.setTextColor(Color.parseColor("#666666"));
        tvBtn3.setTextColor(Color.parseColor("#666666"));
        ivBtn1.setVisibility(View.VISIBLE);
        ivBtn2.setVisibility(View.GONE);
        ivBtn3.setVisibility(View.GONE);
        screenButton.setText("默认排序");
        // dismiss fires the dismiss listener, so the button is restored before the reload starts.
        sortPopup.dismiss();
        sortMode = 0;
        reloadGoods();
    }

    /**
     * 选了按折扣率升序
     */
    private void selectPriceAsc(TextView tvBtn1, TextView tvBtn2, TextView tvBtn3, ImageView ivBtn1, ImageView ivBtn2, ImageView ivBtn3, View v) {
        tvBtn1.setTextColor(Color.parseColor("#666666"));
        tvBtn2.setTextColor(Color.parseColor("#3dbb2b"));
        tvBtn3.setTextColor(Color.parseColor("#666666"));
        ivBtn1.setVisibility(View.GONE);
        ivBtn2.setVisibility(View.VISIBLE);
        ivBtn3.setVisibility(View.GONE);
        screenButton.setText("折扣率升序");
        sortPopup.dismiss();
        sortMode = 1;
        reloadGoods();
    }

    /**
     * 选了按折扣率降序
     */
    private void selectPriceDesc(TextView tvBtn1, TextView tvBtn2, TextView tvBtn3, ImageView ivBtn1, ImageView ivBtn2, ImageView ivBtn3, View v) {
        tvBtn1.setTextColor(Color.parseColor("#666666"));
        tvBtn2.setTextColor(Color.parseColor("#666666"));
        tvBtn3.setTextColor(Color.parseColor("#3dbb2b"));
        ivBtn1.setVisibility(View.GONE);
        ivBtn2.setVisibility(View.GONE);
        ivBtn3.setVisibility(View.VISIBLE);
        screenButton.setText("折扣率降序");
        sortPopup.dismiss();
        sortMode = 2;
        reloadGoods();
    }

    /**
     * 恢复窗口透明度
     */
    private void restoreWindowAlpha() {
        TextDrawableUtils.setRightDrawable(screenButton, R.mipmap.icon_live_sreen_down, 12, 12);
        screenButton.setEnabled(true);
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 1f;
        getActivity().getWindow().setAttributes(params);
    }

    /**
     * 查询分类列表
     */
    public void loadLabels() {
        ApiRequests.getRoomLabels(liveId).enqueue(new HttpCallback<ResponseData<List<LiveLabel>>>() {
            @Override
            public void onSuccess(ResponseData<List<LiveLabel>> data) {
                // "000000" is the success code checked by every response handler here; any other
                // code or a failed request leaves only the 全部 label.
                if ("000000".equals(data.getCode())) {
                    setLabels(data.getContent());
                } else {
                    setLabels(null);
                }
            }

            @Override
            public void onFailure(ErrorCode error) {
                setLabels(null);
            }
        });
    }

    /**
     * 加载商品排序
     */
    public final void loadGoodsOrder() {
        ApiRequests.getRoomGoodsIds(liveId, labelAdapter.getSelectedKey(), null, sortMode)
                .enqueue(new HttpCallback<ResponseData<List<Integer>>>() {
                    @Override
                    public void onSuccess(ResponseData<List<Integer>> data) {
                        // After a failed or unsuccessful response the previous order is kept, so
                        // later inserts are placed by the older sortedGoodsIds.
                        if ("000000".equals(data.getCode())) {
                            goodsData.sortedGoodsIds.clear();
                            goodsData.sortedGoodsIds.addAll(data.getContent());
                        }
                    }

                    @Override
                    public void onFailure(ErrorCode error) {
                    }
                });
    }

    /**
     * 查询商品列表
     */
    public void loadGoods(final boolean isRefresh) {
        // A refresh asks for the range 0 to 10. A load more with more than 3 items starts 2 before
        // the end, so the last two items are fetched again; e.g. 10 items give 8 to 20, and
        // addGoods drops the repeats. With 3 or fewer items it starts at 0; e.g. 3 items give 0 to
        // 13.
        int start = 0;
        int stop = 10;
        if (!isRefresh) {
            if (goodsData.goodsList.size() > 3) {
                start = goodsData.goodsList.size() - 2;
                stop = start + 12;
            } else {
                stop = 10 + goodsData.goodsList.size();
            }
        }

        final int start2 = start;
        ApiRequests.queryLiveGoods(liveId, labelAdapter.getSelectedKey(), null, sortMode, start, stop)
                .enqueue(new HttpCallback<ResponseData<PageList<LiveGoods>>>() {
                    @Override
                    public void onSuccess(ResponseData<PageList<LiveGoods>> data) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Only a load more that starts at 1 or above appends; a load more from 0
                        // takes the refresh branch and replaces the whole list. An unsuccessful
                        // load more appends nothing but still hides the load view.
                        if (!isRefresh && start2 >= 1) {
                            if ("000000".equals(data.getCode())) {
                                goodsData.addGoods(data.getContent().getList());
                            }
                            loadView.hideAll();
                            loading = false;
                        } else {
                            if ("000000".equals(data.getCode())) {
                                goodsData.replaceGoods(data.getContent().getList());
                                if (goodsData.goodsList.size() > 0) {
                                    loadView.hideAll();
                                } else {
                                    loadView.showEmpty();
                                }
                                loading = false;
                            } else {
                                // A refresh with a non-success code shows the error view and sets
                                // loading, so later updateEmptyState calls leave the error view
                                // up.
                                loadView.showError();
                                loading = true;
                            }
                        }
                    }

                    @Override
                    public void onFailure(ErrorCode error) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (!isRefresh && start2 >= 1) {
                            loadView.hideAll();
                            loading = false;
                        } else {
                            loadView.showError();
                            loading = true;
                        }
                    }
                });
    }

    /**
     * 查询商品详情
     */
    public final void loadGoodsDetail(int goodsId) {
        ApiRequests.getLiveGoodsInfo(liveId, goodsId).enqueue(new HttpCallback<ResponseData<LiveGoods>>() {
            @Override
            public void onSuccess(ResponseData<LiveGoods> data) {
                // On success the goods goes through insertGoods, which rejects it if it was added
                // in the meantime or no longer fits; failures are ignored.
                if (data.getCode().equals("000000")) {
                    goodsData.insertGoods(data.getContent());
                    updateEmptyState();
                }
            }

            @Override
            public void onFailure(ErrorCode error) {
            }
        });
    }

    /**
     * 更新暂无商品状态
     */
    public final void updateEmptyState() {
        // After a failed full load the error view stays up; otherwise the view shows the list or
        // the empty hint, depending on the current size.
        if (!loading) {
            if (goodsData.goodsList.size() > 0) {
                loadView.hideAll();
            } else {
                loadView.showEmpty();
            }
        }
    }
}
