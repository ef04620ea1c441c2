/*
 * Relative layout that shows cart match goods in a RecyclerView and hides itself when there are
 * none. Every constructor calls initView, which inflates view_cart_match into this view, attaches
 * a CartMatchAdapter with a child-click handler and adds item spacing. setData then feeds the
 * adapter and toggles visibility. A child click opens the goods detail screen only when the item
 * has no status message.
 */
package com.gardevan.yyg.main.cart.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecyclerViewBinding;
import app.cart2.CartMatchAdapter;
import com.gardevan.yyg.main.cart.bean.CartMatchGoods;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import app.util2.DensityUtils;
import com.hz.purchase.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class CartMatchView extends RelativeLayout {
    public RecyclerViewBinding binding;
    public CartMatchAdapter adapter;


    public CartMatchView(Context context) {
        super(context);
        initView(context);
    }

    public CartMatchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CartMatchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * Looks the item up through the adapter field at the clicked position. When goodsStatusMsg is
     * null or empty, it starts the detail page for that goodsId; otherwise the click does nothing.
     */
    private void onItemChildClick(Context context , BaseQuickAdapter adapter, View view, int position) {
        CartMatchGoods cartMatch = this.adapter.getItem(position);
        if (TextUtils.isEmpty(cartMatch.goodsStatusMsg)) {
            GoodsDetailActivity.startWithGoodsId(context, cartMatch.goodsId);
        }
    }

    public void setData(List<CartMatchGoods> list) {
        // A null or empty list only hides the view; the adapter keeps whatever items it held
        // before.
        if (list != null && list.size() > 0) {
            adapter.setList(list);
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    public final void initView(Context context) {
        // attachToRoot is true, so the inflated layout becomes this view's child and the binding
        // exposes recyclerView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_cart_match, this, true);
        adapter = new CartMatchAdapter();
        // The lambda captures the constructor's context, which is passed on to start the detail
        // activity.
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> onItemChildClick(context, quickAdapter, view, position));
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first item gets a 7dp top gap and the others 0. Every item gets a 7dp bottom
                // gap, so items sit 7dp apart with 7dp above the first one.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DensityUtils.dpToPx(getContext(), 7.0F);
                } else {
                    outRect.top = DensityUtils.dpToPx(getContext(), 0.0F);
                }
                outRect.bottom = DensityUtils.dpToPx(getContext(), 7.0F);
            }
        });
    }
}
