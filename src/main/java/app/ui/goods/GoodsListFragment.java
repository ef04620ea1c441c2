/*
 * Shows a paged list of goods for one category and column type, using two requests per page. The
 * first request fetches a page of goods keys, and the second fetches full goods records for those
 * keys, which go to appendMessage for the list base class to display. Empty pages, server error
 * codes and network failures also end in an appendMessage call, with an empty list plus a message
 * or with null, so each page request finishes. Taps on an item's child views open a buy dialog, a
 * live room or the goods detail screen. category and columnType come from the arguments Bundle
 * built by newInstance and read back in onCreate.
 */
package app.ui.goods;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.common.ListGoodsKey;
import com.gardevan.yyg.bean.goods.Goods;
import com.gardevan.yyg.dialog.MainBuyGoodsDialog;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.hz.purchase.R;

import f.h.a.l.adapter.ItemViewHolder;
import app.api.request.ApiRequests;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.list.RefreshListFragment;
import app.loadstate.LoadStateHelper;
import app.framework.core.ui.toast.ToastUtils2;
import app.util2.GoodsItemBinder;
import app.util2.PriceFormatter;
import app.shop.core.util.GoodsNavigator;

import java.util.ArrayList;
import java.util.List;

public class GoodsListFragment extends RefreshListFragment {

    public String columnType;
    /**
     * Number of keys asked for in each page request.
     */
    public int pageSize = 20;
    /**
     * Set to -1 when the arguments lack a category. Left at 0 when the fragment has no arguments
     * at all.
     */
    public int category;

    public static GoodsListFragment newInstance(int category, String columnType) {
        Bundle bundle = new Bundle();
        bundle.putInt("category",category);
        bundle.putString("columnType",columnType);
        GoodsListFragment homePageFragment = new GoodsListFragment();
        // Android restores arguments set here when the fragment is recreated. The keys must match
        // the ones onCreate reads.
        homePageFragment.setArguments(bundle);
        return homePageFragment;
    }

    @Override
    public int getItemType(int position) {
        return R.layout.item_goods_common;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItem(ItemViewHolder helper, int itemPosition) {
        GoodsItemBinder.bindGoodsItem(getActivity(), helper, (GoodsItem) getItem(itemPosition));
        // Hides the top divider on the first row only. The else branch is needed because a
        // recycled holder may still carry the GONE state from row 0.
        if (itemPosition == 0){
            helper.findView(R.id.v_line_1).setVisibility(View.GONE);
        }else {
            helper.findView(R.id.v_line_1).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isLoadOnStart() {
        return true;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public void onPostInit() {
        super.onPostInit();
        setListBackground(Color.parseColor("#f1f2f6"));
        setLoadHelper(new LoadStateHelper() {
            @Override
            public int getEmptyLayoutId() {
                return R.layout.layout_join_us_empty;
            }

            @Override
            public void bindEmptyView(View mEmptyView, boolean isLayout, Object object) {
                super.bindEmptyView(mEmptyView, isLayout, object);
                if(isLayout){
                    ((TextView)mEmptyView.findViewById(R.id.tv_hint)).setText("暂无相关商品~");
                }
            }
        });
        getAdapter().setChildClickListener((holder, childView, position) -> onItemChildClick(holder, childView, position));
    }

    private void onItemChildClick(RecyclerView.Adapter viewHolder, View childView, int position) {
        Goods item = (GoodsItem) getItem(position);
        switch (childView.getId()) {
            case R.id.iv_btn_add:
                // For example, quantity 5 with price type 0 opens the buy dialog, and quantity 0
                // always gives the out-of-stock toast whatever the price. Quantity 5 with
                // TYPE_ALLY gives the members-only toast, and any other price type gives the
                // cannot-add toast.
                if (item.getQuantity() > 0
                        && PriceFormatter.getPriceType(item.getSellingPrice()) == 0) {
                    MainBuyGoodsDialog dialog = new MainBuyGoodsDialog(getActivity(), item);
                    dialog.show();
                } else if (item.getQuantity() <= 0) {
                    ToastUtils2.show(getContext(), "当前商品无库存");
                } else {
                    if (PriceFormatter.getPriceType(item.getSellingPrice()) == PriceFormatter.TYPE_ALLY) {
                        ToastUtils2.show(getContext(), "亲，加盟用户才有资格购买哟！");
                    } else {
                        ToastUtils2.show(getContext(), "此商品不能加入购物车");
                    }
                }
                break;
            case R.id.llLiveStatus:
                // Only a positive live room id opens the room; otherwise the tap does nothing.
                if (item.getLiveRoomId() > 0) {
                    GoodsNavigator.openLiveRoom(getContext(), "" + item.getLiveRoomId());
                }
                break;
            default:
                // Any other child view that reports a click opens the goods detail screen.
                GoodsDetailActivity.startWithGoods(getContext(), item);
        }
    }

    @Override
    public void onPageLoaded(int page) {
        ApiRequests.fetchFirstClassGoods(category,page, pageSize,columnType).subscribe(new HttpCallback<ResponseData<ListGoodsKey>>() {
            @Override
            public void onSuccess(ResponseData<ListGoodsKey> data) {
                // "000000" is the success code. A success with no keys still ends the page, with
                // an empty list and a hint.
                if ("000000".equals(data.getCode())) {
                    if (data.getContent().getList().size() > 0) {
                        loadGoodsDetails(page,data.getContent().getList());
                    } else {
                        appendMessage(page, new ArrayList<>(), "暂无相关商品");
                    }
                } else {
                    appendMessage(page, new ArrayList<>(), data.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode error) {
                // Network failures pass null rather than an empty list.
                appendMessage(page, null);
            }
        });
    }

    public void loadGoodsDetails(int page, List<ListGoodsKey.Item> ps2) {
        List<String> ps = new ArrayList<>();
        for (ListGoodsKey.Item item : ps2) {
            // Each key is the goods id followed directly by its containSpecial value, with no
            // separator; for example, 123 and 1 give "1231".
            ps.add("" + item.getGoodsId() + item.getContainSpecial());
        }
        ApiRequests.goodsListNormal(ps, false, null)
                .subscribe(new HttpCallback<ResponseData<List<GoodsItem>>>() {
                    @Override
                    public void onSuccess(ResponseData<List<GoodsItem>> data) {
                        if ("000000".equals(data.getCode())) {
                            appendMessage(page, data.getContent());
                        } else {
                            appendMessage(page, new ArrayList<>(), data.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ErrorCode error) {
                        // Unlike a failure of the key request, a failure here also shows a network
                        // toast.
                        ToastUtils2.show(getContext(), "商品查询失败,请检查网络是否通畅");
                        appendMessage(page, null);
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle!=null){
            category = bundle.getInt("category", -1);
            columnType = bundle.getString("columnType");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
