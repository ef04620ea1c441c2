/*
 * Binds a list screen whose root holds an included title bar and a YygListView. mapBindings fills
 * 3 slots: the root in slot 0, the child TitleWhiteBinding in slot 1 and the list in slot 2. The
 * constructor registers the child as contained, and invalidate, pending checks and passes all
 * forward to titleBar.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardevan.yyg.base.list.YygListView;
import com.hz.purchase.R;

public class ListViewBinding2 extends ListTitleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // The include sits directly in the root view (slot 0), and its binding goes to slot 1.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(
                0, new String[]{"layout_title_white"}
                , new int[]{1}
                , new int[]{R.layout.layout_title_white});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.listView, 2);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public ListViewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public ListViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one local field, which is why the full-rebind bit used below is 0x2.
        super(bindingComponent, root, 1
                , (YygListView) bindings[2]
                , (TitleWhiteBinding) bindings[1]
        );
        // Slot 0 has no id entry, so its tag is cleared after assignment.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Routes titleBar's rebind requests through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidates the child too, so both refresh on the next pass.
        titleBar.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending title bar also counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Completes the child's pass as part of this one.
        ViewDataBinding.executeBindingsOn(titleBar);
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
