/*
 * Connects QualificationActivity to its layout. The constructor finds the required title, load,
 * PDF and container views and stores them in the activity. It forwards clicks on the title-right
 * and back views to onViewClicked. unbind nulls the fields and removes both listeners, and it may
 * run only once.
 */
package com.gardevan.yyg.module.goods;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lornelio.xbase.xui.load.LoadView;
import com.github.barteksc.pdfviewer.PDFView;
import com.hz.purchase.R;

import binding.internal.ViewClickListener;
import binding.internal.ViewFinder;

public class QualificationActivity_ViewBinding implements Unbinder {
  public QualificationActivity target;

  /**
   * Holds the title-right view so unbind can detach its click listener.
   */
  public View view2131299330;

  /**
   * Holds the back view so unbind can detach its click listener.
   */
  public View view2131296995;

  @UiThread
  public QualificationActivity_ViewBinding(final QualificationActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = ViewFinder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.loadView = ViewFinder.findRequiredViewAsType(source, R.id.v_load, "field 'loadView'", LoadView.class);
    target.pdfView = ViewFinder.findRequiredViewAsType(source, R.id.v_pdf, "field 'pdfView'", PDFView.class);
    target.ll = ViewFinder.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // The title-right view is both a field and a click source, so it is found once and then cast
    // to TextView.
    view = ViewFinder.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right' and method 'onViewClicked'");
    target.tv_title_right = ViewFinder.castView(view, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
    view2131299330 = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    view2131296995 = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QualificationActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.loadView = null;
    target.pdfView = null;
    target.ll = null;
    target.tv_title_right = null;

    view2131299330.setOnClickListener(null);
    view2131299330 = null;
    view2131296995.setOnClickListener(null);
    view2131296995 = null;
  }
}
