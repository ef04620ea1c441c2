/*
 * Builds the home screen: a collapsing app bar with a title box, floating icons and an advert
 * carousel, above a ViewPager whose first tab is fixed and whose other tabs come one per category
 * from the view model. initView wires views, listeners and layout values once. It then attaches
 * the observers and calls switchTab(1), which requests category titles and the loan reminder.
 * Arriving titles run loadCategories, which rebuilds the tab lists and requests the goods list,
 * whose arrival drives renderGoods. The AI switch value decides whether the AI entry shows and AI
 * data is fetched, which in turn opens the AI popup; app bar offsets and header pulls reshape the
 * title box and fade views, and bus events toggle or restyle parts of the bar.
 */
package app.home.hot

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.appbar.AppBarLayout
import com.gardevan.yyg.app.MyApp
import com.gardevan.yyg.bean.ai.AiHome
import com.gardevan.yyg.bean.common.GoodsItem
import com.gardevan.yyg.bean.common.KbyRemind
import com.gardevan.yyg.main.MainActivity
import com.gardevan.yyg.main.home.HomeChildFragment
import com.gardevan.yyg.module.ai.AiInActivity
import com.gardevan.yyg.module.ai.AiMainActivity
import com.gardevan.yyg.module.means.MeansActivity
import com.gardevan.yyg.module.paypsd.PayPsdVerifyActivity
import com.gardevan.yyg.module.qualification.QualificationActivity
import com.gardevan.yyg.module.yygbt.YYGBTActivity
import com.hz.purchase.R
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener

import app.base.BaseMvvmFragment
import app.event.EventMessage
import app.loadstate.LoadStateHelper
import app.ui.binding.HomeCollapsingBinding
import app.home.HomeNewsRecommendFragment
import app.home.adapter.FragmentTabAdapter
import app.home.data.HomeViewModel
import app.home.sale.TicketStatusViewModel
import f.p.b.l.d.dialog.OftenTypeDialog
import f.p.b.l.d.dialog.OrderNumberDialog
import f.p.b.l.d.dialog.StatisticsTypeDialog
import app.purchase.adapter.HomeAdvBannerAdapter
import app.base.list.BadgeHolder
import app.activetime.ActiveTimeManager
import app.api.request.ImageLoadUtils
import app.util2.DensityUtils
import app.util2.NoUnderlineSpan
import app.util2.PriceFormatter
import app.util2.SpanUtils
import com.gardevan.yyg.module.hunt.HuntActivity
import app.shop.core.util.GoodsNavigator
import app.util.clickWithTrigger
import app.ext.orEmptyString
import app.ext.orZero

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper

import kotlin.math.abs
import kotlin.math.min

/**
 * Description : 首页主界面
 */
class HomeFragment : BaseMvvmFragment<HomeCollapsingBinding, HomeViewModel>() {

    /**
     * Created in initPager and filled in loadCategories; the !! there relies on initPager having
     * run earlier in initView.
     */
    private var pagerAdapter: FragmentTabAdapter? = null
    /**
     * Built in initView around the linearLayout view and released through unregisterBus in
     * onDestroy.
     */
    private var helper: BadgeHolder? = null

    //标题框收缩后到顶部的最小间隔
    private var menuMarginTop = 0F
    //标题框展开时到顶部的间隔
    private var leftMarginTop = 0F
    //左侧浮标边距
    private var leftParam: MarginLayoutParams? = null

    //右边标题边距
    private var menuParam: MarginLayoutParams? = null
    //标题框展开时的宽度
    private var usingDIp: Float = 0F

    //菜单标题收缩后的宽度
    private var menuWidthStatusValue = 0F
    //左侧UI距离顶部间隔
    private var leftTopStatusValue = 0F

    /**
     * Requested with request code 1 from the icon3 tap that renderGoods sets up for the appCeiling
     * slot.
     */
    private val permissions = arrayOf("android.permission.CAMERA")


    companion object {
        // Returns a fragment with an empty argument bundle; nothing in this class reads the
        // arguments.
        fun newInstance2(): HomeFragment {
            val args = Bundle()
            val fragment = HomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Built once on first access, so every showAiPopup call reuses the same window and content
     * view and only swaps visibility and text inside it. The empty BitmapDrawable background
     * together with isOutsideTouchable lets a tap outside the popup dismiss it.
     */
    private val aiPopup by lazy {
        val pp = PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val popView =
            LayoutInflater.from(mActivity).inflate(R.layout.pop_ai_home, null)
        pp.isTouchable = true
        pp.setBackgroundDrawable(BitmapDrawable())
        pp.isOutsideTouchable = true
        pp.contentView = popView

        popView.findViewById<ImageView>(R.id.ivBtnClose)
            .setOnClickListener {
                pp.dismiss()
        }

        // The content area closes the popup first and then routes by the latest aiHome value: a
        // non-zero userAuth opens the AI main screen and zero opens the qualification screen; with
        // no value loaded it only closes.
        popView.findViewById<LinearLayout>(R.id.llContent)
            .setOnClickListener {
                pp.dismiss()
                val aiHomeData = viewModel.aiHome.value?:return@setOnClickListener
                if(aiHomeData.userAuth != 0){
                    AiMainActivity.start(mContext)
                }else{
                    QualificationActivity.start(mContext)
                }
            }

        // The four item rows do not close the popup: rows 1, 3 and 4 open dialogs on top of it and
        // row 2 starts another activity.
        popView.findViewById<LinearLayout>(R.id.llItem1)
            .setOnClickListener {
                showGuideDialog()
            }
        popView.findViewById<LinearLayout>(R.id.llItem2)
            .setOnClickListener {
                AiInActivity.start(mContext)
            }
        popView.findViewById<LinearLayout>(R.id.llItem3)
            .setOnClickListener {
                showLoadingDialog()
            }
        popView.findViewById<LinearLayout>(R.id.llItem4)
            .setOnClickListener {
                showTipDialog()
            }
        pp
    }


    //初始化广告栏数据
    private fun renderGoods(goodsList: List<GoodsItem>) {

        // Each GoodsItem is one advert slot keyed by its position string; the branches below match
        // five known positions, and a slot with any other position is skipped with no effect.
        for (goodsItem in goodsList) {

            //轮播图
            if(goodsItem.position == "appMainPageCarousel"){
                //判空
                if(goodsItem.emptyData == 1) continue
                //显示轮播
                mBinding.icon5.alpha = 1f
                //初始化轮播图
                val bgUrlList = ArrayList<String>()

                // The binding exposes the banner without its type arguments, so it is cast to the
                // String and HomeAdvBannerAdapter pair that the adapter set below uses.
                @Suppress("UNCHECKED_CAST")
                val banner = mBinding.banner as Banner<String, HomeAdvBannerAdapter>

                //如果轮播数据个数为0，则赋值默认图给轮播
                if(goodsItem.items.size ==0 && goodsItem.defaultImg!=null){
                    // With no items but a default image, the carousel shows that one image and
                    // gets no click listener, since there is no item to dispatch.
                    bgUrlList.add(goodsItem.defaultImg)
                    //设置轮播背景图
                    ImageLoadUtils.loadImage(
                        mBinding.icon5, goodsItem.defaultImg
                    )

                    // Each selected page also becomes the background image in icon5; the listener
                    // captures bgUrlList, so the page position indexes straight into it.
                    banner.addOnPageChangeListener(object : OnPageChangeListener{
                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {

                        }

                        override fun onPageSelected(position: Int) {
                            //设置轮播背景图
                            ImageLoadUtils.loadImage(
                                mBinding.icon5, bgUrlList[position]
                            )
                        }

                        override fun onPageScrollStateChanged(state: Int) {

                        }

                    }
                    )
                    //初始化轮播
                    banner.addBannerLifecycleObserver(mActivity as AppCompatActivity)
                    banner.setIndicator(CircleIndicator(mActivity))
                    banner.setAdapter(HomeAdvBannerAdapter(bgUrlList))

                }else{
                    // Pages follow the order of goodsItem.items, so page n maps to both
                    // bgUrlList[n] and items[n]; for example three items give three pages, and
                    // tapping page 2 dispatches items[2].
                    bgUrlList.addAll(goodsItem.items.map { it.picture })
                    //设置轮播背景图
                    if (bgUrlList.isNotEmpty()) ImageLoadUtils.loadImage(
                        mBinding.icon5, bgUrlList[0]
                    )

                    banner.addOnPageChangeListener(object : OnPageChangeListener{
                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {

                        }

                        override fun onPageSelected(position: Int) {
                            //设置轮播背景图
                            ImageLoadUtils.loadImage(mBinding.icon5, bgUrlList[position])
                        }

                        override fun onPageScrollStateChanged(state: Int) {

                        }
                    }
                    )
                    //初始化轮播
                    banner.addBannerLifecycleObserver(mActivity as AppCompatActivity)
                    banner.setIndicator(CircleIndicator(mActivity))
                    banner.setAdapter(HomeAdvBannerAdapter(bgUrlList))

                    //轮播图的点击事件
                    banner.setOnBannerListener { _, position ->
                        GoodsNavigator.dispatchGoodsItem(banner.context, goodsItem.items[position])
                    }
                }
            }
            //左侧浮标
            else if(goodsItem.position == "appMainPageLeftTop"){
                //判空
                if(goodsItem.emptyData == 0) {
                    // Only the first item of the left float is used: its picture goes into icon8
                    // and a tap dispatches that same item.
                    ImageLoadUtils.loadImage(mBinding.icon8, goodsItem.items[0].picture)

                    mBinding.icon8.setOnClickListener {
                        GoodsNavigator.dispatchGoodsItem(this.context, goodsItem.items[0])
                    }
                }

            }
            //右侧浮标
            else if(goodsItem.position == "bothMainPageFloat"){
                //判空
                if(goodsItem.emptyData != 0){
                    // Any non-zero emptyData hides the right float container and moves on to the
                    // next slot.
                    mBinding.frameContent.visibility = View.GONE
                    continue
                }

                mBinding.frameContent.visibility = View.VISIBLE

                val url = goodsItem.items[0].picture
                // URLs ending in gif are loaded by Glide as animated GIFs with every disk cache
                // strategy; any other URL goes through ImageLoadUtils.
                if(url.endsWith("gif")){
                    Glide.with(MyApp.getInstance())
                    .asGif()
                    .load(goodsItem.items[0].picture)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mBinding.icon1)
                }
                else  ImageLoadUtils.loadImage(mBinding.icon1, goodsItem.items[0].picture)

                mBinding.frameContent.setOnClickListener {
                    GoodsNavigator.dispatchGoodsItem(this.context, goodsItem.items[0])
                }
            }
            //吸顶栏
            else if(goodsItem.position == "appCeiling"){
                //判空
                if(goodsItem.emptyData != 1){

                    // A filled ceiling slot makes the bar clickable and sets aiSwitchFlag, which
                    // handleEvent checks before showing the bar again; an empty slot hides the bar
                    // and leaves the flag as it was.
                    mBinding.relativeLayout1.setOnClickListener {
                        GoodsNavigator.dispatchGoodsItem(this.context, goodsItem.items[0])
                    }

                    //允许打开AI
                    viewModel.aiSwitchFlag.value = true

                    ImageLoadUtils.loadImage(
                        mBinding.icon2,
                        goodsItem.items[0].picture
                    )

                    // Tapping icon3 requests the camera permission with request code 1.
                    mBinding.icon3.clickWithTrigger(1000L) {
                        requestPermissions(permissions, 1)
                    }
                }
                else mBinding.relativeLayout1.visibility=View.GONE

            }
            else if(goodsItem.position == "appMainPageSecondFloor"){
                //开启二楼
                if(goodsItem.emptyData == 1){
                    // An empty second-floor slot turns off the two-level pull and leaves
                    // currentGoods unchanged.
                    mBinding.twoLevelHeader.setEnableTwoLevel(false)
                }else{
                    //存储一下二楼数据
                    viewModel.currentGoods.value = goodsItem

                    // The stored goods are read back by the two-level listener in initView, which
                    // opens items[0] after the pull. With items, the header shows the first
                    // picture and the two-level pull is on; without items, it shows the default
                    // image and the pull stays off.
                    if (goodsItem.items != null && goodsItem.items.size > 0) {
                        //如果有二楼数据，则设为启用二楼刷新
                        mBinding.twoLevelHeader.setEnableTwoLevel(true)
                        ImageLoadUtils.loadImage(
                            mBinding.avatarImage,
                            goodsItem.items[0].picture
                        )
                    } else {
                        //无二楼数据
                        mBinding.twoLevelHeader.setEnableTwoLevel(false)

                        //设置默认的二楼
                        ImageLoadUtils.loadImage(
                            mBinding.avatarImage, goodsItem.defaultImg
                        )
                    }
                }
            }
        }
    }




    /**
     * withCountDown is true for the automatic show from the aiHome observer and false for a tap on
     * icon6. The automatic path returns when type is below 1, and the tapped path returns when
     * userAuth is non-zero, so a tap only shows the prompt to users whose userAuth is 0.
     */
    private fun showAiPopup(aiHomeData:AiHome,withCountDown:Boolean){
        if(withCountDown){
            if(aiHomeData.type<1) return
        } else if(aiHomeData.userAuth != 0 )return

        val head = aiPopup.contentView.findViewById<ImageView>(R.id.ivHead)
        // The head image is reloaded as an animated GIF on every show.
        Glide.with(mContext)
            .asGif()
            .load(R.mipmap.ic_ai_gif_2)
            .into(head)

        val container = aiPopup.contentView.findViewById<LinearLayout>(R.id.llContent1)
        val text = aiPopup.contentView.findViewById<TextView>(R.id.tvContent2)

        // Type 1 shows the llContent1 block and hides the text. Any other type, which the guard
        // above limits to 2 and up, shows a line made of value plus a blue suffix.
        if(withCountDown) {
            if (aiHomeData.type == 1) {
                container.visibility = View.VISIBLE
                text.visibility = View.GONE
            } else {
                container.visibility = View.GONE
                text.visibility = View.VISIBLE
                val builder = SpannableStringBuilder().apply {
                    append(SpanUtils.colorText(aiHomeData.value, Color.parseColor("#374151")))
                    // Only types 9, 10, 11 and 12 give the suffix a click action, each opening its
                    // own screen; for 2 to 6 and any other type the suffix is coloured text only.
                    when (aiHomeData.type) {
                        2,3,4,5,6->{
                            append(SpanUtils.colorText("查看详情>>", Color.parseColor("#0F6FFF")))
                        }
                        9, 10 -> {
                            val span1 = SpanUtils.colorText("立即还款>>", Color.parseColor("#0F6FFF"))
                            SpanUtils.applySpan(span1, object : NoUnderlineSpan() {
                                override fun onClick(widget: View) {
                                    YYGBTActivity.start(mContext)
                                }
                            })
                            append(span1)
                        }
                        11->{
                            val span1 = SpanUtils.colorText("立即设置>>", Color.parseColor("#0F6FFF"))
                            SpanUtils.applySpan(span1, object : NoUnderlineSpan() {
                                override fun onClick(widget: View) {
                                    PayPsdVerifyActivity.start6(mContext,1)
                                }
                            })
                            append(span1)
                        }
                        12->{
                            val span1 = SpanUtils.colorText("查看详情>>", Color.parseColor("#0F6FFF"))
                            SpanUtils.applySpan(span1, object : NoUnderlineSpan() {
                                override fun onClick(widget: View) {
                                    MeansActivity.startWithTab(mContext,5)
                                }
                            })
                            append(span1)
                        }
                        else->{
                            append(SpanUtils.colorText("快来瞧一瞧吧>>", Color.parseColor("#0F6FFF")))
                        }
                    }

                }
                text.text = builder
                // LinkMovementMethod is what lets the clickable spans in the text receive taps.
                text.movementMethod = LinkMovementMethod.getInstance()
            }
        }else{
            // The tapped path shows userAuthValue followed by a blue suffix that has no click
            // action of its own.
            container.visibility = View.GONE
            text.visibility = View.VISIBLE
            val builder = SpannableStringBuilder().apply {
                append(SpanUtils.colorText(aiHomeData.userAuthValue,Color.parseColor("#374151")))
                append(SpanUtils.colorText("去认证>>",Color.parseColor("#0F6FFF")))
            }
            text.text = builder
        }
        // While a host view model from MainActivity exists, the popup content's alpha follows its
        // statusFlag: true gives 0 and false gives 1. Observers this fragment added earlier are
        // removed first so repeated shows do not stack them, and the current value is also applied
        // right after subscribing.
        if (mainHost != null) {
            mainHost?.statusFlag?.removeObservers(this)
            mainHost?.statusFlag?.observe(this){
                if (it) {
                    app.common.StatusBarHelper.getInstance().setAlpha(aiPopup.contentView, 0f)
                }
                else{
                    app.common.StatusBarHelper.getInstance().setAlpha(aiPopup.contentView, 1f)
                }
            }
            val status = mainHost?.statusFlag?.value == true
            if(status) {
                app.common.StatusBarHelper.getInstance().setAlpha(aiPopup.contentView, 0f)
            }
            else{
                app.common.StatusBarHelper.getInstance().setAlpha(aiPopup.contentView, 1f)
            }
        }

        // Anchored under icon6 and shifted 210dp left and 22dp up; at density 3 that is an offset
        // of -630 by -66 pixels.
        aiPopup.showAsDropDown(
            mBinding.icon6,
            -app.util2.DensityUtil.dpToPx(mContext,210f),
            -app.util2.DensityUtil.dpToPx(mContext,22f)
        )

        // Auto close only applies on the automatic path when isAutoClose is 1; autoCloseSeconds is
        // turned into milliseconds, so a value of 5 dismisses after 5000 ms.
        if(withCountDown && aiHomeData.isAutoClose == 1) {
            Handler(Looper.getMainLooper()).postDelayed({
                aiPopup.dismiss()
            }, aiHomeData.autoCloseSeconds * 1000L)
        }
    }

    //---- AI模块 ----
    private var loadingDialog: OftenTypeDialog? = null
    /**
     * Each dialog field keeps the last instance so that its show method can dismiss it before
     * creating a new one.
     */
    private var guideDialog: OrderNumberDialog? = null
    private var tipDialog: StatisticsTypeDialog? = null


    //预留的间距
    private var gap5:Int = 0
    /**
     * gap5 and gap80 are filled in initGaps from 6dp and 80dp.
     */
    private var gap80:Int = 0

    //初始化适配器
    private var titles:MutableList<String> = mutableListOf()
    /**
     * titles, fragments and categoryIds are parallel lists: index n in each describes the same
     * tab, and the indicator adapter reads titles by that index.
     */
    private var fragments:MutableList<Fragment> = mutableListOf()
    private var categoryIds:MutableList<Int> = mutableListOf()

    //创建适配器
    private fun loadCategories(){
        // All three lists are cleared and rebuilt together so they keep the same length. Index 0
        // is always the recommend tab with category id -1, followed by one tab per category in the
        // order received; two categories give three entries in each list.
        categoryIds.clear()
        titles.clear()
        fragments.clear()
        fragments.add(
            HomeNewsRecommendFragment.newInstance()
        )
        titles.add("首页")
        categoryIds.add(-1)
        //填入新的数据
        viewModel.categoryTitles.value?.let {
            for (index in it.indices) {
                val category = HomeChildFragment.newInstance(it[index].id.orZero())
                fragments.add(category)
                titles.add(it[index].name.orEmptyString())
                categoryIds.add(it[index].id.orZero())
            }
        }
        // Needs initPager to have run, as pagerAdapter is only set there. The navigator is then
        // told that the count changed, and every rebuild is followed by a goods list load.
        pagerAdapter!!.setData(fragments, titles,categoryIds)
        mBinding.magicIndicator.navigator.notifyDataSetChanged()
        viewModel.loadGoodsList()
    }

    /**
     * Overdue loans take priority over loans about to expire: kind is 2 when overdueNumber > 0,
     * otherwise 1 when expireNumber > 0, otherwise 0, which hides the reminder row.
     */
    private fun showOverdueRemind(kbyRemind: KbyRemind) {

        //借款逾期
        val overdueSize:Int
        val overdueAmount:Double
        var kind: Int
        if (kbyRemind.overdueNumber > 0) {
            overdueSize = kbyRemind.overdueNumber
            overdueAmount = kbyRemind.overdueAmount
            //已逾期
            kind = 2
        } else if (kbyRemind.expireNumber > 0) {
            overdueSize = kbyRemind.expireNumber
            overdueAmount = kbyRemind.expireAmount
            //即将到期
            kind = 1
        } else {
            overdueSize = 0
            overdueAmount = 0.0
            kind = 0
        }

        if (kind > 0) {
            // The line is assembled as white count text, an orange amount formatted by
            // PriceFormatter, a white unit, then an orange status; for example 2 overdue orders
            // show the count sentence with 2, the amount, then the overdue status.
            val baseBuilder = SpannableStringBuilder()

            //[您有]
            var span = SpannableStringBuilder().apply {
                append("您有")
                append("" + overdueSize)
                append("笔惠采白条款订单，共")
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFFFFF")),
                    0,
                    this.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            baseBuilder.append(span)

            //金额
            span = SpannableStringBuilder(PriceFormatter.formatPrice(overdueAmount)).apply {
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF8933")),
                    0,
                    this.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            baseBuilder.append(span)

            span = SpannableStringBuilder("元").apply {
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFFFFF")),
                    0,
                    this.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            baseBuilder.append(span)

            val secondBuilder = SpannableStringBuilder()

            //即将到期
            if (kind == 1) {
                secondBuilder.append("即将到期")
            }
            //已逾期
            else if (kind == 2) {
                secondBuilder.append("已逾期 ")
            }

            // The status span covers whatever the branch above appended; kind is 1 or 2 here, so
            // one of the two branches always runs.
            secondBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF8933")),
                0,
                secondBuilder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            baseBuilder.append(secondBuilder)
            mBinding.linearLayout10.visibility = View.VISIBLE
            mBinding.subTitleText2.text = baseBuilder
        } else {
            mBinding.linearLayout10.visibility = View.GONE
        }
    }

    /**
     * Dismissing the previous instance before creating a new one keeps at most one dialog of each
     * type open from these helpers.
     */
    private fun showLoadingDialog(){
        loadingDialog?.dismiss()
        loadingDialog = OftenTypeDialog(mActivity)
        loadingDialog?.show()
    }

    private fun showGuideDialog(){
        guideDialog?.dismiss()
        guideDialog = OrderNumberDialog(mActivity)
        guideDialog?.show()
    }

    private fun showTipDialog(){
        tipDialog?.dismiss()
        tipDialog = StatisticsTypeDialog(mActivity)
        tipDialog?.show()
    }


    /**
     * While an activity window is available, the title box is pinned to its expanded layout values
     * and the three title views show the activity title; otherwise the top layout is hidden. Needs
     * initView to have set leftParam and menuParam.
     */
    fun updateTitleStyle() {
        if (ActiveTimeManager.getInstance().isActivityAvailable()) {
            mBinding.topLayout.visibility = View.VISIBLE
            leftParam!!.topMargin=leftTopStatusValue.toInt()
            mBinding.icon8.layoutParams=leftParam
            menuParam!!.topMargin=leftMarginTop.toInt()
            menuParam!!.width = usingDIp.toInt()
            mBinding.menuLayout.layoutParams=menuParam

            mBinding.titleText.text = ActiveTimeManager.getInstance().getActiveTime().title
            mBinding.tagText2.text = ActiveTimeManager.getInstance().getActiveTime().title
            mBinding.subTitleText1.text = ActiveTimeManager.getInstance().getActiveTime().title
        } else {
            mBinding.topLayout.visibility = View.GONE
        }
    }


    /**
     * Reloads from the first tab. Index 1 also puts the load view in its empty state until
     * categoryTitles arrives, while the pull-to-refresh path passes 2 and keeps the current
     * content. Category titles are requested with the arguments 1 and -1, and the reminder is
     * reloaded.
     */
    fun switchTab(index:Int){

        if (index == 1) {
            mBinding.loadView.showEmpty()
        }
        mBinding.viewPager.setCurrentItem(0, false)
        viewModel.loadCategoryTitles(1, -1)
        viewModel.loadKbyRemind()
    }



    /**
     * Set in initView only when the host is MainActivity; showAiPopup uses it to follow the status
     * flag.
     */
    private var mainHost: TicketStatusViewModel? = null

    /**
     * Looks up the host again on each call instead of reading mainHost, and gives null outside
     * MainActivity.
     */
    private fun findMainHost(): TicketStatusViewModel? {
        val ac = activity
        if (ac is MainActivity) {
            return ac.getHomeViewModel()
        }
        return null
    }
    /**
     * Returns 0 when the context is null.
     */
    fun getScreenWidth(context: Context?): Int {
        val activity = context
        return activity?.resources?.displayMetrics?.widthPixels ?: 0
    }

    /**
     * Converts the two spacings once, using the density of the fragment's context.
     */
    private fun initGaps() {
        gap5 = DensityUtils.dp2px(context, 6f)
        gap80 = DensityUtils.dp2px(context, 80f)
    }

    private fun observeViewModel(){
        viewModel.run {
            categoryTitles.observe(this@HomeFragment) {
                // isNullOrEmpty treats a null list and an empty list alike as a failed load and
                // shows the error state; otherwise the tabs are rebuilt.
                when (it.isNullOrEmpty()) {
                    true -> {
                        mBinding.loadView.showError()
                    }

                    else -> {
                        mBinding.loadView.showContent()
                        loadCategories()
                    }
                }
            }
            kbyRemind.observe(this@HomeFragment) {
                if (it != null) {
                    showOverdueRemind(it)
                }
            }
            goodsList.observe(this@HomeFragment){
                if(it!=null) {
                    renderGoods(it)
                }
            }
            aiHome.observe(this@HomeFragment){
                if(it!=null){
                    showAiPopup(it,true)
                }
            }
            // Only the value 1 shows the AI entry and calls loadAiHome, whose result reaches the
            // aiHome observer above and shows the popup automatically.
            aiSwitchValue.observe(this@HomeFragment){
                //有小红点时显示入口并获取AI数据，否则隐藏
                if(it==1){
                    mBinding.icon6.visibility=View.VISIBLE
                    viewModel.loadAiHome()
                }else{
                    mBinding.icon6.visibility=View.GONE
                }
            }


        }
    }

    private fun initIndicator(){
        val commonNavigator = CommonNavigator(mActivity)
        // getCount() returns titles.size live, so the navigator picks up the lists rebuilt in
        // loadCategories.
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            // Each title view inflates its own layout, and tapping it moves the pager to the same
            // index.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(mActivity)
                // load custom layout
                commonPagerTitleView.setContentView(R.layout.item_magicindicator)
                val label = commonPagerTitleView.findViewById<TextView>(R.id.tv_label)
                val labelLine = commonPagerTitleView.findViewById<ImageView>(R.id.label_line)
                label.text = titles[index]

                commonPagerTitleView.setOnPagerTitleChangeListener(
                    TitleChangeListener(
                        label,
                        labelLine
                    )
                )
                commonPagerTitleView.setOnClickListener { mBinding.viewPager.currentItem = index }
                return commonPagerTitleView
            }

            // No indicator is drawn; TitleChangeListener shows the selected state with its line
            // image instead.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        })
        mBinding.magicIndicator.navigator = commonNavigator
        // Binding links the pager's scroll and selection to the navigator, so the titles follow
        // swipes.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the BadgeHolder created in initView.
        helper?.unregisterBus()
    }

    override fun onResume() {
        super.onResume()
    }


    override fun handleEvent(message: EventMessage<Any>) {
        super.handleEvent(message)
        // Codes not listed are ignored here once the base class has handled the message.
        when (message.code) {
            1001 -> {
                // For 1001 the data must be a Boolean or the cast throws. true shows the ceiling
                // bar only if the appCeiling slot set aiSwitchFlag; false hides it.
                val info: Boolean = message.data as Boolean
                if (info) {
                    if (viewModel.aiSwitchFlag.value == true)
                        mBinding.relativeLayout1.visibility = View.VISIBLE
                } else {
                    mBinding.relativeLayout1.visibility = View.GONE
                }
            }
            1002 -> {
                // 1002 expands the app bar, and 1003 reapplies updateTitleStyle.
                mBinding.appBar.setExpanded(true)
            }
            1003 -> {
                updateTitleStyle()
            }
        }
    }

    private fun initPager(){


        // Keeps one page on each side of the current one alive.
        mBinding.viewPager.offscreenPageLimit = 1
        // Using the child fragment manager ties the tab fragments to this fragment.
        pagerAdapter = FragmentTabAdapter(childFragmentManager)
        mBinding.viewPager.adapter = pagerAdapter

        mBinding.viewPager.addOnPageChangeListener(PageChangeListener())
    }

    override fun initView() {
        if (activity is MainActivity) {
            mainHost = (activity as MainActivity).getHomeViewModel()
        }
        // The divider takes the status bar height, so the content below it starts beneath the
        // status bar.
        mBinding.divider.layoutParams.apply {
            this.height = com.luck.picture.lib.tools.ScreenUtils.getStatusBarHeight(context)
        }.also {
            mBinding.divider.layoutParams = it
        }

        // These params objects are kept and changed in place by the scroll listener and
        // updateTitleStyle, then assigned back so the views lay out again.
        menuParam = mBinding.menuLayout.layoutParams as MarginLayoutParams
        leftParam = mBinding.icon8.layoutParams as MarginLayoutParams
        // icon8's initial top margin from the layout is the base that the scroll listener offsets.
        leftTopStatusValue = leftParam!!.topMargin.toFloat()

        menuMarginTop = DensityUtils.dp2pxF(mActivity, 4.5f)
        leftMarginTop = DensityUtils.dp2pxF(mActivity, 49f)
        // The expanded width is the screen width minus 30dp and the collapsed width is the screen
        // width minus 129dp; on a 1080px screen at density 3 these are 990px and 693px.
        usingDIp = getScreenWidth(mActivity) - DensityUtils.dp2pxF(mActivity, 30f)
        menuWidthStatusValue = getScreenWidth(mActivity) - DensityUtils.dp2pxF(mActivity, 129f)
        mBinding.loadView.setLoad(LoadStateHelper())
        // Retrying from the load view reloads in the same way as the first show.
        mBinding.loadView.setLoadRefresh {
            switchTab(1)
        }

        helper = BadgeHolder(context, mBinding.linearLayout)


        //点击跳转
        mBinding.menuLayout.clickWithTrigger(1000L) {
            HuntActivity.startHunt(mContext)
        }
        mBinding.icon9.clickWithTrigger(1000L) {
            HuntActivity.startHunt(mContext)
        }
        mBinding.icon4.clickWithTrigger(1000L) {
            GoodsNavigator.jump(mBinding.root.context,GoodsNavigator.TY_MESSAGE)
        }
        mBinding.subTitleText1.clickWithTrigger(1000L) {
        }

        initGaps()

        // Tapping the AI entry shows the popup in its non-automatic mode, and only once aiHome has
        // a value.
        mBinding.icon6.clickWithTrigger(1000L) {
            viewModel.aiHome.value?.let { showAiPopup(it, false) }
        }

        mBinding.icon10.clickWithTrigger(1000L) {
            GoodsNavigator.jump(mBinding.root.context,GoodsNavigator.TY_PAY_PAYACTIVITY)
        }


        //toolbar的滑动事件
        mBinding.appBar.addOnOffsetChangedListener(object : AppBarOffsetListener() {
            //标题栏透明度
            var alpha:Int = 0

            // i is the app bar offset: 0 when expanded and negative while collapsing. The title
            // top moves 1px per px scrolled, the title width shrinks 3px per px and icon8 moves
            // 0.5px per px, with the title values clamped at their collapsed values. At density 3,
            // an offset of -100 gives a top of 147 - 100 = 47px and a width of 990 - 300 = 690px,
            // which is raised to 693px.
            override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarOffsetListener.OffsetState?, i: Int) {
                //标题框随滑动上移
                var newTitleHeight = leftMarginTop + i
                //标题框随滑动变窄
                var newTitleWidth = usingDIp + i * 3f
                //左侧浮标随滑动上移
                val newLeftMargin = (leftTopStatusValue + i * 0.5).toFloat()

                //数值如果计算的稍微有点偏差导致小于
                if (newTitleWidth < menuWidthStatusValue) newTitleWidth = menuWidthStatusValue
                if (newTitleHeight < menuMarginTop) newTitleHeight = menuMarginTop

                if (newTitleWidth < menuWidthStatusValue) newTitleWidth = menuWidthStatusValue

                // While an activity is available, the scroll does not move the layout and the
                // expanded values are held, as in updateTitleStyle.
                if (ActiveTimeManager.getInstance().isActivityAvailable()) {
                    mBinding.topLayout.visibility = View.VISIBLE
                    leftParam!!.topMargin=leftTopStatusValue.toInt()
                    mBinding.icon8.layoutParams=leftParam
                    menuParam!!.topMargin=leftMarginTop.toInt()
                    menuParam!!.width = usingDIp.toInt()
                    mBinding.menuLayout.layoutParams=menuParam
                    mBinding.subTitleText1.text = ActiveTimeManager.getInstance().getActiveTime().title
                } else {
                    leftParam!!.topMargin=newLeftMargin.toInt()
                    mBinding.icon8.layoutParams=leftParam
                    menuParam!!.topMargin=newTitleHeight.toInt()
                    menuParam!!.width = newTitleWidth.toInt()
                    mBinding.menuLayout.layoutParams=menuParam
                }

                //判断标题栏滑动到顶部
                if (newTitleHeight.toInt() == menuMarginTop.toInt()) {
                    // Once the title top reaches its minimum, the toolbar and tab strip turn
                    // white; otherwise the toolbar is transparent over the grey strip.
                    mBinding.toolbar.setBackgroundColor(resources.getColor(R.color.white))
                    mBinding.magicIndicator.setBackgroundColor(resources.getColor(R.color.white))
                } else {
                    mBinding.toolbar.background = null
                    mBinding.magicIndicator.setBackgroundColor(resources.getColor(R.color.f2f3f5))
                }
                // The fully expanded and fully collapsed offsets override the choice above: offset
                // 0 forces the grey, transparent look, and an offset at or beyond totalScrollRange
                // forces white.
                if (i == 0) {
                    mBinding.magicIndicator.setBackgroundColor(resources.getColor(R.color.f2f3f5))
                    mBinding.toolbar.background = null
                } else if (abs(i) >= appBarLayout.totalScrollRange) {
                    alpha = 255
                    mBinding.magicIndicator.setBackgroundColor(resources.getColor(R.color.white))
                    mBinding.toolbar.setBackgroundColor(resources.getColor(R.color.white))
                }

            }
        })

        initPager()
        initIndicator()

        // Only pull-down refresh is used; load more is switched off.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setOnMultiListener(object : com.scwang.smart.refresh.layout.simple.SimpleMultiListener() {
            override fun onHeaderMoving(
                header: com.scwang.smart.refresh.layout.api.RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                // The toolbar and the carousel background fade as the header is pulled, reaching
                // alpha 0 at percent 1 and staying at 0 beyond it.
                mBinding.toolbar.alpha = 1 - min(percent, 1f)
                mBinding.icon5.alpha = 1 - min(percent, 1f)
                // The second-floor image follows the pull offset, starting 130dp down less its own
                // height, and is capped so its bottom stays inside the refresh layout.
                mBinding.avatarImage.translationY = min(
                    offset - mBinding.avatarImage.height + DensityUtils.dp2px(context, 130f),
                    mBinding.refreshLayout.layout.height - mBinding.avatarImage.height
                ).toFloat()
            }

            //刷新
            override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                //刷新UI和数据
                switchTab(2)
                // The refresh indicator closes after a fixed 2000 ms, whether or not the reloads
                // have finished.
                mBinding.refreshLayout.finishRefresh(2000)

                // Besides the tab data, a refresh also reloads the active time, the host
                // activity's popup data and the host status check.
                ActiveTimeManager.getInstance().fetchActiveTime()
                //主页的refresh
                if (mActivity is MainActivity) {
                    (mActivity as MainActivity).loadPopup(false, false)
                }
                findMainHost()?.checkStatus()

            }

            //加载更多
            override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                mBinding.refreshLayout.finishLoadMore(2000)
            }

            override fun onStateChanged(
                refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout,
                oldState: com.scwang.smart.refresh.layout.constant.RefreshState,
                newState: com.scwang.smart.refresh.layout.constant.RefreshState
            ) {
            }
        })

        //二楼
        mBinding.twoLevelHeader.setFloorRate(1.3f)
        // After a two-level pull, the header is closed 2000 ms later; if renderGoods stored
        // second-floor goods, their first item is then opened. The true result lets the header
        // open its second floor.
        mBinding.twoLevelHeader.setOnTwoLevelListener {
            mBinding.refreshLayout.layout.postDelayed({
                mBinding.twoLevelHeader.finishTwoLevel()
                mBinding.frameTop.animate().alpha(1f).setDuration(1000L)
                val item = viewModel.currentGoods.value
                if (item != null) {
                    mBinding.frameTop.animate().alpha(0f).setDuration(1L)
                    mBinding.avatarImage.animate().alpha(1f).setDuration(1L)
                    GoodsNavigator.dispatchGoodsItem(context, item.items[0])
                }
            }, 2000L)
            true
        }

        // Observers are attached before switchTab(1) and loadAiSwitch start the loads whose
        // results they render.
        updateTitleStyle()
        observeViewModel()

        switchTab(1)

        viewModel.loadAiSwitch()

    }

    override fun getLayoutId(): Int = R.layout.fragment_main_home

    override fun useEventBus()=true

    /**
     * The ceiling bar follows the scroll of the "首页" tab (event 1001), so it is hidden on the
     * category tabs.
     */
    inner class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            // Leaving the first tab hides the ceiling bar; coming back to it does not show the bar
            // again by itself.
            if (position != 0) {
                mBinding.relativeLayout1.visibility = View.GONE
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    /**
     * The selected title is bold and green with its line shown; the others are plain and grey.
     */
    inner class TitleChangeListener(private val label: TextView, private val labelLine: ImageView) :
        CommonPagerTitleView.OnPagerTitleChangeListener {
        /**
         * The label's bold and colour changes and the line's visibility are the only selection
         * feedback, since the navigator draws no indicator.
         */
        override fun onSelected(index: Int, totalCount: Int) {
            label.setTypeface(null, Typeface.BOLD)
            label.setTextColor(Color.parseColor("#3DBB2B"))
            labelLine.visibility = View.VISIBLE
        }

        override fun onDeselected(index: Int, totalCount: Int) {
            label.setTypeface(null, Typeface.NORMAL)
            label.setTextColor(Color.parseColor("#3B4047"))
            labelLine.visibility = View.GONE
        }

        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        }

        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        }
    }

}
