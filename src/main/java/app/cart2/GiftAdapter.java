/*
 * Fills one item_order_only_gift row for each GiftGoods with the gift name, the giveaway quantity
 * after "X ", and a price line. The price line is quantity times unit price passed to
 * PriceFormatter.formatYuan, so for example a quantity of 3 at a price of 4 shows the formatted
 * total 12.
 */
package app.cart2;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.main.cart.bean.GiftGoods;
import com.hz.purchase.R;

import app.util2.PriceFormatter;

import java.util.List;

public class GiftAdapter extends BaseQuickAdapter<GiftGoods, BaseViewHolder> {

    public Context context;

    public GiftAdapter(Context context, @Nullable List<GiftGoods> data) {
        super(R.layout.item_order_only_gift, data);
        this.context = context;
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, GiftGoods giftGoods) {

        baseViewHolder.setText(R.id.tv_zp_name, giftGoods.getGiftName())
                .setText(R.id.tv_zp_price, PriceFormatter.formatYuan(giftGoods.getGiveawayQuantity() * giftGoods.getGiftPrice()))
                .setText(R.id.tv_zp_num, "X " + giftGoods.getGiveawayQuantity());


    }
}
