/*
 * Shows a paged special-promotion goods list using two requests per page: requestPage fetches the
 * goods ids for the page, then requestGoods fetches the goods for those ids and hands them to the
 * base RefreshListFragment. activityType, keyword and sortOrder are the shared filter fields, and
 * their setters call reload(). onPostInit gives the list a custom footer, an empty layout and a
 * background color. It also routes row child clicks through the same add-to-cart, live-room and
 * detail rules as the goods search list.
 */
package app.goods.promotion;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.xbase.xui.views.RefreshListView;
import com.gardevan.yyg.bean.base.PageList;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.goods.Goods;
import com.gardevan.yyg.dialog.MainBuyGoodsDialog;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.hz.purchase.R;

import f.h.a.l.adapter.ItemViewHolder;
import app.api.request.ApiRequests;
import app.http.TaskManager;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.list.RefreshListFragment;
import app.loadstate.LoadStateHelper;
import app.toast.ToastUtils;
import app.util2.GoodsItemBinder;
import app.util2.PriceFormatter;
import app.shop.core.util.GoodsNavigator;

import java.util.ArrayList;
import java.util.List;

public class SpecialActivityFragment extends RefreshListFragment {
    public int activityType = 1;
    public String keyword = "";
    public int sortOrder = 0;
    public static SpecialActivityFragment newInstance() {
        Bundle args = new Bundle();
        SpecialActivityFragment fragment = new SpecialActivityFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public boolean isRefreshEnabled() {
        return true;
    }
    @Override
    public int getItemType(int position) {
        return R.layout.item_special_goods;
    }

    @Override
    public void onBindItem(ItemViewHolder viewHolder, int position) {
        GoodsItem goodsItem = (GoodsItem) getItem(position);
        // Clears the item's entity through setActivity119Entity(null) before binding, so the
        // binder never sees one; the change stays on the item object itself.
        goodsItem.setActivity119Entity(null);
        GoodsItemBinder.bindGoodsItem(getActivity(), viewHolder, goodsItem);

    }


    /**
     * Same rules as in GoodsSearchFragment: the add button acts on stock and price type, the
     * live-status view opens a room only for a positive id, and any other child id opens the
     * detail screen.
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
        setListFooter(new RefreshListView.ExtraItemAdapter() {
            @Override
            public int getLayoutRes() {
                return R.layout.layout_custom_item_foot_special;
            }

            @Override
            public void bindViewHolder(ItemViewHolder holder) {

            }
        });
        // The same color is set on the list and on its SmartRefreshLayout, so both areas match.
        setListBackground(Color.parseColor("#E83D33"));
        refreshListView.getSmartRefreshLayout().setBackgroundColor(Color.parseColor("#E83D33"));
        setLoadHelper(new LoadStateHelper() {
            @Override
            public int getEmptyLayoutId() {
                return R.layout.layout_base_empty_special;
            }
        });
        getAdapter().setChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });
    }

    @Override
    public void onPageLoaded(int pageNo) {
        requestPage(pageNo);
    }

    // 先查询本页商品id,再按id查询商品
    public final void requestPage(int pageNo) {
        // Cancels any pending task under the "ActiveSpecial" tag before a new page is requested.
        TaskManager.getInstance().cancelByTag("ActiveSpecial");
        // The server page is pageNo + 1, so list page 0 is requested as page 1.
        ApiRequests.createSpecialPromotionRequest(pageNo + 1, activityType, keyword, sortOrder).execute(new HttpCallback<ResponseData<PageList<String>>>() {
            @Override
            public void onFailure(ErrorCode e) {
                setPageData(pageNo, null);
                ToastUtils.show(getContext(), "查询失败,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<PageList<String>> pIResponseData) {
                if (pIResponseData.getCode().equals("000000")) {
                    // Null content, a null list or an empty list all end the page as empty with a
                    // fixed no-goods message; only a non-empty id list goes on to requestGoods.
                    if(pIResponseData.getContent() == null || pIResponseData.getContent().getList() == null || pIResponseData.getContent().getList().size() <= 0){
                        requestData(pageNo, new ArrayList<>(), "暂无相关商品");
                    }else {
                        requestGoods(pageNo, pIResponseData.getContent().getList());
                    }

                } else {
                    setPageData(pageNo, null);
                    ToastUtils.show(getContext(), pIResponseData.getMessage());
                }
            }
        });

    }

    /**
     * Second step, loading the goods for the ids from requestPage. Success passes the returned
     * list straight to setPageData; a non-success code ends the page with an empty list and the
     * server message.
     */
    public void requestGoods(int pageNo,List<String> goodsIds){
        ApiRequests.goodsList(goodsIds, false, null).execute(new HttpCallback<ResponseData<List<GoodsItem>>>() {
            @Override
            public void onFailure(ErrorCode e) {
                ToastUtils.show(getContext(), "商品查询失败,请检查网络是否通畅");
                setPageData(pageNo, null);
            }

            @Override
            public void onSuccess(ResponseData<List<GoodsItem>> pIResponseData) {
                if ("000000".equals(pIResponseData.getCode())) {
                    setPageData(pageNo, pIResponseData.getContent());
                } else {
                    requestData(pageNo, new ArrayList<>(),pIResponseData.getMessage());
                }
            }
        });
    }

    public void setSortOrder(int type){
        this.sortOrder = type;
        reload();
    }

    /**
     * A new activity type always restarts at sortOrder 0 before reloading.
     */
    public void setActivityType(int activityType) {
        this.sortOrder = 0;
        this.activityType = activityType;
        reload();
    }

    /**
     * Reloads only when the keyword actually changes. From empty, only a non-empty value reloads;
     * from non-empty, any unequal value does. For example, "" then "" does nothing, "abc" then
     * "abc" does nothing, and "abc" then "" reloads.
     */
    public void setKeyword(String keyword) {
        if(TextUtils.isEmpty(this.keyword)){
            if(!TextUtils.isEmpty(keyword)){
                this.keyword = keyword;
                reload();
            }

        }else {
            if(!this.keyword.equals(keyword)){
                this.keyword = keyword;
                reload();
            }
        }

    }

}
