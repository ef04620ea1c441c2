/*
 * Binds each goods item into a grid cell with its name, picture and price. The price comes from
 * the SKU chosen by GoodsUtils2.lowPrice and is split into integer and decimal views, which
 * PriceStyler styles and the theme then colours. Taps are handled inside the adapter, not by the
 * host: unless the app reports a rapid click, GoodsNavigator dispatches the tapped item.
 */
package app.home.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.obtevo.MyLinearLayout
import com.gardevan.yyg.app.MyApp
import com.gardevan.yyg.bean.common.GoodsItem
import com.gardevan.yyg.bean.common.ThemeColor
import com.hz.purchase.R

import app.api.request.ImageLoadUtils
import app.util2.GoodsUtils2
import app.util2.PriceFormatter
import app.util2.PriceStyler
import app.shop.core.util.GoodsNavigator

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 商品适配器
 */
class AdStyle3RightAdapter(themeColor: ThemeColor,datas:MutableList<GoodsItem>):BaseQuickAdapter<GoodsItem,BaseViewHolder>(
    R.layout.item_new_main_ad_3, datas) {

    private var themeColor: ThemeColor = themeColor

    override fun convert(holder: BaseViewHolder, item: GoodsItem) {

        // The displayed price is the chosen SKU's price, not the item's own price field.
        val sku = GoodsUtils2.lowPrice(item)

        // Both parts are cut from the same formatIfNumeric result, so integer and decimal always
        // describe one value.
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

        //点击事件
        holder.getView<MyLinearLayout>(R.id.ll_item).setOnClickListener{
            // Skips the tap when the app flags it as a rapid repeat.
            if (MyApp.getInstance().isRapidClick) return@setOnClickListener
            GoodsNavigator.dispatchGoodsItem(context,item)
        }

        // Set after PriceStyler.applyStyle, so these are the last colours applied to the three
        // price views.
        holder.setTextColor(R.id.textYen,themeColor.getFontColor())
        holder.setTextColor(R.id.textInteger,themeColor.getFontColor())
        holder.setTextColor(R.id.textDecimal,themeColor.getFontColor())

    }
}
