/*
 * Binds a bill overview layout that holds a Banner among its views and has no expressions or
 * variables. The static table assigns slots 1 to 16 to tagged view ids, and mapBindings fills an
 * array of 17 with the root in slot 0. The second constructor casts those slots into the
 * superclass constructor, keeps the root and schedules one pass. That pass only clears the dirty
 * flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;
import com.hz.purchase.R;
import com.youth.banner.Banner;

public class BillOverviewBinding extends BannerHeaderBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // dirty flags of pending bindings
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout0;

    static {
        // Slot numbers are what the superclass wiring depends on: banner is slot 16 yet is the
        // first view passed up, ahead of clMain in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBtnBack, 2);
        sViewsWithIds.put(R.id.clMain, 3);
        sViewsWithIds.put(R.id.llStatus, 4);
        sViewsWithIds.put(R.id.tvTimeDuo, 5);
        sViewsWithIds.put(R.id.tvStatus, 6);
        sViewsWithIds.put(R.id.tvAmountDue, 7);
        sViewsWithIds.put(R.id.tvUseAmount, 8);
        sViewsWithIds.put(R.id.tvUseTitle, 9);
        sViewsWithIds.put(R.id.tvRepaymentAmount, 10);
        sViewsWithIds.put(R.id.tvRepaymentTitle, 11);
        sViewsWithIds.put(R.id.llMenu, 12);
        sViewsWithIds.put(R.id.llMenu1, 13);
        sViewsWithIds.put(R.id.llMenu2, 14);
        sViewsWithIds.put(R.id.llMenu3, 15);
        sViewsWithIds.put(R.id.banner, 16);
    }

    public BillOverviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, made up of sixteen tagged views plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public BillOverviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. Slots 12 to 15 are
        // all LinearLayouts, so swapping two of them would compile and bind the wrong views.
        super(bindingComponent, root, 0
                , (Banner) bindings[16]
                , (ConstraintLayout) bindings[3]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (MyTextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
        );
    this.rootLayout0 = (ConstraintLayout) bindings[0];
        this.rootLayout0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No expressions are evaluated, so a pass only clears the flag. The lock is the same one
        // used in hasPendingBindings and invalidateAll, so a reader sees either the old value or
        // the new one.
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
        // Reached only when the flag is zero, meaning a pass has run since the last invalidateAll.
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
        return false;
    }
}
