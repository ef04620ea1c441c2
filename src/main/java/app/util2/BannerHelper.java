/*
 * Fills an image carousel from a list of goods items: each item's picture URL becomes one page,
 * Glide loads it into the page's image view, and a tap on a page passes the matching item to
 * GoodsNavigator.
 */
package app.util2;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;
import app.shop.core.util.GoodsNavigator;

public class BannerHelper {

    public static void setupBanner(final Context context, Banner<String, BannerImageAdapter<String>> banner, List<GoodsItem> items){
        List<String> bannerPics = new ArrayList<>();
        // Pictures are added in item order, so a page position is also the index of its item in
        // items, which the click listener on the banner relies on.
        for (GoodsItem item : items){
            bannerPics.add(item.getPicture());
        }

        banner.setIndicator(new CircleIndicator(context));
        banner.setAdapter(new BannerImageAdapter<String>(bannerPics) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                Glide.with(context).load(data).into(holder.imageView);
            }
        });
        banner.setOnBannerListener((data, position) -> GoodsNavigator.dispatchGoodsItem(context,items.get(position)));
    }

}
