/*
 * Feeds a RecyclerView with cart goods rows. It inflates the exchange goods item layout and hands
 * all per-row work to CartGoodsViewHolder, which receives the selected IDs, cart type, controller,
 * view listener and page type stored at construction. The adapter keeps no per-row state of its
 * own, and binding passes the item at the position straight to the holder.
 */
package app.cart2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.main.cart.bean.NewCartGoods;
import com.hz.purchase.R;

import app.cart.CartController;
import app.cart.CartView;
import cart.holder.CartGoodsViewHolder;

import java.util.List;

public class CartGoodsAdapter extends RecyclerView.Adapter<CartGoodsViewHolder> {
    public List<NewCartGoods> goodsList;
    public Context context;
    public CartController callback;
    public CartView listener;
    public int pageType;
    public List<Integer> selectedIds;
    public int cartType;

    public CartGoodsAdapter(List<NewCartGoods> goodsList, List<Integer> selectedIds, int cartType, Context context, CartController callback, CartView listener, int pageType) {
        this.goodsList = goodsList;
        this.context = context;
        this.callback = callback;
        this.listener = listener;
        this.pageType = pageType;
        this.selectedIds = selectedIds;
        this.cartType = cartType;
    }

    @Override
    public void onBindViewHolder(@NonNull CartGoodsViewHolder holder, int position) {
        // goodsList is read live, so after the caller changes it, it must notify the adapter to
        // keep positions in step with getItemCount.
        holder.bind(goodsList.get(position));
    }

    @NonNull
    @Override
    public CartGoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View pV = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_goods_exchange, parent, false);
        // The layout is inflated from the parent's context, but the holder gets the context stored
        // at construction.
        return new CartGoodsViewHolder(context, selectedIds, cartType, callback, pV, listener, pageType);
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }
}
