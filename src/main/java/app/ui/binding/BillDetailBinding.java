/*
 * Binds a bill detail layout that has no expressions or variables. The static table gives each
 * tagged view id a slot in the bindings array, and the two-argument constructor fills that array
 * through mapBindings. The three-argument constructor casts each slot into the superclass
 * constructor, keeps the root and schedules one pass. That pass only clears the dirty flag and
 * touches no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

public class BillDetailBinding extends CardItemBinding2 {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // dirty flags of pending bindings
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout9;

    static {
        // Values are array slots, not view ids: rlTitle lands in bindings[1] and tvBtnRepayment in
        // bindings[12], while slot 0 is kept for the root, so the array needs 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.iv_btn_back, 2);
        sViewsWithIds.put(R.id.clMain, 3);
        sViewsWithIds.put(R.id.tvBillTime, 4);
        sViewsWithIds.put(R.id.tvBillCycle, 5);
        sViewsWithIds.put(R.id.tvTitle2, 6);
        sViewsWithIds.put(R.id.tvBillStatus, 7);
        sViewsWithIds.put(R.id.tvAmount, 8);
        sViewsWithIds.put(R.id.tvRepaymentStatus, 9);
        sViewsWithIds.put(R.id.tvLastDate, 10);
        sViewsWithIds.put(R.id.tvAllBill, 11);
        sViewsWithIds.put(R.id.tvBtnRepayment, 12);
    }

    public BillDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public BillDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects at that position, so a wrong index
        // either throws ClassCastException or passes the wrong view.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[1]
                , (MyTextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (MyTextView) bindings[7]
                , (TextView) bindings[4]
                , (MyTextView) bindings[12]
                , (TextView) bindings[10]
                , (MyTextView) bindings[9]
                , (TextView) bindings[6]
        );
    this.rootLayout9 = (ConstraintLayout) bindings[0];
        this.rootLayout9.setTag(null);
        setRootTag(root);
        // The flag starts at -1 and is set to 0x1 here, so hasPendingBindings reports true until
        // executeBindings clears it to zero.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false means no variable id is accepted by this layout, whatever value is
        // passed.
        return false;
    }
}
