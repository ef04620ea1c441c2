/*
 * Binds new-product cards with a name, picture, and lowest price split into integer and decimal
 * parts, colored with the theme's font color. Taps are not handled here. The init block registers
 * ll_item as a child click view, so the owner handles taps through the adapter's child click
 * listener.
 */
package app.home.adapter

import android.widget.ImageView
import android.widget.TextView
import app.api.request.ImageLoadUtils
import app.util2.GoodsUtils2
import app.util2.PriceFormatter
import app.util2.PriceStyler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevan.yyg.bean.common.GoodsItem
import com.gardevan.yyg.bean.common.ThemeColor
import com.hz.purchase.R

class NewGoodsAdapter(val themeColor: ThemeColor, data: MutableList<GoodsItem>) :
    BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.item_new_main_goods_11, data) {

    init {
        addChildClickViewIds(R.id.ll_item)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsItem) {
        // One formatted price string feeds both the integer and decimal TextViews.
        val p= GoodsUtils2.lowPrice(item)

        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.textInteger, PriceFormatter.getIntegerPart(PriceFormatter.formatIfNumeric(p.price)))
            .setText(R.id.textDecimal, PriceFormatter.getDecimalPart(PriceFormatter.formatIfNumeric(p.price)))

        PriceStyler.style(
            holder.getView<TextView>(R.id.textYen),
            holder.getView<TextView>(R.id.textInteger),
            holder.getView<TextView>(R.id.textDecimal)
        )

        ImageLoadUtils.loadImage(holder.getView<ImageView>(R.id.iv_img), item.picture)
        holder.setTextColor(R.id.textYen, themeColor.getFontColor())
        holder.setTextColor(R.id.textInteger, themeColor.getFontColor())
        holder.setTextColor(R.id.textDecimal, themeColor.getFontColor())
    }
}
