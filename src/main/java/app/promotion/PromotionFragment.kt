/*
 * Shows a promotion's goods as a paged, searchable list with a banner, a row of category tabs and
 * an optional row of promotion-type radio buttons. newInstance packs the promotion, a drug type
 * and an index into the arguments, and initView unpacks them, builds the tabs and radios, and sets
 * up the list. Each page request copies the search text and page number into the shared
 * queryParams map and asks HomeViewModel to load goods. Tabs, radios, the search box and the count
 * button all edit queryParams and then reload the list. The goodsPage observer hands the results
 * back as zero-based pages.
 */
package app.promotion

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.base.BaseMvvmFragment
import app.loadstate.TransparentLoadState
import app.home.banner.BannerImageAdapter2
import app.home.viewmodel.HomeViewModel
import app.ui.binding.CollapsingListBinding
import app.util.TimeUtils
import app.util.gone
import app.util.visible
import app.util2.DensityUtils
import app.util2.GoodsItemBinder
import app.shop.core.util.GoodsNavigator
import app.util2.PriceFormatter
import com.google.android.material.tabs.TabLayout
import com.gardevan.yyg.bean.base.AdvItem
import com.gardevan.yyg.bean.common.GoodsItem
import com.gardevan.yyg.bean.common.HomeUnit
import com.gardevan.yyg.bean.common.ThemeColor
import com.gardevan.yyg.bean.goods.Goods
import com.gardevan.yyg.dialog.MainBuyGoodsDialog
import com.gardevan.yyg.module.columncx.PromitionNewActivity
import com.gardevan.yyg.module.goods.GoodsDetailActivity
import com.hz.purchase.R
import app.framework.core.list.helper.ListDataHelper
import f.h.a.l.adapter.ItemViewHolder
import app.framework.core.ui.toast.ToastUtils2
import com.blankj.utilcode.util.KeyboardUtils
import com.google.gson.Gson

class PromotionFragment : BaseMvvmFragment<CollapsingListBinding, HomeViewModel>() {
    companion object {
        /**
         * 根据活动信息打开活动分类详情
         */
        fun newInstance(
            p: HomeUnit,
            drugType: Int,
            index: Int
        ): PromotionFragment {
            // Keys here must match the ones initView reads back.
            val args = Bundle().apply {
                putSerializable("promotionalBean", p)
                putInt("drugType", drugType)
                putInt("index", index)
            }
            return PromotionFragment().apply { arguments = args }
        }
    }

    private val tabTitles = listOf("全部", "成药", "中药饮片", "保健食品", "器械", "日化品")
    /**
     * Request parameters shared by every list load; tabs, radios and requestPage all write into
     * this map.
     */
    var queryParams: MutableMap<String, Any> = mutableMapOf()
    val bannerAdapter by lazy { BannerImageAdapter2(0) }
    /**
     * One-based page number of the latest request.
     */
    private var page = 1
    /**
     * Set in initView from the arguments; reading it earlier throws.
     */
    lateinit var promotion: HomeUnit


    /**
     * Parses the promotion params JSON. A showType of 0 hides the radio row. Otherwise each code
     * in the "type" array becomes a radio after a bold, pre-checked 全部 radio, with thin separators
     * between them. An empty string or a missing "type" leaves rgTabs untouched.
     */
    @SuppressLint("NewApi")
    private fun buildTypeRadios(url: String) {
        if (url.isNotEmpty()) {
            val map = Gson().fromJson(url, Map::class.java)
            // Gson turns JSON numbers in an untyped map into Double, so the value is read as
            // Number and truncated; e.g. 0.0 becomes 0 and hides the row.
            if ((map["showType"] as? Number)?.toInt() == 0) {
                mBinding.rgTabs.gone()
            } else {
                val value = map["type"]

                if (value != null) {
                    mBinding.rgTabs.removeAllViews()
                    // Gson gives JSON arrays as ArrayList, so "type" must be an array here; a
                    // non-array value fails the cast.
                    val list = value as ArrayList<*>
                    //“全部” RadioButton
                    RadioButton(activity).apply {
                        id = View.generateViewId() // 生成唯一ID
                        layoutParams = RadioGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        text = "全部"
                        buttonDrawable = null // 确保没有默认绘制
                        setTextAppearance(R.style.CustomRadioButtonStyle) // 应用自定义样式
                        setTextColor(ContextCompat.getColorStateList(mActivity, R.color.radio_button_promoiton))
                        isChecked = true
                        setTypeface(null, Typeface.BOLD)
                        setTextSize(14f)
                        mBinding.rgTabs.addView(this)

                    }
                    // Separator between 全部 and the first type radio uses 14dp margins; the ones
                    // between type radios use 10dp.
                    View(activity).apply {
                        // 创建单线条布局参数（宽度1dp，高度8dp）
                        layoutParams = LinearLayout.LayoutParams(
                            DensityUtils.dpToPx(activity, 1f), // 线条宽度（厚度）
                            DensityUtils.dpToPx(activity, 8f), // 线条高度（长度）
                        ).apply {
                            gravity = Gravity.CENTER_VERTICAL          // 垂直居中
                            marginStart = DensityUtils.dpToPx(activity, 14f)
                            marginEnd = DensityUtils.dpToPx(activity, 14f)
                        }

                        // 设置线条颜色
                        setBackgroundColor(Color.parseColor("#7fffffff"))
                        mBinding.rgTabs.addView(this)

                    }
                    list.indices.forEach { index ->
                        RadioButton(activity).apply {
                            id = View.generateViewId() // 生成唯一ID
                            layoutParams = RadioGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            buttonDrawable = null // 确保没有默认绘制
                            setTextAppearance(R.style.CustomRadioButtonStyle) // 应用自定义样式
                            setTextColor(ContextCompat.getColorStateList(mActivity, R.color.radio_button_promoiton))
                            setTypeface(null, Typeface.NORMAL)
                            setTextSize(14f)
                            // Codes 1 to 4 map to fixed labels; a button for any other code is
                            // built but never added to the group.
                            when ((list[index] as? Number)?.toInt()) {
                                1 -> {
                                    text = "新人特价"
                                    mBinding.rgTabs.addView(this)
                                }
                                2 -> {
                                    text = "首购优惠"
                                    mBinding.rgTabs.addView(this)
                                }
                                3 -> {
                                    text = "特价"
                                    mBinding.rgTabs.addView(this)
                                }
                                4 -> {
                                    text = "追溯码商品"
                                    mBinding.rgTabs.addView(this)
                                }
                            }
                            // A separator follows every entry but the last, e.g. type [1, 3] gives
                            // 全部 | 新人特价 | 特价.
                            if (index != list.size - 1) {
                                View(activity).apply {
                                    // 创建单线条布局参数（宽度1dp，高度8dp）
                                    layoutParams = LinearLayout.LayoutParams(
                                        DensityUtils.dpToPx(activity, 1f), // 线条宽度（厚度）
                                        DensityUtils.dpToPx(activity, 8f) // 线条高度（长度）
                                    ).apply {
                                        gravity = Gravity.CENTER_VERTICAL          // 垂直居中
                                        marginStart = DensityUtils.dpToPx(activity, 10f)
                                        marginEnd = DensityUtils.dpToPx(activity, 10f)
                                    }

                                    // 设置线条颜色
                                    setBackgroundColor(Color.parseColor("#7fffffff"))
                                    mBinding.rgTabs.addView(this)

                                }
                            }
                        }
                    }

                    // The whole params map, type list included, becomes the query, so a first load
                    // asks for every listed type.
                    queryParams.clear()
                    queryParams.putAll(map as Map<String, Any>)
                    mBinding.rgTabs.visible()


                    // Finds the checked radio by id, bolds it and turns its label back into a type
                    // code; because it matches on text, the labels here must equal those set
                    // above.
                    mBinding.rgTabs.setOnCheckedChangeListener { group, checkedId ->
                        // 选中项加粗，其余恢复常规字体
                        var title = "全部"
                        for (i in 0 until group.childCount) {
                            val radio = group.getChildAt(i) as? RadioButton
                            if (radio != null) {
                                if (radio.id == checkedId) {
                                    title = radio.text.toString()
                                    radio.setTypeface(null, Typeface.BOLD)
                                } else {
                                    radio.setTypeface(null, Typeface.NORMAL)
                                }
                            }
                        }
                        when (title) {
                            "全部" -> {
                                // value is the original parsed list, so 全部 asks for all configured
                                // types again.
                                queryParams["type"] = value
                            }

                            "新人特价" -> {
                                // A single-code array keeps the same shape as the full list.
                                queryParams["type"] = arrayOf(1)
                            }

                            "首购优惠" -> {
                                queryParams["type"] = arrayOf(2)
                            }

                            "特价" -> {
                                queryParams["type"] = arrayOf(3)
                            }

                            "追溯码商品" -> {
                                queryParams["type"] = arrayOf(4)
                            }
                        }
                        // reload goes through requestPage, which re-adds keywords and page number.
                        mBinding.listView.reload()
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_promotional_new

    /**
     * Only PromitionNewActivity supplies a theme colour; any other host gets null and the app bar
     * keeps its layout colour.
     */
    fun getThemeColor(): ThemeColor? {
        return if (activity is PromitionNewActivity) {
            (activity as PromitionNewActivity).selectedThemeColor
        } else {
            null
        }
    }

    fun setupListeners() {
        val themeColor = getThemeColor()

        // Only the app bar background takes the theme colour.
        themeColor?.let {
            mBinding.appBar.setBackgroundColor(it.getBackgroundColor())
        }
        // 防止快速重复点击
        var lastClickTime = 0L
        mBinding.tvCount.setOnClickListener {
            if (TimeUtils.currentTimeMillis() - lastClickTime > 1000L) {
                lastClickTime = TimeUtils.currentTimeMillis()
                mBinding.listView.reload()
                KeyboardUtils.hideSoftInput(mActivity)
            }
        }

        // Only the search IME action reloads and consumes the event; other actions return false.
        mBinding.etSearch.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mBinding.listView.reload()
                KeyboardUtils.hideSoftInput(mActivity)
                true
            } else {
                false
            }
        }
        // page holds the one-based number of the last request, so page - 1 gives back the
        // zero-based index that requestPage received. A null or empty result is reported as an
        // empty list with false and the empty-state text.
        viewModel.goodsPage.observe(this) {
            if (it.result != null && it.result.size > 0) {
                mBinding.listView.setRequestData(page - 1, it.result)
            } else {
                mBinding.listView.setRequestData(page - 1, ArrayList<GoodsItem>(), false, "暂无相关商品")
            }
        }
    }

    override fun initView() {
        // The cast fails if the fragment was not made through newInstance or the argument is
        // missing.
        promotion = arguments?.getSerializable("promotionalBean") as HomeUnit
        // getInt gives 0 when the key is absent, which matches the 全部 tab.
        val drugType = arguments?.getInt("drugType") ?: 0

        val index = arguments?.getInt("index")

        // Tab positions follow tabTitles, so position n stands for drugType n.
        mBinding.tabLayout.removeAllTabs()
        tabTitles.forEach { title ->
            mBinding.tabLayout.addTab(
                mBinding.tabLayout.newTab().setText(title)
            )
        }
        promotion.url?.let {
            viewModel.category.setValue(promotion.url)
        }
        // buildTypeRadios fills queryParams first, and then the property is replaced by a fresh
        // map parsed from the same JSON. The radio listener reads the property when it fires, so
        // it edits the new map.
        promotion.params?.let {
            if (it.isNotEmpty()) {
                buildTypeRadios(it)
                queryParams = Gson().fromJson(it, Map::class.java) as MutableMap<String, Any>
            }
        }
        // Set after the params are parsed, so it overrides any drugType in the JSON.
        queryParams["drugType"] = drugType
        // The first added tab is already selected. This selection runs before the tab listener is
        // added below, so it does not trigger a reload.
        if (drugType != 0) {
            mBinding.tabLayout.selectTab(
                mBinding.tabLayout.getTabAt(drugType)
            )
        }
        showBanners(promotion)
        // Banner positions index subTopic[0].items, the same list showBanners takes pictures from;
        // targetType 0 means a tap does nothing.
        bannerAdapter.setOnBannerListener { _, position ->
            val items = promotion.subTopic[0].items
            if (items[position].targetType == 0)
                return@setOnBannerListener
            GoodsNavigator.dispatchAdvItem(activity, items[position])
        }

        mBinding.listView.setEnableRefresh(true)
        mBinding.listView.setEnableLoadMore(true)
        // Custom layouts for the list's empty and failure states.
        mBinding.listView.setLoad(object : TransparentLoadState() {
            override fun getEmptyLayoutId(): Int = R.layout.layout_base_empty_special

            override fun getFailLayoutId(): Int = R.layout.layout_base_fail_119_active

        })
        mBinding.listView.setDataHelper(object : ListDataHelper() {
            // topicId is the zero-based page index from the list; e.g. 0 sends pageNumber 1.
            // Keywords are read from the search box on every request, so paging keeps the current
            // search.
            override fun requestPage(topicId: Int) {
                page = topicId + 1
                queryParams["keywords"] = mBinding.etSearch.text.toString()
                queryParams["pageNumber"] = page
                viewModel.loadGoods(queryParams)
            }

            override fun getItemType(viewType: Int): Int {
                return 0
            }

            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_goods_active_119
            }

            override fun bindView(holder: ItemViewHolder, index: Int, position: Int) {
                val item = mBinding.listView.getItem<GoodsItem>(position)
                GoodsItemBinder.bindGoodsItem(activity, holder, item)
                // Top spacer shows only above the first row.
                holder.findView<View>(R.id.v_top_span).setVisibility(if (position == 0) View.VISIBLE else View.GONE)

            }
        })
        mBinding.listView.showErrorAndReload()

        // Any child without its own case below, meaning anything but the add button and live
        // badge, opens the goods detail.
        mBinding.listView.adapter.setOnItemChildClickListener { adapter, view, position ->
            val goods: Goods = mBinding.listView.getItem<GoodsItem>(position)
            when (view.id) {
                R.id.iv_btn_add -> {
                    // Stock is checked before price type, so an out-of-stock item shows the stock
                    // message even when its price type would also block it. Only price type 0 with
                    // stock opens the buy dialog.
                    if (goods.quantity > 0 && PriceFormatter.getPriceType(goods.sellingPrice) == 0) {
                        activity?.let { MainBuyGoodsDialog(it, goods).show() }
                    } else if (goods.quantity <= 0) {
                        ToastUtils2.show(activity, "当前商品无库存")
                    } else if (PriceFormatter.getPriceType(goods.sellingPrice) == PriceFormatter.TYPE_ALLY) {
                        ToastUtils2.show(activity, "亲，加盟用户才有资格购买哟！")
                    } else {
                        ToastUtils2.show(activity, "此商品不能加入购物车")
                    }
                }

                R.id.llLiveStatus -> {
                    // Only a positive room id opens the live room; otherwise the tap does nothing.
                    if (goods.liveRoomId > 0) {
                        GoodsNavigator.openLiveRoom(activity, goods.liveRoomId.toString())
                    }
                }

                else -> GoodsDetailActivity.startWithGoods(activity, goods)
            }
        }

        mBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Clearing the search first means the reload for a new category sends empty
                // keywords.
                mBinding.etSearch.text.clear()
                // Position equals drugType because the tabs were added in tabTitles order.
                queryParams.put("drugType", tab.getPosition())
                mBinding.listView.reload()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        setupListeners()
    }

    /**
     * Hides the banner when there is no sub topic or the first one has no items; only subTopic[0]
     * supplies pictures.
     */
    fun showBanners(promotion: HomeUnit) {
        if (promotion.subTopic.isEmpty()) {
            mBinding.banner.visibility = View.GONE
            return
        }
        val list = promotion.subTopic[0].items.map { adv: AdvItem ->
            adv.picture
        }
        if (list.isNotEmpty()) {
            // The adapter is attached once and reused on later calls.
            if (mBinding.banner.adapter == null) {
                mBinding.banner.setAdapter(bannerAdapter)
            }
            mBinding.banner.visibility = View.VISIBLE
            bannerAdapter.setDatas(list as MutableList<Any>)
            bannerAdapter.notifyDataSetChanged()
        } else {
            mBinding.banner.visibility = View.GONE
        }
    }
}
