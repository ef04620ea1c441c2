/*
 * Fills one item_order_swap_goods row for each CartSwapGoods with picture, label, name,
 * manufacturer, specification, expiry, price formatted in yuan, and quantity after "x". Three
 * optional parts act differently when their text is null or empty. The red-packet line and the
 * error text are hidden with setGone, while the expiry is set to an empty string and keeps its
 * view. Each branch sets its view on every bind, so recycled rows do not keep values from an
 * earlier item.
 */
package app.cart2;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.main.cart.bean.CartSwapGoods;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.util2.PriceFormatter;

import java.util.List;

public class SwapGoodsAdapter extends BaseQuickAdapter<CartSwapGoods, BaseViewHolder> {

    public Context context;

    public SwapGoodsAdapter(Context context, @Nullable List<CartSwapGoods> data) {
        super(R.layout.item_order_swap_goods, data);
        this.context = context;
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, CartSwapGoods cartGoods) {


        ImageLoadUtils.loadImage((ImageView) baseViewHolder.findView(R.id.ivIcon), cartGoods.pictureUrl);
        baseViewHolder.setText(R.id.tvLabel, cartGoods.label);
        baseViewHolder.setText(R.id.tvName, cartGoods.name);
        if (TextUtils.isEmpty(cartGoods.returnRedPacketDesc)) {
            //不显示金额
            baseViewHolder.setGone(R.id.llRedBack, true);
        } else {
            baseViewHolder.setGone(R.id.llRedBack, false);
            baseViewHolder.setText(R.id.tvRedBack, cartGoods.returnRedPacketDesc);
        }

        baseViewHolder.setText(R.id.tvManufacturer, cartGoods.manufacturer);
        // The specification is not checked, so a null value shows as "规格:null".
        baseViewHolder.setText(R.id.tvSpecification, "规格:" + cartGoods.specification);
        // A blank expiry clears the text but keeps the view, unlike the hidden red-packet and
        // error views.
        if (TextUtils.isEmpty(cartGoods.expirationDate)) {
            baseViewHolder.setText(R.id.tvExpirationDate, "");

        } else {
            baseViewHolder.setText(R.id.tvExpirationDate, "效期:" + cartGoods.expirationDate);
        }
        baseViewHolder.setText(R.id.tvPrice, PriceFormatter.formatYuan(cartGoods.sellingPrice));
        baseViewHolder.setText(R.id.tvQuantity, "x" + cartGoods.quantity);

        // The error view is shown only when errorMsg has text, so a row without an error never
        // keeps an earlier row's message.
        if (TextUtils.isEmpty(cartGoods.errorMsg)) {
            baseViewHolder.setGone(R.id.tvErr, true);
        } else {
            baseViewHolder.setGone(R.id.tvErr, false);
            baseViewHolder.setText(R.id.tvErr, cartGoods.errorMsg);
        }
    }
}
