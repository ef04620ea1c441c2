/*
 * Wires NoticeDetailActivity to its inflated layout. The constructor finds each bound view in
 * source by id and assigns it to the activity's public field, including ivImg as EjImageView.
 * Click listeners on the more and back buttons forward to onViewClicked. unbind clears the fields
 * and detaches both listeners, and it may be called only once.
 */
package com.gardevan.yyg.module.msg.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lornelio.xbase.view.EjImageView;
import com.hz.purchase.R;

import binding.internal.ViewClickListener;
import binding.internal.ViewFinder;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second call sees null and throws IllegalStateException.
   */
  public NoticeDetailActivity target;

  /**
   * Same view as ivBtnMore, retained so unbind can remove its listener.
   */
  public View viewBtnMore;

  /**
   * The back button has no activity field; this reference exists only so its listener can be
   * detached.
   */
  public View viewBtnBack;

  @UiThread
  public NoticeDetailActivity_ViewBinding(final NoticeDetailActivity target, View source) {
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
    target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = ViewFinder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Looked up as EjImageView, the type the activity field declares.
    target.ivImg = ViewFinder.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", EjImageView.class);
    target.tvStatusGo = ViewFinder.findRequiredViewAsType(source, R.id.tv_status_going, "field 'tvStatusGo'", TextView.class);
    target.tvStatusEnd = ViewFinder.findRequiredViewAsType(source, R.id.tv_status_end, "field 'tvStatusEnd'", TextView.class);
    target.tvContent = ViewFinder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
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
    // Copied to a local first so the activity's fields can still be cleared after this.target is
    // nulled.
    NoticeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.ivBtnMore = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.ivImg = null;
    target.tvStatusGo = null;
    target.tvStatusEnd = null;
    target.tvContent = null;

    // Clearing the listeners frees the anonymous classes that capture target.
    viewBtnMore.setOnClickListener(null);
    viewBtnMore = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
