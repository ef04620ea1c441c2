/*
 * Lists the carrier entries of a shipment, each with its short name and waybill number, and
 * highlights one of them. setSelectedAndData stores the selected index and then replaces the data
 * through setList, so the rebind sees the new selection. convert compares each row's index in the
 * data list with selectedPosition to choose the colours and the check mark.
 */
package f.p.b.l.d.aiadapters;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.bean.goods.LogisticsBean;
import com.hz.purchase.R;

import java.util.List;

public class LogisticsCompanyAdapter extends BaseQuickAdapter<LogisticsBean.CompanyTrajectoryVOSBean, BaseViewHolder> {

    /**
     * A value of -1 matches no row index, so nothing is highlighted until a selection is set.
     */
    public int selectedPosition = -1;

    public LogisticsCompanyAdapter() {
        super(R.layout.item_ai_main_exchange);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, LogisticsBean.CompanyTrajectoryVOSBean data) {
        int pos = getItemPosition(data);
        baseViewHolder.setText(R.id.tvName, data.getShortName());
        baseViewHolder.setText(R.id.tvNumber, "运单号: " + data.getTrajectoryNo());
        if (pos == selectedPosition) {
            baseViewHolder.setTextColor(R.id.tvName, Color.parseColor("#3dbb2b"));
            baseViewHolder.setTextColor(R.id.tvNumber, Color.parseColor("#3dbb2b"));
            baseViewHolder.setGone(R.id.ivGou, false);
        } else {
            baseViewHolder.setTextColor(R.id.tvName, Color.parseColor("#0F131A"));
            baseViewHolder.setTextColor(R.id.tvNumber, Color.parseColor("#8B9099"));
            baseViewHolder.setGone(R.id.ivGou, true);
        }
    }

    public void setSelectedAndData(int position, List<LogisticsBean.CompanyTrajectoryVOSBean> list) {
        selectedPosition = position;
        setList(list);
    }
}
