/*
 * Connects a feedback dialog's fields to the views in a given root by resource id and routes the
 * close and commit views' clicks to the dialog's onViewClicked. The two clickable views are kept
 * here so that unbind can detach their listeners. unbind nulls every view field of the dialog and
 * then forgets the dialog, so it can run only once per binding.
 */
package com.gardevan.yyg.module.live.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.github.obtevo.MyEditText;
import com.hz.purchase.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import binding.internal.ViewClickListener;
import binding.internal.ViewFinder;

public class FeedbackDialog_ViewBinding implements Unbinder {
  public FeedbackDialog target;

  public View closeButtonView;

  public View commitButtonView;

  @UiThread
  public FeedbackDialog_ViewBinding(final FeedbackDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = ViewFinder.findViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The close view is looked up once as a plain view so that the same instance both fills the
    // typed field and receives the click listener.
    view = ViewFinder.findView(source, R.id.iv_btn_close, "field 'ivBtnClose' and method 'onViewClicked'");
    target.ivBtnClose = ViewFinder.castView(view, R.id.iv_btn_close, "field 'ivBtnClose'", ImageView.class);
    closeButtonView = view;
    // Both clickable views forward to the same handler, which tells them apart by view id.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void onViewClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = ViewFinder.findViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.flHuati = ViewFinder.findViewAsType(source, R.id.fl_huati, "field 'flHuati'", TagFlowLayout.class);
    target.tvTime = ViewFinder.findViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.flTime = ViewFinder.findViewAsType(source, R.id.fl_time, "field 'flTime'", TagFlowLayout.class);
    target.tvSuggest = ViewFinder.findViewAsType(source, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
    target.etContent = ViewFinder.findViewAsType(source, R.id.et_content, "field 'etContent'", MyEditText.class);
    // The commit view is handled the same way as the close view: one lookup for both the field and
    // the click listener.
    view = ViewFinder.findView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = ViewFinder.castView(view, R.id.tv_commit, "field 'tvCommit'", ImageView.class);
    commitButtonView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void onViewClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackDialog target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBtnClose = null;
    target.tvName = null;
    target.flHuati = null;
    target.tvTime = null;
    target.flTime = null;
    target.tvSuggest = null;
    target.etContent = null;
    target.tvCommit = null;

    // Listeners are removed so that the views no longer call back into the dialog after unbinding.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    commitButtonView.setOnClickListener(null);
    commitButtonView = null;
  }
}
