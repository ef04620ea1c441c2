/*
 * Shows the order's grouped goods as one list that starts collapsed to its first entry and can be
 * expanded with a toggle label. setData flattens every group's casualSettleGoodsList into
 * goodsList, links each goods to its group, and keeps the group list in matchList. setExpanded
 * feeds the single adapter either the full list or only its first entry. getCasualGoodsViewList
 * rebuilds group ids with goods ids and quantities from matchList, so its result reflects the last
 * setData call.
 */
package com.gardevan.yyg.module.order.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gardevan.yyg.main.cart.bean.CartMatchId;
import com.gardevan.yyg.main.cart.bean.CartSureMatch;
import com.gardevan.yyg.main.cart.bean.NewCartSure;
import com.hz.purchase.R;

import app.ui.binding.RecyclerTextBinding;
import app.order.adapter.CartSureMatchAdapter;

import java.util.ArrayList;
import java.util.List;

public class SureGroupFeeView extends LinearLayout {
    public Context context;
    public RecyclerTextBinding binding;
    public CartSureMatchAdapter adapter;

    public List<CartSureMatch> matchList; // 组团列表
    public List<CartSureMatch.CartSureMatchGoods> goodsList = new ArrayList<>(); // 组团商品列表

    public SureGroupFeeView(Context context) {
        super(context);
        initView(context);
    }

    public SureGroupFeeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SureGroupFeeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Runs from every constructor. The binding is attached to this view and the adapter is created
     * once, so later calls only swap the adapter's data.
     */
    public void initView(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_sure_group_fee, this, true);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new CartSureMatchAdapter();
        binding.recyclerView.setAdapter(adapter);

        binding.textView.setOnClickListener(this::onExpandClick);
    }

    private void onExpandClick(View view) {
        // The expanded state lives only in the label text: while it reads 展开 the list is
        // collapsed, so a click expands it.
        if (binding.textView.getText().toString().equals("展开")) {
            setExpanded(true);
        }else {
            setExpanded(false);
        }
    }

    /**
     * Math.min keeps the collapsed range valid: five goods give subList(0, 1), and an empty
     * goodsList gives subList(0, 0).
     */
    public final void setExpanded(boolean isExpand){
        if (isExpand) {
            adapter.setNewData(goodsList.subList(0, goodsList.size()));
            binding.textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_up_2), null);
            binding.textView.setText("收起");
        }else {
            // collapsed state shows only the first item
            adapter.setNewData(goodsList.subList(0, Math.min(1, goodsList.size())));
            binding.textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_down_2), null);
            binding.textView.setText("展开");
        }
    }

    public void setData(NewCartSure sureOrderInfo) {
        if (sureOrderInfo != null && sureOrderInfo.getMoneyDetail() != null && sureOrderInfo.getMoneyDetail().casualGoodsViewList != null
        && sureOrderInfo.getMoneyDetail().casualGoodsViewList.size()>0) {
            setVisibility(VISIBLE);
            matchList = sureOrderInfo.getMoneyDetail().casualGoodsViewList;
            // Clearing first keeps repeated setData calls from appending duplicate rows.
            goodsList.clear();
            for (CartSureMatch cart : sureOrderInfo.getMoneyDetail().casualGoodsViewList) {
                if (cart.casualSettleGoodsList != null && cart.casualSettleGoodsList.size() > 0) {
                    for (CartSureMatch.CartSureMatchGoods matchGoods : cart.casualSettleGoodsList) {
                        // Each goods keeps a reference to the group it came from.
                        matchGoods.groupInfo = cart;
                        goodsList.add(matchGoods);
                    }
                }
            }
            // With zero or one goods the collapsed view already shows everything, so the toggle is
            // hidden.
            if (goodsList.size() > 1) {
                binding.textView.setVisibility(VISIBLE);
            }else {
                binding.textView.setVisibility(GONE);
            }
            // New data always starts collapsed, which also resets the label and the arrow.
            setExpanded(false);
        }else {
            // Clearing matchList makes getCasualGoodsViewList return an empty list while the view
            // is hidden.
            matchList = null;
            setVisibility(GONE);
        }
    }

    // 获取 casualGoodsViewList 数据
    public List<CartMatchId> getCasualGoodsViewList() {
        // Emits one CartMatchId per group in matchList, even for a group with no goods. For
        // example, groups with three goods and zero goods give two entries holding three and zero
        // casual goods.
        List<CartMatchId> list = new ArrayList<>();
        if ( matchList != null) {
            for (CartSureMatch cartSureMatch : matchList) {
                CartMatchId list2 = new CartMatchId();
                list2.shoppingCartId = cartSureMatch.shoppingCartId;
                if (cartSureMatch.casualSettleGoodsList != null) {
                    for (CartSureMatch.CartSureMatchGoods goods : cartSureMatch.casualSettleGoodsList) {
                        CartMatchId.CasualGoods casualGoods = new CartMatchId.CasualGoods();
                        casualGoods.casualGoodsId = goods.goodsId;
                        casualGoods.casualNumber = goods.quantity;
                        list2.casualGoodsList.add(casualGoods);
                    }
                }
                list.add(list2);
            }
        }
        return list;
    }
}
