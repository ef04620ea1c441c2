/*
 * Binds an item layout to six typed child views plus its root and holds no variables. Unlike the
 * sibling bindings, it keeps no root field of its own. Slot 0 is passed to PayStatusBinding as a
 * MyLinearLayout and later reached through getRoot(). mDirtyFlags works as in the other bindings:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyLinearLayout;
import com.hz.purchase.R;

public class GoodsItemBinding2 extends PayStatusBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_guige, 3);
        sViewsWithIds.put(R.id.textYen, 4);
        sViewsWithIds.put(R.id.textInteger, 5);
        sViewsWithIds.put(R.id.textDecimal, 6);
    }

    public GoodsItemBinding2(@Nullable DataBindingComponent lifecycleOwner, @NonNull View view) {
        // The size of 7 covers the root at slot 0 and the six mapped IDs at slots 1 to 6.
        this(lifecycleOwner, view, ViewDataBinding.mapBindings(lifecycleOwner, view, 7, sIncludes, sViewsWithIds));
    }

    public GoodsItemBinding2(DataBindingComponent lifecycleOwner, View view, Object[] bindings) {
        // The root goes in as the second view argument. The text views are passed in reverse slot
        // order, 6 down to 2, to match the superclass parameters.
        super(lifecycleOwner, view, 0, (ImageView) bindings[1], (MyLinearLayout) bindings[0], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]
                , (TextView) bindings[2]);
        mDirtyFlags = -1L;
        // getRoot() returns the view this binding was built on, so this clears the tag on that
        // root before setRootTag links the binding to it.
        getRoot().setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // A bind pass has no values to apply and only clears the flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the dirty bit, then schedules a pass that will clear it again.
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
        // No fields are observed, so a change notification never marks anything dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any variableId is refused.
        return false;
    }
}
