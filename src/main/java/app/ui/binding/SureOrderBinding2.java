/*
 * Binds the order confirmation layout: two tagged LinearLayouts, an included white title, a pay
 * methods view bound separately, and thirty-five views found by id, including edit fields, goods
 * and fee views, price texts and a submit button. The first constructor fills a 39-slot array with
 * mapBindings. The second casts each slot for SureOrderBinding and registers the title as a child
 * binding. No variables or observed fields exist, so invalidating, checking and running a pass
 * only touch mDirtyFlags and the title.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hz.purchase.R;

public class SureOrderBinding2 extends SureOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and invalidateAll sets it to 2. It is only read by the nonzero
     * test in hasPendingBindings and reset by executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Slot 1 is a LinearLayout found by its layout tag rather than an id, separate from the root
     * in slot 0.
     */
    @NonNull
    public final LinearLayout rootLayoutSecondary;

    static {
        // The title include sits under the root in slot 0 and is stored in slot 3, bound with
        // layout_title_white. The size 39 must match the mapBindings count.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_white"},
            new int[] {3},
            new int[] {R.layout.layout_title_white});
        // Ids fill slot 2 and slots 4 through 38. For example, tv_sure_submit takes slot 38, the
        // last of 39, so a new id needs a larger count in both places that use 39.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payType, 2);
        sViewsWithIds.put(R.id.v_load, 4);
        sViewsWithIds.put(R.id.tbvHint, 5);
        sViewsWithIds.put(R.id.flContent, 6);
        sViewsWithIds.put(R.id.nest, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_address, 9);
        sViewsWithIds.put(R.id.etPromoCode, 10);
        sViewsWithIds.put(R.id.goodsView, 11);
        sViewsWithIds.put(R.id.groupFeeView, 12);
        sViewsWithIds.put(R.id.groupMzView, 13);
        sViewsWithIds.put(R.id.groupHgView, 14);
        sViewsWithIds.put(R.id.cart_swap_goods, 15);
        sViewsWithIds.put(R.id.orderAmount, 16);
        sViewsWithIds.put(R.id.iv_help_invoice, 17);
        sViewsWithIds.put(R.id.tv_invoice, 18);
        sViewsWithIds.put(R.id.iv_help_post, 19);
        sViewsWithIds.put(R.id.tv_post, 20);
        sViewsWithIds.put(R.id.tv_post_info, 21);
        sViewsWithIds.put(R.id.et_remark, 22);
        sViewsWithIds.put(R.id.ll_recommend, 23);
        sViewsWithIds.put(R.id.et_recommend, 24);
        sViewsWithIds.put(R.id.llRedBack, 25);
        sViewsWithIds.put(R.id.tvRedBack, 26);
        sViewsWithIds.put(R.id.tvRedBackScan, 27);
        sViewsWithIds.put(R.id.ll_buy_hint, 28);
        sViewsWithIds.put(R.id.tv_buy_hint, 29);
        sViewsWithIds.put(R.id.tv_save_money, 30);
        sViewsWithIds.put(R.id.iv_buy_hint, 31);
        sViewsWithIds.put(R.id.ll_cover, 32);
        sViewsWithIds.put(R.id.llBottom, 33);
        sViewsWithIds.put(R.id.ll_price_0, 34);
        sViewsWithIds.put(R.id.tv_price_sum, 35);
        sViewsWithIds.put(R.id.ll_price_1, 36);
        sViewsWithIds.put(R.id.tv_price_yh, 37);
        sViewsWithIds.put(R.id.tv_sure_submit, 38);
    }

    public SureOrderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    public SureOrderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow SureOrderBinding's parameter order, not slot order: slot 15 comes first
        // and slot 4, the load view, comes last. The payType view in slot 2 is wrapped with
        // PayMethodsBinding.bind, and null is passed when that view is absent. The 1 reserves one
        // observed-field entry.
        super(bindingComponent, root, 1
            , (com.gardevan.yyg.module.order.views.CartSwapGoodsView) bindings[15]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[22]
            , (android.widget.FrameLayout) bindings[6]
            , (com.gardevan.yyg.module.order.views.SureGoodsView) bindings[11]
            , (com.gardevan.yyg.module.order.views.SureGroupFeeView) bindings[12]
            , (com.gardevan.yyg.module.order.views.SureGroupHgView) bindings[14]
            , (com.gardevan.yyg.module.order.views.SureGroupMzView) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[28]
            , (android.view.View) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.gardevan.yyg.module.order.views.OrderAmountView) bindings[16]
            , (bindings[2] != null) ? app.ui.binding.PayMethodsBinding.bind((android.view.View) bindings[2]) : null
            , (com.gardevan.yyg.views.CustomMarqueeTextView) bindings[5]
            , (app.ui.binding.TitleWhiteBinding) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[38]
            , (com.lornelio.xbase.xui.load.LoadView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rootLayoutSecondary = (android.widget.LinearLayout) bindings[1];
        this.rootLayoutSecondary.setTag(null);
        // Links the title to this binding as its container, so a rebind the title requests is
        // routed through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the title too, so the pass scheduled next also rebinds it.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending here, even when this binding's own
        // flag is zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings inside this pass; executeBindingsOn returns without
        // work when the title has none.
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
