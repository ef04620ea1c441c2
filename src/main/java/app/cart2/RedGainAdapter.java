/*
 * Fills one item_cart_red_gain row for each red-packet gain record: its type and activity name, a
 * two-line description, an invalid reason and a line about when it is received. The description is
 * built as one SpannableStringBuilder, so only the red-packet amount is coloured. The last line
 * shows the formatted createTime when transmission is 1, and a fixed text for any other value.
 */
package app.cart2;

import android.graphics.Color;
import android.text.SpannableStringBuilder;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.bean.common.RedBackBean;
import com.hz.purchase.R;

import app.util2.PriceFormatter;
import app.util2.SpanUtils;
import app.util.TimeUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RedGainAdapter extends BaseQuickAdapter<RedBackBean.RedBackItem, BaseViewHolder> {

    public RedGainAdapter(@Nullable List<RedBackBean.RedBackItem> data) {
        super(R.layout.item_cart_red_gain, data);
    }


    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, RedBackBean.RedBackItem item) {

        baseViewHolder.setText(R.id.tvActiveType, item.typeName);
        baseViewHolder.setText(R.id.tvActiveName, item.activityName);
        baseViewHolder.setText(R.id.tvDesc, item.createTime);
        // Example: 2 goods worth 30 with a red packet of 5 read as the first line with 2 and the
        // formatted 30, then the second line with the formatted 5 in colour #FF313C.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("已选购活动商品 ");
        builder.append(item.goodsQuantity + "");
        builder.append(" 件，商品金额 ");
        builder.append(PriceFormatter.formatYuan(item.goodsAmount));
        builder.append("元\n");
        builder.append("赠送红包  ");
        builder.append(SpanUtils.colorText(PriceFormatter.formatYuan(item.redPacketAmount), Color.parseColor("#FF313C")));
        // Passing the builder as a CharSequence keeps the colour span on the amount.
        baseViewHolder.setText(R.id.tvDesc, builder);
        baseViewHolder.setText(R.id.tvInvalidDesc, item.invalidDesc);
        // Only the value 1 shows the createTime, reformatted with the pattern "yyyy-MM-dd
        // HH:mm:ss".
        if (item.transmission == 1) {
            baseViewHolder.setText(R.id.tvExt, TimeUtils.formatDate(item.createTime, "yyyy-MM-dd HH:mm:ss"));
        } else {
            baseViewHolder.setText(R.id.tvExt, "订单完成后获得");
        }
    }
}
