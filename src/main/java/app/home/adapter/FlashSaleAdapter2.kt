/*
 * Binds flash-sale product cards showing the name, spec, cover image from appCoverPictureUrl, and
 * the lowest price split into integer and decimal text. ThemeColor sets the price text colors, the
 * price area background and the buy button's fill. Taps are not handled here. ll_item is
 * registered as a child click view, so the owner receives taps through the adapter's child click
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
import com.github.obtevo.MyRelativeLayout
import com.github.obtevo.MyTextView
import com.gardevan.yyg.bean.common.GoodsItem
import com.gardevan.yyg.bean.common.ThemeColor
import com.hz.purchase.R

class FlashSaleAdapter2(val themeColor: ThemeColor, data: MutableList<GoodsItem>) :
    BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.item_new_main_goods_miaosha, data) {

    /**
     * Registration happens in init, before any holder is created or bound.
     */
    init {
        addChildClickViewIds(R.id.ll_item)
    }
    override fun convert(holder: BaseViewHolder, item: GoodsItem) {
        // The lowest price is taken from the item itself, not from a child list.
        val p = GoodsUtils2.lowPrice(item)
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_guige, item.specification)
            .setText(R.id.textInteger, PriceFormatter.getIntegerPart(PriceFormatter.formatIfNumeric(p.price)))
            .setText(R.id.textDecimal, PriceFormatter.getDecimalPart(PriceFormatter.formatIfNumeric(p.price)))

        ImageLoadUtils.loadImage(
            holder.getView<ImageView>(R.id.iv_img),
            item.appCoverPictureUrl
        )
        PriceStyler.style(
            holder.getView<TextView>(R.id.textYen),
            holder.getView<TextView>(R.id.textInteger),
            holder.getView<TextView>(R.id.textDecimal)
        )
        holder.setTextColor(R.id.textYen,themeColor.getFontColor())
        holder.setTextColor(R.id.textInteger,themeColor.getFontColor())
        holder.setTextColor(R.id.textrenzheng,themeColor.getFontColor())
        holder.setTextColor(R.id.textDecimal,themeColor.getFontColor())
        holder.getView<MyRelativeLayout>(R.id.rlPriceRoot).apply {
            // The price area passes 0.2f to getBackgroundColor, while the buy button below uses
            // the no-argument form, so the two backgrounds can differ.
            setSolidColor(themeColor.getBackgroundColor(0.2f))
            applyBackground()
        }

        // The button label is fixed and its fill follows the theme. applyBackground() applies the new
        // solid color.
        holder.getView<MyTextView>(R.id.tvBtnBuy).apply {
            setText("团")
            setSolidColor(themeColor.getBackgroundColor())
            applyBackground()
        }
    }
}
