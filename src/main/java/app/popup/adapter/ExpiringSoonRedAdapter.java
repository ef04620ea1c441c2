/*
 * RecyclerView adapter, built on BaseQuickAdapter, that fills one item_expire_soon_red row for
 * each ExpiringSoonRed.Item. Each row shows the item id, a source label, the activity name, the
 * order number, the time obtained, the expiry date and the amount in yuan.
 */
package app.popup.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.bean.common.ExpiringSoonRed;
import com.hz.purchase.R;

import app.util2.PriceFormatter;
import app.util.TimeUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ExpiringSoonRedAdapter extends BaseQuickAdapter<ExpiringSoonRed.Item, BaseViewHolder> {

    public ExpiringSoonRedAdapter(@Nullable List<ExpiringSoonRed.Item> data) {
        super(R.layout.item_expire_soon_red, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, ExpiringSoonRed.Item item) {
        // Appending an empty string turns the id into text for setText.
        holder.setText(R.id.tvRedId, item.id + "");
        // Sources 5 and above show the server-supplied desc. Sources 0 to 4 have fixed labels:
        // system added, returned goods, product purchase, live product purchase and cancelled
        // order refund. Negative values fall to the default unknown label, so source 7 shows desc
        // and source -1 shows 未知.
        if (item.source >= 5) {
            holder.setText(R.id.tvSourceName, item.desc);
        } else {
            switch (item.source) {
                case 0:
                    holder.setText(R.id.tvSourceName, "系统添加");
                    break;
                case 1:
                    holder.setText(R.id.tvSourceName, "退货退回");
                    break;
                case 2:
                    holder.setText(R.id.tvSourceName, "购买商品");
                    break;
                case 3:
                    holder.setText(R.id.tvSourceName, "购买直播商品");
                    break;
                case 4:
                    holder.setText(R.id.tvSourceName, "订单取消退回");
                    break;
                default:
                    holder.setText(R.id.tvSourceName, "未知");
                    break;
            }
        }

        // An empty or null activity name, order number or creation time shows a dash after its
        // label instead of a blank.
        if (TextUtils.isEmpty(item.activityName)) {
            holder.setText(R.id.tvActiveName, "活动名称：" + "-");
        } else {
            holder.setText(R.id.tvActiveName, "活动名称：" + item.activityName);
        }
        if (TextUtils.isEmpty(item.orderNumber)) {
            holder.setText(R.id.tvOrderNumber, "订单号：" + "-");
        } else {
            holder.setText(R.id.tvOrderNumber, "订单号：" + item.orderNumber);
        }

        if (TextUtils.isEmpty(item.createTime)) {
            holder.setText(R.id.tvTime, "获得时间：" + "-");
        } else {
            holder.setText(R.id.tvTime, "获得时间："+TimeUtils.formatDate(item.createTime, "yyyy-MM-dd HH:mm:ss"));
        }

        // Unlike the fields above, expireDate has no empty check and is always formatted.
        holder.setText(R.id.tvExpireTime, TimeUtils.formatDate(item.expireDate, "yyyy-MM-dd") + " 失效");
        holder.setText(R.id.tvAmount, PriceFormatter.formatYuan(item.amount));
    }
}
