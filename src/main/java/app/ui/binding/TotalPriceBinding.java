/*
 * Concrete binding for a layout with a LinearLayout root, five id-mapped views and no variables or
 * observed fields. The static table gives each id a slot from 1 to 5. The first constructor has
 * mapBindings fill a six-slot array with the root at index 0. The second passes the mapped views
 * to SummaryBinding, keeps the root in mRootLayout and marks the binding dirty, and
 * executeBindings only clears the flag.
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

import com.hz.purchase.R;

public class TotalPriceBinding extends SummaryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout mRootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings() is true until the first
     * executeBindings().
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContent1, 1);
        sViewsWithIds.put(R.id.llContent2, 2);
        sViewsWithIds.put(R.id.tvUseYE, 3);
        sViewsWithIds.put(R.id.tvYE, 4);
        sViewsWithIds.put(R.id.tvTotalPrice, 5);
    }

    public TotalPriceBinding(@Nullable DataBindingComponent lifecycleOwner, @NonNull View root) {
        // Six slots: the root at index 0 and one for each of the five ids.
        this(lifecycleOwner, root, ViewDataBinding.mapBindings(lifecycleOwner, root, 6, sIncludes, sViewsWithIds));
    }

    // Clears the dirty flags; this layout binds no expressions.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // True while any binding is still marked dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks the layout dirty before calling requestRebind().
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public TotalPriceBinding(DataBindingComponent lifecycleOwner, View root, Object[] objects) {
        // Slots are not passed in order: titleText gets objects[5] (tvTotalPrice), valueText gets
        // objects[3] (tvUseYE) and hintText gets objects[4] (tvYE), while the panels take
        // objects[1] and objects[2].
        super(lifecycleOwner, root, 0
                , (LinearLayout) objects[1]
                , (LinearLayout) objects[2]
                , (TextView) objects[5]
                , (TextView) objects[3]
                , (TextView) objects[4]
        );
        this.mRootLayout = (LinearLayout) objects[0];
        // The root was found by mapBindings, so its binding tag is cleared before setRootTag
        // stores this binding on the view.
        this.mRootLayout.setTag(null);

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
