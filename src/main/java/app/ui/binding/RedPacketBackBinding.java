/*
 * Binds a layout with a single text view inside a custom linear root. mapBindings fills two slots,
 * the root and the text, and the array constructor passes both to RedBackListBinding. It then
 * clears the root's tag, attaches the binding and invalidates it. There are no variables, so
 * executeBindings only resets the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyLinearLayout;
import com.hz.purchase.R;

public class RedPacketBackBinding extends RedBackListBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The text takes slot 1, and slot 0 is the root, giving the count of 2 passed to
        // mapBindings.
        viewIdMap.put(R.id.tvRedBack, 1);
    }

    /**
     * -1 is nonzero, so a fresh binding reports pending work. invalidateAll later sets 0x1, and
     * only zero versus nonzero matters.
     */
    public long dirtyFlags = -1;

    public RedPacketBackBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, viewIdMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public RedPacketBackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is passed to the parent class, so this class has no root field of its own. The
        // rootLayout used on the next line is the inherited one.
        super(bindingComponent, root, 0, (MyLinearLayout) bindings[0], (TextView) bindings[1]);
        // Clears the marker tag that mapBindings used, then records this binding on root.
        rootLayout.setTag(null);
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
