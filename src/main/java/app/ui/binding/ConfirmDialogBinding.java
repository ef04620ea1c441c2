/*
 * Binds a dialog layout with a LinearLayout root and two MyTextView buttons, and passes the
 * buttons to DualTextBinding. mapBindings fills three slots using the static id table, and the
 * constructor keeps slot 0 as rootLayout, tags the root with this binding and invalidates. With no
 * variables and no included layouts, invalidating and executing only set and clear dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

public class ConfirmDialogBinding extends DualTextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Holds -1 until the constructor's invalidateAll() call sets it to 0x1; hasPendingBindings() treats any nonzero value as
     * pending.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public ConfirmDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
         // Three slots: 0 is the root, 1 is tvBtnLeft and 2 is tvBtnRight. includedLayouts is null
         // because nothing is included.
         this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MyTextView) bindings[1]
            , (MyTextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, which mapBindings has already read; setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the library instead of running it at once.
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
            viewsWithIds.put(R.id.tvBtnLeft, 1);
            viewsWithIds.put(R.id.tvBtnRight, 2);
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, so a setVariable caller learns that this binding has nothing
        // to set.
        return false;
    }
}
