package com.gardevan.yyg.module.demand;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.gardevan.yyg.module.demand.view.EdtTipsView;
import com.hz.purchase.R;

import e.b.b_2;
import e.b.c_2;

public class AddDemandActivity_ViewBinding implements Unbinder {
  public AddDemandActivity target;

  public View timeView;

  public View backView;

  public View submitView;

  @UiThread
  public AddDemandActivity_ViewBinding(final AddDemandActivity target, View source) {
    this.target = target;

    target.tvTitleCenter = c_2.c(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.etName = c_2.c(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCompany = c_2.c(source, R.id.et_company, "field 'etCompany'", EditText.class);
    target.etModel = c_2.c(source, R.id.et_model, "field 'etModel'", EditText.class);
    View view;
    // tv_time is both a bound field and a click target, so it is looked up once, cast to TextView,
    // and then given the listener.
    view = c_2.b(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = c_2.a(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    timeView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    target.etNum = c_2.c(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.etPrice = c_2.c(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etMark = c_2.c(source, R.id.et_mark, "field 'etMark'", EditText.class);
    target.rvAddImg = c_2.c(source, R.id.recycler, "field 'rvAddImg'", RecyclerView.class);
    target.edtTips = c_2.c(source, R.id.edt_tips, "field 'edtTips'", EdtTipsView.class);
    // Back and submit have click handlers only, with no field in the activity.
    view = c_2.b(source, R.id.iv_btn_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    view = c_2.b(source, R.id.tv_btn_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
  }
}
