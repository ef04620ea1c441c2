package com.gardevan.yyg.ui.activits;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.hz.purchase.R;

import e.b.b_2;
import e.b.c_2;

/**
 * Binds FeedbackActivity's views. Each clickable view forwards its taps to target.onViewClicked,
 * which branches on the view id.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View viewMore;
  private View viewType;
  private View viewSubmit;
  private View viewBack;

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;
    target.tvTitleCenter = c_2.c(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // Each view is looked up once and serves as both the field value and the click source. The
    // description names the field and method it is bound to.
    View view = c_2.b(source, R.id.iv_btn_more, "field 'ivBtnMore' and method 'onViewClicked'");
    target.ivBtnMore = c_2.a(view, R.id.iv_btn_more, "field 'ivBtnMore'", ImageView.class);
    viewMore = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View view) {
        target.onViewClicked(view);
      }
    });
    view = c_2.b(source, R.id.tv_btn_type, "field 'tvBtnType' and method 'onViewClicked'");
    target.tvBtnType = c_2.a(view, R.id.tv_btn_type, "field 'tvBtnType'", TextView.class);
    viewType = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View view) {
        target.onViewClicked(view);
      }
    });
    target.etPhone = c_2.c(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etContent = c_2.c(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvAddImg = c_2.c(source, R.id.recycler, "field 'rvAddImg'", RecyclerView.class);
    target.tv_feedback_type = c_2.c(source, R.id.tv_feedback_type, "field 'tv_feedback_type'", TextView.class);
    target.tv_feedback = c_2.c(source, R.id.tv_feedback, "field 'tv_feedback'", TextView.class);
    view = c_2.b(source, R.id.tv_btn_submit, "field 'tv_btn_submit' and method 'onViewClicked'");
    target.tv_btn_submit = c_2.a(view, R.id.tv_btn_submit, "field 'tv_btn_submit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View view) {
        target.onViewClicked(view);
      }
    });
    // The back button gets a click handler but no field, since the activity declares none for it.
    view = c_2.b(source, R.id.iv_btn_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View view) {
        target.onViewClicked(view);
      }
    });
  }

}
