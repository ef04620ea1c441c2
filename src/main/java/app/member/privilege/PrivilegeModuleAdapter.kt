/*
 * Binds PrivilegeModule items to the same row layout as the member privilege list and can dim
 * privileges by their status. When show is true, status 0 draws the title and icon at half opacity
 * and any other status at full opacity. When show is false, alpha is never touched.
 */
package app.member.privilege

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevan.yyg.bean.supermember.PrivilegeModule
import com.hz.purchase.R

import app.api.request.ImageLoadUtils

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 用户特权列表
 */
class PrivilegeModuleAdapter(
    private val mContext: Context,
    private var mData: List<PrivilegeModule>,
    private var show: Boolean,
) :
    BaseQuickAdapter<PrivilegeModule, BaseViewHolder>(R.layout.item_super_member_service,
        mData as MutableList<PrivilegeModule>) {

    init {
        // Registers ll_coupon so taps on it reach the child-click listener rather than the
        // item-click listener.
        addChildClickViewIds(R.id.ll_coupon)
    }

    override fun convert(holder: BaseViewHolder, privilege: PrivilegeModule) {
        holder.setText(R.id.tv_title, privilege.name)
        ImageLoadUtils.loadImage(holder.getView<ImageView>(R.id.iv_icon), privilege.icon)

        // With show false, alpha is left as the row view already has it, so it depends on the
        // layout default and any earlier binding of that view.
        if (show) {
            if (privilege.status == 0) {
                //特权已置灰
                holder.getView<TextView>(R.id.tv_title).alpha = 0.5f
                holder.getView<ImageView>(R.id.iv_icon).alpha = 0.5f
            } else {
                // Resetting to full opacity is needed because RecyclerView reuses row views, and a
                // row dimmed for a status-0 item would otherwise stay dimmed.
                holder.getView<TextView>(R.id.tv_title).alpha = 1f
                holder.getView<ImageView>(R.id.iv_icon).alpha = 1f
            }
        }
    }
}
