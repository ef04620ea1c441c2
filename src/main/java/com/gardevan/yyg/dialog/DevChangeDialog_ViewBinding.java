/*
 * Attaches click listeners to the three environment views of a DevChangeDialog, and each listener
 * forwards to its onViewClicked. No view is stored in the dialog's fields. The three views are
 * kept here only so unbind can detach their listeners.
 */
package com.gardevan.yyg.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.hz.purchase.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DevChangeDialog_ViewBinding implements Unbinder {
  public DevChangeDialog target;

  public View btnTest;

  public View btnYushengchan;

  public View btnZhengshi;

  @UiThread
  public DevChangeDialog_ViewBinding(DevChangeDialog target, View source) {
    this.target = target;

    View view;
    // The description names only the method because no dialog field receives this view. A missing
    // id throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.tv_test, "method 'onViewClicked'");
    btnTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yushengchan, "method 'onViewClicked'");
    btnYushengchan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhengshi, "method 'onViewClicked'");
    btnZhengshi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // There are no dialog fields to clear, so target is nulled directly. A second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnTest.setOnClickListener(null);
    btnTest = null;
    btnYushengchan.setOnClickListener(null);
    btnYushengchan = null;
    btnZhengshi.setOnClickListener(null);
    btnZhengshi = null;
  }
}
