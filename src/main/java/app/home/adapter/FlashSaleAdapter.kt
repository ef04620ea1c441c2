/*
 * Binds flash-sale goods rows and picks one of two price displays. A non-numeric price string is
 * shown as plain text with the currency symbol hidden, while a numeric price is split into integer
 * and decimal parts. Theme styling is optional: themeColor stays null until updateData sets it
 * along with the list, and rows bound without a theme get no colours or buy-button text. Every row
 * tap opens FlashSaleActivity with 1, whichever item was tapped.
 */
package app.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.obtevo.MyRelativeLayout
import com.github.obtevo.MyTextView
import com.gardevan.yyg.app.MyApp
import com.gardevan.yyg.bean.common.GoodsItem
import com.gardevan.yyg.bean.common.ThemeColor
import com.gardevan.yyg.module.activits.FlashSaleActivity
import com.hz.purchase.R

import app.api.request.ImageLoadUtils
import app.util2.PriceFormatter

import com.chad.library.adapter.base.BaseQuickAdapter

class FlashSaleAdapter():
    BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.item_new_main_goods_miaosha) {

    /**
     * Null until updateData passes a theme. Passing null there turns theme styling off for later
     * binds.
     */
    private var themeColor: ThemeColor? = null

    override fun convert(holder: BaseViewHolder, item: GoodsItem) {
        val price = item.price
        // For example, "19.9" takes the numeric branch and "abc" takes the text branch.
        val isNumber =isNumeric(price)
        // 价格不是数字时直接显示文本，并隐藏货币符号
        if (!isNumber){
            // The integer and decimal views are cleared because a recycled row may still show a
            // previous item's numeric price.
            holder.setText(R.id.textrenzheng,item.price)
                .setText(R.id.textInteger, "")
                .setText(R.id.textDecimal, "")
            holder.getView<TextView>(R.id.textYen).visibility = View.GONE

        }else{
            // The plain-text view is cleared and the symbol shown again, undoing a previous
            // non-numeric bind on this recycled row.
            holder.setText(R.id.textrenzheng, "")
            holder.getView<TextView>(R.id.textYen).visibility = View.VISIBLE
            holder.setText(R.id.textInteger, PriceFormatter.getIntegerPart(PriceFormatter.formatIfNumeric(item.price)))
                .setText(R.id.textDecimal, PriceFormatter.getDecimalPart(PriceFormatter.formatIfNumeric(item.price)))
        }


        holder.setText(R.id.tv_name,item.name).
        setText(R.id.tv_guige,item.specification)

        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        ImageLoadUtils.loadImage(ivImg,item.picture)

        //点击事件
        holder.itemView.setOnClickListener{
            if (MyApp.getInstance().isRapidClick) return@setOnClickListener
            // Opens the flash-sale screen with a fixed 1; the tapped item is not passed on.
            FlashSaleActivity.start(context,1)
        }

        if (themeColor != null){
            // An explicit cast is needed because themeColor is a mutable property, so Kotlin
            // cannot smart-cast it after the null check.
            val theme  = themeColor as ThemeColor
            holder.setTextColor(R.id.textYen,theme.getFontColor())
            holder.setTextColor(R.id.textInteger,theme.getFontColor())
            holder.setTextColor(R.id.textrenzheng,theme.getFontColor())
            holder.setTextColor(R.id.textDecimal,theme.getFontColor())
            val priceRoot = holder.getView<MyRelativeLayout>(R.id.rlPriceRoot)
            // The price area uses the background colour's 0.2f variant, while the buy button below
            // uses the full colour.
            priceRoot.setSolidColor(theme.getBackgroundColor(0.2f))
            priceRoot.applyBackground()

            holder.getView<MyTextView>(R.id.tvBtnBuy).apply {
                text = "抢"
                setSolidColor(theme.getBackgroundColor())
                applyBackground()
            }
        }
    }

    /**
     * Returns true when str parses as a Double and false on NumberFormatException; no other
     * exception is caught.
     */
    fun isNumeric(str: String): Boolean {
        return try {
            str.toDouble()
            true
        } catch (e: NumberFormatException) {
            false
        }
    }

    fun updateData(theme: ThemeColor?,list:MutableList<GoodsItem>){
        // The theme is stored before setNewInstance(list), so rows bound for the new list already see it.
        this.themeColor = theme
        setNewInstance(list)
    }
}
