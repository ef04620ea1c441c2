/*
 * Binds a layout with a LinearLayout root that holds an expand text button and a RecyclerView,
 * passing the views found by mapBindings into the RecyclerTextBinding constructor. It declares no
 * variables and no observable fields, so binding work only sets and clears the dirty flag.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hz.purchase.R;

public class GoodsExpandBinding extends RecyclerTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdSparseArray = new SparseIntArray();

    static {
        // These ids map to slots 1 and 2, because the root takes slot 0.
        viewIdSparseArray.put(R.id.tvBtnExpand, 1);
        viewIdSparseArray.put(R.id.rvGoods, 2);
    }

    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    public GoodsExpandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The array size 3 must be larger than the highest slot used, which is 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, viewIdSparseArray));
    }

    public GoodsExpandBinding(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings) {
        // The superclass takes the RecyclerView from slot 2 before the TextView from slot 1, so
        // its parameter order, not the slot order, decides the arguments.
        super(
                bindingComponent,
                view,
                0,
                (RecyclerView) bindings[2],
                (TextView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        // mapBindings needed the root's layout tag only to find it. Clearing the tag and then
        // calling setRootTag leaves the view tagged with this binding instead.
        rootLayout.setTag(null);
        setRootTag(view);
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
        return false;
    }
}
