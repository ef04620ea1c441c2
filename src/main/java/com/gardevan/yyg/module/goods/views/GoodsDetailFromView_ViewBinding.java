package com.gardevan.yyg.module.goods.views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.hz.purchase.R;

import binding.internal.ViewClickListener;
import binding.internal.ViewFinder;

public class GoodsDetailFromView_ViewBinding implements Unbinder {
  public GoodsDetailFromView target;

  public View view;

  @UiThread
  public GoodsDetailFromView_ViewBinding(final GoodsDetailFromView target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findView(source, R.id.tv_preview_scan, "method 'onClick'");
    this.view = view;
    // The listener captures the constructor's target parameter, not the field, so clearing the
    // field alone does not stop clicks reaching the view; unbind also removes the listener.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void onViewClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view.setOnClickListener(null);
    view = null;
  }
}
