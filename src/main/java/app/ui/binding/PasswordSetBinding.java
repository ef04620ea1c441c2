/*
 * Binds a password-setting screen with an included white title bar to the fields of
 * ListHeaderBinding, with no variables. mapBindings fills five slots: slot 0 is the root, slot 1
 * is the title bar's binding, and slots 2 to 4 are the two password rows and the button. The title
 * bar is registered as contained. executeBindings(), hasPendingBindings() and invalidateAll() each
 * handle this binding's flag first and then pass on to titleBar.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hz.purchase.R;

public class PasswordSetBinding extends ListHeaderBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // One include inside slot 0: slot 1 is inflated from layout_title_white and kept as a
        // binding object.
        includes.setIncludes(0,  new String[] {"layout_title_white"}, new int[] { 1}, new int[] { R.layout.layout_title_white});
        // The ids begin at slot 2 because the include occupies slot 1.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.llPsd1, 2);
        viewsWithIds.put(R.id.iv_btn_psd, 3);
        viewsWithIds.put(R.id.llPsd2, 4);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public PasswordSetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots = the root, the include and three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public PasswordSetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is passed, and slot 1 is cast to TitleWhiteBinding because the
        // include entry makes it a binding.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (TitleWhiteBinding) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Ties the title bar binding to this one. titleBar is read after the superclass
        // constructor has stored it.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // Clears this binding's flags, then runs any pending bindings on the title bar, so one
        // call refreshes both.
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Dirty if its own flags are set, otherwise whatever titleBar.hasPendingBindings() returns.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Uses bit 0x2 rather than 0x1, then calls titleBar.invalidateAll() before requestRebind().
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    //dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this returns false for every change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // All variable ids are rejected.
        return false;
    }
}
