/*
 * Fills a frequently-bought goods row from a GoodsItem: its image, name, lowest price, a
 * struck-through retail price, a shortened creation time and a count. A buy button appears only
 * for items flagged as in the user's cart, and taps on the add button reach the adapter's
 * child-click listener. View holders are recycled, so each branch sets its view explicitly.
 */
package f.p.b.l.d.aiadapters;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.api.request.ImageLoadUtils;
import app.util2.GoodsUtils2;
import app.util2.PriceFormatter;
import app.util2.TextDrawableUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.common.LowPrice;
import com.hz.purchase.R;

public class AiGoodsOftenAdapter extends BaseQuickAdapter<GoodsItem, BaseViewHolder> {

    public AiGoodsOftenAdapter() {
        super(R.layout.item_ai_goods_often);
        addChildClickViewIds(R.id.ivBtnAdd);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, GoodsItem data) {
        TextView tvTime = (TextView) baseViewHolder.getView(R.id.tvTime);
        TextDrawableUtils.setLeftDrawable(tvTime, R.mipmap.icon_often_time,10,10);

        TextView tvNum = (TextView) baseViewHolder.getView(R.id.tvNum);
        TextDrawableUtils.setLeftDrawable(tvNum, R.mipmap.icon_often_num,10,10);

        ImageLoadUtils.loadGoodsImage((ImageView) baseViewHolder.getView(R.id.ivImg), data.getPicture());
        baseViewHolder.setText(R.id.tvName, data.getName());
        // GoodsUtils2.lowPrice decides which price is shown and whether it is a coupon price; the
        // last size argument is 12f only in the coupon case and -1f otherwise.
        LowPrice low = GoodsUtils2.lowPrice(data);
        CharSequence priceStr = PriceFormatter.buildPriceSpan(low.price,
                12f,
                17f,
                12f,
                low.isCoupon ? 12f : -1f);
        baseViewHolder.setText(R.id.tvPrice, priceStr);
        TextView ivOriPrice = baseViewHolder.getView(R.id.tvOriginalPrice);
        // A retail price of 0.009 or less, or null, counts as none: 0.01 still shows struck
        // through, while 0 leaves the label empty.
        if (data.getRetailPrice() != null && data.getRetailPrice() > 0.009) {
            ivOriPrice.setText(PriceFormatter.formatYuan(data.getRetailPrice()));
            ivOriPrice.getPaint().setFlags(ivOriPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            ivOriPrice.setText("");
        }
        // Keeps only the first 11 characters of a longer timestamp, so a 19-character string is
        // cut to its leading 11.
        if (data.getCreateTime() != null && data.getCreateTime().length() > 11) {
            baseViewHolder.setText(R.id.tvTime, "" + data.getCreateTime().substring(0, 11));
        } else {
            baseViewHolder.setText(R.id.tvTime, "" + data.getCreateTime());
        }
        baseViewHolder.setText(R.id.tvNum, "" + data.getNumber());

        if (data.getIsUserShoppingCart() == 1) {
            baseViewHolder.setGone(R.id.tvBtnBuy, false);
        } else {
            baseViewHolder.setGone(R.id.tvBtnBuy, true);
        }
    }


}
