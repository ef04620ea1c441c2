/*
 * Connects a DemandFinishActivity to its inflated layout. The constructor fills the title text
 * field and wires three clickable views to the activity's single onViewClicked handler, which
 * tells them apart by the view it receives. Each click goes through a debouncing listener. unbind
 * undoes this by dropping listeners and references so no view keeps the activity reachable. It may
 * run only once, because a second call finds the target cleared and throws.
 */
package com.gardevan.yyg.module.demand;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hz.purchase.R;

public class DemandFinishActivity_ViewBinding implements Unbinder {
  public DemandFinishActivity target;

  /**
   * Each clicked view is kept in a field so unbind can detach its listener later.
   */
  public View viewIvBtnBack;

  public View viewTvBtnAbout;

  public View viewTvBtnHome;

  @UiThread
  public DemandFinishActivity_ViewBinding(final DemandFinishActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception if the id is absent from the layout; the quoted
    // text names the field in that error.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    viewIvBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_home, "method 'onViewClicked'");
    viewTvBtnHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_about, "method 'onViewClicked'");
    viewTvBtnAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandFinishActivity target = this.target;
    // Clearing target first makes this method the one-shot guard for the whole binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;

    viewIvBtnBack.setOnClickListener(null);
    viewIvBtnBack = null;
    viewTvBtnHome.setOnClickListener(null);
    viewTvBtnHome = null;
    viewTvBtnAbout.setOnClickListener(null);
    viewTvBtnAbout = null;
  }
}
