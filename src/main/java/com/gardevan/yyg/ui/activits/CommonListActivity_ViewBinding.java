/*
 * Connects the title text and "more" button fields of the common list screen to their views, and
 * sends clicks on the back and "more" buttons to its onViewClicked. unbind clears those fields and
 * detaches both listeners. A second unbind call fails fast.
 */
package com.gardevan.yyg.ui.activits;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.hz.purchase.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CommonListActivity_ViewBinding implements Unbinder {
  public CommonListActivity target;

  public View viewBtnBack;

  public View viewBtnMore;

  @UiThread
  public CommonListActivity_ViewBinding(final CommonListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_more, "field 'ivBtnMore' and method 'onViewClicked'");
    target.ivBtnMore = Utils.castView(view, R.id.iv_btn_more, "field 'ivBtnMore'", ImageView.class);
    // The clickable views are kept so unbind can remove their listeners. The back button has no
    // field on the activity, so this is its only reference.
    viewBtnMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Reuses the local view variable, since ivBtnMore's listener is already attached.
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonListActivity target = this.target;
    // target is nulled first, so a repeated call throws here instead of working on views already
    // cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.ivBtnMore = null;

    // Detaching the listeners stops these views from calling into the activity after unbinding.
    viewBtnMore.setOnClickListener(null);
    viewBtnMore = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
