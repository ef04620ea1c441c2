/*
 * Binds an item layout of 24 views to typed references. mapBindings fills the slots from the root
 * using the id table, and the second constructor casts each slot into a field declared by the
 * superclass, including several custom view types. The binding holds no variables, includes or
 * observed fields, so its only state is a dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import com.gardevan.yyg.views.GoodsActiveView;
import com.gardevan.yyg.views.GoodsFromView;
import com.gardevan.yyg.views.ListRedBackView;
import com.gardevan.yyg.views.XCFlowLayout;
import com.gardevan.yyg.views.goods.ListActiveTagView;
import com.gardevan.yyg.views.goods.ListNameView;
import com.hz.purchase.R;

public class GoodsItemBinding10 extends GoodsCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 through 23 in the order listed; slot 0 is the root, so the array built
        // by mapBindings needs 24 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_img, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.iv_stock_status, 3);
        sViewsWithIds.put(R.id.v_from, 4);
        sViewsWithIds.put(R.id.v_active, 5);
        sViewsWithIds.put(R.id.ivVideo, 6);
        sViewsWithIds.put(R.id.nameView, 7);
        sViewsWithIds.put(R.id.ll_label, 8);
        sViewsWithIds.put(R.id.fl_label, 9);
        sViewsWithIds.put(R.id.llRedBack, 10);
        sViewsWithIds.put(R.id.tv_company, 11);
        sViewsWithIds.put(R.id.llTimeUnit, 12);
        sViewsWithIds.put(R.id.tv_time, 13);
        sViewsWithIds.put(R.id.tvXg, 14);
        sViewsWithIds.put(R.id.tv_model, 15);
        sViewsWithIds.put(R.id.tvStock, 16);
        sViewsWithIds.put(R.id.tv_price, 17);
        sViewsWithIds.put(R.id.tv_price_cost, 18);
        sViewsWithIds.put(R.id.llCouponPrice, 19);
        sViewsWithIds.put(R.id.tvCouponPrice, 20);
        sViewsWithIds.put(R.id.tagView, 21);
        sViewsWithIds.put(R.id.tvOutTime, 22);
        sViewsWithIds.put(R.id.iv_btn_add, 23);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * -1L sets every bit, so a new binding reports pending work until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public GoodsItemBinding10(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 24 must stay one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the superclass parameter order, not slot order. iv_btn_add sits in slot 23 but
     * is the third argument, and fl_label (slot 9) is second as an XCFlowLayout. A wrong index
     * gives the wrong view or a ClassCastException.
     */
    public GoodsItemBinding10(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (XCFlowLayout) bindings[9]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[8]
                , (ListRedBackView) bindings[10]
                , (android.widget.LinearLayout) bindings[12]
                , (ListNameView) bindings[7]
                , (ListActiveTagView) bindings[21]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (GoodsActiveView) bindings[5]
                , (GoodsFromView) bindings[4]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding retrievable from the root view through its tag.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    /**
     * No expressions are bound, so this only resets the flags under the binding's lock.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    /**
     * With no child bindings, the answer depends on this object's flags alone.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x1 dirty and schedules a rebind through requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No observed fields exist, so no change is reported and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every variable id is rejected, since the layout declares none.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
