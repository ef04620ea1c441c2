/*
 * Shows a paged list of goods for the 119 Chinese medicine page, binding each GoodsItem into the
 * shared item_119_chinese_goods row layout. onPageLoaded requests one page of tiered-pricing goods
 * and passes the list, an empty list or null to onDataLoaded through four static helpers. When
 * page 0 is requested it also fetches the activity time. That result is stored in activeTime, and
 * getActivityType reads it on every bind to choose preview, running or no-activity styling, so
 * rows bound before it arrives are styled as no activity. Each bind sets visibility, colors and
 * backgrounds on both branches, so nothing is left over from an earlier item bound to the same
 * views.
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
import com.gardevan.yyg.bean.common.ActiveTime;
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
import java.util.Arrays;
import java.util.List;

/**
 * 描述：119中药材页面
 */

public class ChineseGoods119Fragment extends AbstractGoodsListFragment {

    /**
     * Activity time from the server. It is null until loadActiveTime succeeds, and getActivityType
     * treats null as no activity. It is written from the HTTP callback through setActiveTime.
     */
    public ActiveTime activeTime;

    /**
     * Creates the fragment with an empty argument Bundle. No argument is read back in this class.
     */
    public static ChineseGoods119Fragment newInstance() {
        Bundle args = new Bundle();
        ChineseGoods119Fragment fragment = new ChineseGoods119Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemType(int position) {
        // Every position uses one row layout, which is shared with the preview and promotion
        // fragments.
        return R.layout.item_119_chinese_goods;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, int position) {
        // Rows are GoodsItem objects, which is the element type delivered by the tiered-pricing
        // request in onPageLoaded.
        GoodsItem item = (GoodsItem) getItem(position);
        ImageLoadUtils.loadGoodsImage((ImageView) holder.findView(R.id.iv_icon), item.getImg());

        // The out-of-stock marker shows when quantity is zero or negative. Both branches set
        // visibility, so a reused row does not keep the previous item's marker.
        if (item.getQuantity() > 0){
            holder.findView(R.id.iv_stock_status).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.iv_stock_status).setVisibility(View.VISIBLE);
        }
        // Each of the first three icons follows one fixed label code checked by
        // GoodsUtils2.hasLabel. The fourth depends only on whether a national drug code is
        // present.
        holder.findView(R.id.iv_label_jp).setVisibility(GoodsUtils2.hasLabel(item, "6") ? View.VISIBLE : View.GONE);
        holder.findView(R.id.iv_label_jm).setVisibility(GoodsUtils2.hasLabel(item, "8") ? View.VISIBLE : View.GONE);
        holder.findView(R.id.iv_label_jc).setVisibility(GoodsUtils2.hasLabel(item, "21") ? View.VISIBLE : View.GONE);
        holder.findView(R.id.iv_label_gjm).setVisibility(!TextUtils.isEmpty(item.getNationalDrugCode()) ? View.VISIBLE : View.GONE);

        holder.setText2(R.id.tv_name, item.getName()); //药品名称
        // A null or empty standard is written as an empty string instead of being passed through.
        if (TextUtils.isEmpty(item.getStandard()))
            holder.setText2(R.id.tv_standard, ""); //药品规格
        else
            holder.setText2(R.id.tv_standard, item.getStandard()); //药品规格
        holder.setText2(R.id.tv_model, item.getSpecification() + "(单位：" + item.getUnit() + ")"); //药品规格,单位
        holder.setText2(R.id.tv_company, item.getManufacturerName());  //生产厂家
        // A missing expiration date is shown as 无 after the 效期： prefix.
        holder.setText2(R.id.tv_time, "效期：" + (TextUtils.isEmpty(item.getExpirationDate()) ? "无" : item.getExpirationDate()));
        TextView timeTv = (TextView) holder.findView(R.id.tv_time);
        // The tag keyed by R.id.tv_time stores the view's original ColorStateList the first time
        // the view is bound. A later item with a distant expiry can then restore it after an
        // earlier item painted the text with R.color.ff5. Without the cache, the highlight would
        // stick.
        if (timeTv.getTag(R.id.tv_time) == null) {
            timeTv.setTag(R.id.tv_time, timeTv.getTextColors());
        }
        // When TimeUtils.isWithinDays is true the text gets the highlight color. Otherwise it gets
        // the cached original colors.
        if (TimeUtils.isWithinDays(item.getExpirationDate())) {
            timeTv.setTextColor(context.getResources().getColor(R.color.ff5));
        } else {
            timeTv.setTextColor((ColorStateList) timeTv.getTag(R.id.tv_time));
        }

        GoodsImgFromView goodsImgFromView = (GoodsImgFromView) holder.findView(R.id.v_from);
        // Old tags are cleared before showTag1 draws the tag for this item.
        goodsImgFromView.hideTags();
        // 0 = preview, 1 = activity running, 2 = no activity
        int goodsType = getActivityType(item);
        // hasCoupon is true only when a first tiered pricing rule exists and has a non-empty
        // coupon section price. Later rules are not checked, so rules [{couponSectionPrice:""},
        // {couponSectionPrice:"9.9"}] give false.
        boolean hasCoupon = item.getTieredPricingRules() != null && item.getTieredPricingRules().size() > 0
                && !TextUtils.isEmpty(item.getTieredPricingRules().get(0).getCouponSectionPrice());
        // In the preview (0) and running (1) states the tag text is 定价中 or 加盟可见 for those price
        // types, and otherwise the formatted selling price. Any other state passes 2 with the
        // literal text 0.00.
        if (goodsType == 0 ) {
            if (PriceFormatter.getPriceType(item.getSellingPrice()) == PriceFormatter.TYPE_FIXED) {
                goodsImgFromView.showTag1(0, "定价中",hasCoupon);
            } else if (PriceFormatter.getPriceType(item.getSellingPrice()) == PriceFormatter.TYPE_ALLY) {
                goodsImgFromView.showTag1(0, "加盟可见",hasCoupon);
            } else {
                goodsImgFromView.showTag1(0, PriceFormatter.formatYuanString(item.getSellingPrice()),hasCoupon);
            }
        } else if (goodsType == 1) {
            if (PriceFormatter.getPriceType(item.getSellingPrice()) == PriceFormatter.TYPE_FIXED) {
                goodsImgFromView.showTag1(1, "定价中",hasCoupon);
            } else if (PriceFormatter.getPriceType(item.getSellingPrice()) == PriceFormatter.TYPE_ALLY) {
                goodsImgFromView.showTag1(1, "加盟可见",hasCoupon);
            } else {
                goodsImgFromView.showTag1(1, PriceFormatter.formatYuanString(item.getSellingPrice()),hasCoupon);
            }
        }else {
            goodsImgFromView.showTag1(2, "0.00",hasCoupon);
        }

        // The main price text makes the same three-way choice on the selling price in every
        // activity state.
        TextView priceTvView = (TextView) holder.findView(R.id.tv_price);
        if (PriceFormatter.getPriceType(item.getSellingPrice()) == PriceFormatter.TYPE_FIXED) {
            priceTvView.setText("定价中");
        } else if (PriceFormatter.getPriceType(item.getSellingPrice()) == PriceFormatter.TYPE_ALLY) {
            priceTvView.setText("加盟可见");
        } else {
            priceTvView.setText(PriceFormatter.formatYuanString(item.getSellingPrice()));//价格显示
        }

        TextView productPrice = (TextView) holder.findView(R.id.tv_original_price);
        // OR-ing the strike-through flag into the current flags keeps the other paint flags.
        // Repeating it on a reused view changes nothing.
        productPrice.getPaint().setFlags(productPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The retail price shows only when it is non-null and above 0.009. So 0.00 hides it and
        // 0.01 shows it.
        if (item.getRetailPrice() != null && item.getRetailPrice() > 0.009){
            productPrice.setVisibility(View.VISIBLE);
            productPrice.setText(PriceFormatter.formatYuan(item.getRetailPrice().doubleValue()));
        } else {
            productPrice.setVisibility(View.GONE);
        }

        TextView couponPriceTv = (TextView) holder.findView(R.id.tv_coupon_after_price);
        // Uses the same first-rule test as hasCoupon and shows 券后 followed by that rule's coupon
        // section price.
        if (item.getTieredPricingRules() != null && item.getTieredPricingRules().size() > 0) {
            if (!TextUtils.isEmpty(item.getTieredPricingRules().get(0).getCouponSectionPrice())) {
                couponPriceTv.setVisibility(View.VISIBLE);
                couponPriceTv.setText("券后 " + item.getTieredPricingRules().get(0).getCouponSectionPrice());
            } else {
                couponPriceTv.setVisibility(View.GONE);
            }
        } else {
            couponPriceTv.setVisibility(View.GONE);
        }
        ImageView ivAdd = (ImageView) holder.findView(R.id.iv_btn_add);
        // The add button gets the enabled icon only when quantity is positive and getPriceType on
        // the selling price returns 0. Any other price type, or zero stock, gets the disabled
        // icon.
        if (item.getQuantity() > 0 && PriceFormatter.getPriceType(item.getSellingPrice()) == 0) {
            ivAdd.setImageResource(R.drawable.icon_list_goods_add);  //点击加入进货单(加号)
        } else {
            ivAdd.setImageResource(R.drawable.icon_list_goods_add_un);
        }
        // The preview state shows the price tag, uses the 119 coupon background and colors the
        // price #6C29E8. The running and no-activity states hide the tag, use the regular coupon
        // background and color the price #F34444.
        if (goodsType == 0){
            holder.findView(R.id.tv_price_tag).setVisibility(View.VISIBLE);
            holder.findView(R.id.tv_coupon_after_price).setBackgroundResource(R.drawable.bg_119_coupon_price);
            priceTvView.setTextColor(Color.parseColor("#6C29E8"));
        } else {
            holder.findView(R.id.tv_price_tag).setVisibility(View.GONE);
            holder.findView(R.id.tv_coupon_after_price).setBackgroundResource(R.drawable.bg_coupon_price);
            priceTvView.setTextColor(Color.parseColor("#F34444"));
        }
        // Registers the add button for child clicks. No handler for them is defined in this class.
        holder.addChildClickListeners(R.id.iv_btn_add); //加入商品到购物车(加号)
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public void onPageLoaded(int page) {
        // Activity time is fetched again only for page 0, so later pages keep the stored
        // activeTime. Both requests are enqueued together, so goods rows can bind before
        // activeTime is set.
        if (page == 0){
            loadActiveTime();
        }
        // The request is filtered by the fixed code list 35 to 40, together with the current
        // keyword and categoryId.
        List<Integer> chineseMedicineCodes = Arrays.asList(35, 36, 37, 38, 39, 40);
        ApiRequests.findTieredPricingGoods(page, keyword, chineseMedicineCodes, categoryId).enqueue(
                new HttpCallback<ResponseData<PageList<GoodsItem>>>() {
            @Override
            public void onFailure(ErrorCode error) {
                // A transport failure reports the requested page with a null list.
                showError(ChineseGoods119Fragment.this, page, null);
                ToastUtils2.show(getContext(), "查询失败,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<PageList<GoodsItem>> data) {
                // Only the code 000000 counts as success. A success with null content becomes a
                // new empty list. Any other code reports null and toasts the server's message.
                if (data.getCode().equals("000000")) {
                    if (null != data.getContent()) {
                        showGoods(ChineseGoods119Fragment.this, page, data.getContent().getList());
                    } else {
                        showEmptyGoods(ChineseGoods119Fragment.this, page, new ArrayList<GoodsItem>());
                    }
                } else {
                    showFailure(ChineseGoods119Fragment.this, page, null);
                    ToastUtils2.show(getContext(), data.getMessage());
                }
            }
        });
    }

    /**
     * Maps activeTime to a row state. is119 is checked before isPreview, so both true gives 1. A
     * null activeTime, or neither flag set, gives 2.
     */
    public int getActivityType(Goods goods) {
        if (activeTime == null) {
            return 2;
        } else if (activeTime.is119) {
            return 1;
        } else if (activeTime.isPreview) {
            return 0;
        } else {
            return 2;
        }
    }

    public void loadActiveTime() {
        // On a transport failure or a code other than 000000, activeTime is left as it was and a
        // toast asks the user to refresh.
        ApiRequests.createServerTimeRequest().enqueue(new HttpCallback<ResponseData<ActiveTime>>() {
            @Override
            public void onFailure(ErrorCode error) {
                ToastUtils2.show(context, "活动信息查询失败，请刷新页面");
            }

            @Override
            public void onSuccess(ResponseData<ActiveTime> data) {
                if (data.getCode().equals("000000")) {
                    setActiveTime(ChineseGoods119Fragment.this, data.getContent());
                } else {
                    ToastUtils2.show(context, "活动信息查询失败，请刷新页面");
                }
            }
        });
    }

    /**
     * Stores the value on the given fragment, null included, and returns it unchanged.
     */
    public static ActiveTime setActiveTime(ChineseGoods119Fragment fragment, ActiveTime activeTime) {
        fragment.activeTime = activeTime;
        return activeTime;
    }

    /**
     * All four show* helpers forward page and list to onDataLoaded unchanged and differ only in
     * name. Callers pass null for failures and an empty list for missing content.
     */
    public static void showFailure(ChineseGoods119Fragment fragment, int page, List goods) {
        fragment.onDataLoaded(page, goods);
    }

    public static void showEmptyGoods(ChineseGoods119Fragment fragment, int page, List goods) {
        fragment.onDataLoaded(page, goods);
    }

    public static void showGoods(ChineseGoods119Fragment fragment, int page, List goods) {
        fragment.onDataLoaded(page, goods);
    }

    public static void showError(ChineseGoods119Fragment fragment, int page, List goods) {
        fragment.onDataLoaded(page, goods);
    }

}
