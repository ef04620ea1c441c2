/*
 * Binds a toolbar layout with a title and four image buttons for the ImageGridBinding parent, with
 * no variables or expressions. mapBindings fills 6 slots, 0 for the root ConstraintLayout and 1 to
 * 5 from the id table. The constructor casts them in the parent's parameter order, so the image
 * slots go 2, 5, 3, 4. After construction hasPendingBindings is true until executeBindings clears
 * the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarBindingImpl extends ImageGridBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // maps each view id to its index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keep these indexes in step with the constructor; the highest, 5, yields the count of 6.
        sViewsWithIds.put(com.hz.purchase.R.id.tvTitle, 1);
        sViewsWithIds.put(com.hz.purchase.R.id.ivBtnBack, 2);
        sViewsWithIds.put(com.hz.purchase.R.id.ivBtnHistory, 3);
        sViewsWithIds.put(com.hz.purchase.R.id.ivBtnService, 4);
        sViewsWithIds.put(com.hz.purchase.R.id.ivBtnCreate, 5);
    }

    public ToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is rootLayout; its plain tag is cleared once mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only resets the dirty flag, since there is nothing to compute.
     */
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every variable id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
