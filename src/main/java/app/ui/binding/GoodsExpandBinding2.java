/*
 * Binds a layout whose root LinearLayout is slot 0, with a TextView at slot 1 and a RecyclerView
 * at slot 2, and binds no data. mapBindings fills a three-slot array. The superclass receives the
 * RecyclerView and the TextView, while this class keeps the root itself as llExpand. After the
 * root's tag is cleared and the binding registers on root, invalidateAll sets the one dirty bit,
 * and executeBindings later clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.hz.purchase.R;


public class GoodsExpandBinding2 extends RecyclerTextBaseBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout llExpand;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBtnExpand, 1);
        sViewsWithIds.put(R.id.rvGoods, 2);
    }

    public GoodsExpandBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is one more than the largest slot, 2, in sViewsWithIds. Raise it if an id gets a
        // higher slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public GoodsExpandBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1 because the superclass takes the RecyclerView first.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        // Unlike the two child views, the root is kept in a field of this class rather than passed
        // to the superclass.
        this.llExpand = (LinearLayout) bindings[0];
        this.llExpand.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: with localFields set to 0, no observable is registered, so no change can
        // call for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
