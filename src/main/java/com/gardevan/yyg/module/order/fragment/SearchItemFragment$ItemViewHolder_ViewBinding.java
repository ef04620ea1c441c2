/*
 * Connects one search-result row's views to a SearchItemFragment.ItemViewHolder and later clears
 * them. The constructor looks up the time text view and the inner RecyclerView by id and stores
 * them in the holder. unbind sets both fields back to null.
 */
package com.gardevan.yyg.module.order.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.hz.purchase.R;

import binding.internal.ViewFinder;

public class SearchItemFragment$ItemViewHolder_ViewBinding implements Unbinder {
    public SearchItemFragment.ItemViewHolder target;

    @UiThread
    public SearchItemFragment$ItemViewHolder_ViewBinding(SearchItemFragment.ItemViewHolder target, View source) {
        this.target = target;

        target.tvTime = ViewFinder.findRequiredView(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.rvContent = ViewFinder.findRequiredView(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchItemFragment.ItemViewHolder target = this.target;
        // Calling unbind again after bindings are cleared throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.rvContent = null;
    }
}
