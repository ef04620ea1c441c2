package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lornelio.xbase.view.round.RoundedImageView;
import com.hz.purchase.R;

public class PurchaseApplyBinding extends CardDetailBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings() reports pending work from the moment the object
     * exists. executeBindings() resets it to 0 and invalidateAll() sets it to 1.
     */
    public long dirtyFlags = -1L;

    // Maps view ids to their slots in the bindings array.
    static {
        // Slot 0 is the root and takes no id entry. Ids use slots 1 to 11, so the highest slot,
        // 11, needs the array of 12 asked for below.
        sViewsWithIds.put(R.id.ivYYGBt, 1);
        sViewsWithIds.put(R.id.ivBtnScan, 2);
        sViewsWithIds.put(R.id.llNoAuth, 3);
        sViewsWithIds.put(R.id.llApply, 4);
        sViewsWithIds.put(R.id.tvApplyTitle, 5);
        sViewsWithIds.put(R.id.ivBtnApply, 6);
        sViewsWithIds.put(R.id.llAuth, 7);
        sViewsWithIds.put(R.id.tvLeftAmount, 8);
        sViewsWithIds.put(R.id.tvLeftTime, 9);
        sViewsWithIds.put(R.id.tvRightAmount, 10);
        sViewsWithIds.put(R.id.tvRightTotal, 11);
    }

    public PurchaseApplyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots means the root at index 0 plus the 11 views with ids. Adding an id needs both a
        // map entry and a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Clears every flag bit under the instance lock. No other state is touched.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }
    /**
     * Returns true while any bit is set. It reads under the same lock that executeBindings() and invalidateAll() write
     * under.
     */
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
     * Sets the flag to 1 under the lock, then calls requestRebind() after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Slots are passed in superclass parameter order, not slot order: 6, 2, 1, 4, 7, 3, 5, 8, 9,
     * 10, 11. A slot whose view has a different type throws ClassCastException.
     */
    public PurchaseApplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (RoundedImageView) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        // Slot 0 is always the root ConstraintLayout. Its tag is cleared after the views are
        // mapped.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the flag is raised only after every field is assigned.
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
