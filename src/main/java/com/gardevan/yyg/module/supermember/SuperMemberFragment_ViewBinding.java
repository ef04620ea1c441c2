/*
 * Binds a SuperMemberFragment's view fields to views looked up by id under a source view and cast
 * to each field's type, then clears them again in unbind. The constructor fills all seven fields
 * at once. unbind can run only once, because the first call drops the target reference that a
 * second call checks.
 */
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

import binding.internal.ViewFinder;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SuperMemberFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null so that a repeated unbind can be told apart from
   * the first.
   */
  public SuperMemberFragment target;

  @UiThread
  public SuperMemberFragment_ViewBinding(SuperMemberFragment target, View source) {
    this.target = target;

    // Each lookup searches within the source view passed in, not the whole window, and the quoted
    // text names the fragment field it fills.
    target.banner = ViewFinder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.card = ViewFinder.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
    target.toolbarLayout = ViewFinder.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.magicIndicator = ViewFinder.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.appBar = ViewFinder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.mViewPager = ViewFinder.findRequiredViewAsType(source, R.id.pager_view, "field 'mViewPager'", ViewPager.class);
    target.loadView = ViewFinder.findRequiredViewAsType(source, R.id.lv, "field 'loadView'", LoadView.class);
  }

  @Override
  public void unbind() {
    SuperMemberFragment target = this.target;
    // A second unbind reaches this throw, because the first one already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared through the local copy so the fragment holds no references to the old
    // view hierarchy after unbinding.
    target.banner = null;
    target.card = null;
    target.toolbarLayout = null;
    target.magicIndicator = null;
    target.appBar = null;
    target.mViewPager = null;
    target.loadView = null;
  }
}
