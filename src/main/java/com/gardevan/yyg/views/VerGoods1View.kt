/*
 * Shows one waybill goods entry as a card. Header fields are set directly on the binding, and the
 * detail attributes become label/value PairBean rows that a PairInfoAdapter on itemList displays.
 * showGoods stores the item in currentGoods and then binds it. Both click handlers act only on
 * that stored item, so they do nothing until showGoods has been called. The close button flips the
 * item's own open flag and rebinds, switching between the full row list and the first five rows.
 * Tapping the detail layout opens WaybillGoodsListActivity with the item's group number and name.
 */
package com.gardevan.yyg.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import app.api.request.ImageLoadUtils
import app.ui.binding.VerGoodsBinding
import app.util2.TextDrawableUtils
import app.util2.formatTwoDecimals
import app.util2.formatYuan
import app.util2.formatYuanString
import app.waybill.inspection.adapter.PairInfoAdapter

import com.gardevan.yyg.bean.base.PairBean
import com.gardevan.yyg.bean.common.WaybillGoods
import com.gardevan.yyg.module.waybill.WaybillGoodsListActivity
import com.hz.purchase.R

class VerGoods1View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's root is added as a child of this
     * RelativeLayout rather than returned for manual adding.
     */
    private val binding = VerGoodsBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = PairInfoAdapter()
    /**
     * Set only by showGoods and null until then, which makes both click handlers no-ops. Calling
     * bindGoods alone does not update it.
     */
    private var currentGoods: WaybillGoods? = null

    init {
        binding.itemList.adapter = adapter
        binding.closeButton.setOnClickListener(::toggleExpand)
        binding.goodsDetailLayout.setOnClickListener(::openGoodsList)
    }

    /**
     * The expanded state is kept on the WaybillGoods object itself, not in the view, so the flag
     * stays with the data object. The rebind then redraws the whole card from it.
     */
    private fun toggleExpand(view: View) {
        currentGoods?.let {
            it.open = !it.open
            bindGoods(it)
        }
    }

    private fun openGoodsList(view: View) {
        currentGoods?.let { goods ->
            WaybillGoodsListActivity.start(context, goods.groupNumber, goods.name)
        }
    }

    fun bindGoods(item: WaybillGoods) {
        ImageLoadUtils.loadImage(binding.iconImage, item.picture)
        binding.nameText.text = item.name
        binding.modelText.text = "规格：${item.specification}(单位:${item.unit})"
        binding.companyText.text = "厂家/产地：${item.manufacturer}"
        // The rows depend on type 0, 1 or 2, and seven rows are added for every type, so the list
        // always has at least the five rows that the collapsed view slices. For example, type 0
        // yields 13 rows and shows batch, dosage form, production date, expiry date and approval
        // number when collapsed. Type 1 also yields 13 rows and type 2 yields 12.
        val itemList = mutableListOf<PairBean>()
        itemList.add(PairBean("批号：", item.batchNumber))
        if (item.type == 0) {
            itemList.add(PairBean("剂型：", item.dosageForm))
        }
        itemList.add(PairBean("生产日期：", item.productionDate))
        itemList.add(PairBean("有效/失效日期：", item.expirationDate))
        if (item.type == 0 || item.type == 1) {
            itemList.add(PairBean("批准文号：", item.approvalNumber))
        }
        itemList.add(PairBean("药品69码：", item.barCode))
        if (item.type == 0) {
            itemList.add(PairBean("上市许可证持有人：", item.marketingAuthorizationHolder))
        }
        if (item.type == 2) {
            itemList.add(PairBean("注册证/备案号：", item.drugRegistration))
            itemList.add(PairBean("注册人/备案人：", item.marketingAuthorizationHolder))
            itemList.add(PairBean("产品许可证/备案号：", item.productionLicense))

        }
        if (item.type == 1) {
            itemList.add(PairBean("公斤价：", item.pricePerKilogram.formatTwoDecimals()))
        }
        if (item.type == 0 || item.type == 2) {
            itemList.add(PairBean("指数：", item.compositePrice.toDouble().formatTwoDecimals()))
        }
        if (item.type == 0) {
            // A traceCode of exactly 1 gives the affirmative label; any other value, including 0,
            // gives the negative one.
            itemList.add(
                PairBean(
                    "是否扫码：",
                    if (item.traceCode == 1) "是" else "否"
                )
            )
        }
        if (item.type == 2) {
            itemList.add(PairBean("存储条件：", item.storageCondition))
        }
        itemList.add(PairBean("单位：", item.unit))
        itemList.add(PairBean("零散：", item.retail.toString()))
        if (item.type == 0 || item.type == 1) {
            itemList.add(PairBean("质量：", item.quality))
        }
        if (item.type == 1) {
            itemList.add(
                PairBean(
                    "优惠后单价：",
                    item.pricePerKilogram.formatTwoDecimals()
                )
            )
            itemList.add(
                PairBean(
                    "优惠后克重价：",
                    item.discountPricePerGram.formatTwoDecimals()
                )
            )
            itemList.add(
                PairBean(
                    "优惠后公斤价：",
                    item.discountPricePerKilogram.formatTwoDecimals()
                )
            )
        }
        itemList.add(PairBean("件装量：", item.largePackage.toString()))
        binding.priceText.text = item.sellingPrice.formatYuan()
        binding.numText.text = "X ${item.quantity} (${item.unit})"
        binding.reduceText.text = "${item.piece}件"
        binding.totalPriceText.text = item.amount.formatYuanString()
        // Collapsed state shows only the first five rows
        if (item.open) {
            adapter.setList(itemList)
            binding.closeButton.text = "收起"
            TextDrawableUtils.setRightDrawable(binding.closeButton, R.drawable.icon_up_2, 14f, 14f)
        } else {
            // subList returns a view of itemList, not a copy, and the local list is not changed
            // after this point. Reordering the adds above changes which rows show when collapsed.
            adapter.setList(itemList.subList(0, 5))
            binding.closeButton.text = "查看更多"
            TextDrawableUtils.setRightDrawable(
                binding.closeButton,
                R.drawable.icon_down_2,
                14f,
                14f
            )
        }
    }

    fun showGoods(position: Int, item: WaybillGoods) {
        currentGoods = item
        bindGoods(item)
    }
}
