/*
 * Connects one order-group row's views to an OrderGroupFragment.ItemViewHolder and later clears
 * them. The constructor looks up four required views by id in the inflated row and stores each one
 * in the matching holder field. unbind sets those same four fields back to null.
 */
package com.gardevan.yyg.module.order.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

import binding.internal.ViewFinder;

public class OrderGroupFragment$ItemViewHolder_ViewBinding implements Unbinder {
    public OrderGroupFragment.ItemViewHolder target;

    @UiThread
    public OrderGroupFragment$ItemViewHolder_ViewBinding(OrderGroupFragment.ItemViewHolder target, View source) {
        this.target = target;

        target.tvTime = ViewFinder.findRequiredView(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.title = ViewFinder.findRequiredView(source, R.id.tv_title, "field 'title'", TextView.class);
        target.rvContent = ViewFinder.findRequiredView(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.tvBtnDraw = ViewFinder.findRequiredView(source, R.id.tvBtnDraw, "field 'tvBtnDraw'", MyTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderGroupFragment.ItemViewHolder target = this.target;
        // A second unbind call fails here, because the first call set target to null, so each
        // binding can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.title = null;
        target.rvContent = null;
        target.tvBtnDraw = null;
    }
}
