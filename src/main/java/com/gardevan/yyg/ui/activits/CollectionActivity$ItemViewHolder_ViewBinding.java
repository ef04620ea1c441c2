/*
 * Connects each view field of a collection list row holder to its view in the row layout, and
 * sends clicks on four views to the holder's onViewClicked. The constructor fills the holder's
 * fields and attaches the click listeners. unbind undoes both steps: it clears the holder's fields
 * and detaches every listener. The binding keeps the holder and the four clickable views in fields
 * so that unbind can reach them later.
 */
package com.gardevan.yyg.ui.activits;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.gardevan.yyg.views.GoodsFromView;
import com.gardevan.yyg.views.XCFlowLayout;
import com.hz.purchase.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CollectionActivity$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, and that is how a second unbind call is detected.
   */
  public CollectionActivity.ItemViewHolder target;

  /**
   * The four click views are kept here so unbind can detach their listeners. The holder itself has
   * a field only for llLiveStatus; it has none for the delete, buy and scan buttons.
   */
  public View viewBtnDel;

  public View viewBtnBuy;

  public View viewLiveStatus;

  public View viewBtnScan;

  @UiThread
  public CollectionActivity$ItemViewHolder_ViewBinding(
      final CollectionActivity.ItemViewHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not found under source, and names the field in its
    // message. A row layout missing one of these views therefore fails when the row is bound, not
    // later with a null.
    target.check0 = Utils.findRequiredViewAsType(source, R.id.check_0, "field 'check0'", CheckBox.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.rvLabel = Utils.findRequiredViewAsType(source, R.id.rlLabel, "field 'rvLabel'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llStatusLP = Utils.findRequiredViewAsType(source, R.id.llStatusLP, "field 'llStatusLP'", LinearLayout.class);
    target.ivFlashStatus = Utils.findRequiredViewAsType(source, R.id.ivFlashStatus, "field 'ivFlashStatus'", ImageView.class);
    // llLiveStatus is both a field and a click target. It is looked up once and cast for the
    // field, and that same view then gets the listener.
    view = Utils.findRequiredView(source, R.id.llLiveStatus, "field 'llLiveStatus' and method 'onViewClicked'");
    target.llLiveStatus = Utils.castView(view, R.id.llLiveStatus, "field 'llLiveStatus'", LinearLayout.class);
    viewLiveStatus = view;
    // Every click listener here forwards to the holder's one onViewClicked, which branches on the
    // clicked view's id. The debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivLiveIcon = Utils.findRequiredViewAsType(source, R.id.ivLiveIcon, "field 'ivLiveIcon'", ImageView.class);
    target.llOnlinePrice = Utils.findRequiredViewAsType(source, R.id.llOnlinePrice, "field 'llOnlinePrice'", LinearLayout.class);
    target.tvOnlinePrice = Utils.findRequiredViewAsType(source, R.id.tvOnlinePrice, "field 'tvOnlinePrice'", TextView.class);
    target.tvOftenBuy = Utils.findRequiredViewAsType(source, R.id.tvOftenBuy, "field 'tvOftenBuy'", TextView.class);
    target.xcFlowLayout = Utils.findRequiredViewAsType(source, R.id.fl_label, "field 'xcFlowLayout'", XCFlowLayout.class);
    target.vSpan = Utils.findRequiredView(source, R.id.vSpan, "field 'vSpan'");
    target.fromView = Utils.findRequiredViewAsType(source, R.id.v_from, "field 'fromView'", GoodsFromView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.ivVideo, "field 'ivVideo'", ImageView.class);
    // The delete, buy and scan buttons are click targets only, so they are found as plain views
    // and never cast.
    viewBtnDel = Utils.findRequiredView(source, R.id.iv_btn_del, "method 'onViewClicked'");
    viewBtnDel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewBtnBuy = Utils.findRequiredView(source, R.id.iv_btn_buy, "method 'onViewClicked'");
    viewBtnBuy.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewBtnScan = Utils.findRequiredView(source, R.id.v_btn_scan, "method 'onViewClicked'");
    viewBtnScan.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionActivity.ItemViewHolder target = this.target;
    // target is cleared before any other step. A repeated unbind therefore stops at this exception
    // instead of calling setOnClickListener on the view fields already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.check0 = null;
    target.ivImg = null;
    target.rvLabel = null;
    target.tvName = null;
    target.tvModel = null;
    target.tvPrice = null;
    target.llStatusLP = null;
    target.ivFlashStatus = null;
    target.llLiveStatus = null;
    target.ivLiveIcon = null;
    target.llOnlinePrice = null;
    target.tvOnlinePrice = null;
    target.tvOftenBuy = null;
    target.xcFlowLayout = null;
    target.vSpan = null;
    target.fromView = null;
    target.ivVideo = null;

    // Detaching the listeners stops these views from calling into the holder after unbinding.
    viewLiveStatus.setOnClickListener(null);
    viewLiveStatus = null;
    viewBtnDel.setOnClickListener(null);
    viewBtnDel = null;
    viewBtnBuy.setOnClickListener(null);
    viewBtnBuy = null;
    viewBtnScan.setOnClickListener(null);
    viewBtnScan = null;
  }
}
