/*
 * Renders cart gift rows in the shared cart item layout, tagged as gifts. The quantity and total
 * price appear only when offlineGifts is 0. The notice line appears only when the gift has an
 * error message. Each branch sets visibility explicitly because a recycled row keeps the previous
 * item's state.
 */
package app.cart2

import android.os.Build
import androidx.annotation.RequiresApi
import app.util.ViewUtils
import app.util2.PriceFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevan.yyg.main.cart.bean.GiftGoods
import com.hz.purchase.R

class GiftGoodsAdapter : BaseQuickAdapter<GiftGoods, BaseViewHolder>(
    R.layout.item_cart_huangou_goods_list_item
) {
    /**
     * 换购赠品
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    override fun convert(helper: BaseViewHolder, item: GiftGoods) {
        helper.setText(R.id.tv_label, "赠品")
        helper.setText(R.id.tv_zp_name, item.giftName)
        // Any nonzero offlineGifts hides both the count and the price. For example, 2 gifts at
        // price 10 show X2 and a total of 20 only when offlineGifts is 0.
        if (item.offlineGifts == 0) {
            helper.setText(
                R.id.tv_zp_num,
                "X" + item.normalGiveawayQuantity
            )
            helper.setText(
                R.id.tv_zp_price,
                PriceFormatter.formatYuan(item.normalGiveawayQuantity * item.giftPrice)
            )
            ViewUtils.setVisible(helper.getView(R.id.tv_zp_num))
            ViewUtils.setVisible(helper.getView(R.id.tv_zp_price))
        } else {
            ViewUtils.setGone(helper.getView(R.id.tv_zp_num))
            ViewUtils.setGone(helper.getView(R.id.tv_zp_price))
        }
        // A non-null but empty errMessage still shows the notice, with empty text.
        if (item.errMessage != null) {
            ViewUtils.setVisible(helper.getView(R.id.tv_notice))
            helper.setText(R.id.tv_notice, item.errMessage)
        } else {
            ViewUtils.setGone(helper.getView(R.id.tv_notice))
        }
    }
}
