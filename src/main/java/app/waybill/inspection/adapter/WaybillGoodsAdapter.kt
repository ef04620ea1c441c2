/*
 * Binds each waybill goods item to an inspection row. The row shows status text, counts, problem
 * feedback and pictures according to the adapter-wide `checkStatus`. Each binding creates two
 * refs, the mode (`index`) and the unit count (`shouNum`). The tab listener, the text watcher and
 * the minus, plus and receive click handlers share these refs, so they all act on the same row
 * state. The single-unit quantity also lives in `goods.currentCheckQuantity`, which restores the
 * field on every rebind.
 */
package app.waybill.inspection.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.tablayout.SegmentTabLayout
import com.github.obtevo.MyLinearLayout
import com.github.obtevo.MyTextView
import com.gardevan.yyg.bean.common.WaybillGoods
import com.gardevan.yyg.module.goods.DragImgActivity
import com.gardevan.yyg.module.goods.GoodsQualificationActivity
import com.gardevan.yyg.module.waybill.WaybillDetail3Activity
import com.gardevan.yyg.module.waybill.WaybillShouActivity
import com.gardevan.yyg.views.FlowLayout
import com.gardevan.yyg.views.NineGridView
import com.gardevan.yyg.views.VerGoods1View
import com.gardevan.yyg.views.VerGoods2View
import com.hz.purchase.R
import app.util2.LabelViews
import app.util2.ToastHelper
import kotlin.jvm.internal.Ref

/**
 * `checkStatus` is fixed for the adapter's lifetime, so every row takes the same display branch in
 * `convert`.
 */
class WaybillGoodsAdapter(
    context: Context,
    data: MutableList<WaybillGoods>,
    private val checkStatus: Int
) : BaseQuickAdapter<WaybillGoods, BaseViewHolder>(R.layout.item_heyan_goods, data) {

    /**
     * Registers these ids with the library's child-click mechanism. `convert` later sets click
     * listeners directly on several of the same views, and since a View holds only one click
     * listener, the one set last is the one that runs.
     */
    init {
        addChildClickViewIds(R.id.ll_item, R.id.iv_btn_mius, R.id.iv_in_num, R.id.iv_btn_add, R.id.tv_commit_error, R.id.tv_shouhuo, R.id.ll_error_detail)
    }

    @SuppressLint("SuspiciousIndentation")
    override fun convert(holder: BaseViewHolder, goods: WaybillGoods) {
        val tvLabel = holder.getView<TextView>(R.id.tv_label)
        // New refs on every bind start at 0, so a rebound row always starts in single-unit mode
        // with a zero count.
        val index = Ref.IntRef()
        val shouNum = Ref.IntRef()
        // The second tab label embeds the package size, for example "按件装12".
        val tab2 = arrayOf("按单个", "按件装${goods.largePackage}")
        holder.getView<SegmentTabLayout>(R.id.tl_2).setTabData(tab2)
        holder.getView<SegmentTabLayout>(R.id.tl_2)
            .setOnTabSelectListener(GoodsTabSelectListener(goods, index, holder, shouNum))
        // Finished items hide both the receive button and the quantity entry area.
        if (goods.finish == 1) {
            holder.getView<MyLinearLayout>(R.id.tv_shouhuo).setVisibility(View.GONE)
            holder.getView<RelativeLayout>(R.id.ll_yanshou).setVisibility(View.GONE)
        } else {
            holder.getView<MyLinearLayout>(R.id.tv_shouhuo).setVisibility(View.VISIBLE)
            holder.getView<RelativeLayout>(R.id.ll_yanshou).setVisibility(View.VISIBLE)
        }

        val goodsView1 = holder.getView<VerGoods1View>(R.id.goodsView1)
        val goodsView2 = holder.getView<VerGoods2View>(R.id.goodsView2)
        // `showDetail` is changed only through `setShowDetail`. It picks which goods view is
        // visible, and both views receive the same status and item.
        if (showDetail){
            goodsView1.setVisibility(View.VISIBLE)
            goodsView2.setVisibility(View.GONE)
            goodsView1.showGoods(checkStatus,goods)
        }else {
            goodsView1.setVisibility(View.GONE)
            goodsView2.setVisibility(View.VISIBLE)
            goodsView2.showGoods(checkStatus,goods)
        }
        // Any `checkStatus` other than 0, 1 or 2 skips this block, leaving the views as a previous
        // binding left them.
        when (checkStatus) {
            0 -> {//待验收
                holder.setText(
                    R.id.tv_time,
                    "发货日期:" + goods.deliveryDate
                )
                holder.getView<TextView>(R.id.tv_tag1).setVisibility(View.GONE)
                var label = goods.status
                tvLabel.setText(label)
                tvLabel.setVisibility(View.VISIBLE)
                // Only these three status texts change the background. Any other text keeps
                // whatever background the recycled view already had.
                when (label) {
                    "已完成" -> tvLabel
                        .setBackground(context.resources.getDrawable(R.drawable.item_yanshou_label2_bg))

                    "待验收" -> tvLabel
                        .setBackground(context.resources.getDrawable(R.drawable.item_yanshou_label3_bg))

                    "部分验收" -> tvLabel
                        .setBackground(context.resources.getDrawable(R.drawable.item_yanshou_label_bg))


                }
                holder.getView<MyLinearLayout>(R.id.ml_yangshi2).setVisibility(View.GONE)
            }

            1 -> {//已验收
                holder.getView<MyLinearLayout>(R.id.ml_yangshi2).setVisibility(View.VISIBLE)
                holder.getView<LinearLayout>(R.id.ll_detail).setVisibility(View.GONE)
                holder.setText(R.id.tv_time, "提交收货日期: " + goods.submissionTime)
                holder.getView<TextView>(R.id.tv_yangshi2).setText("已验收");
                holder.getView<TextView>(R.id.tv_yangshi2_num)
                    .setText(goods.checkQuantity.toString() + "");

                holder.getView<TextView>(R.id.tv_tag0).setText("收货人:" + goods.signer);
                holder.getView<TextView>(R.id.tv_tag0).setVisibility(View.VISIBLE);

                holder.getView<TextView>(R.id.tv_tag1).setText("发货日期:" + goods.deliveryDate);
                holder.getView<TextView>(R.id.tv_tag1).setVisibility(View.VISIBLE);
                tvLabel.setVisibility(View.GONE)
                holder.getView<MyLinearLayout>(R.id.ml_daiyanshou).setVisibility(View.GONE);
                holder.getView<MyLinearLayout>(R.id.ml_yichang).setVisibility(View.GONE);
                holder.getView<MyLinearLayout>(R.id.ll_error_detail).setVisibility(View.GONE)
                holder.getView<LinearLayout>(R.id.ll_bottom_commit).setVisibility(View.GONE)
                holder.getView<RelativeLayout>(R.id.ll_yanshou)
                    .setVisibility(View.GONE)
                // With no pictures, a placeholder text is shown. Otherwise at most the first three
                // pictures go into the grid. Tapping one opens the viewer with the same three URLs
                // at the tapped position.
                if (goods.receivingRecordPicture.isEmpty()) {
                    holder.getView<TextView>(R.id.tv_tupiandetail).setVisibility(View.VISIBLE)
                } else {
                    holder.getView<TextView>(R.id.tv_tupiandetail).setVisibility(View.GONE)
                    holder.getView<LinearLayout>(R.id.ll_pic).setVisibility(View.VISIBLE)
                    val multiImage = holder.getView<NineGridView>(R.id.multi_image)
                    multiImage.setNineGridAdapter(
                        ImageGridAdapter(
                            context,
                            goods.receivingRecordPicture.take(3),
                            { pos: Int ->
                                DragImgActivity.startWithUrls(
                                    context,
                                    goods.receivingRecordPicture.take(3),
                                    pos
                                )
                            },
                            false
                        )
                    )
                }
            }

            2 -> {//异常反馈
                holder.getView<MyLinearLayout>(R.id.ml_yangshi2).setVisibility(View.VISIBLE)
                holder.getView<LinearLayout>(R.id.ll_detail).setVisibility(View.GONE)
                holder.getView<TextView>(R.id.tv_yangshi2).setText("异常数量");
                holder.getView<TextView>(R.id.tv_yangshi2_num)
                    .setText(goods.differenceQuantity.toString() + "");

                holder.getView<TextView>(R.id.tv_tag0)
                    .setText("反馈人:" + goods.problemFeedback.feedbackPerson);
                holder.getView<TextView>(R.id.tv_tag0).setVisibility(View.VISIBLE);

                holder.setText(R.id.tv_time, "反馈时间：" + goods.problemFeedback.createTime)
                holder.getView<TextView>(R.id.tv_tag1).setText("发货日期:" + goods.deliveryDate);
                holder.getView<TextView>(R.id.tv_tag1).setVisibility(View.VISIBLE);

                tvLabel.setVisibility(View.GONE)
                holder.getView<MyLinearLayout>(R.id.ml_daiyanshou).setVisibility(View.GONE);
                holder.getView<MyLinearLayout>(R.id.ml_yiyanshou).setVisibility(View.GONE)
                holder.getView<MyLinearLayout>(R.id.ll_error_detail).setVisibility(View.GONE)
                holder.getView<LinearLayout>(R.id.ll_bottom_commit).setVisibility(View.GONE)
                holder.getView<RelativeLayout>(R.id.ll_yanshou)
                    .setVisibility(View.GONE)

            }
        }

        // This runs after the status branch. It can make the error detail visible again for
        // statuses 1 and 2, even though their branches hid it.
        if (goods.problemFeedback != null) {
            holder.getView<MyLinearLayout>(R.id.ll_error_detail).setVisibility(View.VISIBLE)

            if (goods.problemFeedback.solve == -1) {//-1：已作废 0：待处理 1：已处理
                holder.getView<MyTextView>(R.id.tv_error1_detail).setVisibility(View.VISIBLE)
                holder.setText(R.id.tv_error1_detail, "已作废");
            } else if (goods.problemFeedback.solve == 0) {
                holder.getView<MyTextView>(R.id.tv_error1_detail).setVisibility(View.VISIBLE)
                holder.setText(R.id.tv_error1_detail, "待处理");
            } else if (goods.problemFeedback.solve == 1) {
                holder.getView<MyTextView>(R.id.tv_error1_detail).setVisibility(View.VISIBLE)
                holder.setText(R.id.tv_error1_detail, "已处理");
            } else {
                // Unknown `solve` values write a dash into `tv_error1` and hide the detail text.
                holder.setText(R.id.tv_error1, "处理状态：-");
                holder.getView<MyTextView>(R.id.tv_error1_detail).setVisibility(View.GONE)
            }
            // A non-empty problem list is rendered as labels in the flow layout. An empty list
            // shows a dash instead.
            if (!goods.problemFeedback.list.isEmpty()) {
                LabelViews.fillProblemLabels(
                    holder.getView<FlowLayout>(R.id.fl_label),
                    goods.problemFeedback.list,
                    context
                )
            } else {
                holder.setText(R.id.tv_error, "检测异常： -");
            }
        } else {
            holder.getView<MyLinearLayout>(R.id.ll_error_detail).setVisibility(View.GONE)
        }

        holder.setText(R.id.tv_tag2, "纸箱运单号：" + goods.groupNumber)
            .setText(R.id.tv_tag3, "出库单号：" + goods.shipmentNumber)
            .setText(R.id.tv_yiyanshou, goods.checkQuantity.toString())
            .setText(R.id.daiyanshou, goods.uncheckedQuantity.toString())
            .setText(R.id.yichang_number, goods.differenceQuantity.toString())
        // The title becomes a link to the detail screen (type 1) only when something has been
        // checked. Otherwise its listener is cleared so that a recycled view cannot keep another
        // item's click.
        if (goods.checkQuantity == 0) {
            holder.getView<TextView>(R.id.tv_yiyanshou_title).setOnClickListener(null)
            holder.setText(R.id.tv_yiyanshou_title, "已验收")
        } else {
            holder.getView<TextView>(R.id.tv_yiyanshou_title).setOnClickListener { v: View ->
                WaybillDetail3Activity.launch(
                    context,
                    goods.groupNumber,
                    goods.name,
                    1,
                    goods.deliveryDate
                )
            }
            holder.setText(R.id.tv_yiyanshou_title, "已验收 >")
        }
        // A nonzero unchecked count is shown in the theme colour.
        if (goods.uncheckedQuantity == 0) {
            holder.getView<TextView>(R.id.daiyanshou)
                .setTextColor(context.resources.getColor(R.color.black))
        } else {
            holder.getView<TextView>(R.id.daiyanshou)
                .setTextColor(context.resources.getColor(R.color.common_theme_1))
        }
        // Same rule as the checked title, using detail type 2 and also recolouring the number.
        if (goods.differenceQuantity == 0) {
            holder.getView<TextView>(R.id.tv_yichang_number_title).setOnClickListener(null)
            holder.setText(R.id.tv_yichang_number_title, "异常数量")
            holder.getView<TextView>(R.id.yichang_number)
                .setTextColor(context.resources.getColor(R.color.black))
        } else {
            holder.getView<TextView>(R.id.tv_yichang_number_title).setOnClickListener { v: View ->
                WaybillDetail3Activity.launch(
                    context,
                    goods.groupNumber,
                    goods.name,
                    2,
                    goods.deliveryDate
                )
            }
            holder.setText(R.id.tv_yichang_number_title, "异常数量 >")
            holder.getView<TextView>(R.id.yichang_number)
                .setTextColor(context.resources.getColor(R.color.common_theme_1))
        }

        //-
        holder.getView<ImageView>(R.id.iv_btn_mius).setOnClickListener { v: View ->
            val hez = holder.getView<EditText>(R.id.iv_in_num).getText().toString().ifEmpty { "0" }
            // In package mode, minus works on the field text, stops at 0, and updates the unit
            // label. For example, 2 packages of 12 become 1 package and "12盒".
            if (index.element == 1) {
                if (hez.toInt() != 0) {
                    var number = hez.toInt()
                    number = number - 1
                    holder.setText(R.id.iv_in_num, (number.toString() + ""))
                    holder.getView<TextView>(R.id.he)
                        .setText((goods.largePackage * number).toString() + "盒")
                }
            } else {
                // In single mode, minus decrements `goods.currentCheckQuantity` rather than the
                // typed text. The decremented value is stored on the item, so it survives a
                // rebind.
                if (goods.currentCheckQuantity != 0) {
                    var number = goods.currentCheckQuantity
                    number = number - 1
                    goods.currentCheckQuantity = number;
                    holder.setText(R.id.iv_in_num, (number.toString() + ""))
                }
            }
        }
        holder.getView<ImageView>(R.id.iv_btn_add).setOnClickListener { v: View ->
            val hez = holder.getView<EditText>(R.id.iv_in_num).getText().toString().ifEmpty { "0" }
            if (index.element == 1) {
                // For example, with 12 per package, 30 unchecked and a field of 2, pressing plus
                // gives 12*3 = 36 > 30, so a toast is shown and nothing changes.
                if (goods.largePackage * (hez.toInt() + 1) > goods.uncheckedQuantity) {
                    ToastHelper.showCustomCenterToast("验收数量不能大于待验收数量")
                } else {
                    var number = hez.toInt()
                    number = number + 1
                    holder.setText(R.id.iv_in_num, (number.toString() + ""))
                    holder.getView<TextView>(R.id.he)
                        .setText((goods.largePackage * number).toString() + "盒")
                }
            } else {
                // Single mode adds one to the typed value, checks it against `uncheckedQuantity`,
                // and stores the result in `goods.currentCheckQuantity`.
                if (hez.toInt() + 1 > goods.uncheckedQuantity) {
                    ToastHelper.showCustomCenterToast("验收数量不能大于待验收数量")
                } else {
                    var number = hez.toInt()
                    number = number + 1
                    goods.currentCheckQuantity = number;
                    holder.setText(R.id.iv_in_num, (number.toString() + ""))
                }
            }
        }
        // Turns the field into a unit count according to the mode, rejects counts above
        // `uncheckedQuantity`, and opens the receive screen. That screen gets the item id, the
        // count, the remainder and the mode as strings. For example, package mode with 2 packages
        // of 12 and 30 unchecked sends 24 and 6.
        holder.getView<MyLinearLayout>(R.id.tv_shouhuo).setOnClickListener { v: View? ->
            val hez = holder.getView<EditText>(R.id.iv_in_num).getText().toString()
            // An empty field does nothing, because `toInt` would throw on it.
            if (hez.isEmpty()) return@setOnClickListener
            if (index.element == 0) {//收货单个数量
                shouNum.element = hez.toInt()
                if (shouNum.element > goods.uncheckedQuantity) {
                    ToastHelper.showCustomTopToast("验收数量不能大于待验收数量")
                    return@setOnClickListener
                }
            } else if (index.element == 1) {//按箱收货数量*大包装数
                shouNum.element = hez.toInt() * goods.largePackage
                if (shouNum.element > goods.uncheckedQuantity) {
                    ToastHelper.showCustomTopToast("验收数量不能大于待验收数量")
                    return@setOnClickListener
                }
            }
            // Runs only after the count has passed the limit check, so the remainder sent is never
            // negative.
            WaybillShouActivity.start(
                context,
                goods.id.toString() + "",
                shouNum.element.toString() + "",
                (goods.uncheckedQuantity - shouNum.element).toString() + "",
                index.element.toString() + ""
            )
        }
        //    tv_zizhi
        holder.getView<MyTextView>(R.id.tv_zizhi).setOnClickListener { v: View ->
            GoodsQualificationActivity.startWithSerialNumber(context, goods.serialNumber)
        }

        // The previous watcher is kept in the view's tag and removed before `setText`. Without
        // this, a recycled field would pile up watchers from earlier items, and restoring the
        // value would run them against the wrong goods. Because the new watcher is added only
        // after the value is restored, the restored value is not clamped.
        val etNum = holder.getView<EditText>(R.id.iv_in_num)
        (etNum.getTag(R.id.iv_in_num) as? TextWatcher)?.let { etNum.removeTextChangedListener(it) }
        holder.setText(R.id.iv_in_num, goods.currentCheckQuantity.toString())
        val watcher = QuantityTextWatcher(index, holder, goods)
        etNum.addTextChangedListener(watcher)
        etNum.setTag(R.id.iv_in_num, watcher)
    }
    /**
     * Defaults to showing `goodsView1`.
     */
    private var showDetail:Boolean = true
    /**
     * Rebinds every row, so all rows switch between the two goods views at once.
     */
    public fun setShowDetail(showG:Boolean) {
        this.showDetail = showG;
        notifyDataSetChanged()
    }
}
