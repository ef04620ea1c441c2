/*
 * Binds a price item layout with a LinearLayout root, a MyFrameLayout, a MyImageView, a
 * MyRelativeLayout and three TextViews, and passes the six views to ProfileHeaderBinding. Static
 * ids place these views in slots 1 to 6 of the mapBindings array, and the constructor casts each
 * slot to its view type. No variables are bound, so invalidateAll and executeBindings only set and
 * clear dirtyFlags.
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

import com.github.obtevo.MyFrameLayout;
import com.github.obtevo.MyImageView;
import com.github.obtevo.MyRelativeLayout;
import com.hz.purchase.R;

public class PriceItemBinding extends ProfileHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * All bits are set until invalidateAll() runs; within this class only executeBindings() zeroes it.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public PriceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
         // Seven slots: 0 is the root, then ml_img 1, iv_img 2, rlPrice 3, textYen 4, textInteger
         // 5 and textDecimal 6.
         this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    public PriceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Super takes the slots out of order: [2] MyImageView, [1] MyFrameLayout, [3], then the
        // TextViews reversed as [6] textDecimal, [5] textInteger, [4] textYen. Swapping [1] and
        // [2] would throw ClassCastException, while swapping two TextView slots would silently
        // mislabel them.
        super(bindingComponent, root, 0
            , (MyImageView) bindings[2]
            , (MyFrameLayout) bindings[1]
            , (MyRelativeLayout) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets dirtyFlags to 0x1 and requests a rebind; it must run after rootLayout is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    static {
        viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.ml_img, 1);
            viewsWithIds.put(R.id.iv_img, 2);
            viewsWithIds.put(R.id.rlPrice, 3);
            viewsWithIds.put(R.id.textYen, 4);
            viewsWithIds.put(R.id.textInteger, 5);
            viewsWithIds.put(R.id.textDecimal, 6);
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
