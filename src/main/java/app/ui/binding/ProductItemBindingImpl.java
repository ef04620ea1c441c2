/*
 * Binds a product item layout that has no variables. mapBindings fills 9 slots, with slot 0 as the
 * root ConstraintLayout and slots 1 to 8 from the id table, and the constructor casts them into
 * ConstraintInfoBinding's parameters. A rebind has nothing to evaluate, so the dirty flag only
 * goes from 1 after construction to 0 after executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProductItemBindingImpl extends ConstraintInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // maps each view id to its index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 8 match the constructor's bindings reads; the highest, 8, makes the slot
        // count 9.
        sViewsWithIds.put(com.hz.purchase.R.id.tv_title, 1);
        sViewsWithIds.put(com.hz.purchase.R.id.tv_title2, 2);
        sViewsWithIds.put(com.hz.purchase.R.id.iv_img, 3);
        sViewsWithIds.put(com.hz.purchase.R.id.tv_name, 4);
        sViewsWithIds.put(com.hz.purchase.R.id.tv_guige, 5);
        sViewsWithIds.put(com.hz.purchase.R.id.textYen, 6);
        sViewsWithIds.put(com.hz.purchase.R.id.textInteger, 7);
        sViewsWithIds.put(com.hz.purchase.R.id.textDecimal, 8);
    }

    public ProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The seven TextView slots are passed in the order 8, 7, 6, 5, 4, 1, 2, which is the parent's
     * parameter order; since they share a type, a wrong order would still compile.
     */
    public ProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // rootLayout is slot 0; clearing its plain tag comes after mapping has finished.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Turns the all-ones initial flag into 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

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
     * Writes the flag under the lock, then schedules executeBindings through requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * No fields are observed, so this always returns false.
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
