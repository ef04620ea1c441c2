/*
 * Renders history bill rows, one per BillBean: billCycle is shown as a month, totalAmount as a
 * formatted price, and the numeric repaymentStatus as a Chinese status label. The Context passed
 * to the constructor is not used, and the adapter starts with no data.
 */
package app.bill.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.bean.bt.BillBean;
import com.hz.purchase.R;

import app.util2.DateUtil;
import app.util2.PriceFormatter;

public class BillAdapter extends BaseQuickAdapter<BillBean, BaseViewHolder> {
    public BillAdapter(Context context) {
        super(R.layout.item_history_bill_item, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BillBean item) {
        holder.setText(R.id.tvTime, DateUtil.formatDate(item.billCycle, "MM月"));
        holder.setText(R.id.tvAmount, PriceFormatter.formatPrice(item.totalAmount));
        // Status codes 0 to 3 map to pending, partly settled, settled and overdue. Any other value
        // clears the label, so a recycled row never keeps the status of an earlier item.
        switch (item.repaymentStatus) {
            case 0:
                holder.setText(R.id.tvStatus,"待还款");
                break;
            case 1:
                holder.setText(R.id.tvStatus,"部分结清");
                break;
            case 2:
                holder.setText(R.id.tvStatus, "已结清");
                break;
            case 3:
                holder.setText(R.id.tvStatus, "已逾期");
                break;
            default:
                holder.setText(R.id.tvStatus,"");
                break;
        }
    }
}
