/*
 * Connects BrandAreaActivity to its layout. The constructor assigns the search title, banner and
 * list fields and routes taps on the more button to onViewClicked. unbind clears those fields,
 * detaches the listener and throws if it is called a second time.
 */
package com.gardevan.yyg.module.columnbrand;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardevan.yyg.base.list.YygListView;
import com.gardevan.yyg.views.SearchTitleView;
import com.hz.purchase.R;
import com.youth.banner.Banner;

public class BrandAreaActivity_ViewBinding implements Unbinder {
  public BrandAreaActivity target;

  /**
   * Kept so that unbind can remove the more button's click listener.
   */
  public View moreView;

  @UiThread
  public BrandAreaActivity_ViewBinding(final BrandAreaActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is absent from source or the view
    // has another type.
    target.searchTitle = Utils.findRequiredViewAsType(source, R.id.search_title, "field 'searchTitle'", SearchTitleView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.yygListView = Utils.findRequiredViewAsType(source, R.id.yy_list, "field 'yygListView'", YygListView.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_more, "method 'onViewClicked'");
    moreView = view;
    // The debouncing listener forwards a tap to the activity's onViewClicked.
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
    BrandAreaActivity target = this.target;
    // The target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTitle = null;
    target.banner = null;
    target.yygListView = null;

    // Detaching the listener keeps the button from holding a reference to the activity after
    // unbind.
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
