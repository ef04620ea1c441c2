/*
 * Shows a paged list of goods for a coupon, filtered by scope and an optional keyword. Each page
 * takes two requests: onPageLoaded fetches goods identifiers, then fetchGoods turns them into
 * keys, fetches full goods items and hands them to setPageData. Coupon and scope come from
 * arguments written by newInstance and read in onCreate, and setKeyword changes the filter and
 * refreshes. Clicks on a row's child views go through onItemChildClick to the buy dialog, a live
 * room or the details screen.
 */
package goods;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.common.ListGoodsKey;
import com.gardevan.yyg.bean.goods.Goods;
import com.gardevan.yyg.dialog.MainBuyGoodsDialog;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.list.RefreshListFragment;
import app.util2.GoodsItemBinder;
import app.util2.PriceFormatter;
import app.shop.core.util.GoodsNavigator;

import java.util.ArrayList;
import java.util.List;

public class GoodsFragment extends RefreshListFragment {
    /**
     * Filled in onCreate from the "couponEntityId" argument, so newInstance and onCreate must use
     * the same keys.
     */
    public String couponId;// 优惠券
    public String scope;// 范围
    /**
     * Null until setKeyword is called, and sent with every page request.
     */
    public String keyword;// 关键字

    public static GoodsFragment newInstance(String couponEntityId, String scope) {
        Bundle args = new Bundle();
        GoodsFragment fragment = new GoodsFragment();
        args.putString("couponEntityId", couponEntityId);
        args.putString("scope", scope);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemType(int position) {
        return R.layout.item_goods_common;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, int position) {
        GoodsItem goodsItem = (GoodsItem) getItem(position);
        GoodsItemBinder.bindGoodsItem(getActivity(), holder, goodsItem);
    }

    @Override
    public void onPostInit() {
        super.onPostInit();

        // 子视图点击
        getAdapter().setChildClickListener((holder, view, position) -> {
            onItemChildClick(holder, view, position);
        });
    }

    // 子view点击
    private void onItemChildClick(RecyclerView.Adapter holder, View view, int position) {
        // Rows hold GoodsItem objects, used here through the Goods type.
        final Goods goods = (GoodsItem) getItem(position);
        switch (view.getId()) {
            case R.id.iv_btn_add: { // 点击了加入购物车
                // The buy dialog opens only when stock is above zero and the price type is 0.
                // Otherwise stock is checked before price type, so an out-of-stock item shows the
                // stock message even when its price type is TYPE_ALLY.
                if (goods.getQuantity() > 0 && PriceFormatter.getPriceType(goods.getSellingPrice()) == 0) {
                    MainBuyGoodsDialog goodsDialog = new MainBuyGoodsDialog(getActivity(), goods);
                    goodsDialog.show();
                } else if (goods.getQuantity() <= 0) {
                    ToastUtils2.showToast(getContext(), "当前商品无库存");
                } else if (PriceFormatter.getPriceType(goods.getSellingPrice()) == PriceFormatter.TYPE_ALLY) {
                    ToastUtils2.showToast(getContext(), "亲，加盟用户才有资格购买哟！");
                } else {
                    ToastUtils2.showToast(getContext(), "此商品不能加入购物车");
                }
                break;
            }
            case R.id.llLiveStatus: { // 点击进入直播间
                // Room ids of zero or below are ignored, and the id is passed on as a string.
                if (goods.getLiveRoomId() > 0) {
                    GoodsNavigator.openLiveRoom(getContext(), goods.getLiveRoomId() + "");
                }
                break;
            }
            // Any other clickable child view of the row opens the goods details.
            default: { // 对于其他的按钮都表示打开详情
                GoodsDetailActivity.startWithGoods(getContext(), goods);
                break;
            }
        }
    }

    @Override
    public void onPageLoaded(int page) {
        // The first request gets the identifiers of goods for this page under the current coupon,
        // scope and keyword. A failure gives the page null, a missing or empty list gives it an
        // empty list, and only a non-empty list goes on to fetchGoods.
        ApiRequests.couponGoodsIdList(page, couponId, scope, keyword)
                .enqueue(new HttpCallback<ResponseData<ListGoodsKey>>() {
                    @Override
                    public void onFailure(ErrorCode error) {
                        GoodsFragment.this.setPageData(page, null);
                    }

                    @Override
                    public void onSuccess(ResponseData<ListGoodsKey> data) {
                        if (data.getCode().equals("000000")) {
                            if (data.getContent() != null && data.getContent().getList() != null
                                    && data.getContent().getList().size() > 0) {
                                fetchGoods(page, data.getContent().getList());
                            } else {
                                GoodsFragment.this.setPageData(page, new ArrayList<>());
                            }
                        } else {
                            // A non-success code is passed to requestData with the server message,
                            // which is also shown as a toast.
                            GoodsFragment.this.requestData(page, null, data.getMessage());
                            ToastUtils2.showToast(getContext(), data.getMessage());
                        }
                    }
                });
    }

    /**
     * 通过标识符查询商品
     */
    public void fetchGoods(int page, List<ListGoodsKey.Item> data) {
        final List<String> goodsKey = new ArrayList<>();
        for (ListGoodsKey.Item item : data) {
            // Each key is the goods id followed directly by its containSpecial value with no
            // separator, so id 12 and value 1 give "121". The leading string literal makes + join
            // the values rather than add them as numbers.
            goodsKey.add("" + item.getGoodsId() + item.getContainSpecial());
        }

        ApiRequests.goodsListNormal(goodsKey, false, null)
                .enqueue(new HttpCallback<ResponseData<List<GoodsItem>>>() {
                    @Override
                    public void onFailure(ErrorCode error) {
                        ToastUtils2.showToast(getContext(), "商品查询失败,请检查网络是否通畅");
                        GoodsFragment.this.setPageData(page, null);
                    }

                    @Override
                    public void onSuccess(ResponseData<List<GoodsItem>> data) {
                        // The literal comes first, so a null code takes the else branch and the
                        // page receives an empty list.
                        if ("000000".equals(data.getCode())) {
                            GoodsFragment.this.setPageData(page, data.getContent());
                        } else {
                            GoodsFragment.this.setPageData(page, new ArrayList<>());
                        }
                    }
                });

    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    /**
     * 设置新的搜索关键字,并刷新查询
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // The keyword is stored before refresh so the reload requests it.
        refresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            couponId = arguments.getString("couponEntityId");
            scope = arguments.getString("scope");
        }
    }
}
