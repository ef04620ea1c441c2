/*
 * Binds channel section cards, each holding a two-column grid of up to two child goods drawn by a
 * nested SubGoodsAdapter. An item with emptyData == 1 is hidden with GONE. Tapping the card
 * dispatches the channel through GoodsNavigator. Tapping a child's ml_img dispatches either that
 * child or the channel, depending on the child's url and targetType.
 */
package app.home.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.obtevo.MyLinearLayout
import com.gardevan.yyg.app.MyApp
import com.gardevan.yyg.bean.common.GoodsItem
import com.gardevan.yyg.bean.common.ThemeColor
import com.hz.purchase.R
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild
import app.shop.core.util.GoodsNavigator

class ChannelSectionAdapter(val themeColor: ThemeColor, data: MutableList<GoodsItem>, mContext: Context) :
    BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.item_new_main_goods_12, data) {

    override fun convert(holder: BaseViewHolder, item: GoodsItem) {
        // Position 0 gets the first background and every later position gets the second, so every
        // bind sets one or the other.
        if (holder.position == 0){
            holder.getView<MyLinearLayout>(R.id.ll_pd).setBackgroundResource(R.drawable.new_main_pd_bg1)
        } else {
            holder.getView<MyLinearLayout>(R.id.ll_pd).setBackgroundResource(R.drawable.new_main_pd_bg2)
        }

        // GONE removes the section from layout entirely, and no text, grid or listener is bound
        // for it.
        if (item.emptyData==1){
            holder.getView<MyLinearLayout>(R.id.ll_pd).visibility = View.GONE
        }else{
            holder.getView<MyLinearLayout>(R.id.ll_pd).visibility = View.VISIBLE

            holder.setText(R.id.tv_title, item.name)
            holder.setText(R.id.tv_title1, item.title)

            holder.getView<RecyclerView>(R.id.rv_pindiao_5).layoutManager =
                GridLayoutManager(UMSLEnvelopeBuild.mContext,2)

            // A new SubGoodsAdapter and GridLayoutManager are created on each bind, so rows share
            // no nested state. Unlike ChannelGoodsAdapter, items must be non-null here. Example: 5
            // items give subList(0, 2), and 1 item gives subList(0, 1).
            var adapter = SubGoodsAdapter(themeColor, ArrayList<GoodsItem>())
            holder.getView<RecyclerView>(R.id.rv_pindiao_5).adapter = adapter

            // show at most the first two goods
            adapter.setList(item.items.subList(0,if(item.items.size>2){2}else{item.items.size}))
            holder.getView<MyLinearLayout>(R.id.ll_pd).setOnClickListener {
                if (MyApp.getInstance().isRapidClick) {
                    return@setOnClickListener
                }

                GoodsNavigator.dispatchGoodsItem(context, item)
            }

            // i is the position in the nested adapter. It matches the index in item.items because
            // the shown sublist starts at 0.
            adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
                if (view.getId()== R.id.ml_img) {
                    // A child with a null url or a targetType of 0 falls back to the channel
                    // itself. Otherwise the child is dispatched.
                    if (item.items.get(i).url==null || item.items.get(i).targetType==0) {
                        GoodsNavigator.dispatchGoodsItem(context, item)
                    }else{
                        GoodsNavigator.dispatchGoodsItem(context, item.items.get(i))
                    }
                }
            }
        }
    }

}
