/*
 * Binds one result list item. A static table gives six view ids their slots, mapBindings collects
 * seven slots from the inflated view, and the array constructor passes slots 1 to 6 to
 * ListPanelBinding2 while keeping slot 0 as the root layout. There are no variables or observed
 * fields, so the dirty flag alone decides whether a rebind is pending, and executeBindings only
 * resets it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.module.ai.common.DisplayTextView;
import com.hz.purchase.R;

public class AiResultItemBinding extends ListPanelBinding2 {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ivHead, 1);
        viewIdMap.put(R.id.llLeft, 2);
        viewIdMap.put(R.id.tvResult, 3);
        viewIdMap.put(R.id.rvGoods, 4);
        viewIdMap.put(R.id.llBtnMore, 5);
        viewIdMap.put(R.id.tvBtnMore, 6);
    }
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * The initial value of -1 is nonzero, so a fresh binding reports pending work until executed.
     * Only zero versus nonzero matters.
     */
    public long dirtyFlags = -1;

    public AiResultItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, viewIdMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public AiResultItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows ListPanelBinding2's parameters. The more-button layout in slot 5 comes
        // before the left layout in slot 2, and the result text in slot 3 comes last.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[5], (LinearLayout) bindings[2], (RecyclerView) bindings[4], (TextView) bindings[6], (DisplayTextView) bindings[3]);
        rootLayout = (LinearLayout) bindings[0];
        // Removes the root's marker tag, then records this binding as the root's tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so executeBindings runs later and clears it.
        invalidateAll();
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
