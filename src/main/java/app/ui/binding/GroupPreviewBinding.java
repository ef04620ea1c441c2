/*
 * Concrete binding for a preview layout that maps 28 view ids onto array slots, lets
 * ViewDataBinding collect the matching views, and hands them typed to the GoodsDetailFormBinding
 * constructor. It binds no variables. The dirty flags only record whether executeBindings has run
 * since the last invalidateAll, and every read and write of them takes the object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

public class GroupPreviewBinding extends GoodsDetailFormBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is the array slot the view lands in, so slots must be unique and lie in
        // 1..28, with slot 0 kept for the root. The put order does not matter, as tv_preview_scan
        // (27) placed before tv_preview_time (26) shows.
        sViewsWithIds.put(R.id.iv_active, 1);
        sViewsWithIds.put(R.id.cl_unit_hg, 2);
        sViewsWithIds.put(R.id.iv_hg_bg, 3);
        sViewsWithIds.put(R.id.tv_hg_info, 4);
        sViewsWithIds.put(R.id.cl_unit_mz, 5);
        sViewsWithIds.put(R.id.iv_mz_bg_right, 6);
        sViewsWithIds.put(R.id.iv_mz_bg_left, 7);
        sViewsWithIds.put(R.id.tv_mz_info, 8);
        sViewsWithIds.put(R.id.ll_daoshoujia, 9);
        sViewsWithIds.put(R.id.tv_yang, 10);
        sViewsWithIds.put(R.id.tv_daoshhoujia, 11);
        sViewsWithIds.put(R.id.ll_maizeng, 12);
        sViewsWithIds.put(R.id.tv_img_num, 13);
        sViewsWithIds.put(R.id.ivTmHint, 14);
        sViewsWithIds.put(R.id.cl_going, 15);
        sViewsWithIds.put(R.id.tv_going_name, 16);
        sViewsWithIds.put(R.id.tvTimeStatus, 17);
        sViewsWithIds.put(R.id.tv_going_dd, 18);
        sViewsWithIds.put(R.id.tvDayUnit, 19);
        sViewsWithIds.put(R.id.tv_going_hh, 20);
        sViewsWithIds.put(R.id.tv_going_mm, 21);
        sViewsWithIds.put(R.id.tv_going_ss, 22);
        sViewsWithIds.put(R.id.cl_preview, 23);
        sViewsWithIds.put(R.id.tv_preview_name, 24);
        sViewsWithIds.put(R.id.tv_preview_price, 25);
        sViewsWithIds.put(R.id.tv_preview_scan, 27);
        sViewsWithIds.put(R.id.tv_preview_time, 26);
        sViewsWithIds.put(R.id.tv_jiao_label, 28);
    }

    @NonNull
    public final FrameLayout mRootView;

    // dirty flags
    public long mDirtyFlags = -1L;

    public GroupPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size: the root at slot 0 plus the 28 mapped views. A new id needs both a
        // fresh slot and a larger size here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    public GroupPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast must match
        // the type of the view its slot receives; a mismatch throws ClassCastException at
        // construction.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[15],
                (ConstraintLayout) bindings[23],
                (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[5],
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (ImageView) bindings[7],
                (ImageView) bindings[6],
                (ImageView) bindings[14],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[12],
                (TextView) bindings[11],
                (TextView) bindings[19],
                (MyTextView) bindings[18],
                (MyTextView) bindings[20],
                (MyTextView) bindings[21],
                (TextView) bindings[16],
                (MyTextView) bindings[22],
                (TextView) bindings[4],
                (TextView) bindings[13],
                (ImageView) bindings[28],
                (TextView) bindings[8],
                (TextView) bindings[24],
                (TextView) bindings[25],
                (TextView) bindings[27],
                (TextView) bindings[26],
                (TextView) bindings[17],
                (TextView) bindings[10]
        );
        // Slot 0 holds the root and must be a FrameLayout. Clearing its tag and then calling
        // setRootTag stores this binding on the root, where DataBindingUtil.getBinding can find
        // it.
        this.mRootView = (FrameLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Replaces the -1L start value with bit 0 and asks for a rebind, so a new binding reports
        // pending work until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables, so running the bindings only clears the flags.
            mDirtyFlags = 0;
        }
    }

    /**
     * Reads mDirtyFlags under the same lock that executeBindings() and invalidateAll() take, so a concurrent clear or set of
     * the long is never seen half written.
     */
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
        // No observable fields are tracked, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells callers that this layout declares no variable with that id.
        return false;
    }
}
