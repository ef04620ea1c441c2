/*
 * Shows a title, one banner image and a three-column grid of goods, all filled from outside
 * through bindData. initView must run before bindData, because bindData updates the adapter that
 * initView creates. bindData also keeps both AdvUnit values, so that a banner click can open the
 * first banner item through GoodsNavigator. Tapping a grid card opens GoodsDetailActivity for that
 * goods.
 */
package com.gardevan.yyg.module.Join.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.obtevo.MyImageView;
import com.gardevan.yyg.bean.common.AdvUnit;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.base.BaseFragment;
import app.join.adapter.GridGoodsAdapter;
import app.shop.core.util.GoodsNavigator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

public class JoinUsCenterFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_banner)
    public MyImageView ivBanner;
    @BindView(R.id.rv_goods)
    public RecyclerView rvGoods;

    public GridGoodsAdapter adapter;
    public List<GoodsItem> goodsList = new ArrayList<>();

    /**
     * Kept so the banner click handler can reach the item that is shown; stays null until bindData
     * runs.
     */
    public AdvUnit bannerUnit;
    public AdvUnit goodsUnit;

    public static JoinUsCenterFragment newInstance(){
        Bundle bundle = new Bundle();
        JoinUsCenterFragment fragment = new JoinUsCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_join_us_center;
    }

    @Override
    public void initView() {
        adapter = new GridGoodsAdapter(getActivity(), goodsList);
        rvGoods.setLayoutManager(new GridLayoutManager(getActivity(),3));
        rvGoods.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only taps on the cv_lyout child open the detail screen; position indexes
                // goodsList, the list the adapter was built with.
                if (view.getId() == R.id.cv_lyout) {
                    GoodsDetailActivity.startWithGoods(getActivity(), goodsList.get(position));
                }
            }
        });
    }
    /**
     * adv and goodsUnit must not be null, since both are dereferenced; their item lists may be
     * null or empty.
     */
    public void bindData(String title,AdvUnit adv,AdvUnit goodsUnit){
        tvTitle.setText(title);
        bannerUnit=adv;
        this.goodsUnit=goodsUnit;
        // Only the first banner item's image is loaded; with no items the banner keeps its current
        // image.
        if (adv.getItems()!=null&&adv.getItems().size()>0){
            ImageLoadUtils.loadGoodsImage(ivBanner, adv.getItems().get(0).getImg());
        }
        // The grid is replaced only when the new unit has items; an empty or null list leaves the
        // previous goods on screen.
        if (goodsUnit.getItems()!=null&&goodsUnit.getItems().size()>0){
            goodsList.clear();
            goodsList.addAll(goodsUnit.getItems());
            adapter.notifyDataSetChanged();
        }
    }
    @OnClick(R.id.iv_banner)
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_banner:
                // Does nothing if bindData has not run yet or the banner unit has no items.
                if (bannerUnit!=null&&bannerUnit.getItems()!=null&&bannerUnit.getItems().size()>0){
                    GoodsNavigator.dispatchGoodsItem(getActivity(), bannerUnit.getItems().get(0));
                }
                break;
        }
    }
}
