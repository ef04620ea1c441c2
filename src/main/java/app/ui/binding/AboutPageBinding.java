/*
 * Connects an inflated layout to typed view references and keeps no bound variables. The
 * two-argument constructor uses sViewsWithIds to collect the root and nineteen ID-tagged views
 * into one array. The three-argument constructor hands those views to AboutMainBinding, keeps the
 * root as mRoot and marks the binding dirty. After that, mDirtyFlags is the only state the binding
 * methods share: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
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

import com.lornelio.xbase.view.WrapRecyclerView;
import com.gardevan.yyg.main.about.views.AboutAssetView;
import com.gardevan.yyg.main.about.views.AboutKybView;
import com.gardevan.yyg.main.about.views.AboutTopView;
import com.gardevan.yyg.main.about.views.AboutYygBtView;
import com.gardevan.yyg.main.about.views.MemberRankView;
import com.hz.purchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AboutPageBinding extends AboutMainBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mRoot;
    public long mDirtyFlags;

    static {
        // Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root, so the
        // IDs fill slots 1 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.topView, 2);
        sViewsWithIds.put(R.id.rank_view, 3);
        sViewsWithIds.put(R.id.yygBtView, 4);
        sViewsWithIds.put(R.id.tv_order_all, 5);
        sViewsWithIds.put(R.id.tv_order_1, 6);
        sViewsWithIds.put(R.id.tv_order_2, 7);
        sViewsWithIds.put(R.id.tv_order_3, 8);
        sViewsWithIds.put(R.id.llHzb, 9);
        sViewsWithIds.put(R.id.tv_hzb, 10);
        sViewsWithIds.put(R.id.assetView, 11);
        sViewsWithIds.put(R.id.kybView, 12);
        sViewsWithIds.put(R.id.cl_phone, 13);
        sViewsWithIds.put(R.id.tv_phone_kf, 14);
        sViewsWithIds.put(R.id.tv_kf_title, 15);
        sViewsWithIds.put(R.id.ll_tjm, 16);
        sViewsWithIds.put(R.id.tv_tjm, 17);
        sViewsWithIds.put(R.id.tv_btn_tjm, 18);
        sViewsWithIds.put(R.id.rv_item, 19);
    }

    public AboutPageBinding(@Nullable DataBindingComponent lifecycleOwner, @NonNull View view) {
        // The 20 is the array size: the root in slot 0 plus the 19 entries of sViewsWithIds.
        // Adding a view ID needs both a new map entry and a larger count here, or its slot falls
        // outside the array.
        this(lifecycleOwner, view, ViewDataBinding.mapBindings(lifecycleOwner, view, 20, sIncludes, sViewsWithIds));
    }

    public AboutPageBinding(DataBindingComponent lifecycleOwner, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 11 is
        // passed first and slot 1, cast to SmartRefreshLayout, is the seventh view argument, so
        // moving a cast to another slot hands the wrong view to the superclass.
        super(lifecycleOwner, view, 0, (AboutAssetView) bindings[11], (ConstraintLayout) bindings[13], (AboutKybView) bindings[12], (LinearLayout) bindings[9], (LinearLayout) bindings[16]
                , (MemberRankView) bindings[3], (SmartRefreshLayout) bindings[1], (WrapRecyclerView) bindings[19], (AboutTopView) bindings[2], (TextView) bindings[18], (TextView) bindings[10]
                , (TextView) bindings[15], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[5]
                , (TextView) bindings[14], (TextView) bindings[17], (AboutYygBtView) bindings[4]);
        // Starts with every bit set. The invalidateAll call below replaces this with 1, so a bind
        // is recorded as pending either way.
        mDirtyFlags = -1L;
        mRoot = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the same view.
        mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables are bound, so a bind pass only marks the binding clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit under the same lock that executeBindings clears it with,
            // and only then schedules a bind pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the lock keeps the 64-bit flag consistent with its writers. Any non-zero
        // value, including the initial -1, counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every variableId is rejected by returning false.
        return false;
    }
}
