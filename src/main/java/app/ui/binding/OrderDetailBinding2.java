/*
 * Binds an order detail screen of forty slots to the OrderDetailBinding fields: status, delivery,
 * address, goods groups, price, balance entry, payment and action buttons. A static table maps
 * each view id to a slot, and mapBindings fills a forty-entry array. The constructor passes
 * thirty-nine entries to the superclass in its parameter order and keeps the root locally. The
 * included title layout is attached as a child binding, and invalidateAll, executeBindings and
 * hasPendingBindings all reach it. There are no variables or observed fields, so a rebind only
 * clears the flag and refreshes the title.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lornelio.xbase.xui.load.LoadView;
import com.github.obtevo.MyTextView;
import com.gardevan.yyg.module.order.views.OrderGoodsView;
import com.gardevan.yyg.module.order.views.OrderGroupFeeView;
import com.gardevan.yyg.module.order.views.OrderGroupHgView;
import com.gardevan.yyg.module.order.views.OrderGroupMzView;
import com.gardevan.yyg.module.order.views.OrderSwapGoodsView;

public class OrderDetailBinding2 extends OrderDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Forty slots: root 0, title include 1 and ids 2 to 39. The size must equal the 40 given
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // The root at slot 0 holds one include, layout_title_white, whose binding goes into slot
        // 1.
        sIncludes.setIncludes(0, new String[] {"layout_title_white"}, new int[] {1}, new int[] {com.hz.purchase.R.layout.layout_title_white});
        sViewsWithIds = new SparseIntArray();
        // R is written fully qualified here, so these ids come from the com.hz.purchase resource
        // class.
        sViewsWithIds.put(com.hz.purchase.R.id.loadView, 2);
        sViewsWithIds.put(com.hz.purchase.R.id.ll_status, 3);
        sViewsWithIds.put(com.hz.purchase.R.id.tv_status, 4);
        sViewsWithIds.put(com.hz.purchase.R.id.ll_ems, 5);
        sViewsWithIds.put(com.hz.purchase.R.id.tv_ems_info, 6);
        sViewsWithIds.put(com.hz.purchase.R.id.tvBtnEms, 7);
        sViewsWithIds.put(com.hz.purchase.R.id.iv_adders, 8);
        sViewsWithIds.put(com.hz.purchase.R.id.tv_name, 9);
        sViewsWithIds.put(com.hz.purchase.R.id.tv_address, 10);
        sViewsWithIds.put(com.hz.purchase.R.id.goodsView, 11);
        sViewsWithIds.put(com.hz.purchase.R.id.groupMzView, 12);
        sViewsWithIds.put(com.hz.purchase.R.id.groupHgView, 13);
        sViewsWithIds.put(com.hz.purchase.R.id.swapGoodsView, 14);
        sViewsWithIds.put(com.hz.purchase.R.id.matchGoodsView, 15);
        // The price section continues in layout order: ll_price_content at 16, then the red back
        // row at 17 to 19.
        sViewsWithIds.put(com.hz.purchase.R.id.ll_price_content, 16);
        sViewsWithIds.put(com.hz.purchase.R.id.llRedBack, 17);
        sViewsWithIds.put(com.hz.purchase.R.id.tvRedBackHint, 18);
        sViewsWithIds.put(com.hz.purchase.R.id.tvRedBackAmount, 19);
        sViewsWithIds.put(com.hz.purchase.R.id.tv_order_type, 20);
        sViewsWithIds.put(com.hz.purchase.R.id.tv_order, 21);
        sViewsWithIds.put(com.hz.purchase.R.id.tv_btn_order, 22);
        sViewsWithIds.put(com.hz.purchase.R.id.ll_content, 23);
        // The balance entry views take slots 24 to 26, and the whole-balance row takes 27 to 29.
        sViewsWithIds.put(com.hz.purchase.R.id.llZjyeIn, 24);
        sViewsWithIds.put(com.hz.purchase.R.id.et_balance, 25);
        sViewsWithIds.put(com.hz.purchase.R.id.tv_btn_balance, 26);
        sViewsWithIds.put(com.hz.purchase.R.id.llZjyeAll, 27);
        sViewsWithIds.put(com.hz.purchase.R.id.tv_balance, 28);
        sViewsWithIds.put(com.hz.purchase.R.id.tv_btn_balance_all, 29);
        sViewsWithIds.put(com.hz.purchase.R.id.tv_pay_title, 30);
        sViewsWithIds.put(com.hz.purchase.R.id.tv_pay_price, 31);
        // The five action buttons sit at 32 to 36, before the content, cover and bottom spacer at
        // 37 to 39.
        sViewsWithIds.put(com.hz.purchase.R.id.tv_btn_logictics, 32);
        sViewsWithIds.put(com.hz.purchase.R.id.tv_btn_cancel, 33);
        sViewsWithIds.put(com.hz.purchase.R.id.tv_btn_pay, 34);
        sViewsWithIds.put(com.hz.purchase.R.id.tv_btn_buy, 35);
        sViewsWithIds.put(com.hz.purchase.R.id.tv_btn_up, 36);
        sViewsWithIds.put(com.hz.purchase.R.id.rlContent, 37);
        sViewsWithIds.put(com.hz.purchase.R.id.ll_cover, 38);
        sViewsWithIds.put(com.hz.purchase.R.id.vBottomTemp, 39);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public OrderDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    public OrderDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not slot order: et_balance (25) comes first
        // and vBottomTemp (39) last. For example, tv_status is slot 4 and is the second-to-last
        // argument. Arguments of the same type can be swapped without a compile error, so check
        // each slot against sViewsWithIds when editing. The 1 is the local field count.
        super(bindingComponent, root, 1
                , (EditText) bindings[25]
                , (OrderGoodsView) bindings[11]
                , (OrderGroupHgView) bindings[13]
                , (OrderGroupMzView) bindings[12]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[23]
                , (View) bindings[38]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[24]
                , (LoadView) bindings[2]
                , (OrderGroupFeeView) bindings[15]
                , (RelativeLayout) bindings[37]
                , (OrderSwapGoodsView) bindings[14]
                , (TitleWhiteBinding) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[28]
                , (TextView) bindings[26]
                , (TextView) bindings[29]
                , (TextView) bindings[35]
                , (TextView) bindings[33]
                , (MyTextView) bindings[7]
                , (TextView) bindings[32]
                , (TextView) bindings[22]
                , (TextView) bindings[34]
                , (TextView) bindings[36]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[21]
                , (TextView) bindings[20]
                , (TextView) bindings[31]
                , (TextView) bindings[30]
                , (TextView) bindings[19]
                , (ImageView) bindings[18]
                , (TextView) bindings[4]
                , (View) bindings[39]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, which is not handed to the superclass.
        this.mboundView0.setTag(null);
        // Must come after the super call, because includeToolbar is a superclass field set there.
        setContainedBinding(includeToolbar);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll and hasPendingBindings use for this
            // flag.
            mDirtyFlags = 0L;
        }
        // Runs outside the lock, after this binding's own flag is cleared.
        ViewDataBinding.executeBindingsOn(includeToolbar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock. A clean binding still reports pending if the title binding is
        // dirty.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Stays nonzero until executeBindings runs; requestRebind below schedules that run.
            mDirtyFlags = 2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is refused.
        return false;
    }
}
