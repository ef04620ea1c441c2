/*
 * Shows a paged list of 119 preview goods in the shared row layout. The activity state comes from
 * each item's own flag, not from a fragment-wide activity time. onPageLoaded asks
 * queryPromotionActivity for one page using the keyword, a source type mapped from categoryId and
 * pageIndex. It passes the list, an empty list or null to onDataLoaded through four static
 * helpers. While binding, getActivityState turns getActivity119Ing into state 0, 1 or 2, which
 * picks the badge, the displayed price and the price colors.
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
 * 描述：119预告页面
 */

public class PreviewGoodsFragment extends AbstractGoodsListFragment {

    /**
     * Creates the fragment with an empty argument Bundle.
     */
    public static PreviewGoodsFragment newInstance() {
        Bundle args = new Bundle();
        PreviewGoodsFragment fragment = new PreviewGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemType(int position) {
        return R.layout.item_119_chinese_goods;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, int position) {
        // Items are cast to Goods. The activity flag, preview price and coupon price used below
        // are read from it.
        Goods item = (Goods) getItem(position);
        ImageLoadUtils.loadGoodsImage((ImageView) holder.findView(R.id.iv_icon), item.getImg());

        // Zero or negative quantity shows the out-of-stock marker. Both branches set visibility so
        // a reused row is reset.
        if (item.getQuantity() > 0){
            holder.findView(R.id.iv_stock_status).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.iv_stock_status).setVisibility(View.VISIBLE);
        }
        // The state is read per item, so rows in the same list can show different states.
        int goodsType = getActivityState(item);
        GoodsImgFromView goodsImgFromView = (GoodsImgFromView) holder.findView(R.id.v_from);
        goodsImgFromView.hideTags();
        // showTag0 receives only the state, without any price text.
        goodsImgFromView.showTag0(goodsType);
        holder.findView(R.id.iv_label_jp).setVisibility(GoodsUtils2.hasLabel(item, "6") ? View.VISIBLE : View.GONE);
        holder.findView(R.id.iv_label_jm).setVisibility(GoodsUtils2.hasLabel(item, "8") ? View.VISIBLE : View.GONE);
        holder.findView(R.id.iv_label_jc).setVisibility(GoodsUtils2.hasLabel(item, "21") ? View.VISIBLE : View.GONE);
        // The national-drug-code icon depends on a non-empty code, not on a label.
        holder.findView(R.id.iv_label_gjm).setVisibility(!TextUtils.isEmpty(item.getNationalDrugCode()) ? View.VISIBLE : View.GONE);


        holder.setText2(R.id.tv_name, item.getName()); //药品名称
        if (TextUtils.isEmpty(item.getStandard()))
            holder.setText2(R.id.tv_standard, ""); //药品规格
        else
            holder.setText2(R.id.tv_standard, item.getStandard()); //药品规格
        holder.setText2(R.id.tv_model, item.getSpecification() + "(单位：" + item.getUnit() + ")"); //药品规格,单位
        holder.setText2(R.id.tv_company, item.getManufacturerName());  //生产厂家
        // An empty expiration date is shown as 无.
        holder.setText2(R.id.tv_time, "效期：" + (TextUtils.isEmpty(item.getExpirationDate()) ? "无" : item.getExpirationDate()));
        TextView timeTv = (TextView) holder.findView(R.id.tv_time);
        // Saves the original ColorStateList on first bind so rows outside the isWithinDays window
        // can restore it after a reused view was painted R.color.ff5.
        if (timeTv.getTag(R.id.tv_time) == null) {
            timeTv.setTag(R.id.tv_time, timeTv.getTextColors());
        }
        if (TimeUtils.isWithinDays(item.getExpirationDate())) {
            timeTv.setTextColor(context.getResources().getColor(R.color.ff5));
        } else {
            timeTv.setTextColor((ColorStateList) timeTv.getTag(R.id.tv_time));
        }

        TextView priceTvView = (TextView) holder.findView(R.id.tv_price);
        // getActivityState only returns 0, 1 or 2, and each has a case below, so this empty
        // default is always replaced.
        String price = "";
        // 0 = preview, 1 = activity running, 2 = no activity
        switch (goodsType) {
            case 2:
                price = item.getSellingPrice();
                break;
            // While running, a preview price above 0.009 takes priority over the selling price. A
            // preview price of 0.0 falls back to the selling price string.
            case 1:
                if (item.getPreviewPrice() > 0.009) {
                    price = item.getPreviewPrice() + "";
                } else {
                    price = item.getSellingPrice();
                }
                break;
            // In preview the preview price is used even when it is zero. The double becomes text
            // through string concatenation, so 12.5 becomes "12.5" before formatting.
            case 0:
                price = item.getPreviewPrice() + "";
                break;
        }
        // The chosen price, not the selling price, decides between 定价中, 加盟可见 and the formatted
        // amount.
        if (PriceFormatter.getPriceType(price) == PriceFormatter.TYPE_FIXED) {
            priceTvView.setText("定价中");
        } else if (PriceFormatter.getPriceType(price) == PriceFormatter.TYPE_ALLY) {
            priceTvView.setText("加盟可见");
        } else {
            priceTvView.setText(PriceFormatter.formatYuanString(price));//价格显示
        }

        TextView productPrice = (TextView) holder.findView(R.id.tv_original_price);
        // OR-ing in the strike-through flag keeps the other paint flags, and repeating it is
        // harmless.
        productPrice.getPaint().setFlags(productPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // A retail price of 0.00 or null hides the struck-through price. Anything above 0.009
        // shows it.
        if (item.getRetailPrice() != null && item.getRetailPrice() > 0.009){
            productPrice.setVisibility(View.VISIBLE);
            productPrice.setText(PriceFormatter.formatYuan(item.getRetailPrice().doubleValue()));
        } else {
            productPrice.setVisibility(View.GONE);
        }

        TextView couponPriceTv = (TextView) holder.findView(R.id.tv_coupon_after_price);

        // The coupon-after text reads the item's own coupon section price, not a tiered pricing
        // rule.
        if (!TextUtils.isEmpty(item.getCouponSectionPrice())) {
            couponPriceTv.setVisibility(View.VISIBLE);
            couponPriceTv.setText("券后 " + item.getCouponSectionPrice());
        } else {
            couponPriceTv.setVisibility(View.GONE);
        }

        ImageView ivAdd = (ImageView) holder.findView(R.id.iv_btn_add);
        // The enabled add icon needs positive stock and a selling price type of 0. The selling
        // price decides this even when the preview price is the one displayed.
        if (item.getQuantity() > 0 && PriceFormatter.getPriceType(item.getSellingPrice()) == 0) {
            ivAdd.setImageResource(R.drawable.icon_list_goods_add);  //点击加入进货单(加号)
        } else {
            ivAdd.setImageResource(R.drawable.icon_list_goods_add_un);
        }
        // Preview rows get the price tag, the 119 coupon background and #6C29E8 text. Running and
        // no-activity rows get the regular background and #F34444 text.
        if (goodsType == 0){
            holder.findView(R.id.tv_price_tag).setVisibility(View.VISIBLE);
            holder.findView(R.id.tv_coupon_after_price).setBackgroundResource(R.drawable.bg_119_coupon_price);
            priceTvView.setTextColor(Color.parseColor("#6C29E8"));
        } else {
            holder.findView(R.id.tv_price_tag).setVisibility(View.GONE);
            holder.findView(R.id.tv_coupon_after_price).setBackgroundResource(R.drawable.bg_coupon_price);
            priceTvView.setTextColor(Color.parseColor("#F34444"));
        }
        holder.addChildClickListeners(R.id.iv_btn_add); //加入商品到购物车(加号)
    }

    /**
     * Pull-to-refresh is reported as enabled.
     */
    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    /**
     * Load-more is reported as enabled, so onPageLoaded is expected for pages past the first.
     */
    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public void onPageLoaded(int page) {
        // Passes the keyword, the fixed values 2 and 0, the mapped source type, the requested page
        // and the pageIndex field.
        ApiRequests.queryPromotionActivity(keyword, 2, getSourceType(), 0, page, pageIndex).enqueue(
                new HttpCallback<ResponseData<PageList<GoodsItem>>>() {
                    @Override
                    public void onFailure(ErrorCode error) {
                        // A transport failure reports the requested page with a null list.
                        showError(PreviewGoodsFragment.this, page, null);
                        ToastUtils2.show(context, "查询失败,请检查网络是否通畅");
                    }

                    @Override
                    public void onSuccess(ResponseData<PageList<GoodsItem>> data) {
                        // Only 000000 counts as success. Null content becomes a new empty list.
                        // Any other code reports null and toasts the server message.
                        if (data.getCode().equals("000000")) {
                            if (null != data.getContent()) {
                                showGoods(PreviewGoodsFragment.this, page, data.getContent().getList());
                            } else {
                                showEmptyGoods(PreviewGoodsFragment.this, page, new ArrayList<GoodsItem>());
                            }
                        } else {
                            showFailure(PreviewGoodsFragment.this, page, null);
                            ToastUtils2.show(context, data.getMessage());
                        }
                    }
                });
    }

    /**
     * Maps getActivity119Ing to a row state: 1 stays 1 (running), 2 becomes 0 (preview), and any
     * other value becomes 2 (no activity). For example, a flag of 2 shows the preview price in
     * #6C29E8.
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
     * Swaps category ids 1 and 2 into source types 2 and 1. Every other categoryId, 0 included,
     * maps to 0.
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
     * All four show* helpers forward page and list to onDataLoaded unchanged. Only their names
     * tell failure, empty and normal results apart.
     */
    public static void showFailure(PreviewGoodsFragment fragment, int page, List goods) {
        fragment.onDataLoaded(page, goods);
    }

    public static void showEmptyGoods(PreviewGoodsFragment fragment, int page, List goods) {
        fragment.onDataLoaded(page, goods);
    }

    public static void showGoods(PreviewGoodsFragment fragment, int page, List goods) {
        fragment.onDataLoaded(page, goods);
    }

    public static void showError(PreviewGoodsFragment fragment, int page, List goods) {
        fragment.onDataLoaded(page, goods);
    }


}
