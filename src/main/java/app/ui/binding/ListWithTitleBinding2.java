/*
 * Binds a screen that has a list and an included white title bar. The static setup declares the
 * include at slot 1 and the list at slot 2, and mapBindings returns three slots. The array
 * constructor passes the list and the title binding to ListContainerBinding2 with one observed
 * field. It registers the inherited emptyState binding as contained, then triggers the first pass.
 * Dirty checks, execution and invalidation each forward to emptyState, so the child binding
 * follows this one.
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

public class ListWithTitleBinding2 extends ListContainerBinding2 {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // the white title bar is an included layout at binding index 1
        sIncludes = new IncludedLayouts(3);
        // The first argument 0 is the slot of the view holding the include, here the root. The
        // include's binding goes into slot 1, under the layout name and id given.
        sIncludes.setIncludes(0, new String[]{"layout_title_white"}, new int[]{1},
                new int[]{R.layout.layout_title_white});
        viewIdMap.put(R.id.listView, 2);
    }

    /**
     * Only zero versus nonzero is tested. invalidateAll uses 0x2 here, and any nonzero value has
     * the same effect.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;

    public ListWithTitleBinding2(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, viewIdMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // After this binding's own flag is cleared, the contained binding is executed too, so the
        // title part is refreshed in the same pass.
        ViewDataBinding.executeBindingsOn(emptyState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work for this binding, even when this one's
        // own flag is zero.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }

    public ListWithTitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observed-field count, unlike the single-level bindings in this package,
        // which pass 0.
        super(bindingComponent, root, 1, (YygListView) bindings[2], (TitleWhiteBinding) bindings[1]);
        // Must come before invalidateAll, which calls emptyState.invalidateAll and expects the
        // child to be linked to this binding already.
        setContainedBinding(emptyState);
        rootLayout = (LinearLayout) bindings[0];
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
