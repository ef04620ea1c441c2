/*
 * Binds a goods item layout that has no expressions or variables. mapBindings places the root in
 * slot 0 and seven tagged views in slots 1 to 7. The second constructor passes them to the
 * superclass, clears the layout tag on cLayoutContainerBg, stores this binding on the root and
 * schedules one pass. That pass only clears the dirty flag.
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

import com.hz.purchase.R;

public class GoodsItemBinding6 extends SummaryBinding2 {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // dirty flags of pending bindings
    public long mDirtyFlags = -1L;

    static {
        // There are eight slots in total, seven tagged views here plus the root at index 0, which
        // is why mapBindings is asked for 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_img, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_guige, 4);
        sViewsWithIds.put(R.id.textYen, 5);
        sViewsWithIds.put(R.id.textInteger, 6);
        sViewsWithIds.put(R.id.textDecimal, 7);
    }

    public GoodsItemBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public GoodsItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The TextView slots are passed from 7 down to 1. They all share a type, so a wrong index
        // would still compile and show text in the wrong view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.cLayoutContainerBg.setTag(null);
        // Storing this binding on the root lets the view be mapped back to it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                // Setting the flag to zero is the whole pass, because no view is read or written
                // here.
                this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so every change notification is reported as not
        // handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
