/*
 * Binds order goods into item_order_fee rows with image, names, price, quantity, activity title
 * and content, a specification line and an expiry line. The expiry line appears only for a value
 * that is neither empty nor a dash. Its colour follows TimeUtils.isWithinDays.
 */
package app.order.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.bean.goods.OrderGoods;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.util2.PriceFormatter;
import app.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class OrderFeeAdapter extends BaseQuickAdapter<OrderGoods, BaseViewHolder> {

    public OrderFeeAdapter() {
        // No list is passed here, so data reaches the base adapter later.
        super(R.layout.item_order_fee);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderGoods item) {
        ImageView ivImg = helper.getView(R.id.ivImg);
        ImageLoadUtils.loadGoodsImage(ivImg, item.getPicture());

        helper.setText(R.id.tvName, item.getGoodsName())
                .setText(R.id.tvArea, item.getPartitionName())
                .setText(R.id.tvCompany, item.getManufacturerName())
                .setText(R.id.tvPrice, PriceFormatter.formatYuan(item.getSellingPrice()))
                .setText(R.id.tvNum, item.getQuantity() + "")
                .setText(R.id.tvActiveTime, item.getTitle())
                .setText(R.id.tvActiveInfo, item.getContent());

        TextView tvModel = helper.findView(R.id.tvModel);
        // An empty or null specification shows a dash, so the label always has a value.
        if (TextUtils.isEmpty(item.getSpecification())) {
            tvModel.setText("规格:-");
        } else {
            tvModel.setText("规格:" + item.getSpecification());
        }

        //过期时间
        TextView tvTime = helper.findView(R.id.tvTime);
        // The expiry line is hidden both for an empty value and for a literal dash. For example,
        // "-" gives GONE, while any other non-empty string is shown after the label.
        if (!TextUtils.isEmpty(item.getExpirationTime()) && !"-".equals(item.getExpirationTime())) {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText("效期：" + item.getExpirationTime());

            // A true result from isWithinDays selects #F34444 and false selects #666666. Both
            // branches set a colour so a reused row never keeps the previous one.
            boolean within = TimeUtils.isWithinDays(item.getExpirationTime());
            if (within) {
                tvTime.setTextColor(Color.parseColor("#F34444"));
            } else {
                tvTime.setTextColor(Color.parseColor("#666666"));
            }
        } else {
            tvTime.setVisibility(View.GONE);
        }
    }
}
