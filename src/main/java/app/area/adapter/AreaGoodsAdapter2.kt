/*
 * Binds goods rows to the item_area_goods_2 layout. convert, which the base adapter calls for each
 * row it shows, fills the image, name, specification and a price span.
 */
package app.area.adapter

import android.widget.ImageView
import app.api.request.ImageLoadUtils
import app.util2.GoodsUtils2
import app.util2.PriceFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevan.yyg.bean.common.GoodsItem
import com.hz.purchase.R

class AreaGoodsAdapter2 : BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.item_area_goods_2) {
    override fun convert(helper: BaseViewHolder, item: GoodsItem) {
        ImageLoadUtils.loadImage(helper.getView<ImageView>(R.id.ivImg),item.picture)
        helper.setText(R.id.tvName,item.name)
        helper.setText(R.id.tvModel,item.specification)

        // The price comes from GoodsUtils2.lowPrice, passes through formatIfNumeric, then goes to
        // buildPriceSpan with fixed size arguments.
        val priceText = PriceFormatter.buildPriceSpan(
            PriceFormatter.formatIfNumeric(GoodsUtils2.lowPrice(item).price),
            10f, 16f, 10f, 0f
        )
        helper.setText(R.id.tvPrice, priceText)

    }

}
