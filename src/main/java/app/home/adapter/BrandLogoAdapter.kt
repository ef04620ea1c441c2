/*
 * Shows one brand logo per GoodsItem, loaded from item.img. Tapping a row opens GoodListActivity
 * with the brand's name as the title and a GoodsWords whose brandId is the item's id. Unlike the
 * other adapters, the tap here has no rapid-click check.
 */
package app.home.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import app.api.request.ImageLoadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevan.yyg.bean.common.GoodsItem
import com.gardevan.yyg.bean.common.GoodsWords
import com.gardevan.yyg.module.product.GoodListActivity
import com.hz.purchase.R

class BrandLogoAdapter(data: MutableList<GoodsItem>) :
    BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.item_new_main_goods_7, data) {

    override fun convert(holder: BaseViewHolder, item: GoodsItem) {
        ImageLoadUtils.loadImage(holder.getView<ImageView>(R.id.iv_img), item.img)
        // The listener is replaced on every bind, so a recycled row opens the brand it currently
        // shows.
        holder.getView<LinearLayout>(R.id.ll_item).setOnClickListener {
            val goodsWords = GoodsWords()
            goodsWords.brandId = "" + item.id
            GoodListActivity.start(context, item.name, goodsWords)
        }
    }
}
