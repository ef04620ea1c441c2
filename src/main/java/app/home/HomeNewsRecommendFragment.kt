/*
 * Hosts the home recommendation list: a RecyclerView backed by MainPageAdapter over the view
 * model's goodsList, inside a refresh layout with a load-state view. initView wires the reload,
 * click and scroll listeners, builds the adapter, and then calls observeViewModel.
 * observeViewModel subscribes to loading, theme, page state and has-more values before asking for
 * the first refresh. Scrolling adds up an offset that shows or hides the back-to-top button and
 * posts event 1001. The button scrolls to the top and posts 1002.
 */
package app.home

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseMvvmFragment
import app.event.EventMessage
import app.event.EventPoster
import app.home.adapter.MainPageAdapter
import app.home.sale.HomeGoodsViewModel
import app.loadstate.LoadStateHelper
import app.ui.binding.RefreshListBinding
import app.util.TimeUtils
import app.util2.DensityUtils
import com.gardevan.yyg.bean.common.ThemeColor
import com.hz.purchase.R
import com.blankj.utilcode.util.ScreenUtils

/**
 * 新版首页
 **/
class HomeNewsRecommendFragment : BaseMvvmFragment<RefreshListBinding, HomeGoodsViewModel>() {
    companion object {
        val TAG: String = HomeNewsRecommendFragment::class.java.simpleName
        fun newInstance(): HomeNewsRecommendFragment {
            return HomeNewsRecommendFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_mains
    }

    private var newsAdapter: MainPageAdapter? = null

    override fun initView() {
        // With a height of 1920 the button appears once the list has scrolled 640 px.
        val threshold: Int = ScreenUtils.getAppScreenHeight() // 滚动超过该值的三分之一时显示回到顶部图标
        // Pull-to-refresh stays off, and load-more stays off until hasMoreData reports true.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadNextPage() }
        binding.loadView.setLoad(LoadStateHelper())
        binding.loadView.setLoadRefresh {
            // Load-more is finished before reloading so a pending footer does not stay open.
            binding.refreshLayout.finishLoadMore()
            viewModel.refresh()
        }
        binding.topImage.setOnClickListener(object : View.OnClickListener {
            // 用于检测两次点击的时间间隔
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                val lastClickTime = TimeUtils.currentTimeMillis()
                // The field starts at 0, so the first click always passes. Later clicks within
                // 1000 ms of the last accepted one are ignored.
                if (lastClickTime - this.lastClickTime > 1000) {
                    this.lastClickTime = TimeUtils.currentTimeMillis()
                    val iv: ImageView = v as ImageView
                    // 重置滑动位置
                    binding.recyclerView.smoothScrollToPosition(0)
                    EventPoster.post2(EventMessage.ofCode(1002))
                }
            }
        })
        binding.recyclerView
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // scrollOffset is a running sum of dy, so it can drift below zero. The check
                    // below treats any negative value as being at the top.
                    scrollOffset += dy
                    // 是否已滚动超过一屏
                    if (scrollOffset > DensityUtils.getScreenHeight(mActivity)) {
                        // Event 1001 is posted on every scroll callback, carrying true while the
                        // offset is past one screen height and false otherwise.
                        EventPoster.post2(
                            EventMessage.ofCodeAndData(
                                1001,
                                true
                            )
                        )
                    } else {
                        EventPoster.post2(
                            EventMessage.ofCodeAndData(
                                1001,
                                false
                            )
                        )
                    }
                    if (scrollOffset < 0 || scrollOffset < threshold / 3) {
                        binding.topImage.setVisibility(View.GONE)
                    } else {
                        binding.topImage.setVisibility(View.VISIBLE)
                    }
                    val s = "dy=$dy"
                    if (isLastItemVisible(
                            recyclerView
                        )
                    ) {
                        val str= "在底部$dy"
                    }
                }
            })
        // The adapter is given viewModel.goodsList itself, so it shows whatever that list holds
        // when notifyDataSetChanged runs after loading ends.
        newsAdapter = MainPageAdapter(mActivity, viewModel.goodsList, defaultTheme())
        val layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        layoutManager.setSmoothScrollbarEnabled(true)
        binding.recyclerView.adapter = newsAdapter
        binding.recyclerView.layoutManager = layoutManager
        // This must run after the adapter is created, because the observers update newsAdapter.
        observeViewModel()
    }

    /**
     * Fallback theme, used at start and whenever the view model's themeColor becomes null.
     */
    fun defaultTheme(): ThemeColor {
        val themeColor = ThemeColor()
        themeColor.backgroundColor = "#3DBB2B"
        themeColor.fontColor = "#F34444"
        return themeColor
    }


    /**
     * Returns true when the last adapter position is on screen. For example, with 10 items and
     * last visible position 9 it returns true. Layout managers other than LinearLayoutManager
     * report position 0, which counts only when there is a single item.
     */
    fun isLastItemVisible(recyclerView: RecyclerView?): Boolean {
        if (recyclerView == null) {
            return false
        }
        val layoutManager = recyclerView.layoutManager!!
        val itemCount = layoutManager.itemCount

        // 没有条目时视为已在底部
        if (itemCount == 0) return true

        val lastVisibleItemPosition =
            if (layoutManager is LinearLayoutManager) layoutManager.findLastVisibleItemPosition() else 0
        return lastVisibleItemPosition >= itemCount - 1
    }

    /**
     * 监听数据源变化
     */
    fun observeViewModel() {
        //列表加载完成时更新
        viewModel.loading.observe(this) { value ->
            if (!value) {
                // Both refresh and load-more are finished whenever loading turns false, whichever
                // one started it.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                if (newsAdapter != null) {
                    newsAdapter?.notifyDataSetChanged()
                }
            }
        }
        //获取颜色变化时执行更新
        viewModel.themeColor.observe(this) { themeColor ->
            if (themeColor != null) {
                if (newsAdapter != null) {
                    newsAdapter?.setThemeColor(themeColor)
                }
            } else {
                if (newsAdapter != null) {
                    newsAdapter!!.setThemeColor(defaultTheme())
                }
            }
        }
        //列表不为空
        //网络异常
        //加载网络异常
        viewModel.pageState.observe(this) { state ->
            if (state == 1) {
                // States 1 and 3 both show the list and 2 shows the no-network view. Any other
                // value leaves the load view as it is.
                binding.loadView.showContent()
            } else if (state == 2) {
                binding.loadView.showNoNet()
            } else if (state == 3) {
                // 3 is set once a page has loaded (HomeGoodsViewModel.appendGoods): show the list
                binding.loadView.showContent()
            }
        }
        viewModel.hasMoreData.observe(this) { hasMore ->
            if (hasMore) {
                binding.refreshLayout.setEnableLoadMore(true)
            } else {
                binding.refreshLayout.setEnableLoadMore(false)
            }
        }
        // The first load starts only after every observer is attached, so its results are not
        // missed.
        viewModel.refresh()
    }

    private var scrollOffset: Int = 0
    override fun onDestroy() {
        super.onDestroy()
        if (newsAdapter != null) {
            // Stops the adapter's flash-sale timer so it does not keep running after the fragment
            // is gone.
            newsAdapter!!.stopFlashSaleTimer()
        }
    }
}
