/*
 * Shows the paged goods list of one combination activity in a refreshable list, filtered by a
 * search keyword and a sort order. newInstance stores the activity id in the arguments, onCreate
 * reads it back, and onPageLoaded sends it with the current sort and keyword for each page. Each
 * result goes to setPageData, and the activity's sale info goes to the host when that is a
 * RelationDetailActivity. setKeyword and sortBy change the filter fields and then call
 * showLoading. In each row the add button opens a buy dialog only for goods in stock, and a row
 * tap opens goods detail.
 */
package app.relation.goods;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.common.RelationDetail;
import com.gardevan.yyg.dialog.MainBuyGoodsDialog;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.gardevan.yyg.module.relation.RelationDetailActivity;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.list.RefreshListFragment;
import f.h.a.l.adapter.ClickableAdapter;
import f.h.a.l.adapter.ItemViewHolder;
import app.util2.PriceFormatter;
import app.framework.core.ui.toast.ToastUtils2;

public class RelationGoodsFragment extends RefreshListFragment {

    /**
     * Empty until onCreate reads it from the arguments.
     */
    public String activityId = "";
    public String sortField = "";
    /**
     * Starts as desc; sortBy sets desc only for sortSort 2 and asc for any other value.
     */
    public String sortOrder = "desc";
    public String keyword = "";


    public static RelationGoodsFragment newInstance(String activitId) {
        Bundle args = new Bundle();
        // The key spelling must match the one read in onCreate.
        args.putString("activitId", activitId);
        RelationGoodsFragment fragment = new RelationGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, int position) {
        // Only the first row shows the v_span spacer view.
        if (position == 0) {
            holder.findView(R.id.v_span).setVisibility(View.VISIBLE);
        } else {
            holder.findView(R.id.v_span).setVisibility(View.GONE);
        }
        GoodsItem goodsItem = getItem(position);
        /*
         *头图
         */
        if (goodsItem.getList() != null && goodsItem.getList().size() > 0) {
            ImageLoadUtils.loadGoodsImage((ImageView) holder.findView(R.id.iv_icon), goodsItem.getList().get(0).getThumbnail());
        }
        // Out-of-stock rows show the stock tag and the greyed add icon; the click handler in
        // onPostInit checks stock again, so the icon alone does not block the tap.
        if (goodsItem.getStockNum() > 0) {
            holder.findView(R.id.tv_stock_tag).setVisibility(View.GONE);
            ((ImageView) holder.findView(R.id.iv_btn_add)).setImageResource(R.drawable.icon_list_goods_add);
        } else {
            holder.findView(R.id.tv_stock_tag).setVisibility(View.VISIBLE);
            ((ImageView) holder.findView(R.id.iv_btn_add)).setImageResource(R.drawable.icon_list_goods_add_un);
        }
        holder.setText2(R.id.tv_name, goodsItem.getName());
        // The marketing authorisation holder is preferred, and the manufacturer name is used when
        // it is empty.
        if (TextUtils.isEmpty(goodsItem.getMarketingAuthorizationHolder())) {
            holder.setText2(R.id.tv_company, goodsItem.getManufacturerName());
        } else {
            holder.setText2(R.id.tv_company, goodsItem.getMarketingAuthorizationHolder());
        }
        holder.setText2(R.id.tv_model, "规格：" + goodsItem.getSpecification());
        if (TextUtils.isEmpty(goodsItem.getExpirationDate())) {
            holder.findView(R.id.tv_time).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.tv_time).setVisibility(View.VISIBLE);
            holder.setText2(R.id.tv_time, "效期：" + goodsItem.getExpirationDate());
        }
        holder.setText2(R.id.tv_price, PriceFormatter.normalizePrice(goodsItem.getSellingPrice()));
        // parsePriceOrNaN gives NaN for a null or non-numeric selling price, and any comparison
        // with NaN is false, so the crossed-out retail price is then hidden. For example retail
        // 20.0 and selling "18.5" shows 20.0 struck through.
        if (goodsItem.getRetailPrice() != null && goodsItem.getRetailPrice() > 0.009 && goodsItem.getRetailPrice() > parsePriceOrNaN(goodsItem.getSellingPrice())) {
            holder.setText2(R.id.tv_price_cost, PriceFormatter.formatYuan(goodsItem.getRetailPrice()));
            holder.findView(R.id.tv_price_cost).setVisibility(View.VISIBLE);
            ((TextView)holder.findView(R.id.tv_price_cost)).getPaint().setFlags(((TextView)holder.findView(R.id.tv_price_cost)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.findView(R.id.tv_price_cost).setVisibility(View.GONE);
        }
        // Registers the add button for child clicks, which the listener set in onPostInit handles.
        holder.addChildClickListeners(R.id.iv_btn_add);

    }

    @Override
    public void onPostInit() {
        super.onPostInit();
        getAdapter().setChildClickListener(new ClickableAdapter.ChildClickListener() {
            @Override
            public void onChildClick(@NonNull RecyclerView.Adapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.iv_btn_add) {    //点击加号 打开加入购物车的弹框
                    GoodsItem item = getItem(position);
                    // Stock is checked again here, so an add tap on an out-of-stock item does
                    // nothing.
                    if (item.getStockNum() > 0) {
                        new MainBuyGoodsDialog(getActivity(), item).show();
                    }
                }
            }
        });
        getAdapter().setItemClickListener(new ClickableAdapter.ItemClickListener() {
            @Override
            public void onItemClick(@NonNull RecyclerView.Adapter adapter, @NonNull View view, int position) {
                // Positions beyond the loaded data are ignored.
                if (position < getAllData().size()) {
                    GoodsItem goodsItem = getItem(position);
                    GoodsDetailActivity.startWithGoods(getContext(), goodsItem);
                }
            }
        });
    }

    @Override
    public void onPageLoaded(final int page) {
        // The request reads the fields as they are now, so sortBy and setKeyword affect the pages
        // loaded after them.
        ApiRequests.createCombinationGoodsRequest(activityId, sortField, sortOrder, keyword, page)
                .enqueue(new HttpCallback<ResponseData<RelationDetail>>() {
                    @Override
                    public void onFailure(ErrorCode errorCode) {
                        // On failure the page is still reported to setPageData, with null data.
                        setPageData(page, null);
                    }

                    @Override
                    public void onSuccess(ResponseData<RelationDetail> data) {
                        // Only code 000000 counts as success; other codes report null data and
                        // toast the server message.
                        if (data.getCode().equals("000000")) {
                            setPageData(page, data.getContent().getGoodsList());
                            FragmentActivity activity = getActivity();
                            // Top info is pushed only when the host is a RelationDetailActivity;
                            // other hosts get the list alone.
                            if (activity instanceof RelationDetailActivity) {
                                ((RelationDetailActivity) activity).bindTopInfo(data.getContent().getCombinationSaleInfo());
                            }
                        } else {
                            setPageData(page, null);
                            ToastUtils2.show(getContext(), data.getMessage());
                        }
                    }
                });
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public int getItemType(int position) {
        // Every row uses the same layout id as its type.
        return R.layout.item_goods_relation;
    }

    /**
     * Null or non-numeric text gives NaN instead of an exception, so callers can compare without a
     * try block.
     */
    private static double parsePriceOrNaN(String price) {
        try {
            return Double.parseDouble(price);
        } catch (NumberFormatException | NullPointerException e) {
            return Double.NaN;
        }
    }


    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // showLoading follows each filter change; later page loads read the new keyword.
        showLoading();
    }

    //1:销量;2：价格
    public void sortBy(int sortField, int sortSort) {
        // 0 clears the sort field, 1 and 2 pick sales or price, and other values keep the previous
        // field. For example sortBy(2, 1) sets SELLING_PRICE asc.
        if (sortField == 0) {
            this.sortField = "";
        } else if (sortField == 1) {
            this.sortField = "SALES_VOLUME";
        } else if (sortField == 2) {
            this.sortField = "SELLING_PRICE";
        }
        if (sortSort == 2) {
            this.sortOrder = "desc";
        } else {
            this.sortOrder = "asc";
        }
        showLoading();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // Replaces the empty default with the id from newInstance; if the key is absent,
            // getString returns null.
            activityId = args.getString("activitId");
        }
    }
}
