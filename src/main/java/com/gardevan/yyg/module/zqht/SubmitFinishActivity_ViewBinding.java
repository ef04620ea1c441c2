/*
 * Binds SubmitFinishActivity to its layout. It fills the title field and attaches one debounced
 * listener to each of back, home and about, and each listener forwards to onViewClicked, where the
 * view id picks the action. unbind reverses this by nulling the title field, removing all three
 * listeners and dropping the stored views.
 */
package com.gardevan.yyg.module.zqht;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.hz.purchase.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubmitFinishActivity_ViewBinding implements Unbinder {
  public SubmitFinishActivity target;

  public View viewBtnBack;

  public View viewBtnHome;

  public View viewBtnAbout;

  @UiThread
  public SubmitFinishActivity_ViewBinding(final SubmitFinishActivity target, View source) {
    this.target = target;
    View view;

    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_home, "method 'onViewClicked'");
    viewBtnHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_about, "method 'onViewClicked'");
    viewBtnAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitFinishActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of touching the listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;

    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnHome.setOnClickListener(null);
    viewBtnHome = null;
    viewBtnAbout.setOnClickListener(null);
    viewBtnAbout = null;
  }
}
