/*
 * Binds an order's gift goods into rows with name, maker, image, price and quantity, an optional
 * red-packet row, expiry, and unit with specification. When getOfflineGifts() returns 1, the price
 * and quantity views are hidden. Any other value shows both, with the gift price formatted and the
 * giveaway count after an X.
 */
package app.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.main.cart.bean.AllMultiGiftGoodsInfoListBean;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.cart2.ProductTextHelper;
import app.util2.PriceFormatter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * @description 订单中的赠品商品
 */
public class GiftGoodsInOrderAdapter extends BaseQuickAdapter<AllMultiGiftGoodsInfoListBean.MultiGiftGoodsInfoListBean, BaseViewHolder> {
    public Context context;

    public GiftGoodsInOrderAdapter(Context context, @Nullable List<AllMultiGiftGoodsInfoListBean.MultiGiftGoodsInfoListBean> data) {
        super(R.layout.item_cart_huangou_goods_in_order, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, AllMultiGiftGoodsInfoListBean.MultiGiftGoodsInfoListBean item) {
        helper.setText(R.id.tv_name, item.getGiftName())
                .setText(R.id.tv_company, item.getManufacturerName());

        ImageView goodsImg = helper.getView(R.id.iv_icon);
        ImageLoadUtils.loadGoodsImage(goodsImg, item.getPicture());

        TextView tvTime = helper.findView(R.id.tv_time);
        TextView tv_model = helper.findView(R.id.tv_model);
        TextView tvPrice = helper.findView(R.id.tv_price);
        TextView tvNum = helper.findView(R.id.tv_num);
        // Both branches set visibility, because a reused row may have hidden price and quantity
        // for an earlier offline gift. For example, a value of 0 shows the formatted price and X
        // followed by the giveaway quantity.
        if (item.getOfflineGifts() == 1) {
            tvPrice.setVisibility(View.GONE);
            tvNum.setVisibility(View.GONE);
        } else {
            tvPrice.setVisibility(View.VISIBLE);
            tvNum.setVisibility(View.VISIBLE);
            tvPrice.setText(PriceFormatter.formatYuan(item.getGiftPrice()));
            tvNum.setText("X" + item.getGiveawayQuantity());
        }

        // Empty or null red-packet text hides its row; otherwise the row is shown with that text.
        if (TextUtils.isEmpty(item.returnRedPacketDesc)) {
            helper.setGone(R.id.llRedBack, true);
        } else {
            helper.setGone(R.id.llRedBack, false);
            helper.setText(R.id.tvRedBack, item.returnRedPacketDesc);
        }

        // Expiry and unit formatting are handed to ProductTextHelper, which writes straight into
        // the given views.
        ProductTextHelper.setExpiryText(tvTime, item.getExpirationDate());
        ProductTextHelper.setUnitText(tv_model, item.getUnit(), item.getSpecification());
    }
}
