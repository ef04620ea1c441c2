/*
 * Connects a thirty-eight-slot layout to its superclass. The layout holds a refresh layout with a
 * two-level header, a collapsing app bar with a banner and toolbar, a tab indicator over a view
 * pager, several image panels with close icons and a bottom row of text views. It keeps no root
 * field of its own; slot 0 is passed upward as a FrameLayout. Rebinding is tracked by one dirty
 * flag that invalidateAll() sets and executeBindings() clears, and no variables or observed fields
 * are accepted.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyImageView;
import com.github.obtevo.MyLinearLayout;
import com.github.obtevo.MyTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gardevan.yyg.views.NoScrollViewPager;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeBinding6 extends HomeMainBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Ids fill slots 1 to 37 in order and slot 0 is the root, so mapBindings needs 38 slots; an id
   * that the layout lacks leaves its slot null.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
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
  // non-zero while a rebind is pending
  public long mDirtyFlags = -1L;

  public HomeBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
  }
  public HomeBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the superclass parameters, not the slot numbers: for example,
    // slot 7 (R.id.app_bar) comes first as an AppBarLayout, and slot 0, the root, is passed
    // seventh as a FrameLayout.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[7]
        , (Banner) bindings[10]
        , (LinearLayout) bindings[18]
        , (ConstraintLayout) bindings[21]
        , (CoordinatorLayout) bindings[6]
        , (ClassicsHeader) bindings[3]
        , (FrameLayout) bindings[0]
        , (TwoLevelHeader) bindings[2]
        , (ImageView) bindings[32]
        , (ImageView) bindings[28]
        , (ImageView) bindings[29]
        , (ImageView) bindings[33]
        , (ImageView) bindings[9]
        , (ImageView) bindings[16]
        , (ImageView) bindings[37]
        , (ImageView) bindings[17]
        , (ImageView) bindings[19]
        , (ImageView) bindings[15]
        , (LinearLayout) bindings[34]
        , (NoScrollViewPager) bindings[30]
        , (MagicIndicator) bindings[26]
        , (Toolbar) bindings[11]
        , (SmartRefreshLayout) bindings[1]
        , (FrameLayout) bindings[31]
        , (RelativeLayout) bindings[27]
        , (RelativeLayout) bindings[14]
        , (MyLinearLayout) bindings[20]
        , (RelativeLayout) bindings[13]
        , (MyImageView) bindings[4]
        , (FrameLayout) bindings[5]
        , (CollapsingToolbarLayout) bindings[8]
        , (MyTextView) bindings[25]
        , (TextView) bindings[24]
        , (TextView) bindings[35]
        , (MyTextView) bindings[36]
        , (MyTextView) bindings[22]
        , (MyTextView) bindings[23]
        , (View) bindings[12]
        );
    // Clears the tag on headerFrame, a superclass field, before this binding is recorded on the
    // root view.
    this.headerFrame.setTag(null);
    setRootTag(root);
    // Called last so the first rebind request is made only after every view field is set.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A non-zero value keeps hasPendingBindings() returning true until executeBindings() clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same monitor that invalidateAll() and executeBindings() use for
    // writing, so a change made on another thread is seen here.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing under the same lock that hasPendingBindings() reads keeps the two consistent across threads.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field id; with a local field count of 0 there are no observed fields
    // to report a change for.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
