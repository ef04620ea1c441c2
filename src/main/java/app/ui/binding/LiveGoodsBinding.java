/*
 * Binds a layout whose root is a FrameLayout to eleven ID-tagged views for ViewPagerPageBinding,
 * including a VerticalViewPager, and keeps no variables. mapBindings fills a twelve-slot array.
 * The constructor passes slots 1 to 11 to the superclass, keeps slot 0 as mRoot and marks the
 * binding dirty. invalidateAll sets mDirtyFlags, executeBindings clears it, and hasPendingBindings
 * reads it.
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
import androidx.databinding.ViewDataBinding;

import com.lornelio.xbase.view.round.RoundedImageView;
import com.github.obtevo.MyLinearLayout;
import com.hz.purchase.R;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

public class LiveGoodsBinding extends ViewPagerPageBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout mRoot;
    public long mDirtyFlags;

    static {
        // Assigns slots 1 to 11 in this order. Each number must match the slot that the
        // constructor reads for that view's cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager2, 1);
        sViewsWithIds.put(R.id.ivBtnBack, 2);
        sViewsWithIds.put(R.id.ll_anchor, 3);
        sViewsWithIds.put(R.id.iv_anchor, 4);
        sViewsWithIds.put(R.id.tvAnchor, 5);
        sViewsWithIds.put(R.id.llMsgNum, 6);
        sViewsWithIds.put(R.id.tvDmNum, 7);
        sViewsWithIds.put(R.id.llPlayNum, 8);
        sViewsWithIds.put(R.id.tvPlayNum, 9);
        sViewsWithIds.put(R.id.v_mask, 10);
        sViewsWithIds.put(R.id.fragment_goods, 11);
    }

    public LiveGoodsBinding(@Nullable DataBindingComponent lifecycleOwner, @NonNull View view) {
        // Twelve slots: the root plus the eleven IDs.
        this(lifecycleOwner, view, ViewDataBinding.mapBindings(lifecycleOwner, view, 12, sIncludes, sViewsWithIds));
    }

    public LiveGoodsBinding(DataBindingComponent lifecycleOwner, View view, Object[] bindings) {
        // Slot 11 is passed first as a FrameLayout and slot 1 last as the VerticalViewPager. Slot
        // 10 is passed as a plain View, so it can be any view type in the layout.
        super(lifecycleOwner, view, 0, (FrameLayout) bindings[11], (RoundedImageView) bindings[4], (ImageView) bindings[2], (LinearLayout) bindings[3], (MyLinearLayout) bindings[6], (MyLinearLayout) bindings[8]
                , (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[9], (View) bindings[10], (VerticalViewPager) bindings[1]);
        mDirtyFlags = -1L;
        // The root must itself be a FrameLayout, separate from the FrameLayout in slot 11, or this
        // cast throws ClassCastException.
        mRoot = (FrameLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Without variables, the bind pass only records that nothing is pending.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the dirty bit inside the lock, then requests a rebind outside it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is checked under the lock, and any non-zero value means a pass is still due.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variableId is rejected, because the layout declares no variables.
        return false;
    }
}
