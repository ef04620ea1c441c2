/*
 * Connects SpecialPrice119Activity's @BindView fields to views under the given root and routes
 * back-button clicks to onViewClicked(). Every lookup is required, so a layout missing any listed
 * id, or holding it with another view type, fails at construction with an exception naming the
 * field. unbind nulls every field and removes the one listener it added.
 */
package com.gardevan.yyg.module.year9;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gardevan.yyg.ui.base.AdvView;
import com.hz.purchase.R;

public class SpecialPrice119Activity_ViewBinding implements Unbinder {
  public SpecialPrice119Activity target;

  /**
   * Kept apart from the target's field because unbind nulls the fields and then still needs the
   * view to clear its listener.
   */
  public View viewIvBtnBack;

  @UiThread
  public SpecialPrice119Activity_ViewBinding(final SpecialPrice119Activity target, View source) {
    this.target = target;

    View view;
    // A single lookup feeds both the field cast and the click listener, and the description string
    // names both uses in any failure message.
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "field 'ivBtnBack' and method 'onViewClicked'");
    target.ivBtnBack = Utils.castView(view, R.id.iv_btn_back, "field 'ivBtnBack'", ImageView.class);
    viewIvBtnBack = view;
    // The debouncing listener ignores further clicks until the main thread handles its next
    // message, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    // These views are only assigned. Listeners such as the radio group's are attached by the
    // activity itself after binding.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.ivBtnMore = Utils.findRequiredViewAsType(source, R.id.iv_btn_more, "field 'ivBtnMore'", ImageView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.rbType1 = Utils.findRequiredViewAsType(source, R.id.rb_type_1, "field 'rbType1'", RadioButton.class);
    target.rbType2 = Utils.findRequiredViewAsType(source, R.id.rb_type_2, "field 'rbType2'", RadioButton.class);
    target.rbType3 = Utils.findRequiredViewAsType(source, R.id.rb_type_3, "field 'rbType3'", RadioButton.class);
    target.rbType4 = Utils.findRequiredViewAsType(source, R.id.rb_type_4, "field 'rbType4'", RadioButton.class);
    target.rbType5 = Utils.findRequiredViewAsType(source, R.id.rb_type_5, "field 'rbType5'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.vAdv = Utils.findRequiredViewAsType(source, R.id.v_adv, "field 'vAdv'", AdvView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.target first makes a second call throw "Bindings already cleared." instead of
    // running the cleanup twice.
    SpecialPrice119Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBtnBack = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.ivBtnMore = null;
    target.toolbarLayout = null;
    target.rbType1 = null;
    target.rbType2 = null;
    target.rbType3 = null;
    target.rbType4 = null;
    target.rbType5 = null;
    target.rgType = null;
    target.appBar = null;
    target.vAdv = null;

    // The listener is cleared on the view itself, so the view stops holding the anonymous listener
    // that captured the target.
    viewIvBtnBack.setOnClickListener(null);
    viewIvBtnBack = null;
  }
}
