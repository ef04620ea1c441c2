/*
 * Connects an inflated account-header layout to the views that BillBaseBinding declares, and binds
 * no data. The static block gives ten view ids slots 1 to 10. The first constructor has
 * mapBindings fill an 11-slot array from root, and the second casts each slot and hands it to the
 * superclass. Construction then clears the root layout's tag, registers this binding on root and
 * calls invalidateAll, which sets the one dirty bit and requests a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hz.purchase.R;


public class AccountHeaderBinding extends BillBaseBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * -1 sets every bit, so the binding counts as dirty from the start. The invalidateAll() call in the
     * constructor then narrows this to 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is not listed
        // because the second constructor reads it as the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_account_vip, 3);
        sViewsWithIds.put(R.id.iv_account_level, 4);
        sViewsWithIds.put(R.id.iv_account_change, 5);
        sViewsWithIds.put(R.id.tv_account_type, 6);
        sViewsWithIds.put(R.id.tv_company, 7);
        sViewsWithIds.put(R.id.iv_btn_msg, 8);
        sViewsWithIds.put(R.id.iv_btn_setting, 9);
        sViewsWithIds.put(R.id.iv_btn_sign, 10);
    }

    public AccountHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must stay above the largest slot in sViewsWithIds, which is 10. An id given
        // slot 11 needs this raised to 12, or the array has no room for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public AccountHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 5
        // (iv_account_change) comes first among the ImageViews and slot 1 comes last. A slot whose
        // view does not match its cast throws ClassCastException here.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (View) bindings[1]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. After construction the flag is 0x1, so this holds until executeBindings() runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Every bit is cleared and no view is touched, so a rebind only marks this binding
            // clean, for example 0x1 to 0.
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variableId, so callers learn that this binding accepts no
        // variable.
        return false;
    }
}
