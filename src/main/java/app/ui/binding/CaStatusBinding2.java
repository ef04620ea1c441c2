/*
 * Binds a status form layout of seventeen slots to the CaFormBinding fields. A static table gives
 * each view id a slot, mapBindings fills an array by those slots, and the constructor hands the
 * entries to the superclass in its own parameter order. The layout includes one title layout, and
 * its binding is attached as a child, so invalidateAll, executeBindings and hasPendingBindings
 * each also reach that child. There are no variables or observed fields, so a rebind only clears
 * the dirty flag and refreshes the child.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lornelio.xbase.xui.load.LoadView;
import com.github.obtevo.MyLinearLayout;
import com.gardevan.yyg.module.ca.views.CaImgView;
import com.gardevan.yyg.module.ca.views.CaInputView;
import com.hz.purchase.R;

public class CaStatusBinding2 extends CaFormBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout and slot 1 holds the included title binding. The fifteen
        // entries of sViewsWithIds fill the rest, giving 17, which must equal the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[] {"layout_title_white"}, new int[] {1}, new int[] {R.layout.layout_title_white});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its index in the bindings array. For example, tvStatus maps to 6, so
        // bindings[6] is the TextView passed last to the superclass.
        sViewsWithIds.put(R.id.loadView, 2);
        sViewsWithIds.put(R.id.tvBtnDown, 3);
        sViewsWithIds.put(R.id.llStatus, 4);
        sViewsWithIds.put(R.id.ivStatusIcon, 5);
        sViewsWithIds.put(R.id.tvStatus, 6);
        sViewsWithIds.put(R.id.imgView1, 7);
        sViewsWithIds.put(R.id.imgView2, 8);
        sViewsWithIds.put(R.id.inputView1, 9);
        sViewsWithIds.put(R.id.inputView2, 10);
        sViewsWithIds.put(R.id.inputView3, 11);
        sViewsWithIds.put(R.id.inputView4, 12);
        sViewsWithIds.put(R.id.inputView5, 13);
        sViewsWithIds.put(R.id.inputView6, 14);
        sViewsWithIds.put(R.id.llReason, 15);
        sViewsWithIds.put(R.id.tvReason, 16);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces it with 2L.
     */
    public long mDirtyFlags = -1L;

    public CaStatusBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public CaStatusBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order. Swapping two casts
        // of the same type would still compile but bind the wrong views. The 1 is the local field
        // count.
        super(bindingComponent, root, 1
                , (CaImgView) bindings[7]
                , (CaImgView) bindings[8]
                , (CaInputView) bindings[9]
                , (CaInputView) bindings[10]
                , (CaInputView) bindings[11]
                , (CaInputView) bindings[12]
                , (CaInputView) bindings[13]
                , (CaInputView) bindings[14]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[15]
                , (MyLinearLayout) bindings[4]
                , (LoadView) bindings[2]
                , (TitleWhiteBinding) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[16]
                , (TextView) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        // Registers the included title binding as contained, so its rebinds are tied to this
        // binding.
        setContainedBinding(includeToolbar);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs the title layout's pending bindings after this binding's own flag is cleared.
        ViewDataBinding.executeBindingsOn(includeToolbar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
            mDirtyFlags = 2L;
        }
        includeToolbar.invalidateAll();
        // Schedules executeBindings rather than running it now.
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
