/*
 * Lists parcels as numbered tabs and highlights the selected one with a colour and a visible
 * description. setSelectedPosition stores the index and redraws every row, because both the old
 * and the new selection change appearance. Taps on the row container go to the adapter's
 * child-click listener.
 */
package f.p.b.l.d.aiadapters;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.bean.goods.LogisticsBean;
import com.hz.purchase.R;

public class LogisticsPackageAdapter extends BaseQuickAdapter<LogisticsBean, BaseViewHolder> {

    public int selectedPosition = -1;

    public LogisticsPackageAdapter() {
        super(R.layout.item_ai_logistics_a);
        addChildClickViewIds(R.id.clItem);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, LogisticsBean data) {
        int pos = getItemPosition(data);
        // Labels come from the row's index, so the first parcel, at index 0, is numbered 1.
        baseViewHolder.setText(R.id.tvName, "包裹" + (pos + 1));
        if (pos == selectedPosition) {
            baseViewHolder.setTextColor(R.id.tvName, Color.parseColor("#3DBB2B"));
            baseViewHolder.setGone(R.id.tvIntr, false);
        } else {
            baseViewHolder.setTextColor(R.id.tvName, Color.parseColor("#0F131A"));
            baseViewHolder.setGone(R.id.tvIntr, true);
        }
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
