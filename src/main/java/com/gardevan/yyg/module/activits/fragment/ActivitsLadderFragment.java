/*
 * Reuses the list rows and paging of DiscountGoodsFragment but changes its data source and header.
 * onPageLoaded fetches the requested page from the ladder-price search and hands the rows back to
 * the parent through setPageData.
 */
package com.gardevan.yyg.module.activits.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.gardevan.yyg.bean.base.PageList;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.GoodsItem;

import app.api.request.ApiRequests;
import app.framework.core.ui.toast.ToastUtils2;
import app.goods.promotion.DiscountGoodsFragment;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;

/**
 * 阶梯好价: the ladder-price goods, page by page, in the rows of the discount list and without its
 * type and zone filters.
 */
public class ActivitsLadderFragment extends DiscountGoodsFragment {

    public static ActivitsLadderFragment newInstance() {
        Bundle args = new Bundle();
        ActivitsLadderFragment fragment = new ActivitsLadderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createHeaderView(ViewGroup parent) {
        // Returning null gives the list no header view, so the parent's type and zone filters
        // don't appear.
        return null;
    }

    @Override
    public void onPageLoaded(int page) {
        // Sends 0 and an empty string as the first two arguments on every page, so only the page
        // number differs between requests.
        ApiRequests.createLadderPriceSearchRequest(0, "", page).enqueue(new HttpCallback<ResponseData<PageList<GoodsItem>>>() {
            @Override
            public void onSuccess(ResponseData<PageList<GoodsItem>> result) {
                if ("000000".equals(result.getCode()) && result.getContent() != null) {
                    setPageData(page, result.getContent().getList());
                } else {
                    // Each outcome calls setPageData for the requested page: rows on success, and
                    // null on a non-success code, missing content or a network failure, each shown
                    // with a toast.
                    setPageData(page, null);
                    ToastUtils2.show(getContext(), result.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode error) {
                setPageData(page, null);
                ToastUtils2.show(getContext(), "查询失败,请检查网络是否通畅");
            }
        });
    }
}
