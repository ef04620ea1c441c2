/*
 * Concrete data binding for a flash-sale layout with a countdown time row and two lists. The
 * two-argument constructor has mapBindings collect eight views into an array. The array
 * constructor casts each slot to its view type, hands the views to TwoListBinding, tags the root
 * and calls invalidateAll. No variables are declared and no fields are observed, so
 * executeBindings only zeroes mDirtyFlags and never writes to a view.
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

public class FlashSaleBinding3 extends TwoListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their slot in the bound views array
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is absent here because the array constructor reads it as the root LinearLayout.
        sViewsWithIds.put(R.id.tvTimeStatus, 1);
        sViewsWithIds.put(R.id.llTime, 2);
        sViewsWithIds.put(R.id.tvTimeH, 3);
        sViewsWithIds.put(R.id.tvTimeM, 4);
        sViewsWithIds.put(R.id.tvTimeS, 5);
        sViewsWithIds.put(R.id.rvTag, 6);
        sViewsWithIds.put(R.id.rvGoods, 7);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * -1L sets every bit, so hasPendingBindings() is true from construction until executeBindings() runs.
     */
    public long mDirtyFlags = -1;

    public FlashSaleBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The array length is 8: the root in slot 0 plus the seven ids above in slots 1 to 7.
        // sIncludes is null, so no included layouts are mapped.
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

    public FlashSaleBinding3(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The casts follow the slot numbers above, not the argument order. For example,
        // R.id.llTime is slot 2, so objArr[2] is cast to LinearLayout and passed first. A cast
        // that disagrees with the real view type throws ClassCastException.
        super(bindingComponent, view, 0
                , (LinearLayout) objArr[2]
                , (RecyclerView) objArr[7]
                , (RecyclerView) objArr[6]
                , (TextView) objArr[3]
                , (TextView) objArr[4]
                , (TextView) objArr[5]
                , (TextView) objArr[1]
        );
        this.rootLayout = (LinearLayout) objArr[0];
        // After the root's tag is cleared, setRootTag records this binding on the view.
        // invalidateAll then leaves mDirtyFlags at 1 and requests the first rebind.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observed field exists that could mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, because this layout declares no variables.
        return false;
    }
}
