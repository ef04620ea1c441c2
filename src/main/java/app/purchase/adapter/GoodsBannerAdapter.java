/*
 * Shows goods items in a banner carousel, one image per item; tapping an image opens that item
 * through GoodsNavigator. The adapter starts with an empty list. Each holder keeps the item it
 * last bound, and its click listener, attached once when the holder is created, acts on whatever
 * item that view currently shows.
 */
package app.purchase.adapter;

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

import java.util.ArrayList;

public class GoodsBannerAdapter extends BannerAdapter<GoodsItem, GoodsBannerAdapter.GoodsBannerHolder> {

    public Context context;

    public GoodsBannerAdapter(Context context) {
        super(new ArrayList<GoodsItem>());
        this.context = context;
    }

    @Override
    public GoodsBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_adv, parent, false);
        return new GoodsBannerHolder(view);
    }

    @Override
    public void onBindView(GoodsBannerHolder holder, GoodsItem item, int position, int size) {
        holder.bind(item);
    }

    public class GoodsBannerHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView imageView;

        /**
         * Overwritten on every bind; it is null before the first bind, which is why onClick checks
         * it.
         */
        public GoodsItem item;

        public GoodsBannerHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_adv);

            // Attached once per holder, not on each bind, so the click must read the item field
            // rather than capture a bound value.
            imageView.setOnClickListener(this);
        }

        public final void bind(GoodsItem item) {
            this.item = item;
            ImageLoadUtils.loadImage(imageView, item.getPicture());
        }

        @Override
        public void onClick(View view) {
            if (item != null) {
                // Navigates with the outer adapter's context, not the clicked view's.
                GoodsNavigator.dispatchGoodsItem(context, item);
            }
        }
    }
}
