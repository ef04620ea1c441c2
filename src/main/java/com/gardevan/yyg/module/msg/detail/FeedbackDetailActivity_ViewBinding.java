/*
 * Wires FeedbackDetailActivity to its inflated layout. The constructor finds each bound view in
 * source by id and assigns it to the activity's public field. It also sets click listeners on the
 * more and back buttons that forward to onViewClicked. unbind clears those fields and listeners
 * and can run only once.
 */
package com.gardevan.yyg.module.msg.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.hz.purchase.R;

import binding.internal.ViewClickListener;
import binding.internal.ViewFinder;

public class FeedbackDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind so a second call throws instead of clearing twice.
   */
  public FeedbackDetailActivity target;

  /**
   * Same view as ivBtnMore, kept here so unbind can remove its listener.
   */
  public View viewBtnMore;

  /**
   * The back button is not a field of the activity; this is the only reference used to detach its
   * listener.
   */
  public View viewBtnBack;

  @UiThread
  public FeedbackDetailActivity_ViewBinding(final FeedbackDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = ViewFinder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.iv_btn_more, "field 'ivBtnMore' and method 'onViewClicked'");
    target.ivBtnMore = ViewFinder.castView(view, R.id.iv_btn_more, "field 'ivBtnMore'", ImageView.class);
    viewBtnMore = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvType = ViewFinder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPhone = ViewFinder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvContent = ViewFinder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rvImg = ViewFinder.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.tvServiceName = ViewFinder.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvReply = ViewFinder.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.llReply = ViewFinder.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
    // Bound for its click only; onViewClicked tells it apart from the more button by id.
    view = ViewFinder.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    viewBtnBack = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable after the field is cleared.
    FeedbackDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.ivBtnMore = null;
    target.tvType = null;
    target.tvPhone = null;
    target.tvContent = null;
    target.rvImg = null;
    target.tvServiceName = null;
    target.tvReply = null;
    target.llReply = null;

    // Detaching listeners releases the anonymous classes holding target, so the views no longer
    // point at the activity.
    viewBtnMore.setOnClickListener(null);
    viewBtnMore = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
