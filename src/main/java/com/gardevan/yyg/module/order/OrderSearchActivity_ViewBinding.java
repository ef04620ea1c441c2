/*
 * Builds the view binding for OrderSearchActivity: it finds the search button and input box in the
 * inflated root, stores them into the activity's fields, and sends clicks on the search and back
 * views to onViewClicked. It keeps both clicked views so unbind can detach their listeners.
 */
package com.gardevan.yyg.module.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.hz.purchase.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderSearchActivity_ViewBinding implements Unbinder {
  public OrderSearchActivity target;

  public View tvBtnHuntView;

  public View ivBtnBackView;

  /**
   * Each lookup is required, so the layout must contain all three ids for binding to succeed.
   */
  @UiThread
  public OrderSearchActivity_ViewBinding(OrderSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_btn_hunt, "field 'tvBtnHunt' and method 'onViewClicked'");
    target.tvBtnHunt = Utils.castView(view, R.id.tv_btn_hunt, "field 'tvBtnHunt'", TextView.class);
    tvBtnHuntView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etHuntIn = Utils.findRequiredViewAsType(source, R.id.et_hunt_in, "field 'etHuntIn'", EditText.class);
    // Back has no field on the activity; only its click route is bound, so ivBtnBackView is the
    // only reference kept.
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    ivBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target first, so a second call throws; it then nulls the activity's fields and removes
   * both listeners, which still hold the activity.
   */
  @Override
  public void unbind() {
    OrderSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBtnHunt = null;
    target.etHuntIn = null;

    tvBtnHuntView.setOnClickListener(null);
    tvBtnHuntView = null;
    ivBtnBackView.setOnClickListener(null);
    ivBtnBackView = null;
  }
}
