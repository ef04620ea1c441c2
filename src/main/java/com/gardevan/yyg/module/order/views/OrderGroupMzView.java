/*
 * Shows an order's combination giveaways in a RecyclerView that toggles between the first item
 * alone and the full list. setData hides the view when there are no giveaways. Otherwise it
 * installs an ExchangeDetailAdapter over a one-item copy and makes titleText the toggle, whose
 * label text is the state the click handler checks. Each click replaces both the adapter and the
 * layout manager, using either getCombinationGiveaways() in full or the captured one-item copy.
 * The static getters let the anonymous listener reach binding and context.
 */
package com.gardevan.yyg.module.order.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.databinding.DataBindingUtil;

import com.gardevan.yyg.bean.goods.OrderDetail;
import com.hz.purchase.R;

import app.ui.binding.LinearRecyclerBinding;
import app.order.adapter.ExchangeDetailAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderGroupMzView extends LinearLayout {
    public LinearRecyclerBinding binding;
    public Context context;

    public OrderGroupMzView(Context context) {
        super(context);
        initView(context);
    }

    public OrderGroupMzView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OrderGroupMzView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * setData depends on binding and context from here, so this must run first.
     */
    public void initView(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_order_group_mz, this, true);
    }

    /**
     * A null detail is not guarded and fails on the first dereference.
     */
    public void setData(final OrderDetail detail) {
        if (detail.getCombinationGiveaways() != null && detail.getCombinationGiveaways().size() > 0) {
            setVisibility(VISIBLE);

            // Collapsed state shows only the first item
            final List goods = new ArrayList<>();
            // The size check above ensures subList(0, 1) has an element to take; the new ArrayList
            // holds its own copy of that first giveaway.
            goods.addAll(detail.getCombinationGiveaways().subList(0, 1));

            // Colour C9, the order_maizeng_bg background and the trailing 0 are repeated in every
            // adapter this view creates, keeping rows styled the same in both states.
            ExchangeDetailAdapter adapter = new ExchangeDetailAdapter(this.context, goods, this.context.getResources().getColor(R.color.C9), this.context.getResources().getDrawable(R.drawable.order_maizeng_bg), 0);
            binding.recyclerList.setLayoutManager(new LinearLayoutManager(this.context));
            binding.recyclerList.setAdapter(adapter);
            binding.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_down_2), null);
            binding.titleText.setText("展开");

            // Only two or more giveaways make expanding meaningful; with exactly one, the toggle
            // is hidden.
            if (detail.getCombinationGiveaways().size() > 1)
                binding.titleText.setVisibility(VISIBLE);
            else
                binding.titleText.setVisibility(GONE);

            // The listener captures detail and the one-item copy, so a later setData call installs
            // a new listener bound to the new data and restarts collapsed.
            binding.titleText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The collapsed label means the next state is the full list; any other text
                    // falls back to the single-item list.
                    if (binding.titleText.getText().toString().equals("展开")) {
                        ExchangeDetailAdapter adapter2= new ExchangeDetailAdapter(getViewContext(OrderGroupMzView.this), detail.getCombinationGiveaways(),getViewContext(OrderGroupMzView.this).getResources().getColor(R.color.C9), getViewContext(OrderGroupMzView.this).getResources().getDrawable(R.drawable.order_maizeng_bg), 0);
                        getBinding(OrderGroupMzView.this).recyclerList.setLayoutManager(new LinearLayoutManager(getViewContext(OrderGroupMzView.this)));
                        getBinding(OrderGroupMzView.this).recyclerList.setAdapter(adapter2);

                        binding.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_up_2), null);
                        binding.titleText.setText("收起");
                    } else {
                        ExchangeDetailAdapter adapter3 = new ExchangeDetailAdapter(getViewContext(OrderGroupMzView.this), goods, getViewContext(OrderGroupMzView.this).getResources().getColor(R.color.C9), getViewContext(OrderGroupMzView.this).getResources().getDrawable(R.drawable.order_maizeng_bg), 0);
                        getBinding(OrderGroupMzView.this).recyclerList.setLayoutManager(new LinearLayoutManager(getViewContext(OrderGroupMzView.this)));
                        getBinding(OrderGroupMzView.this).recyclerList.setAdapter(adapter3);

                        binding.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_down_2), null);
                        binding.titleText.setText("展开");
                    }
                }
            });
        } else
            setVisibility(View.GONE);
    }

    /**
     * Static accessor for the given view's binding, used by the anonymous listener.
     */
    public static LinearRecyclerBinding getBinding(OrderGroupMzView view) {
        return view.binding;
    }
    /**
     * Static accessor for the context stored by initView.
     */
    public static Context getViewContext(OrderGroupMzView view) {
        return view.context;
    }
}
