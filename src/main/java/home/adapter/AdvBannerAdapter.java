/*
 * Feeds advertisement items to a banner carousel. Each page inflates an image view, loads the
 * item's picture into it, and on tap hands the item to GoodsNavigator with the context given at
 * construction. The holder is an inner class, so its click handler can reach the adapter's
 * context. It keeps the last bound item, so a tap acts on the ad that page currently shows.
 */
package home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.base.AdvItem;
import com.hz.purchase.R;
import com.youth.banner.adapter.BannerAdapter;

import app.api.request.ImageLoadUtils;
import app.shop.core.util.GoodsNavigator;

import java.util.List;

public class AdvBannerAdapter extends BannerAdapter<AdvItem, AdvBannerAdapter.AdvHolder> {
    public Context context;
    public AdvBannerAdapter(Context context, List<AdvItem> dataList) {
        super(dataList);
        this.context = context;
    }

    @Override
    public AdvHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The view is inflated with the parent but attachToRoot false, so the page gets the
        // parent's layout params without being added to the parent twice.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_center_adv, parent, false);
        AdvHolder holder = new AdvHolder(itemView);
        return holder;
    }


    @Override
    public void onBindView(AdvHolder holder, AdvItem data, int position, int size) {
        // Position and size are unused; the picture and the click target depend only on the bound
        // item.
        holder.bindItem(data);
    }

    public class AdvHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public AdvItem item;
        public ImageView image;

        public AdvHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_adv);
            image.setOnClickListener(this);
        }

        public final void bindItem(AdvItem item) {
            this.item = item;
            ImageLoadUtils.loadImage(image, item.getPicture());
        }

        @Override
        public void onClick(View v) {
            // The guard ignores taps that arrive before the first bind, while no item is stored
            // yet.
            if (item != null) {
                GoodsNavigator.dispatchAdvItem(context, item);
            }
        }
    }
}
