/*
 * Binds a layout with an included title bar over a FrameLayout that hosts fragment content.
 * mapBindings fills 3 slots: the root in slot 0, the child TitleWhiteBinding in slot 1 and the
 * frame in slot 2. includedBar is registered as contained, so invalidateAll, hasPendingBindings
 * and executeBindings all reach it along with this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hz.purchase.R;

public class TitleFragmentBinding extends FrameBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // The include sits in the root (slot 0), and its binding is stored in slot 1.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(
                0, new String[]{"layout_title_white"}
                , new int[]{1}
                , new int[]{R.layout.layout_title_white});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fragment_content, 2);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public TitleFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public TitleFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, so the full-rebind bit below is 0x2.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[2]
                , (TitleWhiteBinding) bindings[1]
        );
        // Routes includedBar's rebind requests through this binding.
        setContainedBinding(this.includedBar);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root has no id entry, so its tag is cleared once assigned.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidates the child too, so both refresh on the next pass.
        includedBar.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending includedBar also makes this binding report pending.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the child's pass after this binding's flags are cleared.
        ViewDataBinding.executeBindingsOn(includedBar);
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
