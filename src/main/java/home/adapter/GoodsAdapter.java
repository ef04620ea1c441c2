/*
 * Lists goods held as AdvItem entries. Each row shows an image, a price or a price-state label,
 * the name and the specification. Tapping anywhere on a row opens GoodsDetailActivity for that
 * item. The adapter reads the list it was given directly, so the item count follows that list's
 * size.
 */
package home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.base.AdvItem;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.util2.PriceFormatter;

import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsHolder> {
    public Context context;
    /**
     * This is the caller's own list, not a copy, so a caller that changes it must notify the
     * adapter itself.
     */
    public List<AdvItem> items;

    public GoodsAdapter(Context context, List<AdvItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public GoodsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_area_clinic_goods, parent, false);
        GoodsHolder holder = new GoodsHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class GoodsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public AdvItem item;
        public ImageView image;
        public TextView priceView, nameView, modelView;

        public GoodsHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_img);
            priceView = itemView.findViewById(R.id.tv_price);
            nameView = itemView.findViewById(R.id.tv_name);
            modelView = itemView.findViewById(R.id.tv_model);
            // The listener is on the whole row, so a tap on any part of the row opens the detail
            // page.
            itemView.setOnClickListener(this);
        }

        public void bind(AdvItem item) {
            this.item = item;
            ImageLoadUtils.loadGoodsImage(image, item.getImg());
            // The selling price string decides which of the three texts is shown.
            String priceStr = item.getSellingPrice();
            // Special price states show a label instead of the price itself
            if(PriceFormatter.getPriceType(priceStr) == PriceFormatter.TYPE_FIXED){
                priceView.setText("定价中");
            }else if(PriceFormatter.getPriceType(priceStr) == PriceFormatter.TYPE_ALLY){
                priceView.setText("加盟可见");
            }else{
                // Every other price type shows the selling price string as received, without
                // formatting.
                priceView.setText(item.getSellingPrice());
            }
            nameView.setText(item.getName());
            modelView.setText(item.getSpecification());
        }

        @Override
        public void onClick(View v) {
            // item is set by bind before the row is shown, so the tap opens the goods currently
            // shown in that row.
            GoodsDetailActivity.startWithGoods(context, item);
        }
    }
}
