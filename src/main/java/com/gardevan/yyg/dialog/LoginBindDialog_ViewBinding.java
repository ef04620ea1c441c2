/*
 * Binds the phone and code inputs and the send button into a LoginBindDialog's fields, and sends
 * clicks on send, submit and cancel to its onViewClicked. Submit and cancel get listeners only, so
 * the dialog holds no field for them. All three clickable views are kept here so that unbind can
 * remove their listeners.
 */
package com.gardevan.yyg.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.hz.purchase.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginBindDialog_ViewBinding implements Unbinder {
  public LoginBindDialog target;

  public View btnSend;

  public View btnSubmit;

  public View btnCancel;

  @UiThread
  public LoginBindDialog_ViewBinding(LoginBindDialog target, View source) {
    this.target = target;

    target.inPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'inPhone'", EditText.class);
    target.inCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'inCode'", EditText.class);
    View view;
    // The send button is both a field target and a click source. It is fetched once, cast into
    // tvBtnSend and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_btn_send, "field 'tvBtnSend' and method 'onViewClicked'");
    target.tvBtnSend = Utils.castView(view, R.id.tv_btn_send, "field 'tvBtnSend'", TextView.class);
    btnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_submit, "method 'onViewClicked'");
    btnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_cancel, "method 'onViewClicked'");
    btnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the dialog's three fields be cleared after this.target is nulled. A
    // second call throws.
    LoginBindDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inPhone = null;
    target.inCode = null;
    target.tvBtnSend = null;

    btnSend.setOnClickListener(null);
    btnSend = null;
    btnSubmit.setOnClickListener(null);
    btnSubmit = null;
    btnCancel.setOnClickListener(null);
    btnCancel = null;
  }
}
