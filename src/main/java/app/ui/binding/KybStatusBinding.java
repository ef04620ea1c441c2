/*
 * Collects the views of a layout by resource id: two ConstraintLayout sections, a
 * RoundedImageView, four LinearLayout blocks with their TextViews, a MyLinearLayout with a
 * TextView, and three plain View elements. All 23 id-mapped views go to the base class in one
 * call, and the root LinearLayout stays here. The constructor leaves the dirty flag at 0x1 and
 * requests a rebind. executeBindings() then clears the flag under the instance lock without
 * touching any view.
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

import com.lornelio.xbase.view.round.RoundedImageView;
import com.github.obtevo.MyLinearLayout;
import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

public class KybStatusBinding extends ProfileHeaderBinding3 {

    @Nullable
    public static final IncludedLayouts sIncludes;
    /**
     * Maps each of the 23 view ids to slots 1 to 23 for mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mRootLayout;

    public KybStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: 0 for the root and 1 to 23 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public KybStatusBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // The argument order is the base class's, not slot order: cl_kyb_apply at slot 1 is first,
        // but ll_kyb_amount_1 at slot 9 comes before ll_kyb_amount_2 at slot 4. A cast that
        // disagrees with the view's real class throws ClassCastException here.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[3]
                , (RoundedImageView) bindings[2]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[15]
                , (MyLinearLayout) bindings[22]
                , (MyTextView) bindings[21]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[13]
                , (TextView) bindings[16]
                , (MyTextView) bindings[20]
                , (MyTextView) bindings[6]
                , (TextView) bindings[23]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[14]
                , (TextView) bindings[17]
                , (View) bindings[8]
                , (View) bindings[18]
                , (View) bindings[19]
        );
        // This -1 does not last, because invalidateAll() at the end of the constructor replaces it with 0x1.
        this.mDirtyFlags = -1;

        // Slot 0 is the layout's root and is kept here, not in the base class.
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clearing the tag comes before setRootTag(root), which stores this binding on the root
        // view.
        this.mRootLayout.setTag(null);
        setRootTag(root);

        // This is the last step, so the rebind it requests starts only after every field is
        // assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, and only executeBindings() sets it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites whatever was there, including the -1 from the constructor, with bit 0x1.
            mDirtyFlags = 0x1;
        }
        // Runs outside the synchronized block and schedules a call to executeBindings().
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is its whole effect; no view is given a value.
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_kyb_apply, 1);
        sViewsWithIds.put(R.id.ivKybAdv, 2);
        sViewsWithIds.put(R.id.cl_kyb_status, 3);
        sViewsWithIds.put(R.id.ll_kyb_amount_2, 4);
        sViewsWithIds.put(R.id.tv_kyb_amount_2, 5);
        sViewsWithIds.put(R.id.tv_kyb_amount_status, 6);
        sViewsWithIds.put(R.id.tv_kyb_title_2, 7);
        sViewsWithIds.put(R.id.v_line, 8);
        sViewsWithIds.put(R.id.ll_kyb_amount_1, 9);
        sViewsWithIds.put(R.id.tv_kyb_amount_1, 10);
        sViewsWithIds.put(R.id.tv_kyb_title_1, 11);
        sViewsWithIds.put(R.id.ll_kyb_amount_3, 12);
        sViewsWithIds.put(R.id.tv_kyb_amount_3, 13);
        sViewsWithIds.put(R.id.tv_kyb_title_3, 14);
        sViewsWithIds.put(R.id.ll_kyb_amount_4, 15);
        sViewsWithIds.put(R.id.tv_kyb_amount_4, 16);
        sViewsWithIds.put(R.id.tv_kyb_title_4, 17);
        // v_position_3 and v_position_4 at slots 18 and 19 are cast to plain View, like v_line at
        // 8.
        sViewsWithIds.put(R.id.v_position_3, 18);
        sViewsWithIds.put(R.id.v_position_4, 19);
        sViewsWithIds.put(R.id.tv_kyb_amount_remind, 20);
        sViewsWithIds.put(R.id.tv_btn_repayment, 21);
        sViewsWithIds.put(R.id.ll_kyb_remind, 22);
        // Slot 23 is the highest, one below the 24 passed to mapBindings.
        sViewsWithIds.put(R.id.tv_kyb_remind, 23);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with 0 observable fields, no field change is handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, so no variable id is accepted.
        return false;
    }
}
