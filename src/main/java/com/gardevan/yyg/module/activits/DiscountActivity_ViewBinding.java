/*
 * Butter Knife binding for DiscountActivity: finds the title text and more button and assigns them
 * to the activity. It also puts debouncing click listeners on the more and back buttons, and both
 * call onViewClicked, which tells them apart by view id. unbind clears the fields and the
 * listeners, and throws if it is called twice.
 */
package com.gardevan.yyg.module.activits;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.hz.purchase.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DiscountActivity_ViewBinding implements Unbinder {
  public DiscountActivity target;

  public View moreButtonView;

  /**
   * The activity has no field for the back button, so this reference is the only way unbind can
   * remove its listener.
   */
  public View backButtonView;

  @UiThread
  public DiscountActivity_ViewBinding(final DiscountActivity target, View source) {
    this.target = target;

    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    moreButtonView = Utils.findRequiredView(source, R.id.iv_btn_more, "field 'ivBtnMore' and method 'onViewClicked'");
    target.ivBtnMore = Utils.castView(moreButtonView, R.id.iv_btn_more, "field 'ivBtnMore'", ImageView.class);
    moreButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Required even though no field receives it: if the layout lacks iv_btn_back, findRequiredView
    // throws instead of leaving the click unhandled.
    backButtonView = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    backButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DiscountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.ivBtnMore = null;
    // Each listener captures the final target, so both are removed to drop those references to the
    // activity.
    moreButtonView.setOnClickListener(null);
    moreButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
