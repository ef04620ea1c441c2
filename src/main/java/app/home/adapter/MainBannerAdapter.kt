/*
 * Shows each goods item as a banner image loaded from its img field. Tapping the image sends the
 * item to GoodsNavigator unless the app reports a rapid click.
 */
package app.home.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.obtevo.MyImageView
import com.gardevan.yyg.app.MyApp
import com.gardevan.yyg.bean.common.GoodsItem
import com.hz.purchase.R

import app.api.request.ImageLoadUtils
import app.shop.core.util.GoodsNavigator

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 商品适配器
 */
class MainBannerAdapter(datas:MutableList<GoodsItem>):
    BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.item_new_main_banner1,datas){

    override fun convert(holder: BaseViewHolder, item: GoodsItem) {
        val ivBanner = holder.getView<ImageView>(R.id.iv_banner1)
        ImageLoadUtils.loadImage(ivBanner,item.img)
        // The listener is reset on every bind, so a recycled view always dispatches its current
        // item.
        holder.getView<MyImageView>(R.id.iv_banner1).setOnClickListener{ it ->
            if (MyApp.getInstance().isRapidClick) return@setOnClickListener
            GoodsNavigator.dispatchGoodsItem(context,item)
        }

    }
}
