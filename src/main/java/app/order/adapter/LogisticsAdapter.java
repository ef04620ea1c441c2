/*
 * Draws a vertical logistics timeline, one row per tracking entry, showing operation details and
 * creation time. Row 0 gets the green point and theme colour, and every later row uses the grey
 * point and colour C4. The last row hides its connecting line. Positions come from the holder, and
 * the size of the items list identifies the last row.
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

public class LogisticsAdapter extends BaseQuickAdapter<LogisticsBean.ListBean, BaseViewHolder> {
    public Context context;
    public List<LogisticsBean.ListBean> items;

    public LogisticsAdapter(@Nullable List<LogisticsBean.ListBean> data, Context context) {
        super(R.layout.item_logistics, data);
        this.context = context;
        // items holds the same list given to the base adapter, and its size marks the last row.
        this.items = data;
    }

    @Override
    public void convert(BaseViewHolder helper, LogisticsBean.ListBean item) {
        ImageView ivPoint = helper.getView(R.id.iv_point);
        TextView tvContent = helper.getView(R.id.tv_content);
        TextView tvDate = helper.getView(R.id.tv_date);

        // Both branches set the point and both text colours so a recycled row loses or gains the
        // highlight correctly.
        if (helper.getPosition() != 0) {
            ivPoint.setBackground(context.getResources().getDrawable(R.drawable.logistics_grey));
            tvContent.setTextColor(context.getResources().getColor(R.color.C4));
            tvDate.setTextColor(context.getResources().getColor(R.color.C4));
        } else {
            ivPoint.setBackground(context.getResources().getDrawable(R.drawable.logistics_green));
            tvContent.setTextColor(context.getResources().getColor(R.color.common_theme));
            tvDate.setTextColor(context.getResources().getColor(R.color.common_theme));
        }

        // With 4 entries, row 3 equals size - 1 and its line becomes INVISIBLE, which hides the
        // line but keeps its space.
        if (helper.getPosition() == items.size() - 1) {
            helper.getView(R.id.tv_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.tv_line).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_content, item.getOperationDetails())
                .setText(R.id.tv_date, item.getCreateTime());
    }
}
