/*
 * Wraps the pay password verification layout for code that reads it through CodeInputBinding4,
 * with the white title bar bound as a nested binding. mapBindings fills nine slots, placing the
 * included title's binding in slot 5 and the seven id-mapped views around it. The array
 * constructor passes them to the parent in slot order and attaches the title as a contained
 * binding. Each dirty-flag method forwards to the title, so invalidating, checking or executing
 * this binding does the same for the title.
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
 * Binds activity_pay_psd_verify: each view of CodeInputBinding4 found by its id, and the white title as an included binding.
 */
public class ActivityPayPsdVerifyBinding extends CodeInputBinding4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // each id maps to its slot in the bindings array; slot 0 is the root
    static {
        // Index 0 in setIncludes is the slot of the view that holds the include, here the root;
        // the title's binding goes into slot 5, which is why the id map skips 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_title_white"}, new int[]{5}, new int[]{R.layout.layout_title_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstCodeInput, 1);
        sViewsWithIds.put(R.id.secondCodeInput, 2);
        sViewsWithIds.put(R.id.codeLayout, 3);
        sViewsWithIds.put(R.id.keyboardLayout, 4);
        sViewsWithIds.put(R.id.hintText, 6);
        sViewsWithIds.put(R.id.submitText, 7);
        sViewsWithIds.put(R.id.cancelText, 8);
    }
    // -1 marks everything dirty until the first rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mRootLayout;

    public ActivityPayPsdVerifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActivityPayPsdVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] holds the title's binding object rather than a view, hence the
        // TitleWhiteBinding cast; the other slots are cast to the view types the parent takes in
        // those positions.
        super(bindingComponent, root, 1
                , (com.gardevan.yyg.views.CodeInputView) bindings[1]
                , (com.gardevan.yyg.views.CodeInputView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (TitleWhiteBinding) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Making this binding the title's container routes the title's own rebind requests through
        // this binding.
        setContainedBinding(titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the title as well means a full invalidate redraws it too;
        // hasPendingBindings and executeBindings below follow the same pairing.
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
        executeBindingsOn(titleBar);
    }
}
