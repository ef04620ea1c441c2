/*
 * Binds PurchaseCombinationActivity to its layout by looking up thirteen views by id and storing
 * them in the activity's fields. Two of them, back and the right-hand title, also get debounced
 * click listeners that forward to onViewClicked. Those two are kept here so unbind can remove
 * their listeners. unbind nulls every field it set on the activity and throws if the bindings were
 * already cleared.
 */
package com.gardevan.yyg.module.zuhegou;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.lornelio.xbase.xui.load.LoadView;
import com.github.obtevo.MyLinearLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hz.purchase.R;
import com.youth.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PurchaseCombinationActivity_ViewBinding implements Unbinder {
  public PurchaseCombinationActivity target;

  /**
   * Held only to detach its listener in unbind; the same view is also stored in target.ivBtnBack.
   */
  public View viewBtnBack;

  public View viewTitleRight;

  @UiThread
  public PurchaseCombinationActivity_ViewBinding(final PurchaseCombinationActivity target,
      View source) {
    this.target = target;
    View view;

    // One lookup serves both the field and the click handler, so the description names both for
    // the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "field 'ivBtnBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, instead of letting the activity fail
    // later.
    target.ivBtnBack = Utils.castView(view, R.id.iv_btn_back, "field 'ivBtnBack'", ImageView.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views found with findRequiredViewAsType, like this one and those below, are fields only and
    // get no click listener.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivBtnMore = Utils.findRequiredViewAsType(source, R.id.iv_btn_more, "field 'ivBtnMore'", ImageView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.llTabbar = Utils.findRequiredViewAsType(source, R.id.ll_tabbar, "field 'llTabbar'", LinearLayout.class);
    target.lllTop = Utils.findRequiredViewAsType(source, R.id.lll_top, "field 'lllTop'", MyLinearLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.llFragment = Utils.findRequiredViewAsType(source, R.id.ll_fragment, "field 'llFragment'", MyLinearLayout.class);
    target.vLoad = Utils.findRequiredViewAsType(source, R.id.v_load, "field 'vLoad'", LoadView.class);
    // The banner must be present at bind time, since initBanner reads its layout params right
    // after binding.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    PurchaseCombinationActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws here before anything is cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBtnBack = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.ivBtnMore = null;
    target.toolbarLayout = null;
    target.magicIndicator = null;
    target.llTabbar = null;
    target.lllTop = null;
    target.appBar = null;
    target.mViewPager = null;
    target.llFragment = null;
    target.vLoad = null;
    target.banner = null;

    // Listeners are removed from the kept views so that they no longer hold the activity through
    // the forwarding listeners.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;

    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
  }
}
