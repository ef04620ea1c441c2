/*
 * Renders bill record rows whose fields depend on the record kind given at construction. Kind 1
 * shows the repayment number, the amount with a leading minus and the time; kind 2 shows the
 * refund fields; kind 3 shows the consumption fields. Every row in one adapter is drawn the same
 * way, because the kind is stored on the adapter rather than read from each item.
 */
package app.bill.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.bean.bt.BTRecord;
import com.hz.purchase.R;

import app.util2.DateUtil;
import app.util2.PriceFormatter;

public class BtRecordAdapter extends BaseQuickAdapter<BTRecord, BaseViewHolder> {
    /**
     * Set in the constructor. Values 1, 2 and 3 match the type codes BillTypeAdapter assigns to
     * repayment, refund and consumption.
     */
    public int recordType;

    public BtRecordAdapter(Context context, int recordType) {
        super(R.layout.item_yyg_bt_record_item, null);
        this.recordType = recordType;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BTRecord item) {
        // For any other value, including 0, no case runs and the row's text views are not set by
        // this method.
        switch (recordType) {
            case 1:
                holder.setText(R.id.tvType, "还款");
                // Concatenating an empty string converts the number field to text for setText.
                holder.setText(R.id.tvOrder, item.repaymentNumber+"");
                // Only repayments get a minus sign. Refund and consumption amounts are shown
                // exactly as formatPrice returns them.
                holder.setText(R.id.tvAmount, "-"+PriceFormatter.formatPrice(item.repaymentAmount));
                holder.setText(R.id.tvTime, DateUtil.formatDate(item.repaymentTime, "yyyy-MM-dd HH:mm:ss"));
                break;
            case 2:
                holder.setText(R.id.tvType, "退款");
                holder.setText(R.id.tvOrder, item.refundNumber+"");
                holder.setText(R.id.tvAmount, PriceFormatter.formatPrice(item.refundAmount));
                holder.setText(R.id.tvTime, DateUtil.formatDate(item.refundTime, "yyyy-MM-dd HH:mm:ss"));
                break;
            case 3:
                holder.setText(R.id.tvType, "消费");
                holder.setText(R.id.tvOrder, item.itemNumber+"");
                holder.setText(R.id.tvAmount, PriceFormatter.formatPrice(item.amount));
                holder.setText(R.id.tvTime, DateUtil.formatDate(item.time, "yyyy-MM-dd HH:mm:ss"));
                break;
        }
    }
}
