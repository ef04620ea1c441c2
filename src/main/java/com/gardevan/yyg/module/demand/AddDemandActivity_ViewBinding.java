/*
 * Connects AddDemandActivity to its layout. The constructor stores each required view in the
 * activity's matching field and attaches debouncing click listeners to the time, back and submit
 * views. All three listeners forward to the single onViewClicked, which switches on the view id.
 * The three clicked views are kept in fields so unbind can detach their listeners after clearing
 * the activity's fields.
 */
package com.gardevan.yyg.module.demand;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.gardevan.yyg.module.demand.view.EdtTipsView;
import com.hz.purchase.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddDemandActivity_ViewBinding implements Unbinder {
  public AddDemandActivity target;

  /**
   * Kept so unbind can remove its click listener; the same view is also stored as tvTime.
   */
  public View timeView;

  public View backView;

  public View submitView;

  @UiThread
  public AddDemandActivity_ViewBinding(final AddDemandActivity target, View source) {
    this.target = target;

    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", EditText.class);
    target.etModel = Utils.findRequiredViewAsType(source, R.id.et_model, "field 'etModel'", EditText.class);
    View view;
    // tv_time is both a field and a click target, so it is found once as a plain View and then
    // cast, and the same object gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    timeView = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so a fast
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etMark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'etMark'", EditText.class);
    target.rvAddImg = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'rvAddImg'", RecyclerView.class);
    target.edtTips = Utils.findRequiredViewAsType(source, R.id.edt_tips, "field 'edtTips'", EdtTipsView.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddDemandActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.etName = null;
    target.etCompany = null;
    target.etModel = null;
    target.tvTime = null;
    target.etNum = null;
    target.etPrice = null;
    target.etMark = null;
    target.rvAddImg = null;
    target.edtTips = null;

    // Listeners are removed so the views no longer reach the activity through onViewClicked.
    timeView.setOnClickListener(null);
    timeView = null;
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
