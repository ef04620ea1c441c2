/*
 * Renders match-goods rows through BaseQuickAdapter. Each item shows its partition name, goods
 * name, quantity and formatted selling price, and a status message switches the row into a second
 * text color with the message shown.
 */
package app.cart2;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.main.cart.bean.CartMatchGoods;
import com.hz.purchase.R;

import app.util2.PriceFormatter;

public class CartMatchAdapter extends BaseQuickAdapter<CartMatchGoods, BaseViewHolder> {
    public CartMatchAdapter() {
        super(R.layout.item_cart_match);
    }

    @Override
    public void convert(BaseViewHolder helper, CartMatchGoods item) {
        helper.setText(R.id.tvArea,item.casualPartitionName);
        helper.setText(R.id.tvGoodsName,item.goodsName);
        TextView tvNum=helper.getView(R.id.tvNum);
        TextView tvPrice=helper.getView(R.id.tvPrice);
        TextView tvStatus=helper.getView(R.id.tvGoodsStatus);

        // Quantity gets a leading asterisk, so 3 becomes "*3".
        tvNum.setText("*"+item.quantity);
        tvPrice.setText(PriceFormatter.formatYuan(item.sellingPrice));

        // A null or empty status message is the normal case: quantity and price use the first
        // color and the status view is hidden. Any non-empty message switches both texts to the
        // second color and shows the message. Both branches set every view, so recycled rows carry
        // nothing over.
        if(TextUtils.isEmpty(item.goodsStatusMsg)){
            tvNum.setTextColor(Color.parseColor("#3B4047"));
            tvPrice.setTextColor(Color.parseColor("#3B4047"));
            tvStatus.setVisibility(View.GONE);
        }else{
            tvNum.setTextColor(Color.parseColor("#8B9099"));
            tvPrice.setTextColor(Color.parseColor("#8B9099"));
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(item.goodsStatusMsg);
        }
    }
}
