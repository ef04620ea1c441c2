/*
 * Binds a certificate-info layout's views to the fields of CaChooseBinding, with no variables or
 * observed fields. The one-argument constructor has mapBindings walk the root into a nine-slot
 * array. The second constructor casts each slot into the superclass and calls invalidateAll(),
 * which schedules a rebind. executeBindings() only clears mDirtyFlags, so a binding pass changes
 * no view; the flags only record whether a pass is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hz.purchase.R;

public class CertInfoBinding extends CaChooseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * take slots 1 to 8.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.llEdit, 1);
        viewsWithIds.put(R.id.llTitle, 2);
        viewsWithIds.put(R.id.tvMust, 3);
        viewsWithIds.put(R.id.tvName, 4);
        viewsWithIds.put(R.id.tvCertType, 5);
        viewsWithIds.put(R.id.llUnEdit, 6);
        viewsWithIds.put(R.id.tvName2, 7);
        viewsWithIds.put(R.id.tvValue2, 8);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public CertInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root plus the eight ids above, and mapBindings returns one entry per
        // slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    public CertInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass constructor sets the argument order, so slot 5 (tvCertType) is passed
        // before slots 3 and 4. A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // The root's tag is cleared first, then setRootTag(root) attaches this binding to the root
        // view.
        setRootTag(root);
        // Field initializers run before this constructor body, so this call replaces the all-ones
        // start value of mDirtyFlags with 0x1.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    /**
     * Dirty while any bit is set; executeBindings() clears all bits, invalidateAll() sets 0x1.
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    //dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every id is reported as unknown.
        return false;
    }
}
