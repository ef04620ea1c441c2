/*
 * Binds home goods rows: labels, image, text fields, the lowest price split into integer and
 * decimal text, and a struck-through retail price shown only when it is higher. An optional
 * ThemeColor, passed in with the data through setThemeAndData, tints the tag icon and price text
 * in convert. Clicks on the row container and the add button are registered once in init as child
 * clicks.
 */
package app.home.adapter

import android.content.res.ColorStateList
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.request.ImageLoadUtils
import app.util2.GoodsUtils2
import app.util2.LabelViews
import app.util2.PriceFormatter
import app.util2.PriceStyler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevan.yyg.bean.common.GoodsItem
import com.gardevan.yyg.bean.common.ThemeColor
import com.gardevan.yyg.views.XCFlowLayout
import com.hz.purchase.R

class HomeGoodsAdapter : BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.item_new_main_goods_8) {

    /**
     * Null until setThemeAndData is called. While it is null, convert leaves the tag tint and
     * price colors as the layout defines them.
     */
    private var theme: ThemeColor? = null

    fun setThemeAndData(theme: ThemeColor, data: MutableList<GoodsItem>) {
        // The theme is stored before setNewData so that rows bound by the data refresh already see
        // it.
        this.theme=theme
        setNewData(data)
    }

    init {
        addChildClickViewIds(R.id.ll_item, R.id.iv_btn_add)
    }

    override fun convert(helper: BaseViewHolder, item: GoodsItem) {
        val rlLabel = helper.getView<RecyclerView>(R.id.rlLabel)
        LabelViews.showSpecialLabelList(rlLabel, 1, item.label)

        val fl_label = helper.getView<XCFlowLayout>(R.id.fl_label)
        LabelViews.fillGoodsLabels(fl_label, item.label, context)

        val iv_img = helper.getView<ImageView>(R.id.iv_img)
        ImageLoadUtils.loadImage(iv_img,item.picture)

        val lowPrice = GoodsUtils2.lowPrice(item)
        helper.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_company, item.manufacturerName)
            .setText(R.id.tv_guige, item.specification)
            .setText(R.id.textInteger, PriceFormatter.getIntegerPart(lowPrice.price))
            .setText(R.id.textDecimal, PriceFormatter.getDecimalPart(lowPrice.price))


        PriceStyler.style(
            helper.getView(R.id.textYen),
            helper.getView(R.id.textInteger),
            helper.getView(R.id.textDecimal)
        )
        val ivTagLabel = helper.getView<View>(R.id.ivTagLabel)
        if(theme!=null) {
            (ivTagLabel as ImageView).imageTintList = ColorStateList.valueOf(theme!!.getBackgroundColor())
            helper.setTextColor(R.id.textYen, theme!!.getFontColor())
            helper.setTextColor(R.id.textInteger, theme!!.getFontColor())
            helper.setTextColor(R.id.textDecimal, theme!!.getFontColor())
        }

        val originprice = helper.getView<TextView>(R.id.originprice)
        originprice.paintFlags = originprice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        try {
            // The retail price is shown only if it is non-null, above 0.009 and above the lowest
            // price. For example, retail "12.5" with lowest "9.9" shows formatted 12.5, while "0"
            // or "9.9" leaves the text empty.
            if(item.retailPrice !=null && item.retailPrice.toDouble()>0.009 && item.retailPrice.toDouble()>lowPrice.price.toDouble())
                originprice.text = PriceFormatter.formatYuan(item.retailPrice.toDouble())
            else
                originprice.text = ""
        } catch (e: Exception) {
            originprice.text = ""
        }

    }

}
