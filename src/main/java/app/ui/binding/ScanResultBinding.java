/*
 * Holds an ImageView, two LinearLayouts and a DisplayTextView found by resource id, passes them to
 * the base class and keeps the root LinearLayout. No variables or observable fields are bound, and
 * executeBindings() writes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardevan.yyg.module.ai.common.DisplayTextView;
import com.hz.purchase.R;

/**
 * Five slots: the root LinearLayout at 0 and the four listed ids at 1 to 4. The flag goes -1 at
 * construction, becomes 0x1 once invalidateAll() runs, and becomes 0 after executeBindings().
 */
public class ScanResultBinding extends TextDisplayBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mRootLayout;

    public ScanResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ScanResultBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Cast order follows the base class: llBtnScan at slot 4 is passed before llLeft at slot
        // 2, both as LinearLayout, and tvResult at slot 3 must be a DisplayTextView.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[2]
                , (DisplayTextView) bindings[3]
        );
        this.mDirtyFlags = -1;

        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag(root) stores this binding on the root view.
        this.mRootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock, so a value written by invalidateAll() or executeBindings() on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        // Requested after the lock is released; the scheduled pass ends in executeBindings().
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHead, 1);
        sViewsWithIds.put(R.id.llLeft, 2);
        sViewsWithIds.put(R.id.tvResult, 3);
        sViewsWithIds.put(R.id.llBtnScan, 4);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, matching the 0 observable fields given to the super
        // constructor.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }
}
