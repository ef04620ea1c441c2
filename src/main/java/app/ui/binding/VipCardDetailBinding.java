/*
 * Binds the views of a layout with a toolbar, a banner and a RecyclerView to typed fields and
 * binds no variables. sViewsWithIds assigns thirteen IDs the indexes 1 to 13, and mapBindings
 * fills a 14-slot array. Slots 1 to 13 go to HomeToolbarBinding's constructor, and slot 0 stays
 * here as rootLayout11. After construction the binding invalidates itself, and executeBindings()
 * only zeroes the dirty flags.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hz.purchase.R;
import com.youth.banner.Banner;

public class VipCardDetailBinding extends HomeToolbarBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 and 2 are both RelativeLayouts. Slot 0 is the root kept in rootLayout11, and
        // slot 2 is the view with ID layout_title_white passed to the superclass. Mixing them up
        // binds the wrong view without an error.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_toolbar, 1);
        sViewsWithIds.put(R.id.layout_title_white, 2);
        sViewsWithIds.put(R.id.iv_btn_back, 3);
        sViewsWithIds.put(R.id.tv_title_center, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.tvCardName, 6);
        sViewsWithIds.put(R.id.tvCardTime, 7);
        sViewsWithIds.put(R.id.cl_vipcard, 8);
        sViewsWithIds.put(R.id.tv_title_quanyi, 9);
        sViewsWithIds.put(R.id.tv_title_quanyi_num, 10);
        sViewsWithIds.put(R.id.rv_service_2, 11);
        sViewsWithIds.put(R.id.tv_info_title, 12);
        sViewsWithIds.put(R.id.tv_info, 13);
    }

    public long mDirtyFlags;
    @NonNull
    public final RelativeLayout rootLayout11;

    public VipCardDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest index, 13, leaving slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public VipCardDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not index order, starting with the Banner in slot
        // 5. Seven TextViews are passed in a row (slots 6, 7, 13, 12, 4, 9, 10), so swapping two
        // of them binds text to the wrong view without an error.
        super(bindingComponent, root, 0, (Banner) bindings[5], (ConstraintLayout) bindings[8], (Toolbar) bindings[1], (ImageView) bindings[3], (RelativeLayout) bindings[2], (RecyclerView) bindings[11], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[10]);
        // All bits are set here. invalidateAll() overwrites this with 1 before the constructor returns.
        this.mDirtyFlags = -1L;
        this.rootLayout11 = (RelativeLayout) bindings[0];
        rootLayout11.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    // clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized (this) {
            // The lock makes the reset visible to hasPendingBindings() on other threads, since it
            // reads the same field under the same monitor.
            mDirtyFlags = 0;
        }
    }

    // true while any dirty flag is set
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // marks the binding dirty, then hands over to requestRebind()
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Called after the lock is released, so this object's monitor is not held during requestRebind().
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable ID, so nothing is stored here.
        return false;
    }
}
