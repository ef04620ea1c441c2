/*
 * Shows a fixed four-entry filter row (all, consumption, refund, repayment) and highlights the
 * entry whose type code equals selectedType. convert maps the labels to codes 0, 3, 2 and 1, the
 * same codes BtRecordAdapter uses for record kinds. setSelectedType redraws every row, so the old
 * and the new selection both update at once.
 */
package app.bill.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

import java.util.Arrays;

public class BillTypeAdapter  extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Type code of the highlighted entry. Assigning it directly skips the redraw that
     * setSelectedType performs.
     */
    public int selectedType;

    public BillTypeAdapter(Context context, int type) {
        super(R.layout.item_bill_type_choose, Arrays.asList("全部", "消费", "退款", "还款"));
        this.selectedType = type;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {
        MyTextView view = holder.getView(R.id.tvItem);
        view.setText(item);
        int type = 0;
        // Any label not listed, which here is only the "all" entry, gets code 0.
        switch (item) {
            case "消费":
                type = 3;
                break;
            case "退款":
                type = 2;
                break;
            case "还款":
                type = 1;
                break;
            default:
                type = 0;
                break;
        }
        // Both branches set the colours and then call applyBackground, so a recycled view never
        // keeps another row's highlight.
        if (type == selectedType) {
            view.setSolidColor(Color.parseColor("#EFFAEB"));
            view.setTextColor(Color.parseColor("#3DBB2B"));
            view.applyBackground();
        } else {
            view.setSolidColor(Color.parseColor("#F7F8FA"));
            view.setTextColor(Color.parseColor("#1D2129"));
            view.applyBackground();
        }
    }

    public int getSelectedType() {
        return selectedType;
    }

    public void setSelectedType(int selectedType) {
        this.selectedType = selectedType;
        notifyDataSetChanged();
    }
}
