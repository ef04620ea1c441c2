/*
 * Renders one row per discount partition: the partition name and a line showing the required
 * threshold, what is selected and what remains. threshold 0 formats the values as yuan amounts;
 * any other value shows item counts. Every number is read already computed from the
 * DaldeTraDiscount; the adapter only formats and colours it. Fixed wording is grey and numbers are
 * red.
 */
package app.fee.match;

import android.graphics.Color;
import android.text.SpannableStringBuilder;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.bean.fee.DaldeTraAmount;
import com.hz.purchase.R;

import app.util2.PriceFormatter;
import app.util2.SpanUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.jetbrains.annotations.NotNull;

public class DaldeTraDiscountAdapter extends BaseQuickAdapter<DaldeTraAmount.DaldeTraDiscount, BaseViewHolder> {

    public DaldeTraDiscountAdapter() {
        super(R.layout.item_fee_match_amount_area);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, DaldeTraAmount.DaldeTraDiscount daldeTraDiscount) {
        holder.setText(R.id.tvAreaName, daldeTraDiscount.partitionName);

        SpannableStringBuilder span = new SpannableStringBuilder();

        // Money branch: the remaining amount comes from thresholdDifference, not from subtracting
        // checkedAmount.
        if(daldeTraDiscount.threshold==0){
            span.append(SpanUtils.colorText("需选购满 ", Color.parseColor("#3B4047")));
            span.append(SpanUtils.colorText(PriceFormatter.formatYuan(daldeTraDiscount.thresholdValue), Color.parseColor("#FF3853")));
            span.append(SpanUtils.colorText("，已选 ", Color.parseColor("#3B4047")));
            span.append(SpanUtils.colorText(PriceFormatter.formatYuan(daldeTraDiscount.checkedAmount), Color.parseColor("#FF3853")));
            span.append(SpanUtils.colorText(",还差", Color.parseColor("#3B4047")));
            span.append(SpanUtils.colorText(PriceFormatter.formatYuan(daldeTraDiscount.thresholdDifference), Color.parseColor("#FF3853")));
        }else {
            span.append(SpanUtils.colorText("需选择 ", Color.parseColor("#3B4047")));
            // thresholdValue is cast to int, which truncates; for example 5.0 shows "5" and 5.9
            // also shows "5".
            span.append(SpanUtils.colorText((int) daldeTraDiscount.thresholdValue + "", Color.parseColor("#FF3853")));
            span.append(SpanUtils.colorText(" 件商品，已选 ", Color.parseColor("#3B4047")));
            span.append(SpanUtils.colorText(daldeTraDiscount.checkedNum + "", Color.parseColor("#FF3853")));
            span.append(SpanUtils.colorText(" 件商品", Color.parseColor("#3B4047")));
            span.append(SpanUtils.colorText("，还差 ", Color.parseColor("#3B4047")));
            // Count branch: the remaining count comes from thresholdDifferenceNum.
            span.append(SpanUtils.colorText(daldeTraDiscount.thresholdDifferenceNum + "", Color.parseColor("#FF3853")));
            span.append(SpanUtils.colorText(" 件商品",  Color.parseColor("#3B4047")));
        }

        holder.setText(R.id.tvAreaInfo, span);
    }
}
