/*
 * Shows a banner of AdvItem entries in a pager, with an indicator strip and automatic advancing.
 * init inflates the layout, hands the adapter this view's own items list, attaches the auto player
 * and sizes the pager's height from the screen width. setData later refills that same list in
 * place and sets visibility, swiping, autoplay and the strip for zero, one or many items. The
 * strip follows the pager through LoopPagerAdapter.wrapIndex, both on every page change and after
 * each data update.
 */
package com.gardevan.yyg.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.lornelio.xbase.view.StripSlide;
import com.gardevan.yyg.bean.base.AdvItem;
import com.gardevan.yyg.views.NoScrollViewPager;
import com.hz.purchase.R;

import app.config.ApiConfig;
import app.base.AdvPagerAdapter;
import f.p.b.i.i.banner.BannerAutoPlay;
import app.pager.LoopPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告组件
 */
public class AdvView extends RelativeLayout {
    public Context context;
    public NoScrollViewPager viewPager;
    public StripSlide stripSlide;
    /**
     * Cleared and refilled by setData but never reassigned, because the adapter was given this
     * list object in init.
     */
    public List<AdvItem> items = new ArrayList<>();
    public AdvPagerAdapter adapter;
    public BannerAutoPlay autoPlayer;

    public AdvView(Context context) {
        super(context);
        init(context);
    }
    public AdvView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AdvView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void initPageListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // The count is set before the offset so the marker is placed against the current
                // number of items.
                stripSlide.setIcount(items.size());
                stripSlide.setOffset(LoopPagerAdapter.wrapIndex(i, items.size()));
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

        });
    }

    public final void init(final Context context) {
        this.context = context;
        inflate(context, R.layout.layout_base_view_adv, this);
        viewPager = findViewById(R.id.viewpage);
        stripSlide = findViewById(R.id.v_ss);

        adapter = new AdvPagerAdapter(getContext(), items);
        viewPager.setAdapter(adapter);
        autoPlayer = new BannerAutoPlay(viewPager);

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        // Multiplying before dividing keeps integer precision: the height is the screen width
        // scaled by the configured advHeight to advWidth proportion, then truncated.
        layoutParams.height = (dm.widthPixels * ApiConfig.advHeight / ApiConfig.advWidth);
        viewPager.setLayoutParams(layoutParams);

        initPageListener();
    }

    public void startAutoPlay(){
        autoPlayer.start();
    }

    public void stopAutoPlay(){
        autoPlayer.stop();
    }

    /**
     * An empty or null list hides the whole view. Exactly one item locks swiping, stops autoplay
     * and hides the strip. Two or more items turn all three on.
     */
    public void setData(List<AdvItem> list) {
        int oldCount = items.size();
        items.clear();
        if(list!=null){
            items.addAll(list);
        }
        if(adapter.getRealCount()>0){
            setVisibility(VISIBLE);
            if(adapter.getRealCount()>1){
                viewPager.setNoScroll(false);
                autoPlayer.start();
                stripSlide.setVisibility(VISIBLE);
            }else{
                viewPager.setNoScroll(true);
                autoPlayer.stop();
                stripSlide.setVisibility(GONE);
            }
        }else{
            setVisibility(GONE);
        }
        // Notifying before setCurrentItem lets the pager see the new count before it jumps to the
        // adapter's start position.
        adapter.notifyDataSetChanged();
        // The jump happens only when the item count changed and is non-zero, so a refresh with the
        // same number of items keeps the current page.
        if (oldCount != items.size()&&items.size()>0) {
            viewPager.setCurrentItem(adapter.getStartPosition());

        }
        stripSlide.setIcount(items.size());
        stripSlide.setOffset(LoopPagerAdapter.wrapIndex(viewPager.getCurrentItem(), items.size()));
    }


    /**
     * Overrides the height set in init with screen width times ratio, truncated; on a screen 1080
     * pixels wide, a ratio of 0.5 makes the pager 540 pixels tall.
     */
    public void setHWRatio(double ratio) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        layoutParams.height = ((int) (dm.widthPixels * ratio));
        viewPager.setLayoutParams(layoutParams);
    }

}
