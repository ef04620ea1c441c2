/*
 * Concrete binding for a layout with a LinearLayout root and ids for a text view and a
 * RecyclerView, with no layout variables and no observed fields. The static table maps the two ids
 * to slots 1 and 2. The first constructor has ViewDataBinding.mapBindings walk the root and fill a
 * three-slot array. The second hands those views to RecyclerTextBinding2 and marks everything
 * dirty, and executeBindings then has nothing to write.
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

public class PromotionBinding extends RecyclerTextBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout mRootLayout;

    /**
     * Every bit is set at the start, so hasPendingBindings() is true until the first
     * executeBindings(); all reads and writes go through the instance lock.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_maizeng_btn_open, 1);
        sViewsWithIds.put(R.id.rv_maizeng_goods, 2);
    }

    public PromotionBinding(@Nullable DataBindingComponent lifecycleOwner, @NonNull View root) {
        // Three slots: index 0 holds the root and one slot goes to each id in sViewsWithIds.
        this(lifecycleOwner, root, ViewDataBinding.mapBindings(lifecycleOwner, root, 3, sIncludes, sViewsWithIds));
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

    public PromotionBinding(DataBindingComponent lifecycleOwner, View root, Object[] objects) {
        // objects[2] becomes recyclerView and objects[1] becomes actionText, matching
        // rv_maizeng_goods at slot 2 and tv_maizeng_btn_open at slot 1 in the static table.
        super(lifecycleOwner, root, 0
                , (RecyclerView) objects[2]
                , (TextView) objects[1]
        );
        this.mRootLayout = (LinearLayout) objects[0];
        // mapBindings has already located the root, so its binding tag is cleared before
        // setRootTag stores this binding on the view.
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
