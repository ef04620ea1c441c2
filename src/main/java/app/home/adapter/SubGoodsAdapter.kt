/*
 * Binds the small product tiles shown two per row inside ChannelSectionAdapter's grid: a picture,
 * the lowest price, and a theme-colored price background. When a holder is created, the item
 * view's original start and end margins are recorded. Each bind then removes the margin on the
 * inner side of the tile. ml_img is registered as a child click view, so taps reach the parent's
 * child click listener.
 */
package app.home.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.request.ImageLoadUtils
import app.util2.GoodsUtils2
import app.util2.PriceFormatter
import app.util2.PriceStyler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.obtevo.MyRelativeLayout
import com.gardevan.yyg.bean.common.GoodsItem
import com.gardevan.yyg.bean.common.ThemeColor
import com.hz.purchase.R

class SubGoodsAdapter(val themeColor: ThemeColor, data: MutableList<GoodsItem>) :
    BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.item_new_main_goods_10, data) {

    init {
        addChildClickViewIds( R.id.ml_img)
    }

    /**
     * These margins are adapter-wide, so each newly created holder overwrites them with its own
     * layout margins.
     */
    private var defaultMarginStart = 0
    private var defaultMarginEnd = 0

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        val layoutParams = viewHolder.itemView.layoutParams as RecyclerView.LayoutParams
        defaultMarginStart = layoutParams.marginStart
        defaultMarginEnd = layoutParams.marginEnd
    }
    override fun convert(holder: BaseViewHolder, item: GoodsItem) {
        // Example: position 0 gets a marginStart of 0 and the default marginEnd. Position 1 gets
        // the default marginStart and a marginEnd of 0. Both branches assign layoutParams back, so
        // the view picks up the changed margins.
        if (holder.getPosition() % 2 != 0) {
            val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.marginStart = defaultMarginStart
            layoutParams.marginEnd = 0
            holder.itemView.layoutParams = layoutParams
        } else {
            val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.marginStart = 0
            layoutParams.marginEnd = defaultMarginEnd
            holder.itemView.layoutParams = layoutParams
        }

        val p= GoodsUtils2.lowPrice(item)

        holder
            .setText(R.id.textInteger, PriceFormatter.getIntegerPart(PriceFormatter.formatIfNumeric(p.price)))
            .setText(R.id.textDecimal, PriceFormatter.getDecimalPart(PriceFormatter.formatIfNumeric(p.price)))

        PriceStyler.style(
            holder.getView<TextView>(R.id.textYen),
            holder.getView<TextView>(R.id.textInteger),
            holder.getView<TextView>(R.id.textDecimal)
        )


        // The picture loads after the price is set, from item.picture.
        ImageLoadUtils.loadImage(holder.getView<ImageView>(R.id.iv_img), item.picture)

        // The price background takes the theme color. applyBackground() makes the new solid color take
        // effect.
        holder.getView<MyRelativeLayout>(R.id.rlPrice).apply {
            setSolidColor(themeColor.getBackgroundColor())
            applyBackground()
        }
    }

}
