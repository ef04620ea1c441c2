/*
 * Shows a membership center screen: it loads member data through the view model, binds level and
 * keep-level progress, privilege lists and a swipeable card carousel, and sends taps on to
 * purchase or detail screens. initListeners requests the data, and the observers in initData pass
 * results to bindMemberCenter or handleMemberCenterLoaded. bindMemberCenter stores the bean in
 * mMemberCenterBean, which the click handlers and the carousel listener read later. The carousel
 * keeps currentPosition in step with the selected card, so the open or renew tap buys that card.
 * Card descriptions are rendered from HTML, with images loaded by Glide into placeholder drawables
 * that are swapped in place. onMessagePay receives VipOrderPay events on the main thread.
 */
package com.gardevan.yyg.module.supermember

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.hz.purchase.R
import com.gardevan.yyg.base.BaseV2Activity
import com.gardevan.yyg.bean.common.VipOrderPay
import com.gardevan.yyg.bean.supermember.MemberCenterBean
import com.gardevan.yyg.bean.supermember.MembershipCard
import com.gardevan.yyg.bean.supermember.PrivilegeModule
import com.youth.banner.listener.OnPageChangeListener

import app.util.TimeUtils
import app.util.ViewUtils
import com.gardevan.yyg.app.ext.isNotNullOrEmpty
import com.gardevan.yyg.app.ext.toDoubleOrZero
import com.gardevan.yyg.app.ext.toIntOrZero
import app.ui.binding.StoreHomeBinding
import app.popup.VipPayFinishPopup
import app.api.request.ImageLoadUtils
import app.home.banner.BannerImageAdapter2
import app.member.privilege.PrivilegeModuleAdapter
import app.vip.popup.VipNoticePopup
import app.vip.popup.VipRightsPopup
import app.member.center.MemberCenterViewModel
import app.util2.ToastHelper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewSuperMemberCenterActivity :
    BaseV2Activity<StoreHomeBinding, MemberCenterViewModel>() {

    // ---------------- 状态字段 ----------------
    private lateinit var mMemberCenterBean: MemberCenterBean
    /**
     * Index into membershipCards of the card the carousel shows. It starts at 0, changes only in
     * onPageSelected, and the open or renew tap uses it to pick the card to buy.
     */
    var currentPosition: Int = 0
    private var fragments: MutableList<Fragment> = mutableListOf()

    /**
     * A new popup is built on every accepted tap on firstValueText, replacing the one held here.
     */
    private lateinit var hintVipPop: VipRightsPopup
    private lateinit var vipNoticePop: VipNoticePopup

    /**
     * Lazy, so every rebind of the carousel reuses this one adapter instance and only replaces its
     * data.
     */
    private val bannerAdapter by lazy { BannerImageAdapter2() }

    // ================== 生命周期 ==================

    override fun getLayoutId(): Int = R.layout.activity_member_center

    override fun isEventBusEnabled(): Boolean = true

    /**
     * Each of the four helpers keeps its own lastClickTime in its listener closure, so the
     * one-second debounce is counted per view, not across the screen.
     */
    override fun initView() {

        initBackClick()
        initProgressClick()
        initHintClick()
        initButtonClick()

    }

    override fun initListeners() {
        // The result is delivered through LiveData, which also replays its latest value when an
        // observer attaches, so this call and the observers in initData may run in either order.
        viewModel.loadMemberCenter()
    }


    /**
     * Both observers are bound to this activity's lifecycle, so no updates arrive after it is
     * destroyed.
     */
    override fun initData() {
        // 会员详情
        viewModel.memberCenterDetail.observe(this) { bean ->
            handleMemberCenterLoaded(bean)
        }

        // 会员中心
        viewModel.memberCenter.observe(this) { bean ->
            bindMemberCenter(bean)
        }
    }

    override fun handleIntent(intent: Intent?) {}

    /**
     * Only an event that carries a non-null vipRightPopup builds the finish popup, and its dismiss
     * listener does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessagePay(vipOrderPay: VipOrderPay) {
        // 支付回传
        val vipRightPopup = vipOrderPay.vipRightPopup
        if (vipRightPopup != null) {
            val popup = VipPayFinishPopup(this,
                object : VipPayFinishPopup.DismissListener {
                    override fun onDismiss(onDismiss: Boolean) {
                    }
                })
            popup.setVipRight(vipRightPopup)
        }
    }


    // ================== 点击事件 ==================

    /** 返回 */
    private fun initBackClick() {
        // 1 秒内的重复点击不响应
        var lastClickTime = 0L
        mBinding.rightIconImage.setOnClickListener {
            // lastClickTime starts at 0, so the first tap always passes. After a tap at t=5000 ms,
            // a tap at 5800 is ignored and one at 6001 goes through.
            if (TimeUtils.currentTimeMillis() - lastClickTime > 1000L) {
                lastClickTime = TimeUtils.currentTimeMillis()
                onBackPressed()
            }
        }
    }

    /** 开通 / 续费 */
    private fun initProgressClick() {
        // 1 秒内的重复点击不响应
        var lastClickTime = 0L
        mBinding.progressLayout.setOnClickListener {
            if (TimeUtils.currentTimeMillis() - lastClickTime > 1000L) {
                lastClickTime = TimeUtils.currentTimeMillis()
                // Until bindMemberCenter has run, mMemberCenterBean is unset and reading it would
                // throw, so a toast is shown instead.
                if(!::mMemberCenterBean.isInitialized || mMemberCenterBean.membershipCards.isNullOrEmpty()){
                    ToastHelper.showShort("会员卡数据为空")
                    return@setOnClickListener
                }

                // A null card or a null vipCardId quietly does nothing.
                mMemberCenterBean.membershipCards?.get(currentPosition)?.vipCardId?.let {
                    SuperMemberBuyActivity().launch(
                        context = this@NewSuperMemberCenterActivity,
                        vipCardId = it.toInt()
                    )
                }
            }
        }
    }

    /** 权益说明弹窗 */
    private fun initHintClick() {

        // 1 秒内的重复点击不响应
        var lastClickTime = 0L
        mBinding.firstValueText.setOnClickListener {
            if (TimeUtils.currentTimeMillis() - lastClickTime > 1000L) {
                lastClickTime = TimeUtils.currentTimeMillis()
                // mMemberCenterBean is read here without the isInitialized guard used by the open
                // and renew tap.
                hintVipPop = VipRightsPopup(this@NewSuperMemberCenterActivity)
                hintVipPop.loadImage(mMemberCenterBean.privilegePicture)
                hintVipPop.setCallback { type, args -> }
            }
        }

    }

    /** 我的会员页 */
    private fun initButtonClick() {

        // 1 秒内的重复点击不响应
        var lastClickTime = 0L
        mBinding.thirdValueText.setOnClickListener {
            if (TimeUtils.currentTimeMillis() - lastClickTime > 1000L) {
                lastClickTime = TimeUtils.currentTimeMillis()
                // The reply arrives through the memberCenterDetail observer and goes to
                // handleMemberCenterLoaded.
                viewModel.loadMemberCenterDetail()
            }
        }

    }

    companion object {
        /**
         * Starts this screen from any Context by its class. No extras are passed, and handleIntent
         * reads none.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(context, NewSuperMemberCenterActivity::class.java)
            )
        }
    }


    // ================== 页面输入/输出 ==================

    /** 会员中心回调 */
    private fun bindMemberCenter(bean: MemberCenterBean?) {
        // A null bean leaves both the views and mMemberCenterBean as they were.
        if (bean == null) return
        mMemberCenterBean = bean


        mBinding.eighthSubText.text = "尊敬的【" + bean.name + "】"
        mBinding.fourthSubText.text = bean.privilegePoints.toString()
        ImageLoadUtils.loadImage(mBinding.leftIconImage,bean.icon)


        // The upgrade section shows only for levels below 6, including a null or non-numeric
        // levelId read as 0.
        if (bean.levelId.toIntOrZero() < 6) {
            ViewUtils.show(mBinding.fifthSubText)
            ViewUtils.show(mBinding.firstProgressBar)
            ViewUtils.show(mBinding.sixthSubText)
            // The bar shows a partial value only when meetStatus is 0 and points are below
            // meetAmount. Otherwise the text says the gap is 0 and the bar is full.
            if (bean.meetStatus != null && bean.meetStatus == 0 && bean.privilegePoints.toIntOrZero() < bean.meetAmount.toDoubleOrZero()) {
                mBinding.sixthSubText.text = "差" + bean.meetDifferenceValue + "可升Lv" + bean.nextLevelId
                // For example, 300 points with meetAmount 1000 gives 300*100/1000.0 = 30. A
                // meetAmount of zero or less gives 0, so there is no division by zero.
                mBinding.firstProgressBar.setProgress(
                    if ((bean.meetAmount.toDoubleOrZero() - 0) <= 0) 0 else (bean.privilegePoints.toIntOrZero() * 100 / (bean.meetAmount.toDoubleOrZero() - 0)).toInt()
                )
            } else {
                mBinding.sixthSubText.text = "差0可升Lv" + bean.nextLevelId
                mBinding.firstProgressBar.setProgress(100)
            }
        } else {
            // Level 6 and above removes the upgrade views from the layout.
            mBinding.fifthSubText.visibility = View.GONE
            mBinding.firstProgressBar.visibility = View.GONE
            mBinding.sixthSubText.visibility = View.GONE
        }
        // A levelId that is null or not a number counts as 0. Only levels above 0 show the
        // keep-level section.
        if (bean.levelId.toIntOrZero() > 0) {
            ViewUtils.show(mBinding.firstTitleText)
            ViewUtils.show(mBinding.secondTitleText)
            ViewUtils.show(mBinding.secondProgressBar)
            // The keep-level bar is full when keepStatus is 1, or when points are strictly above
            // keepAmount. A null keepAmount fails that second check.
            if (bean.keepStatus != null && bean.keepStatus == 1) {
                mBinding.secondTitleText.text = "已保级到次月底"
                mBinding.secondProgressBar.setProgress(100)
            } else if (bean.keepAmount?.let { bean.privilegePoints.toIntOrZero()
                    .toDouble() > it } == true
            ) {
                mBinding.secondTitleText.text = "已保级到次月底"
                mBinding.secondProgressBar.setProgress(100)
            } else {
                mBinding.secondTitleText.text =
                    "差" + bean.keepDifferenceValue + "可保Lv" + bean.levelId
                // For example, 50 points with keepAmount 200 gives 25. A keepAmount that is null,
                // zero or less gives 0.
                mBinding.secondProgressBar.setProgress(
                    bean.keepAmount?.let { if ((it - 0) <= 0) 0 else (bean.privilegePoints
                        .toIntOrZero() * 100 / (it - 0)).toInt() } ?: 0
                )
            }
        } else {
            ViewUtils.hide(mBinding.firstTitleText)
            ViewUtils.hide(mBinding.secondTitleText)
            ViewUtils.hide(mBinding.secondProgressBar)
        }


        // A null list leaves any earlier adapter in place. A non-null list gets a fresh adapter on
        // every bind.
        val privilegeModules: List<PrivilegeModule>? = bean.privilegeModules
        if (privilegeModules!=null){
            mBinding.firstRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            mBinding.firstRecyclerView.adapter = PrivilegeModuleAdapter(this, privilegeModules, true)
        }


        val membershipCards: List<MembershipCard>? = bean.membershipCards
        // A null card list leaves the carousel untouched, while an empty list hides the card area
        // in bindMembershipCards.
        if (membershipCards!=null){
            bindMembershipCards(membershipCards)
        }

    }

    /** 先检查是否开通 */
    private fun handleMemberCenterLoaded(bean: MemberCenterBean?) {
        // A null detail bean shows the notice popup. Otherwise the bean goes to
        // MySuperMemberActivity under the extra key memberCenterBean, which that screen must read
        // with the same key.
        if (bean == null) {
            vipNoticePop = VipNoticePopup(this)
            vipNoticePop.show()
        } else {
            val intent = Intent(this, MySuperMemberActivity::class.java)
            intent.putExtra("memberCenterBean", bean)
            startActivity(intent)
        }
    }

    /** 绑定 -> 会员卡  */
    private fun bindMembershipCards(cards: List<MembershipCard>) {
        // With no cards, the top area, the open or renew button and the banner are all hidden, so
        // no tap can index an empty list.
        if (cards.isEmpty()) {
            ViewUtils.hide(mBinding.topLayout)
            ViewUtils.hide(mBinding.progressLayout)
            ViewUtils.hide(mBinding.banner)
            return
        }

        // 初始化页面显示为第一张
        bindCardDetail(cards[0])
        updateCardButton(cards[0])

        // 轮播图地址
        val imageList = cards.map { it.pictureUrl }

        if (imageList.isNotEmpty()) {
            mBinding.banner.setAdapter(bannerAdapter)
            mBinding.banner.visibility = View.VISIBLE
            mBinding.banner.setBannerGalleryEffect(10, 10, 1f)
            bannerAdapter.setDatas(imageList)
            // With auto loop off, page changes come only from swipes and setCurrentItem.
            mBinding.banner.isAutoLoop(false)

            // 监听滑动
            mBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
                // position indexes cards directly. The button is then updated from
                // mMemberCenterBean.membershipCards, which is the same list as of the latest bind.
                override fun onPageSelected(position: Int) {
                    // 绑定选中的卡
                    bindCardDetail(cards[position])

                    // Set before the lookup below and before any later tap reads it.
                    currentPosition = position

                    // 更新底部按钮按“选中的卡”来
                    mMemberCenterBean.membershipCards
                        ?.get(currentPosition)
                        ?.let { selectedCard ->
                            updateCardButton(selectedCard)
                        }
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })

            // 多张卡时定位到位置 1，并显示第一张卡的详情
            if (cards.size > 1) {
                // Because bindCardDetail(cards[0]) runs after this jump, anything onPageSelected
                // bound during it is overwritten by the first card's details. currentPosition and
                // the button are not reset here.
                mBinding.banner.setCurrentItem(1)
                bindCardDetail(cards[0])
            }
        } else {
            mBinding.banner.visibility = View.GONE
        }
    }

    /** 绑定 -> 权益 描述 */
    private fun bindCardDetail(card: MembershipCard) {
        // A null vipCardName shows as the text "null", and the same holds for the title below.
        mBinding.thirdTitleText.setText(card.vipCardName.toString())

        // The count includes null entries, which the list below drops with filterNotNull.
        mBinding.fourthTitleText.setText(
            card.vipCardName + "尊享" + (card.privilegeModules?.size ?: 0) + "大权益"
        )

        // 权益列表
        val privilegeModules: List<PrivilegeModule>? = card.privilegeModules?.filterNotNull()
        if (privilegeModules!=null) {
            mBinding.secondRecyclerView.setLayoutManager(
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            )
            mBinding.secondRecyclerView.setAdapter(
                PrivilegeModuleAdapter(this, privilegeModules, false)
            )
        }

        // 权益详情
        mBinding.firstSubText.setMovementMethod(LinkMovementMethod.getInstance())
        // An empty or null description clears the text, so the previous card's description doesn't
        // stay on screen.
        if (card.description.isNotNullOrEmpty()) {
            showHtmlDescription(card.description ?: "")
        } else {
            mBinding.firstSubText.text = ""
        }

    }


    /** 权益详情 -> 解析 HTML 显示 */
    private fun showHtmlDescription(originalHtml: String?) {
        if (originalHtml.isNullOrEmpty()) return

        // Each img source in the HTML goes to loadHtmlImage, which returns a drawable at once and
        // fills in the real image later.
        val imageGetter = Html.ImageGetter { source -> loadHtmlImage(source) }

        // On API 24 and above, compact mode is used with line breaks after headings and list
        // items. Older versions use the legacy parser.
        val spanned =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(
                    originalHtml,
                    Html.FROM_HTML_MODE_COMPACT or
                            Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING or
                            Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM,
                    imageGetter,
                    null
                )
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(originalHtml, imageGetter, null)
            }

        mBinding.firstSubText.text = spanned
        // Makes links in the parsed HTML respond to taps.
        mBinding.firstSubText.movementMethod = LinkMovementMethod.getInstance()
    }

    /** 根据 HTML 图片 URL 加载图片，并返回默认占位 Drawable */
    private fun loadHtmlImage(source: String?): Drawable? {
        // An ImageGetter must return a Drawable at once, so a level drawable holding the
        // placeholder, sized to its intrinsic bounds, is returned. The Glide load finishes later.
        val defaultDrawable = ContextCompat.getDrawable(this, R.drawable.icon_default_adv)
        val ph = defaultDrawable
        ph?.setBounds(0, 0, ph.intrinsicWidth, ph.intrinsicHeight)
        // Level 0 holds the placeholder. The loaded bitmap is later added as level 1 on this same
        // object, which stays inside the text's spans.
        val wrapper = LevelListDrawable()
        if (ph != null) wrapper.addLevel(0, 0, ph)
        wrapper.setBounds(0, 0, ph?.intrinsicWidth ?: 0, ph?.intrinsicHeight ?: 0)

        // The request is tied to this activity, so Glide clears it when the activity is destroyed.
        Glide.with(this)
            .asBitmap()
            .load(source)
            .into(object : CustomTarget<Bitmap>() {
                // On failure the text is reassigned on the next frame, so the layout is redrawn
                // with the placeholder.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // 拉取失败时也触发一次刷新
                    mBinding.firstSubText.post {
                        mBinding.firstSubText.text =
                            mBinding.firstSubText.text
                    }
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                ) {
                    val tvWidth = mBinding.firstSubText.width
                    // Before layout the width is 0, so the bitmap is dropped and the placeholder
                    // stays.
                    if (tvWidth <= 0) return

                    // The image is scaled to the view's width, keeping its aspect ratio. For
                    // example, a 540x300 bitmap in a 1080 px view gives a ratio of 2.0 and a
                    // height of 600.
                    val ratio = tvWidth.toFloat() / resource.width
                    val scaledHeight = (resource.height * ratio).toInt()

                    val drawable = BitmapDrawable(resources, resource)
                    drawable.setBounds(0, 0, tvWidth, scaledHeight)
                    wrapper.addLevel(1, 1, drawable)
                    // Switching the level makes the wrapper draw the bitmap instead of the
                    // placeholder. The wrapper's bounds are then widened so the span reserves the
                    // new size.
                    wrapper.level = 1
                    wrapper.setBounds(0, 0, tvWidth, scaledHeight)

                    // 尝试触发 Html 重新布局
                    mBinding.firstSubText.post {
                        // Reassigning the text makes the TextView measure the spans again with the
                        // new bounds. Posting runs this on the UI thread after the current frame.
                        mBinding.firstSubText.text =
                            mBinding.firstSubText.text
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // 一般不处理
                }
            })

        // The same wrapper returned here is filled in later by the Glide callback.
        return wrapper
    }


    /** 会员卡按钮 */
    private fun updateCardButton(card: MembershipCard) {
        val status = card.status
        val cardLimited = card.cardLimited
        val expirationDate = card.expirationDate

        // Only status 1 leads to the renew or limit branch. A null status or any other value shows
        // the open-now label.
        if (status != null && status == 1) {
            if (cardLimited != null && cardLimited == 1) {
                // 已达到上限
                mBinding.secondValueText.text = "当前会员卡您已开通达上限"
                mBinding.secondValueText.setSolidColor(resources.getColor(R.color.bfbfbf))
                // A disabled view does not fire its click listener, so the open and renew tap
                // handler doesn't run for a card at its limit.
                mBinding.progressLayout.setEnabled(false)
                ViewUtils.hide(mBinding.seventhSubText)
            } else {
                mBinding.secondValueText.text = "立即续费"
                // A null expirationDate is shown as "(null)".
                mBinding.seventhSubText.text = "($expirationDate)"
                ViewUtils.show(mBinding.seventhSubText)
                mBinding.progressLayout.setEnabled(true)
            }
        } else {
            mBinding.secondValueText.text = "立即开通"
            ViewUtils.hide(mBinding.seventhSubText)
            mBinding.progressLayout.setEnabled(true)
        }
    }
}
