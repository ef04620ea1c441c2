/*
 * Binds each goods item into an ad row whose right panel holds a title, a banner set up by
 * BannerHelper and a two-column grid of the second sub-topic's goods, shown through
 * AdStyle3RightAdapter. The panel is hidden only when the first two sub-topics are both flagged
 * empty. Taps on the panel are registered as child clicks, so the host's child-click listener
 * handles them.
 */
package app.home.adapter

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.obtevo.MyLinearLayout
import com.gardevan.yyg.bean.common.GoodsItem
import com.gardevan.yyg.bean.common.ThemeColor
import com.hz.purchase.R
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter

import app.home.section.BannerHelper

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 商品适配器
 */
class AdStyle3Adapter(themeColor: ThemeColor,datas:MutableList<GoodsItem>
):
    BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.item_new_main_ad_3_1, datas) {

    /**
     * Handed to each nested grid adapter so its prices use the same theme.
     */
    private var themeColor: ThemeColor = themeColor
    init {
        addChildClickViewIds( R.id.ll_3_right)
    }
    override fun convert(holder: BaseViewHolder, item: GoodsItem) {

        // Requires at least two sub-topics; a shorter list throws IndexOutOfBoundsException here.
        // The first sub-topic is read only for the empty check below.
        val sub1 = item.subTopic[0]
        val sub2 = item.subTopic[1]

        // Both branches set visibility explicitly, because a recycled row may still hold the state
        // of the previous item.
        if (sub1.emptyData == 1&&sub2.emptyData == 1){
            holder.getView<MyLinearLayout>(R.id.ll_3_right).visibility = View.GONE
        }else{
            holder.getView<MyLinearLayout>(R.id.ll_3_right).visibility = View.VISIBLE

            holder.setText(R.id.tv_title_ad3_right, item.name)

            //广告轮播图
            val adBanner = holder.getView<Banner<String, BannerImageAdapter<String>>>(R.id.banner_ad3_right)
            BannerHelper.setupSubTopicBanner(context, adBanner, item)


            //广告位3的商品列表
            val realAdapter = AdStyle3RightAdapter(themeColor, sub2.items)
            // 设置关联
            holder.getView<RecyclerView>(R.id.rv_ad_3_right).apply {
                // Two goods per grid row.
                layoutManager = GridLayoutManager(context, 2)
                adapter = realAdapter
                setHasFixedSize(true)
            }

        }


    }
}
