/*
 * Shows an order's exchange goods in a RecyclerView that toggles between the first item alone and
 * the whole list. When there are exchange goods, setData installs an ExchangeDetailAdapter over a
 * one-item copy and wires emptyText as the toggle; when there are none, it hides the view. The
 * toggle's label text is the state that the click handler reads. Each toggle builds a fresh
 * adapter and layout manager, over either the full getExchangeGoods() list or the one-item copy
 * captured by the listener. The static getters give the anonymous listener access to this view's
 * binding and context.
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

import app.ui.binding.RecyclerBaseBinding2;
import app.order.adapter.ExchangeDetailAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderGroupHgView extends LinearLayout {
    public RecyclerBaseBinding2 binding;
    public Context context;

    public OrderGroupHgView(Context context) {
        super(context);
        initView(context);
    }

    public OrderGroupHgView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OrderGroupHgView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Must run before setData, which relies on binding and context being set.
     */
    public void initView(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_order_group_hg, this, true);
    }

    /**
     * detail is dereferenced directly, so a null detail throws a NullPointerException instead of
     * hiding the view.
     */
    public void setData(final OrderDetail detail) {
        if (detail.getExchangeGoods() != null && detail.getExchangeGoods().size() > 0) {
            setVisibility(VISIBLE);

            // Collapsed state shows only the first item
            final List goods = new ArrayList<>();
            // subList(0, 1) cannot go out of range because the check above guarantees at least one
            // element; copying it into a new ArrayList detaches the collapsed list from the
            // detail's own list.
            goods.addAll(detail.getExchangeGoods().subList(0, 1));

            // All three adapters this view builds get colour C10, the order_huangou_bg background
            // and the trailing 1, so collapsed and expanded rows are styled alike.
            ExchangeDetailAdapter adapter= new ExchangeDetailAdapter(context, goods, this.context.getResources().getColor(R.color.C10), this.context.getResources().getDrawable(R.drawable.order_huangou_bg),1);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
            binding.recyclerView.setAdapter(adapter);
            binding.emptyText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_down_2), null);
            binding.emptyText.setText("展开");

            // With a single item the collapsed list already shows everything, so the toggle is
            // hidden.
            if (detail.getExchangeGoods().size() > 1)
                binding.emptyText.setVisibility(VISIBLE);
            else
                binding.emptyText.setVisibility(GONE);

            // Calling setData again replaces this listener and resets the view to the one-item
            // adapter and the collapsed label.
            binding.emptyText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The collapsed label swaps in the full list and the other label; any other
                    // text restores the one-item list and the collapsed label.
                    if (binding.emptyText.getText().toString().equals("展开")) {
                        ExchangeDetailAdapter adapter2 = new ExchangeDetailAdapter(context, detail.getExchangeGoods(), getViewContext(OrderGroupHgView.this).getResources().getColor(R.color.C10), getViewContext(OrderGroupHgView.this).getResources().getDrawable(R.drawable.order_huangou_bg), 1);
                        getBinding(OrderGroupHgView.this).recyclerView.setLayoutManager(new LinearLayoutManager(getViewContext(OrderGroupHgView.this)));
                        getBinding(OrderGroupHgView.this).recyclerView.setAdapter(adapter2);

                        binding.emptyText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_up_2), null);
                        binding.emptyText.setText("收起");
                    } else {
                        ExchangeDetailAdapter adapter3 = new ExchangeDetailAdapter(context, goods, getViewContext(OrderGroupHgView.this).getResources().getColor(R.color.C10), getViewContext(OrderGroupHgView.this).getResources().getDrawable(R.drawable.order_huangou_bg), 1);
                        getBinding(OrderGroupHgView.this).recyclerView.setLayoutManager(new LinearLayoutManager(getViewContext(OrderGroupHgView.this)));
                        getBinding(OrderGroupHgView.this).recyclerView.setAdapter(adapter3);

                        binding.emptyText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_down_2), null);
                        binding.emptyText.setText("展开");
                    }
                }
            });
        } else
            setVisibility(View.GONE);
    }

    /**
     * Static accessor for the given view's binding, used from the anonymous listener.
     */
    public static RecyclerBaseBinding2 getBinding(OrderGroupHgView view) {
        return view.binding;
    }

    /**
     * Static accessor for the context stored by initView.
     */
    public static Context getViewContext(OrderGroupHgView view) {
        return view.context;
    }
}
