/*
 * A product card for a live-stream goods list. It inflates a data-bound layout and, in bindGoods,
 * maps one goods record onto it: rank, labels, images, expiry, prices, purchase limit, remaining
 * stock and a stock progress value. The two flags decide whether the rank and cart marker are
 * shown, and whether the add-to-cart icon is shown. Each constructor calls init first, so binding
 * and context are set before bindGoods can run.
 */
package com.gardevan.yyg.module.live.other;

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
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.ui.binding.RedBackListBinding2;
import app.util2.LabelViews;
import app.util2.PriceFormatter;
import app.util.TimeUtils;

public class LiveGoodsView extends RelativeLayout {
    public LiveGoodsView(Context context) {
        super(context);
        init(context);
    }

    public void bindGoods(LiveGoods goods, boolean isShoppingCart, boolean isLive) {
        // The rank text is always set, but it is shown only in live mode.
        binding.descText.setText("" + goods.getRank());
        if (isLive) {
            binding.descText.setVisibility(View.VISIBLE);
        } else {
            binding.descText.setVisibility(View.GONE);
        }

        LabelViews.fillGoodsLabels(binding.flowLayout, goods.getLabel(), context);

        ImageLoadUtils.loadGoodsImage(binding.arrowIcon, goods.getPicture());
        // The badge prefers the live-specific picture, then the frame URL; with neither, it is
        // hidden.
        if (!TextUtils.isEmpty(goods.getLiveGoodsPicture())) {
            binding.badgeIcon.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadGoodsImage(binding.badgeIcon, goods.getLiveGoodsPicture());
        } else if (!TextUtils.isEmpty(goods.getFrameUrl())) {
            binding.badgeIcon.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadGoodsImage(binding.badgeIcon, goods.getFrameUrl());
        } else {
            binding.badgeIcon.setVisibility(View.GONE);
        }
        binding.priceText.setText(goods.getName());

        if (TextUtils.isEmpty(goods.returnRedPacketDesc)) {
            binding.redBackList.setVisibility(View.GONE);
        } else {
            binding.redBackList.setVisibility(View.VISIBLE);
            binding.redBackList.setRedPacketText(goods.returnRedPacketDesc);
        }

        binding.titleText.setText(goods.getManufacturerName());

        if (TextUtils.isEmpty(goods.getUnit())) {
            binding.timeText.setText(goods.getSpecification());
        } else {
            binding.timeText.setText(goods.getSpecification() + "(" + goods.getUnit() + ")");
        }

        // Colour and text are decided separately: an expiry within the day window gets the C8
        // colour, and a missing expiry still shows the label with "无".
        if (TimeUtils.isWithinDays(goods.getExpirationDate())) {
            binding.hintText.setTextColor(context.getResources().getColor(R.color.C8));
        } else {
            binding.hintText.setTextColor(Color.parseColor("#999999"));
        }
        if (TextUtils.isEmpty(goods.getExpirationDate())) {
            binding.hintText.setVisibility(View.VISIBLE);
            binding.hintText.setText("效期 无");
        } else {
            binding.hintText.setVisibility(View.VISIBLE);
            // Only the first 10 characters of a longer expiry string are shown, via
            // formatExpiration.
            binding.hintText.setText("效期 " + formatExpiration(goods.getExpirationDate()));
        }
        // 0.009 is used instead of 0 so that a price that rounds to zero cents is treated as
        // absent.
        if (goods.getLiveMarketPrice() > 0.009) {
            binding.extraText.setVisibility(View.VISIBLE);
            binding.extraText.setText("建议零售价 " + PriceFormatter.formatYuan(goods.getLiveMarketPrice()));
        } else {
            binding.extraText.setVisibility(View.GONE);
        }

        binding.countText.setText(PriceFormatter.formatYuanString(goods.getLiveSellingPrice()));
        if (goods.getTerminalPrice() < 0.01) {
            binding.stateText.setVisibility(View.GONE);
        } else {
            binding.stateText.setVisibility(View.VISIBLE);
            // OR-ing in the strike-through flag keeps any paint flags already set on the view.
            binding.stateText.setPaintFlags(binding.stateText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.stateText.setText(PriceFormatter.formatYuan(goods.getTerminalPrice()));
        }
        // Stock 0 or below forces the disabled add icon and "限购 0". Otherwise the icon depends on
        // whether the selling price parses above 0.009, and the limit text appears only for a
        // positive limited quantity.
        if (goods.getMaximumQuantity() <= 0) {
            binding.remarkText.setText("限购 0");
            binding.iconView.setImageResource(R.drawable.icon_live_add_un);
        } else {
            if (PriceFormatter.parsePrice(goods.getLiveSellingPrice()) > 0.009) {
                binding.iconView.setImageResource(R.drawable.icon_live_add);
            } else {
                binding.iconView.setImageResource(R.drawable.icon_live_add_dis);
            }
            if (goods.getLimitedQuantity() > 0) {
                binding.remarkText.setText("限购 " + goods.getLimitedQuantity());
            } else {
                binding.remarkText.setText("");
            }
        }
        // Example: stock 20000 shows "充裕", stock 0 shows "已售罄", and stock 35 with unit "盒" shows
        // "还剩35盒".
        if (goods.getMaximumQuantity() > 10000) {
            binding.ratingText.setText("充裕");
        } else if (goods.getMaximumQuantity() <= 0) {
            binding.ratingText.setText("已售罄");
        } else {
            binding.ratingText.setText("还剩" + goods.getMaximumQuantity() + goods.getUnit());
        }
        // The guard avoids dividing by zero. Otherwise integer division scales remaining/total by
        // 1000, e.g. 250 left of 1000 gives 250, and 1 left of 3 gives 333.
        if (goods.getTotalQuantity() < 1) {
            binding.progressBar.setProgress(0);
        } else {
            binding.progressBar.setProgress(goods.getMaximumQuantity() * 1000 / goods.getTotalQuantity());
        }

        // The in-cart marker needs both live mode and a cart flag equal to 1.
        if (isLive) {
            if (goods.getIsUserShoppingCart() == 1) {
                binding.nameText.setVisibility(VISIBLE);
            } else {
                binding.nameText.setVisibility(GONE);
            }
        } else {
            binding.nameText.setVisibility(GONE);
        }
        // Applied last, so it overrides only visibility; the icon image chosen above still stands.
        if (isShoppingCart) {
            binding.iconView.setVisibility(VISIBLE);
        } else {
            binding.iconView.setVisibility(GONE);
        }
    }

    /**
     * Null or empty input yields an empty string; strings of 10 characters or fewer come back
     * unchanged.
     */
    public String formatExpiration(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        if (time.length() > 10) {
            return time.substring(0, 10);
        } else {
            return time;
        }
    }

    public Context context;

    public final void init(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates with attachToRoot true, so the layout becomes this view's child and the binding
        // holds its views.
        binding = (RedBackListBinding2) DataBindingUtil.inflate(inflater, R.layout.view_live_goods, this, true);
    }

    public RedBackListBinding2 binding;

    public LiveGoodsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LiveGoodsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
