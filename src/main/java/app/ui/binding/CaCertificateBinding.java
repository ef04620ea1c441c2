/*
 * Binds a certificate form layout to typed view references. mapBindings walks the root view and
 * fills 19 slots using the static tables, and the second constructor casts each slot into a
 * superclass field. The included title layout's binding sits in slot 1 and is invalidated and
 * executed together with this one. With no variables or observed fields, a rebind only clears the
 * dirty flags.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardevan.yyg.module.ca.views.CaChooseView;
import com.gardevan.yyg.module.ca.views.CaImgView;
import com.gardevan.yyg.module.ca.views.CaInputView;
import com.hz.purchase.R;

public class CaCertificateBinding extends CaFormBinding2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Capacity 19 equals the slot count given to mapBindings, which is one more than the
        // highest slot, 18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The root, slot 0, includes "layout_title_white", whose binding goes into slot 1.
        sIncludes.setIncludes(0
                , new String[] {"layout_title_white"}
                , new int[] {1}
                , new int[] {R.layout.layout_title_white});
        // Ids map to slots 2 through 18, which the second constructor reads; for example
        // R.id.choose maps to 8, and bindings[8] is cast to CaChooseView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loadView, 2);
        sViewsWithIds.put(R.id.tvBtnDown, 3);
        sViewsWithIds.put(R.id.llStatus, 4);
        sViewsWithIds.put(R.id.ivStatusIcon, 5);
        sViewsWithIds.put(R.id.tvStatus, 6);
        sViewsWithIds.put(R.id.imgView1, 7);
        sViewsWithIds.put(R.id.choose, 8);
        sViewsWithIds.put(R.id.imgView2, 9);
        sViewsWithIds.put(R.id.inputView1, 10);
        sViewsWithIds.put(R.id.inputView2, 11);
        sViewsWithIds.put(R.id.inputView3, 12);
        sViewsWithIds.put(R.id.inputView4, 13);
        sViewsWithIds.put(R.id.inputView5, 14);
        sViewsWithIds.put(R.id.llReason, 15);
        sViewsWithIds.put(R.id.tvReason, 16);
        sViewsWithIds.put(R.id.tvBtnLeft, 17);
        sViewsWithIds.put(R.id.tvBtnRight, 18);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * All bits are set at the start, so pending bindings are reported until executeBindings clears
     * the flags.
     */
    public long mDirtyFlags = -1L;

    public CaCertificateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass fixes the argument order, not the slot number: slot 8 comes before slot 7, so
     * a reordered list would hand views to the wrong fields or fail a cast.
     */
    public CaCertificateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (CaChooseView) bindings[8]
                , (CaImgView) bindings[7]
                , (CaImgView) bindings[9]
                , (CaInputView) bindings[10]
                , (CaInputView) bindings[11]
                , (CaInputView) bindings[12]
                , (CaInputView) bindings[13]
                , (CaInputView) bindings[14]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[15]
                , (com.github.obtevo.MyLinearLayout) bindings[4]
                , (com.lornelio.xbase.xui.load.LoadView) bindings[2]
                , (app.ui.binding.TitleWhiteBinding) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (com.github.obtevo.MyTextView) bindings[17]
                , (com.github.obtevo.MyTextView) bindings[18]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[6]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the title binding to this one as a child.
        setContainedBinding(toolbarBinding);
        // Stores this binding as the root view's tag so it can be looked up from that view.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    /**
     * Clears the flags under the lock, then has the title binding run its own pending work.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    /**
     * Checks this binding's own flags first; when they are zero, the answer comes from the title
     * binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 and marks the title binding dirty too, then requestRebind schedules
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variables are declared, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
