/*
 * Shows a list of live goods, each row rendered by a LiveGoodsView, and reports taps on a row's
 * add button to one optional listener along with that row's position and item. The display mode
 * given at construction decides how every row is bound. The listener can be set at any time,
 * because it is read only when a tap happens.
 */
package app.live.preview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.common.LiveGoods;
import com.gardevan.yyg.module.live.other.LiveGoodsView;
import com.hz.purchase.R;

import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsHolder> {

    Context context;
    List<LiveGoods> goods;
    int viewType;
    GoodsClickListener listener;

    public GoodsAdapter(Context context, int viewType, List<LiveGoods> goods) {
        this.context = context;
        this.viewType = viewType;
        this.goods = goods;
    }

    @NonNull
    @Override
    public GoodsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, and the viewType parameter here is not consulted; only
        // the field set in the constructor matters.
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_good, parent, false);
        return new GoodsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsHolder holder, int position) {
        holder.bind(position, goods.get(position));
    }

    public void setOnGoodsClickListener(GoodsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    public class GoodsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        LiveGoods goods;
        LiveGoodsView goodsView;

        /**
         * Position and item are captured at bind time and handed back unchanged by onClick.
         */
        int position;

        public GoodsHolder(@NonNull View itemView) {
            super(itemView);
            goodsView = itemView.findViewById(R.id.goodsView);
            itemView.findViewById(R.id.iv_btn_add).setOnClickListener(this);
        }

        public void bind(int position, LiveGoods goods) {
            this.position = position;
            this.goods = goods;
            // Modes 1 and 2 pass true for both flags of bindGoods, and any other mode passes false
            // for both.
            goodsView.bindGoods(goods, (viewType == 1 || viewType == 2), (viewType == 1 || viewType == 2));
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onAddClick(position, goods);
            }
        }
    }

    public interface GoodsClickListener {
        void onAddClick(int position, LiveGoods goods);
    }
}
