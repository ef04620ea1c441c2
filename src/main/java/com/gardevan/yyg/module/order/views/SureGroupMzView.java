/*
 * Shows the gifts attached to a confirmed cart as a collapsible list, and keeps a flattened copy
 * of them for callers. setData reads the gift groups from the money detail and hides the whole
 * view when there are none. Otherwise it rebuilds multiGiftLists as one MultiGiftList per group,
 * each holding one GiftGoodsList per gift item. The list first shows only the first item of the
 * first group. The action text switches between that one-row preview and the full group list by
 * installing a new adapter, and it picks the branch from the text it currently shows.
 */
package com.gardevan.yyg.module.order.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.cart2.MultiGiftAdapter;
import app.ui.binding.RecyclerTextBinding2;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.main.cart.bean.AllMultiGiftGoodsInfoListBean;
import com.gardevan.yyg.main.cart.bean.NewCartSure;
import com.gardevan.yyg.main.cart.bean.order.GiftGoodsList;
import com.gardevan.yyg.main.cart.bean.order.MultiGiftList;
import com.hz.purchase.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 赠品
 */
public class SureGroupMzView extends LinearLayout {
    public RecyclerTextBinding2 binding;
    public Context context;
    /**
     * Rebuilt on each setData call and handed out by getMultiGiftLists. It starts empty, so a
     * caller reading it before setData, or after data with no gifts, gets an empty list.
     */
    public List<MultiGiftList> multiGiftLists = new ArrayList<>();

    public SureGroupMzView(Context context) {
        super(context);
        initView(context);
    }

    public SureGroupMzView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SureGroupMzView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        this.context = context;
        // Inflates the layout and attaches it to this view, so the binding's recyclerView and
        // actionText exist before setData runs. Every constructor routes through here.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_sure_group_mz, this, true);
    }

    public List<MultiGiftList> getMultiGiftLists() {
        return multiGiftLists;
    }

    public void setData(NewCartSure newCartSure) {
        // Cleared before the null checks so that missing or empty data also drops the gifts from
        // an earlier call.
        multiGiftLists.clear();

        // Any missing level, or an empty group list, hides the view. The checks run left to right,
        // so no getter is called on a null value.
        if (newCartSure == null || newCartSure.getMoneyDetail() == null || newCartSure.getMoneyDetail().getMultiGiftGoodsViewList() == null || newCartSure.getMoneyDetail().getMultiGiftGoodsViewList().size() <= 0) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);

        // The toggle is hidden only when there is exactly one group holding exactly one item,
        // because the preview already shows that item. For example, one group with two items, or
        // two groups with one item each, keep the toggle visible.
        if (newCartSure.getMoneyDetail().getMultiGiftGoodsViewList().size() == 1 && newCartSure.getMoneyDetail().getMultiGiftGoodsViewList().get(0).getMultiGiftGoodsInfoList().size() == 1) {
            binding.actionText.setVisibility(GONE);
        } else {
            binding.actionText.setVisibility(VISIBLE);
        }

        MultiGiftList multiGiftList;
        for (int i = 0; i < newCartSure.getMoneyDetail().getMultiGiftGoodsViewList().size(); i++) {
            List<GiftGoodsList> giftGoodsLists = new ArrayList<GiftGoodsList>();
            AllMultiGiftGoodsInfoListBean allMultiGiftGoodsInfoListBean = newCartSure.getMoneyDetail().getMultiGiftGoodsViewList().get(i);
            for (int j = 0; j < allMultiGiftGoodsInfoListBean.getMultiGiftGoodsInfoList().size(); j++) {
                // Copies only the gift id, quantity and source of each item. A group with an empty
                // item list still produces a MultiGiftList, with an empty gift list.
                giftGoodsLists.add(new GiftGoodsList(allMultiGiftGoodsInfoListBean.getMultiGiftGoodsInfoList().get(j).getgiftGoodsId(), allMultiGiftGoodsInfoListBean.getMultiGiftGoodsInfoList().get(j).getGiveawayQuantity(), allMultiGiftGoodsInfoListBean.getMultiGiftGoodsInfoList().get(j).getGiftSource()));
            }
            multiGiftList = new MultiGiftList(allMultiGiftGoodsInfoListBean.getGiftOnSaleId(), allMultiGiftGoodsInfoListBean.getGiftCategory(), giftGoodsLists);
            multiGiftLists.add(multiGiftList);
        }


        // Builds the collapsed preview: a single bean that copies the first group's description
        // and category and keeps just its first item through subList(0, 1). This needs the first
        // group to hold at least one item.
        List<AllMultiGiftGoodsInfoListBean> listBeanList = new ArrayList<>();
        AllMultiGiftGoodsInfoListBean allMultiGiftGoodsInfoListBean = new AllMultiGiftGoodsInfoListBean();
        allMultiGiftGoodsInfoListBean.setDescription(newCartSure.getMoneyDetail().getMultiGiftGoodsViewList().get(0).getDescription());
        allMultiGiftGoodsInfoListBean.setGiftCategory(newCartSure.getMoneyDetail().getMultiGiftGoodsViewList().get(0).getGiftCategory());
        allMultiGiftGoodsInfoListBean.setMultiGiftGoodsInfoList(newCartSure.getMoneyDetail().getMultiGiftGoodsViewList().get(0).getMultiGiftGoodsInfoList().subList(0, 1));
        listBeanList.add(allMultiGiftGoodsInfoListBean);

        BaseQuickAdapter<AllMultiGiftGoodsInfoListBean, BaseViewHolder> multiGiftAdapter = new MultiGiftAdapter(context, listBeanList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(multiGiftAdapter);


        // The listener captures this call's newCartSure and listBeanList, so each setData call
        // replaces it with one bound to the latest data. Each click builds a fresh adapter and
        // layout manager rather than updating the current ones.
        binding.actionText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.actionText.getText().toString().equals("")) {
                    MultiGiftAdapter multiGiftAdapter = new MultiGiftAdapter(context, newCartSure.getMoneyDetail().getMultiGiftGoodsViewList());
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    binding.recyclerView.setAdapter(multiGiftAdapter);

                    // The up arrow marks the expanded state, which lists every group. The else
                    // branch restores the one-row preview with a down arrow.
                    binding.actionText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_up_2), null);
                    binding.actionText.setText("");
                } else {
                    MultiGiftAdapter multiGiftAdapter = new MultiGiftAdapter(context, listBeanList);
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    binding.recyclerView.setAdapter(multiGiftAdapter);

                    binding.actionText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_down_2), null);
                    binding.actionText.setText("");
                }
            }
        });

        multiGiftAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int viewType) {

            }
        });
    }
}
