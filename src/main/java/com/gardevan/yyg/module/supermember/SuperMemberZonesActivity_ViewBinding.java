/*
 * Binds a SuperMemberZonesActivity's view fields to views found under a source view and attaches
 * click listeners, then undoes both in unbind. The four clickable views (back, both titles,
 * search) are each fetched once, cast into the activity's field and remembered in this object.
 * Each gets a listener that forwards to onViewClicked, which tells them apart by view id. The
 * other four views are only assigned. unbind clears the activity's fields, detaches the listeners
 * through the remembered views, and throws if it is called a second time.
 */
package com.gardevan.yyg.module.supermember;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.lornelio.xbase.xui.load.LoadView;
import com.hz.purchase.R;

import binding.internal.ViewClickListener;
import binding.internal.ViewFinder;

public class SuperMemberZonesActivity_ViewBinding implements Unbinder {
  public SuperMemberZonesActivity target;

  /**
   * Kept, like the three view fields below, so that unbind can still reach the view to remove its
   * listener after the activity's own field has been set to null.
   */
  public View backButtonView;

  public View title1View;

  public View title2View;

  public View searchButtonView;

  @UiThread
  public SuperMemberZonesActivity_ViewBinding(final SuperMemberZonesActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched once and used both for the field and for the listener, so both refer to
    // the same instance.
    view = ViewFinder.findRequiredView(source, R.id.iv_btn_back, "field 'ivBtnBack' and method 'onViewClicked'");
    target.ivBtnBack = ViewFinder.castView(view, R.id.iv_btn_back, "field 'ivBtnBack'", ImageView.class);
    backButtonView = view;
    // The listener captures the final constructor parameter rather than this.target, so it keeps
    // calling the same activity regardless of this object's field.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.tv_title1, "field 'tvTitle1' and method 'onViewClicked'");
    target.tvTitle1 = ViewFinder.castView(view, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    title1View = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.tv_title2, "field 'tvTitle2' and method 'onViewClicked'");
    target.tvTitle2 = ViewFinder.castView(view, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    title2View = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.iv_btn_search, "field 'ivBtnSearch' and method 'onViewClicked'");
    target.ivBtnSearch = ViewFinder.castView(view, R.id.iv_btn_search, "field 'ivBtnSearch'", ImageView.class);
    searchButtonView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These four views take no clicks, so they are assigned and cast in one step with no listener
    // and no remembered reference.
    target.layoutTitleWhite = ViewFinder.findRequiredViewAsType(source, R.id.layout_title_white, "field 'layoutTitleWhite'", RelativeLayout.class);
    target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.detail_toolbar, "field 'toolbar'", Toolbar.class);
    target.mViewPager = ViewFinder.findRequiredViewAsType(source, R.id.pager_view, "field 'mViewPager'", ViewPager.class);
    target.vLoad = ViewFinder.findRequiredViewAsType(source, R.id.v_load, "field 'vLoad'", LoadView.class);
  }

  @Override
  public void unbind() {
    SuperMemberZonesActivity target = this.target;
    // A repeated unbind fails here, because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBtnBack = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.ivBtnSearch = null;
    target.layoutTitleWhite = null;
    target.toolbar = null;
    target.mViewPager = null;
    target.vLoad = null;

    // Listeners are removed through the views remembered in this object, since the activity's
    // fields were cleared just above. The references are then dropped as well.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    title1View.setOnClickListener(null);
    title1View = null;
    title2View.setOnClickListener(null);
    title2View = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
  }
}
