/*
 * Opens a full-screen pager of images whose URLs arrive in the intent under "images", starting at
 * the index stored under "postion". The two static starters build that intent, and startFromDetail
 * takes the watermark URLs from a goods detail. initContentView reads the intent back, turns the
 * URLs into image media repeated three times over, and hands them to a banner with auto looping
 * off.
 */
package com.gardevan.yyg.module.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.common.GoodsMedia;
import com.gardevan.yyg.bean.goods.Goods;
import com.gardevan.yyg.bean.goods.GoodsDetail;
import com.hz.purchase.R;
import com.youth.banner.Banner;

import com.gyf.immersionbar.ImmersionBar;
import app.goods.detail.adapter.ScanImageBannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DragImgActivity extends BaseActivity {

    @BindView(R.id.drag_banner)
    public Banner dragBanner;

    public ScanImageBannerAdapter adapter;
    public List<GoodsMedia> media;

    @Override
    public boolean useImmersiveStatusBar() {
        return false;
    }

    /**
     * Collects each picture's watermark URL in order. position is the index in the detail banner;
     * for example, with a video present, position 3 becomes 2 and position 0 stays 0.
     */
    public static void startFromDetail(final Context context, final GoodsDetail detail, int position) {
        final ArrayList<String> urls = new ArrayList<>();
        for (final Goods.Img img : detail.getPictures()) {
            urls.add(img.getWatermark());
        }
        final Intent intent = new Intent(context, DragImgActivity.class);
        intent.putStringArrayListExtra("images", urls);
        // The detail banner shows the video, if any, before the pictures.
        intent.putExtra("postion", detail.getHasVideo() == 1 ? Math.max(0, position - 1) : position);
        context.startActivity(intent);
    }

    /**
     * Copies the URLs into an ArrayList because putStringArrayListExtra takes one; the position is
     * passed through unchanged.
     */
    public static void startWithUrls(Context context, List<String> urls, int position) {
        ArrayList<String> urls2 = new ArrayList<>();
        urls2.addAll(urls);
        Intent intent = new Intent(context, DragImgActivity.class);
        intent.putStringArrayListExtra("images", urls2);
        intent.putExtra("postion", position);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        final ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarColor("#000000").fitsSystemWindows(true).init();
        setContentView(R.layout.activity_drag_img);
        ButterKnife.bind(this);
        // Both keys must match the spellings used by the starters; a missing position defaults to
        // 0.
        final ArrayList<String> images = getIntent().getStringArrayListExtra("images");
        final int position = getIntent().getIntExtra("postion", 0);
        // In loop mode the banner's first real page sits one item after the start.
        dragBanner.setStartPosition(position + 1);
        media = buildMedia(images);
        initBanner();
    }

    /**
     * Each image is added three times in a row.
     */
    public final List<GoodsMedia> buildMedia(ArrayList<String> images) {
        // The whole URL list is appended three times as one sequence, so images A, B give A, B, A,
        // B, A, B. Each entry is built with the constant 2 and empty strings for the other fields.
        final List<GoodsMedia> result = new ArrayList<>();
        for (String image : images) {
            final GoodsMedia m = new GoodsMedia(2, "", image, "");
            result.add(m);
        }
        for (String image : images) {
            final GoodsMedia m = new GoodsMedia(2, "", image, "");
            result.add(m);
        }
        for (String image : images) {
            final GoodsMedia m = new GoodsMedia(2, "", image, "");
            result.add(m);
        }
        return result;
    }

    /**
     * Must run after media is built, since the adapter is created from it.
     */
    public final void initBanner() {
        adapter = new ScanImageBannerAdapter(this, media);
        dragBanner.setAdapter(adapter);
        dragBanner.isAutoLoop(false);
    }
}
