/*
 * Binds a screen with a top bar holding a back button, a two-option radio group and a right-hand
 * title, plus a frame that hosts content. A static table assigns seven ids to slots 1 to 7, and
 * mapBindings fills eight slots, with the root linear layout in slot 0. The array constructor
 * passes slots 1 to 7 to RadioGroupBinding and keeps slot 0 in its own field. With no variables,
 * the dirty flag only tracks whether a rebind is still due.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hz.purchase.R;

public class TopBarTabsBinding extends RadioGroupBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.cl_top_bar, 1);
        viewIdMap.put(R.id.iv_btn_back, 2);
        viewIdMap.put(R.id.rg_type, 3);
        viewIdMap.put(R.id.rb_type_1, 4);
        viewIdMap.put(R.id.rb_type_2, 5);
        viewIdMap.put(R.id.tv_title_right, 6);
        viewIdMap.put(R.id.fragment_content, 7);
    }
    /**
     * Kept here, outside the parent's fields, because slot 0 is not among the views passed to
     * RadioGroupBinding.
     */
    @NonNull
    public final LinearLayout rootLayout2;
    /**
     * -1 makes hasPendingBindings return true until the first executeBindings sets 0.
     */
    public long dirtyFlags = -1;

    public TopBarTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, viewIdMap));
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public TopBarTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows RadioGroupBinding's parameters. The content frame in slot 7 comes
        // second, and the title text in slot 6 comes last, after the buttons in 4 and 5 and the
        // group in 3.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (FrameLayout) bindings[7], (ImageView) bindings[2], (RadioButton) bindings[4], (RadioButton) bindings[5], (RadioGroup) bindings[3], (TextView) bindings[6]);
        rootLayout2 = (LinearLayout) bindings[0];
        // Clears the root's marker tag, attaches this binding to root, then sets the flag to 1 and
        // requests the first rebind.
        this.rootLayout2.setTag(null);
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
