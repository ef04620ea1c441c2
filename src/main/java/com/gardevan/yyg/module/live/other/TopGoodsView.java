/*
 * A pinned goods banner for a live stream. showGoods stores the source and goods and then renders
 * the image, badge, rank, name, price, sold-out dimming and red-packet marker. Tapping the banner
 * sends a tracking report and opens the add-to-cart dialog, but only for goods with stock left.
 * The close button hides the whole banner.
 */
package com.gardevan.yyg.module.live.other;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import androidx.databinding.DataBindingUtil;

import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.LiveGoods;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.live.dialog.LiveAddCartDialog;
import app.ui.binding.BannerBinding;
import app.util2.PriceFormatter;

import java.util.ArrayList;
import java.util.List;

public class TopGoodsView extends RelativeLayout {
    public TopGoodsView(Context context) {
        super(context);
        init(context);
    }

    public String source;
    public LiveGoods goods;

    public void bindGoods(LiveGoods goods) {
        // 商品图标
        ImageLoadUtils.loadGoodsImage(binding.imageThree, goods.getPicture());
        // 商品标签
        if (!TextUtils.isEmpty(goods.getLiveGoodsPicture())) {
            // The badge prefers the live-specific picture, then the frame URL; with neither, it is
            // hidden.
            binding.imageTwo.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadGoodsImage(binding.imageTwo, goods.getLiveGoodsPicture());
        } else if (!TextUtils.isEmpty(goods.getFrameUrl())) {
            binding.imageTwo.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadGoodsImage(binding.imageTwo, goods.getFrameUrl());
        } else {
            binding.imageTwo.setVisibility(View.GONE);
        }

        // 序号
        binding.titleView.setText(goods.getRank() + "");
        // 商品名称
        binding.subtitleOne.setText(goods.getName());
        // 商品价格
        binding.subtitleTwo.setText(PriceFormatter.buildPriceSpan(goods.getLiveSellingPrice(), 10, 16, 16, 0));
        // 是否可购买
        if (goods.getMaximumQuantity() <= 0) {
            // Goods with no remaining stock are dimmed to 60% opacity; tapping them does nothing,
            // because onBuyClicked checks the same condition.
            binding.container.setAlpha(0.6f);
        } else {
            binding.container.setAlpha(1f);
        }
        // 返红包信息
        if (TextUtils.isEmpty(goods.returnRedPacketDesc)) {
            // Only the presence of the red-packet description toggles this view; its text is not
            // set here.
            binding.actionView.setVisibility(View.GONE);
        } else {
            binding.actionView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Use this rather than bindGoods alone, because the click handler reads the stored goods and
     * source; after bindGoods alone goods may still be null, and taps are then ignored.
     */
    public void showGoods(String source, LiveGoods goods) {
        this.source = source;
        this.goods = goods;
        bindGoods(goods);
    }

    private void hideView(View view) {
        // Hides this whole banner, not just the tapped close button.
        TopGoodsView.this.setVisibility(View.GONE);
    }

    public BannerBinding binding;
    public Context context;

    public final void init(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = (BannerBinding) DataBindingUtil.inflate(inflater, R.layout.layout_live_top_goods, this, true);
        // The listeners are attached once at inflation and read the goods field at tap time, so
        // they follow whatever showGoods stored last.
        binding.container.setOnClickListener(view -> onBuyClicked(context, view));
        findViewById(R.id.ivBtnClose).setOnClickListener(view -> hideView(view));
    }

    private void onBuyClicked(Context context, View view) {
        // Requires goods to have been set through showGoods and to have stock left.
        if (goods != null && goods.getMaximumQuantity()>0) {
            List<Integer> goodids = new ArrayList<>();
            goodids.add(goods.getGoodsId());
            // The tracking report is sent without waiting for it; both callbacks are empty, so its
            // result never blocks or changes the dialog opening below.
            ApiRequests.reportLiveStreamTracking(MyApp.getInstance().getAppUserId(), source + "", "APP_ZB_004", 1, 4, 3, goodids).subscribe(new HttpCallback<ResponseData<String>>() {
                @Override
                public void onSuccess(ResponseData<String> result) {
                }

                @Override
                public void onFailure(ErrorCode httpError) {
                }
            });
            // The cast needs the view's context to be an AppCompatActivity; any other context
            // throws ClassCastException here.
            new LiveAddCartDialog((AppCompatActivity) context, 1, source, goods).show();
        }
    }

    public TopGoodsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TopGoodsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
