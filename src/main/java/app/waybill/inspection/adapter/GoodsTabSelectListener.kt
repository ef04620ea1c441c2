/*
 * Switches one goods row between counting single units (tab 0) and whole packages (tab 1). It
 * writes the chosen mode into the shared `index` ref and the resulting unit count into `shouNum`.
 * The adapter's buttons and the quantity text watcher read both refs.
 */
package app.waybill.inspection.adapter

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gardevan.yyg.bean.common.WaybillGoods
import com.hz.purchase.R
import app.util2.ToastHelper
import kotlin.jvm.internal.Ref

class GoodsTabSelectListener(
    private val goods: WaybillGoods,
    private val index: Ref.IntRef,
    private val holder: BaseViewHolder,
    private val shouNum: Ref.IntRef
) : OnTabSelectListener {

    override fun onTabSelect(position: Int) {
        // Package mode is refused when a package is under one unit or bigger than what is left to
        // check. For example, `largePackage` 12 with `uncheckedQuantity` 5 snaps the tab back to 0
        // and shows a toast. Reaching the next branch therefore guarantees `largePackage` >= 1, so
        // the division cannot be by zero.
        if ((goods.largePackage < 1 || goods.uncheckedQuantity < goods.largePackage) && position != 0) {
            holder.getView<SegmentTabLayout>(R.id.tl_2).setCurrentTab(0)
            ToastHelper.showCustomCenterToast("验收数量大于待验收数，请选择单个验收")
        } else if (position == 1) {
            index.element = 1
            // Prefills the field with the most whole packages that fit. For example, 30 unchecked
            // with 12 per package gives 30/12 = 2, shown as 24 units.
            holder.setText(R.id.iv_in_num, (goods.uncheckedQuantity/goods.largePackage).toString())
            val hez = holder.getView<EditText>(R.id.iv_in_num).text.toString()
            holder.getView<LinearLayout>(R.id.ll_he).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.he)
                .text = (hez.toInt() * goods.largePackage).toString() + "盒"
            shouNum.element = hez.toInt() * goods.largePackage
        } else {
            index.element = 0
            // An empty field counts as 0 so that `toInt` cannot throw.
            val hez = holder.getView<EditText>(R.id.iv_in_num).text.toString().ifEmpty { "0" }
            holder.getView<LinearLayout>(R.id.ll_he).visibility = View.GONE
            shouNum.element = hez.toInt()
        }
    }

    override fun onTabReselect(position: Int) {

    }
}
