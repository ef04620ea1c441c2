/*
 * Feeds goods items to a banner carousel, showing each item's picture and opening that item when
 * tapped. The banner base class keeps the list passed to the constructor and calls onBindView for
 * each page, which stores the item in the holder for the click handler to use.
 */
package app.coupon.center.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.common.GoodsItem;
import com.hz.purchase.R;
import com.youth.banner.adapter.BannerAdapter;

import app.api.request.ImageLoadUtils;
import app.shop.core.util.GoodsNavigator;

import java.util.List;

public class GoodsBannerAdapter extends BannerAdapter<GoodsItem, GoodsBannerAdapter.GoodsBannerViewHolder> {

    public Context context;

    public GoodsBannerAdapter(Context context, List<GoodsItem> datas) {
        //设置数据
        super(datas);
        this.context = context;
    }

    @Override
    public GoodsBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context; the stored context is used only for navigation on
        // click.
        return new GoodsBannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_center_adv, parent, false));
    }

    @Override
    public void onBindView(GoodsBannerViewHolder holder, GoodsItem data, int position, int size) {
        holder.bindGoods(data);
    }

    public class GoodsBannerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView advImage;

        public GoodsItem goods;

        public GoodsBannerViewHolder(@NonNull View itemView) {
            super(itemView);
            advImage = itemView.findViewById(R.id.iv_adv);
            advImage.setOnClickListener(this);
        }

        public final void bindGoods(GoodsItem goodsItem) {
            goods = goodsItem;
            ImageLoadUtils.loadImage(advImage, goodsItem.getPicture());
        }

        @Override
        public void onClick(View v) {
            // A tap before any bind does nothing; otherwise the stored item goes to
            // GoodsNavigator, which picks the destination.
            if (goods != null) {
                GoodsNavigator.dispatchGoodsItem(context, goods);
            }
        }
    }
}
