/*
 * Runs a preview-sale checkout cart screen. launch() packs a PreviewSale and a goods count into
 * the Intent, and initContentView binds the views, reads those extras, configures the refresh and
 * load views, and creates the CartController. The controller then pushes totals, discounts and
 * state changes back through the CartView callbacks. showCartTotals stores the selected price, and
 * showDiscount later subtracts the discount from it, so both rely on the shared fields
 * selectedPrice, totalPrice and useCoupon. Each submit tap builds a new CartCheckoutPresenter,
 * whose callbacks open the invalid-goods or promotion-change dialogs or start the order
 * confirmation screen with the token saved by showMessage.
 */
package com.gardevan.yyg.main.cart;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornelio.xbase.xui.load.LoadView;
import com.github.obtevo.MyLinearLayout;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.base.other.YygRefreshFooter;
import com.gardevan.yyg.bean.coupon.CouponCartBean;
import com.gardevan.yyg.main.MainActivity;
import com.gardevan.yyg.main.cart.bean.CanExchangeBean;
import com.gardevan.yyg.main.cart.bean.CartMatchVerify;
import com.gardevan.yyg.main.cart.bean.DiscountSummary;
import com.gardevan.yyg.main.cart.bean.GoodsInfoVo;
import com.gardevan.yyg.main.cart.bean.NewCartBean;
import com.gardevan.yyg.main.cart.bean.NewCartItem;
import com.gardevan.yyg.main.cart.bean.NewCartSure;
import com.gardevan.yyg.module.order.OrderSureActivity;
import com.gardevan.yyg.tools.RunningTextView;
import com.gardevan.yyg.views.TextBannerView;
import com.hz.purchase.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;
import app.cart.CartController;
import app.cart.CartView;
import app.cart.dialog.DiscountSummaryView;
import app.cart.dialog.MatchLostDialog;
import cart.checkout.CartCheckoutPresenter;
import app.base.dialog.DialogHelper;
import app.loadstate.LoadStateHelper;
import app.util2.PriceFormatter;
import app.shop.core.util.GoodsNavigator;
import f.h.a.l.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class Cart119Activity extends BaseActivity implements CartView,
        CompoundButton.OnCheckedChangeListener {

    /**
     * readIntentExtras reads back the extras "mPreviewSale" and "allGoodsNumber", casting the
     * first from getSerializableExtra, so the keys used here must match the keys used there.
     */
    public static void launch(Context context, NewCartBean.PreviewSale previewSale, int
            allGoodsNumber) {
        Intent intent = new Intent(context, Cart119Activity.class);
        intent.putExtra("mPreviewSale", previewSale);
        intent.putExtra("allGoodsNumber", allGoodsNumber);
        context.startActivity(intent);
    }

    @BindView(R.id.ll_cover)
    public RelativeLayout llCover;
    @BindView(R.id.iv_btn_back)
    public ImageView ivBtnBack;
    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.layout_title_white)
    public LinearLayout layoutTitleWhite;
    @BindView(R.id.detail_toolbar)
    public Toolbar detailToolbar;
    @BindView(R.id.tbv_cart_hint)
    public TextBannerView tbvCartHint;
    @BindView(R.id.ll_cart_hint)
    public LinearLayout llCartHint;
    @BindView(R.id.tv_huodong_title)
    public TextView tvHuodongTitle;
    @BindView(R.id.ll_huodong)
    public MyLinearLayout llHuodong;
    @BindView(R.id.tv_huodong)
    public TextView tvHuodong;
    @BindView(R.id.elv_cart)
    public ExpandableListView elvCart;
    @BindView(R.id.v_load_hunt)
    public LoadView vLoadHunt;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.v_load)
    public LoadView loadView;
    @BindView(R.id.check_all)
    public CheckBox checkAll;
    @BindView(R.id.tv_temp_12)
    public TextView tvTemp12;
    @BindView(R.id.tv_sum_num)
    public TextView tvSumNum;
    @BindView(R.id.tv_price_title)
    public TextView tvPriceTitle;
    @BindView(R.id.tv_price)
    public RunningTextView tvPrice;
    @BindView(R.id.tv_total_num)
    public TextView tvTotalNum;
    @BindView(R.id.tv_coupon_price)
    public TextView tvCouponPrice;
    @BindView(R.id.iv_mingxi_arrow)
    public ImageView ivMingxiArrow;
    @BindView(R.id.ll_preferential_price)
    public LinearLayout llPreferentialPrice;
    @BindView(R.id.tv_btn_submit)
    public TextView tvBtnSubmit;
    @BindView(R.id.tv_btn_clear)
    public TextView tvBtnClear;
    @BindView(R.id.tv_btn_collect)
    public TextView tvBtnCollect;
    @BindView(R.id.tv_btn_dell)
    public TextView tvBtnDell;
    @BindView(R.id.ll_edit)
    public LinearLayout llEdit;
    @BindView(R.id.ll_cart)
    public LinearLayout llCart;
    @BindView(R.id.cl_bottom)
    public ConstraintLayout clBottom;

    /**
     * Created in initViews. The click handlers and onCheckedChanged call into it, so they rely on
     * initUi having run first.
     */
    public CartController cartPresenter;
    /**
     * Null until the first checkout and replaced on every submitOrder, which is why the dialog
     * callbacks check it for null before cancelling.
     */
    public CartCheckoutPresenter submitHelper;

    /**
     * Last price passed to showCartTotals. When a coupon applies, showDiscount subtracts
     * totalPrice from it to decide whether the saved-amount row is shown.
     */
    public double selectedPrice;
    public DiscountSummary discountSummary;

    public NewCartBean.PreviewSale previewSale;
    public int allGoodsNumber;
    /**
     * Written by showDiscountSummary and read by showDiscount to decide whether the saved-amount
     * row is considered at all.
     */
    public Boolean useCoupon = false;
    /**
     * Copy of DiscountSummary.getTotalPrice(), which showDiscount subtracts both from
     * getAllPrice() and from selectedPrice.
     */
    public double totalPrice = 0.0;
    /**
     * Holds the last string given to showMessage, which is passed to OrderSureActivity.start as
     * its third argument after a successful checkout.
     */
    public String submitToken;
    /**
     * The invalid-goods dialog currently shown. It is kept so that a newer list dismisses the old
     * dialog first, and so the confirm callback can reach it.
     */
    public MatchLostDialog hintDialog;

    @Override
    public void showDiscountSummary(Boolean useCoupon, DiscountSummary discountSummary) {
        this.useCoupon = useCoupon;
        showDiscount(discountSummary);
    }

    /**
     * These static helpers take the activity explicitly. The anonymous callbacks below call them
     * with Cart119Activity.this to reach its dialogs and presenters.
     */
    public static void showPromoChange(Cart119Activity activity) {
        activity.showPromoChangeDialog();
    }

    public static void showInvalidGoods(Cart119Activity activity, List<CartMatchVerify.CasualPartInvalid> items) {
        activity.showInvalidGoodsDialog(items);
    }

    public static CartCheckoutPresenter getSubmitHelper(Cart119Activity activity) {
        return activity.submitHelper;
    }

    public static CartController getCartPresenter(Cart119Activity activity) {
        return activity.cartPresenter;
    }

    public static MatchLostDialog getHintDialog(Cart119Activity activity) {
        return activity.hintDialog;
    }

    @Override
    public void initContentView(@Nullable Bundle bundle) {
        setContentView(R.layout.activity_cart_119_yulan);
        ButterKnife.bind(this);
        ImmersionBar.with(this).titleBar(detailToolbar).init();
        readIntentExtras();
        initUi();
        setupListeners();
    }

    @Override
    public void showCartItems(List<NewCartItem> items) {
    }

    @Override
    public void showSelectedItems(List<NewCartItem> selected) {

    }

    @Override
    public String getSelectedIds() {
        return "";
    }

    @Override
    public void showPreview(NewCartBean.PreviewSale sale) {
    }

    @Override
    public void showCount(Integer count) {
    }

    @Override
    public void showExchangeInfo(CanExchangeBean data, boolean b) {

    }

    @Override
    public void showGoodsInfo(GoodsInfoVo goodsInfoVo) {

    }

    /**
     * The check-all listener is detached while the box is set from code and then reattached, so
     * this update does not trigger selectAll on the controller. The box is ticked only when
     * allSelected is true and the price is above 0.001, so all items selected at a price of 0
     * leave it unticked.
     */
    @Override
    public void showCartTotals(int totalCount, int selectedCount, boolean allSelected, double
            totalPrice) {
        checkAll.setOnCheckedChangeListener(null);
        checkAll.setChecked(totalPrice > 0.001 && allSelected);
        checkAll.setOnCheckedChangeListener(this);
        selectedPrice = totalPrice;
        // An announce value of 1 replaces the animated price with fixed text, which is the same
        // rule showDiscount applies.
        if (previewSale.getAnnounce() == 1) {
            tvPrice.setText("等待揭晓");
        } else {
            tvPrice.runTo(selectedPrice);
        }

        tvSumNum.setText("已选择" + selectedCount + "件");
        // Checkout is possible only with at least one selected item. For example, selectedCount 0
        // disables the submit button and 3 enables it.
        if (selectedCount > 0) {
            tvBtnSubmit.setEnabled(true);
        } else {
            tvBtnSubmit.setEnabled(false);
        }

        tvTotalNum.setText("(共" + totalCount + "件商品)");
    }
    /**
     * 初始化intentExtras
     */
    public final void readIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) return;
        previewSale = (NewCartBean.PreviewSale) intent.getSerializableExtra("mPreviewSale");
        allGoodsNumber = intent.getIntExtra("allGoodsNumber", 0);
        tvHuodongTitle.setText(previewSale.getTopDescribe());
        tvBtnSubmit.setText(previewSale.getBottomDescribe());
    }

    @Override
    public void showEmpty() {
        refreshLayout.finishRefresh();
        loadView.hideAll();
        llCartHint.setVisibility(View.GONE);
    }

    /**
     * 初始化listeners
     */
    public final void setupListeners() {
        loadView.setLoadRefresh(new OnRefreshListener() {
            @Override
            public void onRefresh() {
            }
        });

        // Supplies the empty-state layout. When isScheduler is true, bindEmptyView wires the add
        // button to MainActivity and the inner SwipeRefreshLayout to simply stop its spinner.
        // Otherwise it asks the EmptyRecommendView to load its first page.
        loadView.setLoad(new LoadStateHelper() {
            @Override
            public int getEmptyLayoutId() {
                return R.layout.base_default_empty;
            }

            // Set only in the isScheduler branch, and kept so stopRefresh can reach the view found
            // there.
            private SwipeRefreshLayout srlRefresh;

            @Override
            public void bindEmptyView(View view, boolean isScheduler, Object o) {
                if (isScheduler) {
                    srlRefresh = view.findViewById(R.id.srl_refresh);
                    view.findViewById(R.id.tv_btn_add).setOnClickListener(
                            v -> onAddClick(v));
                    srlRefresh.setOnRefreshListener(() -> stopRefresh());
                } else {
                    EmptyRecommendView emptyRecommendView = view.findViewById(R.id.v_list);
                    emptyRecommendView.requestFirstPage();
                }
            }

            private void onAddClick(View view) {
                MainActivity.start(Cart119Activity.this, 0);
            }

            private void stopRefresh() {
                srlRefresh.setRefreshing(false);
            }

        });
        loadView.setBackgroundColor(getResources().getColor(R.color.common_bg_2));
        // Returning true marks each group click as handled, so tapping a group header does not
        // toggle its expansion.
        elvCart.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition,
                                        long id) {
                return true;
            }
        });
        refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout kernel) {
            }
        });
        checkAll.setOnCheckedChangeListener(this);
    }
    /**
     * 初始化
     */
    public final void initUi() {
        initViews();

    }
    /**
     * 初始化视图
     */
    public final void initViews() {
        tvPrice.setFormat("0.00");
        cartPresenter = new CartController(this, this);

        // Only pull-to-refresh is enabled. Load-more is switched off, so the footer is configured
        // but not used by this setup.
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new YygRefreshFooter(this));
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
    }

    @OnClick({R.id.iv_btn_back, R.id.ll_huodong, R.id.tv_btn_clear, R.id.tv_btn_collect,
            R.id.tv_btn_dell, R.id.tv_btn_submit, R.id.ll_preferential_price})
    public void onViewClicked(@NonNull View view) {
        // Dispatches by view id. The binder wires each of the listed views to this method. The
        // activity-banner case opens the sale's main venue and then closes this screen.
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.tv_btn_submit://点击结算
                submitOrder();
                break;
            case R.id.tv_btn_collect://收藏/批量收藏
                cartPresenter.favoriteSelected();
                break;
            case R.id.tv_btn_dell://删除/批量删除
                cartPresenter.deleteSelected();
                break;
            case R.id.tv_btn_clear://清空失效商品
                cartPresenter.clearInvalid();
                break;

            case R.id.ll_preferential_price://点击优惠明细展开
                showPreferentialPopup();
                // The arrow points down while the discount popup is open. Both the close button
                // and the dismiss listener restore the up arrow.
                ivMingxiArrow.setBackground(getResources().getDrawable(R.mipmap.mingxi_down_arrow));
                break;
            case R.id.ll_huodong://中间活动
                GoodsNavigator.routeNativeUrl(this, previewSale.getMainVenue(), "", "");
                finish();
                break;
        }
    }

    /**
     * 优惠明细
     */
    public final void showPreferentialPopup() {
        if (discountSummary == null) return;
        View contentView = DiscountSummaryView.createSummaryView(this, discountSummary);

        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);

        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setContentView(contentView);


        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupHeight = contentView.getMeasuredHeight();

        int locations[] = new int[2];
        contentView.findViewById(R.id.iv_btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                llCover.setVisibility(View.GONE);
                ivMingxiArrow.setBackground(getResources().getDrawable(R.mipmap.mingxi_up_arrow));
            }
        });

        // The on-screen coordinates of clBottom are read here and used as the anchor for the popup
        // position.
        clBottom.getLocationOnScreen(locations);


        llCover.setVisibility(View.VISIBLE);
        popupWindow.showAtLocation(clBottom,
                Gravity.NO_GRAVITY, locations[0] , locations[1] - popupHeight);
        // This covers dismissals that bypass the close button, such as a back press, and restores
        // the cover and arrow in the same way the close button does.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                llCover.setVisibility(View.GONE);
                ivMingxiArrow.setBackground(getResources().getDrawable(R.mipmap.mingxi_up_arrow));
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        cartPresenter.selectAll(isChecked);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    public void finishRefresh() {
        loadView.showNoNet();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        loadView.hideAll();
    }

    @Override
    public void showError() {
        loadView.showLoading();
        refreshLayout.finishRefresh();
        llCartHint.setVisibility(View.GONE);
    }

    @Override
    public void showNetworkError() {
        llEdit.setVisibility(View.GONE);
        cartPresenter.setEditMode(false);
    }

    @Override
    public void clearSelection() {
        loadView.showError();
        refreshLayout.finishRefresh();
    }
    /**
     * 显示优惠信息
     */
    @Override
    public void showDiscount(DiscountSummary discountSummary) {
        this.discountSummary = discountSummary;
        totalPrice = discountSummary.getTotalPrice();
        if (previewSale.getAnnounce() != 1) {

            tvPrice.runTo(discountSummary.getAllPrice() - discountSummary.getTotalPrice());
        } else {
            tvPrice.setText("等待揭晓");
        }
        if (useCoupon) {
            if (totalPrice < 0.0001) {
                llPreferentialPrice.setVisibility(View.GONE);
                return;
            }
            double price = selectedPrice - totalPrice;
            if (price < 0.0) {
                tvPrice.runTo(0.0);
                llPreferentialPrice.setVisibility(View.GONE);
            } else {
                llPreferentialPrice.setVisibility(View.VISIBLE);
                tvCouponPrice.setText("已优惠" + PriceFormatter.formatYuan(totalPrice));
            }
        }
    }

    @Override
    public void showCouponCart(boolean b, CouponCartBean couponCartBean) {

    }

    /**
     * 促销变化提示
     */
    public final void showPromoChangeDialog() {
        DialogHelper.showConfirmWithTitle(this, "随心配活动变更提醒", "当前已选购商品中，下列商品无法购买，点击继续将过滤无法购买商品进行结算。",
                "取消", "继续", new DialogHelper.DialogCallback() {
                    @Override
                    public void onPositive(DialogInterface dialog) {
                        dialog.dismiss();
                        if (getSubmitHelper(Cart119Activity.this) != null) {
                            getSubmitHelper(Cart119Activity.this).cancelCheckout();
                        }
                    }

                    @Override
                    public void onNegative(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * 无法购买商品提示
     */
    public final void showInvalidGoodsDialog(List<CartMatchVerify.CasualPartInvalid>  list) {
        if (hintDialog != null) {
            hintDialog.dismiss();
        }
        hintDialog = new MatchLostDialog(this, list);
        hintDialog.setListener(new MatchLostDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                getHintDialog(Cart119Activity.this).dismiss();
                if (getSubmitHelper(Cart119Activity.this) != null) {
                    getSubmitHelper(Cart119Activity.this).cancelCheckout();
                }
            }
        });
        hintDialog.show();
    }

    @Override
    public void showMessage(String message) {
        this.submitToken = message;
    }

    /**
     * 随心配下单
     */
    public final void submitOrder() {
        if (submitHelper != null) {
            submitHelper.setView(null);
        }
        submitHelper = new CartCheckoutPresenter(this, cartPresenter);
        submitHelper.setView(new CartCheckoutPresenter.CheckoutView() {
            @Override
            public void showCasualInvalid(List<CartMatchVerify.CasualPartInvalid>  list) {
                showInvalidGoods(Cart119Activity.this, list);
            }

            @Override
            public void showLoading() {
                loadView.hideAll();
            }

            @Override
            public void hideLoading() {
                loadView.hideAll();
            }

            @Override
            public void onSubmitResult(boolean success, NewCartSure cartSure, String token) {
                // On success, the order confirmation screen opens with cartSure, the saved
                // submitToken and the token from this callback. On failure, the cart page reloads
                // through the controller.
                if (success) {
                    OrderSureActivity.start(Cart119Activity.this, cartSure, submitToken, token);
                } else {
                    getCartPresenter(Cart119Activity.this).reloadPage();
                }
            }

            // ---------- 促销变化 ----------
            @Override
            public void onNonGroupCheck(boolean isSuccess) {
                showPromoChange(Cart119Activity.this);
            }
        });
        submitHelper.startCheckout();
    }

}
