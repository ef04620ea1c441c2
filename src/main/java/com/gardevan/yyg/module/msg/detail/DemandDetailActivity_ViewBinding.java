/*
 * Wires DemandDetailActivity to its inflated layout. The constructor looks up each bound view in
 * source by id and stores it in the activity's public field. It also attaches click listeners to
 * the more and back buttons that forward to onViewClicked. unbind reverses all of this once: it
 * clears the activity's fields and detaches both listeners.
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

public class DemandDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind call then finds null and throws IllegalStateException.
   */
  public DemandDetailActivity target;

  /**
   * Kept so unbind can detach the listener from the same view that also fills ivBtnMore.
   */
  public View viewBtnMore;

  /**
   * The back button has no field in the activity, so this reference is the only handle unbind has
   * for removing its listener.
   */
  public View viewBtnBack;

  @UiThread
  public DemandDetailActivity_ViewBinding(final DemandDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = ViewFinder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // Looked up once as a plain View so that it serves both as the typed ivBtnMore field and as a
    // click source.
    view = ViewFinder.findRequiredView(source, R.id.iv_btn_more, "field 'ivBtnMore' and method 'onViewClicked'");
    target.ivBtnMore = ViewFinder.castView(view, R.id.iv_btn_more, "field 'ivBtnMore'", ImageView.class);
    viewBtnMore = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvImg = ViewFinder.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.tvTime = ViewFinder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = ViewFinder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCompany = ViewFinder.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvModel = ViewFinder.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvDate = ViewFinder.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvNum = ViewFinder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPrice = ViewFinder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvContent = ViewFinder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvServiceName = ViewFinder.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvReply = ViewFinder.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.llReply = ViewFinder.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
    // Bound only for its click, which goes to the same onViewClicked as the more button.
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
    // Copies target into a local before clearing the field, so the rest of the method still
    // reaches the activity.
    DemandDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.ivBtnMore = null;
    target.rvImg = null;
    target.tvTime = null;
    target.tvName = null;
    target.tvCompany = null;
    target.tvModel = null;
    target.tvDate = null;
    target.tvNum = null;
    target.tvPrice = null;
    target.tvContent = null;
    target.tvServiceName = null;
    target.tvReply = null;
    target.llReply = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views stop
    // referring to the activity.
    viewBtnMore.setOnClickListener(null);
    viewBtnMore = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
