/*
 * Binds and releases the view fields of GoodsImgFromView. This is the class ButterKnife.bind loads
 * for that view. The constructor looks up each id in the source view and writes the result into
 * the target's field, and unbind nulls those fields again. Every lookup goes through
 * findRequiredViewAsType, so a missing id or a view of the wrong class fails at bind time instead
 * of leaving a null field. Binding must follow inflation, as GoodsImgFromView.initView does, and
 * each instance can be unbound only once.
 */
package com.gardevan.yyg.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.hz.purchase.R;

import butterknife.internal.Utils;

public class GoodsImgFromView_ViewBinding implements Unbinder {
  /**
   * This is kept so unbind can reach the fields. It becomes null after unbinding, which also
   * serves as the already-unbound flag.
   */
  public GoodsImgFromView target;

  /**
   * This must run on the UI thread. The quoted string in each lookup is the field description used
   * in the error message when that id is absent or has another type.
   */
  @UiThread
  public GoodsImgFromView_ViewBinding(GoodsImgFromView target, View source) {
    this.target = target;

    // The class argument must match the view type in the layout, or the type check fails.
    // tagStatus0 is the only ImageView among the containers.
    target.tagStatus0 = Utils.findRequiredViewAsType(source, R.id.tag_status_0, "field 'tagStatus0'", ImageView.class);
    target.tagStatus1 = Utils.findRequiredViewAsType(source, R.id.tag_status_1, "field 'tagStatus1'", ConstraintLayout.class);
    target.tagStatus2 = Utils.findRequiredViewAsType(source, R.id.tag_status_2, "field 'tagStatus2'", ConstraintLayout.class);
    target.tagStatus3 = Utils.findRequiredViewAsType(source, R.id.tag_status_3, "field 'tagStatus3'", ConstraintLayout.class);
    target.tagStatus4 = Utils.findRequiredViewAsType(source, R.id.tag_status_4, "field 'tagStatus4'", ConstraintLayout.class);
    target.tagStatus5 = Utils.findRequiredViewAsType(source, R.id.tag_status_5, "field 'tagStatus5'", ConstraintLayout.class);
    target.tagStatus6 = Utils.findRequiredViewAsType(source, R.id.tag_status_6, "field 'tagStatus6'", ConstraintLayout.class);
    target.tagStatus7 = Utils.findRequiredViewAsType(source, R.id.tag_status_7, "field 'tagStatus7'", ConstraintLayout.class);
    target.tagStatus8 = Utils.findRequiredViewAsType(source, R.id.tag_status_8, "field 'tagStatus8'", ConstraintLayout.class);
    target.tagStatus9 = Utils.findRequiredViewAsType(source, R.id.tag_status_9, "field 'tagStatus9'", ConstraintLayout.class);
    target.tvPriceTag1 = Utils.findRequiredViewAsType(source, R.id.tv_price_tag_1, "field 'tvPriceTag1'", TextView.class);
    target.tvPrice1Start = Utils.findRequiredViewAsType(source, R.id.tv_price_1_start, "field 'tvPrice1Start'", TextView.class);
    target.tvPrice1End = Utils.findRequiredViewAsType(source, R.id.tv_price_1_end, "field 'tvPrice1End'", TextView.class);
    target.ivLabel1 = Utils.findRequiredViewAsType(source, R.id.iv_label_1, "field 'ivLabel1'", ImageView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price_2, "field 'tvPrice2'", TextView.class);
    target.tvInfo3 = Utils.findRequiredViewAsType(source, R.id.tv_info_3, "field 'tvInfo3'", TextView.class);
    target.tvPrice4Tag = Utils.findRequiredViewAsType(source, R.id.tv_price_4_tag, "field 'tvPrice4Tag'", TextView.class);
    target.tvPrice4Start = Utils.findRequiredViewAsType(source, R.id.tv_price_4_start, "field 'tvPrice4Start'", TextView.class);
    target.tvPrice4End = Utils.findRequiredViewAsType(source, R.id.tv_price_4_end, "field 'tvPrice4End'", TextView.class);
    target.tvInfo4 = Utils.findRequiredViewAsType(source, R.id.tv_info_4, "field 'tvInfo4'", TextView.class);
    target.tvLabelTitle6 = Utils.findRequiredViewAsType(source, R.id.tv_label_title_6, "field 'tvLabelTitle6'", TextView.class);
    target.tvLabelTitlePrice6 = Utils.findRequiredViewAsType(source, R.id.tv_label_title_price_6, "field 'tvLabelTitlePrice6'", TextView.class);
    target.tvLabelContent6 = Utils.findRequiredViewAsType(source, R.id.tv_label_content_6, "field 'tvLabelContent6'", TextView.class);
    target.tvInfo7 = Utils.findRequiredViewAsType(source, R.id.tv_info_7, "field 'tvInfo7'", TextView.class);
    target.tvTag8 = Utils.findRequiredViewAsType(source, R.id.tv_tag_8, "field 'tvTag8'", TextView.class);
    target.tvPriceTag8 = Utils.findRequiredViewAsType(source, R.id.tv_price_tag_8, "field 'tvPriceTag8'", TextView.class);
    target.tvPrice8 = Utils.findRequiredViewAsType(source, R.id.tv_price_8, "field 'tvPrice8'", TextView.class);
    target.tvInfo8 = Utils.findRequiredViewAsType(source, R.id.tv_info_8, "field 'tvInfo8'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsImgFromView target = this.target;
    // A second unbind throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first marks the binding as spent, and the local copy is then used to
    // null the fields.
    this.target = null;

    // Nulling every field releases the references to the inflated views. A show method on
    // GoodsImgFromView that runs after this would dereference null fields.
    target.tagStatus0 = null;
    target.tagStatus1 = null;
    target.tagStatus2 = null;
    target.tagStatus3 = null;
    target.tagStatus4 = null;
    target.tagStatus5 = null;
    target.tagStatus6 = null;
    target.tagStatus7 = null;
    target.tagStatus8 = null;
    target.tagStatus9 = null;
    target.tvPriceTag1 = null;
    target.tvPrice1Start = null;
    target.tvPrice1End = null;
    target.ivLabel1 = null;
    target.tvPrice2 = null;
    target.tvInfo3 = null;
    target.tvPrice4Tag = null;
    target.tvPrice4Start = null;
    target.tvPrice4End = null;
    target.tvInfo4 = null;
    target.tvLabelTitle6 = null;
    target.tvLabelTitlePrice6 = null;
    target.tvLabelContent6 = null;
    target.tvInfo7 = null;
    target.tvTag8 = null;
    target.tvPriceTag8 = null;
    target.tvPrice8 = null;
    target.tvInfo8 = null;
  }
}
