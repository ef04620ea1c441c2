/*
 * Binds ReceiveManageActivity's title text and its two switches from source, and sends clicks on
 * both switches and the back button to target.onViewClicked through debounced listeners. Each view
 * with a listener is kept in a field here so unbind can detach it. unbind nulls the activity's
 * fields first and may run only once.
 */
package com.gardevan.yyg.ui.activits;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hz.purchase.R;

public class ReceiveManageActivity_ViewBinding implements Unbinder {
  public ReceiveManageActivity target;

  public View sbType1View;

  public View sbType2View;

  public View ivBtnBackView;

  @UiThread
  public ReceiveManageActivity_ViewBinding(final ReceiveManageActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sb_type_1, "field 'sbType1' and method 'onViewClicked'");
    // castView fails at bind time if the layout's sb_type_1 is not a Switch, so onViewClicked can
    // rely on isChecked.
    target.sbType1 = Utils.castView(view, R.id.sb_type_1, "field 'sbType1'", Switch.class);
    sbType1View = view;
    // Further taps are ignored until the debouncer's reset runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_type_2, "field 'sbType2' and method 'onViewClicked'");
    target.sbType2 = Utils.castView(view, R.id.sb_type_2, "field 'sbType2'", Switch.class);
    sbType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back is click-only, so only this binding holds its view.
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    ivBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceiveManageActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.sbType1 = null;
    target.sbType2 = null;

    sbType1View.setOnClickListener(null);
    sbType1View = null;
    sbType2View.setOnClickListener(null);
    sbType2View = null;
    ivBtnBackView.setOnClickListener(null);
    ivBtnBackView = null;
  }
}
