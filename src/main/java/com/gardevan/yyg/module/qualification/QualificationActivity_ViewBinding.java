/*
 * Connects a QualificationActivity to its inflated layout. The constructor looks up views in
 * source by resource id and stores eighteen of them in the activity's fields. It also attaches a
 * click listener to six views, and each listener forwards the click to the activity's
 * onViewClicked. Those six views are kept here as well, so that unbind can remove their listeners
 * after clearing the activity's fields. unbind is the only teardown step and works once per
 * binding; after it runs, the activity's bound fields are null.
 */
package com.gardevan.yyg.module.qualification;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.lornelio.xbase.view.WrapRecyclerView;
import com.hz.purchase.R;

import binding.internal.ViewClickListener;
import binding.internal.ViewFinder;

public class QualificationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  public QualificationActivity target;

  /**
   * The clickable views are held here, apart from the activity's fields, because unbind removes
   * their listeners after it has already nulled those fields; back and more have no activity field
   * at all.
   */
  public View viewBtnSubmit;

  public View viewBtnEdit;

  public View viewBtnSureEdit;

  public View viewBtnSure;

  public View viewBtnBack;

  public View viewBtnMore;

  /**
   * source must be the view that contains every id looked up below. Each field is filled in the
   * order written.
   */
  @UiThread
  public QualificationActivity_ViewBinding(final QualificationActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = ViewFinder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.clStatus = ViewFinder.findRequiredViewAsType(source, R.id.cl_status, "field 'clStatus'", ConstraintLayout.class);
    target.ivStatus = ViewFinder.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStatus = ViewFinder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStatusInfo = ViewFinder.findRequiredViewAsType(source, R.id.tv_status_info, "field 'tvStatusInfo'", TextView.class);
    // llInfo is looked up by the ll_hist id, so the field name and the layout id do not match.
    target.llInfo = ViewFinder.findRequiredViewAsType(source, R.id.ll_hist, "field 'llInfo'", LinearLayout.class);
    target.tvApply = ViewFinder.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
    target.tvType = ViewFinder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.rgApply = ViewFinder.findRequiredViewAsType(source, R.id.rg_apply, "field 'rgApply'", RadioGroup.class);
    target.rgType = ViewFinder.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.rvUser = ViewFinder.findRequiredViewAsType(source, R.id.rv_user, "field 'rvUser'", WrapRecyclerView.class);
    target.rvItem = ViewFinder.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", WrapRecyclerView.class);
    target.rbApply1 = ViewFinder.findRequiredViewAsType(source, R.id.rb_apply_1, "field 'rbApply1'", RadioButton.class);
    target.rbApply2 = ViewFinder.findRequiredViewAsType(source, R.id.rb_apply_2, "field 'rbApply2'", RadioButton.class);
    // A view that is both a field and a click target is found once, cast for the field, and then
    // kept in viewBtnSubmit so unbind can reach it.
    view = ViewFinder.findRequiredView(source, R.id.tv_btn_submit, "field 'tvBtnSubmit' and method 'onViewClicked'");
    target.tvBtnSubmit = ViewFinder.castView(view, R.id.tv_btn_submit, "field 'tvBtnSubmit'", TextView.class);
    viewBtnSubmit = view;
    // The listener captures target, so the view keeps the activity reachable until unbind removes
    // the listener. All six listeners call the same onViewClicked, which must tell the buttons
    // apart by the id of v.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.tv_btn_sure_edit, "field 'tvBtnSureEdit' and method 'onViewClicked'");
    target.tvBtnSureEdit = ViewFinder.castView(view, R.id.tv_btn_sure_edit, "field 'tvBtnSureEdit'", TextView.class);
    viewBtnSureEdit = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.tv_btn_sure, "field 'tvBtnSure' and method 'onViewClicked'");
    target.tvBtnSure = ViewFinder.castView(view, R.id.tv_btn_sure, "field 'tvBtnSure'", TextView.class);
    viewBtnSure = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.tv_btn_edit, "field 'tvBtnEdit' and method 'onViewClicked'");
    target.tvBtnEdit = ViewFinder.castView(view, R.id.tv_btn_edit, "field 'tvBtnEdit'", TextView.class);
    viewBtnEdit = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Back and more are only click targets, so they are found without a cast and never assigned to
    // an activity field.
    view = ViewFinder.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    viewBtnBack = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.iv_btn_more, "method 'onViewClicked'");
    viewBtnMore = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QualificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.clStatus = null;
    target.ivStatus = null;
    target.tvStatus = null;
    target.tvStatusInfo = null;
    target.llInfo = null;
    target.tvApply = null;
    target.tvType = null;
    target.rgApply = null;
    target.rgType = null;
    target.rvUser = null;
    target.rvItem = null;
    target.rbApply1 = null;
    target.rbApply2 = null;
    target.tvBtnSubmit = null;
    target.tvBtnSureEdit = null;
    target.tvBtnSure = null;
    target.tvBtnEdit = null;

    // Removing each listener drops the target that listener captured, so the activity is no longer
    // reachable through its views.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewBtnSureEdit.setOnClickListener(null);
    viewBtnSureEdit = null;
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
    viewBtnEdit.setOnClickListener(null);
    viewBtnEdit = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnMore.setOnClickListener(null);
    viewBtnMore = null;
  }
}
