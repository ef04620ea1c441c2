/*
 * Binds a detail layout of 21 views, mostly text rows plus two RecyclerViews, to typed references.
 * mapBindings fills the slots from the root with the id table, and the second constructor casts
 * each slot into a superclass field. Nothing is bound through variables or observed fields, so the
 * class only tracks a dirty flag and reports it to the data binding runtime.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import com.hz.purchase.R;

public class ProductDetailBinding extends ActiveDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 through 20 follow the order of this table; slot 0 is the root, which is
        // why mapBindings is asked for 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_yh, 1);
        sViewsWithIds.put(R.id.rv_promotion, 2);
        sViewsWithIds.put(R.id.ll_yg, 3);
        sViewsWithIds.put(R.id.rv_promotion_yg, 4);
        sViewsWithIds.put(R.id.ll_bao_jia, 5);
        sViewsWithIds.put(R.id.tv_bao_jia_desc, 6);
        sViewsWithIds.put(R.id.tv_company, 7);
        sViewsWithIds.put(R.id.ll_holder, 8);
        sViewsWithIds.put(R.id.tv_holder, 9);
        sViewsWithIds.put(R.id.ll_addres, 10);
        sViewsWithIds.put(R.id.tv_address, 11);
        sViewsWithIds.put(R.id.tv_guige, 12);
        sViewsWithIds.put(R.id.tv_time, 13);
        sViewsWithIds.put(R.id.ll_licenseNumber, 14);
        sViewsWithIds.put(R.id.tv_pizhun, 15);
        sViewsWithIds.put(R.id.tv_unit, 16);
        sViewsWithIds.put(R.id.tv_amount, 17);
        sViewsWithIds.put(R.id.tv_medium_unit, 18);
        sViewsWithIds.put(R.id.llTrace, 19);
        sViewsWithIds.put(R.id.tvTrace, 20);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Every bit is set at creation, so hasPendingBindings is true until executeBindings first
     * runs.
     */
    public long mDirtyFlags = -1L;

    public ProductDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass takes its arguments in its own order: ll_addres in slot 10 comes first and
     * ll_yh in slot 1 comes seventh, so each index must match the parameter it feeds.
     */
    public ProductDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[16]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the binding be fetched later from the root view's tag.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    /**
     * No values are pushed into views; the flags are just reset under the lock.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    /**
     * Only the local flags count, since this layout has no included bindings.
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
     * Bit 0x1 marks the whole layout dirty before requestRebind schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns false because no observed field is registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
