/*
 * Binds a dialog-style layout with six ID-tagged views to typed references for StatsPanelBinding
 * and keeps no variables. mapBindings fills a seven-slot array with the root first. The
 * three-argument constructor passes slots 1 to 6 to the superclass and keeps slot 0 as mRoot. The
 * dirty-flag methods act as a pending switch: invalidateAll sets it, executeBindings clears it,
 * and hasPendingBindings reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

public class ConfirmDialogBinding2 extends StatsPanelBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mRoot;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContent, 1);
        sViewsWithIds.put(R.id.tvItem1, 2);
        sViewsWithIds.put(R.id.tvItem2, 3);
        sViewsWithIds.put(R.id.tvBtnCancel, 4);
        sViewsWithIds.put(R.id.tvBtnSure, 5);
        sViewsWithIds.put(R.id.ivBtnClose, 6);
    }

    public ConfirmDialogBinding2(@Nullable DataBindingComponent lifecycleOwner, @NonNull View view) {
        // Seven slots: the root at 0 and the six mapped IDs at 1 to 6.
        this(lifecycleOwner, view, ViewDataBinding.mapBindings(lifecycleOwner, view, 7, sIncludes, sViewsWithIds));
    }

    public ConfirmDialogBinding2(DataBindingComponent lifecycleOwner, View view, Object[] bindings) {
        // Slot 6, the ImageView, goes first and slots 2 and 3 come last. This matches the
        // superclass parameters rather than the ID order.
        super(lifecycleOwner, view, 0, (ImageView) bindings[6], (LinearLayout) bindings[1], (MyTextView) bindings[4], (MyTextView) bindings[5], (MyTextView) bindings[2]
                , (MyTextView) bindings[3]);
        mDirtyFlags = -1L;
        // Slot 0 is the root. The cast means a root of another type fails here with
        // ClassCastException.
        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing depends on variables, so a pass just resets the flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty before requestRebind, so hasPendingBindings reports true
            // until the scheduled pass runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variableId, because the layout declares no variables.
        return false;
    }
}
