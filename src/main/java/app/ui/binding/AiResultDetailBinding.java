/*
 * Binds a small result panel. A static table gives each view id a slot, mapBindings fills seven
 * slots from the inflated root, and the array constructor hands those slots to SummaryPanelBinding
 * while keeping slot 0 as the root layout. The binding declares no variables, so executing it only
 * clears the dirty flag.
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

import com.gardevan.yyg.module.ai.common.DisplayTextView;
import com.hz.purchase.R;

public class AiResultDetailBinding extends SummaryPanelBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * The ids take slots 1 to 6 and the root takes slot 0, which is why seven slots are requested
     * below.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.llResult, 1);
        viewIdMap.put(R.id.tvResult1, 2);
        viewIdMap.put(R.id.tvResult2, 3);
        viewIdMap.put(R.id.tvBtn1, 4);
        viewIdMap.put(R.id.tvBtn2, 5);
        viewIdMap.put(R.id.tvBtn3, 6);
    }
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings returns true until the first
     * executeBindings sets it to 0.
     */
    public long dirtyFlags = -1;

    public AiResultDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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

    public AiResultDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of SummaryPanelBinding's parameters, not slot order: the
        // layout in slot 1, then the button texts in 4, 5 and 6, then the result texts in 2 and 3.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (DisplayTextView) bindings[2], (DisplayTextView) bindings[3]);
        rootLayout = (LinearLayout) bindings[0];
        // Clears the layout marker tag that mapBindings read from the root. setRootTag then stores
        // this binding on root, and invalidateAll schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
