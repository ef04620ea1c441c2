/*
 * Binds a sheet layout that holds a close image, a RecyclerView and two MyTextViews, with no
 * expressions or variables. mapBindings fills five slots, and the second constructor passes slots
 * 1 to 4 to the superclass. It then keeps the root from slot 0 in its own field and schedules one
 * pass. That pass only clears the dirty flag.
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

public class ResetSheetBinding extends ImageTextBinding2 {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // dirty flags of pending bindings
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout0;

    static {
        // Four tagged views take slots 1 to 4, and slot 0 is the root, which gives the count of 5
        // used by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBtnClose, 1);
        sViewsWithIds.put(R.id.rvItem, 2);
        sViewsWithIds.put(R.id.tvBtnReset, 3);
        sViewsWithIds.put(R.id.tvBtnSure, 4);
    }

    public ResetSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ResetSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 are both MyTextView, so swapping them would compile and attach each one to
        // the other's view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[2]
                , (MyTextView) bindings[3]
                , (MyTextView) bindings[4]
        );
    // The root is kept here instead of being passed up, because the superclass call takes only the
    // four inner views.
    this.rootLayout0 = (ConstraintLayout) bindings[0];
        this.rootLayout0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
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
