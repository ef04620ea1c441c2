/*
 * Binds each privilege module to a service item row: its name, its icon loaded through
 * ImageLoadUtils, and its card name, which is made visible on every bind. The list given to the
 * constructor is cast to MutableList and handed to BaseQuickAdapter as its data.
 */
package app.aboutmenu.adapter

import android.content.Context
import android.widget.ImageView
import app.api.request.ImageLoadUtils
import app.util.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevan.yyg.bean.supermember.PrivilegeModule
import com.hz.purchase.R

/**
 * 特权服务适配器
 */
class PrivilegeAdapter(
    context: Context,
    private var privileges: List<PrivilegeModule>
) :
    BaseQuickAdapter<PrivilegeModule, BaseViewHolder>(
        R.layout.item_super_member_service,
        privileges as MutableList<PrivilegeModule>
    ) {
    override fun convert(helper: BaseViewHolder, item: PrivilegeModule) {
        // 权益名称
        helper.setText(R.id.tv_title, item.name)
        ImageLoadUtils.loadImage(helper.getView<ImageView>(R.id.iv_icon), item.icon)
        helper.setText(R.id.tv_title_name, item.cardName)
        ViewUtils.setVisible(helper.getView(R.id.tv_title_name))
    }
}
