/*
 * Fills a Banner carousel from a GoodsItem and makes each slide open its goods. Both methods build
 * two lists in step: picture URLs for the adapter, and the goods those pictures came from. A click
 * at position i therefore opens goodsList[i]. setupSubTopicBanner reads the first sub-topic, while
 * setupGoodsBanner reads the item's own list. With no items, only the default image is shown, if
 * there is one, and clicks do nothing because goodsList stays empty.
 */
package app.home.section;

import android.content.Context;
import android.os.Build;

import com.bumptech.glide.Glide;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.goods.Goods;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import app.shop.core.util.GoodsNavigator;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 轮播图帮助类
 */
public class BannerHelper {

    /**
     * 设置SubTopic轮播图
     *
     * @param context 上下文
     * @param banner  轮播图组件
     * @param main    主要数据
     */
    public static void setupSubTopicBanner(Context context, Banner banner, GoodsItem main) {
        List<String> imageList = new ArrayList<>();
        List<GoodsItem> goodsList = new ArrayList<>();

        // Reads only sub-topic 0, so the list must hold at least one entry. With no items, at most
        // one default slide is shown and goodsList stays empty.
        if (main.getSubTopic().get(0).getItems().size() == 0) {// 没有数据
            if (main.getSubTopic().get(0).getDefaultImg() != null) { // 有默认图片
                imageList.add(main.getSubTopic().get(0).getDefaultImg());
            }
        } else {
            goodsList.addAll(main.getSubTopic().get(0).getItems());
            // Streams need API 24 (N). Below that, a plain loop fills imageList.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Replacing imageList here is fine because the adapter below is built afterwards.
                // The mapping keeps order, so imageList[i] is the picture of goodsList[i].
                // Goods::getPicture applies because GoodsItem is a Goods.
                imageList = goodsList.stream()
                        .map(Goods::getPicture)
                        .collect(Collectors.toList());
            } else {
                for (GoodsItem item : goodsList) {
                    imageList.add(item.getPicture());
                }
            }
        }

        banner.setIndicator(new CircleIndicator(context));
        // Each call installs a new indicator, adapter and listener on the banner. Glide loads each
        // slide's URL into the holder's image view as it is bound.
        banner.setAdapter(new BannerImageAdapter<String>(imageList) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                //图片加载自己实现
                Glide.with(context)
                        .load(data)
                        .into(holder.imageView);
            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Keeps a tap on the default-image slide harmless: with one default slide and no
                // goods, the test 0 < 0 fails and nothing opens.
                if (goodsList != null && position < goodsList.size()) {
                    GoodsItem goodsItem = goodsList.get(position);
                    GoodsNavigator.dispatchGoodsItem(context, goodsItem);
                }
            }
        });

    }

    /**
     * 设置Goods轮播图
     *
     * @param context 上下文
     * @param banner  轮播图组件
     * @param main    主要数据
     */
    public static void setupGoodsBanner(Context context, Banner banner, GoodsItem main) {
        List<String> imageList = new ArrayList<>();
        List<GoodsItem> goodsList = new ArrayList<>();


        if (main.getItems().size() == 0) {// 没有数据
            if (main.getDefaultImg() != null) { // 有默认图片
                imageList.add(main.getDefaultImg());
            }
        } else {
            goodsList.addAll(main.getItems());
            // Streams need API 24 (N). Below that, a plain loop fills imageList.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageList = goodsList.stream()
                        .map(Goods::getPicture)
                        .collect(Collectors.toList());
            } else {
                for (GoodsItem item : goodsList) {
                    imageList.add(item.getPicture());
                }
            }
        }

        banner.setIndicator(new CircleIndicator(context));
        banner.setAdapter(new BannerImageAdapter<String>(imageList) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                //图片加载自己实现
                Glide.with(context)
                        .load(data)
                        .into(holder.imageView);
            }
        });
        // Uses the same position-to-goods mapping as the sub-topic banner. Any exception thrown
        // while dispatching is caught, and the click then ends silently.
        banner.setOnBannerListener((data, position) -> {
            try {
                // 轮播数据是图片地址，按位置取对应商品
                if (position < goodsList.size()) {
                    GoodsItem goodsItem = goodsList.get(position);
                    GoodsNavigator.dispatchGoodsItem(context, goodsItem);
                }
            } catch (Exception e) {

            }
        });

    }

}
