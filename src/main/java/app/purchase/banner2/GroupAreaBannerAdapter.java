/*
 * Shows a banner of goods images, one page per GoodsItem, and opens the tapped goods through
 * GoodsNavigator. The banner library calls onCreateHolder to inflate a page and then onBindView,
 * which hands the item to the holder. The holder keeps that item so its click handler can dispatch
 * it with the adapter's context.
 */
package app.purchase.banner2;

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

public class GroupAreaBannerAdapter extends BannerAdapter<GoodsItem, GroupAreaBannerAdapter.AdViewHolder> {
    /**
     * Every holder's click handler uses this as the context for navigation; inflation uses the
     * parent view's context instead.
     */
    public Context context;


    public GroupAreaBannerAdapter(Context context, List<GoodsItem> data) {
        super(data);
        this.context = context;
    }

    public class AdViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public GoodsItem item;
        public ImageView image;

        public AdViewHolder(@NonNull View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.iv_adv);
            image.setOnClickListener(this);
        }

        public final void bindItem(GoodsItem item) {
            this.item = item;
            ImageLoadUtils.loadImage(image, item.getPicture());
        }

        @Override
        public void onClick(View v) {
            // item stays null until the first bind, so a tap before then does nothing.
            if (item != null) {
                GoodsNavigator.dispatchGoodsItem(context, item);
            }
        }
    }

    @Override
    public AdViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_area_adv, parent, false));
    }

    @Override
    public void onBindView(AdViewHolder holder, GoodsItem data, int position, int size) {
        holder.bindItem(data);
    }


}
