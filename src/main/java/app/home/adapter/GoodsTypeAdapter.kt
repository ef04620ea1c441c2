/*
 * Binds goods items into a tile with an image, a name and a single spanned price text built by
 * PriceFormatter. The price tag icon is tinted with the theme's background colour. Here the image
 * comes from the item's img field, not picture.
 */
package app.home.adapter

import android.content.res.ColorStateList
import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevan.yyg.bean.common.GoodsItem
import com.gardevan.yyg.bean.common.ThemeColor
import com.hz.purchase.R

import app.api.request.ImageLoadUtils
import app.util2.GoodsUtils2
import app.util2.PriceFormatter

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 商品适配器
 */
class GoodsTypeAdapter(themeColor: ThemeColor,goodsList: MutableList<GoodsItem>
):
    BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.item_new_main_goods_type_21,goodsList) {

    /**
     * Public and mutable; a new value affects only rows bound afterwards, since nothing here
     * triggers a rebind.
     */
    var themeColor: ThemeColor = themeColor

    override fun convert(holder: BaseViewHolder, item: GoodsItem) {
        val ivImage = holder.getView<ImageView>(R.id.ivImage)
        ImageLoadUtils.loadImage(ivImage,item.img)
        holder.setText(R.id.tvName,item.name)

        // The lowest SKU price is formatted as a yuan string, then turned into a span with the
        // four size values given here.
        holder.setText(R.id.tvPrice, PriceFormatter.buildPriceSpan(PriceFormatter.formatYuanString(GoodsUtils2.lowPrice(item).price), 8f, 14f, 10f, 0f))

        val ivPriceTag = holder.getView<ImageView>(R.id.ivPriceTag)
        // The tint replaces the icon's own colour with the theme's background colour.
        ivPriceTag.imageTintList = ColorStateList.valueOf(themeColor.getBackgroundColor())
    }
}
