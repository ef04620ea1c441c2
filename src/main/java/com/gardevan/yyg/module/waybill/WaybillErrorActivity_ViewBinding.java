/*
 * Binds WaybillErrorActivity's fields to views found by id in a source view, and wires tv_zuofei
 * and the back button to its onViewClicked. ButterKnife's lookups throw when a required view is
 * missing or has another type, so a layout change that drops an id fails at bind time. The two
 * clicked views are kept in view2015 and view1171 so unbind can detach their listeners. unbind
 * nulls each bound field and can run only once, since a second call finds target already null and
 * throws.
 */
package com.gardevan.yyg.module.waybill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.gardevan.yyg.views.FlowLayout;
import com.gardevan.yyg.views.NineGridView;
import com.hz.purchase.R;

public class WaybillErrorActivity_ViewBinding implements Unbinder {
  /**
   * Held between the constructor and unbind; setting it to null is what marks the bindings as
   * cleared.
   */
  public WaybillErrorActivity target;

  /**
   * The tv_zuofei view, kept only so unbind can remove its click listener.
   */
  public View view2015;

  /**
   * The back button view, kept for the same reason; the activity has no field for it.
   */
  public View view1171;

  @UiThread
  public WaybillErrorActivity_ViewBinding(final WaybillErrorActivity target, View source) {
    this.target = target;

    View view;
    target.tv_time = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_detail = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.tv_status = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.multi_image = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.multi_image, "field 'multi_image'", NineGridView.class);
    target.tv_title_center = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.tv_zhanwei = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_zhanwei, "field 'tv_zhanwei'", TextView.class);
    target.tv_name = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_num = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_zuofeishijian = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_zuofeishijian, "field 'tv_zuofeishijian'", TextView.class);
    target.tv_zuofeiren = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_zuofeiren, "field 'tv_zuofeiren'", TextView.class);
    target.tv_zuofeiyuanyin = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_zuofeiyuanyin, "field 'tv_zuofeiyuanyin'", TextView.class);
    target.tv_title_detail = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title_detail, "field 'tv_title_detail'", TextView.class);
    target.ll_yichang = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_yichang, "field 'll_yichang'", LinearLayout.class);
    target.ll_zuofei = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_zuofei, "field 'll_zuofei'", LinearLayout.class);
    // tv_zuofei is both a field and a click target, so it is found once as a plain View, then cast
    // for the field and given the listener.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_zuofei, "field 'tv_zuofei' and method 'onViewClicked'");
    target.tv_zuofei = butterknife.internal.Utils.castView(view, R.id.tv_zuofei, "field 'tv_zuofei'", LinearLayout.class);
    view2015 = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has passed on, so a
    // quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fl_label = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fl_label, "field 'fl_label'", FlowLayout.class);
    // Only the click is bound for the back button, so it is looked up without a cast and stored in
    // no field.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    view1171 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WaybillErrorActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_detail = null;
    target.tv_status = null;
    target.multi_image = null;
    target.tv_title_center = null;
    target.tv_zhanwei = null;
    target.tv_name = null;
    target.tv_title = null;
    target.tv_num = null;
    target.tv_zuofeishijian = null;
    target.tv_zuofeiren = null;
    target.tv_zuofeiyuanyin = null;
    target.tv_title_detail = null;
    target.ll_yichang = null;
    target.ll_zuofei = null;
    target.tv_zuofei = null;
    target.fl_label = null;

    // The listeners capture target, so they are cleared before the references are dropped;
    // otherwise the views would still point back to the activity.
    view2015.setOnClickListener(null);
    view2015 = null;
    view1171.setOnClickListener(null);
    view1171 = null;
  }
}
