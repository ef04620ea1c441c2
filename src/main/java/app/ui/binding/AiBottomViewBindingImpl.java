/*
 * Binds a layout made of a scroll view, a chat container, a bottom view and an included title
 * layout to the fields declared by AiSheetBinding. mapBindings fills a five-entry array: the
 * included layout's own binding goes in slot 1 and the plain views in slots 2 to 4. The included
 * binding is registered as a contained binding. invalidateAll, executeBindings and
 * hasPendingBindings each handle this binding's dirtyFlags and then forward to includeBottomBar.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardevan.yyg.module.ai.views.AiBottomView;
import com.gardevan.yyg.views.MyNestedScrollView;
import com.hz.purchase.R;

public class AiBottomViewBindingImpl extends AiSheetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // layout_title_ai is included at binding index 1
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // The include tagged layout_title_ai under the view at slot 0 is bound into slot 1 and
        // inflated from R.layout.layout_title_ai; the three arrays must keep equal lengths.
        includedLayouts.setIncludes(0, new String[]{"layout_title_ai"}, new int[]{1},
                new int[]{R.layout.layout_title_ai});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.scrollView, 2);
        viewIdMap.put(R.id.llChat, 3);
        viewIdMap.put(R.id.bottomView, 4);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public AiBottomViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    public AiBottomViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, unlike the sibling bindings that pass 0.
        super(bindingComponent, root, 1,
                (AiBottomView) bindings[4],
                (LinearLayout) bindings[3],
                (MyNestedScrollView) bindings[2],
                (ImageGridBinding) bindings[1]);
        this.dirtyFlags = -1L;
        // Slot 0 holds the root LinearLayout, which this class keeps itself rather than passing to
        // the parent.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((String) null);
        // Registers the included binding as a child, so it is tied to this binding's lifecycle.
        this.setContainedBinding(this.includeBottomBar);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // The included binding runs its own pass after this binding's flags are cleared.
        executeBindingsOn(this.includeBottomBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Reports pending work if either this binding or the included one has any.
        return this.includeBottomBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        // The included binding is invalidated before the rebind is requested, so both are dirty
        // when the next pass runs.
        this.includeBottomBar.invalidateAll();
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
