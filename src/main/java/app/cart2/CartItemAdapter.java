/*
 * Shows a shopping cart as one RecyclerView whose rows come in three kinds, each NewCartItem in
 * items choosing its kind by its tag. getItemViewType turns the tag into a code 1, 2 or 3,
 * onCreateViewHolder inflates the layout and holder for that code, and onBindViewHolder sends the
 * item to the matching bind method. Exchange rows build two nested lists, one horizontal for goods
 * that can be picked and one vertical for goods already in the cart. Invalid-goods rows build a
 * nested list plus a clear button, and ordinary rows hand their first goods to
 * CartGoodsViewHolder2. The shared context, callback and handler are passed down into nested
 * adapters, holders and click listeners.
 */
package app.cart2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.main.cart.bean.CanExchangeBean;
import com.gardevan.yyg.main.cart.bean.NewCartGoods;
import com.gardevan.yyg.main.cart.bean.NewCartItem;
import com.gardevan.yyg.module.goods.GroupMHGoodsActivity;
import com.hz.purchase.R;

import app.cart.CartController;
import app.cart.CartView;
import cart.holder.CartGoodsViewHolder2;
import cart.holder.LostGoodsViewHolder;

import java.util.List;

public class CartItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for every nested LinearLayoutManager and adapter, and as the start context for
     * GroupMHGoodsActivity.
     */
    public Context context;
    /**
     * Receives clearInvalid from the invalid-goods row and is passed on to every nested adapter
     * and to CartGoodsViewHolder2.
     */
    public CartController callback;
    // 你的数据列表，包括三种类型数据的混合
    public List<NewCartItem> items;
    /**
     * Opens the exchange details from the exchange row's go button and is passed on to nested
     * adapters and holders.
     */
    public CartView handler;
    /**
     * Passed only to the CartGoodsViewHolder2 constructor.
     */
    public String tag; // 表示 ViewHolder2 的标识
    /**
     * Like tag, passed only to CartGoodsViewHolder2 when it is created.
     */
    public int mode;

    /**
     * Keeps the caller's list reference rather than copying it, so later changes to that list show
     * up here and need the usual adapter notify calls.
     */
    public CartItemAdapter(Context context, CartController callback, List<NewCartItem> items, CartView handler, String tag, int mode) {
        this.context = context;
        this.callback = callback;
        this.items = items;
        this.handler = handler;
        this.tag = tag;
        this.mode = mode;
    }

    /**
     * Runs on every bind of a type 1 row, so it sets new click listeners and builds new nested
     * adapters each time, replacing whatever a recycled holder held.
     */
    public final void bindExchangeItem(ExchangeViewHolder holder, NewCartItem item) {

        CanExchangeBean canExchangeBean = item.getCanExchangeBean();
        List<NewCartGoods> goodsList = item.getShoppingCartGoodsList();
        item.getMultiCanExchangeViewList();
        // 设置数据到控件
        holder.nameView.setText(item.getExchangeSaleName());
        holder.introView.setText(item.getThresholdInfo());
        holder.goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.showExchangeInfo(canExchangeBean, true);
            }
        });

        holder.couponView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the sale id as text by appending an empty string, together with the item
                // description.
                GroupMHGoodsActivity.start(context, 2, "", item.getExchangeSaleId() + "", item.getDescription());
            }
        });


        // 横向列表展示可换购商品
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.goodsList.setLayoutManager(layoutManager);
        // The picker list gets the bean's exchange views, the cart goods ids, the sale id, the
        // bean's max choose quantity and its ladder list, so a null CanExchangeBean throws here.
        ExchangeGoodsAdapter productAdapter = new ExchangeGoodsAdapter(context, canExchangeBean.getMultiCanExchangeViewList(), item.getCartGoodsIdList(), item.getExchangeSaleId(), callback, handler, "", 0, canExchangeBean.getMaxChooseQuantity(), canExchangeBean.getCanExchangeLadderList());
        holder.goodsList.setAdapter(productAdapter);

        LinearLayoutManager layoutgoodsManager = new LinearLayoutManager(context);
        holder.alreadyGoodsList.setLayoutManager(layoutgoodsManager);
        // The vertical list shows the goods from getShoppingCartGoodsList together with the same
        // goods id list and sale id.
        CartGoodsAdapter cartProductAdapter = new CartGoodsAdapter(goodsList, item.getCartGoodsIdList(), item.getExchangeSaleId(), context, callback, handler, 0);
        holder.alreadyGoodsList.setAdapter(cartProductAdapter);
    }

    /**
     * Used for type 3 rows, the ones tagged "失效". Every goods item in the row goes into one
     * vertical NewCartGoodsAdapter, and the clear button calls callback.clearInvalid.
     */
    public final void bindGiftItem(LostGoodsViewHolder holder, NewCartItem item) {

        List<NewCartGoods> list = item.getShoppingCartGoodsList();

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        holder.recyclerView.setLayoutManager(layoutManager);
        NewCartGoodsAdapter goodsAdapter = new NewCartGoodsAdapter(list, context, callback, handler, "", 0);
        holder.recyclerView.setAdapter(goodsAdapter);

        holder.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.clearInvalid();
            }
        });
    }

    /**
     * All field filling is left to CartGoodsViewHolder2.bind.
     */
    public final void bindGoodsItem(CartGoodsViewHolder2 holder, NewCartGoods goods) {

        // 设置数据到控件
        holder.bind(goods);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 根据列表中的元素标签返回不同的类型码
        NewCartItem item = items.get(position);
        // Example: tag "换购" gives 1 and "失效" gives 3. Any other tag, null included, gives 2,
        // because equals is called on the literal.
        if ("换购".equals(item.getTag())) {
            return 1;
        } else if ("失效".equals(item.getTag())) {
            return 3;
        }
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // 根据类型绑定数据
        NewCartItem item = items.get(position);
        // The holder's view type is the code from getItemViewType for this position, so each cast
        // matches the holder that onCreateViewHolder built for that code.
        switch (holder.getItemViewType()) {

            case 1:
                //换购活动
                bindExchangeItem((ExchangeViewHolder) holder, item);
                break;
            case 2:
                //普通商品，取列表中的第一个商品
                if (item.getShoppingCartGoodsList() != null && item.getShoppingCartGoodsList().size() > 0) {
                    NewCartGoods goods = item.getShoppingCartGoodsList().get(0);
                    bindGoodsItem((CartGoodsViewHolder2) holder, goods);
                }
                break;
            case 3:
                //失效商品
                bindGiftItem((LostGoodsViewHolder) holder, item);
                break;
            // Not reached in practice, since getItemViewType returns only 1, 2 or 3.
            default:
                break;
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 根据viewType返回不同的ViewHolder
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView;

        // These codes must match getItemViewType, and any other code throws
        // IllegalArgumentException.
        switch (viewType) {
            case 1:
                itemView = inflater.inflate(R.layout.item_cart_new_viewholder1, parent, false);
                return new ExchangeViewHolder(itemView);
            case 2:
                // 普通商品
                itemView = inflater.inflate(R.layout.item_cart_goods_new, parent, false);
                // The holder gets the adapter's current field values when it is created, so
                // changing tag or mode later only affects holders created afterwards.
                return new CartGoodsViewHolder2(context, callback, itemView, handler, tag, mode);
            case 3:
                // 失效商品
                itemView = inflater.inflate(R.layout.item_cart_new_viewholder3, parent, false);
                return new LostGoodsViewHolder(itemView);
            default:
                throw new IllegalArgumentException("Invalid viewType");
        }
    }
}
