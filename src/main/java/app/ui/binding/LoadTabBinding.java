/*
 * Binds a screen whose LinearLayout root holds an included white title bar, a LoadView, a
 * TabLayout and a FrameLayout content container, and passes them to TabBinding. The included title
 * binding is registered as a child. Invalidation, pending checks and execution all pass through to
 * it after this binding handles its own flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lornelio.xbase.xui.load.LoadView;
import com.google.android.material.tabs.TabLayout;
import com.hz.purchase.R;

public class LoadTabBinding extends TabBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // The white title bar layout is included as binding index 1 under the root
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // Size 5 matches the count given to mapBindings, and index 0 is the root that holds the
        // include.
        includedLayouts.setIncludes(
                0,
                new String[] {"layout_title_white"},
                new int[] {1},
                new int[] {R.layout.layout_title_white});
    }

    @Nullable
    public static final SparseIntArray viewIdSparseArray;

    static {
        viewIdSparseArray = new SparseIntArray();
        viewIdSparseArray.put(R.id.loadView, 2);
        viewIdSparseArray.put(R.id.tab_layout_two, 3);
        // These ids take slots 2 to 4 because the include takes slot 1.
        viewIdSparseArray.put(R.id.fragment_content, 4);
    }

    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    public LoadTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayouts, viewIdSparseArray));
    }

    public LoadTabBinding(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings) {
        // The superclass order is content frame (slot 4), title (slot 1), load view (slot 2), then
        // tabs (slot 3).
        super(
                bindingComponent,
                view,
                1,
                (FrameLayout) bindings[4],
                (TitleWhiteBinding) bindings[1],
                (LoadView) bindings[2],
                (TabLayout) bindings[3]);
        // The title binding now routes its rebind requests here, so executeBindings below flushes
        // its work as well.
        setContainedBinding(includedTitle);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // executeBindingsOn runs the title's pending work, if it has any, as part of this
        // binding's pass.
        ViewDataBinding.executeBindingsOn(includedTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The child is checked after this binding's lock is released, so its own lock is never
        // taken while this one is held.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // The title is invalidated too, so a full rebind refreshes both layouts.
        includedTitle.invalidateAll();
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
