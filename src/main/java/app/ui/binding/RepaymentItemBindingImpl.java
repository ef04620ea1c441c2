/*
 * Fills DisplayBinding from a layout whose root is a LinearLayout. Four child ids are mapped to
 * slots 1 to 4 of the five-entry array that mapBindings builds, and the constructor casts those
 * slots for the parent. No variables or observable fields are bound, so a binding pass only resets
 * dirtyFlags.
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

import com.gardevan.yyg.module.ai.common.DisplayTextView;
import com.hz.purchase.R;

public class RepaymentItemBindingImpl extends DisplayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // view id -> index in the bindings array
        viewIdMap = new SparseIntArray();
        // Slot 0 belongs to the root, so the array size 5 is one above the highest slot here.
        viewIdMap.put(R.id.ivHead, 1);
        viewIdMap.put(R.id.llLeft, 2);
        viewIdMap.put(R.id.tvResult, 3);
        viewIdMap.put(R.id.tvBtnRepayment, 4);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Nonzero means a binding pass is pending; accessed only under synchronized(this).
     */
    public long dirtyFlags;

    public RepaymentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    public RepaymentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order: 1, 2, 4, then 3. tvBtnRepayment at slot 4 goes
        // before tvResult at slot 3, matching the parent's parameter order.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (LinearLayout) bindings[2],
                (TextView) bindings[4],
                (DisplayTextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((String) null);
        // Attaches this binding to the root view so it can be found from it.
        this.setRootTag(root);
        // Sets the flag to 1, replacing the -1 above, and schedules a rebind; a pass stays pending
        // until executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were declared, so no change is acted on.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variables; every id returns false.
        return false;
    }
}
