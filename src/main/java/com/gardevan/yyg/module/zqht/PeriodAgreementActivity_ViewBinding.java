/*
 * Binds PeriodAgreementActivity's view fields and click handlers to the inflated layout, and
 * releases them again. The constructor looks up each required view under parent and fills the
 * activity's fields. For each clickable view it keeps a reference and installs a debouncing
 * listener that passes the click to onViewClicked. unbind clears those same fields and listeners
 * and can run only once per binding.
 */
package com.gardevan.yyg.module.zqht;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornelio.xbase.xui.load.LoadView;
import com.github.barteksc.pdfviewer.PDFView;
import com.hz.purchase.R;

public class PeriodAgreementActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null target marks the binding as already released.
   */
  public PeriodAgreementActivity target;

  /**
   * Kept only so unbind can remove the click listeners; the activity itself does not read these
   * fields.
   */
  public View titleRightView;
  public View backView;
  public View btn1View;
  public View btn2View;
  public View btn3View;
  public View statusBtn2View;
  public View statusBtn3View;
  public View statusBtn4View;

  @UiThread
  public PeriodAgreementActivity_ViewBinding(PeriodAgreementActivity activity, View parent) {
    target = activity;
    // ButterKnife's findRequiredView and findRequiredViewAsType throw IllegalStateException,
    // naming the field or method, when an id is missing or has the wrong type. The layout must
    // therefore contain every id used here.
    activity.tvTitleCenter = Utils.findRequiredViewAsType(parent, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // tv_title_right is both a field and a click target, so it is looked up once, cast for the
    // field, and reused for the listener.
    View titleRight = Utils.findRequiredView(parent, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    activity.tvTitleRight = Utils.castView(titleRight, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    titleRightView = titleRight;
    // A DebouncingOnClickListener ignores further clicks on any debounced view until the main
    // thread has run its re-enable post, so a quick double tap does not start two requests or
    // screens.
    titleRight.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
    activity.vLoad = Utils.findRequiredViewAsType(parent, R.id.v_load, "field 'vLoad'", LoadView.class);
    activity.pdfView = Utils.findRequiredViewAsType(parent, R.id.v_pdf, "field 'pdfView'", PDFView.class);
    activity.webView = Utils.findRequiredViewAsType(parent, R.id.v_web, "field 'webView'", WebView.class);
    activity.llStatus1 = Utils.findRequiredViewAsType(parent, R.id.ll_status_1, "field 'llStatus1'", LinearLayout.class);
    activity.llStatus2 = Utils.findRequiredViewAsType(parent, R.id.ll_status_2, "field 'llStatus2'", LinearLayout.class);
    activity.llStatus3 = Utils.findRequiredViewAsType(parent, R.id.ll_status_3, "field 'llStatus3'", LinearLayout.class);
    activity.llStatus4 = Utils.findRequiredViewAsType(parent, R.id.ll_status_4, "field 'llStatus4'", LinearLayout.class);
    activity.llStatus5 = Utils.findRequiredViewAsType(parent, R.id.ll_status_5, "field 'llStatus5'", LinearLayout.class);
    // The remaining views only take clicks; they have no activity field and are looked up without
    // a type check.
    View back = Utils.findRequiredView(parent, R.id.iv_btn_back, "method 'onViewClicked'");
    backView = back;
    back.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
    View btn1 = Utils.findRequiredView(parent, R.id.tv_btn_1, "method 'onViewClicked'");
    btn1View = btn1;
    btn1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
    View btn2 = Utils.findRequiredView(parent, R.id.tv_btn_2, "method 'onViewClicked'");
    btn2View = btn2;
    btn2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
    View btn3 = Utils.findRequiredView(parent, R.id.tv_btn_3, "method 'onViewClicked'");
    btn3View = btn3;
    btn3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
    View statusBtn2 = Utils.findRequiredView(parent, R.id.tv_btn_status_2, "method 'onViewClicked'");
    statusBtn2View = statusBtn2;
    statusBtn2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
    View statusBtn3 = Utils.findRequiredView(parent, R.id.tv_btn_status_3, "method 'onViewClicked'");
    statusBtn3View = statusBtn3;
    statusBtn3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
    View statusBtn4 = Utils.findRequiredView(parent, R.id.tv_btn_status_4, "method 'onViewClicked'");
    statusBtn4View = statusBtn4;
    statusBtn4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target first and then nulling it makes a second unbind fail at once with the
    // exception, before any field is touched.
    PeriodAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.vLoad = null;
    target.pdfView = null;
    target.webView = null;
    target.llStatus1 = null;
    target.llStatus2 = null;
    target.llStatus3 = null;
    target.llStatus4 = null;
    target.llStatus5 = null;

    // Listeners are removed through the saved views, because the click-only views never had
    // activity fields.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    backView.setOnClickListener(null);
    backView = null;
    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
    btn3View.setOnClickListener(null);
    btn3View = null;
    statusBtn2View.setOnClickListener(null);
    statusBtn2View = null;
    statusBtn3View.setOnClickListener(null);
    statusBtn3View = null;
    statusBtn4View.setOnClickListener(null);
    statusBtn4View = null;
  }
}
