/*
 * Concrete binding for a layout whose root view is itself a RecyclerView and which has no other
 * id-mapped views, no variables and no observed fields. With sViewsWithIds null, mapBindings fills
 * a one-slot array holding only the root. The second constructor hands that root to
 * RecyclerViewBinding before marking the binding dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerListBinding extends RecyclerViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Null means no views are looked up by id, so only the root gets mapped.
        sViewsWithIds = null;
    }

    public RecyclerListBinding(@Nullable DataBindingComponent lifecycleOwner, @NonNull View root) {
        // One slot: index 0 is the root view.
        this(lifecycleOwner, root, ViewDataBinding.mapBindings(lifecycleOwner, root, 1, sIncludes, sViewsWithIds));
    }

    // Clears the dirty flags; this layout binds no expressions.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // True while any binding is still marked dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks the layout dirty before calling requestRebind().
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public RecyclerListBinding(DataBindingComponent lifecycleOwner, View root, Object[] objects) {
        super(lifecycleOwner, root, 0
                , (RecyclerView) objects[0]
        );
        // recyclerView is the root here, so this clears the root's binding tag before setRootTag
        // stores this binding on it.
        this.recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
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
