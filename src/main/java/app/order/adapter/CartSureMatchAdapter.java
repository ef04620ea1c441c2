/*
 * Binds each matched cart goods entry into an item_order_fee row. Each row shows an image, text
 * fields, the group's casual name and description, a specification line, an optional red-packet
 * row and an expiry line. All the work happens in convert, which the base adapter calls each time
 * a row is bound, and the class keeps no state of its own.
 */
package app.order.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.main.cart.bean.CartSureMatch;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.cart2.ProductTextHelper;
import app.util2.PriceFormatter;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class CartSureMatchAdapter extends BaseQuickAdapter<CartSureMatch.CartSureMatchGoods, BaseViewHolder> {

    public CartSureMatchAdapter() {
        // No list is passed here, so rows appear only once data is later supplied to the base
        // adapter.
        super(R.layout.item_order_fee);
    }

    @Override
    public void convert(BaseViewHolder helper, CartSureMatch.CartSureMatchGoods item) {
        ImageView ivImg = helper.getView(R.id.ivImg);
        ImageLoadUtils.loadGoodsImage(ivImg, item.picture);

        // groupInfo must be non-null, since casualName and casualDesc are read from it without a
        // check. The quantity becomes text by concatenating it with an empty string.
        helper.setText(R.id.tvName, item.goodsName)
                .setText(R.id.tvArea, item.casualPartitionName)
                .setText(R.id.tvCompany, item.manufacturerName)
                .setText(R.id.tvPrice, PriceFormatter.formatYuan(item.sellingPrice))
                .setText(R.id.tvNum, item.quantity + "")
                .setText(R.id.tvActiveTime, item.groupInfo.casualName)
                .setText(R.id.tvActiveInfo, item.groupInfo.casualDesc);

        TextView tvModel = helper.findView(R.id.tvModel);
        // An empty or null specification shows a dash after the label, so the label never appears
        // without a value.
        if (TextUtils.isEmpty(item.specification)) {
            tvModel.setText("规格:-");
        } else {
            tvModel.setText("规格:" + item.specification);
        }

        // The red-packet row is hidden when its description is empty or null and shown with the
        // text otherwise. Both states are set because rows are reused for other items.
        if (TextUtils.isEmpty(item.returnRedPacketDesc)) {
            helper.setGone(R.id.llRedBack, true);
        } else {
            helper.setGone(R.id.llRedBack, false);
            helper.setText(R.id.tvRedBack, item.returnRedPacketDesc);
        }

        //过期时间
        TextView tvTime = helper.findView(R.id.tvTime);
        ProductTextHelper.setExpiryText(tvTime, item.expirationDate);
    }
}
