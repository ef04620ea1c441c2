/*
 * Connects the exchange dialog's close icon and list view to its fields and forwards clicks on the
 * close icon to onViewClicked; unbind undoes this once.
 */
package com.gardevan.yyg.module.goods.pop;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lornelio.xbase.xui.views.RefreshListView;
import com.hz.purchase.R;

import binding.internal.ViewClickListener;
import binding.internal.ViewFinder;

public class ExchangeGoodsDialog_ViewBinding implements Unbinder {
  public ExchangeGoodsDialog target;

  public View ivBtnCloseView;

  @UiThread
  public ExchangeGoodsDialog_ViewBinding(ExchangeGoodsDialog target, View source) {
    this.target = target;

    View view;
    // The close icon is both a bound field and a click target, so its view is also kept in
    // ivBtnCloseView for unbind.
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
  }

  @Override
  public void unbind() {
    ExchangeGoodsDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBtnClose = null;
    target.refreshListView = null;
    // Removing the listener stops the kept view from calling back into the dialog.
    ivBtnCloseView.setOnClickListener(null);
    ivBtnCloseView = null;
  }
}
