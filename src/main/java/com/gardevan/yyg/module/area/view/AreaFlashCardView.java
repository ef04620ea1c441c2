/*
 * Renders a flash-sale card with two session tabs, themed by tabType. bindData fills the header
 * texts, background and colors, then restores or picks a tab; selectTab loads that session's goods
 * into the adapter and refreshTabs redraws both tab labels. Each label's status and countdown come
 * from comparing an estimated current time with the session's start and end times. The chosen tab
 * index is kept in the bound GoodsItem's local1, so it persists when the same item is bound again.
 * initView, run by every constructor, must create binding and adapter before bindData or selectTab
 * is used.
 */
package com.gardevan.yyg.module.area.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.common.ThemeColor;
import com.gardevan.yyg.module.activits.FlashSaleActivity;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.area.adapter.FlashGoodsAdapter;
import app.ui.binding.FlashCardAreaBinding;
import app.util2.TextDrawableUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.text.SimpleDateFormat;

/**
 * 限时秒杀
 */
public class AreaFlashCardView extends RelativeLayout {
    public Context context;
    public FlashCardAreaBinding binding;
    public FlashGoodsAdapter adapter;
    public GoodsItem goodsItem;
    public int tabType;

    public AreaFlashCardView(Context context) {
        super(context);
        initView(context);
    }

    public AreaFlashCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    public AreaFlashCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * item is dereferenced at once, so it must not be null. tabType 2 and 3 pick their own
     * drawables and colors; any other value, including 1, falls to the last branches.
     */
    public void bindData(GoodsItem item,int tabType) {
        this.goodsItem = item;
        this.tabType = tabType;
        binding.subtitleText.setText(item.getName());
        binding.countText.setText(this.goodsItem.getTitle());
        // A non-empty background image URL replaces the themed divider; otherwise the divider is
        // shown and takes the tabType drawable.
        if (!TextUtils.isEmpty(this.goodsItem.getBackgroundImg())) {
            binding.dividerView.setVisibility(View.GONE);
            binding.imageBack.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(binding.imageBack, this.goodsItem.getBackgroundImg());
        } else {
            binding.dividerView.setVisibility(View.VISIBLE);
            binding.imageBack.setVisibility(View.GONE);
            if(tabType==2){
                binding.dividerView.setBackgroundResource(R.drawable.bg_area_flash_bj);
            }else if(tabType==3){
                binding.dividerView.setBackgroundResource(R.drawable.bg_area_flash_qx);
            }else{
                binding.dividerView.setBackgroundResource(R.drawable.bg_area_flash_zy);
            }
        }
        if (tabType==2) {
            binding.subtitleText.setTextColor(Color.parseColor("#A66A11"));
            binding.countText.setTextColor(Color.parseColor("#A66A11"));
            binding.titleText.setTextColor(Color.parseColor("#A66A11"));
            TextDrawableUtils.setRightDrawable(binding.titleText, R.mipmap.icon_area_right_1,14.0F,14.0F);
        } else if (tabType==3) {
            binding.imageBack.setBackgroundResource(R.drawable.bg_area_flash_qx);
            binding.subtitleText.setTextColor(Color.parseColor("#2693FF"));
            binding.countText.setTextColor(Color.parseColor("#2693FF"));
            binding.titleText.setTextColor(Color.parseColor("#2693FF"));
            TextDrawableUtils.setRightDrawable(binding.titleText, R.mipmap.icon_area_right_2,14.0F,14.0F);
        } else {
            binding.imageBack.setBackgroundResource(R.drawable.bg_area_flash_zy);
            binding.subtitleText.setTextColor(Color.parseColor("#8A360C"));
            binding.countText.setTextColor(Color.parseColor("#8A360C"));
            binding.titleText.setTextColor(Color.parseColor("#8A360C"));
            TextDrawableUtils.setRightDrawable(binding.titleText, R.mipmap.icon_area_right_1,14.0F,14.0F);
        }

        // A `local1` of -1 means no tab has been chosen yet, so the first tab is selected.
        // Otherwise the earlier selection is kept, its goods are reloaded and the labels are redrawn.
        if(this.goodsItem.local1==-1){
            selectTab(0);
        }else{
            selectTab(this.goodsItem.local1);
            // If the stored index no longer fits the current items list, selectTab returns without
            // doing anything, and this call still redraws the labels.
            refresh();
        }
    }

    public final void selectTab(int position){
        // A position past the end of the sessions list is ignored. For example, with only one
        // session, tapping the second tab leaves the selection and the goods list unchanged.
        if (goodsItem==null||goodsItem.getItems()==null||goodsItem.getItems().size()<=position) return;
        // Stored before refresh because updateTabView compares local1 with each tab's position to
        // decide which one is drawn as active.
        goodsItem.local1 = position;
        ThemeColor type = new ThemeColor();
        type.fontColor = "#F34444";
        adapter.replaceData(goodsItem.getItems().get(position).getGoodsList());
        refresh();
    }

    public final void initView(Context context) {
        this.context = context;
        // Attaching to this view makes the inflated layout the card's content.
        binding = FlashCardAreaBinding.inflate(LayoutInflater.from(context), this, true);
        adapter = new FlashGoodsAdapter();
        adapter.setOnItemClickListener((baseAdapter,view,position)-> onItemClick(baseAdapter, view, position) );
        binding.cardRecycler.setAdapter(adapter);
        binding.cardRecycler.setHasFixedSize(true);

        binding.priceText.setOnClickListener(v->onFirstTabClick(v));
        binding.timeText.setOnClickListener(v->onSecondTabClick(v));
        binding.rootLayout.setOnClickListener(v->onMoreClick(v));
    }

    /**
     * Splits seconds into h:m:s without wrapping hours, e.g. 3725 gives "01:02:05" and 100000
     * gives "27:46:40".
     */
    public final String formatCountdown(int countdown) {
        int seconds = countdown;
        int minutes = seconds / 60;
        int hours = minutes / 60;

        seconds = seconds % 60;
        minutes = minutes % 60;

        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }
    /**
     * Status codes written back onto item: 0 ended, 1 running, 2 not started. The strict >
     * comparisons mean that at the exact end time a session still counts as running, and at the
     * exact start time it is still upcoming.
     */
    public final void updateTabView(TextView tabView, GoodsItem item,int position) {
        // Any exception here is swallowed, so item keeps whatever status it already had and the
        // label is drawn from that.
        try {
            if (item!=null) {
                if (getCurrentTime() - item.getEndTime() > 0) {
                    if (item.getStatus_() != 0) {
                        item.setStatus_(0);
                    }
                } else if (getCurrentTime() - item.getStartTime() > 0) {
                    if (item.getStatus_() != 1) {
                        item.setStatus_(1);
                    }
                } else {
                    if (item.getStatus_() != 2) {
                        item.setStatus_(2);
                    }
                }
            }
        }catch (Exception e){ }

        // The active tab gets the themed background, white text and a live countdown; inactive
        // tabs get no background, the theme text color and no countdown.
        if (goodsItem.local1 == position) {
            tabView.setBackgroundResource(getTabActiveBgRec());
            tabView.setTextColor(Color.parseColor("#ffffff"));
            if (item!=null){
                if (item.getStatus_() == 0) {
                    tabView.setText(item.getTime() + " 已结束");
                } else if (item.getStatus_() == 1) {
                    // Whole seconds left, truncated, e.g. 90500 ms gives 90 and shows "00:01:30".
                    // The label only changes when refresh is called again.
                    int difTime = (int)((item.getEndTime()-getCurrentTime())/1000);
                    tabView.setText(item.getTime() + " 距结束" + formatCountdown(difTime));
                } else {
                    int difTime = (int)((item.getStartTime()-getCurrentTime())/1000);
                    tabView.setText(item.getTime() + " 距开始" + formatCountdown(difTime));
                }
            }else{
                // A tab with no session behind it shows a placeholder.
                tabView.setText("敬请期待");
            }
        } else {
            tabView.setBackground(null);
            tabView.setTextColor(Color.parseColor(getTabActiveTextColor()));
            if (item!=null) {
                if (item.getStatus_() == 0) {
                    tabView.setText(item.getTime() + " 已结束");
                } else if (item.getStatus_() == 1) {
                    tabView.setText("秒杀中 " + item.getTime());
                } else {
                    tabView.setText("即将开始 " + item.getTime());
                }
            }else{
                tabView.setText("敬请期待");
            }
        }
    }

    /**
     * Only the first two sessions are shown, on priceText and timeText; a missing session passes
     * null so that tab shows the placeholder. goodsItem must already be bound.
     */
    public void refreshTabs(){
        if (goodsItem.getItems()!=null&&goodsItem.getItems().size()>0) {
            GoodsItem goods = goodsItem.getItems().get(0);
            updateTabView(binding.priceText, goods, 0);
        }else{
            updateTabView(binding.priceText, null, 0);
        }

        if(goodsItem.getItems()!=null&&goodsItem.getItems().size()>1) {
            GoodsItem goods1 = goodsItem.getItems().get(1);
            updateTabView(binding.timeText, goods1, 1);
        }else{
            updateTabView(binding.timeText, null, 1);
        }
    }

    public final void refresh(){
        refreshTabs();
    }
    /**
     * Adds the device time elapsed since the first session's localTime to that session's getNow
     * value. For example, localTime 1000, getNow 50000 and device clock 4000 give 53000. Returns 0
     * when there are no sessions.
     */
    private long getCurrentTime(){
        if(this.goodsItem!=null&&this.goodsItem.getItems()!=null&&this.goodsItem.getItems().size()>0) {
            GoodsItem goodsItem = this.goodsItem.getItems().get(0);
            long local = System.currentTimeMillis()-goodsItem.localTime;
            long endTime = local+goodsItem.getNow();
            return endTime;
        }
        return 0;
    }
    /**
     * Active tab background by theme: tabType 2 and 3 each have their own drawable, and any other
     * value uses the default.
     */
    private int getTabActiveBgRec(){
        if(tabType==2){
            return R.drawable.bg_area_flash_tab_active_bj;
        }else if(tabType==3){
            return R.drawable.bg_area_flash_tab_active_qx;
        }
        return R.drawable.bg_area_flash_tab_active;
    }
    /**
     * Text color for inactive tabs, matching the tabType theme used in bindData.
     */
    private String getTabActiveTextColor(){
        if(tabType==2){
            return "#A66A11";
        }else if(tabType==3){
            return "#2693FF";
        }
        return "#EB4104";
    }




    /**
     * Which item was tapped is not used; tabType 1, 2 and 3 open FlashSaleActivity with 2, 3 and
     * 4, and any other tabType does nothing.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(tabType==1) {
            FlashSaleActivity.start(context, 2);
        }else if(tabType==2){
            FlashSaleActivity.start(context,3);
        }else if(tabType==3){
            FlashSaleActivity.start(context,4);
        }
    }
    /**
     * Tapping a tab view switches to that session through the same range check in selectTab.
     */
    private void onFirstTabClick(View view) {
        selectTab(0);
    }
    private void onSecondTabClick(View view) {
        selectTab(1);
    }
    /**
     * Tapping the card root uses the same tabType-to-code mapping as tapping a goods item.
     */
    private void onMoreClick(View view) {
        if(tabType==1) {
            FlashSaleActivity.start(context, 2);
        }else if(tabType==2){
            FlashSaleActivity.start(context,3);
        }else if(tabType==3){
            FlashSaleActivity.start(context,4);
        }
    }
}
