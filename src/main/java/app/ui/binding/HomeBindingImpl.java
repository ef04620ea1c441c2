/*
 * Binds the home layout, which has no variables or expressions, so its only work is locating views
 * and handing them to the HomeCollapsingBinding constructor. A static table maps 37 view ids to
 * slots 1 to 37 of the array mapBindings fills, and slot 0 holds the root view. The constructor
 * casts each slot to its widget type in the parent's parameter order. After construction the dirty
 * flag is 1, so a rebind is pending; executeBindings just clears it, after which
 * hasPendingBindings reports false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomeBindingImpl extends HomeCollapsingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // maps each view id to its index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the bindings[...] indexes read in the constructor; the largest
        // here, 37, is why mapBindings is asked for 38 slots.
        sViewsWithIds.put(com.hz.purchase.R.id.refreshLayout, 1);
        sViewsWithIds.put(com.hz.purchase.R.id.header, 2);
        sViewsWithIds.put(com.hz.purchase.R.id.classics, 3);
        sViewsWithIds.put(com.hz.purchase.R.id.second_floor, 4);
        sViewsWithIds.put(com.hz.purchase.R.id.second_floor_content, 5);
        sViewsWithIds.put(com.hz.purchase.R.id.cl_root, 6);
        sViewsWithIds.put(com.hz.purchase.R.id.app_bar, 7);
        sViewsWithIds.put(com.hz.purchase.R.id.toolbar_layout, 8);
        sViewsWithIds.put(com.hz.purchase.R.id.iv_banner, 9);
        sViewsWithIds.put(com.hz.purchase.R.id.banner_ad, 10);
        sViewsWithIds.put(com.hz.purchase.R.id.main_toolbar, 11);
        sViewsWithIds.put(com.hz.purchase.R.id.v_status_bar, 12);
        sViewsWithIds.put(com.hz.purchase.R.id.search_rl_top, 13);
        sViewsWithIds.put(com.hz.purchase.R.id.search_layout, 14);
        sViewsWithIds.put(com.hz.purchase.R.id.iv_top, 15);
        sViewsWithIds.put(com.hz.purchase.R.id.ivBtnAi, 16);
        sViewsWithIds.put(com.hz.purchase.R.id.iv_lt_qr, 17);
        sViewsWithIds.put(com.hz.purchase.R.id.btn_msg, 18);
        sViewsWithIds.put(com.hz.purchase.R.id.iv_msg, 19);
        sViewsWithIds.put(com.hz.purchase.R.id.search_ll_search, 20);
        sViewsWithIds.put(com.hz.purchase.R.id.clHotBtn, 21);
        sViewsWithIds.put(com.hz.purchase.R.id.tvPosTitle1, 22);
        sViewsWithIds.put(com.hz.purchase.R.id.tvPosTitle2, 23);
        sViewsWithIds.put(com.hz.purchase.R.id.tvBtnHot, 24);
        sViewsWithIds.put(com.hz.purchase.R.id.tvBtnHome, 25);
        sViewsWithIds.put(com.hz.purchase.R.id.magic_indicator, 26);
        sViewsWithIds.put(com.hz.purchase.R.id.rl_adv_float1, 27);
        sViewsWithIds.put(com.hz.purchase.R.id.iv_adv_float1, 28);
        sViewsWithIds.put(com.hz.purchase.R.id.iv_adv_float1_close, 29);
        sViewsWithIds.put(com.hz.purchase.R.id.mViewPager, 30);
        sViewsWithIds.put(com.hz.purchase.R.id.rl_adv_float, 31);
        sViewsWithIds.put(com.hz.purchase.R.id.iv_adv_float, 32);
        sViewsWithIds.put(com.hz.purchase.R.id.iv_adv_float_close, 33);
        sViewsWithIds.put(com.hz.purchase.R.id.ll_kyb, 34);
        sViewsWithIds.put(com.hz.purchase.R.id.tv_kyb_info, 35);
        sViewsWithIds.put(com.hz.purchase.R.id.tv_kyb_scan, 36);
        sViewsWithIds.put(com.hz.purchase.R.id.iv_kyb_close, 37);
    }

    /**
     * mapBindings walks the view tree under root and returns a 38-element array, with index 0 as
     * the root and the rest placed by sViewsWithIds.
     */
    public HomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the widget type in the layout, or construction fails with
     * ClassCastException. Arguments follow the parent constructor's parameter order, not slot
     * order: bindings[7] comes first and bindings[0] is nineteenth.
     */
    public HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.youth.banner.Banner) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[3]
            , (com.scwang.smart.refresh.header.TwoLevelHeader) bindings[2]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[34]
            , (com.lornelio.xbase.xui.load.LoadView) bindings[0]
            , (com.gardevan.yyg.views.NoScrollViewPager) bindings[30]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[26]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.github.obtevo.MyLinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.github.obtevo.MyImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (com.github.obtevo.MyTextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[35]
            , (com.github.obtevo.MyTextView) bindings[36]
            , (com.github.obtevo.MyTextView) bindings[22]
            , (com.github.obtevo.MyTextView) bindings[23]
            , (android.view.View) bindings[12]
            );
        // Slot 0 is the root view, here a LoadView; its plain tag is cleared only after
        // mapBindings has finished with the tree.
        this.loadView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags is all ones here; this call
        // sets it to 1 and schedules a rebind.
        invalidateAll();
    }

    /**
     * With nothing to bind, a rebind pass only resets the dirty flag to 0.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending: 1 right after construction or invalidateAll, and 0
            // once executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flag is set to the single bit 1 before requestRebind asks ViewDataBinding to schedule a
     * pass ending in executeBindings, so hasPendingBindings already reports true meanwhile.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The local field count is 0, so no observed field exists to report a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variables are handled, so every id and value is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
