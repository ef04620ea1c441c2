/*
 * Shows a pinned product strip for a short video, with image, frame, name and price, and opens a
 * purchase dialog when the buy area is tapped. setData stores the source string and goods and then
 * calls setGoods to fill the views. The buy listener set in init reads those stored fields at
 * click time, so a tap before setData opens nothing. Price type 0 opens LiveAddCartDialog and any
 * other type opens MainBuyGoodsDialog. The close button only hides this view.
 */
package com.gardevan.yyg.module.shortvideo.other;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.gardevan.yyg.bean.common.LiveGoods;
import com.gardevan.yyg.dialog.MainBuyGoodsDialog;
import com.hz.purchase.R;

import app.ui.binding.LayoutLiveTopGoodsBinding;
import app.api.request.ImageLoadUtils;
import app.live.dialog.LiveAddCartDialog;
import app.util2.GoodsUtils2;
import app.util2.PriceFormatter;

public class VideoTopGoodsView extends RelativeLayout {
    public Context context;
    public LayoutLiveTopGoodsBinding binding;
    public LiveGoods goods;
    public String source;

    public VideoTopGoodsView(Context context) {
        super(context);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        binding = (LayoutLiveTopGoodsBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_live_top_goods, this, true);

        // Both dialogs receive the Context cast to Activity, so this view has to be created with
        // an Activity context.
        binding.buyLayout.setOnClickListener(view -> onBuyClick(context, view));
        binding.closeButton.setOnClickListener(view -> onCloseClick(view));
    }

    private void onBuyClick(Context context, View view) {
        if (goods != null) {
            if (goods.shortVideoGoodsPriceType == 0) {
                new LiveAddCartDialog((Activity) context, 2, source, goods).show();
            } else {
                new MainBuyGoodsDialog((Activity) context, goods, source).show();
            }
        }
    }

    private void onCloseClick(View view) {
        setVisibility(GONE);
    }

    /**
     * Updates only the views, not goods or source, so later buy taps keep using what setData last
     * stored.
     */
    public void setGoods(LiveGoods liveGoods) {
        ImageLoadUtils.loadImage(binding.goodsImage, liveGoods.getPicture());
        // The live goods picture wins over the frame URL. With neither, the frame image is hidden.
        if (!TextUtils.isEmpty(liveGoods.getLiveGoodsPicture())) {
            binding.frameImage.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(binding.frameImage, liveGoods.getLiveGoodsPicture());
        } else if (!TextUtils.isEmpty(liveGoods.getFrameUrl())) {
            binding.frameImage.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(binding.frameImage, liveGoods.getFrameUrl());
        } else {
            binding.frameImage.setVisibility(View.GONE);
        }
        binding.tagView.setVisibility(View.GONE);
        binding.nameText.setText(liveGoods.getName());
        // Only type 1 takes its price from GoodsUtils2.priceText. Type 0 and all other types show the selling
        // price.
        if (liveGoods.shortVideoGoodsPriceType == 0) {
            binding.priceText.setText(PriceFormatter.buildPriceSpan(liveGoods.getSellingPrice(), 10, 16, 16, 0));
        } else if (liveGoods.shortVideoGoodsPriceType == 1) {
            //新客特价
            String moneyStr = GoodsUtils2.priceText(liveGoods);
            binding.priceText.setText(PriceFormatter.buildPriceSpan(moneyStr, 10, 16, 16, 0));
        } else {
            //特价
            binding.priceText.setText(PriceFormatter.buildPriceSpan(liveGoods.getSellingPrice(), 10, 16, 16, 0));
        }
        // With a maximum quantity of 0 or less the buy area is drawn at 60% opacity, but its click
        // listener stays set, so onBuyClick still opens a dialog.
        if (liveGoods.getMaximumQuantity() <= 0) {
            binding.buyLayout.setAlpha(0.6f);
        } else {
            binding.buyLayout.setAlpha(1.0f);
        }

        // Only the red packet view's visibility is set here; its text is not.
        if (TextUtils.isEmpty(liveGoods.returnRedPacketDesc)) {
            binding.redPacketView.setVisibility(View.GONE);
        } else {
            binding.redPacketView.setVisibility(View.VISIBLE);
        }
    }

    public void setData(String str, LiveGoods liveGoods) {
        this.source = str;
        goods = liveGoods;
        setGoods(liveGoods);
    }


    public VideoTopGoodsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoTopGoodsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
