/*
 * Shows one waybill goods entry with a fixed set of text views instead of a list adapter. Each
 * field is filled or hidden according to item.type (0, 1 or 2), and most text values pass through
 * TextPlaceholder.orDash. showGoods stores the item in currentGoods and binds it. The close button
 * then flips that item's own open flag and calls bindGoods again, which redraws every field and
 * shows or hides moreLayout. A rebind can follow a bind of a different type, so every visibility
 * the method touches is set on each call and never left over from the previous item.
 */
package com.gardevan.yyg.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import app.ui.binding.VerGoods2Binding
import app.util.TextPlaceholder
import app.util2.TextDrawableUtils
import app.util2.formatTwoDecimals
import app.util2.formatYuan
import app.util2.formatYuanString

import com.gardevan.yyg.bean.common.WaybillGoods
import com.hz.purchase.R

class VerGoods2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding = VerGoods2Binding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Assigned only by showGoods; while it is null, the toggle button does nothing.
     */
    private var currentGoods: WaybillGoods? = null

    init {
        binding.tvBtnClose.setOnClickListener(::toggleExpand)
    }

    private fun toggleExpand(view: View) {
        currentGoods?.let {
            it.open = !it.open
            bindGoods(it)
        }
    }

    fun bindGoods(item: WaybillGoods) {
        binding.tvName.text = TextPlaceholder.orDash(item.name)
        binding.tvCompany.text = "${TextPlaceholder.orDash(item.manufacturer)}"

        if (item.type == 1) {
            binding.originLayout.visibility = View.VISIBLE
            binding.tvOrigin.text = "${TextPlaceholder.orDash(item.origin)}"
        } else {
            binding.originLayout.visibility = View.GONE
        }
        binding.tvPihao.text = TextPlaceholder.orDash(item.batchNumber)
        binding.tvModel.text = "${TextPlaceholder.orDash(item.specification)}"
        if (item.type != 2) {
            binding.tvJiXingTitle.visibility = View.VISIBLE
            binding.tvJiXing.visibility = View.VISIBLE
            binding.tvJiXing.text = TextPlaceholder.orDash(item.dosageForm)
        } else {
            binding.tvJiXingTitle.visibility = View.GONE
            binding.tvJiXing.visibility = View.GONE
        }
        binding.tvRiqi.text = TextPlaceholder.orDash(item.productionDate)
        binding.tvShixiaoRiqi.text = TextPlaceholder.orDash(item.expirationDate)
        // For type 2 the text is cleared rather than hidden, so a value from an earlier bind of
        // another type does not remain.
        if (item.type == 0 || item.type == 1) {
            binding.tvPizhun.text = TextPlaceholder.orDash(item.approvalNumber)
        } else {
            binding.tvPizhun.text = ""
        }
        binding.tv69.text = TextPlaceholder.orDash(item.barCode)
        // Filled for every type; type 2 also repeats the same holder value in tvBeiAnRen inside
        // qiXieLayout.
        binding.tvChiyouren.text = TextPlaceholder.orDash(item.marketingAuthorizationHolder)
        if (item.type == 2) {
            binding.qiXieLayout.visibility = View.VISIBLE
            binding.tvZhucezheng.text = TextPlaceholder.orDash(item.drugRegistration)
            binding.tvBeiAnRen.text = TextPlaceholder.orDash(item.marketingAuthorizationHolder)
            binding.tvBeian.text = TextPlaceholder.orDash(item.productionLicense)
        } else {
            binding.qiXieLayout.visibility = View.GONE
        }
        // The index appears in two places: zhiShu1Layout for type 0 here, and tvZhishu2 for type 2
        // further down. Type 1 shows neither.
        if (item.type == 0) {
            binding.zhiShu1Layout.visibility = View.VISIBLE
            binding.tvZhishu1.text = item.compositePrice.toDouble().formatTwoDecimals()
        } else {
            binding.zhiShu1Layout.visibility = View.GONE
        }
        binding.tvUnit.text = TextPlaceholder.orDash(item.unit)
        // All three type-specific rows are hidden first, and the branch below then shows at most
        // one of them. A type outside 0 to 2 leaves all three hidden. For example, type 1 ends
        // with only the kilogram price pair visible.
        binding.tvScanTitle.visibility = View.GONE
        binding.tvScan.visibility = View.GONE
        binding.tvGjPriceTitle.visibility = View.GONE
        binding.tvGjPrice.visibility = View.GONE
        binding.tvChucunTitle.visibility = View.GONE
        binding.tvChucun.visibility = View.GONE
        if (item.type == 0) {
            binding.tvScanTitle.visibility = View.VISIBLE
            binding.tvScan.visibility = View.VISIBLE
            // Only a traceCode of exactly 1 gives the affirmative label.
            binding.tvScan.text = if (item.traceCode == 1) "是" else "否"
        } else if (item.type == 1) {
            binding.tvGjPriceTitle.visibility = View.VISIBLE
            binding.tvGjPrice.visibility = View.VISIBLE
            binding.tvGjPrice.text = item.pricePerKilogram.formatTwoDecimals()
        } else if (item.type == 2) {
            binding.tvChucunTitle.visibility = View.VISIBLE
            binding.tvChucun.visibility = View.VISIBLE
            binding.tvChucun.text = TextPlaceholder.orDash(item.storageCondition)
        }
        binding.tvRetail.text = TextPlaceholder.orDash(item.retail.toString())
        // The same hide-then-show pattern applies here. Type 2 shows the second index pair and
        // every other type shows the quality pair, so exactly one of the two pairs is visible
        // after each bind.
        binding.tvZhishuTitle2.visibility = View.GONE
        binding.tvZhishu2.visibility = View.GONE

        binding.tvGoodsTitle.visibility = View.GONE
        binding.tvGoods.visibility = View.GONE
        if (item.type == 2) {
            binding.tvZhishuTitle2.visibility = View.VISIBLE
            binding.tvZhishu2.visibility = View.VISIBLE
            binding.tvZhishu2.text = item.compositePrice.toDouble().formatTwoDecimals()
        } else {
            binding.tvGoodsTitle.visibility = View.VISIBLE
            binding.tvGoods.visibility = View.VISIBLE
            binding.tvGoods.text = TextPlaceholder.orDash(item.quality)
        }
        binding.tvPrice.text = item.sellingPrice.formatYuan()
        binding.tvNum.text = TextPlaceholder.orDash(item.quantity.toString())
        binding.tvNumJian.text = "${item.piece}件"
        // The three discount-price fields are shown only for type 1. The first of them takes
        // pricePerKilogram, the same value shown in tvGjPrice.
        if (item.type == 1) {
            binding.zyLayout.visibility = View.VISIBLE
            binding.tvZyPrice1.text = item.pricePerKilogram.formatTwoDecimals()
            binding.tvZyPrice2.text = item.discountPricePerGram.formatTwoDecimals()
            binding.tvZyPrice3.text = item.discountPricePerKilogram.formatTwoDecimals()
        } else {
            binding.zyLayout.visibility = View.GONE
        }
        binding.tvTotalprice.text = item.amount.formatYuanString()
        binding.tvJianNum.text = TextPlaceholder.orDash(item.largePackage.toString())

        // The open flag only decides moreLayout's visibility and the button's label and arrow; all
        // the fields above are filled either way.
        if (item.open) {
            binding.moreLayout.visibility = View.VISIBLE
            binding.tvBtnClose.text = "收起"
            TextDrawableUtils.setRightDrawable(binding.tvBtnClose, R.drawable.icon_up_2, 14f, 14f)
        } else {
            binding.moreLayout.visibility = View.GONE
            binding.tvBtnClose.text = "查看更多"
            TextDrawableUtils.setRightDrawable(
                binding.tvBtnClose,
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
