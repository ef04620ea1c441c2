/*
 * Wires the title views of GoldCoinChangeActivity. It fills tvTitleCenter and tvTitleRight and
 * routes clicks on the right title and the back button to onViewClicked. unbind() nulls those
 * fields, removes both listeners, and throws if it is called a second time.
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

public class GoldCoinChangeActivity_ViewBinding implements Unbinder {
  public GoldCoinChangeActivity target;

  public View tvTitleRightView;

  public View backBtnView;

  @UiThread
  public GoldCoinChangeActivity_ViewBinding(GoldCoinChangeActivity target, View source) {
    this.target = target;

    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    View view;
    // The right title is both a field and a click target, so one lookup serves both; the back
    // button is looked up only for its listener.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    backBtnView = view;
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
    GoldCoinChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleRight = null;

    // Listeners are removed through this object's own references because the back button has no
    // field in the activity.
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
