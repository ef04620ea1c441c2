/*
 * Binds a three-slot layout to the fields of ListDisplayBinding: the root, plus a title and a list
 * found by id. There are no included layouts, variables or handled field changes, so a binding
 * pass does nothing but clear the dirty flag, and that flag alone decides hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.module.ai.common.DisplayTextView;
import com.hz.purchase.R;

public class DisplayListBinding extends ListDisplayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * invalidateAll() replaces this with 1 during construction. Any nonzero value means a pass is pending.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        sIncludes = null;
        // Slot 0 is the root, found by tag, so ids start at slot 1. The count 3 given to
        // mapBindings must cover the highest slot, which is 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.rvItem, 2);
    }

    public DisplayListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, because no view here takes a value from bound
            // data.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works as the pending marker, because hasPendingBindings only
            // compares the flag with zero.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public DisplayListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the list before the title, so slot 2 is passed ahead of slot 1. The
        // 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0, (RecyclerView)bindings[2], (DisplayTextView)bindings[1]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll() runs last, after the root tag is set, so the first pass is already marked pending
        // when the constructor returns.
        this.invalidateAll();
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
