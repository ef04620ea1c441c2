/*
 * Binds a dialog layout whose root LinearLayout holds a close ImageView, a RecyclerView and an add
 * LinearLayout, each found by id. The first constructor fills a four-slot array with mapBindings.
 * The second passes slots 1, 3 and 2 to ListContainerBinding, keeps slot 0 as rootLayout and marks
 * itself dirty. Without variables or observed fields, a binding pass only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hz.purchase.R;

public class ItemListDialogBinding extends ListContainerBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBtnClose, 1);
        sViewsWithIds.put(R.id.rvItem, 2);
        sViewsWithIds.put(R.id.llBtnAdd, 3);
    }

    public ItemListDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are index 0 for the root plus indexes 1 to 3 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemListDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ListContainerBinding's parameter order, not slot order: llBtnAdd in
        // slot 3 comes before rvItem in slot 2. A reordered list would hand a view to the wrong
        // cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Any nonzero value marks pending work. requestRebind then schedules executeBindings,
        // which resets it to zero.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
