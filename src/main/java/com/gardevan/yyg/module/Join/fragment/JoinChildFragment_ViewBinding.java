/*
 * Butter Knife binding for JoinChildFragment: the constructor finds the refresh layout and goods
 * list in the inflated view and assigns them to the fragment's fields, and unbind sets those
 * fields back to null.
 */
package com.gardevan.yyg.module.Join.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.hz.purchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class JoinChildFragment_ViewBinding implements Unbinder {
  public JoinChildFragment target;

  @UiThread
  public JoinChildFragment_ViewBinding(JoinChildFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rvGoodsList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JoinChildFragment target = this.target;
    // target is nulled by the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.rvGoodsList = null;
  }
}
