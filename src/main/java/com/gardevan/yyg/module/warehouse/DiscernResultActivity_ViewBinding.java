/*
 * Connects the view ids of activity_warehouse_result to DiscernResultActivity. The constructor
 * fills each bound field with its required view of the right type and puts a debouncing click
 * listener on five views, each forwarding to onViewClicked. unbind reverses both steps, using the
 * five click views kept as fields so their listeners can be removed.
 */
package com.gardevan.yyg.module.warehouse;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.gardevan.yyg.base.list.YygSuperListView;
import com.hz.purchase.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * ButterKnife.bind on the activity locates this class by its name and runs the constructor with
 * the activity's content view as source.
 */
public class DiscernResultActivity_ViewBinding implements Unbinder {
  public DiscernResultActivity target;

  public View titleRightView;
  public View backView;
  public View clTopView;
  public View againView;
  public View submitView;

  @UiThread
  public DiscernResultActivity_ViewBinding(DiscernResultActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted text names the field in that error.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    View view;
    // tv_title_right is both a field and a click target, so it is looked up once, cast for the
    // field, and kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    titleRightView = view;
    // The debouncing listener drops a repeat click that arrives right after one was handled, so a
    // quick double tap is not handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.vData = Utils.findRequiredViewAsType(source, R.id.v_data, "field 'vData'", YygSuperListView.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_top, "method 'onViewClicked'");
    clTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_again, "method 'onViewClicked'");
    againView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_submit, "method 'onViewClicked'");
    submitView = view;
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
    DiscernResultActivity target = this.target;
    // The target is nulled first, which is what makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbind.
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.tvName = null;
    target.tvOrder = null;
    target.tvTime = null;
    target.tvNum = null;
    target.tvMoney = null;
    target.vData = null;

    // Listeners are removed so these views no longer call back into the activity.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    backView.setOnClickListener(null);
    backView = null;
    clTopView.setOnClickListener(null);
    clTopView = null;
    againView.setOnClickListener(null);
    againView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
