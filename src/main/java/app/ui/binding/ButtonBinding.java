/*
 * Binds a layout whose root LinearLayout holds an included white title bar and one text button,
 * passing the views that mapBindings finds into the ServiceHeaderBinding constructor. The title
 * binding is registered as a contained child, so invalidateAll, hasPendingBindings and
 * executeBindings each reach into it as well as handling this binding's own flag. No variables or
 * observable fields are handled.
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

public class ButtonBinding extends ServiceHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // The white title bar layout is included as binding index 1 under the root
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 is the root view that carries the include, and the array size 3 matches the
        // binding count given to mapBindings.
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
        // tvBtnOk takes slot 2 because slot 1 is already taken by the included title.
        viewIdSparseArray.put(R.id.tvBtnOk, 2);
    }

    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    public ButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills a 3-slot array: slot 0 is the root, slot 1 the included title binding
        // and slot 2 the view with id tvBtnOk.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, viewIdSparseArray));
    }

    public ButtonBinding(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings) {
        super(
                bindingComponent,
                view,
                1,
                (TitleWhiteBinding) bindings[1],
                (MyTextView) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // The title binding now routes its rebind requests through this one, so its pending work
        // runs inside this binding's executeBindings.
        setContainedBinding(includedTitle);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(includedTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work as pending, and only executeBindings clears it.
            dirtyFlags = 2L;
        }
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
