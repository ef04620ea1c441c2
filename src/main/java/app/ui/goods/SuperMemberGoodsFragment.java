/*
 * Shows goods for one category and column type as a two-column grid on a black background, with
 * pull-to-refresh and load-more turned off. Each page uses two requests: one for a page of goods
 * keys, then one for the full goods records for those keys, which go to appendMessage for the list
 * base class. Empty pages, error codes and failures also end in appendMessage, so the load
 * completes. Each card shows an image, a stock badge, the name, the specification with its unit,
 * the selling price and an optional retail price. Tapping the card opens the goods detail screen.
 * Arguments come from the Bundle built by newInstance and read in onCreate.
 */
package app.ui.goods;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.common.ListGoodsKey;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.hz.purchase.R;

import f.h.a.l.adapter.ClickableAdapter;
import f.h.a.l.adapter.ItemViewHolder;
import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.list.RefreshListFragment;
import app.loadstate.LoadStateHelper;
import app.framework.core.ui.toast.ToastUtils2;
import app.util2.PriceFormatter;

import java.util.ArrayList;
import java.util.List;

public class SuperMemberGoodsFragment extends RefreshListFragment {

    public String columnType;
    public int category;
    /**
     * Each request asks for at most six keys.
     */
    public int pageSize = 6;

    public static SuperMemberGoodsFragment newInstance(int category, String columnType) {
        Bundle bundle = new Bundle();
        bundle.putInt("category",category);
        bundle.putString("columnType",columnType);
        SuperMemberGoodsFragment homePageFragment = new SuperMemberGoodsFragment();
        homePageFragment.setArguments(bundle);
        return homePageFragment;
    }

    @Override
    public int getItemType(int position) {
        return R.layout.item_super_member_goods;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItem(ItemViewHolder helper, int itemPosition) {
        GoodsItem item = (GoodsItem) getItem(itemPosition);
        ImageLoadUtils.loadGoodsImage(helper.findView(R.id.iv_icon),item.getImg());
        if (item.getQuantity() > 0) {
            // The stock badge shows only when quantity is zero or less. Both branches set
            // visibility because a recycled card keeps its last state.
            helper.findView(R.id.iv_stock_status).setVisibility(View.GONE);
        } else {
            helper.findView(R.id.iv_stock_status).setVisibility(View.VISIBLE);
        }
        helper.setText2(R.id.tv_name,item.getName());
        // For example, specification "500g" and unit "袋" give "500g(单位：袋)".
        helper.setText2(R.id.tv_model,item.getSpecification() + "(单位：" + item.getUnit() + ")");
        TextView sell = helper.findView(R.id.tv_price);
        TextView sellingPrice = helper.findView(R.id.tv_original_price);
        String price = "" + item.getSellingPrice();
        // A TYPE_FIXED price shows the "¥定价中" placeholder instead of a number.
        if (PriceFormatter.getPriceType(price) == PriceFormatter.TYPE_FIXED) {
            sell.setText("¥定价中");
        } else {
            sell.setText(PriceFormatter.formatYuanString(price));
        }
        // A null retail price counts as 0. The 0.009 cutoff hides prices under one cent, so 0.005
        // is hidden and 0.01 is shown. INVISIBLE keeps the view's space in the layout.
        double retailPrice = item.getRetailPrice() == null ? 0 : item.getRetailPrice();
        if (retailPrice > 0.009) {
            sellingPrice.setVisibility(View.VISIBLE);
            sellingPrice.setText(PriceFormatter.formatYuan(retailPrice));
        } else {
            sellingPrice.setVisibility(View.INVISIBLE);
        }
        sell.setTextColor(Color.parseColor("#F85152"));
        // Registers the card root so the child-click listener set in onPostInit receives taps on
        // it.
        helper.addChildClickListeners(R.id.cv_lyout);
    }

    @Override
    public boolean isLoadOnStart() {
        return true;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public int getListColumn() {
        return 2;
    }

    @Override
    public void onPostInit() {
        super.onPostInit();
        setListBackground(Color.parseColor("#000000"));
        setLoadHelper(new LoadStateHelper() {
            @Override
            public int getEmptyLayoutId() {
                return R.layout.layout_super_member_no_data;
            }

            @Override
            public void bindEmptyView(View mEmptyView, boolean isLayout, Object object) {
                super.bindEmptyView(mEmptyView, isLayout, object);
                if(isLayout){
                    ((TextView)mEmptyView.findViewById(R.id.tv_hint)).setText("暂无数据");
                }
            }
        });
        getAdapter().setChildClickListener(new ClickableAdapter.ChildClickListener() {
            @Override
            public void onChildClick(RecyclerView.Adapter holder, @NonNull View childView, int position) {
                switch (childView.getId()){
                    case R.id.cv_lyout:
                        // Taps that MyApp reports as rapid are dropped, so a quick second tap does
                        // not open the detail screen again.
                        if (MyApp.getInstance().isRapidClick()) {
                            return;
                        }
                        GoodsItem item = (GoodsItem) getItem(position);
                        GoodsDetailActivity.startWithGoods(getActivity(), item);
                        break;
                }
            }
        });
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
            // Set to -1 when the arguments lack a category. Stays 0 when the fragment has no
            // arguments.
            category = bundle.getInt("category", -1);
            columnType = bundle.getString("columnType");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
