/*
 * Binds advertisement items to a banner carousel: onCreateHolder inflates one image layout per
 * page, onBindView hands the AdvItem to that page's holder, and a tap on the image dispatches the
 * held item through GoodsNavigator using the adapter's context.
 */
package app.purchase.banner;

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

public class TopBannerAdapter extends BannerAdapter<AdvItem, TopBannerAdapter.BannerViewHolder> {

    public Context context;

    public TopBannerAdapter(Context context, List<AdvItem> data) {
        super(data);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_active_top_banner_adv, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, AdvItem data, int position, int size) {
        holder.setItem(data);
    }

    /**
     * Declared as an inner class so that onClick can reach the outer adapter's context.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView imageView;
        /**
         * Replaced on every bind, so a recycled holder always dispatches the item it currently
         * shows.
         */
        public AdvItem item;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            this.imageView = (ImageView) itemView.findViewById(R.id.iv_adv);
            this.imageView.setOnClickListener(this);
        }

        public final void setItem(AdvItem item) {
            this.item = item;
            // The same default ad drawable is passed for both image slots.
            ImageLoadUtils.loadImageWithPlaceholder(imageView,
                    item.getPicture(), R.drawable.icon_default_adv, R.drawable.icon_default_adv);
        }

        @Override
        public void onClick(View view) {
            // Taps that come before the first bind are ignored.
            if (item != null) {
                GoodsNavigator.dispatchAdvItem(context, item);
            }
        }
    }
}
