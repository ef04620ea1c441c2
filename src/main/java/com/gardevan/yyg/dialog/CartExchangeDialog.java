/*
 * Shows a bottom dialog listing the ladders of one exchange sale, one title and one goods list per
 * ladder, all built at runtime into ll_ladder. initView fills the header from the bean, then
 * initData gathers the ids of excluded goods across every ladder before it builds the lists. The
 * add button passes the clicked goods id, the sale's cart goods ids and the excluded ids to the
 * controller's addToCart and closes the dialog. The cut button sends the delete request, and on
 * success it reloads the cart page and closes.
 */
package com.gardevan.yyg.dialog;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.main.cart.bean.CanExchangeBean;
import com.gardevan.yyg.main.cart.bean.CanExchangeGoodsListBean;
import com.gardevan.yyg.main.cart.bean.CanExchangeLadderListBean;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.base.dialog.BaseDialog;
import app.cart.CartController;
import app.cart2.DialogGoodsAdapter;
import app.framework.core.ui.toast.ToastUtils2;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车换购弹框: the ladders of one exchange sale, each with its goods; a ladder whose threshold
 * is not reached shows its goods under a cover. Adding or removing a goods reloads the cart.
 */
public class CartExchangeDialog extends BaseDialog {
    public CartController presenter;
    public CanExchangeBean exchangeBean;
    /**
     * True when opened from the cart's exchange group, false from a goods row.
     */
    public boolean isCart;
    /**
     * Holds the ids of goods marked excluded in any ladder and is sent with every add. A goods
     * that appears in two ladders is added twice.
     */
    public List<Integer> excludedIds = new ArrayList<>();

    public CartExchangeDialog(Activity activity, CartController presenter, CanExchangeBean exchangeBean, boolean isCart) {
        super(activity, R.style.dialog_default_bottom_in);
        this.presenter = presenter;
        this.exchangeBean = exchangeBean;
        this.isCart = isCart;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_cart_exchange;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(exchangeBean.getExchangeSaleName());
        ((TextView) findViewById(R.id.tv_intro)).setText(exchangeBean.getThresholdInfo());
        findViewById(R.id.iv_btn_close).setOnClickListener(v -> dismiss());
    }

    @Override
    public void initData() {
        LinearLayout ladderLayout = findViewById(R.id.ll_ladder);
        List<CanExchangeLadderListBean> ladders = exchangeBean.getCanExchangeLadderList();
        // A missing ladder list leaves the ladder area empty, so only the header set in initView
        // shows.
        if (ladders == null) {
            return;
        }
        // Collects the excluded ids over all ladders, so an add from any ladder sends the whole
        // sale's exclusions, not only the ones in its own ladder.
        for (CanExchangeLadderListBean ladder : ladders) {
            for (CanExchangeGoodsListBean goods : ladder.getCanExchangeGoodsList()) {
                if (goods.isExcluded()) {
                    excludedIds.add(goods.getId());
                }
            }
        }
        for (CanExchangeLadderListBean ladder : ladders) {
            TextView title = new TextView(getContext());
            title.setText(ladder.getLadderDesc());
            title.setPadding(24, 24, 24, 8);
            ladderLayout.addView(title);
            RecyclerView goodsView = new RecyclerView(getContext());
            goodsView.setLayoutManager(new LinearLayoutManager(getContext()));
            // Each ladder gets its own adapter over its own goods list, so the position in the
            // click listener indexes that ladder's goods only.
            DialogGoodsAdapter adapter = new DialogGoodsAdapter(ladder.getCanExchangeGoodsList(), ladder.isReachThreshold());
            adapter.setOnItemChildClickListener((a, view, position) -> {
                CanExchangeGoodsListBean goods = adapter.getItem(position);
                if (view.getId() == R.id.iv_btn_add) {
                    addGoods(goods);
                } else if (view.getId() == R.id.iv_btn_cut) {
                    removeGoods(goods);
                }
            });
            goodsView.setAdapter(adapter);
            ladderLayout.addView(goodsView);
        }
    }

    /**
     * Sends only the one clicked goods id; the sale's max quantity and cart goods ids come from
     * the bean unchanged. The dialog closes right away and does not wait for the controller's
     * result.
     */
    public final void addGoods(CanExchangeGoodsListBean goods) {
        List<Integer> goodsIds = new ArrayList<>();
        goodsIds.add(goods.getId());
        presenter.addToCart(exchangeBean.getMaxChooseQuantity(), exchangeBean.getExchangeSaleId(),
                exchangeBean.getCartGoodsIdList(), goodsIds, excludedIds);
        dismiss();
    }

    public final void removeGoods(CanExchangeGoodsListBean goods) {
        ApiRequests.deleteExchangeGoods(exchangeBean.getExchangeSaleId(), exchangeBean.getCartGoodsIdList(), goods.getId())
                .execute(new HttpCallback<ResponseData<String>>() {
                    @Override
                    public void onFailure(ErrorCode error) {
                        ToastUtils2.show(activity, "商品移除失败,请检查网络是否通畅");
                    }

                    @Override
                    public void onSuccess(ResponseData<String> response) {
                        // Only the code "000000" counts as success. Any other code shows the
                        // server's message and leaves the dialog open so the user can try again.
                        if (response.getCode().equals("000000")) {
                            presenter.reloadPage();
                            dismiss();
                        } else {
                            ToastUtils2.show(activity, response.getMessage());
                        }
                    }
                });
    }
}
