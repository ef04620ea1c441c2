/*
 * Binds LogicticsSearchActivity's views and clicks. The constructor finds each required view in
 * source, stores it in the activity's fields and attaches debounced listeners to the back and
 * popup-toggle views, both forwarding to onViewClicked, whose switch on the view id either
 * finishes or opens the popup. unbind nulls every field and detaches both listeners, and may run
 * only once.
 */
package com.gardevan.yyg.module.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornelio.xbase.xui.load.LoadView;
import com.hz.purchase.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LogicticsSearchActivity_ViewBinding implements Unbinder {
  public LogicticsSearchActivity target;

  /**
   * Held only so unbind can remove its listener.
   */
  public View backView;

  public View openPopView;

  @UiThread
  public LogicticsSearchActivity_ViewBinding(final LogicticsSearchActivity target, View source) {
    this.target = target;

    View view;
    // Lookup fails with this description if the layout lacks the id, so every listed id must exist
    // in the inflated layout.
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "field 'ivBtnBack' and method 'onViewClicked'");
    target.ivBtnBack = Utils.castView(view, R.id.iv_btn_back, "field 'ivBtnBack'", ImageView.class);
    backView = view;
    // The debouncing listener drops repeat clicks that arrive before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These views only get fields, no listeners.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.ivBtnSearch = Utils.findRequiredViewAsType(source, R.id.iv_btn_search, "field 'ivBtnSearch'", ImageView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'loadingView'", LoadView.class);
    // The popup toggle shares onViewClicked with the back button; the method tells them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.tv_open_pop, "field 'tvOpenPop' and method 'onViewClicked'");
    target.tvOpenPop = Utils.castView(view, R.id.tv_open_pop, "field 'tvOpenPop'", TextView.class);
    openPopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These four are read by initViews and showLogisticsPopup, which the activity runs only after
    // bind has filled them.
    target.llTabbar = Utils.findRequiredViewAsType(source, R.id.ll_tabbar, "field 'llTabbar'", LinearLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogicticsSearchActivity target = this.target;
    // A null target means bindings were already cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here; a view added to the constructor needs a
    // matching line.
    target.ivBtnBack = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.ivBtnSearch = null;
    target.magicIndicator = null;
    target.mViewPager = null;
    target.loadingView = null;
    target.tvOpenPop = null;
    target.llTabbar = null;
    target.ivCover = null;
    target.ivArrow = null;
    target.llMore = null;

    // Removing both listeners stops the views from calling back into the activity after unbind.
    backView.setOnClickListener(null);
    backView = null;
    openPopView.setOnClickListener(null);
    openPopView = null;
  }
}
