/*
 * Connects AboutActivity to its layout. The constructor looks up the title TextView into the
 * activity field. It then sets one listener on each of the back, policy and agreement views, and
 * each listener forwards to onViewClicked. The three view fields keep those views so that unbind
 * can remove the listeners again.
 */
package com.gardevan.yyg.ui.activits;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.hz.purchase.R;

import binding.internal.ViewClickListener;
import binding.internal.ViewFinder;

public class AboutActivity_ViewBinding implements Unbinder {
  public AboutActivity target;

  public View viewBack;

  public View viewPolicy;

  public View viewAgreement;

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    target.tvTitleCenter = ViewFinder.findTypedView(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    View view;
    view = ViewFinder.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.tv_btn_1, "method 'onViewClicked'");
    viewPolicy = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.tv_btn_2, "method 'onViewClicked'");
    viewAgreement = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;

    // Each listener holds target, so it is removed before the view reference is dropped.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPolicy.setOnClickListener(null);
    viewPolicy = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
  }
}
