/*
 * Binds goods items into a simple card with name, picture and the lowest-priced SKU's price. The
 * price is split into integer and decimal parts, styled by PriceStyler and coloured with the
 * theme's font colour. The adapter sets no click listeners and registers no child-click ids, so
 * taps reach the host only through the base adapter's item-click handling.
 */
package app.home.adapter

import android.annotation.SuppressLint
import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevan.yyg.bean.common.GoodsItem
import com.gardevan.yyg.bean.common.ThemeColor
import com.hz.purchase.R

import app.api.request.ImageLoadUtils
import app.util2.GoodsUtils2
import app.util2.PriceFormatter
import app.util2.PriceStyler

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 商品适配器
 */
class GoodsStyle1Adapter(themeColor: ThemeColor,goodsList: MutableList<GoodsItem>
):
    BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.item_new_main_goods_1,goodsList) {

    /**
     * Fixed at construction; changing the theme means building a new adapter.
     */
    private var themeColor: ThemeColor = themeColor

    @SuppressLint("SuspiciousIndentation")
    override fun convert(holder: BaseViewHolder, item: GoodsItem) {
        // The price comes from the SKU chosen by GoodsUtils2.lowPrice, not from the item's own
        // price field.
        val sku = GoodsUtils2.lowPrice(item)
        holder.setText(R.id.tv_name,item.name)
        .setText(R.id.textInteger, PriceFormatter.getIntegerPart(PriceFormatter.formatIfNumeric(sku.price)))
        .setText(R.id.textDecimal, PriceFormatter.getDecimalPart(PriceFormatter.formatIfNumeric(sku.price)))

        PriceStyler.applyStyle(
            holder.getView(R.id.textYen),
            holder.getView(R.id.textInteger),
            holder.getView(R.id.textDecimal)
        )

        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        ImageLoadUtils.loadImage(ivImg,item.picture)

        // Applied after PriceStyler.applyStyle, so these are the final colours on the price views.
        holder.setTextColor(R.id.textYen,themeColor.getFontColor())
        holder.setTextColor(R.id.textInteger,themeColor.getFontColor())
        holder.setTextColor(R.id.textDecimal,themeColor.getFontColor())

    }
}
