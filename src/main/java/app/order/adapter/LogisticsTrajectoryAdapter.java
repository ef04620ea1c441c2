/*
 * Shows a logistics trajectory as a timeline, reusing the item_logistics row. Each entry shows its
 * detailed description and operation time. The first entry is highlighted and the last has no
 * connecting line. setData replaces both the items field and the adapter's data, which keeps the
 * two in step for the last-row test in convert.
 */
package app.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.bean.goods.LogisticsBean;
import com.hz.purchase.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 物流轨迹列表 adapter
 */
public class LogisticsTrajectoryAdapter extends BaseQuickAdapter<LogisticsBean.CompanyTrajectoryVOSBean.TrajectorybeanBean.TrajectoriesBean, BaseViewHolder> {
    public Context context;
    public List<LogisticsBean.CompanyTrajectoryVOSBean.TrajectorybeanBean.TrajectoriesBean> items;

    public LogisticsTrajectoryAdapter(@Nullable List<LogisticsBean.CompanyTrajectoryVOSBean.TrajectorybeanBean.TrajectoriesBean> data, Context context) {
        super(R.layout.item_logistics, data);
        this.context = context;
        // items starts as the constructor list, and its size defines the last row.
        this.items = data;
    }

    public void setData(List<LogisticsBean.CompanyTrajectoryVOSBean.TrajectorybeanBean.TrajectoriesBean> data) {
        this.items = data;
        // Change the list through setData rather than setNewInstance alone; otherwise items keeps
        // the old size and the last-row check compares against the wrong count.
        setNewInstance(data);
    }

    @Override
    public void convert(BaseViewHolder helper, LogisticsBean.CompanyTrajectoryVOSBean.TrajectorybeanBean.TrajectoriesBean item) {
        ImageView ivPoint = helper.getView(R.id.iv_point);
        TextView tvContent = helper.getView(R.id.tv_content);
        TextView tvDate = helper.getView(R.id.tv_date);

        // 该条目在列表中的位置
        int index = getItemPosition(item);
        // Unlike LogisticsAdapter, the index comes from getItemPosition(item), not the holder position. Index 0
        // is green and all others are grey, with both branches setting every colour.
        if (index != 0) {
            ivPoint.setBackground(context.getResources().getDrawable(R.drawable.logistics_grey));
            tvContent.setTextColor(context.getResources().getColor(R.color.C4));
            tvDate.setTextColor(context.getResources().getColor(R.color.C4));
        } else {
            ivPoint.setBackground(context.getResources().getDrawable(R.drawable.logistics_green));
            tvContent.setTextColor(context.getResources().getColor(R.color.common_theme));
            tvDate.setTextColor(context.getResources().getColor(R.color.common_theme));
        }
        // With three entries, index 2 equals items.size() - 1 and hides tv_line, while indexes 0
        // and 1 keep it visible.
        if (index == items.size() - 1) {
            helper.getView(R.id.tv_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.tv_line).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_content, item.getDetailedDescription())
                .setText(R.id.tv_date, item.getOperationTime());
    }
}
