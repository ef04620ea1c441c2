/*
 * Lists goods that can be picked in an exchange activity and lets each row add the item to the
 * cart or remove it. Binding fills the row, marks invalid goods and rebuilds excludedIds from
 * ladderList. The add button then calls CartController.addToCart with the activity, cart type,
 * cart IDs, this item and the excluded IDs. For any other state it calls the delete-exchange
 * request and, on success, reloads the page through the controller. Tapping the card opens the
 * goods detail screen unless the goods status is 1.
 */
package app.cart2;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.obtevo.MyLinearLayout;
import com.github.obtevo.MyTextView;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.main.cart.bean.CanExchangeGoodsListBean;
import com.gardevan.yyg.main.cart.bean.CanExchangeLadderListBean;
import com.gardevan.yyg.main.cart.bean.GoodsInfoVo;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.cart.CartController;
import app.cart.CartView;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.util2.PriceFormatter;
import app.framework.core.ui.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

public class ExchangeGoodsAdapter extends RecyclerView.Adapter<ExchangeGoodsAdapter.ExchangeGoodsViewHolder> {
    public Context context;
    public CartController callback;
    public List<GoodsInfoVo> goodsList;
    public String sourceKey;
    public int sourceType;
    public int cartType;
    public int activityId;
    public List<Integer> cartIds;
    public CartView dialogCallback;
    /**
     * Shared by all rows and rebuilt on every bind. It collects the ID of each ladder goods entry
     * flagged as excluded, and the same list object is handed to addToCart.
     */
    public List<Integer> excludedIds = new ArrayList<>();
    /**
     * Groups of exchangeable goods. When null or empty, excludedIds stays empty.
     */
    public List<CanExchangeLadderListBean> ladderList;

    public ExchangeGoodsAdapter(Context context, List<GoodsInfoVo> goodsList, List<Integer> cartIds, int cartType,
                                CartController callback, CartView dialogCallback, String sourceKey, int sourceType,
                                int activityId, List<CanExchangeLadderListBean> ladderList) {
        this.context = context;
        this.callback = callback;
        this.dialogCallback = dialogCallback;
        this.sourceKey = sourceKey;
        this.sourceType = sourceType;
        this.goodsList = goodsList;
        this.activityId = activityId;
        this.cartIds = cartIds;
        this.cartType = cartType;
        this.ladderList = ladderList;

    }

    @Override
    public ExchangeGoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View pV = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_huangou_goods_list, parent, false);
        return new ExchangeGoodsViewHolder(pV);
    }

    @Override
    public void onBindViewHolder(@NonNull ExchangeGoodsViewHolder holder, int position) {
        GoodsInfoVo goods = goodsList.get(position);
        ImageLoadUtils.loadGoodsImage(holder.imageView, goods.getPicture());
        holder.nameView.setText(goods.name);
        holder.priceView.setText(PriceFormatter.formatYuan(goods.price));
        holder.originalPriceView.setText(PriceFormatter.formatYuan(goods.originalPrice));
        holder.originalPriceView.setPaintFlags(holder.originalPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // A non-zero errCode marks the goods invalid and shows its errMessage. Only the zero case
        // sets the add icon.
        if (goods.errCode != 0) {
            holder.invalidView.setVisibility(View.VISIBLE);
            holder.invalidView.setText(goods.errMessage);
        } else {
            holder.invalidView.setVisibility(View.GONE);
            // The active add icon is used only when the goods are purchasable, not yet exchanged
            // and have error code zero. Every other state gets the disabled icon.
            if (goods.isCanPurchase() && !goods.isAlreadyExchange() && goods.getErrCode() == 0) {
                holder.addView.setBackground(context.getResources().getDrawable(R.drawable.icon_list_goods_add));
            } else {
                holder.addView.setBackground(context.getResources().getDrawable(R.drawable.icon_list_goods_add_un));
            }

        }
        // Cleared first so IDs do not pile up over repeated binds. The result is the same for
        // every row because it depends only on ladderList.
        excludedIds.clear();
        if (ladderList != null && ladderList.size() > 0) {
            for (CanExchangeLadderListBean canExchangeLadderListBean : ladderList) {
                List<CanExchangeGoodsListBean> cList = canExchangeLadderListBean.getCanExchangeGoodsList();
                for (CanExchangeGoodsListBean canExchangeGoodsListBean : cList) {
                    if (canExchangeGoodsListBean.isExcluded()) {
                        excludedIds.add(canExchangeGoodsListBean.getId());
                    }
                }
            }
        }
        // A new listener replaces the old one on each bind and captures the goods bound at this
        // position.
        holder.addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the purchasable and not-exchanged test without the error code. Every other
                // state is taken as a request to remove the item from the exchange.
                if (goods.isCanPurchase() && !goods.isAlreadyExchange()) {
                    List<Integer> itemIds = new ArrayList<>();
                    itemIds.add(goods.getId());
                    // Sends a one-element item list along with the current excludedIds list.
                    callback.addToCart(activityId, cartType, cartIds, itemIds, excludedIds);
                } else {
                    // Deletes by cart type, cart IDs and goods ID. The outcome arrives through the
                    // HttpCallback below.
                    ApiRequests.deleteExchangeGoods(cartType, cartIds, goods.getId()).execute(new HttpCallback<ResponseData<String>>() {
                        @Override
                        public void onFailure(ErrorCode error) {
                            ToastUtils2.show(context, "商品移除失败,请检查网络是否通畅");
                        }

                        @Override
                        public void onSuccess(ResponseData<String> response) {
                            // Only a response code equal to this fixed string counts as success:
                            // the page reloads before the toast. Any other code shows the server's
                            // message instead.
                            if (response.getCode().equals("000000")) {
                                callback.reloadPage();
                                ToastUtils2.show(context, "删除成功");
                            } else {
                                ToastUtils2.show(context, response.getMessage());
                            }
                        }
                    });
                }
            }
        });
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goods with status 1 do not open the detail page.
                if (goods.getGoodsStatus() == 1) {
                    return;
                }
                // Item type 20 passes 1 as the second argument and any other type passes 0,
                // together with the goods ID and unique ID.
                GoodsDetailActivity.start(context, goods.getId(),
                        goods.getItemType() == 20
                                ? 1
                                : 0,
                        goods.getUniqueId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    /**
     * Looks up the row's views once at creation, so binding does no repeated lookups. The casts
     * require the layout's views to have these types.
     */
    public class ExchangeGoodsViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView imageView;
        public TextView priceView;
        public TextView originalPriceView;
        public MyTextView invalidView;
        public ImageView addView;
        public MyLinearLayout cardView;

        public ExchangeGoodsViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            imageView = (ImageView) itemView.findViewById(R.id.iv_img);
            priceView = (TextView) itemView.findViewById(R.id.tv_price);
            originalPriceView = (TextView) itemView.findViewById(R.id.tv_origin_price);
            invalidView = (MyTextView) itemView.findViewById(R.id.tv_shixiao_goods);
            addView = (ImageView) itemView.findViewById(R.id.iv_btn_add);
            cardView = (MyLinearLayout) itemView.findViewById(R.id.cv_lyout);
        }

    }

}
