/*
 * Feeds a list of advert items into a banner carousel: onCreateHolder builds one full-size image
 * view per page, and onBindView loads each item's image URL into that view through the shared
 * image loader.
 */
package app.home.banner2;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.gardevan.yyg.bean.base.AdvItem;
import com.youth.banner.adapter.BannerAdapter;

import app.api.request.ImageLoadUtils;
import app.ui.banner.GoodsBannerHolder;

import java.util.List;

public class AdvBannerAdapter extends BannerAdapter<AdvItem, GoodsBannerHolder> {
    public AdvBannerAdapter(List<AdvItem> mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(GoodsBannerHolder holder, AdvItem item, int position, int size) {
        // Loads item.getImg() on every bind, so a holder that is bound again shows the new item's
        // image.
        ImageLoadUtils.loadGoodsImage(holder.imageView,item.getImg());
    }

    @Override
    public GoodsBannerHolder onCreateHolder(ViewGroup viewGroup, int viewType) {
        ImageView imageView = new ImageView(viewGroup.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image to fill the page in both directions, ignoring its aspect
        // ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new GoodsBannerHolder(imageView);
    }

}
