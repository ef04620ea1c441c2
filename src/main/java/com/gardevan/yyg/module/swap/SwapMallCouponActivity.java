/*
 * Shows a paged list of swap gifts with the user's balance above it, and exchanges a gift the user
 * picks. The list widget calls loadPage for each page, and loadPage sends the filter fields
 * searchKey, searchType and searchSort. The filter popup writes those fields and then refreshes
 * the list. A tap on an unrestricted item opens a confirm dialog; confirming calls exchange, which
 * on success reloads the list and opens the success dialog, and otherwise opens the fail dialog.
 * Each dialog field holds at most one dialog: the previous one is dismissed before a new one is
 * built.
 */
package com.gardevan.yyg.module.swap;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.base.PageList;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.swap.SwapGift;
import com.gardevan.yyg.module.mag.MagnificationAreaActivity;
import com.gardevan.yyg.module.means.MeansActivity;
import com.gardevan.yyg.views.SwapCouponView;
import com.gardevan.yyg.web.CommonWebActivity;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.base.BaseViewModel;
import app.base.dialog.DialogHelper;
import app.loadstate.LoadStateHelper;
import app.config.AppConfig;
import app.ui.binding.ActivitySwapMallMoreBinding;
import app.swap.dialog.MessageDialog;
import app.swap.dialog.SwapSuccessDialog;
import app.swap.dialog.SwapSureDialog;
import app.swap.filter.SwapFilterPopup;
import app.util2.DensityUtils;
import app.util2.PriceFormatter;
import app.util2.TextDrawableUtils;
import app.toast.ToastUtils;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import com.blankj.utilcode.util.KeyboardUtils;
import com.luck.picture.lib.tools.ScreenUtils;

import java.text.DecimalFormat;

public class SwapMallCouponActivity extends BaseV2Activity<ActivitySwapMallMoreBinding, BaseViewModel> {
    public SwapSuccessDialog successDialog;
    public MessageDialog failDialog;
    public SwapFilterPopup searchPopup;
    /**
     * Starts empty and is sent as-is by loadPage until the filter popup overwrites it.
     */
    public String searchKey = "";
    // The popup's lower and upper celebrationValue bounds; -1 is no bound.
    public int searchType = -1, searchSort = -1;
    public SwapSureDialog confirmDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_swap_mall_more;
    }

    @Override
    public void handleIntent(Intent intent) {
        
    }

    @Override
    public void initData() {
        // The balance is requested only here, and exchange refreshes only the list, not the
        // balance.
        loadBalance();
    }

    @Override
    public void initListeners() {
        binding.ivBack.setOnClickListener(view -> onBackClick(view));
        binding.ivSearch.setOnClickListener(view -> onSearchClick(view));
        binding.tvMeans.setOnClickListener(view -> onMeansClick(view));
        binding.tvLottery.setOnClickListener(view -> onLotteryClick(view));
        binding.tvMagnification.setOnClickListener(view -> onMagnificationClick(view));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSearchClick(View view) {
        showSearchPopup();
    }

    private void onMeansClick(View view) {
        MeansActivity.startWithTab(this, 9);
    }

    private void onLotteryClick(View view) {
        String url = AppConfig.webUrl + "/lottery?hz_translucent_bar=1&id=0";
        CommonWebActivity.start(this, "", url);
    }

    private void onMagnificationClick(View view) {
        MagnificationAreaActivity.start(this);
    }

    @Override
    public void initView() {
        // Collapses the status-bar spacer view to zero height.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.vStatusBar.getLayoutParams();
        layoutParams.height = 0;
        ScreenUtils.getStatusBarHeight(this);
        binding.vStatusBar.setLayoutParams(layoutParams);
        
        TextDrawableUtils.setRightDrawable(binding.tvMeans, R.drawable.icon_right_4, 12.0F, 12.0F);
        

        // Replaces the list's empty-state layout; the other load states keep the helper's
        // defaults.
        binding.listView.setLoad(new LoadStateHelper() {
            @Override
            public int getEmptyLayoutId() {
                return R.layout.layout_base_empty_119_active;
            }
        });
        binding.listView.setListColumn(1);
        binding.listView.setEnableLoadMore(true);
        binding.listView.setDataHelper(new ListDataHelper() {
            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_swap_mall_coupon;
            }

            @Override
            public void convert(ItemViewHolder holder, int viewType, int page) {
                // The int named page is used as the item's adapter position, not as a page number.
                SwapGift mSwapGift = (SwapGift) binding.listView.getItem(page);
                // type 0 为优惠券，type 1 为红包
                if (mSwapGift.type == 0) {
                    holder.findView(R.id.clType1).setVisibility(View.GONE);
                    holder.findView(R.id.clType2).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tvAmount2, mSwapGift.celebrationValue + "");
                    ((SwapCouponView) holder.findView(R.id.couponView)).bindCoupon(mSwapGift.couponInfo);
                } else if (mSwapGift.type == 1) {
                    holder.findView(R.id.clType1).setVisibility(View.VISIBLE);
                    holder.findView(R.id.clType2).setVisibility(View.GONE);
                    holder.setText(R.id.tvAmount1, mSwapGift.celebrationValue + "");
                    holder.setText(R.id.tvRedValue, PriceFormatter.formatPrice(mSwapGift.redPacketAmount));
                    // The validity line shows only when redPacketInfo exists and countDay is above
                    // zero. For example, countDay 7 shows "兑换后 7 天内有效"; a null info or 0 hides the
                    // line.
                    if (mSwapGift.redPacketInfo != null && mSwapGift.redPacketInfo.countDay > 0) {
                        holder.findView(R.id.tvDayOut).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tvDayOut, "兑换后 " + mSwapGift.redPacketInfo.countDay + " 天内有效");
                    } else {
                        holder.findView(R.id.tvDayOut).setVisibility(View.GONE);
                    }
                }
                // Only restrictCode 1 shows the mask and restrictMsg, and any other code hides
                // them. onItemClick acts only on code 0, so an item with code 2 is neither masked
                // nor exchangeable.
                if (mSwapGift.restrictCode == 1) {
                    holder.findView(R.id.vMask).setVisibility(View.VISIBLE);
                    holder.findView(R.id.tvStatus).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tvStatus, mSwapGift.restrictMsg);
                } else {
                    holder.findView(R.id.vMask).setVisibility(View.GONE);
                    holder.findView(R.id.tvStatus).setVisibility(View.GONE);
                }
                // Clicks on tvBtnScan2 are routed to onItemChildClick instead of the item click.
                holder.addChildClickListeners(R.id.tvBtnScan2);
            }

            @Override
            public void onLoad(int page) {
                loadPage(page);
            }
        });
        binding.listView.showErrorAndReload();
        binding.listView.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first item gets a 10dp top gap. Every item gets 12dp at each side and 10dp
                // at the bottom, so the gap between cards comes from the bottom offset alone.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DensityUtils.dp2px(SwapMallCouponActivity.this, 10.0F);
                } else {
                    outRect.top = DensityUtils.dp2px(SwapMallCouponActivity.this, 0.0F);
                }
                outRect.left = DensityUtils.dp2px(SwapMallCouponActivity.this, 12.0F);
                outRect.right = DensityUtils.dp2px(SwapMallCouponActivity.this, 12.0F);
                outRect.bottom = DensityUtils.dp2px(SwapMallCouponActivity.this, 10.0F);
            }
        });
        binding.listView.getAdapter().setItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        binding.listView.getAdapter().setChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        
    }

    private void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        SwapGift mSwapGift = (SwapGift) binding.listView.getItem(position);
        if (mSwapGift.restrictCode == 0) {
            // The gift type is turned into the dialog type: 1 stays 1 and any other value, such as
            // 0, becomes 2. That value later reaches SwapSuccessDialog.
            showConfirmDialog(mSwapGift.id, mSwapGift.celebrationValue, mSwapGift.type == 1 ? 1 : 2);
        }
    }

    private void onItemChildClick(RecyclerView.Adapter adapter, View view, int position) {
        SwapGift mSwapGift = (SwapGift) binding.listView.getItem(position);
        // Only items with couponInfo open a rules dialog; a tap on an item without it does
        // nothing.
        if (mSwapGift.couponInfo != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("1、").append(mSwapGift.couponInfo.description);
            // A second rule line is added only when superposition is 0. For example, scope 2 gives
            // "1、<description>\n2、不可与I类券叠加", and any other scope names II类券 instead.
            if (mSwapGift.couponInfo.superposition == 0) {
                stringBuilder.append("\n").append("2、");
                if (mSwapGift.couponInfo.scope == 2) {
                    stringBuilder.append("不可与I类券叠加");
                } else {
                    stringBuilder.append("不可与II类券叠加");
                }
            }
            DialogHelper.createBuilder(this).setTitle("" + mSwapGift.couponInfo.couponName)
                    .setMessageWithGravity(stringBuilder.toString(), Gravity.TOP | Gravity.LEFT)
                    .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).show();
        }
    }

    public void loadBalance() {
        ApiRequests.celebrationBalance().enqueue(new HttpCallback<ResponseData<String>>() {
                    @Override
                    public void onSuccess(ResponseData<String> response) {
                        // "000000" is the success code; loadPage and exchange test the same value.
                        if (response.getCode().equals("000000")) {
                            // Groups digits by three and keeps at most one decimal digit. For
                            // example, "12345.67" shows as "12,345.7" and "1000" shows as "1,000".
                            // Content that is not numeric makes parseDouble throw
                            // NumberFormatException.
                            DecimalFormat df = new DecimalFormat("###,###,###.#");
                            df.setMinimumFractionDigits(0);
                            binding.tvBalance.setText(df.format(Double.parseDouble(response.getContent())));
                        } else {
                            ToastUtils.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ErrorCode error) {
                        ToastUtils.show("余额查询失败，请稍后再试");
                    }
                });
    }

    public void loadPage(int page) {
        // The first argument is always 0. The filter values come from the popup, or from the field
        // defaults before any filter is applied.
        ApiRequests.barterGoodsInfoPage(0, searchType, searchSort, searchKey, page).enqueue(new HttpCallback<ResponseData<PageList<SwapGift>>>() {
            @Override
            public void onSuccess(ResponseData<PageList<SwapGift>> response) {
                if (response.getCode().equals("000000")) {
                    // The list is fed the page number it asked for, so its paging state matches
                    // the request.
                    binding.listView.setRequestData(page, response.getContent().getList());
                } else {
                    ToastUtils.show(response.getMessage());
                    // On an error the list still gets a result for this page, with null data.
                    binding.listView.setRequestData(page, null);
                }
            }

            @Override
            public void onFailure(ErrorCode error) {
                ToastUtils.show("查询失败，请稍后再试");
                binding.listView.setRequestData(page, null);
            }
        });
    }

    public final void showExchangeFailDialog(String message) {
        // Dismisses the previous dialog before replacing it, so an older one is not left open when
        // the field is reassigned.
        if (failDialog != null) {
            failDialog.dismiss();
        }
        failDialog = new MessageDialog(SwapMallCouponActivity.this, message);
        failDialog.show();
    }

    public final void showSearchPopup() {
        // The popup is built lazily the first time and then reused, so its listener is set only
        // once and the popup keeps its state between showings.
        if (searchPopup == null) {
            searchPopup = new SwapFilterPopup(SwapMallCouponActivity.this);
            searchPopup.setListener(new SwapFilterPopup.FilterListener() {
                @Override
                public void onFilterApplied(String searchPrizeCode, int searchPrizeName, int searchIsReal) {
                    // The parameters map to fields by position: the String goes to searchKey, the
                    // first int to searchType and the second int to searchSort. The refresh then
                    // reloads the list through loadPage with these values.
                    searchKey = searchPrizeCode;
                    searchType = searchPrizeName;
                    searchSort = searchIsReal;
                    binding.listView.refresh();
                    KeyboardUtils.hideSoftInput(SwapMallCouponActivity.this);
                }

                @Override
                public void onVisibilityChanged(boolean isShow) {
                }
            });
        }

        searchPopup.show(binding.llSearchBar);
    }

    /**
     * The type value comes from showConfirmDialog, where it was already reduced to 1 or 2.
     */
    public final void showExchangeSuccessDialog(int type) {
        if (successDialog != null) {
            successDialog.dismiss();
        }
        successDialog = new SwapSuccessDialog(SwapMallCouponActivity.this, "此礼品将实时到账，可前往个人中心查看", type);
        successDialog.show();
    }

    public final void exchange(int exchangeId, int type) {
        // Sends the gift id with a fixed 1 and two nulls.
        ApiRequests.submitBarterGoods(exchangeId, 1, null, null).enqueue(new HttpCallback<ResponseData<Boolean>>() {
            @Override
            public void onSuccess(ResponseData<Boolean> response) {
                // The exchange counts as done only when the code matches and the Boolean content
                // is true. Any other reply shows the server message in the fail dialog.
                if (response.getCode().equals("000000") && response.getContent()) {
                    // The list is reloaded before the success dialog opens, so item restrictions
                    // are fetched again after the exchange.
                    binding.listView.refresh();
                    showExchangeSuccessDialog(type);
                } else {
                    showExchangeFailDialog(response.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode error) {
                // A network failure shows only a toast; the fail dialog is kept for refusals the
                // server sends back.
                ToastUtils.show("兑换失败，请检查网络是否通畅");
            }
        });
    }

    public final void showConfirmDialog(int id, int celebrationValue, int type) {
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        // 拼接分段着色的确认文案
        SpannableStringBuilder title = new SpannableStringBuilder();
        // Five pieces are appended, alternating grey #647083 and accent #FF6646. Each span covers
        // only its own piece, and append keeps the span on the appended text. For example,
        // celebrationValue 500 gives "确认要花 500 爆品金兑换 1 件当前商品吗？", with "500 " and " 1 " in the
        // accent color.
        SpannableStringBuilder sp1 = new SpannableStringBuilder("确认要花 ");
        sp1.setSpan(new ForegroundColorSpan(Color.parseColor("#647083")), 0, sp1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        title.append(sp1);

        SpannableStringBuilder sp2 = new SpannableStringBuilder(celebrationValue + " ");
        sp2.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6646")), 0, sp2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        title.append(sp2);

        SpannableStringBuilder sp3 = new SpannableStringBuilder("爆品金兑换");
        sp3.setSpan(new ForegroundColorSpan(Color.parseColor("#647083")), 0, sp3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        title.append(sp3);

        SpannableStringBuilder sp4 = new SpannableStringBuilder(" 1 ");
        sp4.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6646")), 0, sp4.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        title.append(sp4);

        SpannableStringBuilder sp5 = new SpannableStringBuilder("件当前商品吗？");
        sp5.setSpan(new ForegroundColorSpan(Color.parseColor("#647083")), 0, sp5.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        title.append(sp5);

        confirmDialog = new SwapSureDialog(SwapMallCouponActivity.this, title);
        // The lambda captures this item's id and type, so confirming exchanges the item that was
        // tapped even if the list changes meanwhile.
        confirmDialog.setListener(() -> onConfirmExchange(id, type));
        confirmDialog.show();
    }

    

    private void onConfirmExchange(int id, int type) {
        exchange(id, type);
    }

    /**
     * Starts the activity without extras, matching the empty handleIntent.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SwapMallCouponActivity.class));
    }

}
