/*
 * Binds a lucky-draw card layout to the fields of CardItemBinding, with no variables or observed
 * fields. mapBindings fills four slots. The root at slot 0 goes to the superclass as a
 * ConstraintLayout rather than being kept in a field here. The dirty flag starts as all ones;
 * invalidateAll() sets it to 0x1 and schedules a rebind, and executeBindings() clears it without
 * changing any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

public class LuckDrawBinding extends CardItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.ivLuckImg, 1);
        viewsWithIds.put(R.id.ivLuckLabel, 2);
        viewsWithIds.put(R.id.tvTime, 3);
    }

    public LuckDrawBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots = the root plus the three ids put above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public LuckDrawBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes straight to the superclass, so the root view must be a ConstraintLayout or
        // the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (MyTextView) bindings[3]
            );
        // Clears the tag on the superclass field cardLayout before setRootTag(root) attaches this
        // binding to the root view.
        this.cardLayout.setTag(null);

        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests a rebind.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    //dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id.
        return false;
    }
}
