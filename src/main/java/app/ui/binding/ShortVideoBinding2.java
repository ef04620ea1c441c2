/*
 * Binds a short-video screen (video frame, play view, seek bar, bottom controls, description texts
 * and a top goods view) to the fields of ShortVideoBinding, with no variables or observed fields.
 * The one-argument constructor has mapBindings fill fifteen slots: the root FrameLayout at 0 and
 * the ids at 1 to 14. The second constructor casts them into the superclass, keeps the root and
 * schedules a rebind. executeBindings() only clears mDirtyFlags, so a binding pass never changes a
 * view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyLinearLayout;
import com.gardevan.yyg.module.shortvideo.other.VideoTopGoodsView;
import com.gardevan.yyg.module.shortvideo.view.ShortPlayView;
import com.hz.purchase.R;

public class ShortVideoBinding2 extends ShortVideoBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Each id is paired with its slot in the bindings array. Slot 0 is left for the root.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.flVideo, 1);
        viewsWithIds.put(R.id.playView, 2);
        viewsWithIds.put(R.id.llBottom, 3);
        viewsWithIds.put(R.id.ll_live_bottom, 4);
        viewsWithIds.put(R.id.llMsg, 5);
        viewsWithIds.put(R.id.ivBtnDm, 6);
        viewsWithIds.put(R.id.ivBtnGoods, 7);
        viewsWithIds.put(R.id.seekBar, 8);
        viewsWithIds.put(R.id.llVideoDesc, 9);
        viewsWithIds.put(R.id.tvVideoDesc, 10);
        viewsWithIds.put(R.id.tvBtnMore, 11);
        viewsWithIds.put(R.id.tvVideoName, 12);
        viewsWithIds.put(R.id.tvTime, 13);
        viewsWithIds.put(R.id.topGoodsView, 14);
    }
    @NonNull
    public final FrameLayout rootLayout;

    public ShortVideoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots = the root plus fourteen ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }
    public ShortVideoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: ivBtnDm at slot 6 is cast to CheckBox, and llMsg at slot 5 to MyLinearLayout.
        // The views with those ids must be of those types or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (CheckBox) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (MyLinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (ShortPlayView) bindings[2]
            , (SeekBar) bindings[8]
            , (VideoTopGoodsView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // The root's tag is cleared so setRootTag(root) can attach this binding to it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1, keeping one rebind pending.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. After executeBindings() sets zero, this returns
            // false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flags to 0x1 under the lock; requestRebind() is called after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    //dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so the result is always false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is turned down with false.
        return false;
    }
}
