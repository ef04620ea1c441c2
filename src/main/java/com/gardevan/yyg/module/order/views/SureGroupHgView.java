/*
 * Shows the order's exchange groups in a collapsible list and records, for each group, which goods
 * ids and quantities are exchanged. setData clears and refills singleExchangeLists and
 * multiExchangeLists, splitting groups by exchange type, and the getters return those same lists.
 * The visible list starts collapsed to a one-item preview built from the first group's first
 * goods. The toggle label swaps between that preview and the full group list by creating a new
 * adapter each time, and the label text itself records which state is shown.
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

import com.gardevan.yyg.main.cart.bean.AllExchangeGoodsInfoListBean;
import com.gardevan.yyg.main.cart.bean.NewCartSure;
import com.gardevan.yyg.main.cart.bean.order.ExchangeGoodsList;
import com.gardevan.yyg.main.cart.bean.order.MultiExchangeList;
import com.gardevan.yyg.main.cart.bean.order.SingleExchangeList;
import com.hz.purchase.R;

import app.ui.binding.ListTextBinding;
import app.order.adapter.ExchangeListAdapter;

import java.util.ArrayList;
import java.util.List;

public class SureGroupHgView extends LinearLayout {
    public Context context;
    public ListTextBinding binding;

    /**
     * Both lists are filled only by setData and are cleared at the start of each call.
     */
    public List<SingleExchangeList> singleExchangeLists = new ArrayList<>();
    public List<MultiExchangeList> multiExchangeLists = new ArrayList<>();

    public SureGroupHgView(Context context) {
        super(context);
        initView(context);
    }

    public SureGroupHgView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SureGroupHgView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_sure_group_hg, this, true);
    }

    /**
     * Returns the field itself rather than a copy, so its contents change on the next setData.
     */
    public List<MultiExchangeList> getMultiExchangeLists() {
        return multiExchangeLists;
    }

    public List<SingleExchangeList> getSingleExchangeLists() {
        return singleExchangeLists;
    }

    public void setData(NewCartSure sureOrderInfo) {
        // Clearing happens before the null checks, so a hidden view reports empty lists.
        singleExchangeLists.clear();
        multiExchangeLists.clear();
        if (sureOrderInfo != null && sureOrderInfo.getMoneyDetail() != null && sureOrderInfo.getMoneyDetail().getAllExchangeGoodsViewList() != null
                && sureOrderInfo.getMoneyDetail().getAllExchangeGoodsViewList().size() > 0) {
            setVisibility(VISIBLE);
            // The toggle is hidden only when there is exactly one group holding exactly one goods.
            // One group with two goods, or two groups with one goods each, keep it visible.
            if (sureOrderInfo.getMoneyDetail().getAllExchangeGoodsViewList().size() == 1
                    && sureOrderInfo.getMoneyDetail().getAllExchangeGoodsViewList().get(0).getAllExchangeGoodsInfoList().size() == 1) {
                binding.textView.setVisibility(GONE);
            } else {
                binding.textView.setVisibility(VISIBLE);
            }
            for (int i = 0; i < sureOrderInfo.getMoneyDetail().getAllExchangeGoodsViewList().size(); i++) {
                // Each group's goods become (exchangeGoodsId, exchangeQuantity) pairs in their
                // original order.
                List<ExchangeGoodsList> exchangeGoodsLists = new ArrayList<>();
                for (int j = 0; j < sureOrderInfo.getMoneyDetail().getAllExchangeGoodsViewList().get(i).getAllExchangeGoodsInfoList().size(); j++) {
                    ExchangeGoodsList ExchangeGoods = new ExchangeGoodsList(
                            sureOrderInfo.getMoneyDetail().getAllExchangeGoodsViewList().get(i).getAllExchangeGoodsInfoList().get(j).getExchangeGoodsId(),
                            sureOrderInfo.getMoneyDetail().getAllExchangeGoodsViewList().get(i).getAllExchangeGoodsInfoList().get(j).getExchangeQuantity()
                    );
                    exchangeGoodsLists.add(ExchangeGoods);
                }
                // Exchange type 1 goes to the single list and any other value goes to the multi
                // list, each keyed by the group's exchangeSaleId.
                if (sureOrderInfo.getMoneyDetail().getAllExchangeGoodsViewList().get(i).getExchangeType() == 1) {
                    SingleExchangeList ExchangeList = new SingleExchangeList(
                            sureOrderInfo.getMoneyDetail().getAllExchangeGoodsViewList().get(i).getExchangeSaleId(),
                            exchangeGoodsLists
                    );
                    singleExchangeLists.add(ExchangeList);
                }else {
                    MultiExchangeList ExchangeList = new MultiExchangeList(
                            sureOrderInfo.getMoneyDetail().getAllExchangeGoodsViewList().get(i).getExchangeSaleId(),
                            exchangeGoodsLists
                    );
                    multiExchangeLists.add(ExchangeList);
                }
            }

            // The collapsed preview copies the first group's description, name and type but only
            // its first goods. subList(0, 1) needs that group to hold at least one goods, or it
            // throws IndexOutOfBoundsException.
            List<AllExchangeGoodsInfoListBean> listBeans = new ArrayList<>();
            AllExchangeGoodsInfoListBean listBean = new AllExchangeGoodsInfoListBean();
            listBean.setDescription(sureOrderInfo.getMoneyDetail().getAllExchangeGoodsViewList().get(0).getDescription());
            listBean.setExchangeSaleName(sureOrderInfo.getMoneyDetail().getAllExchangeGoodsViewList().get(0).getExchangeSaleName());
            listBean.setExchangeType(sureOrderInfo.getMoneyDetail().getAllExchangeGoodsViewList().get(0).getExchangeType());
            listBean.setAllExchangeGoodsInfoList(sureOrderInfo.getMoneyDetail().getAllExchangeGoodsViewList().get(0).getAllExchangeGoodsInfoList().subList(0, 1));
            listBeans.add(listBean);
            // Every setData call starts in the collapsed state.
            binding.textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_down_2), null);
            binding.textView.setText("展开");
            ExchangeListAdapter adapter = new ExchangeListAdapter(context, listBeans);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setAdapter(adapter);
            // Setting the listener again replaces the previous one. The new listener captures this
            // call's sureOrderInfo and listBeans, so toggling always uses the latest data.
            binding.textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (binding.textView.getText().toString().equals("展开")) {
                        // Expanding shows every group with all its goods through a fresh adapter
                        // and layout manager.
                        ExchangeListAdapter adapter = new ExchangeListAdapter(context, sureOrderInfo.getMoneyDetail().getAllExchangeGoodsViewList());
                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                        binding.recyclerView.setAdapter(adapter);
                        binding.textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_up_2), null);
                        binding.textView.setText("收起");
                    }else {
                        // Collapsing rebuilds the adapter on the same one-item preview list that
                        // setData created.
                        ExchangeListAdapter adapter = new ExchangeListAdapter(context, listBeans);
                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                        binding.recyclerView.setAdapter(adapter);
                        binding.textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_down_2), null);
                        binding.textView.setText("展开");
                    }
                }
            });
            adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {});
        }else {
            // With no exchange groups the view is hidden; both lists were already cleared above.
            setVisibility(GONE);
        }
    }

}
