/*
 * Fills OnlinePriceItemBinding from a layout with a LinearLayout root. The static viewIdMap sends
 * six child ids to slots 1 to 6 of the array that mapBindings builds, and the constructor casts
 * those slots into the parent's fields. No variables or observable fields are bound, so
 * executeBindings only zeroes dirtyFlags, and invalidateAll sets the flag and requests a rebind.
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

import com.github.obtevo.MyLinearLayout;
import com.hz.purchase.R;

public class OnlinePriceItemBindingImpl extends OnlinePriceItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // view id -> index in the bindings array
        viewIdMap = new SparseIntArray();
        // Slot 0 is kept for the root, which is why mapBindings is asked for 7 entries.
        viewIdMap.put(R.id.llOnlinePrice, 1);
        viewIdMap.put(R.id.tvOnlinePrice, 2);
        viewIdMap.put(R.id.ivFlashStatus, 3);
        viewIdMap.put(R.id.llLiveStatus, 4);
        viewIdMap.put(R.id.ivLiveIcon, 5);
        viewIdMap.put(R.id.tvOftenBuy, 6);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Nonzero means a binding pass is pending; every access is inside synchronized(this).
     */
    public long dirtyFlags;

    public OnlinePriceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    public OnlinePriceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: slot 4 becomes
        // llLiveStatus, the third argument, and slot 1 becomes llOnlinePrice, the fourth.
        super(bindingComponent, root, 0,
                (ImageView) bindings[3],
                (ImageView) bindings[5],
                (MyLinearLayout) bindings[4],
                (LinearLayout) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((String) null);
        // Links this binding to the root view for later lookup by the library.
        this.setRootTag(root);
        // Sets the flag to 1 in place of the -1 above and schedules a rebind, so a pass is
        // reported pending until executeBindings clears it.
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
        // No observable fields exist for this binding, so no change is handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; the call returns false for every id.
        return false;
    }
}
