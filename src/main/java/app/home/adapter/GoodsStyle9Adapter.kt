/*
 * Binds goods items into a card with title, name, specification, picture and the lowest-priced
 * SKU's price. The price is split into integer and decimal parts, styled by PriceStyler and
 * coloured with the theme's font colour. Two views are registered as child-click targets, the item
 * container and the picture. This lets the host's child-click listener tell the two apart by view
 * id.
 */
package app.home.adapter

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
class GoodsStyle9Adapter(themeColor: ThemeColor,goodsList: MutableList<GoodsItem>
):
    BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.item_new_main_goods_9,goodsList) {

    private var themeColor: ThemeColor = themeColor

    init {
        // A tap on the picture reports iv_img; a tap elsewhere on the card reports ll_item.
        addChildClickViewIds( R.id.ll_item,R.id.iv_img)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsItem) {
        // Uses the lowPrice SKU's price, and both text views come from the same formatIfNumeric
        // output.
        val sku = GoodsUtils2.lowPrice(item)
        holder.setText(R.id.tv_title,item.title)
        holder.setText(R.id.tv_name,item.name)
        holder.setText(R.id.tv_guige,item.specification)
        holder.setText(R.id.textInteger, PriceFormatter.getIntegerPart(PriceFormatter.formatIfNumeric(sku.price)))
        holder.setText(R.id.textDecimal, PriceFormatter.getDecimalPart(PriceFormatter.formatIfNumeric(sku.price)))

        PriceStyler.applyStyle(
            holder.getView(R.id.textYen),
            holder.getView(R.id.textInteger),
            holder.getView(R.id.textDecimal)
        )

        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        ImageLoadUtils.loadImage(ivImg,item.picture)

        // Applied after PriceStyler so the theme's font colour wins on these views.
        holder.setTextColor(R.id.textYen,themeColor.getFontColor())
        holder.setTextColor(R.id.textInteger,themeColor.getFontColor())
        holder.setTextColor(R.id.textDecimal,themeColor.getFontColor())


    }
}
