/*
 * Wraps the swap mall confirmation layout for code that reads it through LoginBinding, nesting the
 * white title as a child binding. mapBindings fills 15 slots: 13 views found by id, the included
 * title's binding at slot 4 and the root at slot 0. The array constructor hands slots 1 to 14 to
 * the parent in order and attaches the title as a contained binding. The dirty-flag methods pass
 * every invalidate, pending check and execute on to the title.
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

/**
 * Binds activity_swap_mall_sure: each view of LoginBinding found by its id, and the white title as an included binding.
 */
public class ActivitySwapMallSureBinding extends LoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // each id maps to its slot in the bindings array; slot 0 is the root
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include sits directly under the root, index 0, and its binding is put in slot 4, so
        // the id map below jumps from 3 to 5.
        sIncludes.setIncludes(0, new String[]{"layout_title_white"}, new int[]{4}, new int[]{R.layout.layout_title_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputField, 1);
        sViewsWithIds.put(R.id.clearIcon, 2);
        sViewsWithIds.put(R.id.eyeIcon, 3);
        sViewsWithIds.put(R.id.loadView, 5);
        sViewsWithIds.put(R.id.firstText, 6);
        sViewsWithIds.put(R.id.secondText, 7);
        sViewsWithIds.put(R.id.agreementText, 8);
        sViewsWithIds.put(R.id.thirdText, 9);
        sViewsWithIds.put(R.id.fourthText, 10);
        sViewsWithIds.put(R.id.fifthText, 11);
        sViewsWithIds.put(R.id.sixthText, 12);
        sViewsWithIds.put(R.id.seventhText, 13);
        sViewsWithIds.put(R.id.submitText, 14);
    }
    // -1 marks everything dirty until the first rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mRootLayout;

    public ActivitySwapMallSureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ActivitySwapMallSureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 here against 0 in the layouts with no include. bindings[4] is cast
        // to the title's binding type, and every other slot to the view type the parent takes in
        // that position.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (TitleWhiteBinding) bindings[4]
                , (com.lornelio.xbase.xui.load.LoadView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (com.github.obtevo.MyTextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // setContainedBinding must follow the super call because titleBar is inherited from the
        // parent; it makes the title's rebinds go through this binding.
        setContainedBinding(titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The title is invalidated together with this binding, so one requestRebind covers both.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title alone still counts, so a caller that waits on this binding
        // also waits on the title.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The title is bound after this binding's flags are cleared, inside the same
        // executeBindings pass.
        executeBindingsOn(titleBar);
    }
}
