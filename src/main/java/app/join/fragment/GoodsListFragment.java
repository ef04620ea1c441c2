/*
 * Shows a paged, pull-to-refresh list of goods for one search parameter, with RefreshListFragment
 * driving paging. newInstance stores the parameter in the arguments and onCreate reads it back;
 * onPageLoaded then queries ApiRequests.getGoodsList for each page and hands the result to the
 * base class through onDataLoaded or requestData. Rows use one layout bound by GoodsItemBinder,
 * and every child click goes through onItemChildClick, which chooses between a buy dialog, a
 * toast, a live room and the detail page. The fragment must be created through newInstance,
 * otherwise param stays null and is sent to the request as null.
 */
package app.join.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.dialog.MainBuyGoodsDialog;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.list.RefreshListFragment;
import app.loadstate.LoadStateHelper;
import app.util2.GoodsItemBinder;
import app.shop.core.util.GoodsNavigator;
import app.util2.PriceFormatter;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.ui.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描    述：商品列表Fragment
 */
public class GoodsListFragment extends RefreshListFragment {

    // 商品搜索条件
    private String param;

    /**
     * The key "param" must match the one read in onCreate.
     */
    public static GoodsListFragment newInstance(String param) {
        Bundle args = new Bundle();
        GoodsListFragment fragment = new GoodsListFragment();
        args.putString("param", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemType(int position) {
        // Every position uses the same layout, so the list has a single view type.
        return R.layout.item_goods_common;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, int position) {

        // 商品base
        GoodsItemBinder.bindGoodsItem(getActivity(), holder, (GoodsItem) getItem(position));

        // 第一个商品不显示上边线
        if (position == 0) {
            // Only the first row hides its top divider; the else branch restores it on holders
            // recycled from position 0.
            holder.findView(R.id.v_line_1).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.v_line_1).setVisibility(View.VISIBLE);
        }

    }

    @Override
    public boolean isRefreshEnabled(){
        return true;
    }

    @Override
    public boolean isLoadMoreEnabled(){
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments param remains null and that value is passed unchanged to
            // getGoodsList.
            param = args.getString("param");
        }
    }

    @Override
    public void onPostInit() {
        super.onPostInit();

        // Replaces the default empty state with the join-us layout; the hint text is changed only
        // when retryed is true, otherwise the layout's own text from the super call stays.
        setLoadHelper(new LoadStateHelper() {
            @Override
            public int getEmptyLayoutId() {
                return R.layout.layout_join_us_empty;
            }
            @Override
            public void bindEmptyView(View view, boolean retryed , Object ext) {
                super.bindEmptyView(view, retryed, ext);
                if (retryed) {
                    ((TextView) view.findViewById(R.id.tv_hint)).setText("暂无相关商品~");
                }
            }
        });


        // The lambda forwards the adapter's child clicks to the private handler below.
        getAdapter().setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter,view,position);
        });
    }

    @Override
    public void onPageLoaded(int page) {
        // The page number is passed through unchanged to the request and back to the result
        // handlers, so each response is applied to the page that asked for it.
        ApiRequests.getGoodsList(page, param).enqueue(new HttpCallback<ResponseData<List<GoodsItem>>>() {
            @Override
            public void onSuccess(ResponseData<List<GoodsItem>> res) {
                // Only code "000000" counts as success and its content is applied. Any other code
                // goes through requestData with an empty list and the server message as the extra
                // value.
                if ("000000".equals(res.getCode())) {
                    applyGoods(GoodsListFragment.this, page, res.getContent());
                } else {
                    applyGoodsError(GoodsListFragment.this, page, new ArrayList<>(), res.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode ex) {
                ToastUtils2.show(GoodsListFragment.this.getContext(), "商品查询失败,请检查网络是否通畅");
                // A network failure shows a toast and then reports a null list, unlike the
                // server-error path, which passes an empty list.
                applyEmptyGoods(GoodsListFragment.this, page, null);
            }
        });
    }

    private void onItemChildClick(RecyclerView.Adapter adapter, View view, int position) {
        // The cast relies on every item in this list being a GoodsItem, as onPageLoaded supplies.
        GoodsItem item = (GoodsItem) getItem(position);
        switch (view.getId()) {
            case R.id.iv_btn_add:
                // The same check order as RecommendAdapter applies, but a buyable item opens
                // MainBuyGoodsDialog here instead of posting an event.
                if (item.getQuantity() > 0 && PriceFormatter.getPriceType(item.getSellingPrice()) == 0) {
                    //跳过去买
                    final MainBuyGoodsDialog dialog = new MainBuyGoodsDialog(getActivity(), item);
                    dialog.show();
                } else if (item.getQuantity() <= 0) {
                    ToastUtils2.show(getContext(), "当前商品无库存");
                } else if(PriceFormatter.getPriceType(item.getSellingPrice()) == PriceFormatter.TYPE_ALLY) {
                    ToastUtils2.show(getContext(), "亲，加盟用户才有资格购买哟！");
                } else {
                    ToastUtils2.show(getContext(), "此商品不能加入购物车");
                }
                break;
            case R.id.llLiveStatus:
                // 如果是直播商品，进入直播间
                if (item.getLiveRoomId() > 0) {
                    GoodsNavigator.openLiveRoom(getContext(), item.getLiveRoomId() + "");
                }
                break;
            default:
                // Any other clicked child view falls through to the detail page.
                GoodsDetailActivity.startWithGoods(getContext(), item);
                break;
        }

    }

    // 商品查询结果后续处理
    private static void applyGoods(GoodsListFragment fragment, int page, List list) {
        fragment.onDataLoaded(page, list);
    }

    // 商品查询结果后续处理
    private static void applyGoodsError(GoodsListFragment fragment, int page,
                                        List list, Object ext) {
        // The error path reports through requestData rather than onDataLoaded, handing the server
        // message along as the extra value.
        fragment.requestData(page, list, ext);
    }

    // 商品查询数据为空后续处理
    private static void applyEmptyGoods(GoodsListFragment fragment, int page, List list) {
        fragment.onDataLoaded(page, list);
    }

}
