/*
 * Binds a list of Privilege items to item_super_member_service rows, showing each name and icon. A
 * tap on the ll_coupon child view is reported through the adapter's child-click listener.
 */
package app.member.privilege

import android.content.Context
import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevan.yyg.bean.supermember.Privilege
import com.hz.purchase.R

import app.api.request.ImageLoadUtils

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 超级会员列表
 */
class PrivilegeAdapter(private val mContext: Context, private var mData: List<Privilege>) :
    BaseQuickAdapter<Privilege, BaseViewHolder>(R.layout.item_super_member_service, mData as MutableList<Privilege>) {

    init {
        addChildClickViewIds(R.id.ll_coupon)
    }

    /**
     * Each bind sets the title text and starts an icon load into iv_icon.
     */
    override fun convert(holder: BaseViewHolder, privilege: Privilege) {
        holder.setText(R.id.tv_title, privilege.privilegeName)
        ImageLoadUtils.loadImage(holder.getView<ImageView>(R.id.iv_icon), privilege.privilegeIcon)
    }
}
