/*
 * Concrete data binding for a goods list item whose root is a MyLinearLayout. The two-argument
 * constructor maps eight views into an array by id. The array constructor casts every slot,
 * including the root in slot 0, and hands them to CardHeaderBinding. It then clears the inherited
 * container's tag, tags the root and schedules a rebind. No variables or observed fields exist, so
 * executeBindings only clears mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyLinearLayout;
import com.hz.purchase.R;

public class GoodsItemBinding11 extends CardHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their slot in the bound views array
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids mix snake_case and camelCase, so each entry must use the exact name from the
        // layout.
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_species, 3);
        sViewsWithIds.put(R.id.tv_company, 4);
        sViewsWithIds.put(R.id.rvActive, 5);
        sViewsWithIds.put(R.id.ivTagLabel, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
    }
    /**
     * Every bit is set at start, so hasPendingBindings() reports pending work before the first executeBindings().
     */
    public long mDirtyFlags = -1L;

    public GoodsItemBinding11(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 8 is slot 0 for the root plus the seven ids above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    // clears the pending-bindings flag
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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

    // marks everything dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public GoodsItemBinding11(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Unlike the other bindings, slot 0 goes to the superclass as a MyLinearLayout instead of
        // a local field. For example, R.id.ivTagLabel is slot 6, so objArr[6] is cast to ImageView
        // and passed second.
        super(bindingComponent, view, 0
                , (ImageView) objArr[1]
                , (ImageView) objArr[6]
                , (MyLinearLayout) objArr[0]
                , (RelativeLayout) objArr[5]
                , (TextView) objArr[4]
                , (TextView) objArr[2]
                , (TextView) objArr[7]
                , (TextView) objArr[3]
        );
        // container is inherited from CardHeaderBinding. Its tag is set to null before setRootTag
        // records this binding on view.
        this.container.setTag(null);
        setRootTag(view);
        // Called after every view is assigned, so the pending rebind runs against a fully built
        // binding.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted; each call returns false.
        return false;
    }
}
