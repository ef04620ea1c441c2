/*
 * Binds SpecialPriceMain1109Fragment to its views through Butter Knife. The constructor finds each
 * view by id in the source view and stores it in the fragment's fields. It also wires the search
 * button to onViewClicked through a debouncing listener. unbind nulls the fields and the listener
 * and may be called once.
 */
package com.gardevan.yyg.module.year9.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

public class SpecialPriceMain1109Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  public SpecialPriceMain1109Fragment target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  public View viewTvBtnSearch;

  @UiThread
  public SpecialPriceMain1109Fragment_ViewBinding(final SpecialPriceMain1109Fragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws, with the quoted field name in the message.
    target.rgStatus = Utils.findRequiredViewAsType(source, R.id.rg_status, "field 'rgStatus'", RadioGroup.class);
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_search, "field 'tvBtnSearch' and method 'onViewClicked'");
    target.tvBtnSearch = Utils.castView(view, R.id.tv_btn_search, "field 'tvBtnSearch'", MyTextView.class);
    viewTvBtnSearch = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rbStatus1 = Utils.findRequiredViewAsType(source, R.id.rb_status_1, "field 'rbStatus1'", RadioButton.class);
    target.rbStatus2 = Utils.findRequiredViewAsType(source, R.id.rb_status_2, "field 'rbStatus2'", RadioButton.class);
    target.rbStatus3 = Utils.findRequiredViewAsType(source, R.id.rb_status_3, "field 'rbStatus3'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialPriceMain1109Fragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgStatus = null;
    target.etKeyword = null;
    target.tvBtnSearch = null;
    target.rbStatus1 = null;
    target.rbStatus2 = null;
    target.rbStatus3 = null;

    // Removing the listener stops the button from holding a reference to the fragment.
    viewTvBtnSearch.setOnClickListener(null);
    viewTvBtnSearch = null;
  }
}
