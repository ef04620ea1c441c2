/*
 * Shows the shopping cart as a list and acts as the CartView that a CartController presenter calls
 * back into with items, totals, discounts, coupons and load states. initView builds the presenter
 * and adapter first, then registers with EventBus, wires listeners and loads coupons and the
 * current page, so every handler assumes the presenter exists. Load states go to loadingView when
 * the search box is empty, and to emptyView beneath a visible loadingView when a search term is
 * present. The last DiscountSummary is kept in a field and feeds the bottom bar, popups and
 * dialogs. Checkout runs through a fresh CartCheckoutPresenter whose callbacks open dialogs or the
 * order screen.
 */
package app.cart;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lornelio.xbase.xui.views.RefreshListView;
import com.gardevan.yyg.base.other.YygRefreshFooter;
import com.gardevan.yyg.bean.coupon.CouponCartBean;
import com.gardevan.yyg.dialog.CartCouponSureDialog;
import com.gardevan.yyg.dialog.CartExchangeDialog;
import com.gardevan.yyg.main.MainActivity;
import com.gardevan.yyg.main.cart.Cart119Activity;
import com.gardevan.yyg.main.cart.EmptyRecommendView;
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
import com.hz.purchase.R;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.base.BaseMvvmFragment;
import app.base.BaseViewModel;
import app.base.dialog.DialogHelper;
import app.base.dialog.LoadingDialog;
import app.loadstate.LoadStateHelper;
import app.bean.wrapper.PayloadHolder;
import app.cart2.CartItemAdapter;
import app.cart2.ExchangeGoodsAdapter;
import cart.checkout.CartCheckoutPresenter;
import app.cart.dialog.CouponReceiveDialog;
import app.cart.dialog.DiscountSummaryView;
import app.cart.dialog.GiftGroupDialog;
import app.cart.dialog.MatchLostDialog;
import app.cart.dialog.RedBackGainDialog;
import app.ui.binding.RefreshPageBinding;
import app.util2.InputMethodUtils;
import app.util2.PopupHelper;
import app.util2.PriceFormatter;
import app.util2.SpanUtils;
import app.shop.core.util.GoodsNavigator;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;
import f.h.a.l.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also serves as the select-all checkbox listener, so onCheckedChanged receives agreeCheck toggles
 * and forwards them to the presenter.
 */
public class CartFragment extends BaseMvvmFragment<RefreshPageBinding, BaseViewModel> implements CartView, CompoundButton.OnCheckedChangeListener {
    /**
     * Created in initViews with this fragment as its view; click handlers and callbacks
     * dereference it without null checks, so they rely on initView having run.
     */
    public CartController presenter;
    /**
     * The same list instance is handed to CartItemAdapter, so showCartItems and showSelectedItems
     * clear and refill it in place; assigning a new list would leave the adapter showing the old
     * one.
     */
    public List<NewCartItem> cartItems = new ArrayList<>();
    public CartItemAdapter cartAdapter;
    /**
     * Set by showCouponCart and reset to false in onResume; while true, updateDiscountView leaves
     * areaLayout alone.
     */
    public boolean couponAvailable;
    /**
     * Last count from showCount, recorded only when a listener is present, and passed on to
     * Cart119Activity.launch.
     */
    public int selectedIndex;
    /**
     * Selected total from showCartTotals; showDiscount subtracts totalDiscount from it to decide
     * whether stockLayout is shown.
     */
    public double selectedAmount;
    /**
     * Null unless newInstance supplied a callback; showCount and showNetworkError check it before
     * use.
     */
    public CartListener listener;
    public RedBackGainDialog redPacketDialog;
    /**
     * Blocking dialog for cart loads, managed by showWaitDialog and dismissWaitDialog; checkout
     * uses progressDialog instead.
     */
    public app.popup.LoadingDialog waitDialog;
    /**
     * Changed only by reloadPage; every cart load in this fragment passes it to
     * presenter.loadCart.
     */
    public int pageIndex;
    public CouponReceiveDialog couponDialog;
    public CouponCartBean coupon;
    public LoadingDialog progressDialog;

    /**
     * Filled by showMessage and passed unchanged to OrderSureActivity after a successful checkout.
     */
    public String remark;
    public CartCouponSureDialog couponSureDialog;
    public NewCartBean.PreviewSale previewSale;
    public CartExchangeDialog exchangeDialog;
    /**
     * Null until the first showDiscount call; the popup, gift, summary and red packet handlers
     * read it, and most of them return early when it is null.
     */
    public DiscountSummary discountSummary;
    /**
     * Replaced on each startCheckout; the promo and invalid dialogs cancel through whichever
     * helper is current.
     */
    public CartCheckoutPresenter checkoutHelper;
    public MatchLostDialog invalidDialog;
    /**
     * Written by showDiscountSummary before it calls showDiscount, which reads it to decide
     * whether to touch stockLayout.
     */
    public Boolean hasDiscount = false;
    /**
     * Sum of coupon, combination sale and discount amounts from the latest summary.
     */
    public double totalDiscount = 0.0;
    public double totalPrice = 0.0;

    public GiftGroupDialog giftDialog;

    /**
     * The Bundle stays empty; the callback lives only in the listener field, not in the arguments.
     */
    public static CartFragment newInstance(CartListener callback) {
        Bundle args = new Bundle();
        CartFragment fragment = new CartFragment();
        fragment.listener = callback;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cart_new;
    }

    /**
     * Order matters: initViews creates the presenter that the listeners and reloadCart use, and
     * the EventBus registration here is undone in onDestroyView.
     */
    @Override
    public void initView() {
        initViews();
        EventBus.getDefault().register(this);
        initListeners();
        reloadCart();
    }

    public final void initListeners() {
        // Retry from the loadingView state layout reloads coupons and the same page.
        binding.loadingView.setLoadRefresh(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadPage(pageIndex);
            }
        });
        // emptyView uses its own fail layout, shown while a search term is active.
        binding.emptyView.setLoad(new LoadStateHelper() {

            @Override
            public int getFailLayoutId() {
                return R.layout.layout_list_empty_cart_hunt;
            }
        });
        binding.emptyView.setBackgroundColor(getResources().getColor(R.color.common_bg_2));
        // For loadingView the fail layout is filled in bindFailView using the first cart item.
        binding.loadingView.setLoad(new LoadStateHelper() {
            @Override
            public int getFailLayoutId() {
                return R.layout.layout_list_empty_cart;
            }

            // Assigned only in the isHuangou branch of bindFailView, which is also the only place
            // onPullRefresh is registered, so it is set before that handler can run.
            public SwipeRefreshLayout swipeRefreshLayout;

            private void onGoHomeClick(View view) {
                MainActivity.start(getContext(), 0);
            }

            // Stops the spinner at once and reloads; the outcome appears through the regular view
            // callbacks.
            private void onPullRefresh() {
                swipeRefreshLayout.setRefreshing(false);
                reloadPage(pageIndex);

            }

            @Override
            public void bindFailView(View view, boolean isHuangou, Object loadState) {
                // The first cart item supplies the recommendation block: sale name, threshold text
                // and a horizontal list of exchangeable goods; with no items the block is hidden.
                if (cartItems != null && cartItems.size() > 0) {
                    view.findViewById(R.id.llRecommend1).setVisibility(View.VISIBLE);
                    ((TextView) view.findViewById(R.id.tv_name)).setText(cartItems.get(0).getExchangeSaleName());
                    ((TextView) view.findViewById(R.id.tv_intro)).setText(cartItems.get(0).getThresholdInfo());
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
                    RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv_huangou_goods);
                    rv.setLayoutManager(layoutManager);


                    // All exchange parameters, including the max choose quantity and ladder list,
                    // come from the first item's CanExchangeBean.
                    ExchangeGoodsAdapter adapter = new ExchangeGoodsAdapter(getActivity(), cartItems.get(0).getCanExchangeBean().getMultiCanExchangeViewList(), cartItems.get(0).getCartGoodsIdList(), cartItems.get(0).getExchangeSaleId(), presenter, presenter.getView(), "", 0, cartItems.get(0).getCanExchangeBean().getMaxChooseQuantity(), cartItems.get(0).getCanExchangeBean().getCanExchangeLadderList());
                    rv.setAdapter(adapter);
                    view.findViewById(R.id.tv_go).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showExchangeInfo(cartItems.get(0).getCanExchangeBean(), true);
                        }
                    });
                    view.findViewById(R.id.tv_cou).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The exchange sale id is turned into a String by concatenating it
                            // with an empty string.
                            GroupMHGoodsActivity.start(getActivity(), 2, "", cartItems.get(0).getExchangeSaleId() + "", cartItems.get(0).getDescription());
                        }
                    });
                } else {
                    view.findViewById(R.id.llRecommend1).setVisibility(View.GONE);
                }

                // The isHuangou flag picks between wiring the add button and pull-to-refresh, or
                // requesting the first page of the recommend list inside the fail view.
                if (isHuangou) {
                    swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.srl_refresh);
                    view.findViewById(R.id.tv_btn_add).setOnClickListener(v -> onGoHomeClick(v));
                    swipeRefreshLayout.setOnRefreshListener(() -> onPullRefresh());
                } else {
                    ((EmptyRecommendView) view.findViewById(R.id.v_list)).requestFirstPage();
                }
            }
        });
        binding.loadingView.setBackgroundColor(getResources().getColor(R.color.common_bg_2));
        // User toggles reach onCheckedChanged; showCartTotals detaches this listener while it sets
        // the box itself.
        binding.agreeCheck.setOnCheckedChangeListener(this);
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles only the search IME action: it hides the keyboard, brings back the
                // placeholder when the query is blank, and reloads with the current page;
                // returning false for other actions leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    InputMethodUtils.hideSoftInput(getContext());
                    if (TextUtils.isEmpty(binding.searchEdit.getText().toString().trim())) {
                        binding.statusText.setVisibility(View.VISIBLE);
                    }
                    reloadPage(pageIndex);
                    return true;
                }
                return false;
            }
        });
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while text is present; INVISIBLE rather than GONE
                // keeps its space in the layout.
                if (s.toString().length() > 0) {
                    binding.backImage.setVisibility(View.VISIBLE);
                } else {
                    binding.backImage.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Maps each bottom bar and search view to its handler below; a view's name does not always
        // match what its handler does.
        binding.cartLayout.setOnClickListener(v -> onSummaryClick(v));
        binding.discountText.setOnClickListener(v -> onCouponDetailClick(v));
        binding.amountText.setOnClickListener(v -> onSubmitClick(v));
        binding.countText.setOnClickListener(v -> onGiftClick(v));
        binding.totalText.setOnClickListener(v -> onBatchClick(v));
        binding.priceText.setOnClickListener(v -> onBatchEditClick(v));
        binding.labelText.setOnClickListener(v -> onSettleClick(v));
        binding.statusText.setOnClickListener((v -> onSearchFocusClick(v)));
        binding.backImage.setOnClickListener(v -> onSearchClear(v));
        binding.timeText.setOnClickListener(v -> onSearchEmptyClick(v));
        binding.stockLayout.setOnClickListener(v -> onPromoClick(v));
        binding.hintText.setOnClickListener(v -> onAddGoodsClick(v));
        binding.areaLayout.setOnClickListener(v -> onCouponSureClick(v));
        binding.bottomBar.setOnClickListener(v -> onPreviewClick(v));
        binding.rankText.setOnClickListener(v -> onRedPacketClick(v));
    }

    private void onRedPacketClick(View v) {
        showRedPacketDialog();
    }

    /**
     * Type 0 opens Cart119Activity with the sale and the last count; any other type routes to the
     * sale's main venue URL. showPreview makes bottomBar visible only for a non-null sale.
     */
    private void onPreviewClick(View v) {
        if (previewSale.getType() == 0) {
            Cart119Activity.launch(getActivity(), previewSale, selectedIndex);
        } else {
            GoodsNavigator.routeNativeUrl(getActivity(), previewSale.getMainVenue(), "", "");

        }
    }

    private void onCouponSureClick(View v) {
        // Any open copy is dismissed so only one instance exists; the true flag is passed to the
        // dialog unchanged.
        if (couponSureDialog != null) couponSureDialog.dismiss();
        couponSureDialog = new CartCouponSureDialog(getActivity(), discountSummary, true);
        couponSureDialog.show();
    }

    private void onAddGoodsClick(View v) {
        SuperMemberZonesActivity.start(context);
    }

    private void onPromoClick(View v) {
        // Nothing happens before a summary arrives; otherwise the popup opens and the arrow turns
        // down until a dismiss turns it back up.
        if (discountSummary == null) {
            return;
        }
        showPriceDetailPopup();
        binding.shareImage.setBackground(getResources().getDrawable(R.mipmap.mingxi_down_arrow));

    }

    private void onSubmitClick(View v) {
        // This bar's click asks the presenter to clear invalid items.
        presenter.clearInvalid();
    }

    private void onCouponDetailClick(View v) {
        showCouponDialog(coupon);
    }

    private void onSummaryClick(View v) {
        if (discountSummary != null) {
            showSummaryDetail(discountSummary);
        }
    }

    private void onGiftClick(View v) {
        // The old dialog is dismissed and the gift list comes from the latest summary.
        if (giftDialog != null) giftDialog.dismiss();
        giftDialog = new GiftGroupDialog(activity);
        giftDialog.setGiftList(discountSummary.getMultiGiftGoodsViewList());
        giftDialog.show();
    }

    private void onSearchFocusClick(View v) {
        // Hides the placeholder over the search box, focuses the field and opens the keyboard.
        binding.statusText.setVisibility(View.GONE);
        binding.searchEdit.requestFocus();
        InputMethodUtils.showSoftInput2(getContext(), binding.searchEdit);
    }

    private void onSearchEmptyClick(View v) {
        // Restores the placeholder when the query is blank, then reloads only the cart, not the
        // coupons.
        if (TextUtils.isEmpty(binding.searchEdit.getText().toString().trim())) {
            binding.statusText.setVisibility(View.VISIBLE);
        }
        //隐藏键盘
        InputMethodUtils.hideSoftInput(getContext());
        presenter.loadCart(pageIndex);
    }

    private void onSearchClear(View v) {
        // Empties the query and reloads, so the next load states fall back to loadingView.
        binding.searchEdit.setText("");
        binding.statusText.setVisibility(View.VISIBLE);
        //隐藏键盘
        InputMethodUtils.hideSoftInput(getContext());
        presenter.loadCart(pageIndex);
    }

    private void onSettleClick(View v) {
        startCheckout();
    }

    private void onBatchEditClick(View v) {
        // priceText deletes the selected items and totalText favorites them.
        presenter.deleteSelected();
    }

    private void onBatchClick(View v) {
        presenter.favoriteSelected();
    }

    @SuppressLint("SetTextI18n")
    public final void updateDiscountView(DiscountSummary summary) {
        // Runs only when no coupon is available. The area shows when both the extra spend and the
        // extra deduction are positive. For example moreConsume 10, incrDeduction 5 and
        // optimalDeduction 0 shows the area with nameText and valueText hidden, addressText set to
        // 10 via formatYuan and remarkText set to the fixed prefix plus 5.
        if (!couponAvailable) {
            if (summary.getMoreConsume() > 0 && summary.getIncrDeduction() > 0) {
                binding.areaLayout.setVisibility(View.VISIBLE);
                // Deductions under 0.0001 count as zero, which avoids exact float comparison.
                if (summary.getOptimalDeduction() < 0.0001) {
                    binding.valueText.setVisibility(View.GONE);
                    binding.nameText.setVisibility(View.GONE);
                } else {
                    binding.valueText.setVisibility(View.VISIBLE);
                    binding.nameText.setVisibility(View.VISIBLE);
                    binding.nameText.setText(PriceFormatter.formatYuan(summary.getOptimalDeduction()));
                }
                binding.addressText.setText(PriceFormatter.formatYuan(summary.getMoreConsume()));
                binding.remarkText.setText("\u00A5" + PriceFormatter.formatOptionalDecimals(summary.getIncrDeduction()));
            } else {
                binding.areaLayout.setVisibility(View.GONE);
            }
        }

    }

    public final void showPriceDetailPopup() {
        if (discountSummary == null) {
            return;
        }
        // The popup's content comes from the latest discount summary.
        View view = DiscountSummaryView.createSummaryView(getContext(), discountSummary);

        final PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setTouchable(true);
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(false);
        popup.setContentView(view);
        // Measured before showing because the height sets the vertical offset; UNSPECIFIED lets
        // the content take its natural size.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int height = view.getMeasuredHeight();

        int[] xy = new int[2];
        View iv_close = view.findViewById(R.id.iv_btn_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss also fires the dismiss listener below, which repeats these view changes;
                // doing them twice has no further effect.
                popup.dismiss();
                binding.typeLayout.setVisibility(View.GONE);
                binding.shareImage.setBackground(getResources().getDrawable(R.mipmap.mingxi_up_arrow));
            }
        });
        // The popup's bottom edge lines up with the top of rootContent: if rootContent is at y
        // 1600 and the content is 500 tall, it is shown at y 1100. typeLayout stays visible as an
        // overlay while it is open.
        binding.rootContent.getLocationOnScreen(xy);
        binding.typeLayout.setVisibility(View.VISIBLE);
        popup.showAtLocation(binding.rootContent, Gravity.NO_GRAVITY, xy[0], xy[1] - height);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.typeLayout.setVisibility(View.GONE);
                binding.shareImage.setBackground(getResources().getDrawable(R.mipmap.mingxi_up_arrow));
            }
        });

    }

    public final void showPromoExpiredDialog() {
        // Continue and cancel both dismiss; only the positive button also calls cancelCheckout on
        // the current helper, when one exists.
        DialogHelper.showConfirmWithTitle(getActivity(), "\u968f\u5fc3\u914d\u6d3b\u52a8\u5931\u6548\u63d0\u9192",
                "\u53d1\u73b0\u5931\u6548\u968f\u5fc3\u914d\u6d3b\u52a8\uff0c\u7ee7\u7eed\u63d0\u4ea4\u5c06\u8fc7\u6ee4\u76f8\u5173\u968f\u5fc3\u914d\u6d3b\u52a8\u5546\u54c1\u3002",
                "\u53d6\u6d88", "\u7ee7\u7eed", new DialogHelper.DialogCallback() {
            @Override
            public void onPositive(DialogInterface dialog) {
                dialog.dismiss();
                if (checkoutHelper != null) {
                    checkoutHelper.cancelCheckout();
                }
            }

            @Override
            public void onNegative(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
    }

    public final void showInvalidDialog(List<CartMatchVerify.CasualPartInvalid> list) {
        // A new dialog replaces any open one; confirming dismisses it and cancels the current
        // checkout.
        if (invalidDialog != null) invalidDialog.dismiss();
        invalidDialog = new MatchLostDialog(getActivity(), list);
        invalidDialog.setListener(new MatchLostDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                invalidDialog.dismiss();
                if (checkoutHelper != null) {
                    checkoutHelper.cancelCheckout();
                }
            }
        });
        invalidDialog.show();
    }


    @Override
    public void showLoading() {
        // Cart loads block the screen with the wait dialog.
        showWaitDialog();
    }

    @Override
    public void hideLoading() {
        // Switches to the empty state: the whole-page view without a query, or emptyView under
        // visible content with one.
        if (TextUtils.isEmpty(binding.searchEdit.getText().toString().trim())) {
            binding.loadingView.showEmpty();
        } else {
            binding.loadingView.showContent();
            binding.emptyView.showEmpty();
        }
    }

    @Override
    public void showError() {
        // Shows the loading state using the same query split, stops the pull-refresh animation,
        // hides the filter bar and closes the wait dialog.
        if (TextUtils.isEmpty(binding.searchEdit.getText().toString().trim())) {
            binding.loadingView.showLoading();
        } else {
            binding.loadingView.showContent();
            binding.emptyView.showLoading();
        }
        binding.refreshLayout.finishRefresh();
        binding.filterLayout.setVisibility(View.GONE);
        dismissWaitDialog();
    }

    @Override
    public void finishRefresh() {
        // Shows the no-network state; the refresh animation and wait dialog are left as they are.
        if (TextUtils.isEmpty(binding.searchEdit.getText().toString().trim())) {
            binding.loadingView.showNoNet();
        } else {
            binding.loadingView.showContent();
            binding.emptyView.showNoNet();
        }
    }

    @Override
    public void showEmpty() {
        // Reveals the content in both views and clears the refresh animation, wait dialog and
        // filter bar.
        binding.refreshLayout.finishRefresh();
        binding.loadingView.showContent();
        binding.emptyView.showContent();
        dismissWaitDialog();
        binding.filterLayout.setVisibility(View.GONE);
    }

    @Override
    public void showCount(Integer count) {
        if (listener != null) {
            // The count is stored only alongside forwarding it, so without a listener
            // selectedIndex keeps its old value.
            selectedIndex = count;
            listener.onCountChanged(count);
        }
    }

    @Override
    public void showGoodsInfo(GoodsInfoVo goodsInfoVo) {
        // Builds a bottom popup with the per-price breakdown for one goods item.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_price_detail, null);
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_btn_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.typeLayout.setVisibility(View.GONE);
                PopupHelper.getInstance().dismiss();
            }
        });
        RefreshListView priceList = (RefreshListView) view.findViewById(R.id.refresh_list);
        priceList.setEnableRefresh(false);
        // All rows are supplied at once via setRequestData, so requestPage does nothing and every
        // row uses one layout.
        priceList.setDataHelper(new ListDataHelper() {
            @Override
            public void requestPage(int position) {
            }

            @Override
            public int getItemType(int position) {
                return 0;
            }

            @Override
            public int getItemLayout(int type) {
                return R.layout.item_cart_goodsprice_detail;
            }

            @Override
            public void bindItem(ItemViewHolder holder, int currPosition, int position) {
                NewCartGoodsPriceDetailBean.PriceInfoVOListBean bean = (NewCartGoodsPriceDetailBean.PriceInfoVOListBean) priceList.getItem(position);
                holder.setText2(R.id.tv_title, bean.getName());
                holder.setText2(R.id.tv_price, PriceFormatter.formatYuan(bean.getPrice()));
                holder.setText2(R.id.tv_number, "X" + bean.getNumber());
                // Rows with the view flag show their limit and purchased counts; the others go
                // INVISIBLE so row height stays the same.
                if (bean.getView()) {
                    holder.setText2(R.id.tv_intro, "（限购" + bean.getLimitNumber() + "盒，已购" + bean.getPurchasedNumber() + "盒)");
                    holder.findView(R.id.tv_intro).setVisibility(View.VISIBLE);
                } else {
                    holder.findView(R.id.tv_intro).setVisibility(View.INVISIBLE);
                }
            }

        });
        priceList.ensureAdapter();
        // Rows are filled only when there are at least two price entries; with zero or one the
        // list stays empty.
        if (goodsInfoVo.getUpdateNumberPriceInfoVO().getPriceInfoVOList() != null && goodsInfoVo.getUpdateNumberPriceInfoVO().getPriceInfoVOList().size() > 1) {
            priceList.setRequestData(0, goodsInfoVo.getUpdateNumberPriceInfoVO().getPriceInfoVOList());
        }

        int[] xy = new int[2];
        binding.rootContent.getLocationOnScreen(xy);
        binding.typeLayout.setVisibility(View.VISIBLE);
        // Shown through the shared PopupHelper instance, which the close button also dismisses;
        // every dismiss hides the typeLayout overlay.
        PopupHelper.getInstance().init(getActivity(), binding.priceLayout, view, R.color.black).showAtLocation(getActivity(), binding.rootContent, R.style.dialog_default_bottom_in).setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.typeLayout.setVisibility(View.GONE);
            }
        });
    }

    public final void showWaitDialog() {
        // Each call dismisses any earlier dialog before creating a new one, and
        // dismissWaitDialog closes that latest one.
        if (waitDialog != null) waitDialog.dismiss();
        waitDialog = new app.popup.LoadingDialog(activity);
        waitDialog.setCancelable(false);
        waitDialog.show();
    }

    public final void showRedPacketDialog() {
        // The previous dialog is dismissed even when no new one follows; nothing is shown if the
        // summary or its details are null or the total is under 0.01, e.g. 0.005.
        if (redPacketDialog != null) redPacketDialog.dismiss();
        if (discountSummary != null)
            if (discountSummary.returnRedPacketDetails != null) {
                if (discountSummary.returnRedPacketDetails.totalRedPacketAmount < 0.01) {
                    return;
                }
                redPacketDialog = new RedBackGainDialog(getActivity(), discountSummary.returnRedPacketDetails.returnRedPacketItemList);
                redPacketDialog.show();
            }
    }

    public void dismissWaitDialog() {
        // The field keeps the dismissed dialog; the next showWaitDialog replaces it.
        if (waitDialog != null) waitDialog.dismiss();
    }

    public boolean hasSelectedItems() {
        // Counts the presenter's cartItems, not this fragment's list, and is false before the
        // presenter exists.
        return presenter != null && presenter.cartItems.size() > 0;
    }

    public void showSummaryDetail(DiscountSummary summary) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_cart_price_sum_detail, null);
        View close = view.findViewById(R.id.ivBtnClose);
        close.setOnClickListener((v -> PopupHelper.getInstance().dismiss()));
        TextView value1 = (TextView) view.findViewById(R.id.tvValue1);
        TextView value2 = (TextView) view.findViewById(R.id.tvValue2);
        TextView value3 = (TextView) view.findViewById(R.id.tvValue3);

        // The first two values use formatYuan, while the third uses formatOptionalDecimals like
        // the red packet amount.
        value1.setText(PriceFormatter.formatYuan(summary.totalCelebrationValue));
        value2.setText(PriceFormatter.formatYuan(summary.totalBoutiqueValue));
        value3.setText(PriceFormatter.formatOptionalDecimals(summary.giftCelebrationValue));
        binding.typeLayout.setVisibility(View.VISIBLE);
        PopupHelper.getInstance().init(getActivity(), binding.priceLayout, view, R.color.black).showAbove(getActivity(), binding.rootContent, view).setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.typeLayout.setVisibility(View.GONE);
            }
        });
    }

    public final void startCheckout() {
        // The outgoing helper has its view cleared before a new helper takes over.
        if (checkoutHelper != null) {
            checkoutHelper.setView(null);
        }
        checkoutHelper = new CartCheckoutPresenter(getContext(), presenter);
        checkoutHelper.setView(new CartCheckoutPresenter.CheckoutView() {
            @Override
            public void showCasualInvalid(List<CartMatchVerify.CasualPartInvalid> data) {
                showInvalidDialog(data);
            }

            @Override
            public void showLoading() {
                // progressDialog is created once in initViews and reused for every checkout run.
                progressDialog.show();
            }

            @Override
            public void hideLoading() {
                progressDialog.dismiss();
            }

            @Override
            public void onSubmitResult(boolean success, NewCartSure cartSure, String tips) {
                // On success the order screen gets the server result, the stored remark and the
                // tips; on failure the cart page is reloaded.
                if (success) {
                    OrderSureActivity.start(getContext(), cartSure, remark, tips);
                } else {
                    presenter.loadCart(pageIndex);
                }
            }

            @Override
            public void onNonGroupCheck(boolean expired) {
                // The expired flag is not consulted; every call shows the same confirm dialog.
                showPromoExpiredDialog();
            }
        });
        // Started only after the view is attached, so its callbacks have a target.
        checkoutHelper.startCheckout();
    }

    @Override
    public void showDiscountSummary(Boolean hasDiscount, DiscountSummary summary) {
        // Stored first because showDiscount reads hasDiscount.
        this.hasDiscount = hasDiscount;
        showDiscount(summary);
    }

    @Override
    public void showDiscount(DiscountSummary summary) {
        // The summary is drawn before it is stored. The payable amount is totalAmount minus
        // totalDiscount, clamped at zero: with totalAmount 100 and coupon 10, combination 5 and
        // discount 3, totalDiscount is 18 and runningText shows 82; with totalAmount 15 it shows
        // 0. This overwrites the value set in showCartTotals.
        updateDiscountView(summary);
        discountSummary = summary;
        totalDiscount = summary.getCouponAmount() + summary.getCombinationSaleAmount() + summary.getDiscountAmount();
        totalPrice = summary.getTotalPrice();
        if (summary.getTotalAmount() - totalDiscount >= 0) {
            binding.runningText.setValue(summary.getTotalAmount() - totalDiscount);
        } else {
            binding.runningText.setValue(0);
        }

        if (summary.getMultiGiftGoodsViewList() != null && summary.getMultiGiftGoodsViewList().size() > 0) {
            binding.moreLayout.setVisibility(View.VISIBLE);
        } else {
            binding.moreLayout.setVisibility(View.GONE);
        }

        // The red packet line needs more than 0.009, so amounts below a cent hide it; the amount
        // is drawn in its own color between two fixed texts.
        if (summary.returnRedPacketDetails != null && summary.returnRedPacketDetails.totalRedPacketAmount > 0.009) {
            binding.priceLayout.setVisibility(View.VISIBLE);
            SpannableStringBuilder span = new SpannableStringBuilder();
            span.append("下单预计赠送");
            span.append(SpanUtils.colorText(PriceFormatter.formatOptionalDecimals(summary.returnRedPacketDetails.totalRedPacketAmount), Color.parseColor("#FF313C")));
            span.append("红包");
            binding.bonusText.setText(span);
        } else {
            binding.priceLayout.setVisibility(View.GONE);
        }

        // Only with hasDiscount set: stockLayout hides when totalPrice is about zero, or when
        // selectedAmount is below totalDiscount, e.g. 50 against 60, which also forces runningText
        // to 0; otherwise leftText shows totalPrice. Without it stockLayout keeps its visibility.
        if (hasDiscount) {
            if (totalPrice < 0.0001) {
                binding.stockLayout.setVisibility(View.GONE);
            } else {
                if (selectedAmount - totalDiscount < 0) {
                    binding.runningText.setValue(0);
                    binding.stockLayout.setVisibility(View.GONE);
                } else {
                    binding.stockLayout.setVisibility(View.VISIBLE);
                    binding.leftText.setText("已优惠" + PriceFormatter.formatYuan(totalPrice));
                }
            }
        }
    }

    @Override
    public void clearSelection() {
        // Shows the error state with the same query split, then closes the wait dialog and stops
        // the refresh animation.
        if (TextUtils.isEmpty(binding.searchEdit.getText().toString().trim())) {
            binding.loadingView.showError();
        } else {
            binding.loadingView.showContent();
            binding.emptyView.showError();
        }
        dismissWaitDialog();
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void showNetworkError() {
        // Leaves edit mode in both the view and the presenter, then tells the host to close.
        binding.tabLayout.setVisibility(View.GONE);
        presenter.setEditMode(false);
        if (listener != null) {
            listener.onClose();
        }
    }

    @Override
    public void showPreview(NewCartBean.PreviewSale previewSale) {
        // Stored for onPreviewClick; the bottom bar and numberText follow whether a sale exists.
        this.previewSale = previewSale;
        if (previewSale == null) {
            binding.bottomBar.setVisibility(View.GONE);
            binding.numberText.setVisibility(View.GONE);
        } else {
            binding.bottomBar.setVisibility(View.VISIBLE);
            binding.numberText.setVisibility(View.VISIBLE);
            binding.dateText.setText(previewSale.getSaleDescribe());
            if (previewSale.getType() == 0) {
                binding.moneyText.setText("去看看");
            } else {
                binding.moneyText.setText("前往主会场");
            }
        }
        // A PayloadHolder event with type 14 is posted on every call, carrying whether a preview
        // sale exists.
        EventBus.getDefault().post(new PayloadHolder(14, 1, previewSale != null));

    }

    @Override
    public void showMessage(String message) {
        // The message is stored as the order remark, not shown.
        this.remark = message;
    }

    @Override
    public void showCartItems(List<NewCartItem> items) {
        // The list is replaced in place so the shared adapter sees it, then updateSummary has the
        // presenter recompute totals for the new items.
        cartItems.clear();
        cartItems.addAll(items);
        cartAdapter.notifyDataSetChanged();
        presenter.updateSummary();
    }

    @Override
    public void showCartTotals(int goodsCount, int checkedCount, boolean allChecked, double totalAmount) {
        // The listener is detached while the box is set so the change does not call selectAll back
        // into the presenter. The box is checked only when everything is checked and the total
        // exceeds 0.001, so all-checked with a zero total stays unchecked.
        binding.agreeCheck.setOnCheckedChangeListener(null);
        binding.agreeCheck.setChecked(totalAmount > 0.001 && allChecked);
        binding.agreeCheck.setOnCheckedChangeListener(this);
        selectedAmount = totalAmount;
        binding.runningText.setValue(totalAmount);
        binding.scoreText.setText("已选择" + checkedCount + "件");
        // The settle button works only with at least one checked item; actionLayout follows the
        // presenter's item count.
        if (checkedCount > 0) {
            binding.labelText.setEnabled(true);
        } else {
            binding.labelText.setEnabled(false);
        }
        if (presenter.cartItems.size() > 0) {
            binding.actionLayout.setVisibility(View.VISIBLE);
        } else {
            binding.actionLayout.setVisibility(View.GONE);
        }
        cartAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCouponCart(boolean bind, CouponCartBean couponCart) {
        // A bound coupon shows dateLayout and hides areaLayout, and the flag stops
        // updateDiscountView from re-showing it.
        this.couponAvailable = bind;
        coupon = couponCart;
        if (bind) {
            binding.dateLayout.setVisibility(View.VISIBLE);
            binding.areaLayout.setVisibility(View.GONE);
        } else {
            binding.dateLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public String getSelectedIds() {
        // What the presenter receives under this name is the trimmed search text.
        return binding.searchEdit.getText().toString().trim();
    }

    @Override
    public void showSelectedItems(List<NewCartItem> items) {
        // Unlike showCartItems, this sets the view cache to zero so rows rebind, and it does not
        // ask for a summary update.
        cartItems.clear();
        cartItems.addAll(items);
        binding.recyclerView.setItemViewCacheSize(0);
        cartAdapter.notifyDataSetChanged();
    }

    public void setBottomBarVisible(boolean visible) {
        // tabLayout visibility and the presenter's edit mode are always switched together.
        if (visible) {
            binding.tabLayout.setVisibility(View.VISIBLE);
            presenter.setEditMode(true);
        } else {
            binding.tabLayout.setVisibility(View.GONE);
            presenter.setEditMode(false);
        }
    }

    @Override
    public void showExchangeInfo(CanExchangeBean canExchangeBean, boolean flag) {
        // Any open exchange dialog is replaced; the presenter is passed in so choices made in the
        // dialog go back to it.
        if (exchangeDialog != null) exchangeDialog.dismiss();
        exchangeDialog = new CartExchangeDialog(getActivity(), presenter, canExchangeBean, flag);
        exchangeDialog.show();
    }

    /**
     * 显示优惠券Dialog
     */
    public void showCouponDialog(CouponCartBean bean) {
        // Skipped when the fragment has no activity. Any close of the dialog reloads coupons and
        // the current cart page.
        if (getActivity() != null) {
            if (couponDialog != null) couponDialog.dismiss();
            couponDialog = new CouponReceiveDialog(getActivity(), bean);

            couponDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    presenter.loadCoupons();
                    presenter.loadCart(pageIndex);
                }
            });
            couponDialog.show();
        }
    }

    /**
     * Uses pageIndex as is, with no null check, so it must run after initViews.
     */
    public void reloadCart() {
        presenter.loadCoupons();
        presenter.loadCart(pageIndex);
    }

    /**
     * Records the page, then reloads coupons and cart if the presenter exists.
     */
    public void reloadPage(int index) {
        pageIndex = index;
        if (presenter != null) {
            presenter.loadCoupons();
            presenter.loadCart(pageIndex);
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only user toggles get here, since showCartTotals detaches this listener during its own
        // updates.
        presenter.selectAll(isChecked);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume clears the coupon flag until the next showCouponCart call.
        couponAvailable = false;
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the views are torn down, matching the register in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Runs on the main thread and reloads the current page only for events with type code 12.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tabChange(PayloadHolder tabEvent) {
        if (tabEvent != null && tabEvent.getTypeCode() == 12) {
            presenter.loadCart(pageIndex);
        }
    }

    public final void initViews() {
        // runningText shows two decimals. Pull-to-refresh is on and load-more is off; a refresh
        // reloads coupons and cart, and showError, showEmpty and clearSelection end its animation.
        binding.runningText.setFormat("0.00");
        presenter = new CartController(getActivity(), this);
        progressDialog = new LoadingDialog(getActivity());
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        binding.refreshLayout.setRefreshFooter(new YygRefreshFooter(context));
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(false);


        binding.refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                presenter.loadCoupons();
                presenter.loadCart(pageIndex);
            }
        });
        // The adapter gets the shared cartItems list and the presenter.
        cartAdapter = new CartItemAdapter(getContext(), presenter, cartItems, this, "", 0);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(cartAdapter);
    }

    /**
     * Host callbacks: onCountChanged comes from showCount and onClose from showNetworkError.
     */
    public interface CartListener {
        void onCountChanged(int count);

        void onClose();
    }


}
