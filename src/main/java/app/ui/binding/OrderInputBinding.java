/*
 * Concrete binding for an order input layout: four views are mapped to slots 1 to 4, gathered by
 * ViewDataBinding, and passed typed to the QuantityPickerBinding constructor, with a
 * ConstraintLayout root in slot 0. It binds no variables, so its only state is the dirty-flag
 * long.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.obtevo.MyLinearLayout;
import com.hz.purchase.R;

public class OrderInputBinding extends QuantityPickerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The values are array slots, not an ordering; the constructor below reads each view back
        // from the same slot.
        sViewsWithIds.put(R.id.rvItem, 1);
        sViewsWithIds.put(R.id.llOrder, 2);
        sViewsWithIds.put(R.id.etOrderIn, 3);
        sViewsWithIds.put(R.id.ivBtnSubmit, 4);
    }

    @NonNull
    public final ConstraintLayout mRootView;

    // dirty flags
    public long mDirtyFlags = -1L;

    public OrderInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public OrderInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in superclass order, so slot 3 (etOrderIn) comes first and slot 1 (rvItem)
        // last; each cast must fit the view in its slot.
        super(bindingComponent, root, 0,
                (EditText) bindings[3],
                (ImageView) bindings[4],
                (MyLinearLayout) bindings[2],
                (RecyclerView) bindings[1]
        );
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Replaces the -1L start value, so the new binding reports pending work until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Clears every dirty bit; hasPendingBindings() then returns false until invalidateAll() marks the binding dirty again.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is set, which is enough for hasPendingBindings() to report pending changes.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
