/*
 * Binds ManufacturerForActivity's title and more-button fields from the root view, and sends
 * clicks from the more and back buttons to target.onViewClicked(View). unbind undoes both steps.
 * The back button has no field on the target, only a listener, so its view is held only in
 * viewIvBtnBack.
 */
package com.gardevan.yyg.module.year9;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hz.purchase.R;

public class ManufacturerForActivity_ViewBinding implements Unbinder {
  public ManufacturerForActivity target;

  public View viewIvBtnMore;

  public View viewIvBtnBack;

  @UiThread
  public ManufacturerForActivity_ViewBinding(final ManufacturerForActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // One required lookup serves both the field cast and the listener. The description string goes
    // into the exception thrown if the id is absent or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_btn_more, "field 'ivBtnMore' and method 'onViewClicked'");
    target.ivBtnMore = Utils.castView(view, R.id.iv_btn_more, "field 'ivBtnMore'", ImageView.class);
    viewIvBtnMore = view;
    // Both listeners call the same target method with the clicked view, so anything that tells the
    // two buttons apart has to rest on that view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    viewIvBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManufacturerForActivity target = this.target;
    // this.target is copied and then nulled before any cleanup, so a second unbind call throws
    // here instead of clearing things again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.ivBtnMore = null;

    viewIvBtnMore.setOnClickListener(null);
    viewIvBtnMore = null;
    viewIvBtnBack.setOnClickListener(null);
    viewIvBtnBack = null;
  }
}
