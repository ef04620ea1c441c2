/*
 * Binds a dialog layout to typed view references. mapBindings fills 15 slots from the root view
 * using the id table, and the second constructor casts each slot into a superclass field. No
 * included layouts, variables or observed fields exist, so binding work reduces to setting and
 * clearing one dirty flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import com.hz.purchase.R;

public class DrugInfoDialogBinding extends DetailInfoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers need not follow declaration order: tvPrice3 takes 13 and tvPriceTitle takes
        // 12, and the constructor reads bindings[13] before bindings[12] to match the superclass
        // parameters.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBtnClose, 1);
        sViewsWithIds.put(R.id.llContent, 2);
        sViewsWithIds.put(R.id.tvMedicalCode, 3);
        sViewsWithIds.put(R.id.tvGeneralName, 4);
        sViewsWithIds.put(R.id.tvDosageForm, 5);
        sViewsWithIds.put(R.id.tvSpecification, 6);
        sViewsWithIds.put(R.id.tvConversionRatio, 7);
        sViewsWithIds.put(R.id.tvEnterpriseName, 8);
        sViewsWithIds.put(R.id.tvLicenseNumber, 9);
        sViewsWithIds.put(R.id.tvPrice1, 10);
        sViewsWithIds.put(R.id.tvPrice2, 11);
        sViewsWithIds.put(R.id.tvPrice3, 13);
        sViewsWithIds.put(R.id.tvPriceTitle, 12);
        sViewsWithIds.put(R.id.tvBtnBuy, 14);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public DrugInfoDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 15 is one more than the highest slot, 14, with slot 0 holding the root layout.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public DrugInfoDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (com.github.obtevo.MyTextView) bindings[14]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding as the root view's tag so it can be found from that view.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    /**
     * Nothing is bound to the views, so running the bindings only resets the flags to zero under
     * the lock.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Sets the single flag bit 0x1 and asks for a rebind, which later calls executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * There are no observed fields, so changes are ignored and never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
