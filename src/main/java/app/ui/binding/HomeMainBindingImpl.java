/*
 * Binds the home main layout for the AreaFlashBinding parent without any variables or expressions.
 * mapBindings fills 27 slots, with slot 0 as the root and slots 1 to 26 taken from the id table.
 * The second constructor casts the slots into the parent's parameter list. Construction leaves the
 * dirty flag at 1; executeBindings clears it, and hasPendingBindings only tests it for nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomeMainBindingImpl extends AreaFlashBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // maps each view id to its index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots here must agree with the bindings[...] indexes in the constructor; the top slot,
        // 26, gives the count of 27 passed to mapBindings.
        sViewsWithIds.put(com.hz.purchase.R.id.ivBgImg, 1);
        sViewsWithIds.put(com.hz.purchase.R.id.refreshLayout, 2);
        sViewsWithIds.put(com.hz.purchase.R.id.cl_root, 3);
        sViewsWithIds.put(com.hz.purchase.R.id.app_bar, 4);
        sViewsWithIds.put(com.hz.purchase.R.id.toolbar_layout, 5);
        sViewsWithIds.put(com.hz.purchase.R.id.iv_banner, 6);
        sViewsWithIds.put(com.hz.purchase.R.id.banner_ad, 7);
        sViewsWithIds.put(com.hz.purchase.R.id.rvDiamond, 8);
        sViewsWithIds.put(com.hz.purchase.R.id.clAdvImg1, 9);
        sViewsWithIds.put(com.hz.purchase.R.id.bannerImg1, 10);
        sViewsWithIds.put(com.hz.purchase.R.id.flashView, 11);
        sViewsWithIds.put(com.hz.purchase.R.id.main_toolbar, 12);
        sViewsWithIds.put(com.hz.purchase.R.id.v_status_bar, 13);
        sViewsWithIds.put(com.hz.purchase.R.id.search_rl_top, 14);
        sViewsWithIds.put(com.hz.purchase.R.id.search_layout, 15);
        sViewsWithIds.put(com.hz.purchase.R.id.ivBtnBack, 16);
        sViewsWithIds.put(com.hz.purchase.R.id.ivBtnAi, 17);
        sViewsWithIds.put(com.hz.purchase.R.id.iv_lt_qr, 18);
        sViewsWithIds.put(com.hz.purchase.R.id.btn_msg, 19);
        sViewsWithIds.put(com.hz.purchase.R.id.iv_msg, 20);
        sViewsWithIds.put(com.hz.purchase.R.id.search_ll_search, 21);
        sViewsWithIds.put(com.hz.purchase.R.id.rvFloor, 22);
        sViewsWithIds.put(com.hz.purchase.R.id.rvItem, 23);
        sViewsWithIds.put(com.hz.purchase.R.id.rl_adv_float, 24);
        sViewsWithIds.put(com.hz.purchase.R.id.iv_adv_float, 25);
        sViewsWithIds.put(com.hz.purchase.R.id.iv_adv_float_close, 26);
    }

    /**
     * Collects the views under root into a 27-entry array and delegates to the constructor that
     * casts them.
     */
    public HomeMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's parameter order. The two Banner slots (7 and 10)
     * and the three RecyclerView slots (8, 22, 23) share a type, so swapping them would still
     * compile but wire the wrong views. A wrong widget type in the layout throws
     * ClassCastException here.
     */
    public HomeMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.youth.banner.Banner) bindings[7]
            , (com.youth.banner.Banner) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.gardevan.yyg.module.area.view.AreaFlashCardView) bindings[11]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (com.lornelio.xbase.xui.load.LoadView) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.github.obtevo.MyLinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.view.View) bindings[13]
            );
        // Slot 0, the root LoadView, has its plain tag cleared after mapping is done.
        this.loadView.setTag(null);
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones; invalidateAll drops it to
        // 1 and requests a rebind.
        invalidateAll();
    }

    /**
     * Nothing to bind, so the pass only zeroes the flag under the lock.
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
            // For example, after construction the flag is 1, so this returns true; after
            // executeBindings it is 0, so false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flag is set before requestRebind, so the pending state is visible as soon as the rebind
     * is requested.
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
     * The local field count is 0, so no observed field can report a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variable ids are handled; each call returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
