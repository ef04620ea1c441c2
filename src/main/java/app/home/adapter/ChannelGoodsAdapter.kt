/*
 * Binds channel cards, where each GoodsItem is a channel with a name and title, and its first
 * child in items supplies the featured product. The first three positions get their own background
 * and arrow drawables, and the theme font color tints the price. There are two tap targets. The
 * whole card dispatches the channel through GoodsNavigator. The llGoods area dispatches the first
 * child, or the channel itself, depending on their targetType values.
 */
package app.home.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.api.request.ImageLoadUtils
import app.util2.GoodsUtils2
import app.util2.PriceFormatter
import app.util2.PriceStyler
import app.shop.core.util.GoodsNavigator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevan.yyg.app.MyApp
import com.gardevan.yyg.bean.common.GoodsItem
import com.gardevan.yyg.bean.common.ThemeColor
import com.hz.purchase.R

class ChannelGoodsAdapter(val themeColor: ThemeColor, data: MutableList<GoodsItem>) :
    BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.item_pindao_1, data) {

    override fun convert(holder: BaseViewHolder, item: GoodsItem) {
        val message = "item name=" + item.name + "====" + item.sellingPrice
        holder.setTextColor(R.id.textYen, themeColor.getFontColor())
        holder.setTextColor(R.id.textInteger, themeColor.getFontColor())
        holder.setTextColor(R.id.textDecimal, themeColor.getFontColor())

        // Only positions 0, 1 and 2 set drawables here. A row at position 3 or later shows
        // whatever background and arrow its view already carries.
        if (holder.position == 0){
            holder.getView<ConstraintLayout>(R.id.cv_lyout_pd1).setBackgroundResource(R.drawable.main_item_bg_1)
            holder.getView<ImageView>(R.id.iv_arrow).setBackgroundResource(R.drawable.new_main_pd_arrow)
        } else if (holder.position == 1){
            holder.getView<ConstraintLayout>(R.id.cv_lyout_pd1).setBackgroundResource(R.drawable.main_item_bg_2)
            holder.getView<ImageView>(R.id.iv_arrow).setBackgroundResource(R.drawable.new_main_pd_arrow2)
        } else if (holder.position == 2){
            holder.getView<ConstraintLayout>(R.id.cv_lyout_pd1).setBackgroundResource(R.drawable.main_item_bg_3)
            holder.getView<ImageView>(R.id.iv_arrow).setBackgroundResource(R.drawable.new_main_pd_arrow3)
        }

        holder
            .setText(R.id.tv_title_pd1, item.name)
            .setText(R.id.tv_title1_pd1, item.title)
        // The name, spec, price and image come from items[0] only. When items is null or empty,
        // these views are cleared by this bind.
        if (item.items != null && item.items.size > 0) {
            var mGoods=item.items[0]
            // Unlike the other adapters, this price is split directly, without first passing
            // through formatIfNumeric.
            var gpi = GoodsUtils2.lowPrice(mGoods)
            holder
                .setText(R.id.tv_name_pd1, item.items[0].name)
                .setText(R.id.tv_guige_pd1, item.items[0].specification)
                .setText(R.id.textInteger,  PriceFormatter.getIntegerPart(gpi.price))
                .setText(R.id.textDecimal,PriceFormatter.getDecimalPart(gpi.price))

            PriceStyler.style(
                holder.getView<TextView>(R.id.textYen),
                holder.getView<TextView>(R.id.textInteger),
                holder.getView<TextView>(R.id.textDecimal)
            )

            ImageLoadUtils.loadImage(holder.getView<ImageView>(R.id.iv_img), item.items[0].picture)
        } else {
            holder
                .setText(R.id.tv_name_pd1, "")
                .setText(R.id.tv_guige_pd1, "")
                .setText(R.id.textInteger, "")
                .setText(R.id.textDecimal, "")
                .setImageDrawable(R.id.iv_img, null)
        }
        // A tap on the whole card always dispatches the channel, after the rapid-click check.
        holder.getView<ConstraintLayout>(R.id.cv_lyout_pd1).setOnClickListener {
            if (MyApp.getInstance().isRapidClick) {
                return@setOnClickListener
            }

            GoodsNavigator.dispatchGoodsItem(context, item)
        }
        holder.getView<LinearLayout>(R.id.llGoods).setOnClickListener {
            if (MyApp.getInstance().isRapidClick) {
                return@setOnClickListener
            }
            // Example: if items[0].targetType is 2, the child is dispatched. If items is empty and
            // the channel's targetType is 0, nothing happens. If the child's targetType is 0 but
            // the channel's is 1, the channel is dispatched.
            if (item.items!=null&&item.items.size>0 && item.items[0].targetType>0) {
                GoodsNavigator.dispatchGoodsItem(context, item.items[0])
            } else if(item.targetType>0){
                GoodsNavigator.dispatchGoodsItem(context, item)
            }
        }
    }

}
