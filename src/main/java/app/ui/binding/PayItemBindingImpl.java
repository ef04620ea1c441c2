package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

/**
 * Fills PayItemBinding from a layout whose root is a ConstraintLayout. viewIdMap sends six child
 * ids to slots 1 to 6 of the seven-entry array built by mapBindings, and the constructor casts
 * each slot for the parent. No variables or observable fields are bound, so a binding pass only
 * clears dirtyFlags.
 */
public class PayItemBindingImpl extends PayItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // view id -> index in the bindings array
        viewIdMap = new SparseIntArray();
        // The ids are numbered from 1 because slot 0 of the array holds the root view.
        viewIdMap.put(R.id.ivLogo, 1);
        viewIdMap.put(R.id.tvName, 2);
        viewIdMap.put(R.id.tvInfo, 3);
        viewIdMap.put(R.id.tvPayPromotion, 4);
        viewIdMap.put(R.id.ivChooseStatus, 5);
        viewIdMap.put(R.id.vLine, 6);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Nonzero while a binding pass is pending; guarded by the instance lock.
     */
    public long dirtyFlags;

    public PayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    public PayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: slot 5 (ivChooseStatus) comes first, slot 1
        // (ivLogo) second, and slot 6 is passed as a plain View for vLine.
        super(bindingComponent, root, 0,
                (ImageView) bindings[5],
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (MyTextView) bindings[4],
                (View) bindings[6]);
        this.dirtyFlags = -1L;
        // Slot 0 is read as a ConstraintLayout; a different root type in the layout would throw
        // ClassCastException here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((String) null);
        this.setRootTag(root);
        // Changes the -1 above to 1 and requests a rebind, leaving hasPendingBindings true until
        // executeBindings resets the flag to 0.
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
        // No observable fields are registered, so every change report is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is refused with false.
        return false;
    }
}
