/*
 * Shows a paged goods list whose data source is chosen by the int passed under "type". A value of
 * 1 first fetches a page of goods ids from pushDeliveryGoodsIdPage, and 2 does the same from
 * pushDiscountedGoodsPage. Any other value ends each page with null data. For types 1 and 2 the
 * ids are then resolved into GoodsItem details through loadGoodsByIds, and every outcome, success
 * or failure, ends in listView.setRequestData with the same page number the list asked for.
 * handleIntent fills title and goodsType, which initData and onLoadPage then read. Child clicks on
 * an item open a buy dialog, a live room or the goods detail screen.
 */
package com.gardevan.yyg.module.product;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.base.BaseViewModel;
import app.ui.binding.YygListBinding2;
import app.util2.GoodsItemBinder;
import app.util2.PriceFormatter;
import app.shop.core.util.GoodsNavigator;

import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.ai.AiGoodsIds;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.goods.Goods;
import com.gardevan.yyg.dialog.MainBuyGoodsDialog;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.hz.purchase.R;

import java.util.ArrayList;
import java.util.List;

public class GoodTypeListActivity extends BaseV2Activity<YygListBinding2, BaseViewModel> {
    /**
     * Header text taken from the "title" extra; start substitutes "" for a null title.
     */
    public String title;
    /**
     * Selects the loader in onLoadPage: 1 for the id-push source, 2 for the discounted source, any
     * other value for no data; -1 when the extra is absent.
     */
    public int goodsType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_list_type;
    }

    public static void start(Context context, String title, int goodsType) {
        Intent intent = new Intent(context, GoodTypeListActivity.class);
        // Passing "" instead of null means screens opened through start always get a non-null
        // header title.
        intent.putExtra("title", title == null ? "" : title);
        intent.putExtra("type", goodsType);
        context.startActivity(intent);
    }

    @Override
    public void handleIntent(Intent intent) {
        title = intent.getStringExtra("title");
        // The -1 default lands in onLoadPage's else branch, so a missing type shows an empty list
        // rather than calling either id API.
        goodsType = intent.getIntExtra("type", -1);
    }


    @Override
    public void initData() {
        // The header's first icon acts as a back button and simply finishes the activity.
        binding.includedLayout.imageFirst.setOnClickListener(this::onBackClicked);
        binding.includedLayout.textFirst.setText(title);
    }

    @Override
    public void initView() {
        binding.listView.setEnableRefresh(true);
        binding.listView.setEnableLoadMore(true);
        // One item type and one layout are used for every row; the list calls onLoadPage with the
        // page number for both refresh and load-more, since both are enabled above.
        binding.listView.setDataHelper(new ListDataHelper() {
            @Override
            public void onBindItem(ItemViewHolder holder, int itemType, int position) {
                // Rows are cast to GoodsItem, so every page handed to setRequestData must contain
                // only GoodsItem objects.
                GoodsItemBinder.bindGoodsItem(GoodTypeListActivity.this, holder, (GoodsItem) binding.listView.getItem(position));
            }

            @Override
            public int getItemViewType(int position) {
                return 0;
            }

            @Override
            public int getItemLayout(int itemType) {
                return R.layout.item_goods_common;
            }

            @Override
            public void onLoadPage(int page) {
                if (getType(GoodTypeListActivity.this) == 1) {
                    loadRecommendPage(GoodTypeListActivity.this, page);
                } else if (getType(GoodTypeListActivity.this) == 2) {
                    loadSimilarPage(GoodTypeListActivity.this, page);
                } else {
                    // Passing null data for an unknown type still completes the request, so the
                    // list does not wait on a page that never arrives.
                    getBindingForDefaultLoad(GoodTypeListActivity.this).listView.setRequestData(page, null);
                }
            }
        });
        binding.listView.showErrorAndReload();
        // All child-view clicks inside a row, including ones not matched by id, go through
        // onGoodsItemChildClick.
        binding.listView.getAdapter().setOnItemChildClickListener(this::onGoodsItemChildClick);
    }

    @Override
    public void initListeners() {

    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onGoodsItemChildClick(RecyclerView.Adapter adapter, View view, int position) {
        // The row object is cast to GoodsItem and held through its Goods supertype; the switch
        // below picks the action from the id of the tapped child view.
        Goods goodsItem = (GoodsItem) binding.listView.getItem(position);
        switch (view.getId()) {
            case R.id.iv_btn_add:
                // The buy dialog opens only when stock is positive and the price type is 0.
                // Otherwise the messages are checked in order: zero or negative stock first, so
                // quantity 0 always gives the no-stock message whatever the price, then the ally
                // price type, then a generic refusal.
                if (goodsItem.getQuantity() > 0 && PriceFormatter.getPriceType(goodsItem.getSellingPrice()) == 0) {
                    MainBuyGoodsDialog dialog = new MainBuyGoodsDialog(this, goodsItem);
                    dialog.show();
                } else if (goodsItem.getQuantity() <= 0) {
                    ToastUtils2.show(this, "当前商品无库存");
                } else if (PriceFormatter.getPriceType(goodsItem.getSellingPrice()) == PriceFormatter.TYPE_ALLY) {
                    ToastUtils2.show(this, "亲，加盟用户才有资格购买哟！");
                } else {
                    ToastUtils2.show(this, "此商品不能加入购物车");
                }
                break;
            case R.id.llLiveStatus:
                // Only a positive live room id opens the room; the id is passed on as a string
                // built by concatenation.
                if (goodsItem.getLiveRoomId() > 0) {
                    GoodsNavigator.openLiveRoom(this, goodsItem.getLiveRoomId() + "");
                }
                break;
            // Any other child id opens the goods detail screen for this item.
            default:
                GoodsDetailActivity.startWithGoods(this, goodsItem);
                break;
        }
    }

    /**
     * 根据商品ID列表查询商品信息
     */
    public void loadGoodsByIds(int page, List<String> goodsIds) {
        // Resolves an id list into goods through goodsListNormal. A network failure shows a toast
        // and ends the page with null. Code "000000" with a non-empty list delivers the items with
        // an empty message. Code "000000" with an empty list delivers an empty list with a
        // no-goods message. Any other code delivers an empty list with the server's message. The
        // page argument is passed through unchanged so the result is matched to the request the
        // list made.
        ApiRequests.goodsListNormal(goodsIds, false, null).execute(new HttpCallback<ResponseData<List<GoodsItem>>>() {
            @Override
            public void onFailure(ErrorCode code) {
                ToastUtils2.show(GoodTypeListActivity.this, "商品查询失败,请检查网络是否通畅");
                getBindingForQueryFailure(GoodTypeListActivity.this).listView.setRequestData(page, null);
            }

            @Override
            public void onSuccess(ResponseData<List<GoodsItem>> data) {
                if ("000000".equals(data.getCode())) {
                    if (data.getContent().size() > 0) {
                        getBindingForQueryResult(GoodTypeListActivity.this).listView.setRequestData(page, data.getContent(), false, "");
                    } else {
                        getBindingForEmptyResult(GoodTypeListActivity.this).listView.setRequestData(page, new ArrayList<>(), false, "暂无相关商品");
                    }
                } else {
                    getBindingForErrorMessage(GoodTypeListActivity.this).listView.setRequestData(page, new ArrayList<>(), false, data.getMessage());
                }
            }
        });
    }


    public final void loadAiRecommend(int page) {
        // The list's page value is sent to the API plus one, so list page 1 requests API page 2.
        // The leading 3 is passed as given.
        ApiRequests.pushDeliveryGoodsIdPage(3, page + 1).execute(new HttpCallback<ResponseData<AiGoodsIds>>() {
            @Override
            public void onFailure(ErrorCode code) {
                getBindingForAiError(GoodTypeListActivity.this).listView.setRequestData(page, null);
            }

            @Override
            public void onSuccess(ResponseData<AiGoodsIds> data) {
                // Any of these three, a non-success code, no content or no id list, ends the page
                // with null. Otherwise the ids are chained into loadGoodsByIds, which finishes the
                // same page.
                if (!data.getCode().equals("000000") || data.getContent() == null || data.getContent().goodsIdList == null) {
                    getBindingForAiFailure(GoodTypeListActivity.this).listView.setRequestData(page, null);
                    return;
                }
                loadGoodsByIds(page, data.getContent().goodsIdList);

            }
        });
    }

    public final void loadAiSimilar(int page) {
        // Same flow as loadAiRecommend, using the discounted-goods id endpoint and the same page
        // offset of one.
        ApiRequests.pushDiscountedGoodsPage(3, page + 1).execute(new HttpCallback<ResponseData<AiGoodsIds>>() {
            @Override
            public void onFailure(ErrorCode code) {
                getBindingForSimilarError(GoodTypeListActivity.this).listView.setRequestData(page, null);
            }

            @Override
            public void onSuccess(ResponseData<AiGoodsIds> data) {
                if (!data.getCode().equals("000000") || data.getContent() == null || data.getContent().goodsIdList == null) {
                    getBindingForSimilarFailure(GoodTypeListActivity.this).listView.setRequestData(page, null);
                    return;
                }
                loadGoodsByIds(page, data.getContent().goodsIdList);

            }
        });
    }

    /**
     * These static helpers only read the activity's field or forward to its method; the anonymous
     * list and HTTP callbacks above call them with the outer instance.
     */
    public static int getType(GoodTypeListActivity goodTypeListActivity) {
        return goodTypeListActivity.goodsType;
    }

    public static void loadRecommendPage(GoodTypeListActivity goodTypeListActivity, int page) {
        goodTypeListActivity.loadAiRecommend(page);
    }

    public static void loadSimilarPage(GoodTypeListActivity goodTypeListActivity, int page) {
        goodTypeListActivity.loadAiSimilar(page);
    }

    /**
     * Every getBindingFor helper below returns the same binding object; the names only label the
     * path that calls each one.
     */
    public static YygListBinding2 getBindingForDefaultLoad(GoodTypeListActivity goodTypeListActivity) {
        return goodTypeListActivity.binding;
    }

    public static YygListBinding2 getBindingForLoadMore(GoodTypeListActivity goodTypeListActivity) {
        return goodTypeListActivity.binding;
    }

    public static YygListBinding2 getBindingForAiError(GoodTypeListActivity goodTypeListActivity) {
        return goodTypeListActivity.binding;
    }

    public static YygListBinding2 getBindingForAiFailure(GoodTypeListActivity goodTypeListActivity) {
        return goodTypeListActivity.binding;
    }

    public static YygListBinding2 getBindingForSimilarError(GoodTypeListActivity goodTypeListActivity) {
        return goodTypeListActivity.binding;
    }

    public static YygListBinding2 getBindingForSimilarFailure(GoodTypeListActivity goodTypeListActivity) {
        return goodTypeListActivity.binding;
    }

    public static YygListBinding2 getBindingForQueryFailure(GoodTypeListActivity goodTypeListActivity) {
        return goodTypeListActivity.binding;
    }

    public static YygListBinding2 getBindingForQueryResult(GoodTypeListActivity goodTypeListActivity) {
        return goodTypeListActivity.binding;
    }

    public static YygListBinding2 getBindingForEmptyResult(GoodTypeListActivity goodTypeListActivity) {
        return goodTypeListActivity.binding;
    }

    public static YygListBinding2 getBindingForErrorMessage(GoodTypeListActivity goodTypeListActivity) {
        return goodTypeListActivity.binding;
    }
}
