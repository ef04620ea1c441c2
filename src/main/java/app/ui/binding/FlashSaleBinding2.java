/*
 * Builds a concrete FlashCardBinding from an inflated view tree. The two-argument constructor has
 * ViewDataBinding.mapBindings fill a slot array using the id table. The array constructor then
 * casts each slot to its view type and passes it up to the superclass. dirtyFlags is changed under
 * the binding's own monitor: it goes to 1 in invalidateAll and to 0 in executeBindings, and
 * hasPendingBindings reports any nonzero value. No variables or observed fields exist, so
 * executeBindings writes nothing to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.obtevo.MyImageView;
import com.github.obtevo.MyLinearLayout;
import com.gardevan.yyg.views.SeckillTimeView;
import com.hz.purchase.R;

public class FlashSaleBinding2 extends FlashCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, so hasPendingBindings() is true before the first invalidateAll() call. executeBindings() resets it to 0.
     */
    public long dirtyFlags = -1L;

    // Maps view ids to their slots in the bindings array.
    static {
        sViewsWithIds.put(R.id.ivFlashBg, 1);
        sViewsWithIds.put(R.id.ll_title, 2);
        sViewsWithIds.put(R.id.tvFlashTitle, 3);
        sViewsWithIds.put(R.id.tvFlashTitle2, 4);
        sViewsWithIds.put(R.id.llTab, 5);
        sViewsWithIds.put(R.id.tvTab1, 6);
        sViewsWithIds.put(R.id.tvTab2, 7);
        sViewsWithIds.put(R.id.llTimeArea, 8);
        sViewsWithIds.put(R.id.tvStatus, 9);
        sViewsWithIds.put(R.id.sv_time, 10);
        sViewsWithIds.put(R.id.rv_miaosha_goods, 11);
    }

    public FlashSaleBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: slot 0 holds the root, and slots 1 through 11 hold the eleven ids
        // in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so both the initial -1 and the 1 set by invalidateAll
            // report pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Sets the flag under the lock, then calls requestRebind() after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public FlashSaleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in FlashCardBinding's parameter order, not slot order. For example, slot
        // 5 (llTab) is passed third as a MyLinearLayout, and slot 8 is passed before slot 2. A
        // slot whose view doesn't match its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (MyImageView) bindings[1]
            , (MyLinearLayout) bindings[5]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[11]
            , (SeckillTimeView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // rootLayout is the superclass field filled from slot 0, the root. Its tag is cleared, and
        // then setRootTag stores this binding on the root before invalidateAll queues the first
        // rebind.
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
        // Returns false for every id, which reports that this layout has no variable to set.
        return false;
    }
}
