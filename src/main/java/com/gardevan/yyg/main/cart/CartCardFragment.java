/*
 * Displays the shopping cart list and its bottom bar of totals, discounts, coupons and checkout. A
 * CartPresenter does the loading and selection work, and this fragment renders the results it
 * pushes back through the CartView callbacks: items, selection totals, the discount summary, load
 * states and the preview sale. The layout is inflated once and kept in rootView. The views must be
 * bound before initViews, and initViews must build the presenter and adapter before initListeners
 * and initData use them. Whether the trimmed search keyword is empty decides whether load states
 * appear in loadView or in loadViewHunt. Checkout goes through a SubmitHelper, whose callbacks can
 * open confirmation dialogs that resume the submission through whichever helper the fragment
 * currently holds.
 */
package com.gardevan.yyg.main.cart;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornelio.xbase.xui.load.LoadView;
import com.lornelio.xbase.xui.views.RefreshListView;
import com.github.obtevo.MyLinearLayout;
import com.gardevan.yyg.base.other.YygRefreshFooter;
import com.gardevan.yyg.bean.coupon.CouponCartBean;
import com.gardevan.yyg.dialog.CartCouponSureDialog;
import com.gardevan.yyg.dialog.CartExchangeDialog;
import com.gardevan.yyg.main.MainActivity;
import com.gardevan.yyg.main.cart.bean.CanExchangeBean;
import com.gardevan.yyg.main.cart.bean.CartMatchVerify;
import com.gardevan.yyg.main.cart.bean.DiscountSummary;
import com.gardevan.yyg.main.cart.bean.GoodsInfoVo;
import com.gardevan.yyg.main.cart.bean.NewCartBean;
import com.gardevan.yyg.main.cart.bean.NewCartGoodsPriceDetailBean;
import com.gardevan.yyg.main.cart.bean.NewCartItem;
import com.gardevan.yyg.main.cart.bean.NewCartSure;
import com.gardevan.yyg.module.goods.GroupMHGoodsActivity;
import com.gardevan.yyg.module.order.OrderSureActivity;
import com.gardevan.yyg.module.supermember.SuperMemberZonesActivity;
import com.gardevan.yyg.tools.RunningTextView;
import com.gardevan.yyg.views.TextBannerView;
import com.hz.purchase.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.shop.core.common.dialog.ConfirmDialog;
import app.shop.core.common.dialog.DialogHelper;
import app.shop.core.common.load.LoadProvider;
import app.shop.core.event.EventMessage;
import app.shop.core.module.cart.CartPresenter;
import app.shop.core.module.cart.CartView;
import app.shop.core.module.cart.adapter.CartAdapter;
import app.shop.core.module.cart.adapter.ExchangeGoodsAdapter;
import app.shop.core.module.cart.dialog.CouponDialog;
import app.shop.core.module.cart.dialog.GroupScanDialog;
import app.shop.core.module.cart.dialog.InvalidPartDialog;
import app.shop.core.module.cart.dialog.PriceDetailPopup;
import app.shop.core.module.cart.submit.SubmitHelper;
import com.blankj.utilcode.util.KeyboardUtils;
import app.shop.core.util.GoodsNavigator;
import app.shop.core.util.PopupManager;
import app.shop.core.util.PriceFormat;
import app.popup.LoadingDialog;
import app.ui.base.list.adapter.ViewHolder;
import app.framework.core.list.helper.ListDataHelper;
import f.h.a.l.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc: 购物车
 */
public class CartCardFragment extends Fragment implements CartView, CompoundButton.OnCheckedChangeListener {
    /**
     * ButterKnife.bind in onCreateView assigns every view field below, so they are null until
     * then. This select-all box has its listener detached in onSelectionChanged while its state is
     * set from code.
     */
    @BindView(R.id.check_all)
    public CheckBox checkAll;
    /**
     * Edit bar, toggled together with the presenter's edit mode by setEditMode and onEditClosed.
     */
    @BindView(R.id.ll_edit)
    public LinearLayout llEdit;
    @BindView(R.id.elv_cart)
    public RecyclerView elvCart;
    @BindView(R.id.tv_price)
    public RunningTextView tvPrice;
    @BindView(R.id.tv_sum_num)
    public TextView tvSumNum;
    @BindView(R.id.tv_btn_submit)
    public TextView tvBtnSubmit;
    @BindView(R.id.iv_btn_del)
    public ImageView ivBtnInDel;
    /**
     * Search box; its trimmed text is returned by getKeyword and decides which load view shows
     * states.
     */
    @BindView(R.id.et_keyword)
    public EditText etKeyword;
    /**
     * Shows load, empty, error and no-network states for the normal cart; hidden whenever a
     * keyword is present.
     */
    @BindView(R.id.v_load)
    public LoadView loadView;
    /**
     * Shows the same states for search results, using the search-specific empty layout set in
     * initListeners.
     */
    @BindView(R.id.v_load_hunt)
    public LoadView loadViewHunt;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_huodong)
    public TextView tvHuodong;
    /**
     * Banner for previewSale; visible only while showPreviewSale has a non-null sale, which keeps
     * its click handler from reaching a null sale.
     */
    @BindView(R.id.ll_huodong)
    public MyLinearLayout llHuodong;
    @BindView(R.id.tv_huodong_title)
    public TextView tvHuodongTitle;
    @BindView(R.id.tv_huodong_title2)
    public TextView tvHuodongTitle2;
    @BindView(R.id.ll_cart_hint)
    public LinearLayout llCartHint;
    @BindView(R.id.tbv_cart_hint)
    public TextBannerView tbvCartHint;
    @BindView(R.id.tv_btn_vip_more)
    public TextView tvBtnVipMore;
    @BindView(R.id.tv_btn_get)
    public TextView tvBtnGet;
    @BindView(R.id.ll_coupon)
    public RelativeLayout llCoupon;
    /**
     * Coupon-use hint row, filled by updateCouponUseCou and hidden by setCouponState when coupons
     * are enabled.
     */
    @BindView(R.id.ll_coupon_use_cou)
    public RelativeLayout llCouponUseCou;
    @BindView(R.id.tv_coupon_info)
    public TextView tvCouponTips;
    @BindView(R.id.tv_vip_yh)
    public TextView tvVipPriceYh;
    @BindView(R.id.tv_coudan)
    public TextView tvCoudan;
    @BindView(R.id.tv_coupon_use_cou_text1)
    public TextView tvCouponUseCouText1;
    @BindView(R.id.tv_coupon_use_cou_text2)
    public TextView tvCouponUseCouText2;
    @BindView(R.id.tv_coupon_use_cou_text3)
    public TextView tvCouponUseCouText3;
    @BindView(R.id.tv_coupon_use_cou_text5)
    public TextView tvCouponUseCouText5;
    /**
     * Placeholder over the search box; tapping it hides it, and it reappears when the search ends
     * with an empty keyword.
     */
    @BindView(R.id.tv_btn_in)
    public TextView tvBtnIn;
    @BindView(R.id.ll_content)
    public LinearLayout llContent;
    @BindView(R.id.ll_vip)
    public LinearLayout llVip;
    @BindView(R.id.ll_preferential_price)
    public LinearLayout llPreferentialPrice;
    @BindView(R.id.iv_mingxi_arrow)
    public ImageView ivMingxiArrow;
    /**
     * Dim overlay shown while any popup opened here is visible; each popup's dismiss listener
     * hides it again.
     */
    @BindView(R.id.ll_cover)
    public RelativeLayout llCover;
    @BindView(R.id.tv_coupon_price)
    public TextView tvCouponPrice;
    @BindView(R.id.ll_group_gift)
    public LinearLayout llGroupGift;
    @BindView(R.id.tv_btn_group_scan)
    public TextView tvBtnGroupScan;
    @BindView(R.id.ll_cou)
    public LinearLayout llCou;
    /**
     * Bottom bar that anchors the price popups; its on-screen position sets where they appear.
     */
    @BindView(R.id.cl_bottom)
    public ConstraintLayout clBottom;


    /**
     * Host callback, assigned only by newInstance. It is a plain field and is not kept in the
     * arguments Bundle, so it is null on a fragment re-created by the system; callers check it
     * before use.
     */
    public CartListener listener;
    /**
     * Written only by onPositionChanged, and only when a listener exists; passed to
     * Cart119Activity from the banner click.
     */
    public int selectedPosition;
    /**
     * Latest selected price from onSelectionChanged; updateSummary compares it with totalDiscount
     * to decide whether the discount row shows.
     */
    public double selectedPrice;//已选择商品金额
    public String pageSource;// 页面来源
    public NewCartBean.PreviewSale previewSale;//活动组件
    public CouponCartBean couponCartBean;
    /**
     * While true, updateCouponUseCou returns at once. setCouponState sets it and onResume clears
     * it.
     */
    public boolean couponEnabled;
    /**
     * Latest summary stored by updateSummary; null until the first summary arrives.
     */
    public DiscountSummary discountSummary;

    /**
     * Static accessors used by the anonymous callbacks below. Each reads the field at call time,
     * so a callback always reaches the current presenter, helper or dialog, even after the field
     * has been replaced.
     */
    public static CartPresenter getCartPresenter(CartCardFragment fragment) {
        return fragment.cartPresenter;
    }

    public static DialogHelper getDialogHelper(CartCardFragment fragment) {
        return fragment.dialogHelper;
    }

    public static void showExpiredPromotionFromStatic(CartCardFragment fragment, boolean hasBuy) {
        fragment.showExpiredPromotionDialog(hasBuy);
    }

    public static void showInvalidPartsFromStatic(CartCardFragment fragment, List<CartMatchVerify.CasualPartInvalid> list) {
        fragment.showInvalidPartsDialog(list);
    }

    public static SubmitHelper getSubmitHelper(CartCardFragment fragment) {
        return fragment.submitHelper;
    }

    public static InvalidPartDialog getInvalidPartDialog(CartCardFragment fragment) {
        return fragment.invalidPartDialog;
    }

    /**
     * Created in initViews. Until then it is null, which is why loadCartPage and hasSelectedItems
     * check it.
     */
    public CartPresenter cartPresenter;

    /**
     * Wraps the cartItems list itself. The refresh callbacks therefore clear and refill that list
     * in place instead of assigning a new one.
     */
    public CartAdapter adapter;

    public View rootView;
    public DialogHelper dialogHelper;
    /**
     * Page index passed to every loadCart call; it starts at 0 and within this class is changed
     * only by loadCartPage.
     */
    public int pageNo;
    /**
     * Each dialog field holds the last instance shown; the show methods dismiss the old one before
     * creating a new one.
     */
    public CartExchangeDialog exchangeDialog;
    public LoadingDialog loadingDialog;
    public InvalidPartDialog invalidPartDialog;
    public SubmitHelper submitHelper;
    public GroupScanDialog groupScanDialog;
    public CartCouponSureDialog couponSureDialog;
    public CouponDialog couponDialog;
    /**
     * Set by onDiscountUpdated; while false, updateSummary leaves the preferential-price row
     * unchanged.
     */
    public Boolean preferentialEnabled = false;
    /**
     * Sum of the coupon, combination-sale and discount amounts from the latest summary.
     */
    public double totalDiscount = 0;// 总优惠金额
    /**
     * The summary's own total price, shown as the already-discounted amount in the preferential
     * row.
     */
    public double totalPrice = 0;// 已优惠金额

    /**
     * The list shared with the adapter; the empty-state view also reads its first element.
     */
    public List<NewCartItem> cartItems = new ArrayList<>();


    /**
     * Lets the host follow position changes and the closing of edit mode.
     */
    public interface CartListener {
        void onPositionChanged(int position);

        void onClose();
    }

    /**
     * The arguments Bundle is left empty; the listener is stored directly on the instance.
     */
    public static CartCardFragment newInstance(CartListener listener) {
        Bundle args = new Bundle();
        CartCardFragment fragment = new CartCardFragment();
        fragment.listener = listener;
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Clearing the flag lets the next summary show the coupon-use hint again, until setCouponState
     * sets the flag.
     */
    @Override
    public void onResume() {
        super.onResume();
        couponEnabled = false;
    }

    /**
     * Paired with the single registration in onCreateView; because this runs in onDestroy rather
     * than onDestroyView, events keep arriving while the view is torn down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * When the view is created again, the inflated rootView is reused, so binding, EventBus
     * registration and initialisation happen once per fragment instance.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_cart_new, container, false);
            // Binding must come first, because initViews and initListeners use the bound fields.
            ButterKnife.bind(this, rootView);
            EventBus.getDefault().register(this);
            initViews();
            initListeners();
            initData();
        }
        return rootView;
    }

    /**
     * Single click dispatcher for all listed view ids; most branches either open a dialog or
     * popup, or delegate to the presenter.
     */
    @OnClick({R.id.ll_huodong, R.id.tv_btn_clear, R.id.tv_btn_collect, R.id.tv_btn_dell, R.id.tv_btn_hunt, R.id.tv_btn_get, R.id.tv_btn_group_scan,
            R.id.tv_btn_vip_more, R.id.ll_preferential_price, R.id.tv_btn_in, R.id.tv_btn_submit, R.id.ll_coupon_use_cou, R.id.iv_btn_del, R.id.llPriceArea})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the coupon confirmation dialog with the current summary, first dismissing any
            // earlier one.
            case R.id.ll_coupon_use_cou:
                if (couponSureDialog != null) {
                    couponSureDialog.dismiss();
                }
                couponSureDialog = new CartCouponSureDialog(getActivity(), discountSummary, true);
                couponSureDialog.show();

                break;
            case R.id.ll_huodong:
                // A sale of type 0 opens Cart119Activity with the sale and the last selected
                // position; any other type routes to the sale's main-venue URL.
                if (previewSale.getType() == 0) {//启动119
                    Cart119Activity.start(getActivity(), previewSale, selectedPosition);
                } else {
                    GoodsNavigator.routeNativeUrl(getActivity(), previewSale.getMainVenue(), "", "");
                }
                break;
            case R.id.ll_preferential_price:
                // The arrow turns down while the detail popup is open, and the popup's close and
                // dismiss handlers turn it back up. If the summary is null, no popup opens but the
                // arrow still changes.
                showPriceDetailPopup();
                ivMingxiArrow.setBackground(getResources().getDrawable(R.mipmap.mingxi_down_arrow));
                break;
            case R.id.tv_btn_vip_more:
                SuperMemberZonesActivity.start(getContext());
                break;
            case R.id.tv_btn_clear:
                cartPresenter.clear();
                break;
            case R.id.tv_btn_submit:

                submitOrder();
                break;
            case R.id.tv_btn_get:
                showCouponDialog(couponCartBean);
                break;
            case R.id.tv_btn_hunt:
                // Searching hides the keyboard and reloads the current page without resetting the
                // presenter. The placeholder comes back only when the keyword is empty.
                if (TextUtils.isEmpty(etKeyword.getText().toString().trim())) {// 搜索框为空时，不影藏
                    tvBtnIn.setVisibility(View.VISIBLE);
                }
                KeyboardUtils.hideSoftInput(getActivity());
                cartPresenter.loadCart(pageNo);
                break;
            case R.id.tv_btn_group_scan:
                // The group-scan dialog lists the gift goods from the current summary.
                if (groupScanDialog != null) {
                    groupScanDialog.dismiss();
                }
                groupScanDialog = new GroupScanDialog(getActivity());
                groupScanDialog.setData(discountSummary.getMultiGiftGoodsViewList());
                groupScanDialog.show();

                break;
            case R.id.tv_btn_collect:
                cartPresenter.collect();
                break;
            case R.id.tv_btn_dell:
                cartPresenter.delete();
                break;
            case R.id.llPriceArea:
                if (discountSummary != null) {
                    showPriceSumDetail(discountSummary);
                }
                break;
            case R.id.iv_btn_del:
                // Clearing the text also makes the text watcher hide this delete icon. The
                // placeholder is then restored and the cart reloads with no keyword.
                etKeyword.setText("");
                tvBtnIn.setVisibility(View.VISIBLE);
                KeyboardUtils.hideSoftInput(getActivity());
                cartPresenter.loadCart(pageNo);
                break;
            case R.id.tv_btn_in:
                // Hides the placeholder and puts focus and the soft keyboard on the real search
                // box.
                tvBtnIn.setVisibility(View.GONE);
                etKeyword.requestFocus();
                KeyboardUtils.showSoftInput(etKeyword);
                break;
        }
    }

    /**
     * 弹出价格明细
     */
    public final void showPriceDetailPopup() {
        // Shows the price-detail popup just above the bottom bar, or does nothing when no summary
        // has arrived yet.
        if (discountSummary == null) {
            return;
        }
        View view = PriceDetailPopup.createView(getContext(), discountSummary);
        // The final argument makes the popup focusable, so it takes key input such as back while
        // it is shown.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setContentView(view);
        // Measuring with unspecified specs gives the content's natural height, which is needed to
        // place the popup above the bar: with the bar top at y 1800 and a content height of 600,
        // the popup is drawn at y 1200.
        view.measure(0, 0);
        int keyHeight = view.getMeasuredHeight();

        // Closing with the button resets the overlay and arrow directly; the dismiss listener
        // below does the same for any other way the popup closes.
        view.findViewById(R.id.iv_btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                llCover.setVisibility(View.GONE);
                ivMingxiArrow.setBackground(getResources().getDrawable(R.mipmap.mingxi_up_arrow));
            }
        });
        int[] location = new int[2];
        clBottom.getLocationOnScreen(location);
        llCover.setVisibility(View.VISIBLE);
        popupWindow.showAtLocation(clBottom, Gravity.NO_GRAVITY, location[0], location[1] - keyHeight);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                llCover.setVisibility(View.GONE);
                ivMingxiArrow.setBackground(getResources().getDrawable(R.mipmap.mingxi_up_arrow));
            }
        });
    }

    /**
     * 显示用券凑单信息
     *
     * @param discountSummary
     */
    @SuppressLint("SetTextI18n")
    public final void updateCouponUseCou(DiscountSummary discountSummary) {
        // Builds the coupon-use hint from the summary, unless coupons are currently enabled.
        if (couponEnabled) {
            return;
        }
        // The hint shows only when both more consumption and the extra deduction are positive. For
        // example, 20 more to spend for 5 extra off shows the row, with text3 set from 20 and
        // text5 as "¥" plus 5 in decimal form.
        if (discountSummary.getMoreConsume() > 0 && discountSummary.getIncrDeduction() > 0) {
            llCouponUseCou.setVisibility(View.VISIBLE);
            // An optimal deduction below 0.0001 counts as zero, so its label and value are hidden
            // rather than showing a zero amount.
            if (discountSummary.getOptimalDeduction() < 0.0001) {
                tvCouponUseCouText1.setVisibility(View.GONE);
                tvCouponUseCouText2.setVisibility(View.GONE);
            } else {
                tvCouponUseCouText1.setVisibility(View.VISIBLE);
                tvCouponUseCouText2.setVisibility(View.VISIBLE);
                tvCouponUseCouText2.setText(PriceFormat.format(discountSummary.getOptimalDeduction()));
            }

            tvCouponUseCouText3.setText(PriceFormat.format(discountSummary.getMoreConsume()));
            tvCouponUseCouText5.setText("¥" + PriceFormat.formatDecimal(discountSummary.getIncrDeduction()));
        } else {
            llCouponUseCou.setVisibility(View.GONE);
        }

    }

    /**
     * 订单金额弹出层
     *
     * @param discountSummary
     */
    public void showPriceSumDetail(DiscountSummary discountSummary) {
        // Opens the order-amount popup above the bottom bar. It reads the summary without a null
        // check, so its only caller checks for null first.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_cart_price_sum_detail, null);
        //关闭弹框
        view.findViewById(R.id.ivBtnClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This popup is created through the PopupManager singleton, so closing goes
                // through that singleton too.
                PopupManager.getInstance().dismiss();
            }
        });
        TextView tvValue1 = view.findViewById(R.id.tvValue1);
        TextView tvValue2 = view.findViewById(R.id.tvValue2);
        TextView tvValue3 = view.findViewById(R.id.tvValue3);
        tvValue1.setText(PriceFormat.format(discountSummary.totalCelebrationValue));
        tvValue2.setText(PriceFormat.format(discountSummary.totalBoutiqueValue));
        tvValue3.setText(PriceFormat.formatDecimal(discountSummary.giftCelebrationValue));

        llCover.setVisibility(View.VISIBLE);
        // Shown above the bottom bar on a black backdrop; dismissing it hides the overlay.
        PopupWindow popupWindow = PopupManager.getInstance().create(getActivity(), llContent, view, R.color.black)
                .showAbove(getActivity(), clBottom, view);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                llCover.setVisibility(View.GONE);
            }
        });
    }


    /**
     * 随心配活动失效提醒
     */
    public final void showExpiredPromotionDialog(boolean hasBuy) {
        // Confirming resumes the pending submission through the current SubmitHelper. Cancelling
        // only closes the dialog, so the submission does not continue.
        ConfirmDialog.show(getActivity(), "随心配活动失效提醒", "发现失效随心配活动，继续提交将过滤相关随心配活动商品。", "取消", "继续", new ConfirmDialog.Listener() {
            @Override
            public void onConfirm(DialogInterface dialog) {
                dialog.dismiss();
                if (getSubmitHelper(CartCardFragment.this) != null) {
                    getSubmitHelper(CartCardFragment.this).continueSubmit();
                }
            }

            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 展示失效商品提示
     *
     * @param list
     */
    public final void showInvalidPartsDialog(List<CartMatchVerify.CasualPartInvalid> list) {
        // Lists the invalid parts in a new dialog, replacing any earlier one. Confirming closes
        // the dialog held in the field and resumes submission through the current helper.
        if (invalidPartDialog != null) {
            invalidPartDialog.dismiss();
        }
        invalidPartDialog = new InvalidPartDialog(getActivity(), list);
        invalidPartDialog.setListener(new InvalidPartDialog.Listener() {
            @Override
            public void onConfirm() {
                getInvalidPartDialog(CartCardFragment.this).dismiss();
                if (getSubmitHelper(CartCardFragment.this) != null) {
                    getSubmitHelper(CartCardFragment.this).continueSubmit();
                }
            }
        });
        invalidPartDialog.show();
    }


    /**
     * Runs on the main thread for every posted EventMessage; type 12 reloads the current page
     * without resetting the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tabChange(EventMessage eventMessage) {
        if (eventMessage != null && eventMessage.getType() == 12) {
            cartPresenter.loadCart(pageNo);
        }
    }


    /**
     * Builds the presenter, adapter, refresh chrome and status-bar spacer, and must run before the
     * listeners and data load, which use the presenter.
     */
    public final void initViews() {
        tvPrice.setFormat("0.00");
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getContext());
        // The presenter must exist before the adapter, which is constructed with it.
        cartPresenter = new CartPresenter(getActivity(), this);
        adapter = new CartAdapter(getContext(), cartPresenter, cartItems, CartCardFragment.this,"",0);
        elvCart.setLayoutManager(manager);

        dialogHelper = new DialogHelper(getActivity());

        elvCart.setAdapter(adapter);
        // Pull-to-refresh is enabled and load-more is disabled, so the footer never triggers; each
        // refresh handler ends with finishRefresh in a load callback.
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext())); // 设置表头
        refreshLayout.setRefreshFooter(new YygRefreshFooter(getContext())); // 尾
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        View statusBar = rootView.findViewById(R.id.v_status_bar);
        // The spacer is optional in the layout; when it is present, its height is set to the
        // status bar height.
        if (statusBar != null) {
            ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
            layoutParams.height = com.luck.picture.lib.tools.ScreenUtils.getStatusBarHeight(getContext());
            statusBar.setLayoutParams(layoutParams);
        }
    }

    /**
     * The first load: reset the presenter, then load the current page, which is 0 at this point.
     */
    public final void initData() {
        cartPresenter.reset();
        cartPresenter.loadCart(pageNo);
    }

    public final void initListeners() {
        // The retry action on an error or no-network state reloads through loadCartPage, which
        // resets the presenter.
        loadView.setLoadRefresh(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadCartPage(pageNo);
            }
        });
        loadViewHunt.setLoad(new LoadProvider() {

            @Override
            public int getLayoutId() {
                return R.layout.layout_list_empty_cart_hunt;
            }
        });
        loadViewHunt.setBackgroundColor(getResources().getColor(R.color.common_bg_2));
        // Empty-cart layout for loadView. bindView fills it each time the empty state is bound,
        // reading the shared cart list and the login flag.
        loadView.setLoad(new LoadProvider() {
            public SwipeRefreshLayout swipeRefresh;

            @Override
            public int getLayoutId() {
                return R.layout.layout_list_empty_cart;
            }

            @Override
            public void bindView(View convertView, boolean login, Object idOrUrl) {
                // Even with the empty layout showing, a non-empty list drives the
                // exchange-promotion block, which reads only the first item.
                if (cartItems != null && cartItems.size() > 0) {
                    convertView.findViewById(R.id.llRecommend1).setVisibility(View.VISIBLE);
                    ((TextView) convertView.findViewById(R.id.tv_name)).setText(cartItems.get(0).getExchangeSaleName());
                    ((TextView) convertView.findViewById(R.id.tv_intro)).setText(cartItems.get(0).getThresholdInfo());
                    LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
                    RecyclerView rv = convertView.findViewById(R.id.rv_huangou_goods);
                    rv.setLayoutManager(manager);
                    // A horizontal list of the first item's exchangeable goods, wired to the
                    // presenter and its current exchange selections and limited by that item's
                    // maximum choose quantity and ladder list.
                    rv.setAdapter(new ExchangeGoodsAdapter(getActivity(), cartItems.get(0).getCanExchangeBean().getMultiCanExchangeViewList(), cartItems.get(0).getCartGoodsIdList(), cartItems.get(0).getExchangeSaleId(), getCartPresenter(CartCardFragment.this), getCartPresenter(CartCardFragment.this).getSelectedExchanges(), "",0,cartItems.get(0).getCanExchangeBean().getMaxChooseQuantity(),
                            cartItems.get(0).getCanExchangeBean().getCanExchangeLadderList()));
                    convertView.findViewById(R.id.tv_go).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the exchange dialog for the same first item, with the cart
                            // flag set.
                            showExchangeDialog(cartItems.get(0).getCanExchangeBean(), true);
                        }
                    });
                    convertView.findViewById(R.id.tv_cou).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GroupMHGoodsActivity.start(getActivity(), 2, "", cartItems.get(0).getExchangeSaleId() + "", cartItems.get(0).getDescription());
                        }
                    });
                } else {
                    convertView.findViewById(R.id.llRecommend1).setVisibility(View.GONE);
                }
                // Logged-in users get an add button that opens MainActivity at index 0 and a swipe
                // refresh that reloads the cart; others get a recommendation list loaded in place.
                if (login) {
                    swipeRefresh = convertView.findViewById(R.id.srl_refresh);
                    convertView.findViewById(R.id.tv_btn_add).setOnClickListener(view -> onAddClicked(view));
                    swipeRefresh.setOnRefreshListener(() -> refreshList());
                } else {
                    EmptyRecommendView vList = convertView.findViewById(R.id.v_list);
                    vList.loadRecommend();
                }
            }

            private void onAddClicked(View view) {
                MainActivity.start(getContext(), 0);
            }

            private void refreshList() {
                // The spinner is stopped at once, and the result of the reload then drives
                // loadView's state.
                swipeRefresh.setRefreshing(false);
                loadCartPage(pageNo);
            }

        });
        loadView.setBackgroundColor(getResources().getColor(R.color.common_bg_2));
        // Pull-to-refresh resets the presenter and reloads the current page; the refresh indicator
        // is stopped in showLoadSuccess, showEmptyState or onLoadComplete.
        refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                getCartPresenter(CartCardFragment.this).reset();
                getCartPresenter(CartCardFragment.this).loadCart(pageNo);
            }
        });
        checkAll.setOnCheckedChangeListener(this);


        // The search action on the keyboard hides it and reloads through loadCartPage, which
        // resets the presenter, unlike the search button. It returns true to consume only that
        // action.
        etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(getActivity());
                    if (TextUtils.isEmpty(etKeyword.getText().toString().trim())) {// 搜索框为空时，不影藏
                        tvBtnIn.setVisibility(View.VISIBLE);
                    }
                    loadCartPage(pageNo);
                    return true;
                }
                return false;
            }

        });
        etKeyword.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the icon's space, so the search box width stays
                // the same when the text is cleared.
                if (s.toString().length() > 0) {
                    ivBtnInDel.setVisibility(View.VISIBLE);
                } else {
                    ivBtnInDel.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Stores the page index and then resets and reloads. Before the presenter exists, only the
     * index is stored.
     */
    public void loadCartPage(int index) {
        pageNo = index;
        if (cartPresenter != null) {
            cartPresenter.reset();
            cartPresenter.loadCart(pageNo);
        }
    }

    /**
     * 切换编辑模式
     */
    public void setEditMode(boolean isOpen) {
        // The edit bar and the presenter's edit mode are switched together, so they cannot fall
        // out of step here.
        if (isOpen) {
            llEdit.setVisibility(View.VISIBLE);
            cartPresenter.setEditMode(true);
        } else {
            llEdit.setVisibility(View.GONE);
            cartPresenter.setEditMode(false);
        }
    }


    /**
     * Closes the current loading dialog, if any; it is called from the load-result callbacks.
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Reaches the presenter only for user taps, because onSelectionChanged detaches this listener
     * while it sets the box from code.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        cartPresenter.selectAll(isChecked);
    }


    /**
     * The trimmed keyword the presenter reads; an empty string means no search.
     */
    @Override
    public String getKeyword() {
        return etKeyword.getText().toString().trim();
    }

    /**
     * 展示选中购物车商品数量、总价和选择状态
     */
    @Override
    public void onSelectionChanged(int totalQuantity, int selectedPartQuantity, boolean isSelectedAll, double price) {
        // Detaching the listener around setChecked keeps a programmatic change from calling
        // selectAll and starting another selection update.
        checkAll.setOnCheckedChangeListener(null);
        // The box is checked only when everything is selected and the price is above 0.001; an
        // all-selected cart that totals 0 leaves it unchecked.
        checkAll.setChecked(price > 0.001 && isSelectedAll);
        checkAll.setOnCheckedChangeListener(this);
        selectedPrice = price;
        tvPrice.setNumber(price);
        tvSumNum.setText("已选择" + selectedPartQuantity + "件");
        // Checkout is possible only with at least one selected part.
        if (selectedPartQuantity > 0) {
            tvBtnSubmit.setEnabled(true);
        } else {
            tvBtnSubmit.setEnabled(false);
        }
        // The menu row follows the presenter's selected set directly and is looked up in rootView
        // on each call.
        if(cartPresenter.selectedItems.size()>0){
            rootView.findViewById(R.id.ll_menu).setVisibility(View.VISIBLE);
        }else{
            rootView.findViewById(R.id.ll_menu).setVisibility(View.GONE);
        }
        // Rebinds every row so each checkbox shows the new selection.
        adapter.notifyDataSetChanged();
    }

    /**
     * 优惠券
     *
     * @param enabled
     * @param couponCartBean
     */
    @Override
    public void setCouponState(boolean enabled, CouponCartBean couponCartBean) {
        // Enabling coupons shows the coupon row and hides the coupon-use hint. The stored flag
        // also keeps updateCouponUseCou from showing the hint again until onResume.
        this.couponEnabled = enabled;
        this.couponCartBean = couponCartBean;
        if (enabled) {
            llCoupon.setVisibility(View.VISIBLE);
            llCouponUseCou.setVisibility(View.GONE);
        } else {
            llCoupon.setVisibility(View.GONE);
        }
    }

    @Override
    public void showExchangeDialog(CanExchangeBean canExchangeBean, boolean isCart) {
        // Replaces any open exchange dialog with one bound to the presenter.
        if (exchangeDialog != null) {
            exchangeDialog.dismiss();
        }
        exchangeDialog = new CartExchangeDialog(getActivity(), cartPresenter, canExchangeBean, isCart);
        exchangeDialog.show();
    }

    /**
     * 优惠券领取弹框
     *
     * @param couponCartBean
     */
    public void showCouponDialog(CouponCartBean couponCartBean) {
        // Does nothing when the fragment is detached. Any dismissal of the coupon dialog resets
        // the presenter and reloads the current page.
        if (getActivity() != null) {
            if (couponDialog != null) {
                couponDialog.dismiss();
            }

            couponDialog = new CouponDialog(getActivity(), couponCartBean);
            couponDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    getCartPresenter(CartCardFragment.this).reset();
                    getCartPresenter(CartCardFragment.this).loadCart(pageNo);
                }
            });
            couponDialog.show();
        }
    }

    /**
     * 优惠信息
     *
     * @param discountSummary
     */
    @Override
    public void updateSummary(DiscountSummary discountSummary) {
        // The hint is refreshed with the incoming summary before the field is replaced.
        updateCouponUseCou(discountSummary);
        this.discountSummary = discountSummary;
        // The price shown is the total amount minus all discounts, floored at zero. With a total
        // of 100 and coupon 10, combination 5 and discount 3, totalDiscount is 18 and 82 is shown;
        // discounts of 120 would show 0.
        totalDiscount = discountSummary.getCouponAmount() + discountSummary.getCombinationSaleAmount() + discountSummary.getDiscountAmount();
        totalPrice = discountSummary.getTotalPrice();
        if ((discountSummary.getTotalAmount() - totalDiscount) >= 0) {
            tvPrice.setNumber(discountSummary.getTotalAmount() - totalDiscount);
        } else {//如果F-优惠后价格大于等于0展示F-优惠后价格，否则展示0；
            tvPrice.setNumber(0);
        }
        // The group-gift row shows only when the summary lists at least one gift goods view.
        if (discountSummary.getMultiGiftGoodsViewList() != null && discountSummary.getMultiGiftGoodsViewList().size() > 0) {
            llGroupGift.setVisibility(View.VISIBLE);
        } else {
            llGroupGift.setVisibility(View.GONE);
        }
        // With preferential pricing on, a total price below 0.0001 hides the row. A selected price
        // below totalDiscount forces the shown price to 0 and hides the row; otherwise the row
        // shows the total price.
        if (preferentialEnabled) {
            if (totalPrice < 0.0001) {
                llPreferentialPrice.setVisibility(View.GONE);
            } else {
                if ((selectedPrice - totalDiscount) < 0) {
                    tvPrice.setNumber(0);
                    llPreferentialPrice.setVisibility(View.GONE);
                } else {
                    llPreferentialPrice.setVisibility(View.VISIBLE);
                    tvCouponPrice.setText("已优惠" + PriceFormat.format(totalPrice));
                }
            }
        }
    }

    @Override
    public void showLoadError() {
        if (TextUtils.isEmpty(etKeyword.getText().toString().trim())) {
            loadView.showError();
        } else {
            loadView.hideAll();
            loadViewHunt.showError();
        }
    }

    @Override
    public void showNetworkError() {
        if (TextUtils.isEmpty(etKeyword.getText().toString().trim())) {
            loadView.showNoNet();
        } else {
            loadView.hideAll();
            loadViewHunt.showNoNet();
        }
    }

    @Override
    public void showEmptyState() {
        if (TextUtils.isEmpty(etKeyword.getText().toString().trim())) {
            loadView.showEmpty();
        } else {
            loadView.hideAll();
            loadViewHunt.showEmpty();
        }
        dismissLoadingDialog();
        refreshLayout.finishRefresh();
    }

    /**
     * Leaves edit mode in both the view and the presenter, then tells the host, if there is one.
     */
    @Override
    public void onEditClosed() {
        llEdit.setVisibility(View.GONE);
        cartPresenter.setEditMode(false);
        if (listener != null) {
            listener.onClose();
        }
    }

    /**
     * The flag is stored first because updateSummary reads it.
     */
    @Override
    public void onDiscountUpdated(Boolean dzqSuccess, DiscountSummary discountSummary) {
        this.preferentialEnabled = dzqSuccess;
        updateSummary(discountSummary);
    }

    /**
     * 展示商品基础金额明细
     */
    @Override
    public void showGoodsPriceDetail(GoodsInfoVo goodsInfoVo) {

        // Opens a bottom popup listing a goods item's price tiers.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_price_detail, null);
        ImageView ivClose = view.findViewById(R.id.iv_btn_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llCover.setVisibility(View.GONE);
                PopupManager.getInstance().dismiss();
            }
        });
        RefreshListView refreshListView = view.findViewById(R.id.refresh_list);
        refreshListView.setEnableRefresh(false);
        ListDataHelper dataHelper = new ListDataHelper() {
            @Override
            public void bindItem(ViewHolder holder, int index, int viewTypeCode) {
                // The item is fetched by the index that the helper passes in as viewTypeCode.
                NewCartGoodsPriceDetailBean.PriceInfoVOListBean priceInfoVOND = (NewCartGoodsPriceDetailBean.PriceInfoVOListBean) refreshListView.getItem(viewTypeCode);
                holder.setText(R.id.tv_title, priceInfoVOND.getName());
                holder.setText(R.id.tv_price, PriceFormat.format(priceInfoVOND.getPrice()));
                holder.setText(R.id.tv_number, "X" + priceInfoVOND.getNumber() + "");
                // The limit and purchased counts show only for tiers flagged for display;
                // INVISIBLE keeps every row the same height.
                if (priceInfoVOND.getView()) {
                    holder.setText(R.id.tv_intro, "（限购" + priceInfoVOND.getLimitNumber() + "盒，已购" + priceInfoVOND.getPurchasedNumber() + "盒)");
                    holder.getView(R.id.tv_intro).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.tv_intro).setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public int getItemViewType(int index) {
                return 0;
            }

            @Override
            public int getItemLayoutId(int viewTypeCode) {
                return R.layout.item_cart_goodsprice_detail;
            }

            // Paging is unused; the data is set once below and refresh is disabled.
            @Override
            public void requestPage(int index) {
            }
        };
        refreshListView.setDataHelper(dataHelper);
        refreshListView.ensureAdapter();
        // The rows are filled only when there is more than one price entry; with zero or one entry
        // the list stays empty.
        if (goodsInfoVo.getUpdateNumberPriceInfoVO().getPriceInfoVOList() != null && goodsInfoVo.getUpdateNumberPriceInfoVO().getPriceInfoVOList().size() > 1) {
            refreshListView.setRequestData(0, goodsInfoVo.getUpdateNumberPriceInfoVO().getPriceInfoVOList());

        }
        int[] location = new int[2];
        clBottom.getLocationOnScreen(location);
        llCover.setVisibility(View.VISIBLE);
        // Slides in from the bottom with the bottom-in style; dismissing it hides the overlay,
        // like the close button.
        PopupWindow popupWindow = PopupManager.getInstance().create(getActivity(), llContent, view, R.color.black)
                .showFromBottom(getActivity(), clBottom, R.style.dialog_default_bottom_in);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                llCover.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Stores the sale, switches the banner on or off, and labels the action by type. It also posts
     * an EventMessage of type 14 that carries whether a sale exists.
     */
    @Override
    public void showPreviewSale(NewCartBean.PreviewSale previewSale) {
        this.previewSale = previewSale;
        if (previewSale == null) {
            llHuodong.setVisibility(View.GONE);
            tvHuodong.setVisibility(View.GONE);
        } else {
            llHuodong.setVisibility(View.VISIBLE);
            tvHuodong.setVisibility(View.VISIBLE);
            tvHuodongTitle.setText(previewSale.getSaleDescribe());
            if (previewSale.getType() == 0) {
                tvHuodongTitle2.setText("去看看");
            } else {
                tvHuodongTitle2.setText("前往主会场");
            }
        }
        EventBus.getDefault().post(new EventMessage(14, 1, previewSale != null));
    }

    /**
     * The source is kept only to pass on to OrderSureActivity after a successful submit.
     */
    @Override
    public void onSourceReceived(String pageSourceStr) {
        this.pageSource = pageSourceStr;
    }

    /**
     * Without a listener the position is not stored either, so selectedPosition keeps its old
     * value.
     */
    @Override
    public void onPositionChanged(Integer selectedPosition) {
        if (listener != null) {
            this.selectedPosition = selectedPosition;
            listener.onPositionChanged(selectedPosition);
        }
    }

    /**
     * Refills the shared list in place. A view cache size of 0 keeps no off-screen holders, so
     * every row is bound again from the new data.
     */
    @Override
    public void onCartItemsRefreshed(List<NewCartItem> cartItems) {
        this.cartItems.clear();
        this.cartItems.addAll(cartItems);
        elvCart.setItemViewCacheSize(0);
        adapter.notifyDataSetChanged();
    }

    /**
     * Refills the shared list, redraws it, and then asks the presenter to recalculate for the new
     * items.
     */
    @Override
    public void onCartItemsUpdated(List<NewCartItem> cartItems) {
        this.cartItems.clear();
        this.cartItems.addAll(cartItems);

        adapter.notifyDataSetChanged();
        cartPresenter.calculate();
    }

    /**
     * Shows content in the view matching the keyword state, stops refreshing, hides the cart hint
     * and closes the loading dialog.
     */
    @Override
    public void showLoadSuccess() {
        if (TextUtils.isEmpty(etKeyword.getText().toString().trim())) {
            loadView.showContent();
        } else {
            loadView.hideAll();
            loadViewHunt.showContent();
        }
        refreshLayout.finishRefresh();
        llCartHint.setVisibility(View.GONE);
        dismissLoadingDialog();
    }

    /**
     * Clears both load views instead of choosing one, along with the other cleanup done on
     * success.
     */
    @Override
    public void onLoadComplete() {
        refreshLayout.finishRefresh();
        loadView.hideAll();
        loadViewHunt.hideAll();
        dismissLoadingDialog();
        llCartHint.setVisibility(View.GONE);
    }

    @Override
    public void onShowLoading() {
        showLoadingDialog();
    }

    /**
     * 显示加载弹框
     */
    public final void showLoadingDialog() {
        // Each call creates a new dialog and replaces the field. The dialog cannot be cancelled,
        // so it stays until dismissLoadingDialog runs.
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /**
     * 购物车提交
     */
    public final void submitOrder() {
        // Detaching the old helper's callback stops its late results from reaching this fragment.
        // A new helper is then bound to the presenter before submit starts.
        if (submitHelper != null) {
            submitHelper.setCallback(null);
        }
        submitHelper = new SubmitHelper(getContext(), cartPresenter);
        submitHelper.setCallback(new SubmitHelper.Callback() {
            @Override
            public void onInvalidParts(List<CartMatchVerify.CasualPartInvalid> list) {
                // Invalid parts and expired promotions open confirmation dialogs whose confirm
                // buttons call continueSubmit on the current helper.
                showInvalidPartsFromStatic(CartCardFragment.this, list);
            }

            @Override
            public void onShowLoading() {
                getDialogHelper(CartCardFragment.this).showLoading();
            }

            @Override
            public void onHideLoading() {
                getDialogHelper(CartCardFragment.this).hideLoading();
            }

            @Override
            public void onSubmitResult(boolean successs, NewCartSure sure,String positionName) {
                // Success opens order confirmation with the page source; failure reloads the
                // current page without resetting the presenter.
                if (successs) {
                    OrderSureActivity.start(getContext(), sure, pageSource,positionName);
                } else {
                    getCartPresenter(CartCardFragment.this).loadCart(pageNo);
                }
            }

            @Override
            public void onExpiredPromotion(boolean hasBuy) {
                showExpiredPromotionFromStatic(CartCardFragment.this, hasBuy);
            }
        });
        submitHelper.submit();
    }

    /**
     * False before the presenter exists; otherwise true when its selected set is not empty.
     */
    public boolean hasSelectedItems() {
        return cartPresenter != null && cartPresenter.selectedItems.size() > 0;
    }

}
