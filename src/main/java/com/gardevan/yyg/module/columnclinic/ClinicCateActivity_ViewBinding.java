/*
 * Binds ClinicCateActivity's layout for ButterKnife. Six views are stored in activity fields, and
 * back and more get debouncing listeners that forward to onViewClicked. unbind can be called once;
 * it nulls those fields and detaches both listeners.
 */
package com.gardevan.yyg.module.columnclinic;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornelio.xbase.xui.load.LoadView;
import com.hz.purchase.R;

/*** 
 * 功能：ButterKnife生成的视图绑定类
 ***/
public class ClinicCateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind checks it to reject a second call.
   */
  public ClinicCateActivity target;

  public View moreButtonView;

  public View backButtonView;

  @UiThread
  public ClinicCateActivity_ViewBinding(final ClinicCateActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // The more button is both the ivBtnMore field and a click source, so it is looked up once and
    // type-checked by castView.
    view = Utils.findRequiredView(source, R.id.iv_btn_more, "field 'ivBtnMore' and method 'onViewClicked'");
    target.ivBtnMore = Utils.castView(view, R.id.iv_btn_more, "field 'ivBtnMore'",ImageView.class);
    moreButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.scrollviewH = Utils.findRequiredViewAsType(source, R.id.scrollview_h, "field 'scrollviewH'", HorizontalScrollView.class);
    // These lookups run inside ButterKnife.bind, before setupViews and setupListeners, which use
    // radioGroup, vLoad and rvContent directly.
    target.vLoad = Utils.findRequiredViewAsType(source, R.id.v_load, "field 'vLoad'", LoadView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_cate, "field 'rvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClinicCateActivity target = this.target;
    // Throws on a second unbind instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.ivBtnMore = null;
    target.radioGroup = null;
    target.scrollviewH = null;
    target.vLoad = null;
    target.rvContent = null;

    // Listeners are detached before the view references are dropped, so the views no longer hold
    // the activity through them.
    moreButtonView.setOnClickListener(null);
    moreButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
