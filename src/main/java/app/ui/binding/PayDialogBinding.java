/*
 * Binds a dialog whose ConstraintLayout root holds a close ImageView, a RecyclerView and a
 * MyTextView button, and hands the three to RecyclerPageBinding. The static id table sends them to
 * slots 1 to 3 of the array that mapBindings builds, and slot 0 becomes rootLayout. There are no
 * variables or observed fields, so the dirty flag only records whether invalidateAll has run since
 * the last executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

public class PayDialogBinding extends RecyclerPageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set; any nonzero value makes hasPendingBindings() report true until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public PayDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
         // Four slots: 0 is the root, 1 is ivBtnClose, 2 is rvItem and 3 is tvBtnSure. Here the
         // super casts follow slot order.
         this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    public PayDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so ViewDataBinding watches no observable objects for this
        // binding.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , (MyTextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Called last, after rootLayout is set and the root is tagged, so the scheduled rebind
        // sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    static {
        viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.ivBtnClose, 1);
            viewsWithIds.put(R.id.rvItem, 2);
            viewsWithIds.put(R.id.tvBtnSure, 3);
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
