/*
 * Fills a product card for a short video from a LiveGoods object. Each of the three constructors
 * runs init, which keeps the Context and inflates the data-bound layout. bindGoods then writes the
 * image, name, labels, specification, expiry, purchase limit, stock and prices into the binding's
 * child views. Pricing splits on shortVideoGoodsPriceType: 0 shows the selling price, with
 * sold-out state taken from the maximum quantity. Any other value shows the GoodsUtils2 price, a
 * possible coupon price, cover tags and the promotion view.
 */
package com.gardevan.yyg.module.shortvideo.other;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.gardevan.yyg.bean.common.LiveGoods;
import com.gardevan.yyg.bean.common.LowPrice;
import com.hz.purchase.R;

import app.ui.binding.ViewVideoGoodsBinding;
import app.api.request.ImageLoadUtils;
import app.util2.DateUtil;
import app.util2.GoodsUtils2;
import app.util2.LabelViews;
import app.util2.PriceFormatter;

public class VideoGoodsView extends RelativeLayout {
    /**
     * Kept by init and used by bindGoods for color resources and label building.
     */
    public Context context;
    /**
     * Inflated in init with this view as parent and attached to it, so every child view that
     * bindGoods sets belongs to this one layout.
     */
    public ViewVideoGoodsBinding binding;

    public VideoGoodsView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Sets the whole card in one pass. showAddButton only decides whether the add button is
     * visible; its icon still follows the maximum quantity.
     */
    public void bindGoods(LiveGoods liveGoods, boolean showAddButton) {
        ImageLoadUtils.loadImage(binding.goodsImage, liveGoods.getPicture());
        binding.nameView.bindGoods(liveGoods);
        LabelViews.fillGoodsLabels(binding.labelLayout, liveGoods.getLabel(), context);
        binding.manufacturerText.setText(liveGoods.getManufacturerName());
        // Example: specification 10g*12 with unit box gives 10g*12(box). A null or empty unit
        // leaves the specification as it is.
        if (TextUtils.isEmpty(liveGoods.getUnit())) {
            binding.specificationText.setText(liveGoods.getSpecification());
        } else {
            binding.specificationText.setText(liveGoods.getSpecification() + "(" + liveGoods.getUnit() + ")");
        }
        //判断是否可以正常使用--是否过期
        if (DateUtil.isWithinDays(liveGoods.getExpirationDate())) {
            // Only the color depends on DateUtil.isWithinDays; the expiry text is set separately
            // below.
            binding.expirationText.setTextColor(context.getResources().getColor(R.color.C8));
        } else {
            binding.expirationText.setTextColor(Color.parseColor("#999999"));
        }

        // The expiry row stays visible either way: empty or null shows 'none', otherwise
        // formatExpirationDate trims the value.
        if (TextUtils.isEmpty(liveGoods.getExpirationDate())) {
            binding.expirationText.setVisibility(View.VISIBLE);
            binding.expirationText.setText("效期：无");
        } else {
            binding.expirationText.setVisibility(View.VISIBLE);
            binding.expirationText.setText("效期：" + formatExpirationDate(liveGoods.getExpirationDate()));
        }
        // A maximum quantity of 0 or less means nothing can be bought, so the limit reads 0 and
        // the add button takes the unavailable icon, whatever the limited quantity is.
        if (liveGoods.getMaximumQuantity() <= 0) {
            binding.limitText.setText("限购：0");
            binding.addButton.setImageResource(R.drawable.icon_live_add_un);
        } else {
            binding.addButton.setImageResource(R.drawable.icon_live_add);
            // A limited quantity of 0 or less here is shown as no purchase limit.
            if (liveGoods.getLimitedQuantity() > 0) {
                binding.limitText.setText("限购：" + liveGoods.getLimitedQuantity());
            } else {
                binding.limitText.setText("限购：不限购");
            }
        }
        // Example: 20000 reads as ample, 0 as sold out, and 25 with unit box as 25box.
        if (liveGoods.getMaximumQuantity() > 10000) {
            binding.stockText.setText("库存：充裕");
        } else if (liveGoods.getMaximumQuantity() <= 0) {
            binding.stockText.setText("库存：已售罄");
        } else {
            binding.stockText.setText("库存：" + liveGoods.getMaximumQuantity() + liveGoods.getUnit());
        }
        binding.coverView.hideDefaultViews();
        if (liveGoods.shortVideoGoodsPriceType == 0) {
            //普通
            if (liveGoods.getMaximumQuantity() > 0) {
                // In this branch the sold-out overlay follows the maximum quantity.
                binding.soldOutView.setVisibility(View.GONE);
            } else {
                binding.soldOutView.setVisibility(View.VISIBLE);
            }
            // The live goods picture wins over the frame URL. With neither, setTagImage is not
            // called here.
            if (!TextUtils.isEmpty(liveGoods.getLiveGoodsPicture())) {
                binding.coverView.setTagImage(liveGoods.getLiveGoodsPicture());
            } else if (!TextUtils.isEmpty(liveGoods.getFrameUrl())) {
                binding.coverView.setTagImage(liveGoods.getFrameUrl());
            }

            binding.redPacketView.setVisibility(View.GONE);
            String moneyStr = PriceFormatter.normalizePrice(liveGoods.getSellingPrice());
            binding.priceText.setText(PriceFormatter.buildPriceSpan(moneyStr, 10, 16, 16, -1));
            // The terminal price is struck through only when it is above the parsed selling price;
            // for example, 12.5 against 9.9 shows 12.5 crossed out. A selling price that
            // parseDouble rejects, including null, reaches the catch and hides the row.
            try {
                if (liveGoods.getTerminalPrice() > Double.parseDouble(liveGoods.getSellingPrice())) {
                    binding.originalPriceText.setVisibility(View.VISIBLE);
                    // ORing keeps the paint flags the view already had.
                    binding.originalPriceText.setPaintFlags(binding.originalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.originalPriceText.setText(PriceFormatter.formatYuan(liveGoods.getTerminalPrice()));
                } else {
                    binding.originalPriceText.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                binding.originalPriceText.setVisibility(View.GONE);
            }

            binding.couponLayout.setVisibility(View.GONE);
            binding.promotionView.setVisibility(View.GONE);
        } else {
            //特价和新客特价
            if (liveGoods.getQuantity() > 0) {
                // Special-price goods take their sold-out state from getQuantity rather than from
                // the maximum quantity.
                binding.soldOutView.setVisibility(View.GONE);
            } else {
                binding.soldOutView.setVisibility(View.VISIBLE);
            }
            binding.coverView.setBrandLogo(liveGoods.getOnSalePictureURL());
            binding.coverView.setCouponVisible(liveGoods.getIsSpecialSale() == 1);
            // Gift tags are set only when giftExists is 1. Gift type 1 calls setOverseasTag and
            // any other type calls setPriceTag with the received price; both pass whether
            // isPreviewGift is 1.
            if (liveGoods.getGiftExists() == 1) {
                if (liveGoods.getGiftType() == 1) {
                    //赠品
                    binding.coverView.setOverseasTag(liveGoods.getIsPreviewGift() == 1);
                } else {
                    //满赠
                    binding.coverView.setPriceTag(liveGoods.getIsPreviewGift() == 1, liveGoods.getReceivedPrice());
                }
            }
            binding.coverView.setTags(liveGoods.keyFeature, liveGoods.secondaryFeature, liveGoods.supplementaryFeature);
            binding.coverView.setTagImage(liveGoods.getAppIconUrl());
            binding.coverView.setTitleImage(liveGoods.chineseHerbGradeIconUrl);

            // The discount is set only when showDiscountRate is 1.
            if (liveGoods.getShowDiscountRate() == 1) {
                binding.coverView.setDiscount(liveGoods.getDiscountRate());
            }
            binding.coverView.setDoubleGoldTag(liveGoods.celebrationRate);

            if (TextUtils.isEmpty(liveGoods.returnRedPacketDesc)) {
                binding.redPacketView.setVisibility(View.GONE);
            } else {
                binding.redPacketView.setVisibility(View.VISIBLE);
                binding.redPacketView.setRedPacketText(liveGoods.returnRedPacketDesc);
            }
            // moneyStr is shown here and is also parsed below as the price the retail price is
            // compared against.
            String moneyStr = GoodsUtils2.priceText(liveGoods);
            binding.priceText.setText(PriceFormatter.buildPriceSpan(moneyStr, 10, 16, 16, -1));

            LowPrice lowPrice = GoodsUtils2.lowPrice(liveGoods);
            // The coupon row appears only when GoodsUtils2.lowPrice marks its price as a coupon
            // price.
            if (lowPrice.isCoupon) {
                binding.couponLayout.setVisibility(View.VISIBLE);
                binding.couponPriceText.setText(PriceFormatter.buildPriceSpan(lowPrice.price, 10, 16, 16, -1));
            } else {
                binding.couponLayout.setVisibility(View.GONE);
            }
            try {
                // The null check runs first so the comparison never unboxes null. Example: retail
                // 20.0 against moneyStr 15.8 shows 20.0 struck through. A moneyStr that does not
                // parse falls into the catch and hides the row.
                if (liveGoods.getRetailPrice() != null && liveGoods.getRetailPrice() > Double.parseDouble(moneyStr)) {
                    binding.originalPriceText.setVisibility(View.VISIBLE);
                    binding.originalPriceText.setText(PriceFormatter.formatYuan(liveGoods.getRetailPrice()));
                    binding.originalPriceText.getPaint().setFlags(binding.originalPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    binding.originalPriceText.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                binding.originalPriceText.setVisibility(View.GONE);
            }

            binding.promotionView.setVisibility(View.VISIBLE);
            binding.promotionView.bindGoods(liveGoods);
            binding.deadlineText.setVisibility(View.GONE);
        }
        // This runs after both branches, so a non-empty expirationTime shows the deadline for
        // either price type, as a yyyy-MM-dd date followed by the text meaning purchasable before.
        if (TextUtils.isEmpty(liveGoods.expirationTime)) {
            binding.deadlineText.setVisibility(View.GONE);
        } else {
            binding.deadlineText.setVisibility(View.VISIBLE);
            binding.deadlineText.setText(DateUtil.formatDate(liveGoods.expirationTime, "yyyy-MM-dd") + "前可购买");
        }
        if (showAddButton) {
            binding.addButton.setVisibility(View.VISIBLE);
        } else {
            binding.addButton.setVisibility(View.GONE);
        }
    }

    // keeps only the date part (first 10 characters)
    public String formatExpirationDate(String str) {
        // Null or empty input gives an empty string, and a string of 10 characters or fewer comes
        // back unchanged.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        if (str.length() > 10) {
            return str.substring(0, 10);
        }
        return str;
    }

    /**
     * Being final, it cannot be overridden while the constructors call it. It must run before
     * bindGoods, which reads both context and binding.
     */
    public final void init(Context context) {
        this.context = context;
        binding = (ViewVideoGoodsBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_video_goods, this, true);
    }

    public VideoGoodsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoGoodsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
