/*
 * Shows a refreshable, pageable list of recommended goods and handles taps on each row. Each page
 * takes two requests: loadPage sends the shared goodsWords filter to get goods keys, then
 * loadGoodsByKeys fetches the full goods for those keys and hands them to the list for that page
 * number. The two filter toggles and a type-24 event change or keep the filter, then call
 * retryAfterNoNet to reload. initView must run before any of this, because it creates both
 * goodsList and goodsWords.
 */
package app.live.goods;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.base.list.YygListView;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.common.GoodsWords;
import com.gardevan.yyg.bean.common.ListGoodsKey;
import com.gardevan.yyg.bean.goods.Goods;
import com.gardevan.yyg.dialog.MainBuyGoodsDialog;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.gardevan.yyg.views.ActiveFilterView;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.base.BaseFragment;
import app.loadstate.LoadStateHelper;
import app.bean.wrapper.PayloadHolder;
import app.util2.GoodsItemBinder;
import app.util2.PriceFormatter;
import app.shop.core.util.GoodsNavigator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsRecommendFragment extends BaseFragment {

    public YygListView goodsList;
    public ActiveFilterView promoFilter, traceFilter;
    /**
     * Search filter shared by loadPage, loadGoodsByKeys and both toggles; it is null until
     * initView creates it.
     */
    public GoodsWords goodsWords;
    public static GoodsRecommendFragment newInstance() {
        Bundle args = new Bundle();
        GoodsRecommendFragment fragment = new GoodsRecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The add button opens the buy dialog only for positive stock with price type 0. The
     * live-status view opens a room only for a positive room id. Any other child id opens the
     * detail page.
     */
    private void onItemChildClick(RecyclerView.Adapter holder, View childView, int position) {
         Goods item = (GoodsItem) goodsList.getItem(position);
         switch (childView.getId()){
             case R.id.iv_btn_add:
                 if(item.getQuantity() > 0 && PriceFormatter.getPriceType(item.getSellingPrice()) == 0){
                        //显示立即购买弹窗
                     new MainBuyGoodsDialog(activity, item).show();
                 }else {
                     // Stock is checked before price type, so an out-of-stock item shows the stock
                     // message whatever its price type.
                     if(item.getQuantity() <= 0){
                             ToastUtils2.showToast(context, "当前商品无库存");
                         }else{
                             if(PriceFormatter.getPriceType(item.getSellingPrice()) == PriceFormatter.TYPE_ALLY){
                                 ToastUtils2.showToast(context, "亲，加盟用户才有资格购买哟！");
                             }else{
                                 ToastUtils2.showToast(context, "此商品不能加入购物车");
                             }
                         }
                 }
                 break;
             case R.id.llLiveStatus: //直播间
                     // A room id of 0 or less does nothing, so the tap is silently ignored.
                     if(item.getLiveRoomId() > 0){
                         GoodsNavigator.openLiveRoom(context, item.getLiveRoomId() + "");
                     }

                 break;
             default: //进入商品详情


                     GoodsDetailActivity.startWithGoods(context, item);


                 break;

         }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_recommend;
    }

    /**
     * Label 10 when the toggle is on and 0 when it is off; the reload then reaches loadPage with
     * the changed filter.
     */
    private void setPromoOnly(boolean isOnly) {
        if(isOnly){
            goodsWords.label = 10;
        }else{
            goodsWords.label = 0;
        }

        goodsList.retryAfterNoNet();
    }

    /**
     * traceabilityCode becomes 1 when on and 0 when off, then the list reloads with that filter.
     */
    private void setTraceOnly(boolean isOnly) {
        if(isOnly){
            goodsWords.traceabilityCode = 1;
        }else{
            goodsWords.traceabilityCode = 0;
        }

        goodsList.retryAfterNoNet();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goodsRefresh(PayloadHolder ph) {
        // Only type code 24 reloads the list; every other payload is ignored.
        if(ph.getTypeCode() == 24) {
            goodsList.retryAfterNoNet();
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initView() {
        goodsList = (YygListView) rootView.findViewById(R.id.refresh_list_goods);
        promoFilter =  rootView.findViewById(R.id.activeFilter1);
        traceFilter = rootView.findViewById(R.id.activeFilter2);

        // A fresh filter starts with searchType 0 and columnType 10; only label and
        // traceabilityCode are changed afterwards, by the toggles.
        goodsWords = new GoodsWords();
        goodsWords.searchType = 0;
        goodsWords.columnType = 10;
        goodsList.setEnableRefresh(true);
        goodsList.setEnableLoadMore(true);
        goodsList.setLoad(new LoadStateHelper());
        goodsList.setDataHelper(new ListDataHelper() {

            @Override
            public void bindItem(ItemViewHolder item, int itemType, int relayPosition) {
                // Every row is a GoodsItem, with one layout and item type 0, so the cast holds for
                // any position.
                GoodsItemBinder.bindGoodsItem(GoodsRecommendFragment.this.getActivity(), item, (GoodsItem) goodsList.getItem(relayPosition));
            }

            @Override
            public void requestPage(int pageNum) {
                //请求网络数据
                GoodsRecommendFragment.this.loadPage(pageNum);
            }

            @Override
            public int getItemLayoutId(int itemType) {
                 return R.layout.item_goods_common;
            }

            @Override
            public int getItemType(int position) {
                return 0;
            }
        });
        goodsList.showErrorAndReload();
        goodsList.getAdapter().setChildClickListener((holder, childView, relayPosition) -> {
            onItemChildClick(holder, childView, relayPosition);
        });

        promoFilter.setActiveText("仅展示促销活动商品", "仅展示促销活动商品");
        promoFilter.setOnActiveListener(enable -> setPromoOnly(enable));

        traceFilter.setActiveText("仅展示追溯码商品", "仅展示追溯码商品");
        traceFilter.setOnActiveListener(enable -> setTraceOnly(enable));
    }

    public final void loadPage(int pageNum){
        // The filter's current toString is stored in it via setOldString before every key request.
        goodsWords.setOldString(goodsWords.toString());
        ApiRequests.searchGoodsByCondition(pageNum, goodsWords)
                .enqueue(new HttpCallback<ResponseData<ListGoodsKey>>() {

                    @Override
                    public void onFailure(ErrorCode error) {
                            ToastUtils2.showToast(getContext(), "商品查询失败,请检查网络是否通畅");
                            // A failure passes null rather than an empty list, unlike the other
                            // error paths in this file.
                            goodsList.setRequestData(pageNum,  null);
                    }

                    @Override
                    public void onSuccess(ResponseData<ListGoodsKey> data) {
                        // "000000" is the only code treated as success. Any other code gives an
                        // empty page with the server's message and false.
                        if("000000".equals(data.getCode())){
                            ListGoodsKey key = data.getContent();
                            List<ListGoodsKey.Item> itemList = key.getList();
                            // An empty key list ends the paging with the no-goods message and
                            // skips the second request.
                            if(itemList.size() > 0){
                                loadGoodsByKeys(pageNum, itemList);
                            }else{  //没有数据了
                                goodsList.setRequestData(pageNum, new ArrayList(),false,  "暂无相关商品");
                            }


                        }else{
                            goodsList.setRequestData(pageNum, new ArrayList(), false, data.getMessage());
                        }
                    }
                });


    }

    /**
     * Each key string joins the goods id and containSpecial with no separator; for example, id 123
     * and value 1 give "1231". pageNum is carried through so the goods land on the page that was
     * asked for.
     */
    public void loadGoodsByKeys(int pageNum, List<ListGoodsKey.Item> itemList){
        List<String> itemStrings = new ArrayList<>();
        for(ListGoodsKey.Item item : itemList){
            itemStrings.add("" + item.getGoodsId() + item.getContainSpecial());
        }
         ApiRequests.goodsListNormal(itemStrings, false, goodsWords)
                 .enqueue(new HttpCallback<ResponseData<List<GoodsItem>>>() {
            @Override
            public void onFailure(ErrorCode error) {
                ToastUtils2.showToast(getContext(), "商品查询失败,请检查网络是否通畅");
                 goodsList.setRequestData(pageNum, null);
            }

            @Override
            public void onSuccess(ResponseData<List<GoodsItem>> data) {
                if("000000".equals(data.getCode())){
                    // The success branch passes the content through as returned, with no check for
                    // null.
                    goodsList.setRequestData(pageNum, data.getContent());
                }else{
                    goodsList.setRequestData(pageNum, new ArrayList(), false, data.getMessage());
                }
            }
        });


    }
}
