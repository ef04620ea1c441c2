/*
 * Renders add-on goods the user has already exchanged, using the same cart item layout as
 * GiftGoodsAdapter, with a fixed exchange tag on each row and the notice line hidden.
 */
package app.cart2

import android.os.Build
import androidx.annotation.RequiresApi
import app.util.ViewUtils
import app.util2.PriceFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevan.yyg.main.cart.bean.SingleCanExchangeBean
import com.hz.purchase.R

/**
 * 可换加价购适配器
 */
class ExchangedGoodsAdapter :
    BaseQuickAdapter<SingleCanExchangeBean.AlreadyExchangeGoodsListBean, BaseViewHolder>(
        R.layout.item_cart_huangou_goods_list_item
    ) {
    /**
     * 已兑换加价购商品
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    override fun convert(helper: BaseViewHolder, item: SingleCanExchangeBean.AlreadyExchangeGoodsListBean) {
        helper.setText(R.id.tv_label, "换")
        helper.setText(R.id.tv_zp_name, item.name)
        helper.setText(R.id.tv_zp_num, "X" + item.quantity)
        // The price shown is the line total, not the unit price: quantity 3 at price 5 passes 15
        // to formatYuan.
        helper.setText(
            R.id.tv_zp_price,
            PriceFormatter.formatYuan(item.quantity * item.price)
        )
        // Exchanged rows never show a notice, so it is hidden on every bind.
        ViewUtils.setGone(helper.getView(R.id.tv_notice))
    }
}
