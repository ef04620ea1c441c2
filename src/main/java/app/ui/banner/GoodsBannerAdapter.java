/*
 * Supplies banner pages for goods items: each page is a full-size ImageView built in code and
 * wrapped in GoodsBannerHolder, and binding loads the item's image through
 * ImageLoadUtils.loadGoodsImage.
 */
package app.ui.banner;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.gardevan.yyg.bean.common.GoodsItem;
import app.api.request.ImageLoadUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class GoodsBannerAdapter extends BannerAdapter<GoodsItem, GoodsBannerHolder> {

    public GoodsBannerAdapter(List<GoodsItem> items) {
        super(items);
    }

    @Override
    public void onBindView(GoodsBannerHolder goodsBannerHolder, GoodsItem data, int position, int size) {
        ImageLoadUtils.loadGoodsImage(goodsBannerHolder.imageView, data.getImg());
    }

    @Override
    public GoodsBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(layoutParams);
        // FIT_XY stretches the image to fill the page in both directions, ignoring its aspect
        // ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new GoodsBannerHolder(imageView);
    }

}
