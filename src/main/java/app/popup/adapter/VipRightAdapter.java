/*
 * RecyclerView adapter for the privilege rows in the VIP purchase popup. It keeps its own list,
 * which setItems replaces in full. Each view holder binds one VipRightPopup.Item and uses the item
 * id to decide how the count and price columns read. Clicking a row opens the coupon screen, but
 * only for items with id 4.
 */
package app.popup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.common.VipRightPopup;
import com.gardevan.yyg.module.means.MyCouponActivity;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.util2.PriceFormatter;
import app.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class VipRightAdapter extends RecyclerView.Adapter<VipRightAdapter.VipRightViewHolder> {
    /**
     * The adapter owns this list. setItems copies into it, so later changes to the caller's list
     * are not shown until setItems runs again.
     */
    public List<VipRightPopup.Item> items = new ArrayList<>();
    public Context context;

    public VipRightAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public VipRightViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pupop_vip_pay_finish, parent, false);
        return new VipRightViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VipRightViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A null argument clears the list. notifyDataSetChanged then redraws every row, since no
     * per-item diff is done.
     */
    public void setItems(List<VipRightPopup.Item> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public class VipRightViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView logoView;
        public TextView nameView, countView, priceView;
        public VipRightPopup.Item item;

        public VipRightViewHolder(@NonNull View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.iv_logo);
            nameView = itemView.findViewById(R.id.tv_name);
            countView = itemView.findViewById(R.id.tv_count);
            priceView = itemView.findViewById(R.id.tv_price);
            // Each holder has one listener. onClick reads the item bound last, so a recycled
            // holder acts on its current row.
            itemView.setOnClickListener(this);
        }

        public void bind(VipRightPopup.Item item) {
            this.item = item;
            ImageLoadUtils.loadImage(logoView, item.url);
            nameView.setText("" + item.name);
            // Id 4 shows parameterValue as a yuan amount with an expiry date. Id 3 shows it as a
            // count followed by 次 and a note that it is valid until month end. Any other id leaves
            // the count empty and shows the value as a price.
            if (item.id == 4) {
                countView.setText(PriceFormatter.formatYuanString(item.parameterValue));
                priceView.setText(TimeUtils.formatDate(item.expireDate, "yyyy-MM-dd") + " 失效");
            } else if (item.id == 3) {
                countView.setText(item.parameterValue + "次");
                priceView.setText("本月月底前有效");
            } else {
                countView.setText("");
                priceView.setText(PriceFormatter.formatYuanString(item.parameterValue));
            }
        }

        @Override
        public void onClick(View v) {
            // Only rows with id 4 navigate; clicks on other rows do nothing.
            if (item.id == 4) {
                MyCouponActivity.start(context);
            }
        }
    }
}
