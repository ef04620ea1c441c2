/*
 * Concrete binding for a logistics layout: it maps 14 view ids to array slots, collects the views
 * through ViewDataBinding, and passes them typed to the FilterPanelBinding constructor. No
 * variables or observable fields are bound, so the only state is mDirtyFlags, which invalidateAll
 * sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.module.ai.common.DisplayTextView;
import com.hz.purchase.R;

public class LogisticsBinding extends FilterPanelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots run from 1 to 14, with 0 left for the root. A new view needs the next free slot,
        // and the 15 passed to mapBindings must be raised by one.
        sViewsWithIds.put(R.id.tvResult, 1);
        sViewsWithIds.put(R.id.llLogisticsCard, 2);
        sViewsWithIds.put(R.id.rvItemA, 3);
        sViewsWithIds.put(R.id.rgType, 4);
        sViewsWithIds.put(R.id.rbType1, 5);
        sViewsWithIds.put(R.id.rbType2, 6);
        sViewsWithIds.put(R.id.tvBtnExchange, 7);
        sViewsWithIds.put(R.id.tvLogisticsSn, 8);
        sViewsWithIds.put(R.id.tvLogisticsName, 9);
        sViewsWithIds.put(R.id.rvLog, 10);
        sViewsWithIds.put(R.id.tvBtnExpand, 11);
        sViewsWithIds.put(R.id.tvBtn1, 12);
        sViewsWithIds.put(R.id.tvBtn2, 13);
        sViewsWithIds.put(R.id.tvBtn3, 14);
    }

    @NonNull
    public final LinearLayout mRootView;

    // dirty flags
    public long mDirtyFlags = -1L;

    public LogisticsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the LinearLayout root at 0 and the 14 mapped views after it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public LogisticsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the superclass parameter order: slot 2 goes first and the DisplayTextView
        // in slot 1 goes last. Check each cast against its slot, not its position.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[2],
                (RadioButton) bindings[5],
                (RadioButton) bindings[6],
                (RadioGroup) bindings[4],
                (RecyclerView) bindings[3],
                (RecyclerView) bindings[10],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[7],
                (TextView) bindings[11],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (DisplayTextView) bindings[1]
        );
        // The root is read back from slot 0 and cast, so the layout's root must be a LinearLayout.
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Sets bit 0 in place of the -1L start value and requests a rebind.
        invalidateAll();
    }

    /**
     * The object lock guards mDirtyFlags; executeBindings() clears all bits and hasPendingBindings() reports whether any remain
     * set.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False means this layout has no variable with the given id, so setting one has no effect.
        return false;
    }
}
