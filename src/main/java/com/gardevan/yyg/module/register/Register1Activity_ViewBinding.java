/*
 * Connects Register1Activity's fields to views in a given layout tree and sends clicks on six
 * views to its single onViewClicked handler, which tells them apart by view id. The constructor
 * looks up each view by resource id and stores it into the activity field. For each clickable view
 * it also keeps its own reference, so unbind can later detach the listener. Unbind must follow
 * construction and may run only once; it clears the activity's fields and then the listeners.
 */
package com.gardevan.yyg.module.register;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.hz.purchase.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Register1Activity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets this to null, which is how a second unbind call
   * is caught.
   */
  public Register1Activity target;

  /**
   * Clickable views are held here as well as in the activity, because unbind removes their
   * listeners after the activity fields are already cleared.
   */
  public View ivBtnClearView;

  public View tvBtnCodeView;

  public View ivBtnScanView;

  public View tvToLoginView;

  public View ivBtnCloseView;

  public View tvBtnNextView;

  @UiThread
  public Register1Activity_ViewBinding(Register1Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not an
    // EditText; the quoted text names the field in that error, so a wrong layout fails here rather
    // than at first use.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // One lookup serves both the field and the click listener, and the description names both
    // uses, so a missing-view error shows each of them.
    view = Utils.findRequiredView(source, R.id.iv_btn_clear, "field 'ivBtnClear' and method 'onViewClicked'");
    target.ivBtnClear = Utils.castView(view, R.id.iv_btn_clear, "field 'ivBtnClear'", ImageView.class);
    ivBtnClearView = view;
    // The debouncing listener ignores a click that arrives before it has re-enabled itself after
    // the previous one, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_code, "field 'tvBtnCode' and method 'onViewClicked'");
    target.tvBtnCode = Utils.castView(view, R.id.tv_btn_code, "field 'tvBtnCode'", TextView.class);
    tvBtnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBtnTime = Utils.findRequiredViewAsType(source, R.id.tv_btn_time, "field 'tvBtnTime'", TextView.class);
    target.etPsd = Utils.findRequiredViewAsType(source, R.id.et_psd, "field 'etPsd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_scan, "field 'ivBtnScan' and method 'onViewClicked'");
    target.ivBtnScan = Utils.castView(view, R.id.iv_btn_scan, "field 'ivBtnScan'", ImageView.class);
    ivBtnScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike the other lookups, this id is taken from the cn.jzvd R class rather than the app's
    // own R class.
    target.checkbox = Utils.findRequiredViewAsType(source, cn.jzvd.R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_login, "field 'tvToLogin' and method 'onViewClicked'");
    target.tvToLogin = Utils.castView(view, R.id.tv_to_login, "field 'tvToLogin'", TextView.class);
    tvToLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_close, "field 'ivBtnClose' and method 'onViewClicked'");
    target.ivBtnClose = Utils.castView(view, R.id.iv_btn_close, "field 'ivBtnClose'", ImageView.class);
    ivBtnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three line views are stored as plain View, so no cast is made and any view type at these
    // ids is accepted.
    target.ivLine1 = Utils.findRequiredView(source, R.id.v_line_1, "field 'ivLine1'");
    target.ivLine2 = Utils.findRequiredView(source, R.id.v_line_2, "field 'ivLine2'");
    target.ivLine3 = Utils.findRequiredView(source, R.id.v_line_3, "field 'ivLine3'");
    // tv_btn_next is a click target only; its view is kept in tvBtnNextView and goes into no
    // activity field.
    view = Utils.findRequiredView(source, R.id.tv_btn_next, "method 'onViewClicked'");
    tvBtnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    Register1Activity target = this.target;
    // After the first unbind target is null, so a repeated call throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.etPhone = null;
    target.ivBtnClear = null;
    target.etCode = null;
    target.tvBtnCode = null;
    target.tvBtnTime = null;
    target.etPsd = null;
    target.ivBtnScan = null;
    target.checkbox = null;
    target.tvInfo = null;
    target.tvToLogin = null;
    target.ivBtnClose = null;
    target.ivLine1 = null;
    target.ivLine2 = null;
    target.ivLine3 = null;

    // Listeners are removed through the saved views, because the activity fields were just cleared
    // and tv_btn_next never had a field.
    ivBtnClearView.setOnClickListener(null);
    ivBtnClearView = null;
    tvBtnCodeView.setOnClickListener(null);
    tvBtnCodeView = null;
    ivBtnScanView.setOnClickListener(null);
    ivBtnScanView = null;
    tvToLoginView.setOnClickListener(null);
    tvToLoginView = null;
    ivBtnCloseView.setOnClickListener(null);
    ivBtnCloseView = null;
    tvBtnNextView.setOnClickListener(null);
    tvBtnNextView = null;
  }
}
