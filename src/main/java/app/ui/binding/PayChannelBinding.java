/*
 * Binds a layout with twelve ID-tagged views, five of them PayItemView, to typed references for
 * PayMethodBinding, and keeps no variables. The two-argument constructor lets mapBindings fill a
 * thirteen-slot array from sViewsWithIds. The three-argument constructor passes slots 1 to 12 to
 * the superclass, keeps slot 0 as the ConstraintLayout root and marks the binding dirty.
 * mDirtyFlags is set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lornelio.xbase.xui.load.LoadView;
import com.github.obtevo.MyTextView;
import com.gardevan.yyg.module.pay.views.PayItemView;
import com.gardevan.yyg.module.pay.views.PayJDView;
import com.gardevan.yyg.module.pay.views.PayYYGBTView;
import com.hz.purchase.R;

/**
 * 支付方式选择框
 */
public class PayChannelBinding extends PayMethodBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mRoot;
    public long mDirtyFlags;

    static {
        // Slot numbers 1 to 12. Slots 6 to 10 are the PayItemView rows and slot 12 is the
        // LoadView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAmount, 1);
        sViewsWithIds.put(R.id.iv_btn_close, 2);
        sViewsWithIds.put(R.id.llItems, 3);
        sViewsWithIds.put(R.id.yygBtView, 4);
        sViewsWithIds.put(R.id.payJdView, 5);
        sViewsWithIds.put(R.id.itemPayWx, 6);
        sViewsWithIds.put(R.id.itemPayZfb, 7);
        sViewsWithIds.put(R.id.itemPayDg, 8);
        sViewsWithIds.put(R.id.itemPayDf, 9);
        sViewsWithIds.put(R.id.itemPayYjl, 10);
        sViewsWithIds.put(R.id.tvBtnSure, 11);
        sViewsWithIds.put(R.id.v_load, 12);
    }

    public PayChannelBinding(@Nullable DataBindingComponent lifecycleOwner, @NonNull View view) {
        // The size of 13 is the root plus twelve mapped IDs. Adding an ID without raising this
        // count leaves its slot outside the array.
        this(lifecycleOwner, view, ViewDataBinding.mapBindings(lifecycleOwner, view, 13, sIncludes, sViewsWithIds));
    }

    public PayChannelBinding(DataBindingComponent lifecycleOwner, View view, Object[] bindings) {
        // The five PayItemView slots are passed in the order 9, 8, 6, 10, 7, not by slot number,
        // because that is the order of the superclass parameters. Swapping two of them would make
        // the superclass fields refer to the wrong rows.
        super(lifecycleOwner, view, 0, (PayItemView) bindings[9], (PayItemView) bindings[8], (PayItemView) bindings[6], (PayItemView) bindings[10], (PayItemView) bindings[7]
                , (ImageView) bindings[2], (LinearLayout) bindings[3], (PayJDView) bindings[5], (TextView) bindings[1], (MyTextView) bindings[11], (LoadView) bindings[12]
                , (PayYYGBTView) bindings[4]);
        mDirtyFlags = -1L;
        // A root that is not a ConstraintLayout fails this cast with ClassCastException.
        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No values are bound, so the pass just clears the pending flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks one dirty bit, then schedules the pass that runs executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag, including the -1 set before the first invalidateAll, means a pass
            // is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variableId, because the layout declares no variables.
        return false;
    }
}
