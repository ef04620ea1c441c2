/*
 * Binds a list page whose root LinearLayout includes a title layout that has its own binding. The
 * include table tells mapBindings to build the binding for layout_title_white in slot 1, and the
 * list sits in slot 2. The constructor registers that binding as contained. After that, passes,
 * pending checks and invalidation on this binding also reach it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardevan.yyg.base.list.YygListView;
import com.hz.purchase.R;

public class ListPageBinding3 extends ListPageBinding2 {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // dirty flags of pending bindings
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout1;

    static {
        // The size of 3 matches the mapBindings count: root in slot 0, the included title binding
        // in slot 1 and the list in slot 2. setIncludes(0, ...) places the include inside the view
        // at slot 0.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[] {"layout_title_white"}
                , new int[] {1}
                , new int[] {R.layout.layout_title_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listView, 2);
    }

    public ListPageBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ListPageBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (YygListView) bindings[2]
                , (TitleWhiteBinding) bindings[1]
        );
    this.rootLayout1 = (LinearLayout) bindings[0];
        this.rootLayout1.setTag(null);
        // Links toolbar to this binding as a contained child. This must come after super, where
        // toolbar gets its value.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                this.mDirtyFlags = 0L;
        }
        // The title binding's pass runs after this binding's flag is cleared, so one
        // executeBindings call settles both.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A clean flag here is not enough, because pending work in the title binding still counts,
        // for example right after toolbar.invalidateAll().
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This binding uses bit 0x2, and the toolbar gets invalidateAll() too, so both have pending work
            // before requestRebind() runs.
            this.mDirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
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
