/*
 * Looks up the views of a WXBindActivity inside the given source view, stores them in the
 * activity's fields, and routes clicks on four views (more, back, unbind, bind) to the activity's
 * single onViewClicked method. The constructor does every lookup at once. unbind reverses it by
 * clearing the activity's view fields and detaching each listener, and it may run only once. The
 * four View fields exist only so unbind can reach the clickable views again.
 */
package com.gardevan.yyg.ui.activits;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.hz.purchase.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WXBindActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null here to detect a second call and
   * throw.
   */
  public WXBindActivity target;

  public View btnMoreView;

  public View btnBackView;

  public View btnUnbindView;

  public View btnBindView;

  @UiThread
  public WXBindActivity_ViewBinding(final WXBindActivity target, View source) {
    this.target = target;

    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // One lookup serves both the ivBtnMore field and the click target; findRequiredView throws if
    // the id is absent from source, so every id here must exist in the layout.
    View view = Utils.findRequiredView(source, R.id.iv_btn_more, "field 'ivBtnMore' and method 'onViewClicked'");
    target.ivBtnMore = Utils.castView(view, R.id.iv_btn_more, "field 'ivBtnMore'", ImageView.class);
    btnMoreView = view;
    // DebouncingOnClickListener filters rapid repeated clicks; each listener passes the clicked
    // view on, so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.llStatusBind = Utils.findRequiredViewAsType(source, R.id.ll_status_bind, "field 'llStatusBind'", LinearLayout.class);
    target.llStatusUnbind = Utils.findRequiredViewAsType(source, R.id.ll_status_unbind, "field 'llStatusUnbind'", LinearLayout.class);
    // The back, unbind and bind views are click targets only, with no activity field, so the held
    // View reference is the only way unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_unbind, "method 'onViewClicked'");
    btnUnbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_bind, "method 'onViewClicked'");
    btnBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WXBindActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind fail here, before it touches
    // the view references below, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.ivBtnMore = null;
    target.ivStatus = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvUnit = null;
    target.llStatusBind = null;
    target.llStatusUnbind = null;

    btnMoreView.setOnClickListener(null);
    btnMoreView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnUnbindView.setOnClickListener(null);
    btnUnbindView = null;
    btnBindView.setOnClickListener(null);
    btnBindView = null;
  }
}
