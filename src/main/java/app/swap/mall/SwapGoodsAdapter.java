/*
 * Fills two-column grid cells for gifts that come in two kinds. Items with a positive goodsId are
 * read from the goods fields and have no exchange button. All other items are read from the pack
 * fields and show the exchange button, its background and a status line set by their restriction
 * code. Taps on tvBtnExchange go to the owner's item-child click listener.
 */
package app.swap.mall;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.bean.swap.SwapGift;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.util2.PriceFormatter;

public class SwapGoodsAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<SwapGift, BaseViewHolder> {
    public SwapGoodsAdapter() {
        super(R.layout.item_swap_mall_goods);
        addChildClickViewIds(R.id.tvBtnExchange);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SwapGift item) {
        TextView tvOriginalPrice = helper.getView(R.id.tvOriginalPrice);
        // The strike-through bit is ORed into the existing paint flags, so setting it again on a
        // recycled view changes nothing.
        tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Goods entries use img, goodsName, point and price; the other kind uses pictureUrl, name,
        // celebrationValue and marketPrice.
        if (item.goodsId > 0) { //礼包，商品
            ImageLoadUtils.loadGoodsImage((ImageView)helper.getView(R.id.ivImg), item.img);
            helper.setText(R.id.tvName, item.goodsName);
            helper.setText(R.id.tvAmount, item.point+"");
            tvOriginalPrice.setText(PriceFormatter.formatYuan(item.price));
            // The exchange button is removed for goods entries, which leaves item taps as the only
            // way to act on them.
            helper.setGone(R.id.tvBtnExchange, true);
            helper.setVisible(R.id.tvStatus, false);
        } else {    //自选礼包
            ImageLoadUtils.loadGoodsImage((ImageView)helper.getView(R.id.ivImg), item.pictureUrl);
            helper.setText(R.id.tvName, item.name);
            helper.setText(R.id.tvAmount, item.celebrationValue+"");
            tvOriginalPrice.setText(PriceFormatter.formatYuan(item.marketPrice));
            helper.setGone(R.id.tvBtnExchange, false);
            // Code 0 hides the status line and uses the normal button background. Any other code
            // shows restrictMsg and switches to the bg_swap_item_btn_un background.
            if (item.restrictCode == 0) {
                helper.setVisible(R.id.tvStatus, false);
                helper.setBackgroundResource(R.id.tvBtnExchange, R.drawable.bg_swap_item_btn);
            } else {
                helper.setVisible(R.id.tvStatus, true);
                helper.setText(R.id.tvStatus, item.restrictMsg);
                helper.setBackgroundResource(R.id.tvBtnExchange, R.drawable.bg_swap_item_btn_un);
            }
        }
    }
}
