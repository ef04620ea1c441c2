/*
 * Binds goods items for the new-user section with name, picture and selling price. The price is
 * coloured with the theme's font colour, and the whole item is registered as a child-click target
 * for the host. Note the constructor takes the list first and the theme second.
 */
package app.home.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevan.yyg.bean.common.GoodsItem
import com.gardevan.yyg.bean.common.ThemeColor
import com.hz.purchase.R

import app.api.request.ImageLoadUtils
import app.util2.PriceFormatter
import app.util2.PriceStyler

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 商品适配器
 */
class NewUserGoodsAdapter(datas:MutableList<GoodsItem>,themeColor: ThemeColor):
    BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.item_new_main_goods_xinren,datas) {

    private var themeColor: ThemeColor = themeColor
    init {
        // Taps reach the host's child-click listener with this id.
        addChildClickViewIds(R.id.ll_item)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsItem) {

        // Only the integer view is filled, with the normalized selling price; the decimal view is
        // never set by this adapter.
        holder.setText(R.id.tv_name,item.name)
            .setText(R.id.textInteger, PriceFormatter.normalizePrice(item.sellingPrice))

        PriceStyler.applyStyle(
            holder.getView(R.id.textYen),
            holder.getView(R.id.textInteger),
            holder.getView(R.id.textDecimal)
        )

        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        // Uses the img field, unlike adapters that load picture.
        ImageLoadUtils.loadImage(ivImg,item.img)

        holder.setTextColor(R.id.textYen,themeColor.getFontColor())
        holder.setTextColor(R.id.textInteger,themeColor.getFontColor())
        holder.setTextColor(R.id.textDecimal,themeColor.getFontColor())

    }
}
