/*
 * Connects an IncrementOrderActivity to its layout. It fills the activity's title and radio-group
 * fields, sends clicks on the back view and the right title view to onViewClicked, and keeps those
 * two views so unbind can clear their listeners. Lookups are required and fail if an id is absent,
 * and unbind may run only once.
 */
package com.gardevan.yyg.module.increment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hz.purchase.R;

public class IncrementOrderActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here signals that the bindings were already cleared.
   */
  public IncrementOrderActivity target;

  /**
   * This and viewTitleRight are held only so unbind can remove their listeners.
   */
  public View viewBack;

  public View viewTitleRight;

  @UiThread
  public IncrementOrderActivity_ViewBinding(final IncrementOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks on this view are wired to onViewClicked even though that method ignores them.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onViewClicked'");
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IncrementOrderActivity target = this.target;
    // Calling unbind a second time throws instead of silently re-clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.rgType = null;

    // Listeners are detached so the views stop calling into the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
  }
}
