/*
 * Binds views and clicks for LogicticsHuntActivity. The constructor looks up each required view in
 * source, assigns it to the activity's fields and attaches debounced click handlers to the back
 * and hunt views that forward to onViewClicked. unbind clears those fields and listeners, and a
 * second call throws.
 */
package com.gardevan.yyg.module.order;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hz.purchase.R;

public class LogicticsHuntActivity_ViewBinding implements Unbinder {
  public LogicticsHuntActivity target;

  public View backView;

  public View huntView;

  @UiThread
  public LogicticsHuntActivity_ViewBinding(final LogicticsHuntActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "field 'ivBtnBack' and method 'onViewClicked'");
    target.ivBtnBack = Utils.castView(view, R.id.iv_btn_back, "field 'ivBtnBack'", ImageView.class);
    // Kept so unbind can detach the listener later.
    backView = view;
    // The debouncing listener drops repeat clicks that arrive before the first one is handled,
    // then forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_hunt, "field 'tvBtnHunt' and method 'onViewClicked'");
    target.tvBtnHunt = Utils.castView(view, R.id.tv_btn_hunt, "field 'tvBtnHunt'", TextView.class);
    huntView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These two views only get fields, no listeners.
    target.etHuntIn = Utils.findRequiredViewAsType(source, R.id.et_hunt_in, "field 'etHuntIn'", EditText.class);
    target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'fragmentContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogicticsHuntActivity target = this.target;
    // A null target marks bindings already cleared, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBtnBack = null;
    target.tvBtnHunt = null;
    target.etHuntIn = null;
    target.fragmentContent = null;

    // Detaching both listeners stops the views from calling back into the activity after unbind.
    backView.setOnClickListener(null);
    backView = null;
    huntView.setOnClickListener(null);
    huntView = null;
  }
}
