/*
 * Connects the dialog's layout views to its fields and routes taps on the close icon and the call
 * row to the dialog's single onViewClicked handler. The constructor looks up each view in the
 * source tree and throws when a required id is missing or has the wrong type. It keeps the
 * clickable views so unbind can later detach their listeners and clear the dialog's references.
 */
package com.gardevan.yyg.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

public class SupermemebrCannotbuyDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the bindings as already cleared.
   */
  public SupermemebrCannotbuyDialog target;

  public View iv_btn_closeView;

  public View ll_callView;

  @UiThread
  public SupermemebrCannotbuyDialog_ViewBinding(SupermemebrCannotbuyDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // This view is both a field and a click target, so it is fetched once as a plain View and then
    // cast, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_btn_close, "field 'ivBtnClose' and method 'onViewClicked'");
    target.ivBtnClose = Utils.castView(view, R.id.iv_btn_close, "field 'ivBtnClose'", ImageView.class);
    iv_btn_closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.tvBtnOk = Utils.findRequiredViewAsType(source, R.id.tv_btn_ok, "field 'tvBtnOk'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_call, "method 'onViewClicked'");
    ll_callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SupermemebrCannotbuyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBtnClose = null;
    target.ivContent = null;
    target.tvBtnOk = null;

    this.iv_btn_closeView.setOnClickListener(null);
    this.iv_btn_closeView = null;

    this.ll_callView.setOnClickListener(null);
    this.ll_callView = null;
  }
}
