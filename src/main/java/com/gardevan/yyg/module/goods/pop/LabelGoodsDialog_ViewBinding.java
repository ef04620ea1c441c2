/*
 * Connects the label dialog's list view, title text and close icon to its fields, and routes
 * clicks on the close icon and on tv_ok to onViewClicked. unbind clears those fields and
 * listeners, and it can run only once.
 */
package com.gardevan.yyg.module.goods.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lornelio.xbase.xui.views.RefreshListView;
import com.hz.purchase.R;

import binding.internal.ViewClickListener;
import binding.internal.ViewFinder;

public class LabelGoodsDialog_ViewBinding implements Unbinder {
  public LabelGoodsDialog target;

  public View ivBtnCloseView;

  public View tvOkView;

  @UiThread
  public LabelGoodsDialog_ViewBinding(LabelGoodsDialog target, View source) {
    this.target = target;

    View view;
    // The close icon is both a field and a click target, so its view is also kept in
    // ivBtnCloseView to detach the listener in unbind.
    view = ViewFinder.findRequiredView(source, R.id.iv_btn_close, "field 'ivBtnClose' and method 'onViewClicked'");
    target.ivBtnClose = ViewFinder.castView(view, R.id.iv_btn_close, "field 'ivBtnClose'", ImageView.class);
    ivBtnCloseView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshListView = ViewFinder.findRequiredViewAsType(source, R.id.refresh_list, "field 'refreshListView'", RefreshListView.class);
    target.tv = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv'", TextView.class);
    // tv_ok has no field, only a click handler, so its view is kept just in tvOkView for unbind.
    view = ViewFinder.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    tvOkView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LabelGoodsDialog target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBtnClose = null;
    target.refreshListView = null;
    target.tv = null;
    // Removing both listeners stops the kept views from calling back into the dialog after unbind.
    ivBtnCloseView.setOnClickListener(null);
    ivBtnCloseView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
