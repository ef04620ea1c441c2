/*
 * Shows a flash-sale card built from one GoodsItem whose child items are sale sessions. The first
 * two sessions become two tab labels. The selected one (local1: 0 or 1, with -1 meaning none
 * chosen yet) feeds its goods list to the adapter and drives the countdown. setData stores the
 * item and theme color and calls refreshView, which must not run before setData because it reads
 * both. Tab clicks change local1 and redraw. updateCurrentItem refreshes the selected session's
 * countdown, and a session that has ended is removed from the list, which redraws the card.
 */
package com.gardevan.yyg.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.common.ThemeColor;
import com.gardevan.yyg.module.activits.FlashSaleActivity;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.ui.binding.FlashCardBinding;
import app.home.adapter.FlashSaleAdapter;

public class FlashCardView extends RelativeLayout {
    public ThemeColor themeColor;
    public FlashSaleAdapter adapter;
    public GoodsItem goodsItem;
    public FlashCardBinding binding;
    public Context context;


    public FlashCardView(Context context) {
        super(context);
        initView(context);
    }


    private void onFirstTabClick(View view) {
        if (goodsItem != null) {
            goodsItem.local1 = 0;
            refreshView();
        }
    }

    /**
     * The second tab can only be chosen when a second session exists; otherwise tapping it does
     * nothing.
     */
    private void onSecondTabClick(View view) {
        if (goodsItem != null) {
            if (goodsItem.getItems().size() > 1) {
                goodsItem.local1 = 1;
                refreshView();
            }
        }
    }



    /**
     * Returns device time shifted by the gap between the first session's getNow() and its
     * localTime, and all sessions count down on this clock. For example, localTime 1,000, getNow
     * 5,000 and device time 1,600 give 5,600. Returns 0 when there are no sessions.
     */
    private long getCurrentTime() {
        long time = 0;
        if (goodsItem != null && goodsItem.getItems() != null && goodsItem.getItems().size() > 0) {
            GoodsItem goodsItem2 = goodsItem.getItems().get(0);
            time = System.currentTimeMillis() - goodsItem2.localTime + goodsItem2.getNow();
        }
        return time;
    }

    private void onMoreClick(View view) {
        FlashSaleActivity.start(context, 1);
    }

    public void setData(GoodsItem item,ThemeColor color) {
        this.goodsItem = item;
        this.themeColor = color;
        refreshView();
    }

    public final void initView(Context context) {
        this.context = context;
        // Attaches the inflated layout to this view; this one adapter is kept for the card's
        // lifetime and refreshView only swaps its data.
        binding = FlashCardBinding.inflate(LayoutInflater.from(context), this, true);
        adapter = new FlashSaleAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);
        binding.priceText.setOnClickListener(this::onFirstTabClick);
        binding.tipText.setOnClickListener(this::onSecondTabClick);
        binding.rootLayout.setOnClickListener(this::onMoreClick);
    }

    /**
     * Requires goodsItem to be set, since it is dereferenced without a null check.
     */
    public boolean hasItems() {
        return goodsItem.getItems() != null && goodsItem.getItems().size() > 0;
    }


    /**
     * A null item clears the countdown with an empty label and -1. Status 2 counts seconds to the
     * start time and status 1 counts seconds to the end time, truncated by integer division; with
     * a clock of 5,600 and a start time of 95,600 the interval is 90. Any other status drops that
     * session and redraws, which may move the selection back to the first tab.
     */
    public void updateCountdown(GoodsItem item) {
        if (item == null) {
            binding.countdownView.setCountdown( "", -1);
        } else {
            try {
                if (item.getStatus_() == 2) {
                    int interval = (int) ((item.getStartTime() - getCurrentTime()) / 1000);
                    binding.countdownView.setCountdown( "距开始", interval);
                } else if (item.getStatus_() == 1) {
                    int interval = (int) ((item.getEndTime() - getCurrentTime()) / 1000);
                    binding.countdownView.setCountdown( "距结束", interval);
                } else {
                    if (goodsItem != null && goodsItem.getItems() != null) {
                        goodsItem.getItems().remove(item);
                        refreshView();
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                binding.countdownView.setCountdown( "", -1);
            }
        }
    }

    /**
     * Returns true whenever the card is showing, whether or not a countdown was set. A negative or
     * out-of-range local1 falls back to a full redraw.
     */
    public boolean updateCurrentItem() {
        boolean updated = false;
        if (binding.rootLayout.getVisibility() == View.VISIBLE) {
            updated = true;
            if (goodsItem.getItems() != null && goodsItem.local1 > -1 && goodsItem.getItems().size() > goodsItem.local1) {
                updateCountdown(goodsItem.getItems().get(goodsItem.local1));
            } else {
                refreshView();
            }

        }
        return updated;
    }

    /**
     * Redraws the header, then either hides the whole card when there are no sessions, or labels
     * both tabs, picks the active one and reloads the adapter. Each selection branch below leaves
     * local1 at 0 or 1 pointing at an existing session. The closing updateCurrentItem call
     * therefore goes to the countdown and not back into refreshView.
     */
    public final void refreshView() {
        binding.titleText.setText(goodsItem.getName());
        binding.valueText.setText(goodsItem.getTitle());
        ImageLoadUtils.loadImage(binding.imageView, goodsItem.getBackgroundImg());
        if (goodsItem.getItems() != null && goodsItem.getItems().size() > 0) {
            binding.rootLayout.setVisibility(View.VISIBLE);
            GoodsItem item = goodsItem.getItems().get(0);
            binding.priceText.setVisibility(View.VISIBLE);
            // Status 2 and status 1 each get their own prefix; every other status is labeled as
            // ended.
            if (item.getStatus_() == 2) {
                binding.priceText.setText("即将开始 " + item.getTime());
            } else if (item.getStatus_() == 1) {
                binding.priceText.setText("秒杀中 " + item.getTime());
            } else {
                binding.priceText.setText("已结束" + item.getTime());
            }
            if (goodsItem.getItems().size() > 1) {
                GoodsItem item2 = goodsItem.getItems().get(1);
                binding.tipText.setVisibility(View.VISIBLE);
                if (item2.getStatus_() == 2) {
                    binding.tipText.setText("即将开始 " + item2.getTime());
                } else if (item2.getStatus_() == 1) {
                    binding.tipText.setText("秒杀中 " + item2.getTime());
                } else {
                    binding.tipText.setText("已结束" + item2.getTime());
                }
            } else {
                binding.tipText.setText("敬请期待");
                binding.tipText.setVisibility(View.VISIBLE);
            }
            binding.countdownView.setFontColor(themeColor.getBackgroundColor());

            // On the first draw the first tab is selected; unlike the other branches, this one
            // leaves both text colors unchanged.
            if (goodsItem.local1 == -1) {
                goodsItem.local1 = 0;
                binding.priceText.setBackgroundResource(R.drawable.bg_main_flash_label_active);
                binding.tipText.setBackground(null);
                adapter.updateData(themeColor, item.getGoodsList());
            } else if (goodsItem.getItems().size() > 1 && goodsItem.local1 == 1) {
                GoodsItem item2 = goodsItem.getItems().get(1);
                binding.priceText.setBackground(null);
                binding.priceText.setTextColor(Color.parseColor("#EB4104"));
                binding.tipText.setBackgroundResource(R.drawable.bg_main_flash_label_active);
                binding.tipText.setTextColor(Color.parseColor("#ffffff"));
                adapter.updateData(themeColor, item2.getGoodsList());
            } else {
                goodsItem.local1 = 0;
                binding.priceText.setBackgroundResource(R.drawable.bg_main_flash_label_active);
                binding.priceText.setTextColor(Color.parseColor("#ffffff"));
                binding.tipText.setBackground(null);
                binding.tipText.setTextColor(Color.parseColor("#EB4104"));
                adapter.updateData(themeColor, item.getGoodsList());
            }
            updateCurrentItem();
        } else {
            binding.rootLayout.setVisibility(View.GONE);
        }
    }

    public FlashCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FlashCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

}
