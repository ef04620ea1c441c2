/*
 * Binds a layout whose one bound view is a YygListView in slot 0, with no expressions or
 * variables. mapBindings fills a one-slot array, and the second constructor passes slot 0 up as
 * the list, clears its tag and schedules one pass. That pass only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardevan.yyg.base.list.YygListView;

public class ListOnlyBinding2 extends SimpleListBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // dirty flags of pending bindings
    public long mDirtyFlags = -1L;

    static {
        // No view needs an id lookup, because the only slot is found through the layout's own tag,
        // so a null table is enough.
        sViewsWithIds = null;
    }

    public ListOnlyBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 sizes the array for slot 0 alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ListOnlyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (YygListView) bindings[0]
        );
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is refused.
        return false;
    }
}
