/*
 * Binds a layout whose root LinearLayout includes the white title layout and holds five views
 * found by id. The first constructor walks the view tree with mapBindings into a seven-slot array.
 * The second hands those slots to EditAmountBinding and registers the included title as a child
 * binding. There are no variables or observed fields, so a binding pass only clears the dirty flag
 * and runs the title's pending bindings, and invalidating and pending checks reach the title as
 * well.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hz.purchase.R;

public class EditAmountBinding2 extends EditAmountBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        // Slot 0 is the root, and the title include placed under it goes to slot 1, where it is
        // bound with layout_title_white.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_white"},
            new int[] {1},
            new int[] {R.layout.layout_title_white});
        // Each id names its slot. For example, the view with id etAmount lands in slot 4, which
        // the second constructor casts to EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLog, 2);
        sViewsWithIds.put(R.id.tvBtnEdit, 3);
        sViewsWithIds.put(R.id.etAmount, 4);
        sViewsWithIds.put(R.id.tvDayNum, 5);
        sViewsWithIds.put(R.id.tvBtnSure, 6);
    }

    public EditAmountBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public EditAmountBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow EditAmountBinding's parameter order, not slot order, so a view added to
        // the layout needs both a slot here and the matching argument position. The 1 reserves one
        // observed-field entry.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (app.ui.binding.TitleWhiteBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.github.obtevo.MyTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only a nonzero value matters: hasPendingBindings compares it with zero and
        // executeBindings resets it. The title is then invalidated too, so the pass that
        // requestRebind schedules also covers it.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
