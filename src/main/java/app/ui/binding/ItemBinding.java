/*
 * Binds a list item layout: a LinearLayout root with two text views and a WrapRecyclerView, taken
 * from the mapBindings array and handed to the ImageListBinding constructor. No variables or
 * observed fields exist, so invalidation only sets a flag and schedules a pass that clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lornelio.xbase.view.WrapRecyclerView;
import com.hz.purchase.R;

public class ItemBinding extends ImageListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdSparseArray = new SparseIntArray();

    static {
        viewIdSparseArray.put(R.id.tvMust, 1);
        viewIdSparseArray.put(R.id.tvName, 2);
        // Three ids fill slots 1 to 3, so mapBindings needs an array of size 4.
        viewIdSparseArray.put(R.id.rvItem1, 3);
    }

    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    public ItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewIdSparseArray));
    }

    public ItemBinding(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings) {
        // The recycler in slot 3 is passed before the text views in slots 1 and 2, because the
        // superclass parameter order decides this, not the slot order.
        super(
                bindingComponent,
                view,
                0,
                (WrapRecyclerView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        // Sets the dirty flag and schedules a rebind, so the first executeBindings pass happens
        // after construction finishes.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, which reports that no variable with that id exists in this
        // layout.
        return false;
    }
}
