/*
 * Shows a purchase page for one VIP card. It loads the card by the id from the launch intent,
 * lists its membership options as a horizontal price list and keeps a payment preview for the
 * selected option. Data flows from loadMemberCenterCard to the memberCenterCard observer, which
 * builds the list, checks the first option and requests a preview. Each preview result for an
 * existing selection goes through updatePriceState to set the pay button and the deduction row.
 * Selection lives in selectedIndex and in the checked flags of memberCenterCardBean, and
 * fromPaymentDialog tells the preview observer whether a result answers a pay request.
 */
package com.gardevan.yyg.module.supermember

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardevan.yyg.base.BaseV2Activity
import com.gardevan.yyg.bean.common.VipOrderPay
import com.gardevan.yyg.bean.supermember.MemberCenterCardBean
import com.gardevan.yyg.bean.supermember.VipCardMembership
import com.hz.purchase.R
import com.youth.banner.listener.OnPageChangeListener
import app.base.DataAdapter
import app.base.DataViewHolder
import app.home.banner.BannerImageAdapter2
import app.member.center.MemberCenterViewModel
import app.member.privilege.MemberPriceItem
import app.member.privilege.PrivilegeAdapter
import app.ui.binding.ToolbarListBinding
import app.util.ValueUtils
import app.util.ViewUtils
import app.util2.PriceFormatter
import app.util2.ToastHelper
import app.vip.popup.VipPayDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Date

/**
 * MemberCenterViewModel supplies the three observed values used here: memberCenterCard,
 * vipCardPreview and previewSuccess.
 */
class SuperMemberBuyActivity : BaseV2Activity<ToolbarListBinding, MemberCenterViewModel>() {
    /**
     * Created on first use in setupBanner and then reused on later card loads, so the banner keeps
     * one adapter instance.
     */
    private val bannerAdapter: BannerImageAdapter2 by lazy { BannerImageAdapter2() }

    /**
     * Holds the most recently created pay dialog; showPayDialog and the preview observer each
     * overwrite it.
     */
    lateinit var superMemberBuyDialog: VipPayDialog

    /**
     * Set by the memberCenterCard observer, and reading it earlier throws
     * UninitializedPropertyAccessException. The first preview request is made by that observer
     * after this field is set.
     */
    private lateinit var memberCenterCardBean: MemberCenterCardBean

    /*轮训的间隔时间*/
    private val TICK_INTERVAL = 900L
    /**
     * Timer that keeps the price list refreshed; startCountDown replaces it and onDestroy cancels
     * it.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * True only after the pay dialog's listener requests a preview, so the preview observer treats
     * that result as a payment outcome. Every other preview request sets it back to false first.
     */
    var fromPaymentDialog: Boolean = false

    /*vipCarId*/
    private var vipCardId = 0

    /*当前选中的会员标识*/
    var selectedIndex: Int = 0

    /*是否未开售*/
    private var saleNotStarted = false

    /**
     * Sends the vipCardId stored by handleIntent; if that has not been set yet, the request goes
     * out with 0.
     */
    override fun initListeners() {
        viewModel.loadMemberCenterCard(vipCardId)
    }

    override fun handleIntent(intent: Intent?) {
        // A missing intent or a missing extra both give 0.
        vipCardId = intent?.getIntExtra("vipCardId", 0) ?: 0
    }

    override fun initData() {
        // 点击防抖：1 秒内只响应一次
        var msgLastClickTime = 0L
        binding.ivMsg.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - msgLastClickTime > 1000L) {
                msgLastClickTime = now
            }
        }

        // Each listener keeps its own last-click time in a captured local, so the buttons are
        // debounced independently. A click acts only if more than 1000 ms passed since the last
        // one that acted: clicks at t, t+600 and t+1200 act at t and t+1200 only.
        var payLastClickTime = 0L
        binding.tvTitleTwo.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - payLastClickTime > 1000L) {
                payLastClickTime = now
                // false opens the dialog as a fresh purchase; the failed balance payment path
                // below passes true.
                showPayDialog(false)
            }
        }

        var discountLastClickTime = 0L
        binding.searchLayout.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - discountLastClickTime > 1000L) {
                discountLastClickTime = now
                fromPaymentDialog = false
                // Does nothing until the card has loaded.
                val vipCard = viewModel.memberCenterCard.value ?: return@setOnClickListener
                // getOrNull keeps an out-of-range selectedIndex from throwing; the membership id
                // then becomes 0 through toIntOrZero.
                val vipMembershipId = vipCard.vipCardMembershipList
                    ?.getOrNull(selectedIndex)
                    ?.vipMembershipId

                viewModel.loadVipCardPreview(
                    ValueUtils.toIntOrZero(vipCard.vipCardId),
                    ValueUtils.toIntOrZero(vipMembershipId),
                    fromPaymentDialog
                )
            }
        }

        //预览成功/开通成功
        viewModel.previewSuccess.observe(this) {
            // updatePriceState also writes isEnabled, so whichever of the two observers runs last
            // decides the button state.
            binding.tvTitleTwo.isEnabled = it
        }
        viewModel.vipCardPreview.observe(this) {
            // Refreshes the price rows from the latest preview for the selected option; if
            // selectedIndex has no option, the UI stays as it is.
            memberCenterCardBean.vipCardMembershipList?.getOrNull(selectedIndex)
                ?.let { selectedMembership ->
                    updatePriceState(selectedMembership)
                }

            // Only previews requested by the pay dialog's listener go on to payment handling;
            // selection and deduction refreshes stop after the price update.
            if (fromPaymentDialog) {
                //判断是否支付
                if (it.paymentMode != 1) {
                    //未支付
                    superMemberBuyDialog = VipPayDialog(this, it, true)
                    // A paymentMode other than 1 means the order still needs paying, so the dialog
                    // is rebuilt from this fresh preview with isRenew true.
                    superMemberBuyDialog?.show()
                } else {
                    // paymentMode 1 carries its result in balancePaySuccess; a null value counts
                    // as failure.
                    if (it.balancePaySuccess == true) {
                        ToastHelper.showShort("购买成功")
                        // onMessagePay below subscribes to this event type and finishes the page.
                        EventBus.getDefault().post(VipOrderPay(it.vipActivateCardView))
                    } else {
                        ToastHelper.showShort("支付失败")
                        // The retry dialog is built from the current vipCardPreview value with
                        // isRenew true.
                        showPayDialog(true)
                    }
                }
            }
        }

        //（会员中心相关）
        viewModel.memberCenterCard.observe(this) {
            // Stored first so the list click handler, the preview observer and showPayDialog all
            // read this card.
            memberCenterCardBean = it

            setupBanner(it)

            // Marks the first option checked to match the preview requested next; other entries
            // keep the checked value they arrived with.
            it.vipCardMembershipList?.forEachIndexed { index, data ->
                if (index == 0) {
                    data.checked = true
                }
            }

            //首次加载时，自动跳转/跳转和刷新接口
            viewModel.loadVipCardPreview(
                ValueUtils.toIntOrZero(memberCenterCardBean.vipCardId),
                ValueUtils.toIntOrZero(
                    memberCenterCardBean.vipCardMembershipList
                        ?.getOrNull(0)
                        ?.vipMembershipId
                ),
                false
            )

            //权益文案和列表
            it.privilegeModuleList?.let { privilegeModuleList ->

                binding.tvButton.text =
                    it.vipCardName + "尊享" + privilegeModuleList.size + "大权益"

                // The privilege title joins the card name, 尊享, the module count and 大权益, so a card
                // with 5 modules ends in 尊享5大权益. A null module list leaves both the title and this
                // list untouched.
                binding.rvItem.layoutManager = LinearLayoutManager(
                    this,
                    LinearLayoutManager.HORIZONTAL, false
                )

                val privilegeAdapter =
                    PrivilegeAdapter(this, privilegeModuleList)
                binding.rvItem.adapter = privilegeAdapter
            }

            //列表时间条目
            binding.rvBank.layoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL, false
            )

            // A new adapter is built on every card load. The bind callback reads this load's card
            // through it, which is the same object the click handler changes through
            // memberCenterCardBean.
            val adapter = DataAdapter(object :
                DataAdapter.ViewHolderCallback<MemberPriceItem> {
                // Each holder wraps a MemberPriceItem, whose views bindViewHolder fills.
                override fun createViewHolder(viewType: Int): DataViewHolder<MemberPriceItem> {
                    val item = MemberPriceItem(this@SuperMemberBuyActivity)
                    return DataViewHolder(item.view, item)
                }

                @SuppressLint("UseCompatLoadingForDrawables", "NotifyDataSetChanged")
                override fun bindViewHolder(
                    viewHolder: DataViewHolder<MemberPriceItem>,
                    position: Int
                ) {
                    //限时倒计时效果
                    if (it.vipCardMembershipList?.get(position)?.flashSale == 1) {
                        // The view is shown before formatSaleTime runs because that method hides
                        // it again once the sale has ended. The countdown timer rebinds every row
                        // about every 900 ms, which keeps this text current.
                        ViewUtils.show(viewHolder.data.timeView)
                        viewHolder.data.timeView.text = formatSaleTime(
                            it.vipCardMembershipList?.get(position)?.saleStartTime ?: "",
                            it.vipCardMembershipList?.get(position)?.saleEndTime ?: "",
                            viewHolder.data.timeView
                        )
                    } else {
                        ViewUtils.hide(viewHolder.data.timeView)
                    }

                    //标题，按日期类型显示
                    ViewUtils.hide(viewHolder.data.limitTimeView)
                    // dateType picks the title: 0 a time-limited card, 1 a count of days such as
                    // 30天 from duration 30, 2 monthly, 3 quarterly, 4 yearly. Any other value
                    // leaves the title from the view's previous binding.
                    if (it.vipCardMembershipList?.get(position)?.dateType == 0) {
                        // A time-limited card also shows its end date. The other date types keep
                        // limitTimeView hidden.
                        viewHolder.data.titleView.text =
                            "时效卡"
                        viewHolder.data.limitTimeView.text =
                            "(" + it.vipCardMembershipList?.get(position)?.useEndDate + ")"
                        ViewUtils.show(viewHolder.data.limitTimeView)
                    } else if (it.vipCardMembershipList?.get(position)?.dateType == 1) {
                        viewHolder.data.titleView.text =
                            it.vipCardMembershipList?.get(position)?.duration.toString() + "天"
                    } else if (it.vipCardMembershipList?.get(position)?.dateType == 2) {
                        viewHolder.data.titleView.text = "包月"
                    } else if (it.vipCardMembershipList?.get(position)?.dateType == 3) {
                        viewHolder.data.titleView.text = "包季"
                    } else if (it.vipCardMembershipList?.get(position)?.dateType == 4) {
                        viewHolder.data.titleView.text = "包年"
                    }

                    //折扣标签
                    if (it.vipCardMembershipList?.get(position)?.discountLabel != null) {
                        val discountLabelLog =
                            "it.vipCardMembershipList[i].discountLabel=" + it.vipCardMembershipList?.get(position)?.discountLabel
                        // Only a null discountLabel hides the label; an empty string still shows
                        // it.
                        ViewUtils.show(viewHolder.data.labelView)
                        viewHolder.data.labelView.text =
                            it.vipCardMembershipList?.get(position)?.discountLabel
                    } else {
                        ViewUtils.hide(viewHolder.data.labelView)
                    }

                    //实际金额
                    val actualPrice = it.vipCardMembershipList?.get(position)?.actualPrice
                    viewHolder.data.priceView.text =
                        PriceFormatter.formatMaxTwoDecimals(ValueUtils.toDoubleOrZero(actualPrice))

                    //原价
                    val retailPrice = it.vipCardMembershipList?.get(position)?.retailPrice
                    // The 0.001 threshold hides zero or absent retail prices: 0.0 hides the row,
                    // while 99.9 shows ¥ followed by the formatted value, struck through.
                    if (ValueUtils.toDoubleOrZero(retailPrice) > 0.001) {
                        ViewUtils.show(viewHolder.data.originalPriceView)
                        val text =
                            "¥" + PriceFormatter.formatMaxTwoDecimals(ValueUtils.toDoubleOrZero(retailPrice))
                        val spannableString = SpannableString(text)
                        // The strikethrough covers the whole string from 0 to its length, ¥ sign
                        // included.
                        spannableString.setSpan(
                            StrikethroughSpan(),
                            0,
                            text.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        viewHolder.data.originalPriceView.text = spannableString
                    } else {
                        ViewUtils.hide(viewHolder.data.originalPriceView)
                    }

                    //选中状态样式
                    if (it.vipCardMembershipList?.get(position)?.checked == true) {
                        // Both branches set every color and the background on each bind; otherwise
                        // a recycled holder would keep the previous row's look.
                        viewHolder.data.titleView.setTextColor(resources.getColor(R.color.vip_selected))
                        viewHolder.data.limitTimeView.setTextColor(resources.getColor(R.color.vip_selected))
                        viewHolder.data.priceSymbolView.setTextColor(resources.getColor(R.color.vip_selected))
                        viewHolder.data.priceView.setTextColor(resources.getColor(R.color.vip_selected))
                        viewHolder.data.originalPriceView.setTextColor(resources.getColor(R.color.vip_selected))

                        viewHolder.data.backgroundLayout.background = baseContext.getDrawable(R.drawable.super_member_price_selected)
                    } else {
                        viewHolder.data.titleView.setTextColor(resources.getColor(R.color.vip_unselected))
                        viewHolder.data.limitTimeView.setTextColor(resources.getColor(R.color.vip_unselected))
                        viewHolder.data.priceSymbolView.setTextColor(resources.getColor(R.color.vip_unselected))
                        viewHolder.data.priceView.setTextColor(resources.getColor(R.color.vip_unselected))
                        viewHolder.data.originalPriceView.setTextColor(resources.getColor(R.color.vip_unselected))

                        viewHolder.data.backgroundLayout.background = baseContext.getDrawable(R.drawable.super_member_price_unselected)
                    }

                    //点击item背景状态切换，点击一次，选中，确保只有一个item选中
                    viewHolder.data.backgroundLayout.setOnClickListener { view ->
                        memberCenterCardBean.vipCardMembershipList?.forEach { it.checked = false }
                        // Clearing all flags first leaves exactly one option checked. The position
                        // is the one captured at bind time, and the full rebind below sets a new
                        // listener for each row.
                        memberCenterCardBean.vipCardMembershipList?.get(position)?.checked = true
                        selectedIndex = position

                        // A full refresh redraws both the old and the new selection.
                        binding.rvBank.adapter?.notifyDataSetChanged()

                        // With the flag reset, the preview that results only updates prices and
                        // skips payment handling.
                        fromPaymentDialog = false
                        viewModel.loadVipCardPreview(
                            ValueUtils.toIntOrZero(memberCenterCardBean.vipCardId),
                            ValueUtils.toIntOrZero(
                                memberCenterCardBean.vipCardMembershipList
                                    ?.get(position)
                                    ?.vipMembershipId
                            ),
                            fromPaymentDialog
                        )
                    }
                }
            })
            // The items are the card's own membership list, so the checked changes made on click
            // are seen by later binds.
            binding.rvBank.adapter = adapter
            adapter.items = it.vipCardMembershipList

            // Restarts the refresh loop for this card; startCountDown cancels any earlier timer
            // first.
            startCountDown()
        }
    }

    override fun initView() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_member_buy
    }

    override fun onDestroy() {
        // Cancelling first stops ticks from touching the binding after the activity is gone.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Asks the base activity for EventBus handling, which onMessagePay depends on.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    @SuppressLint("SimpleDateFormat")
    fun formatSaleTime(
        saleStartTime: String,
        saleEndTime: String,
        tvTime: TextView
    ): String {

        // Both times must match yyyy-MM-dd HH:mm:ss. parse throws ParseException on text it cannot
        // read, so a malformed time fails here.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        val start = sdf.parse(saleStartTime)!!
        val end = sdf.parse(saleEndTime)!!
        val now = Date()

        // Before the start, the row shows the start time to the minute followed by 开售.
        if (now.before(start)) {
            return SimpleDateFormat("yyyy-MM-dd HH:mm").format(start) + " 开售"
        }

        // After the end, the view is hidden, so the returned text is never seen.
        if (now.after(end)) {
            ViewUtils.hide(tvTime)
            return "已经结束"
        }

        val diff = end.time - now.time

        val SECOND = 1000L
        val MINUTE = 60 * SECOND
        val HOUR = 60 * MINUTE
        val DAY = 24 * HOUR

        // Whole days are rounded down: 2.5 days left shows 剩余：2 天. Anything under 24 hours falls
        // through to the clock form.
        val days = diff / DAY

        // 小于 1 天 → 显示 时:分:秒
        return if (days > 0) {
            "剩余：" + days + " 天"
        } else {
            // For example, a diff of 3,725,000 ms gives h 1, m 2 and s 5, shown as 剩余：01:02:05. In
            // this branch h stays below 24.
            val h = diff / HOUR
            val m = (diff % HOUR) / MINUTE
            val s = (diff % MINUTE) / SECOND
            "剩余：" + String.format("%02d:%02d:%02d", h, m, s)
        }
    }

    /**
     * Shows the card's single pictureUrl as a one-page banner without auto loop, or hides the
     * banner when there is no picture.
     */
    private fun setupBanner(it: MemberCenterCardBean) {
        // 如果 pictureUrl 为空，直接隐藏
        if (ValueUtils.isEmpty(it.pictureUrl)) {
            ViewUtils.hide(binding.banner)
            return
        }

        //轮播展示
        val list = mutableListOf<String>()

        it.pictureUrl?.let {
            list.add(it)
        }

        if (list.isNotEmpty()) {
            binding.banner.adapter = bannerAdapter
            binding.banner.visibility = View.VISIBLE
            binding.banner.isAutoLoop(false)
            // The page callbacks are empty.
            binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            bannerAdapter.setDatas(list.toList())
            bannerAdapter.notifyDataSetChanged()
        } else {
            binding.banner.visibility = View.GONE
        }
    }

    /**
     * Builds the dialog from the current preview value, which can be null before the first preview
     * arrives. The pay listener set here only sets fromPaymentDialog and requests a preview. The
     * vipCardPreview observer then acts on paymentMode and balancePaySuccess.
     */
    private fun showPayDialog(isRenew: Boolean) {
        superMemberBuyDialog = VipPayDialog(this, viewModel.vipCardPreview.value, isRenew)
        superMemberBuyDialog?.setPayListener {
            fromPaymentDialog = true
            val vipCardId = ValueUtils.toIntOrZero(memberCenterCardBean.vipCardId)
            // Uses get rather than getOrNull, so selectedIndex must be a valid index into the
            // list.
            val vipMembershipId = memberCenterCardBean.vipCardMembershipList
                ?.get(selectedIndex)
                ?.vipMembershipId

            viewModel.loadVipCardPreview(
                vipCardId,
                ValueUtils.toIntOrZero(vipMembershipId),
                fromPaymentDialog
            )
        }
        superMemberBuyDialog?.show()
    }

    /**
     * Cancelling first keeps only one refresh loop running.
     */
    private fun startCountDown() {
        countDownTimer?.cancel()

        // 每 900ms 刷新一次列表，更新倒计时显示
        countDownTimer = object : CountDownTimer(
            3600000L,  // 1 小时
            TICK_INTERVAL
        ) {
            @SuppressLint("NotifyDataSetChanged")
            override fun onTick(millisUntilFinished: Long) {
                // Rebinding all rows recomputes every flash-sale countdown. A 900 ms tick is under
                // one second, so each displayed second gets drawn.
                binding.rvBank.adapter?.notifyDataSetChanged()
            }

            override fun onFinish() {
                // 计时结束后重新开始
                countDownTimer = this
                // Restarting from onFinish makes the one-hour timer repeat until onDestroy cancels
                // it.
                start()
            }
        }
        countDownTimer?.start()
    }

    /**
     * Puts the id under the vipCardId key that handleIntent reads.
     */
    fun launch(context: Context, vipCardId: Int) {
        val intent = Intent(context, SuperMemberBuyActivity::class.java)
        intent.putExtra("vipCardId", vipCardId)
        context.startActivity(intent)
    }

    /**
     * 更新价格状态，并控制UI显示（searchLayout / tvPosOne / tvLabel）
     */
    private fun updatePriceState(selectedMembership: VipCardMembership) {
        saleNotStarted = false
        // saleTime is true only when saleStartTime exists and lies in the future; a null start
        // counts as on sale.
        val saleTime = selectedMembership.saleStartTime?.let { saleStartTimeStr ->
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val saleStartTime = sdf.parse(saleStartTimeStr)
            val currentTime = Date()
            currentTime.before(saleStartTime) // 如果当前时间在 saleStartTime 之前，说明没到售卖时间
        } ?: false

        saleNotStarted = saleTime
        // 判断今天的售卖时间
        if (saleNotStarted) {
            // 没到售卖时间，更新UI并隐藏相关视图
            binding.tvTitleTwo.text = "未开售"
            binding.tvTitleTwo.isEnabled = false
            ViewUtils.hide(binding.searchLayout)
            ViewUtils.hide(binding.tvPosOne)
            ViewUtils.hide(binding.tvLabel)
        } else {

            // 已到售卖时间，处理优惠和按钮逻辑
            viewModel.vipCardPreview.value?.let { preview ->
                // 处理抵扣信息显示
                if (ValueUtils.toDoubleOrZero(preview.fullDeductionMoney) > 0) {
                    // The deduction row appears only when fullDeductionMoney is above 0 and shows
                    // totalMoney and the deducted amount. Clicking this row requests a new
                    // preview.
                    ViewUtils.show(binding.searchLayout)
                    binding.tvPosTwo.text = PriceFormatter.formatYuan(
                        ValueUtils.toDoubleOrZero(preview.totalMoney)
                    )
                    binding.tvTitleOne.text = "已抵扣：" +
                            PriceFormatter.formatYuan(
                                ValueUtils.toDoubleOrZero(preview.fullDeductionMoney)
                            )
                } else {
                    ViewUtils.hide(binding.searchLayout)
                }

                // 支付金额
                ViewUtils.show(binding.tvPosOne)
                ViewUtils.show(binding.tvLabel)
                binding.tvLabel.text = PriceFormatter.formatYuan(
                    ValueUtils.toDoubleOrZero(preview.payAmount)
                )

                // 按钮状态控制
                if (preview.reachUpperLimit == true) {
                    // reachUpperLimit true disables paying; null or false enables it.
                    binding.tvTitleTwo.text = "已达上限"
                    binding.tvTitleTwo.isEnabled = false
                } else {
                    binding.tvTitleTwo.text = "立即支付"
                    binding.tvTitleTwo.isEnabled = true
                }

            }
        }
    }

    /**
     * Any VipOrderPay delivered on the main thread closes this page, whether this activity posted
     * it or not.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessagePay(vipOrderPay: VipOrderPay) {
        finish()
    }
}
