/*
 * Shows a paged, refreshable goods list filtered by keyword, category and sort order, fetched
 * through ApiRequests and bound by GoodsItemBinder. The base RefreshListFragment calls
 * onPageLoaded for each page, and the callback hands rows back through setPageData or requestData.
 * The public setters change the shared filter fields and call reload(), so the next page request
 * uses the new values. onPostInit routes child clicks on a row to the buy dialog, a live room or
 * the detail screen.
 */
package app.goods.promotion;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.base.PageList;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.goods.Goods;
import com.gardevan.yyg.dialog.MainBuyGoodsDialog;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.hz.purchase.R;

import f.h.a.l.adapter.ItemViewHolder;
import app.api.request.ApiRequests;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.list.RefreshListFragment;
import app.toast.ToastUtils;
import app.util2.GoodsItemBinder;
import app.util2.PriceFormatter;
import app.shop.core.util.GoodsNavigator;

import java.util.ArrayList;

public class GoodsSearchFragment extends RefreshListFragment {


    /**
     * Filter and sort state that every onPageLoaded call reads at request time.
     */
    public int categoryId = 0;
    public String keyword = "";
    public int sortField = 1;
    /**
     * A value of 1 is sent as "desc"; any other value, such as 0 or 2, is sent as "asc".
     */
    public int sortOrder = 1;
    @Override
    public boolean isRefreshEnabled() {
        return true;
    }
    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    public static GoodsSearchFragment newInstance() {
        Bundle args = new Bundle();
        GoodsSearchFragment fragment = new GoodsSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemType(int position) {
        // Every row uses the same layout, so position is not consulted.
        return R.layout.item_goods_common;
    }

    @Override
    public void onBindItem(ItemViewHolder viewHolder, int position) {
        GoodsItem goodsItem = (GoodsItem) getItem(position);
        GoodsItemBinder.bindGoodsItem(getActivity(), viewHolder, goodsItem);
    }


    /**
     * Acts on the clicked view id. For the add button, stock above 0 with price type 0 opens the
     * buy dialog, and stock of 0 or below shows the out-of-stock toast. Otherwise the toast
     * depends on whether the price type is TYPE_ALLY; for example, quantity 3 with price type
     * TYPE_ALLY gives the members-only toast. Any child id other than the add button and the
     * live-status view opens the detail screen.
     */
    private void onItemChildClick(RecyclerView.Adapter adapter, View view, int position) {
        Goods item = (GoodsItem) getItem(position);
        int id = view.getId();
        if (id == R.id.iv_btn_add) {
            if (item.getQuantity() > 0 && PriceFormatter.getPriceType(item.getSellingPrice()) == 0) {
                new MainBuyGoodsDialog(getActivity(), item).show();
            } else if(item.getQuantity() <= 0){
                ToastUtils.show(getContext(), "当前商品无库存");
            }else {
                if (PriceFormatter.getPriceType(item.getSellingPrice()) == PriceFormatter.TYPE_ALLY) {
                    ToastUtils.show(getContext(), "亲，加盟用户才有资格购买哟！");
                } else {
                    ToastUtils.show(getContext(), "此商品不能加入购物车");
                }
            }

        }else if(id == R.id.llLiveStatus){
            // Only a positive live room id opens the room, and the id is passed as a string.
            if(item.getLiveRoomId() > 0){
                GoodsNavigator.openLiveRoom(getContext(), "" + item.getLiveRoomId());
            }

        }else {
            GoodsDetailActivity.start(getContext(), item);
        }

    }

    @Override
    public void onPostInit() {
        super.onPostInit();
        getAdapter().setChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });
    }

    @Override
    public void onPageLoaded(int pageNo) {
        // Only the code "000000" counts as success. A non-empty list goes to setPageData. An empty
        // list, or a non-success code, goes to requestData with an empty list and a message: a
        // fixed no-goods text or the server's message. A network failure shows a toast and passes
        // null for the page.
        ApiRequests.getCustomerGoodsPricingPage(pageNo,keyword,categoryId,sortField,sortOrder == 1 ? "desc":"asc").execute(new HttpCallback<ResponseData<PageList<GoodsItem>>>() {
            @Override
            public void onFailure(ErrorCode e) {
                ToastUtils.show(getContext(), "商品查询失败,请检查网络是否通畅");
                setPageData(pageNo, null);
            }

            @Override
            public void onSuccess(ResponseData<PageList<GoodsItem>> pIResponseData) {
                if ("000000".equals(pIResponseData.getCode())) {
                    if(pIResponseData.getContent().getList().size() > 0){
                        setPageData(pageNo, pIResponseData.getContent().getList());
                    }else {
                        requestData(pageNo, new ArrayList<>(),"暂无相关商品");
                    }

                } else {
                    requestData(pageNo, new ArrayList<>(),pIResponseData.getMessage());
                }
            }
        });

    }

    /**
     * Each setter triggers reload(), so setSortParams changes both sort values with a single
     * reload instead of two.
     */
    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        reload();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        reload();
    }

    public void setSortParams(int sortField, int sortOrder) {
        this.sortField = sortField;
        this.sortOrder = sortOrder;
        reload();
    }

}
