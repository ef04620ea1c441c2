/*
 * Binds area goods into the item_area_goods_1 layout through BaseQuickAdapter, one row per
 * GoodsItem with its picture, name and lowest price.
 */
package app.area.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.common.LowPrice;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.util2.GoodsUtils2;
import app.util2.PriceFormatter;

/**
 * 专区商品列表
 */
public class AreaGoodsAdapter extends BaseQuickAdapter<GoodsItem, BaseViewHolder> {

    public AreaGoodsAdapter() {
        super(R.layout.item_area_goods_1);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GoodsItem item) {
        ImageLoadUtils.loadImage((ImageView) helper.getView(R.id.ivImg), item.getPicture());
        helper.setText(R.id.tvName, item.getName() + "");
        // The price comes from GoodsUtils2.lowPrice, is formatted by formatIfNumeric and then
        // built into a sized span for the price view.
        LowPrice lp = GoodsUtils2.lowPrice(item);
        helper.setText(R.id.tvPrice, PriceFormatter.buildPriceSpan(PriceFormatter.formatIfNumeric(lp.price), 10f, 16f, 10f, 0f));
    }


}
