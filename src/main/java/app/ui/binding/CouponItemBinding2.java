/*
 * Collects the views of a layout by resource id: a root ConstraintLayout, several TextViews, two
 * MyTextViews and an ImageView. The constructor passes nine of them to the base class, keeps the
 * root itself, records the binding on the root view and marks everything dirty through
 * invalidateAll(). The dirty flag is the only state. It is read and written under the instance
 * lock, and no variables or observable fields are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

public class CouponItemBinding2 extends OrderItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mRootLayout;

    public CouponItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and the nine ids of the static block at 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public CouponItemBinding2(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The argument order follows the base class, not slot order: ivSjStatus is slot 9 and goes
        // first, while tvAmountLeft at slot 1 comes third.
        super(bindingComponent, root, 0
                , (ImageView) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (MyTextView) bindings[8]
                , (MyTextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
        );
        this.mDirtyFlags = -1;

        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag(root) stores this binding on it.
        this.mRootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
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
            mDirtyFlags = 0x1;
        }
        // Called outside the lock, so the rebind request is made without holding this instance's
        // monitor.
        requestRebind();
    }

    /**
     * After this runs, hasPendingBindings() reports false until invalidateAll() sets a bit again.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAmountLeft, 1);
        sViewsWithIds.put(R.id.tvAmount, 2);
        sViewsWithIds.put(R.id.tvAmountRight, 3);
        sViewsWithIds.put(R.id.tvType, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.tvThreshold, 7);
        sViewsWithIds.put(R.id.tvScope, 8);
        sViewsWithIds.put(R.id.ivSjStatus, 9);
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
