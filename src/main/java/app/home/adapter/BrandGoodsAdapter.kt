/*
 * Binds brand cards in a list, where each GoodsItem is a brand and the first product in its goods
 * list fills the card's image, name and price. The brand's own img always fills the logo. Tapping
 * the card opens GoodListActivity filtered by the brand id. The ThemeColor given to the
 * constructor colors the price text and the description background on every bind.
 */
package app.home.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.api.request.ImageLoadUtils
import app.util2.GoodsUtils2
import app.util2.PriceFormatter
import app.util2.PriceStyler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.obtevo.MyRelativeLayout
import com.gardevan.yyg.app.MyApp
import com.gardevan.yyg.bean.common.GoodsItem
import com.gardevan.yyg.bean.common.GoodsWords
import com.gardevan.yyg.bean.common.ThemeColor
import com.gardevan.yyg.module.product.GoodListActivity
import com.hz.purchase.R

class BrandGoodsAdapter(val themeColor: ThemeColor, data: MutableList<GoodsItem>) :
    BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.item_new_main_goods_6, data) {

    override fun convert(holder: BaseViewHolder, item: GoodsItem) {
        // When goods is null or empty, the card is set to INVISIBLE rather than GONE, so it keeps
        // its space. The logo, the click listener and the theme colors below are still bound
        // either way.
        if (item.goods != null && item.goods.size > 0) {
            holder.getView<FrameLayout>(R.id.ll_item).visibility = View.VISIBLE
            // Only the first product's lowest price is shown. It is passed through formatIfNumeric
            // and then split, so the integer and decimal TextViews show the two halves of the same
            // string.
            val p=GoodsUtils2.lowPrice(item.goods[0])

            ImageLoadUtils.loadImage(holder.getView<ImageView>(R.id.iv_img), item.goods[0].img)
            holder.setText(R.id.tv_desc, item.desc)
                .setText(R.id.tv_name, item.goods[0].name)
                .setText(R.id.textInteger, PriceFormatter.getIntegerPart(PriceFormatter.formatIfNumeric(p.price)))
                .setText(R.id.textDecimal, PriceFormatter.getDecimalPart(PriceFormatter.formatIfNumeric(p.price)))

            PriceStyler.style(
                holder.getView<TextView>(R.id.textYen),
                holder.getView<TextView>(R.id.textInteger),
                holder.getView<TextView>(R.id.textDecimal)
            )


        } else {
            holder.getView<FrameLayout>(R.id.ll_item).visibility = View.INVISIBLE
        }

        ImageLoadUtils.loadImage(holder.getView<ImageView>(R.id.iv_logo), item.img)
        holder.getView<FrameLayout>(R.id.ll_item).setOnClickListener {
            // A tap returns early without navigating when MyApp reports a rapid click.
            if (MyApp.getInstance().isRapidClick) {
                return@setOnClickListener
            }

            val goodsWords = GoodsWords()
            // brandId is a String, so the numeric id is converted by string concatenation.
            goodsWords.brandId = "" + item.id
            GoodListActivity.start(context, item.name, goodsWords)
        }

        // The same theme font color is applied to the currency sign and both price parts, so the
        // three views always match.
        holder.setTextColor(R.id.textYen, themeColor.getFontColor())
        holder.setTextColor(R.id.textInteger, themeColor.getFontColor())
        holder.setTextColor(R.id.textDecimal, themeColor.getFontColor())

        // The description background follows the theme. applyBackground() applies the new color.
        holder.getView<MyRelativeLayout>(R.id.rvDescBg).apply {
            setSolidColor(themeColor.getBackgroundColor())
            applyBackground()
        }
    }
}
