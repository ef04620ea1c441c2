/*
 * Binds goods rows to item_area_flash_goods. Unlike the area adapters, it formats the item's own
 * price field rather than GoodsUtils2.lowPrice. replaceData swaps in a whole new list.
 */
package app.area.adapter

import app.api.request.ImageLoadUtils
import app.util2.PriceFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevan.yyg.bean.common.GoodsItem
import com.hz.purchase.R

class FlashGoodsAdapter :
    BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.item_area_flash_goods) {

    override fun convert(helper: BaseViewHolder, item: GoodsItem) {
        // The last span argument is -1f here, where the area adapters pass 0f. The string comes
        // from formatYuanString, not formatIfNumeric.
        val strikePriceStr = PriceFormatter.buildPriceSpan(
            PriceFormatter.formatYuanString(item.price), 10f,16f,10f,-1f
        )

        helper.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_guige, item.specification)
            .setText(R.id.textYen, strikePriceStr)
        ImageLoadUtils.loadImage(helper.getView(R.id.iv_img), item.picture)

    }

    /**
     * Delegates to setList, which replaces the adapter's data and refreshes the list.
     */
    fun replaceData(list: MutableList<GoodsItem>){
        setList(list)
    }
}
