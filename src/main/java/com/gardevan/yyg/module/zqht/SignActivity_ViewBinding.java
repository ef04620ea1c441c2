/*
 * Binds SignActivity to its layout. The constructor looks up the title text, the signature pad and
 * the hint image by id and stores them in the activity's fields. It then sends clicks on back,
 * clear and submit to the activity's single onViewClicked handler. The three clickable views are
 * kept here so unbind can detach their listeners, and unbind clears every reference it set.
 */
package com.gardevan.yyg.module.zqht;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.hz.purchase.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SignActivity_ViewBinding implements Unbinder {
  public SignActivity target;

  public View viewBtnBack;

  public View viewBtnClear;

  public View viewBtnSubmit;

  @UiThread
  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;
    View view;

    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.signPad = Utils.findRequiredViewAsType(source, R.id.sign_pad, "field 'signPad'", SignaturePad.class);
    target.ivHint = Utils.findRequiredViewAsType(source, R.id.iv_hint, "field 'ivHint'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    viewBtnBack = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so
    // one tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_clear, "method 'onViewClicked'");
    viewBtnClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_submit, "method 'onViewClicked'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SignActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws here instead of clearing things
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.signPad = null;
    target.ivHint = null;

    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnClear.setOnClickListener(null);
    viewBtnClear = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
