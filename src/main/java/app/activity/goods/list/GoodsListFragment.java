/*
 * Deprecated paged goods list that loads results by keyword and category and binds each row in
 * full: image, stock badge, label badges, expiry, prices, promotion tags and the add button.
 * onPageLoaded sends the current keyword and categoryId with the page number. Each response
 * reaches onDataLoaded as a list, an empty list, or null on failure. The context captured in
 * onPostInit serves the row colour lookups and the error toasts. setCategoryId and setKeyword
 * change the filters and call showLoading to start loading again.
 */
package app.activity.goods.list;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.base.PageResult;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.dialog.MainBuyGoodsDialog;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.gardevan.yyg.views.GoodsImgFromView;
import com.hz.purchase.R;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.list.RefreshListFragment;
import app.loadstate.LoadStateHelper;
import app.util2.GoodsItemBinder;
import app.util2.GoodsUtils2;
import app.util2.PriceFormatter;
import app.util.TimeUtils;
import app.framework.core.ui.toast.ToastUtils2;
import f.h.a.l.adapter.ItemViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

import java.util.ArrayList;

/**
 * 商品列表
 */

@Deprecated
public class GoodsListFragment extends RefreshListFragment {
    public int categoryId;
    public String keyword;
    /**
     * Set from getContext in onPostInit. onBindItem uses it for the near-expiry colour, and the
     * request callbacks use it for toasts.
     */
    public Context context;

    @Override
    public void onPostInit() {
        super.onPostInit();

        this.context = getContext();

        setLoadHelper(new LoadStateHelper() {
            @Override
            public int getEmptyLayoutId() {
                return R.layout.base_default_empty_119;
            }
        });

        RefreshHeader refreshHeader = refreshListView.getSmartRefreshLayout().getRefreshHeader();
        if (refreshHeader instanceof ClassicsHeader) {
            ((ClassicsHeader) refreshHeader).setAccentColor(Color.parseColor("#ffffff"));
        }
        refreshListView.getSmartRefreshLayout().setBackgroundColor(Color.parseColor("#00000000"));
        setListBackground(Color.parseColor("#00000000"));

        //列表点击事件
        getAdapter().setOnItemClickListener((viewHolder, adapter, position) -> onItemClick(viewHolder, adapter, position));
        getAdapter().setOnItemChildClickListener((viewHolder, adapter, position) -> onAddClick(viewHolder, adapter, position));

    }

    /**
     * Uses getContext directly, with no null check on the context.
     */
    private void onItemClick(RecyclerView.Adapter viewHolder, View adapter, int position) {
        if (position < getAllData().size()) {
            GoodsItem item = (GoodsItem) getItem(position);
            GoodsDetailActivity.startWithGoods(getContext(), item);
        }
    }

    /**
     * Opens the buy dialog for any loaded row. The stock and price-type test that greys out the
     * icon in onBindItem is not applied here.
     */
    private void onAddClick(RecyclerView.Adapter viewHolder, View adapter, int position) {
        if (position < getAllData().size()) {
            GoodsItem item = (GoodsItem) getItem(position);

            MainBuyGoodsDialog dialog = new MainBuyGoodsDialog(getActivity(), item);
            dialog.show();
        }
    }

    /**
     * The fragment gets an empty argument bundle, so keyword and categoryId stay at their defaults
     * until the setters are called.
     */
    public static GoodsListFragment newInstance() {
        Bundle bundle = new Bundle();
        GoodsListFragment fragment = new GoodsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Every position uses the same row layout.
     */
    @Override
    public int getItemType(int position) {
        return R.layout.item_119_chinese_goods;
    }

    @Override
    public void onBindItem(ItemViewHolder helper, int position) {

        GoodsItem goodsItem = (GoodsItem) getItem(position);

        ImageLoadUtils.loadGoodsImage((ImageView) helper.findView(R.id.iv_icon), goodsItem.getImg());

        // The out-of-stock badge shows when quantity is zero or below.
        if (goodsItem.getQuantity() > 0) {
            helper.findView(R.id.iv_stock_status).setVisibility(View.GONE);
        } else {
            helper.findView(R.id.iv_stock_status).setVisibility(View.VISIBLE);
        }

        // Each badge shows only when GoodsUtils2.hasLabel finds the given label code on the goods.
        helper.findView(R.id.iv_label_jp).setVisibility(GoodsUtils2.hasLabel(goodsItem, "6") ? View.VISIBLE : View.GONE);
        helper.findView(R.id.iv_label_jm).setVisibility(GoodsUtils2.hasLabel(goodsItem, "8") ? View.VISIBLE : View.GONE);
        helper.findView(R.id.iv_label_jc).setVisibility(GoodsUtils2.hasLabel(goodsItem, "21") ? View.VISIBLE : View.GONE);
        helper.findView(R.id.iv_label_gjm).setVisibility(!TextUtils.isEmpty(goodsItem.getNationalDrugCode()) ? View.VISIBLE : View.GONE);//国家码

        helper.setText2(R.id.tv_name, goodsItem.getName());
        if (TextUtils.isEmpty(goodsItem.getStandard())) {
            helper.setText2(R.id.tv_standard, "");
        } else {
            helper.setText2(R.id.tv_standard, goodsItem.getStandard());
        }
        helper.setText2(R.id.tv_model, goodsItem.getSpecification() + "(单位：" + goodsItem.getUnit() + ")");
        helper.setText2(R.id.tv_company, goodsItem.getManufacturerName());
        helper.setText2(R.id.tv_time, "效期：" + (TextUtils.isEmpty(goodsItem.getExpirationDate()) ? "无" : goodsItem.getExpirationDate()));
        TextView timeTextView = (TextView) helper.findView(R.id.tv_time);
        // The tag stores the layout's original text colours the first time this view is bound. A
        // recycled row that leaves the near-expiry range can then be set back to them.
        if (timeTextView.getTag(R.id.tv_time) == null) {
            timeTextView.setTag(R.id.tv_time, timeTextView.getTextColors());
        }
        if (TimeUtils.isWithinDays(goodsItem.getExpirationDate())) {
            timeTextView.setTextColor(context.getResources().getColor(R.color.ff5));
        } else {
            timeTextView.setTextColor((ColorStateList) timeTextView.getTag(R.id.tv_time));
        }

        //绑定价格
        TextView priceTextView = (TextView) helper.findView(R.id.tv_price);
        TextView originalPriceTextView = (TextView) helper.findView(R.id.tv_original_price);
        // The strike-through flag is ORed in, so applying it on every bind leaves it set once.
        originalPriceTextView.getPaint().setFlags(originalPriceTextView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        TextView couponAfterPriceTextView = (TextView) helper.findView(R.id.tv_coupon_after_price);

        //标签
        GoodsImgFromView goodsImgFromView = ((GoodsImgFromView) helper.findView(R.id.v_from));
        // All tags are cleared first so a recycled row never keeps tags from its previous goods.
        goodsImgFromView.hideTags();

        //活动标签
        if (goodsItem.activity119Entity != null && goodsItem.getActivity119Ing() > 0) {
            // A running-activity value of 2 gives state 0, and any other positive value gives
            // state 1.
            int state = goodsItem.getActivity119Ing() == 2 ? 0 : 1;
            // Only activity type 4 shows a tag. Other types leave the tags hidden.
            if (goodsItem.activity119Entity.activityType == 4) {
                if (goodsItem.activity119Entity.isGift == 0) {//换购
                    goodsImgFromView.showTag3(state, goodsItem.activity119Entity.giftDesc);
                } else {//换购加赠
                    goodsImgFromView.showTag4(state, goodsItem.activity119Entity.tradeInPrice, goodsItem.activity119Entity.giftDesc);
                }
            }
        } else {
            goodsImgFromView.showTag5(GoodsUtils2.hasLabel(goodsItem, "19"));
            // When both label 4 and label 17 are present, the exchange tag is shown instead of the
            // gift tag.
            if (GoodsUtils2.hasLabel(goodsItem, "4") && GoodsUtils2.hasLabel(goodsItem, "17")) {
                goodsImgFromView.showExchangeTag6(goodsItem.getGiftDesc());
            } else if (GoodsUtils2.hasLabel(goodsItem, "4")) {
                goodsImgFromView.showGiftTag6(goodsItem.getGiftDesc());

            } else if (GoodsUtils2.hasLabel(goodsItem, "17")) {
                goodsImgFromView.showExchangeTag6(goodsItem.getGiftDesc());
            }
        }

        String price = goodsItem.getSellingPrice();
        // The two special price types replace the price with a status text and hide the original
        // price.
        if (PriceFormatter.getPriceType(price) == PriceFormatter.TYPE_FIXED) {
            priceTextView.setText("定价中");
            originalPriceTextView.setVisibility(View.GONE);
        } else if (PriceFormatter.getPriceType(price) == PriceFormatter.TYPE_ALLY) {
            priceTextView.setText("加盟可见");
            originalPriceTextView.setVisibility(View.GONE);
        } else {
            priceTextView.setText(PriceFormatter.formatYuanString(price));

            // A retail price of 0.009 or less counts as absent. For example, 0.005 hides the
            // struck-out price and 0.01 shows it.
            if (goodsItem.getRetailPrice() != null && goodsItem.getRetailPrice() > 0.009) {
                originalPriceTextView.setVisibility(View.VISIBLE);
                originalPriceTextView.setText(PriceFormatter.formatYuan(goodsItem.getRetailPrice()));
            } else {
                originalPriceTextView.setVisibility(View.GONE);
            }
        }

        if (!TextUtils.isEmpty(goodsItem.getCouponSectionPrice())) {
            couponAfterPriceTextView.setVisibility(View.VISIBLE);
            // The prefix depends on whether GoodsItemBinder treats the item as a super-VIP
            // exclusive price.
            couponAfterPriceTextView.setText((GoodsItemBinder.isSuperVipExclusivePrice(goodsItem) ? "VIP券后 " : "券后 ") + goodsItem.getCouponSectionPrice());
        } else {
            couponAfterPriceTextView.setVisibility(View.GONE);
        }

        // This styling is reset on every bind so recycled rows all look the same.
        helper.findView(R.id.tv_price_tag).setVisibility(View.GONE);
        helper.findView(R.id.tv_coupon_after_price).setBackgroundResource(R.drawable.bg_coupon_price);
        priceTextView.setTextColor(Color.parseColor("#F34444"));


        ImageView btnAddCart = ((ImageView) helper.findView(R.id.iv_btn_add));

        // This is the same condition the abstract fragment uses before opening the buy dialog.
        // Here it only chooses the active or greyed icon.
        if (goodsItem.getQuantity() > 0 && PriceFormatter.getPriceType(goodsItem.getSellingPrice()) == 0) {
            btnAddCart.setImageResource(R.drawable.icon_list_goods_add);
        } else {
            btnAddCart.setImageResource(R.drawable.icon_list_goods_add_un);
        }

        // Registering the child click lets the adapter's child-click listener, and so onAddClick,
        // receive taps on this button.
        helper.addChildClickListeners(R.id.iv_btn_add);
    }


    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }


    @Override
    public void onPageLoaded(int page) {
        // keyword and categoryId are read when the request is built, so a setter called afterwards
        // affects only later pages.
        ApiRequests.createGiftRuleRequest(keyword, categoryId, page).enqueue(new HttpCallback<ResponseData<PageResult<GoodsItem>>>() {
            @Override
            public void onFailure(ErrorCode error) {
                // A failure reports the requested page with no data and shows a network toast.
                onDataLoaded(page, null);

                ToastUtils2.show(context, "查询失败,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<PageResult<GoodsItem>> data) {
                // Only code "000000" counts as success. Any other code passes null and shows the
                // server's message.
                if (data.getCode().equals("000000")) {
                    if (data.getContent() != null) {
                        onDataLoaded(page, data.getContent().getResult());
                    } else {
                        // A success with no content is passed on as an empty page rather than as a
                        // failure.
                        onDataLoaded(page, new ArrayList<>());
                    }
                } else {
                    onDataLoaded(page, null);
                    ToastUtils2.show(context, data.getMessage());
                }
            }
        });
    }


    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        showLoading();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        showLoading();
    }


    /**
     * Only delegates to the superclass.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
