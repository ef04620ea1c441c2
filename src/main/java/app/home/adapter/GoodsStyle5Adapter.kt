/*
 * Binds goods items into a card showing name, specification, picture and the lowest-priced SKU's
 * price. The price is split into integer and decimal text and styled by PriceStyler. Its three
 * views are then tinted with the theme's font colour. The whole item view is registered as a
 * child-click target, so the host handles taps through the base adapter's child-click listener
 * rather than here.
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
class GoodsStyle5Adapter(themeColor: ThemeColor,goodsList: MutableList<GoodsItem>
):
    BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.item_new_main_goods_5,goodsList) {

    private var themeColor: ThemeColor = themeColor
    init {

        // The host's child-click callback receives this id for a tap anywhere on the card.
        addChildClickViewIds( R.id.ll_item)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsItem) {
        // Price source is the SKU from GoodsUtils2.lowPrice; both parts come from one
        // formatIfNumeric result.
        val sku = GoodsUtils2.lowPrice(item)
        holder.setText(R.id.tv_name,item.name).
        setText(R.id.tv_guige,item.specification).
        setText(R.id.textInteger, PriceFormatter.getIntegerPart(PriceFormatter.formatIfNumeric(sku.price)))
            .setText(R.id.textDecimal, PriceFormatter.getDecimalPart(PriceFormatter.formatIfNumeric(sku.price)))

        PriceStyler.applyStyle(
            holder.getView(R.id.textYen),
            holder.getView(R.id.textInteger),
            holder.getView(R.id.textDecimal)
        )

        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        ImageLoadUtils.loadImage(ivImg,item.picture)

        // Set after applyStyle, so the theme colour is the last one applied.
        holder.setTextColor(R.id.textYen,themeColor.getFontColor())
        holder.setTextColor(R.id.textInteger,themeColor.getFontColor())
        holder.setTextColor(R.id.textDecimal,themeColor.getFontColor())


    }
}
