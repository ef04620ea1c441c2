/*
 * Shows a paged list of recommended goods and handles taps on its items. Loading runs in two
 * steps. While recommendId is unset, fetchRecommendId asks the ad service for the "cart" page's
 * ads and stores the id of the "cartRecommendFor" entry. It then calls loadPage again, and
 * loadPage pages through the goods for that id, handing each result to setRequestData. onViewInit
 * must run first, because it installs the empty and loading layouts, the item binder that routes
 * page requests to loadPage, and the click handler that opens a live room, a buy dialog or the
 * goods detail page.
 */
package com.gardevan.yyg.main.cart;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.util2.GoodsItemBinder;
import app.util2.PriceFormatter;
import app.shop.core.util.GoodsNavigator;
import app.loadstate.LoadStateHelper;

import com.gardevan.yyg.base.list.YygListView;
import com.gardevan.yyg.bean.base.PageResult;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.AdvUnit;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.dialog.MainBuyGoodsDialog;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.hz.purchase.R;

import java.util.ArrayList;
import java.util.Map;

public class EmptyRecommendView extends YygListView {
    /**
     * Starts at -1. Any value of 0 or below makes loadPage fetch the id first, and once an id
     * arrives it is kept for every later page.
     */
    public int recommendId = -1;

    /**
     * Kept by each constructor. It must be an Activity for the add button to work, because
     * handleItemClick casts it to one to open the buy dialog.
     */
    public Context hostContext;

    public EmptyRecommendView(Context context) {
        super(context);
        this.hostContext = context;
    }


    /**
     * Chooses the action by the id of the tapped child view. The live-status badge and the add
     * button have their own branches, and any other view opens the goods detail page.
     */
    private void handleItemClick(RecyclerView.Adapter holder, View view, int position) {
        GoodsItem goodsItem = (GoodsItem) getItem(position);
        int clickResId = view.getId();
        if (clickResId == R.id.llLiveStatus) {
            // A live room id of 0 or below means there is no room, so tapping the badge does
            // nothing.
            if (goodsItem.getLiveRoomId() > 0) {
                GoodsNavigator.openLiveRoom(getContext(), goodsItem.getLiveRoomId() + "");
            }
        } else if (clickResId == R.id.iv_btn_add) {
            // The dialog opens only when stock is positive and the price type is 0. Otherwise the
            // checks run in order, so an out-of-stock item shows the stock message even if its
            // price type would also block it.
            if (goodsItem.getQuantity() > 0 && PriceFormatter.getPriceType(goodsItem.getSellingPrice()) == 0) {
                new MainBuyGoodsDialog((Activity) hostContext, goodsItem).show();
            } else if (goodsItem.getQuantity() <= 0) {
                ToastUtils2.show(hostContext, "当前商品无库存");
            } else if (PriceFormatter.getPriceType(goodsItem.getSellingPrice()) == PriceFormatter.TYPE_ALLY) {
                ToastUtils2.show(hostContext, "亲，加盟用户才有资格购买哟！");
            } else {
                ToastUtils2.show(hostContext, "此商品不能加入购物车");
            }
        } else {
            GoodsDetailActivity.startWithGoods(hostContext, goodsItem);
        }
    }

    @Override
    public void onViewInit() {
        super.onViewInit();
        setEnableLoadMore(true);
        setLoad(new LoadStateHelper() {
            @Override
            public int getEmptyLayoutId() {
                return R.layout.activity_main_empty;

            }

            @Override
            public void bindLoadView(View view, boolean isLoading, Object data) {
                super.bindLoadView(view, isLoading, data);
                if (isLoading) {
                    // The colour is applied only while loading. When loading ends, the view keeps
                    // whatever background it had.
                    view.setBackgroundColor(getResources().getColor(R.color.common_bg_2));
                }
            }
        });
        setDataHelper(new ListDataHelper() {
            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_goods_common;
            }

            @Override
            public void bindItem(ItemViewHolder holder, int viewType, int position) {
                GoodsItem item = (GoodsItem) EmptyRecommendView.this.getItem(position);
                GoodsItemBinder.bindGoodsItem(EmptyRecommendView.this.getContext(), holder, item);
            }

            @Override
            public int getItemViewType(int position) {
                // Every row uses the same goods layout, so there is only one view type.
                return 0;
            }

            @Override
            public void requestPage(int page) {
                EmptyRecommendView.this.loadPage(page);
            }
        });
        showErrorAndReload();
        getAdapter().setOnItemClickListener((holder2, view, position) -> {
            handleItemClick(holder2, view, position);
        });
    }

    public void loadPage(int page) {
        // Any requested page waits on the id lookup, which then calls back into this method with
        // the same page.
        if (recommendId <= 0) {
            fetchRecommendId(page);
        } else {
            // The list counts pages from 0 but the server counts from 1, so list page 0 requests
            // server page 1.
            ApiRequests.getRecommendAds(page + 1, recommendId).enqueue(new HttpCallback<ResponseData<PageResult<GoodsItem>>>() {
                @Override
                public void onFailure(ErrorCode error) {
                    // A network failure is reported for the requested page with null data.
                    setRequestData(page, null);
                    ToastUtils2.show(getContext(), "查询失败,请检查网络是否通畅");
                }

                @Override
                public void onSuccess(ResponseData<PageResult<GoodsItem>> response) {
                    // Success needs the code "000000" and non-null content. Anything else is
                    // handled like a failure, with null data for page 0.
                    if (response.getCode().equals("000000") && response.getContent() != null) {
                        setRequestData(page, response.getContent().getResult());
                        // If the requested server page is above the reported total, an empty list
                        // is also posted for the next list page. For example, with a total of 3,
                        // list page 3 requests server page 4, and 4 > 3 adds an empty page 4.
                        if (page + 1 > response.getContent().getTotal()) {
                            setRequestData(page + 1, new ArrayList<GoodsItem>());
                        }
                    } else {
                        // Reports page 0, not the requested page.
                        setRequestData(0, null);
                    }
                }
            });
        }
    }


    public void fetchRecommendId(final int page) {
        // The response maps ad slot keys to units, and only the "cartRecommendFor" key is used.
        ApiRequests.getAdByPageName("cart").enqueue(new HttpCallback<ResponseData<Map<String, AdvUnit>>>() {
            @Override
            public void onFailure(ErrorCode error) {
                // A failed lookup reports null for page 0 whatever page was asked for, and
                // recommendId stays unset so the next load tries again.
                setRequestData(0, null);
                ToastUtils2.show(getContext(), "查询失败,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<Map<String, AdvUnit>> response) {
                if (response.getCode().equals("000000") && response.getContent() != null && response.getContent().get("cartRecommendFor") != null) {
                    // Caching the id here means the next loadPage call goes straight to the goods
                    // request.
                    recommendId = response.getContent().get("cartRecommendFor").getId();
                    loadPage(page);
                } else {
                    setRequestData(0, null);
                }
            }
        });
    }

    public EmptyRecommendView(Context context, AttributeSet attrs) {
        // Stores the context just as the one-argument constructor does, so inflated views can open
        // the buy dialog.
        super(context, attrs);
        this.hostContext = context;
    }

    public EmptyRecommendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.hostContext = context;
    }
}
