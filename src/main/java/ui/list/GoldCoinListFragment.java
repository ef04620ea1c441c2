/*
 * Shows a single row built from one getGoldCoinAndItem request, with the amount and points wrapped
 * in one GoldCoinBg. The row's button sends its whole coin count to exchangeGoldCoins. On a
 * success code it calls refresh, which loads the row again through onPageLoaded. Both requests
 * count only the code "000000" as success and otherwise toast the server's message.
 */
package ui.list;

import android.os.Bundle;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.GoldCoinBg;
import com.gardevan.yyg.bean.common.Means;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ItemViewHolder;
import app.list.RefreshListFragment;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;

import java.util.ArrayList;
import java.util.List;

/**
 * 金币兑换 (GoldCoinChangeActivity): the user's gold coins and points as one row, whose button
 * exchanges all the coins (ExchangeGoldCoins/exchange) and then reloads.
 */
public class GoldCoinListFragment extends RefreshListFragment {

    public static GoldCoinListFragment newInstance() {
        Bundle args = new Bundle();
        GoldCoinListFragment fragment = new GoldCoinListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        // A single row never has a further page.
        return false;
    }

    @Override
    public int getItemType(int viewType) {
        // Every view type uses this one layout.
        return R.layout.item_goldcoin_change;
    }

    @Override
    public void onBindItem(ItemViewHolder helper, int position) {
        // The cast relies on onPageLoaded supplying only GoldCoinBg items.
        GoldCoinBg item = (GoldCoinBg) getItem(position);
        helper.setText2(R.id.tv_title, "可用金币：" + item.getGoldCoin());
        helper.setText2(R.id.tv_info, "积分：" + item.getJf());
        // The listener captures the coin count shown when the row was bound.
        helper.findView(R.id.tv_btn_exchange).setOnClickListener(v -> exchange(item.getGoldCoin()));
    }

    public final void exchange(int goldCoin) {
        // A count of zero or less only shows a toast and sends no request.
        if (goldCoin <= 0) {
            ToastUtils2.show(getContext(), "暂无可兑换的金币");
            return;
        }
        ApiRequests.exchangeGoldCoins(goldCoin).enqueue(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                ToastUtils2.show(getContext(), "网络错误,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<String> response) {
                if (response.getCode().equals("000000")) {
                    ToastUtils2.show(getContext(), "兑换成功");
                    // Reloads the row so it shows the balances after the exchange.
                    refresh();
                } else {
                    ToastUtils2.show(getContext(), response.getMessage());
                }
            }
        });
    }

    @Override
    public void onPageLoaded(int page) {
        // The request always uses 0; page is only passed back to setPageData.
        ApiRequests.getGoldCoinAndItem(0).enqueue(new HttpCallback<ResponseData<Means>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                // Every path ends in setPageData, with null for a failed load, so each load gets
                // an answer.
                setPageData(page, null);
                ToastUtils2.show(getContext(), "网络错误,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<Means> response) {
                if (response.getCode().equals("000000")) {
                    List<GoldCoinBg> data = new ArrayList<>();
                    // The (int) cast drops any fraction of the amount, so 12.9 would show as 12.
                    data.add(new GoldCoinBg((int) response.getContent().getAmount(), response.getContent().getPoints()));
                    setPageData(page, data);
                } else {
                    setPageData(page, null);
                    ToastUtils2.show(getContext(), response.getMessage());
                }
            }
        });
    }
}
