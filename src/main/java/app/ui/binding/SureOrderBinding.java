/*
 * Holds final references to the views of an order confirmation layout. These include three
 * editable inputs, goods and group views, rows for coupon, notes, swap and group entries, amount
 * and summary texts, a marquee text, a load view and two nested bindings for included layouts. A
 * subclass locates all of them and passes them to the single constructor, which copies each
 * argument into the field of the same name. No state beyond these references is kept, and no
 * binding logic is declared in this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.lornelio.xbase.xui.load.LoadView;
import com.gardevan.yyg.module.order.views.CartSwapGoodsView;
import com.gardevan.yyg.module.order.views.OrderAmountView;
import com.gardevan.yyg.module.order.views.SureGoodsView;
import com.gardevan.yyg.module.order.views.SureGroupFeeView;
import com.gardevan.yyg.module.order.views.SureGroupHgView;
import com.gardevan.yyg.module.order.views.SureGroupMzView;
import com.gardevan.yyg.views.CustomMarqueeTextView;

/**
 * Being abstract, the class is only instantiated through a subclass that performs the view
 * lookups.
 */
public abstract class SureOrderBinding extends ViewDataBinding {

    @NonNull
    public final CartSwapGoodsView cartSwapView;

    /**
     * The three EditText fields hold user input; no two-way binding is declared here, so their
     * text is read from the views themselves.
     */
    @NonNull
    public final EditText remarkInput;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final EditText addressInput;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final SureGoodsView goodsView;

    /**
     * The group fee, Hg and Mz views pair with the llGroupFee, llGroupHg and llGroupMz containers
     * declared below.
     */
    @NonNull
    public final SureGroupFeeView groupFeeView;

    @NonNull
    public final SureGroupHgView groupHgView;

    @NonNull
    public final SureGroupMzView groupMzView;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final ImageView imageLeft;

    @NonNull
    public final ImageView imageRight;

    @NonNull
    public final LinearLayout llGroupFee;

    @NonNull
    public final LinearLayout llGroupHg;

    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout llGroupMz;

    @NonNull
    public final LinearLayout llSwap;

    @NonNull
    public final LinearLayout llNotes;

    @NonNull
    public final LinearLayout llCoupon;

    /**
     * The NestedScrollView from androidx.core that contains the scrolling part of the layout.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final OrderAmountView amountView;

    /**
     * A nested binding of type PayMethodsBinding rather than a single view; its own views are
     * reached through it.
     */
    @NonNull
    public final PayMethodsBinding infoSection;

    @NonNull
    public final CustomMarqueeTextView marqueeText;

    /**
     * Also a nested binding, for an included title layout.
     */
    @NonNull
    public final TitleWhiteBinding titleBar;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvShipping;

    @NonNull
    public final TextView tvFee;

    @NonNull
    public final TextView tvGroupTips;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvReceiver;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvCoupon;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final LoadView loadView;

    /**
     * After the three base arguments come 37 views matched by position. 13 of them are TextView, 6
     * are LinearLayout, 3 are EditText and 2 are ImageView, so a swap within one type still
     * compiles and binds the wrong view.
     */
    public SureOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               CartSwapGoodsView cartSwapView,
                               EditText remarkInput,
                               EditText phoneInput,
                               EditText addressInput,
                               FrameLayout frameContainer,
                               SureGoodsView goodsView,
                               SureGroupFeeView groupFeeView,
                               SureGroupHgView groupHgView,
                               SureGroupMzView groupMzView,
                               TextView summaryText,
                               ImageView imageLeft,
                               ImageView imageRight,
                               LinearLayout llGroupFee,
                               LinearLayout llGroupHg,
                               View divider,
                               LinearLayout llGroupMz,
                               LinearLayout llSwap,
                               LinearLayout llNotes,
                               LinearLayout llCoupon,
                               NestedScrollView scrollView,
                               OrderAmountView amountView,
                               PayMethodsBinding infoSection,
                               CustomMarqueeTextView marqueeText,
                               TitleWhiteBinding titleBar,
                               TextView tvTotal,
                               TextView tvDiscount,
                               TextView tvShipping,
                               TextView tvFee,
                               TextView tvGroupTips,
                               TextView tvAddress,
                               TextView tvReceiver,
                               TextView tvPhone,
                               TextView tvCoupon,
                               TextView tvRemark,
                               TextView tvTime,
                               TextView tvCount,
                               LoadView loadView) {
        // The base constructor receives the component, the root view and the number of observed
        // local fields before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cartSwapView = cartSwapView;
        this.remarkInput = remarkInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.frameContainer = frameContainer;
        this.goodsView = goodsView;
        this.groupFeeView = groupFeeView;
        this.groupHgView = groupHgView;
        this.groupMzView = groupMzView;
        this.summaryText = summaryText;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.llGroupFee = llGroupFee;
        this.llGroupHg = llGroupHg;
        this.divider = divider;
        this.llGroupMz = llGroupMz;
        this.llSwap = llSwap;
        this.llNotes = llNotes;
        this.llCoupon = llCoupon;
        this.scrollView = scrollView;
        this.amountView = amountView;
        // Stores the nested binding itself; the views inside it stay owned by that binding.
        this.infoSection = infoSection;
        this.marqueeText = marqueeText;
        this.titleBar = titleBar;
        this.tvTotal = tvTotal;
        this.tvDiscount = tvDiscount;
        this.tvShipping = tvShipping;
        this.tvFee = tvFee;
        this.tvGroupTips = tvGroupTips;
        this.tvAddress = tvAddress;
        this.tvReceiver = tvReceiver;
        this.tvPhone = tvPhone;
        this.tvCoupon = tvCoupon;
        this.tvRemark = tvRemark;
        this.tvTime = tvTime;
        this.tvCount = tvCount;
        // loadView is the last field assigned.
        this.loadView = loadView;
    }
}
