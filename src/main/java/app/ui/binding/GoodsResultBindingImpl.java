/*
 * Fills GoodsResultBinding from a layout whose root is a LinearLayout. viewIdMap gives each child
 * view id a slot from 1 to 6, mapBindings builds a seven-entry array from it, and the
 * three-argument constructor casts each slot to its view type. No variables or observable fields
 * are bound, so a binding pass only resets dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.module.ai.common.DisplayTextView;
import com.hz.purchase.R;

public class GoodsResultBindingImpl extends GoodsResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // view id -> index in the bindings array
        viewIdMap = new SparseIntArray();
        // Slot 0 is the root, and the size 7 given to mapBindings is one more than the highest
        // slot used here.
        viewIdMap.put(R.id.tvResult, 1);
        viewIdMap.put(R.id.rvGoods, 2);
        viewIdMap.put(R.id.llBtnMore, 3);
        viewIdMap.put(R.id.tvBtnMore, 4);
        viewIdMap.put(R.id.tvBtnOther, 5);
        viewIdMap.put(R.id.tvBtnCommon, 6);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Nonzero while a binding pass is pending; guarded by the instance lock.
     */
    public long dirtyFlags;

    public GoodsResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    public GoodsResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view found at that slot; a mismatch throws ClassCastException
        // during construction.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[3],
                (RecyclerView) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (DisplayTextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((String) null);
        // Stores this binding on the root so it can be looked up from that view.
        this.setRootTag(root);
        // Overwrites the -1 set above with 1 and requests a rebind, so hasPendingBindings stays
        // true until the first executeBindings.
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
        // Zero local fields were passed to the parent, so no change report is acted on.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding accepts no variables, so any id returns false.
        return false;
    }
}
