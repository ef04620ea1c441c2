/*
 * Uses the same item_order_only_gift row as GiftAdapter but reads a GiveView. The price shown is
 * giftNumber times giftPrice, formatted in yuan, so a giftNumber of 2 at a price of 5 shows the
 * formatted total 10, next to "X 2".
 */
package app.cart2;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.main.cart.bean.order.GiveView;
import com.hz.purchase.R;

import app.util2.PriceFormatter;

import java.util.List;

public class GiveViewAdapter extends BaseQuickAdapter<GiveView, BaseViewHolder> {

    public Context context;

    public GiveViewAdapter(Context context, @Nullable List<GiveView> data) {
        super(R.layout.item_order_only_gift, data);
        this.context = context;
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, GiveView giveView) {

        baseViewHolder.setText(R.id.tv_zp_name, giveView.getGiftName())
                .setText(R.id.tv_zp_price, PriceFormatter.formatYuan(giveView.getGiftNumber() * giveView.getGiftPrice()))
                .setText(R.id.tv_zp_num, "X " + giveView.getGiftNumber());
    }
}
