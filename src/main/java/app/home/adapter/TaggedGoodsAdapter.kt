/*
 * Binds product cards that carry a tag label: name, manufacturer, spec, picture and lowest price.
 * The tag icon is tinted with the theme background color, and the price text uses the theme font
 * color. Tapping the card dispatches the item through GoodsNavigator unless MyApp reports a rapid
 * click.
 */
package app.home.adapter

import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.TextView
import app.api.request.ImageLoadUtils
import app.util2.GoodsUtils2
import app.util2.PriceFormatter
import app.util2.PriceStyler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.obtevo.MyLinearLayout
import com.gardevan.yyg.app.MyApp
import com.gardevan.yyg.bean.common.GoodsItem
import com.gardevan.yyg.bean.common.ThemeColor
import com.hz.purchase.R
import app.shop.core.util.GoodsNavigator

/**
 *  小签
 */
class TaggedGoodsAdapter(val themeColor: ThemeColor, data: MutableList<GoodsItem>) :
    BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.item_new_main_goods_4, data) {


    override fun convert(holder: BaseViewHolder, item: GoodsItem) {
        val lowPrice = GoodsUtils2.lowPrice(item)


        // The price is formatted once, and the same text is split into its integer and decimal
        // parts.
        val priceText = PriceFormatter.formatIfNumeric(lowPrice.price)


        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_company, item.manufacturerName)
            .setText(R.id.tv_guige, item.specification)
            .setText(R.id.textInteger, PriceFormatter.getIntegerPart(priceText))
            .setText(R.id.textDecimal, PriceFormatter.getDecimalPart(priceText))

        ImageLoadUtils.loadImage(holder.getView<ImageView>(R.id.iv_img), item.picture)

        PriceStyler.style(
            holder.getView<TextView>(R.id.textYen),
            holder.getView<TextView>(R.id.textInteger),
            holder.getView<TextView>(R.id.textDecimal)
        )

        // The listener is replaced on every bind, so a recycled row dispatches the item it
        // currently shows.
        holder.getView<MyLinearLayout>(R.id.ll_item).setOnClickListener {
            if (MyApp.getInstance().isRapidClick) {
                return@setOnClickListener
            }

            GoodsNavigator.dispatchGoodsItem(context, item)
        }

        // ColorStateList.valueOf applies one tint to every state, so the same label drawable takes
        // on any theme's background color.
        holder.getView<ImageView>(R.id.ivTagLabel).imageTintList =ColorStateList.valueOf( themeColor.getBackgroundColor())

        holder.setTextColor(R.id.textYen, themeColor.getFontColor())
        holder.setTextColor(R.id.textInteger, themeColor.getFontColor())
        holder.setTextColor(R.id.textDecimal, themeColor.getFontColor())

    }
}
