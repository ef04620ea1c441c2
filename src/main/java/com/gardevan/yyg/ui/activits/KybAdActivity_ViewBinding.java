/*
 * Binds the title text of KybAdActivity into its field and attaches debounced click listeners to
 * the back and apply buttons, both forwarding to onViewClicked. unbind() undoes both and throws if
 * called a second time.
 */
package com.gardevan.yyg.ui.activits;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hz.purchase.R;

public class KybAdActivity_ViewBinding implements Unbinder {
  public KybAdActivity target;

  public View backBtnView;

  public View applyBtnView;

  @UiThread
  public KybAdActivity_ViewBinding(KybAdActivity target, View source) {
    this.target = target;

    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    View view;
    // Both buttons are looked up only for their listeners, so the views are kept here, not in the
    // activity, where unbind() can reach them.
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_apply, "method 'onViewClicked'");
    applyBtnView = view;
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
    KybAdActivity target = this.target;
    // target is cleared before the views so that a repeated unbind() fails fast at the guard
    // above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
    applyBtnView.setOnClickListener(null);
    applyBtnView = null;
  }
}
