/*
 * Binds exchange goods into detail rows showing image, label, name, maker, specification, expiry,
 * price and quantity. All values are read from public fields of each item.
 */
package app.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.main.cart.bean.CartSwapGoods;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.util2.PriceFormatter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * @description 换购商品
 */
public class SwapGoodsAdapter extends BaseQuickAdapter<CartSwapGoods, BaseViewHolder> {

    public SwapGoodsAdapter(Context context, @Nullable List<CartSwapGoods> data) {
        super(R.layout.item_order_detail_swap, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CartSwapGoods item) {
        ImageView mIvIcon = helper.findView(R.id.ivIcon);
        // This adapter uses ImageLoadUtils.loadImage on pictureUrl rather than the goods-image
        // loader used by the other order adapters.
        ImageLoadUtils.loadImage(mIvIcon, item.pictureUrl);

        helper.setText(R.id.tvLabel, item.label);
        helper.setText(R.id.tvName, item.name);
        helper.setText(R.id.tvManufacturer, item.manufacturer);
        helper.setText(R.id.tvSpecification, "规格:" + item.specification);
        // An empty expiry clears the text instead of hiding the view, so the row keeps its space;
        // otherwise the date follows the label.
        if (TextUtils.isEmpty(item.expirationDate)) {
            helper.setText(R.id.tvExpirationDate, "");
        } else {
            helper.setText(R.id.tvExpirationDate, "效期:" + item.expirationDate);
        }

        helper.setText(R.id.tvPrice, PriceFormatter.formatYuan(item.sellingPrice));
        // The quantity gets a lowercase x prefix.
        helper.setText(R.id.tvQuantity, "x" + item.quantity);
    }
}
