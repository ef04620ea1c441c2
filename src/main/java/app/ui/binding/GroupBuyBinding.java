/*
 * Builds a concrete RecyclerBaseBinding2 from three view slots. The two-argument constructor maps
 * the inflated tree into an array. The array constructor then casts slot 0 to a LinearLayout, slot
 * 2 to a RecyclerView and slot 1 to a TextView, in the superclass's parameter order. dirtyFlags
 * follows a -1, 1, 0 cycle under the binding's monitor, and there are no variables or observed
 * fields, so executeBindings writes no view values.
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

public class GroupBuyBinding extends RecyclerBaseBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, so hasPendingBindings() reports pending work until executeBindings() sets it to 0.
     */
    public long dirtyFlags = -1L;

    // Maps view ids to their slots in the bindings array.
    static {
        sViewsWithIds.put(R.id.tv_huangou_btn_open, 1);
        sViewsWithIds.put(R.id.rv_huangou_goods, 2);
    }

    public GroupBuyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is slot 0 for the root plus the two ids listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * The flag is raised under the lock; requestRebind() is called after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public GroupBuyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        // listLayout is the superclass field filled from slot 0, the root. Clearing its tag and
        // then calling setRootTag(root) attaches this binding to the root before invalidateAll
        // requests the first rebind.
        this.listLayout.setTag(null);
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
