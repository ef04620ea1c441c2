/*
 * Wires click handling for RelationAreaActivity. It looks up the back button and the centre title
 * as required views and gives each a debounced listener that forwards to onViewClicked. The target
 * and both views are kept so that unbind can remove the listeners and drop every reference.
 */
package com.gardevan.yyg.module.relation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hz.purchase.R;

public class RelationAreaActivity_ViewBinding implements Unbinder {
  public RelationAreaActivity target;

  public View backView;

  public View titleView;

  @UiThread
  public RelationAreaActivity_ViewBinding(final RelationAreaActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the bound method, for the error raised if the view is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_center, "method 'onViewClicked'");
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listeners are cleared before the fields are nulled, so the views stop calling back into
    // the finished activity.
    backView.setOnClickListener(null);
    backView = null;
    titleView.setOnClickListener(null);
    titleView = null;
  }
}
