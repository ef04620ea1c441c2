/*
 * Connects SelectAccountActivity's fields and back-button click to views found in a source view,
 * and undoes that in unbind(). Each required lookup goes through ButterKnife's Utils, which throws
 * IllegalStateException naming the field or method when the id is absent.
 */
package com.gardevan.yyg.module.login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornelio.xbase.xui.load.LoadView;
import com.lornelio.xbase.xui.views.RefreshListView;
import com.hz.purchase.R;

/**
 * Holds the activity and the back-button view between construction and unbind(), so the fields can
 * be cleared and the listener removed later.
 */
public class SelectAccountActivity_ViewBinding implements Unbinder {
  public SelectAccountActivity target;

  /**
   * Kept only so that unbind() can remove the click listener it was given.
   */
  public View backButtonView;

  @UiThread
  public SelectAccountActivity_ViewBinding(final SelectAccountActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.lvAccount = Utils.findRequiredViewAsType(source, R.id.list_account, "field 'lvAccount'", RefreshListView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.v_load, "field 'loadingView'", LoadView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    backButtonView = view;
    // DebouncingOnClickListener ignores extra clicks that arrive before the next frame, so one
    // rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAccountActivity target = this.target;
    // A second unbind() call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.lvAccount = null;
    target.loadingView = null;
    target.tvTitle = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
