/*
 * Shows up to five promotional pictures of one home-screen zone as an auto-looping carousel with a
 * centred dot indicator. The constructor sets up the carousel once per holder, and bindBanner
 * swaps in the zone's pictures on every bind, so the holder can be recycled for another zone.
 */
package app.home.holder;

import android.graphics.Color;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.common.GoodsItem;
import com.hz.purchase.R;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import app.home.banner.BannerImageAdapter2;
import app.shop.core.util.GoodsNavigator;
import app.util2.DensityUtil;

import java.util.ArrayList;

public class BannerViewHolder extends RecyclerView.ViewHolder {

    public ConstraintLayout rootLayout;
    public Banner banner;

    /**
     * The style value only picks the selected-dot colour: 3 gives the blue theme, any other value
     * the brown one. The loop time is 3000 ms, the indicator sits 3 dp above the bottom edge, and
     * the image adapter gets an 8 dp value.
     */
    public BannerViewHolder(View itemView, int style) {
        super(itemView);
        rootLayout = itemView.findViewById(R.id.clRoot);
        banner = itemView.findViewById(R.id.banner);
        banner.isAutoLoop(true);
        banner.setLoopTime(3000);
        banner.setIndicator(new CircleIndicator(itemView.getContext()));
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, DensityUtil.dpToPx(itemView.getContext(), 3.0f)));
        banner.setAdapter(new BannerImageAdapter2(itemView.getContext(), DensityUtil.dpToPx(itemView.getContext(), 8.0f)));
        // A tap opens the picture's target, as the zone's other pictures do.
        banner.setOnBannerListener((data, position) -> GoodsNavigator.dispatchGoodsItem(itemView.getContext(), (GoodsItem) data));

        if (style == 3) {
            banner.setIndicatorSelectedColor(Color.parseColor("#2693FF"));
        } else {
            banner.setIndicatorSelectedColor(Color.parseColor("#A66A11"));
        }
    }

    /**
     * Passing the full list through unchanged would let an oversized zone show every picture, so
     * the list is capped here.
     */
    public void bindBanner(GoodsItem model) {
        // Null or empty data clears the banner, so it shows nothing from a previous zone.
        if (model == null || model.emptyData == 1) {
            banner.setDatas(new ArrayList<>());
            return;
        }

        // 最多显示 5 张
        if(model.getItems().size() < 0 ){
            banner.setDatas(new ArrayList<>());
        }else if(model.getItems().size() > 5){
            // With 8 pictures, subList(0, 5) passes items 0 to 4 to the carousel; the rest are
            // never shown.
            banner.setDatas(model.getItems().subList(0, 5));
        }else{
            banner.setDatas(model.getItems());
        }
    }
}
