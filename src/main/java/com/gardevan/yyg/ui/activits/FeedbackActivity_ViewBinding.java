/*
 * Wires FeedbackActivity's fields to the views under a root view. Four views, including the back
 * button, which has no field, get debounced click listeners that forward to onViewClicked. Those
 * views are kept so unbind can detach their listeners, clear the fields and drop the target;
 * unbind may run only once.
 */
package com.gardevan.yyg.ui.activits;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.hz.purchase.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Kept only so unbind can remove the click listeners it attached.
   */
  private View viewMore;
  private View viewType;
  private View viewSubmit;
  private View viewBack;

  /**
   * findRequiredView throws when an id is missing from the layout, so every id listed here must
   * exist in the layout.
   */
  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // One lookup serves both the field and the click listener; the description string names both
    // in the error message.
    View view = Utils.findRequiredView(source, R.id.iv_btn_more, "field 'ivBtnMore' and method 'onViewClicked'");
    target.ivBtnMore = Utils.castView(view, R.id.iv_btn_more, "field 'ivBtnMore'", ImageView.class);
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_type, "field 'tvBtnType' and method 'onViewClicked'");
    target.tvBtnType = Utils.castView(view, R.id.tv_btn_type, "field 'tvBtnType'", TextView.class);
    viewType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvAddImg = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'rvAddImg'", RecyclerView.class);
    target.tv_feedback_type = Utils.findRequiredViewAsType(source, R.id.tv_feedback_type, "field 'tv_feedback_type'", TextView.class);
    target.tv_feedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tv_feedback'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_submit, "field 'tv_btn_submit' and method 'onViewClicked'");
    target.tv_btn_submit = Utils.castView(view, R.id.tv_btn_submit, "field 'tv_btn_submit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The back button gets only a listener and is not stored in any field.
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Clearing target first makes a second call throw instead of clearing the bindings twice.
   */
  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.ivBtnMore = null;
    target.tvBtnType = null;
    target.etPhone = null;
    target.etContent = null;
    target.rvAddImg = null;
    target.tv_feedback_type = null;
    target.tv_feedback = null;
    target.tv_btn_submit = null;

    // Detaching the listeners stops late clicks from reaching the released activity.
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewType.setOnClickListener(null);
    viewType = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
