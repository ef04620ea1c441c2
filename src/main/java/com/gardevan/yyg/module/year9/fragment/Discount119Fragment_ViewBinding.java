/*
 * Binds Discount119Fragment's two radio groups, keyword box and search button from the root view,
 * and routes search-button clicks to onViewClicked(). unbind nulls the four fields and removes the
 * button's listener. Each required lookup throws, naming the field, when the id is absent or the
 * view has the wrong type.
 */
package com.gardevan.yyg.module.year9.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

public class Discount119Fragment_ViewBinding implements Unbinder {
  public Discount119Fragment target;

  /**
   * Held separately so that unbind can still reach the view to clear its listener after the
   * target's field has been nulled.
   */
  public View viewTvBtnSearch;

  @UiThread
  public Discount119Fragment_ViewBinding(final Discount119Fragment target, View source) {
    this.target = target;

    View view;
    target.rgZq = Utils.findRequiredViewAsType(source, R.id.rg_zq, "field 'rgZq'", RadioGroup.class);
    target.rgStatus = Utils.findRequiredViewAsType(source, R.id.rg_status, "field 'rgStatus'", RadioGroup.class);
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", EditText.class);
    // One lookup supplies both the field cast and the view that receives the debounced click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_btn_search, "field 'tvBtnSearch' and method 'onViewClicked'");
    target.tvBtnSearch = Utils.castView(view, R.id.tv_btn_search, "field 'tvBtnSearch'", MyTextView.class);
    viewTvBtnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Discount119Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before cleanup, so a second unbind call fails fast.
    this.target = null;

    target.rgZq = null;
    target.rgStatus = null;
    target.etKeyword = null;
    target.tvBtnSearch = null;

    // Removing the listener stops the button from keeping the fragment reachable through the
    // captured target.
    viewTvBtnSearch.setOnClickListener(null);
    viewTvBtnSearch = null;
  }
}
