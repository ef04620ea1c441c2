/*
 * Connects the ItemOrderViewHolder fields and click handling to the views of its layout, and
 * disconnects them again. The constructor finds each view by id, casts it and stores it in the
 * holder's matching field. Every action view also gets a debouncing listener that forwards the
 * click to the holder's onViewClicked. Those views are kept in fields here so that unbind can
 * remove their listeners after clearing the holder's references.
 */
package com.gardevan.yyg.module.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.hz.purchase.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ItemOrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call uses this to throw.
   */
  public ItemOrderViewHolder target;

  /**
   * Each viewBtn field keeps the view that received a click listener, so unbind can remove that
   * listener later.
   */
  public View viewBtn0;

  public View viewBtn1;

  public View viewBtn2;

  public View viewBtn3;

  public View viewBtn4;

  public View viewBtn5;

  public View viewBtn6;

  /**
   * The scan view has no field in the holder and is bound only for its click.
   */
  public View viewScan;

  public View viewBtn8;

  public View viewBtnShd;

  @UiThread
  public ItemOrderViewHolder_ViewBinding(final ItemOrderViewHolder target, View source) {
    this.target = target;

    View view;
    // The required lookups fail immediately if the layout lacks the id, so a missing view is
    // caught at bind time and not at first use.
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvOrderType'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.iv_img_1, "field 'ivImg1'", ImageView.class);
    target.ivImg2 = Utils.findRequiredViewAsType(source, R.id.iv_img_2, "field 'ivImg2'", ImageView.class);
    target.ivImg3 = Utils.findRequiredViewAsType(source, R.id.iv_img_3, "field 'ivImg3'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'tvPriceTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // Buttons are looked up once as plain views so that the same view can both fill the field and
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.tv_btn_0, "field 'tvBtn0' and method 'onViewClicked'");
    target.tvBtn0 = Utils.castView(view, R.id.tv_btn_0, "field 'tvBtn0'", TextView.class);
    viewBtn0 = view;
    // Drops rapid repeat clicks before they reach onViewClicked, so a double tap does not start
    // the same request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_1, "field 'tvBtn1' and method 'onViewClicked'");
    target.tvBtn1 = Utils.castView(view, R.id.tv_btn_1, "field 'tvBtn1'", TextView.class);
    viewBtn1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_2, "field 'tvBtn2' and method 'onViewClicked'");
    target.tvBtn2 = Utils.castView(view, R.id.tv_btn_2, "field 'tvBtn2'", TextView.class);
    viewBtn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_3, "field 'tvBtn3' and method 'onViewClicked'");
    target.tvBtn3 = Utils.castView(view, R.id.tv_btn_3, "field 'tvBtn3'", TextView.class);
    viewBtn3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_4, "field 'tvBtn4' and method 'onViewClicked'");
    target.tvBtn4 = Utils.castView(view, R.id.tv_btn_4, "field 'tvBtn4'", TextView.class);
    viewBtn4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_5, "field 'tvBtn5' and method 'onViewClicked'");
    target.tvBtn5 = Utils.castView(view, R.id.tv_btn_5, "field 'tvBtn5'", TextView.class);
    viewBtn5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_6, "field 'tvBtn6' and method 'onViewClicked'");
    target.tvBtn6 = Utils.castView(view, R.id.tv_btn_6, "field 'tvBtn6'", TextView.class);
    viewBtn6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_8, "field 'tvBtn8' and method 'onViewClicked'");
    target.tvBtn8 = Utils.castView(view, R.id.tv_btn_8, "field 'tvBtn8'", TextView.class);
    viewBtn8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The labels and the refund tag get no listener here; the holder's constructor sets the label
    // listeners itself.
    target.tvLabelDui = Utils.findRequiredViewAsType(source, R.id.tvLabelDui, "field 'tvLabelDui'", TextView.class);
    target.tvLabelFu = Utils.findRequiredViewAsType(source, R.id.tvLabelFu, "field 'tvLabelFu'", TextView.class);
    target.ivTagCh = Utils.findRequiredViewAsType(source, R.id.iv_btn_ch, "field 'ivTagCh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_shd, "field 'tvBtnShd' and method 'onViewClicked'");
    target.tvBtnShd = Utils.castView(view, R.id.tv_btn_shd, "field 'tvBtnShd'", TextView.class);
    viewBtnShd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up only for its click; a missing id still fails because the lookup is required.
    view = Utils.findRequiredView(source, R.id.v_btn_scan, "method 'onViewClicked'");
    viewScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ItemOrderViewHolder target = this.target;
    // Clearing target first makes any later call fail here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields set by the constructor are cleared; tvTime is set by the holder itself and is
    // left as it is.
    target.tvOrderType = null;
    target.tvOrder = null;
    target.tvStatus = null;
    target.ivImg1 = null;
    target.ivImg2 = null;
    target.ivImg3 = null;
    target.tvNum = null;
    target.tvPriceTitle = null;
    target.tvPrice = null;
    target.tvBtn0 = null;
    target.tvBtn1 = null;
    target.tvBtn2 = null;
    target.tvBtn3 = null;
    target.tvBtn4 = null;
    target.tvBtn5 = null;
    target.tvBtn6 = null;
    target.tvBtn8 = null;
    target.tvLabelDui = null;
    target.tvLabelFu = null;
    target.ivTagCh = null;
    target.tvBtnShd = null;

    // Removing the listeners drops their references to the holder along with the view fields.
    viewBtn0.setOnClickListener(null);
    viewBtn0 = null;
    viewBtn1.setOnClickListener(null);
    viewBtn1 = null;
    viewBtn2.setOnClickListener(null);
    viewBtn2 = null;
    viewBtn3.setOnClickListener(null);
    viewBtn3 = null;
    viewBtn4.setOnClickListener(null);
    viewBtn4 = null;
    viewBtn5.setOnClickListener(null);
    viewBtn5 = null;
    viewBtn6.setOnClickListener(null);
    viewBtn6 = null;
    viewBtn8.setOnClickListener(null);
    viewBtn8 = null;
    viewBtnShd.setOnClickListener(null);
    viewBtnShd = null;
    viewScan.setOnClickListener(null);
    viewScan = null;
  }
}
