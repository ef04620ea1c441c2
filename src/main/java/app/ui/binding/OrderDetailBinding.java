/*
 * Abstract data-binding holder for an order detail layout. It declares 39 view fields, including
 * custom goods, group and fee views, several label rows, a load view, a footer and an included
 * toolbar. Its constructor stores each argument in the final field of the same name after
 * ViewDataBinding is set up. A subclass resolves the views and passes them in; nothing here reads
 * or changes them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lornelio.xbase.xui.load.LoadView;
import com.github.obtevo.MyTextView;
import com.gardevan.yyg.module.order.views.OrderGoodsView;
import com.gardevan.yyg.module.order.views.OrderGroupFeeView;
import com.gardevan.yyg.module.order.views.OrderGroupHgView;
import com.gardevan.yyg.module.order.views.OrderGroupMzView;
import com.gardevan.yyg.module.order.views.OrderSwapGoodsView;

public abstract class OrderDetailBinding extends ViewDataBinding {

    /**
     * The EditText is exposed directly, so callers attach listeners to it or read its text through
     * this field.
     */
    @NonNull
    public final EditText etSearch;

    /**
     * goodsView, groupHgView, groupMzView, feeView and swapGoodsView are custom order views whose
     * behavior lives in their own classes; this holder only keeps references to them.
     */
    @NonNull
    public final OrderGoodsView goodsView;

    @NonNull
    public final OrderGroupHgView groupHgView;

    @NonNull
    public final OrderGroupMzView groupMzView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final LinearLayout llGoods;

    /**
     * Declared as plain View, so any view type in the layout can fill it; code that needs more
     * than View methods must cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout llPrice;

    /**
     * Each of these rows has a TextView field of matching name further down (llPrice with tvPrice,
     * and so on). The two are separate fields in this holder, not one reached through the other.
     */
    @NonNull
    public final LinearLayout llDiscount;

    @NonNull
    public final LinearLayout llFreight;

    @NonNull
    public final LinearLayout llCoupon;

    @NonNull
    public final LinearLayout llRemark;

    @NonNull
    public final LinearLayout llInvoice;

    @NonNull
    public final LoadView loadView;

    @NonNull
    public final OrderGroupFeeView feeView;

    @NonNull
    public final RelativeLayout rlFooter;

    @NonNull
    public final OrderSwapGoodsView swapGoodsView;

    /**
     * The toolbar is an included layout, so it is held as its TitleWhiteBinding and its own
     * children are reached through that object.
     */
    @NonNull
    public final TitleWhiteBinding includeToolbar;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvAddress;

    /**
     * Only tvName is a MyTextView; every other tv field is a plain TextView.
     */
    @NonNull
    public final MyTextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvFreight;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvCoupon;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvInvoice;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvNote;

    /**
     * Like divider, this is typed only as View.
     */
    @NonNull
    public final View footerDivider;

    /**
     * The long run of TextView parameters means a reordering here or at the call site still
     * compiles but puts text in the wrong view, so keep the argument order in step with this
     * parameter list.
     */
    public OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 EditText etSearch, OrderGoodsView goodsView,
                                 OrderGroupHgView groupHgView, OrderGroupMzView groupMzView,
                                 ImageView ivArrow, LinearLayout llGoods, View divider,
                                 LinearLayout llPrice, LinearLayout llDiscount, LinearLayout llFreight,
                                 LinearLayout llCoupon, LinearLayout llRemark, LinearLayout llInvoice,
                                 LoadView loadView, OrderGroupFeeView feeView, RelativeLayout rlFooter,
                                 OrderSwapGoodsView swapGoodsView, TitleWhiteBinding includeToolbar,
                                 TextView tvOrderNo, TextView tvStatus, TextView tvCreateTime,
                                 TextView tvTotal, TextView tvPay, TextView tvAddress,
                                 MyTextView tvName, TextView tvPhone, TextView tvCount,
                                 TextView tvPrice, TextView tvFreight, TextView tvDiscount,
                                 TextView tvCoupon, TextView tvRemark, TextView tvInvoice,
                                 TextView tvCopy, TextView tvCancel, TextView tvConfirm,
                                 ImageView ivLogo, TextView tvNote, View footerDivider) {
        // The base constructor runs before any field is set, so nothing it calls can see these
        // views.
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.goodsView = goodsView;
        this.groupHgView = groupHgView;
        this.groupMzView = groupMzView;
        this.ivArrow = ivArrow;
        this.llGoods = llGoods;
        this.divider = divider;
        this.llPrice = llPrice;
        this.llDiscount = llDiscount;
        this.llFreight = llFreight;
        this.llCoupon = llCoupon;
        this.llRemark = llRemark;
        this.llInvoice = llInvoice;
        this.loadView = loadView;
        this.feeView = feeView;
        this.rlFooter = rlFooter;
        this.swapGoodsView = swapGoodsView;
        this.includeToolbar = includeToolbar;
        this.tvOrderNo = tvOrderNo;
        this.tvStatus = tvStatus;
        this.tvCreateTime = tvCreateTime;
        this.tvTotal = tvTotal;
        this.tvPay = tvPay;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvCount = tvCount;
        this.tvPrice = tvPrice;
        this.tvFreight = tvFreight;
        this.tvDiscount = tvDiscount;
        this.tvCoupon = tvCoupon;
        this.tvRemark = tvRemark;
        this.tvInvoice = tvInvoice;
        this.tvCopy = tvCopy;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.ivLogo = ivLogo;
        this.tvNote = tvNote;
        this.footerDivider = footerDivider;
    }

}
