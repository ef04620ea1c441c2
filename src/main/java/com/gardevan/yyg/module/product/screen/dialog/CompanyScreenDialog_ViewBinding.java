/*
 * Attaches CompanyScreenDialog's view fields and button handlers to views found in a source view,
 * and detaches them in unbind. The three buttons each get a DebouncingOnClickListener that
 * forwards to onViewClicked. The button views are kept here so unbind can remove their listeners.
 */
package com.gardevan.yyg.module.product.screen.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.hz.purchase.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CompanyScreenDialog_ViewBinding implements Unbinder {
  public CompanyScreenDialog target;

  public View viewTvBtnHunt;

  public View viewTvBtn1;

  public View viewTvBtn2;

  @UiThread
  public CompanyScreenDialog_ViewBinding(CompanyScreenDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the view is absent; the quoted text names the field in that
    // error.
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    // The hunt button is both a field and a click target, so it is looked up once, then cast for
    // the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_btn_hunt, "field 'tvBtnHunt' and method 'onViewClicked'");
    target.tvBtnHunt = Utils.castView(view, R.id.tv_btn_hunt, "field 'tvBtnHunt'", TextView.class);
    viewTvBtnHunt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", VerticalTextView.class);
    // The two side buttons are only click targets, so no dialog field is set for them.
    view = Utils.findRequiredView(source, R.id.tv_btn_1, "method 'onViewClicked'");
    viewTvBtn1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_2, "method 'onViewClicked'");
    viewTvBtn2 = view;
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
    CompanyScreenDialog target = this.target;
    // A second unbind call fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etKey = null;
    target.tvBtnHunt = null;
    target.rvItem = null;
    target.sideBar = null;

    // Removing the listeners drops the views' references to the dialog through the click handlers.
    viewTvBtnHunt.setOnClickListener(null);
    viewTvBtnHunt = null;
    viewTvBtn1.setOnClickListener(null);
    viewTvBtn1 = null;
    viewTvBtn2.setOnClickListener(null);
    viewTvBtn2 = null;
  }
}
