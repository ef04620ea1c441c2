/*
 * Concrete binding for a goods item layout whose root is a ConstraintLayout. It fills the view
 * references declared by CardGridBinding. The two-argument constructor calls mapBindings once to
 * walk the tree and fill a 28-slot array, where slot 0 is the root and slots 1 to 27 are the ids
 * listed in sViewsWithIds. It then hands the slots to the superclass constructor in that
 * constructor's parameter order. The layout declares no variables and no observed fields, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear a dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hz.purchase.R;

public class GoodsItemBinding9 extends CardGridBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // maps each view id to its slot in the bindings array
    static {
        // Every id here must map to a distinct slot from 1 to 27, because slot 0 is kept for the
        // root view and the array passed to mapBindings has exactly 28 entries.
        sViewsWithIds.put(R.id.jiaobiao, 1);
        sViewsWithIds.put(R.id.tag_status_10, 2);
        sViewsWithIds.put(R.id.tv_zk_start_10, 3);
        sViewsWithIds.put(R.id.tv_zk_end_10, 4);
        sViewsWithIds.put(R.id.tag_status_11, 5);
        sViewsWithIds.put(R.id.tvBT11, 6);
        sViewsWithIds.put(R.id.ivZyLevel, 7);
        sViewsWithIds.put(R.id.clZYTZ, 8);
        sViewsWithIds.put(R.id.tvZyLabel1, 9);
        sViewsWithIds.put(R.id.tvZyLabel2, 10);
        sViewsWithIds.put(R.id.tvZyLabel3, 11);
        sViewsWithIds.put(R.id.flTag, 12);
        sViewsWithIds.put(R.id.ivTag, 13);
        sViewsWithIds.put(R.id.tvTag, 14);
        sViewsWithIds.put(R.id.tag_status_8, 15);
        sViewsWithIds.put(R.id.iv_hg_8, 16);
        sViewsWithIds.put(R.id.tag_status_7, 17);
        sViewsWithIds.put(R.id.iv_mz_bg_right, 18);
        sViewsWithIds.put(R.id.iv_mz_bg_left, 19);
        sViewsWithIds.put(R.id.tv_mz_info, 20);
        sViewsWithIds.put(R.id.ll_daoshoujia, 21);
        sViewsWithIds.put(R.id.tv_yang, 22);
        sViewsWithIds.put(R.id.tv_daoshhoujia, 23);
        sViewsWithIds.put(R.id.ll_maizeng, 24);
        sViewsWithIds.put(R.id.ivTmHint, 25);
        sViewsWithIds.put(R.id.tag_status_9, 26);
        sViewsWithIds.put(R.id.iv_img_9, 27);
    }
    // -1 marks everything dirty until the first rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout13;

    public GoodsItemBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 28 must stay equal to the highest slot number plus one. Adding an id at slot 28
        // without raising it would make mapBindings write past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public GoodsItemBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order. For example,
        // its first argument is slot 8 (clZYTZ), its second is slot 12 (flTag), and the ImageView
        // group begins with slot 16 (iv_hg_8). Any change to sViewsWithIds needs these indices and
        // casts updated to match, or a ClassCastException or a wrong view assignment results.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The root gets its own field because it is not among the views the superclass takes.
        this.rootLayout13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag mapBindings used to recognise the root is cleared, and setRootTag then stores
        // this binding on root so a binding lookup on that view returns this object.
        this.rootLayout13.setTag(null);
        setRootTag(root);
        // Starts with a rebind request even though executeBindings binds nothing. This clears the
        // initial all-bits-set dirty state once the rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because the layout has no variables. requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains set, which covers the time between construction or
            // invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no fields are observed, since the local field count given
        // to the superclass is 0.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Rejects every variable id, because the layout has no variables to assign.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only resets the flags to 0, so
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
