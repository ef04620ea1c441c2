/*
 * Binds a GoodsItem to a main-page goods card: image, a video badge when hasVideo is 1, name,
 * lowest price, a struck-through retail price, and a buy button shown only when isUserShoppingCart
 * is 1. Taps on the add button go to the adapter's child-click listener. Each visibility is set in
 * both branches because recycled holders keep the previous item's state.
 */
package f.p.b.l.d.aiadapters;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.api.request.ImageLoadUtils;
import app.util2.GoodsUtils2;
import app.util2.PriceFormatter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.common.LowPrice;
import com.hz.purchase.R;

public class AiMainGoodsAdapter extends BaseQuickAdapter<GoodsItem, BaseViewHolder> {

    public AiMainGoodsAdapter() {
        super(R.layout.item_ai_main_goods);
        addChildClickViewIds(R.id.ivBtnAdd);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, GoodsItem data) {
        ImageLoadUtils.loadImage((ImageView) baseViewHolder.findView(R.id.ivImg), data.getImg());
        if (data.getHasVideo() == 1) {
            baseViewHolder.setGone(R.id.ivVideo, false);
        } else {
            baseViewHolder.setGone(R.id.ivVideo, true);
        }
        baseViewHolder.setText(R.id.tvName, data.getName());
        // GoodsUtils2.lowPrice picks the displayed price and the coupon flag; the last size
        // argument is 12f for a coupon price and -1f otherwise.
        LowPrice low = GoodsUtils2.lowPrice(data);
        CharSequence priceStr = PriceFormatter.buildPriceSpan(low.price,
                12f,
                17f,
                12f,
                low.isCoupon ? 12f : -1f);
        baseViewHolder.setText(R.id.tvPrice, priceStr);

        TextView ivOriPrice = baseViewHolder.getView(R.id.tvOriginalPrice);
        // A retail price of 0.009 or less, or null, hides the label entirely, so no empty space is
        // left where the price would be.
        if (data.getRetailPrice() != null && data.getRetailPrice() > 0.009) {
            ivOriPrice.setVisibility(View.VISIBLE);
            ivOriPrice.setText(PriceFormatter.formatYuan(data.getRetailPrice()));
            // Adds strike-through to the paint's existing flags, keeping the others such as
            // anti-aliasing.
            ivOriPrice.getPaint().setFlags(ivOriPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            ivOriPrice.setVisibility(View.GONE);
        }

        if (data.getIsUserShoppingCart() == 1) {
            baseViewHolder.setGone(R.id.tvBtnBuy, false);
        } else {
            baseViewHolder.setGone(R.id.tvBtnBuy, true);
        }
    }
}
