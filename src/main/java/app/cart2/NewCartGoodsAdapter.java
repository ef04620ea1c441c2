/*
 * Feeds a RecyclerView with cart goods rows, using the new item layout and CartGoodsViewHolder2.
 * The holder gets the context, controller, view listener, source key and page type. Binding passes
 * the item at the position to the holder, and only the first 50 items of the list are shown.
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
import cart.holder.CartGoodsViewHolder2;

import java.util.List;

public class NewCartGoodsAdapter extends RecyclerView.Adapter<CartGoodsViewHolder2> {
    public List<NewCartGoods> goodsList;
    public Context context;
    public CartController callback;
    public CartView listener;
    public int pageType;
    public String sourceKey;

    public NewCartGoodsAdapter(List<NewCartGoods> goodsList, Context context, CartController callback, CartView listener, String sourceKey, int pageType) {
        this.goodsList = goodsList;
        this.context = context;
        this.callback = callback;
        this.listener = listener;
        this.sourceKey = sourceKey;
        this.pageType = pageType;
    }

    @Override
    public void onBindViewHolder(@NonNull CartGoodsViewHolder2 holder, int position) {
        // Positions stay below 50 because getItemCount caps the count, so items past index 49 are
        // never bound.
        holder.bind(goodsList.get(position));
    }

    @NonNull
    @Override
    public CartGoodsViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View pV = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_goods_new, parent, false);
        return new CartGoodsViewHolder2(context, callback, pV, listener, sourceKey, pageType);
    }

    @Override
    public int getItemCount() {
        // Caps the displayed rows at 50: a list of 80 shows 50, a list of 30 shows 30, and an
        // empty list shows none.
        if (goodsList.size()>50){
            return 50;
        }else {
            return goodsList.size();
        }
    }
}
