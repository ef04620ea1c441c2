package com.gardevan.yyg.module.supermember;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.lornelio.xbase.xui.load.LoadView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hz.purchase.R;
import com.youth.banner.Banner;

import binding.internal.BindingUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the views of SuperMemberFragment's inflated layout straight into its fields, so those
 * fields must not be private. The constructor must run after the layout exists.
 */
public class SuperMemberFragment_ViewBinding implements Unbinder {
  public SuperMemberFragment target;

  @UiThread
  public SuperMemberFragment_ViewBinding(SuperMemberFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not the given type. The quoted text
    // names the field in that error.
    target.banner = BindingUtils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.card = BindingUtils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
    target.toolbarLayout = BindingUtils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.magicIndicator = BindingUtils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.appBar = BindingUtils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.mViewPager = BindingUtils.findRequiredViewAsType(source, R.id.pager_view, "field 'mViewPager'", ViewPager.class);
    target.loadView = BindingUtils.findRequiredViewAsType(source, R.id.lv, "field 'loadView'", LoadView.class);
  }
}
