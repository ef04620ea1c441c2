/*
 * Shows promotion goods in the same row layout as the 119 preview list and adds a
 * discount-percentage badge to each item. onPageLoaded asks createDiscountActivityListRequest for
 * the requested page with the keyword, the fixed values 0 and 2, pageIndex and a source type
 * mapped from categoryId. It then passes the list, an empty list or null to onDataLoaded through
 * four static helpers. Each row's state comes from getActivityState on the item's activity flag
 * and selects the displayed price and its colors. Load-more is reported as disabled, unlike the
 * other two fragments.
 */
package app.activity.goods.list;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardevan.yyg.bean.base.PageList;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.goods.Goods;
import com.gardevan.yyg.views.GoodsImgFromView;
import com.hz.purchase.R;

import app.http.error.ErrorCode;
import app.http.callback.HttpCallback;
import app.framework.core.ui.toast.ToastUtils2;
import f.h.a.l.adapter.ItemViewHolder;
import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.util2.PriceFormatter;
import app.util.TimeUtils;
import app.util2.GoodsUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：活动页面
 */

public class PromotionGoodsFragment extends AbstractGoodsListFragment {

    /**
     * Creates the fragment with an empty argument Bundle.
     */
    public static PromotionGoodsFragment newInstance() {
        Bundle args = new Bundle();
        PromotionGoodsFragment fragment = new PromotionGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemType(int position) {
        // Every position uses the shared 119 row layout.
        return R.layout.item_119_chinese_goods;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, int position) {
        // The row is read as Goods, which supplies the activity flag, the preview price and the
        // preferential percent.
        Goods item = (Goods) getItem(position);
        ImageLoadUtils.loadGoodsImage((ImageView) holder.findView(R.id.iv_icon), item.getImg());

        // The out-of-stock marker shows for zero or negative quantity. Both branches set
        // visibility so a reused row is reset.
        if (item.getQuantity() > 0){
            holder.findView(R.id.iv_stock_status).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.iv_stock_status).setVisibility(View.VISIBLE);
        }
        int goodsType = getActivityState(item);
        GoodsImgFromView goodsImgFromView = (GoodsImgFromView) holder.findView(R.id.v_from);
        goodsImgFromView.hideTags();
        // The badge receives the row state and the item's preferential percent after old tags are
        // cleared.
        goodsImgFromView.showTag2(goodsType, item.getPreferentialPercent());
        holder.findView(R.id.iv_label_jp).setVisibility(GoodsUtils2.hasLabel(item, "6") ? View.VISIBLE : View.GONE);
        holder.findView(R.id.iv_label_jm).setVisibility(GoodsUtils2.hasLabel(item, "8") ? View.VISIBLE : View.GONE);
        holder.findView(R.id.iv_label_jc).setVisibility(GoodsUtils2.hasLabel(item, "21") ? View.VISIBLE : View.GONE);
        // This icon depends on a non-empty national drug code. The three icons above depend on
        // label codes.
        holder.findView(R.id.iv_label_gjm).setVisibility(!TextUtils.isEmpty(item.getNationalDrugCode()) ? View.VISIBLE : View.GONE);

        holder.setText2(R.id.tv_name, item.getName()); //药品名称
        // A null or empty standard becomes an empty string.
        if (TextUtils.isEmpty(item.getStandard()))
            holder.setText2(R.id.tv_standard, ""); //药品规格
        else
            holder.setText2(R.id.tv_standard, item.getStandard()); //药品规格
        holder.setText2(R.id.tv_model, item.getSpecification() + "(单位：" + item.getUnit() + ")"); //药品规格,单位
        holder.setText2(R.id.tv_company, item.getManufacturerName());  //生产厂家
        // A missing expiration date is shown as 无.
        holder.setText2(R.id.tv_time, "效期：" + (TextUtils.isEmpty(item.getExpirationDate()) ? "无" : item.getExpirationDate()));
        TextView timeTv = (TextView) holder.findView(R.id.tv_time);
        // Caches the original ColorStateList on first bind so rows with a distant expiry can undo
        // an earlier R.color.ff5 highlight on a reused view.
        if (timeTv.getTag(R.id.tv_time) == null) {
            timeTv.setTag(R.id.tv_time, timeTv.getTextColors());
        }
        if (TimeUtils.isWithinDays(item.getExpirationDate())) {
            timeTv.setTextColor(context.getResources().getColor(R.color.ff5));
        } else {
            timeTv.setTextColor((ColorStateList) timeTv.getTag(R.id.tv_time));
        }

        TextView priceTvView = (TextView) holder.findView(R.id.tv_price);
        // Every state getActivityState can return has a case below, so this empty default never
        // reaches the formatter.
        String price = "";
        // 0 = preview, 1 = activity running, 2 = no activity
        switch (goodsType) {
            case 2:
                price = item.getSellingPrice();
                break;
            // While running, a preview price above 0.009 wins, and otherwise the selling price is
            // shown. With a preview price of 8.8 the text starts from "8.8".
            case 1:
                if (item.getPreviewPrice() > 0.009) {
                    price = item.getPreviewPrice() + "";
                } else {
                    price = item.getSellingPrice();
                }
                break;
            // In preview the preview price is shown even at zero, turned into text by
            // concatenation.
            case 0:
                price = item.getPreviewPrice() + "";
                break;
        }
        // The price type of the chosen price decides between 定价中, 加盟可见 and the formatted amount.
        if (PriceFormatter.getPriceType(price) == PriceFormatter.TYPE_FIXED) {
            priceTvView.setText("定价中");
        } else if (PriceFormatter.getPriceType(price) == PriceFormatter.TYPE_ALLY) {
            priceTvView.setText("加盟可见");
        } else {
            priceTvView.setText(PriceFormatter.formatYuanString(price));//价格显示
        }

        TextView productPrice = (TextView) holder.findView(R.id.tv_original_price);
        // OR-ing in the strike-through flag keeps the other paint flags, and repeating it on the
        // same view is harmless.
        productPrice.getPaint().setFlags(productPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Null retail prices and prices up to 0.009 hide the original price. 0.01 and above show
        // it.
        if (item.getRetailPrice() != null && item.getRetailPrice() > 0.009){
            productPrice.setVisibility(View.VISIBLE);
            productPrice.setText(PriceFormatter.formatYuan(item.getRetailPrice().doubleValue()));
        } else {
            productPrice.setVisibility(View.GONE);
        }

        TextView couponPriceTv = (TextView) holder.findView(R.id.tv_coupon_after_price);

        // Shows 券后 followed by the item's coupon section price when that text is non-empty.
        if (!TextUtils.isEmpty(item.getCouponSectionPrice())) {
            couponPriceTv.setVisibility(View.VISIBLE);
            couponPriceTv.setText("券后 " + item.getCouponSectionPrice());
        } else {
            couponPriceTv.setVisibility(View.GONE);
        }

        ImageView ivAdd = (ImageView) holder.findView(R.id.iv_btn_add);
        // The enabled add icon needs positive stock and a selling price type of 0. The selling
        // price decides this even when the preview price is displayed.
        if (item.getQuantity() > 0 && PriceFormatter.getPriceType(item.getSellingPrice()) == 0) {
            ivAdd.setImageResource(R.drawable.icon_list_goods_add);  //点击加入进货单(加号)
        } else {
            ivAdd.setImageResource(R.drawable.icon_list_goods_add_un);
        }
        // Preview rows use the price tag, the 119 coupon background and #6C29E8. The other states
        // use the regular background and #F34444.
        if (goodsType == 0){
            holder.findView(R.id.tv_price_tag).setVisibility(View.VISIBLE);
            holder.findView(R.id.tv_coupon_after_price).setBackgroundResource(R.drawable.bg_119_coupon_price);
            priceTvView.setTextColor(Color.parseColor("#6C29E8"));
        } else {
            holder.findView(R.id.tv_price_tag).setVisibility(View.GONE);
            holder.findView(R.id.tv_coupon_after_price).setBackgroundResource(R.drawable.bg_coupon_price);
            priceTvView.setTextColor(Color.parseColor("#F34444"));
        }
        // Registers child clicks on the add button. No handler is defined in this class.
        holder.addChildClickListeners(R.id.iv_btn_add); //加入商品到购物车(加号)
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        // Load-more is reported as disabled for this list.
        return false;
    }

    @Override
    public void onPageLoaded(int page) {
        // Argument order is page, keyword, 0, 2, pageIndex, then the mapped source type, which
        // differs from the preview request.
        ApiRequests.createDiscountActivityListRequest(page, keyword, 0, 2, pageIndex, getSourceType()).
                enqueue(new HttpCallback<ResponseData<PageList<GoodsItem>>>() {
                    @Override
                    public void onFailure(ErrorCode error) {
                        // A transport failure reports the requested page with a null list.
                        showError(PromotionGoodsFragment.this, page, null);
                        ToastUtils2.show(getContext(), "查询失败,请检查网络是否通畅");
                    }

                    @Override
                    public void onSuccess(ResponseData<PageList<GoodsItem>> data) {
                        // Only 000000 counts as success. Null content is replaced by a new empty
                        // list. Any other code reports null and toasts the server message.
                        if (data.getCode().equals("000000")) {
                            if (null != data.getContent()) {
                                showGoods(PromotionGoodsFragment.this, page, data.getContent().getList());
                            } else {
                                showEmptyGoods(PromotionGoodsFragment.this, page, new ArrayList<GoodsItem>());
                            }
                        } else {
                            showFailure(PromotionGoodsFragment.this, page, null);
                            ToastUtils2.show(getContext(), data.getMessage());
                        }
                    }
                });
    }

    /**
     * A flag of 1 gives running (1), 2 gives preview (0), and anything else gives no activity (2).
     */
    public int getActivityState(Goods item) {
        switch (item.getActivity119Ing()) {
            case 1:
                return 1;
            case 2:
                return 0;
            default:
                return 2;
        }
    }

    /**
     * Category ids 1 and 2 map to source types 2 and 1. Any other categoryId maps to 0.
     */
    public int getSourceType() {
        switch (categoryId) {
            case 1:
                return 2;
            case 2:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * All four show* helpers forward page and list to onDataLoaded unchanged. Their names only
     * mark which outcome the caller reports.
     */
    public static void showFailure(PromotionGoodsFragment fragment, int page, List goods) {
        fragment.onDataLoaded(page, goods);
    }

    public static void showEmptyGoods(PromotionGoodsFragment fragment, int page, List goods) {
        fragment.onDataLoaded(page, goods);
    }

    public static void showGoods(PromotionGoodsFragment fragment, int page, List goods) {
        fragment.onDataLoaded(page, goods);
    }

    public static void showError(PromotionGoodsFragment fragment, int page, List goods) {
        fragment.onDataLoaded(page, goods);
    }


}
