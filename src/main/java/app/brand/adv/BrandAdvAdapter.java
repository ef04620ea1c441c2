/*
 * Shows goods items as banner pages: each page inflates the brand-area ad layout and loads the
 * item's picture into its image view. A tap on the picture passes the page's current item and the
 * adapter's stored context to GoodsNavigator.dispatchGoodsItem. Each holder keeps the last item
 * bound to it, so its single click listener acts on whatever page it shows now.
 */
package app.brand.adv;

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

public class BrandAdvAdapter extends BannerAdapter<GoodsItem, BrandAdvAdapter.AdvHolder> {
    /**
     * The context given to the constructor, not the parent view's, is the one used when a tapped
     * picture starts navigation.
     */
    public Context context;
    public BrandAdvAdapter(Context context, List<GoodsItem> datas) {
        super(datas);
        this.context = context;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public AdvHolder onCreateHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brand_area_adv, parent, false);
        return new AdvHolder(rootView);
    }

    @Override
    public void onBindView(AdvHolder holder, GoodsItem bean, int position, int size) {
        holder.bindItem(bean);
    }

    public class AdvHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView imageView;
        public GoodsItem item;
        public AdvHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_adv);
            // The holder is its own listener and registers it once here; rebinding only replaces
            // the item field that onClick reads.
            imageView.setOnClickListener(this);
        }

        public final void bindItem(GoodsItem item) {
            this.item = item;
            ImageLoadUtils.loadImage(imageView, item.getPicture());
        }

        @Override
        public void onClick(View v) {
            // Before the first bind there is no item, so a tap does nothing.
            if (item != null) {
                GoodsNavigator.dispatchGoodsItem(BrandAdvAdapter.this.context, item);
            }
        }
    }
}
