/*
 * Connects AccountCancellationActivity to its layout. It assigns each view field and hooks the
 * back, submit and agreement views to onViewClicked. These clickable views are kept in viewBack,
 * viewMyBtn and viewAgreement so that unbind can remove their listeners. unbind also clears every
 * activity field the constructor set.
 */
package com.gardevan.yyg.ui.activits;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lornelio.xbase.xui.load.LoadView;
import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

import binding.internal.ViewClickListener;
import binding.internal.ViewFinder;

/**
 * The ids and field names here must match the annotations in AccountCancellationActivity. Adding a
 * bound view means adding its lookup here and its null line in unbind.
 */
public class AccountCancellationActivity_ViewBinding implements Unbinder {
  public AccountCancellationActivity target;

  public View viewBack;

  public View viewMyBtn;

  public View viewAgreement;

  @UiThread
  public AccountCancellationActivity_ViewBinding(final AccountCancellationActivity target,
      View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is looked up once and then resolved to its
    // declared type from that same view. That same view then receives the listener.
    view = ViewFinder.findRequiredView(source, R.id.iv_btn_back, "field 'ivBtnBack' and method 'onViewClicked'");
    target.ivBtnBack = ViewFinder.findRequiredViewAsType(view, R.id.iv_btn_back, "field 'ivBtnBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitleCenter = ViewFinder.findTypedView(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = ViewFinder.findTypedView(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.ivBtnMore = ViewFinder.findTypedView(source, R.id.iv_btn_more, "field 'ivBtnMore'", ImageView.class);
    target.tvCancellation = ViewFinder.findTypedView(source, R.id.tv_cancellation, "field 'tvCancellation'", TextView.class);
    target.tvContent = ViewFinder.findTypedView(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDesc = ViewFinder.findTypedView(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.my_btn, "field 'myBtn' and method 'onViewClicked'");
    target.myBtn = ViewFinder.findRequiredViewAsType(view, R.id.my_btn, "field 'myBtn'", MyTextView.class);
    viewMyBtn = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = ViewFinder.findRequiredViewAsType(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    viewAgreement = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Unlike the other lookups, the checkbox id is taken from cn.jzvd.R rather than the app's R
    // class.
    target.checkbox = ViewFinder.findTypedView(source, cn.jzvd.R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.tvRemeber = ViewFinder.findTypedView(source, R.id.tv_remeber, "field 'tvRemeber'", TextView.class);
    target.loadView = ViewFinder.findTypedView(source, R.id.v_load, "field 'loadView'", LoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountCancellationActivity target = this.target;
    // The first call clears target, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, in the same order.
    target.ivBtnBack = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.ivBtnMore = null;
    target.tvCancellation = null;
    target.tvContent = null;
    target.tvDesc = null;
    target.myBtn = null;
    target.tvAgreement = null;
    target.checkbox = null;
    target.tvRemeber = null;
    target.loadView = null;

    // Each listener holds target, so listeners are removed before the view references are dropped.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewMyBtn.setOnClickListener(null);
    viewMyBtn = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
  }
}
