/*
 * Connects a BuyLadderGoodsDialog to its inflated layout. The constructor looks up each view by
 * id, stores it in the dialog's public fields, and gives the close, minus, plus and submit views a
 * listener that forwards to onViewClicked. unbind reverses this, clearing the dialog's fields and
 * detaching the four listeners; the button references are kept here so unbind can reach them. A
 * second unbind throws IllegalStateException, because target is already null by then.
 */
package com.gardevan.yyg.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.hz.purchase.R;

import binding.internal.ViewClickListener;
import binding.internal.ViewFinder;

public class BuyLadderGoodsDialog_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that is how a repeated unbind is detected.
   */
  public BuyLadderGoodsDialog target;

  public View closeButtonView;

  public View cutButtonView;

  public View addButtonView;

  public View submitButtonView;

  @UiThread
  public BuyLadderGoodsDialog_ViewBinding(BuyLadderGoodsDialog target, View source) {
    this.target = target;

    // One local is reused for each button lookup, and each result is saved in its own field before
    // the next lookup overwrites it.
    View view;
    target.ivImg = ViewFinder.findViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = ViewFinder.findViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCompany = ViewFinder.findViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvModel = ViewFinder.findViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvPrice0 = ViewFinder.findViewAsType(source, R.id.tv_price_0, "field 'tvPrice0'", TextView.class);
    target.llLadderPrice = ViewFinder.findViewAsType(source, R.id.ll_ladder_price, "field 'llLadderPrice'", LinearLayout.class);
    target.etIn = ViewFinder.findViewAsType(source, R.id.et_in, "field 'etIn'", EditText.class);
    view = ViewFinder.findView(source, R.id.iv_btn_close, "method 'onViewClicked'");
    closeButtonView = view;
    // Every listener passes the clicked view through, so onViewClicked tells the four buttons
    // apart by their ids.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = ViewFinder.findView(source, R.id.iv_btn_cut, "method 'onViewClicked'");
    cutButtonView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = ViewFinder.findView(source, R.id.iv_btn_add, "method 'onViewClicked'");
    addButtonView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = ViewFinder.findView(source, R.id.tv_btn, "method 'onViewClicked'");
    submitButtonView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BuyLadderGoodsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step throws, another unbind call fails at
    // the check above.
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.tvCompany = null;
    target.tvModel = null;
    target.tvPrice0 = null;
    target.llLadderPrice = null;
    target.etIn = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // callbacks into the dialog.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;

    cutButtonView.setOnClickListener(null);
    cutButtonView = null;

    addButtonView.setOnClickListener(null);
    addButtonView = null;

    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
