/*
 * Holds the invalid goods group: a nested RecyclerView for the items and a clear button, both
 * looked up once from the item view.
 */
package cart.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hz.purchase.R;

/**
 * 失效商品组 ViewHolder
 */
public class LostGoodsViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView recyclerView;
    public TextView clearButton;

    public LostGoodsViewHolder(View itemView) {
        super(itemView);
        recyclerView = itemView.findViewById(R.id.rv_lost_goods);
        clearButton = itemView.findViewById(R.id.tv_btn_clear);
    }
}
