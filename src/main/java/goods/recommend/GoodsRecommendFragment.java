/*
 * Shows a paged goods list for one menu id, with two toggles that limit the list to promotion
 * goods or traceable goods. Each toggle stores a 0/1 flag and reloads the list. loadPage then
 * sends the menu id and both flags with every page request and hands the result, or null, back to
 * the list view. Taps on a row's add button, live badge or body open a buy dialog or a live room,
 * show a toast, or open the goods detail page.
 */
package goods.recommend;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.base.list.YygListView;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.goods.Goods;
import com.gardevan.yyg.dialog.MainBuyGoodsDialog;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.gardevan.yyg.views.ActiveFilterView;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.base.BaseFragment;
import app.loadstate.LoadStateHelper;
import app.util2.GoodsItemBinder;
import app.util2.PriceFormatter;
import app.shop.core.util.GoodsNavigator;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;
import app.framework.core.ui.toast.ToastUtils2;

import java.util.List;

/**
 * 商品推荐列表
 *
 */
public class GoodsRecommendFragment extends BaseFragment {
    public YygListView goodsListView;
    /**
     * menuId comes from the "menuId" argument and is -1 when the key is missing. traceOnly is a
     * 0/1 flag set by the trace toggle.
     */
    public int menuId, traceOnly;
    public ActiveFilterView promotionFilterView, traceFilterView;
    public int promotionOnly = 0;

    public static GoodsRecommendFragment newInstance(int menuId) {
        Bundle args = new Bundle();
        args.putInt("menuId", menuId);
        GoodsRecommendFragment fragment = new GoodsRecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        promotionFilterView = (ActiveFilterView) findView(R.id.activeFilter1);
        traceFilterView = (ActiveFilterView) findView(R.id.activeFilter2);
        promotionFilterView.setActiveText("仅展示促销活动商品", "仅展示促销活动商品");
        promotionFilterView.setOnActiveListener(active -> setPromotionOnly(active));
        traceFilterView.setActiveText("仅展示追溯码商品", "仅展示追溯码商品");
        traceFilterView.setOnActiveListener(active -> setTraceOnly(active));
        goodsListView = (YygListView) rootView.findViewById(R.id.refresh_list_goods);
        goodsListView.setEnableRefresh(true);
        goodsListView.setEnableLoadMore(true);
        // Replaces the empty-state hint with a goods-specific message.
        goodsListView.setLoad(new LoadStateHelper() {
            @Override
            public void bindEmptyView(View view, boolean isLoadMore, Object status) {
                super.bindEmptyView(view, isLoadMore, status);
                TextView tv = view.findViewById(R.id.tv_hint);
                if (tv != null) {
                    tv.setText("暂无相关商品");
                }
            }
        });
        goodsListView.setDataHelper(new ListDataHelper() {
            @Override
            public int getItemLayout(int viewType) {
                return R.layout.item_goods_common;
            }

            @Override
            public void bindItem(ItemViewHolder holder, int viewType, int position) {
                // All rows share one layout and view type 0. Binding is delegated to
                // GoodsItemBinder, and page requests go to loadPage.
                GoodsItem item = (GoodsItem) goodsListView.getItem(position);
                // 用公共的
                GoodsItemBinder.bindGoodsItem(getActivity(), holder, item);
            }

            @Override
            public void requestPage(int page) {
                loadPage(page);
            }

            @Override
            public int getViewType(int position) {
                return 0;
            }
        });
        goodsListView.showErrorAndReload();
        goodsListView.getAdapter().setOnItemChildClickListener((adapter, view, position) -> {
            onGoodsChildClick(adapter, view, position);

        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_recommend;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            menuId = bundle.getInt("menuId", -1);
        }
    }


    private void onGoodsChildClick(RecyclerView.Adapter adapter, View view, int position) {
        // Row items are GoodsItem objects, cast here and handled through the Goods type.
        Goods item = (GoodsItem) goodsListView.getItem(position);
        switch (view.getId()) {
            case R.id.iv_btn_add:
                // The buy dialog opens only when the item is in stock and its price type is 0.
                // Otherwise, zero or negative stock shows the no-stock toast whatever the price
                // type. In-stock TYPE_ALLY items show the members-only toast, and any other price
                // type cannot be added to the cart. For example, quantity 5 with price type 0
                // opens the dialog, and quantity 0 shows the no-stock toast.
                if (item.getQuantity() > 0 && PriceFormatter.getPriceType(item.getSellingPrice()) == 0) {
                    new MainBuyGoodsDialog(activity, item).show();
                } else if (item.getQuantity() <= 0) {
                    ToastUtils2.show(context, "当前商品无库存");
                } else if (PriceFormatter.getPriceType(item.getSellingPrice()) == PriceFormatter.TYPE_ALLY) {
                    ToastUtils2.show(context, "亲，加盟用户才有资格购买哟！");
                } else {
                    ToastUtils2.show(context, "此商品不能加入购物车");
                }
                break;
            case R.id.llLiveStatus:
                // A room id of 0 or less ignores the tap, so items without a live room do nothing.
                if (item.getLiveRoomId() > 0) {
                    // 打开直播
                    String roomId = item.getLiveRoomId() + "";
                    GoodsNavigator.openLiveRoom(context, roomId);
                }
                break;
            default:
                GoodsDetailActivity.startWithGoods(context, item);
                break;
        }
    }


    /**
     * The flag must be set before reload, because loadPage reads the field when it builds the
     * request.
     */
    private void setPromotionOnly(boolean isPromotion) {
        promotionOnly = isPromotion ? 1 : 0;
        goodsListView.reload();
    }

    private void setTraceOnly(boolean traceOnly) {
        this.traceOnly = traceOnly ? 1 : 0;
        goodsListView.reload();
    }

    public final void loadPage(int page) {
        // Sends page + 1 with 12 items per page, so a requestPage of 0 asks the server for page 1.
        // A non-"000000" code and a network failure both report null for that page.
        ApiRequests.fetchGoodsList(page + 1, 12, menuId, promotionOnly, traceOnly).execute(new HttpCallback<ResponseData<List<GoodsItem>>>() {
            @Override
            public void onSuccess(ResponseData<List<GoodsItem>> data) {
                if (data.getCode().equals("000000")) {
                    goodsListView.setRequestData(page, data.getContent());
                } else {
                    goodsListView.setRequestData(page, null);
                }
            }

            @Override
            public void onFailure(ErrorCode error) {
                goodsListView.setRequestData(page, null);
            }
        });
    }
}
