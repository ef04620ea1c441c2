/*
 * Binds the fragment's layout views into its fields and sends clicks on the message and search
 * buttons to onViewClicked. Each lookup is "required": if a view is missing, the constructor
 * throws with the quoted field description. unbind undoes all of this and may run only once.
 */
package com.gardevan.yyg.main.category;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornelio.xbase.xui.load.LoadView;
import com.hz.purchase.R;

public class CategoryFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which marks the bindings as cleared.
   */
  public CategoryFragment target;

  /**
   * Kept so unbind can detach the click listeners. The search button has no field on the fragment,
   * so this is its only reference.
   */
  public View btnMsgView;
  public View btnSearchView;

  @UiThread
  public CategoryFragment_ViewBinding(final CategoryFragment target, View source) {
    this.target = target;

    View view;
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    target.ivMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    // One lookup serves both the btnMsg field and its click handler.
    view = Utils.findRequiredView(source, R.id.btn_msg, "field 'btnMsg' and method 'onViewClicked'");
    target.btnMsg = Utils.castView(view, R.id.btn_msg, "field 'btnMsg'", LinearLayout.class);
    btnMsgView = view;
    // A debouncing listener ignores rapid repeat clicks before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RecyclerView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'loadingView'", LoadView.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    btnSearchView = view;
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
    CategoryFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.ivMsg = null;
    target.btnMsg = null;
    target.rvTitle = null;
    target.rvContent = null;
    target.loadingView = null;

    // Removing the listeners stops the views from keeping the fragment reachable.
    btnMsgView.setOnClickListener(null);
    btnMsgView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
