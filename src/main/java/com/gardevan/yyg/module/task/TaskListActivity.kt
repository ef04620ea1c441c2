/*
 * Shows a purchase-task screen: a looping banner of goods above a refreshable list of sale tasks,
 * each row with a countdown, up to three prize slots, a progress bar and a hint for the next
 * prize. Creation loads the banner, while the task list arrives through the list's data helper,
 * whose page requests all fetch the same whole list. A successful list load starts a repeating
 * timer whose ticks only rebind the rows, so every countdown is recomputed from the current clock
 * rather than stored. Row binding writes each task's sale status, which the button click handler
 * then reads to decide whether to open the goods list.
 */
package com.gardevan.yyg.module.task

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import app.api.request.ApiRequests
import app.purchase.adapter.GoodsBannerAdapter
import app.util2.DensityUtil
import app.util2.PriceFormatter
import app.shop.core.util.GoodsNavigator
import app.http.callback.HttpCallback
import app.http.error.ErrorCode
import f.h.a.l.adapter.ItemViewHolder
import app.framework.core.list.helper.ListDataHelper
import app.timer.CountDownHelper

import com.lornelio.xbase.xui.views.RefreshListView
import com.gardevan.yyg.base.BaseActivity
import com.gardevan.yyg.bean.base.ResponseData
import com.gardevan.yyg.bean.common.AdvUnit
import com.gardevan.yyg.bean.common.GoodsItem
import com.gardevan.yyg.bean.common.GoodsWords
import com.gardevan.yyg.bean.common.TaskItem
import com.gardevan.yyg.module.product.GoodListActivity
import com.gardevan.yyg.module.task.views.PrizeItemView
import com.gardevan.yyg.module.task.views.TaskListProgressView
import com.hz.purchase.R
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

import java.util.ArrayList

class TaskListActivity : BaseActivity() {
    companion object{


        /**
         * Opens the screen with a plain intent carrying no extras, so everything shown is fetched
         * after creation.
         */
        fun start(context: Context) {

            context.startActivity(Intent(context, TaskListActivity::class.java))
        }

    }

    /**
     * Set once in initViews and read by the network callbacks, click handlers and timer ticks; the
     * safe calls cover callbacks that run before it is assigned.
     */
    private var listView: RefreshListView? = null
    private var bannerView : Banner<GoodsItem, GoodsBannerAdapter>? = null

    /**
     * At most one timer is live: startCountdown cancels the held instance before replacing it, and
     * onDestroy cancels it.
     */
    private var countdownTimer: CountDownHelper?=null


    /**
     * The layout must be set before initViews looks up views; loadData runs last so its callback
     * finds bannerView assigned.
     */
    override fun initContentView(bundle: Bundle?) {
        setContentView(R.layout.activity_task_list)

        initViews()
        bindBackButton()

        loadData()
    }

    /**
     * Every outcome reaches updateBanner, with null on failure or a missing slot, so the banner is
     * hidden rather than left empty.
     */
    private fun loadBannerData(){
        ApiRequests.getAdByPageName("H5Sale").enqueue(object:HttpCallback<ResponseData<MutableMap<String, AdvUnit>>>(){
            override fun onFailure(err: ErrorCode) {

                updateBanner(null)
            }

            override fun onSuccess(data: ResponseData<MutableMap<String, AdvUnit>>) {
                // Needs the success code, a non-null content map and an "H5SaleBanner" entry; the
                // entry's items list may itself still be null.
                if(data.code == "000000" && data.content !=null && data.content!!.get("H5SaleBanner")!=null){

                    updateBanner(data.content!!.get("H5SaleBanner")?.items)
                }else{
                    updateBanner(null)
                }
            }

        })
    }

    /**
     * The page argument is ignored and an empty filter is sent, so each refresh replaces the whole
     * list at index 0.
     */
    private fun loadTaskList(){
        ApiRequests.getH5SalesList("").enqueue(object:HttpCallback<ResponseData<MutableList<TaskItem>>>(){
            override fun onFailure(err: ErrorCode) {
                // Passing null reports the failure to the list view, unlike a non-success code,
                // which passes an empty list.
                listView?.setRequestData(0, null)
            }

            override fun onSuccess(data: ResponseData<MutableList<TaskItem>>) {
                if(data.code == "000000"){
                    listView?.setRequestData(0, data.content)

                    // The response can arrive after the screen is gone; starting the timer then
                    // would keep refreshing a destroyed list.
                    if(!isDestroyed) {
                        startCountdown()
                    }
                }else{
                    listView?.setRequestData(0, ArrayList<TaskItem>())
                }
            }

        })
    }


    private fun loadData(){
        loadBannerData()
    }

    private fun bindBackButton(){
        findViewById<View>(R.id.iv_btn_back).setOnClickListener {
            this.finish()
        }
    }

    private fun initViews(){
        findViewById<TextView>(R.id.tv_title_center).text = "购买任务"

        bannerView  = findViewById(R.id.banner)
        val listView = findViewById<RefreshListView>(R.id.refresh_list)
        this.listView = listView
        listView?.let {lv->
            lv.setEnableRefresh(true)
            lv.setEnableLoadMore(false)

            // Every row shares one layout and type 0, and the helper only bridges list requests to
            // loadTaskList and rows to the binding below.
            lv.setDataHelper(object :ListDataHelper(){
                override fun requestPage(page: Int) {
                    loadTaskList()
                }

                override fun getItemLayout(itemType: Int): Int {
                    return R.layout.item_task_list
                }

                override fun getItemType(itemPosition: Int): Int {
                    return 0
                }

                override fun bindItem(holder: ItemViewHolder, itemType: Int, itemPosition: Int) {
                    val item = listView?.getItem<TaskItem>(itemPosition)
                    item?.let {
                        // A negative showStart is treated as not yet computed, so compute() runs
                        // before the prize slots read showStart and showCount.
                        if(item.showStart < 0){
                            item.compute()
                        }


                        // The spacer shows only above the first row, giving the list a top gap
                        // without doubling gaps between rows.
                        if(itemPosition == 0) {
                            holder.findView<View>(R.id.v_span).visibility = View.VISIBLE
                        }else{
                            holder.findView<View>(R.id.v_span).visibility = View.GONE
                        }

                        holder.setText2(R.id.tv_name, it.name)

                        // saleStatus: 2 = not started yet, 1 = running, 3 = ended
                        val tvBtnStatus = holder.findView<TextView>(R.id.tv_btn_status)
                        // Status is derived from the clock on every bind; because timer ticks
                        // rebind rows, a task moves from 2 to 1 to 3 without a reload.
                        if(System.currentTimeMillis() < item.saleStartDate){
                            item.saleStatus = 2
                            // Milliseconds become whole seconds by integer division, e.g.
                            // 90,061,500 ms ahead gives 90061 s.
                            bindCountdown(holder,((item.saleStartDate - System.currentTimeMillis()) / 1000).toInt())
                            holder.setText2(R.id.tv_time_status, "秒后开始")
                            tvBtnStatus.setText("活动待开始，敬请期待！")
                            tvBtnStatus.setBackgroundResource(R.drawable.bg_btn_task_2)


                            holder.findView<View>(R.id.ll_time).visibility = View.VISIBLE
                        }else if(System.currentTimeMillis() < item.saleEndDate){
                            item.saleStatus = 1
                            bindCountdown(holder,((item.saleEndDate - System.currentTimeMillis()) / 1000).toInt())
                            holder.setText2(R.id.tv_time_status, "秒后结束")

                            if(item.currentLevel<0) {
                                tvBtnStatus.setText("再来一单，冲任务！")
                                tvBtnStatus.setBackgroundResource(R.drawable.bg_btn_task_1)
                            }else{
                                tvBtnStatus.setText("再来一单，冲任务！")
                                tvBtnStatus.setBackgroundResource(R.drawable.bg_btn_task_1)
                            }

                            holder.findView<View>(R.id.ll_time).visibility = View.VISIBLE
                        }else{
                            item.saleStatus = 3
                            // An ended task shows zeros, but the whole time block is hidden below
                            // anyway.
                            bindCountdown(holder,0)
                            holder.setText2(R.id.tv_time_status, "秒后结束")
                            tvBtnStatus.setText("活动已结束")
                            tvBtnStatus.setBackgroundResource(R.drawable.bg_btn_task_3)


                            holder.findView<View>(R.id.ll_time).visibility = View.GONE
                        }

                        val tvTaskInfo = holder.findView<TextView>(R.id.tv_task_info)
                        if(TextUtils.isEmpty(item.description)){
                            tvTaskInfo.visibility = View.GONE
                        }else {
                            tvTaskInfo.visibility = View.VISIBLE
                            tvTaskInfo.setText("活动商品:"+item.description)
                        }

                        val item1 = holder.findView<PrizeItemView>(R.id.item_1)
                        val item2 = holder.findView<PrizeItemView>(R.id.item_2)
                        val item3 = holder.findView<PrizeItemView>(R.id.item_3)

                        // Slots fill from the right: with showCount 2 and showStart 4, item_2
                        // shows prize 4, item_3 prize 5 and item_1 stays invisible but keeps its
                        // space.
                        if(item.showCount == 0){
                            item1.visibility = View.INVISIBLE
                            item2.visibility = View.INVISIBLE
                            item3.visibility = View.INVISIBLE
                        } else if(item.showCount == 1){
                            item1.visibility = View.INVISIBLE
                            item2.visibility = View.INVISIBLE
                            item3.visibility = View.VISIBLE

                            item3.bindPrize(item,item.showStart)
                        }else if(item.showCount == 2){
                            item1.visibility = View.INVISIBLE
                            item2.visibility = View.VISIBLE
                            item3.visibility = View.VISIBLE

                            item2.bindPrize(item,item.showStart)
                            item3.bindPrize(item,item.showStart+1)
                        }else{
                            item1.visibility = View.VISIBLE
                            item2.visibility = View.VISIBLE
                            item3.visibility = View.VISIBLE

                            item1.bindPrize(item,item.showStart)
                            item2.bindPrize(item,item.showStart+1)
                            item3.bindPrize(item,item.showStart+2)
                        }


                        val progressView = holder.findView<TaskListProgressView>(R.id.progress_view)
                        progressView.updateProgress(item)


                        // At or past the last prize level there is no next target, so the hint is
                        // cleared; otherwise prize index currentLevel+1 is the target, so level -1
                        // points at prize 0.
                        if(item.currentLevel>=item.prize.size-1){
                            holder.setText2(R.id.tv_hint, "")
                        }else{
                            // Type 1 counts units: with target amount 5 and orderQuantity 3 it
                            // reads "2个"; other types format the shortfall of prizeAmount minus
                            // orderAmount as yuan.
                            holder.setText2(R.id.tv_hint, "再购买"+ (if(item.type==1)((item.prize.get(item.currentLevel+1).prizeAmount- item.orderQuantity)).toInt().toString()+"个" else (PriceFormatter.formatYuan(item.prize.get(item.currentLevel+1).prizeAmount-item.orderAmount))) +"，即可获得:【${item.prize.get(item.currentLevel+1).prizeName}x${item.prize.get(item.currentLevel+1).prizeQuantity}】")
                        }

                        // Registers the status button so its taps reach the child click listener
                        // rather than the row click.
                        holder.addChildClickListeners(R.id.tv_btn_status)
                    }
                }

            })
            lv.showErrorAndReload()


            // Any row tap opens the detail screen with the task id as text, whatever the sale
            // status.
            lv.adapter.setItemClickListener({adapter, view, position->
                val item = listView.getItem<TaskItem>(position)
                TaskDetailActivity.start(this, ""+item.id)
            })

            lv.adapter.setChildClickListener({adapter, view, position->
                val item = listView.getItem<TaskItem>(position)
                // saleStatus was written during binding, so only a task bound as running opens a
                // goods list filtered by its customized label.
                if(item.saleStatus == 1){
                    val goodsWords = GoodsWords()
                    goodsWords.columnType = 0
                    goodsWords.customizedLabel = item.customizedLabel
                    GoodListActivity.start(this, item.name, goodsWords)
                }
            })
        }
    }

    /**
     * Splits seconds into day, hour, minute and second by successive division, e.g. 90061 gives 1,
     * 1, 1, 1, shown as "01" each.
     */
    private fun bindCountdown(holder: ItemViewHolder, countdownSeconds: Int){
        var remaining = countdownSeconds
        val day = remaining / (24*60*60)
        remaining -= day * 24*60*60
        val hour = remaining/(60*60)
        remaining -= hour *60*60
        val minute = remaining / 60
        remaining -= minute *60
        val second = remaining

        holder.setText2(R.id.tv_day, twoDigits(day))
        holder.setText2(R.id.tv_hour, twoDigits(hour))
        holder.setText2(R.id.tv_minute, twoDigits(minute))
        holder.setText2(R.id.tv_second, twoDigits(second))
    }

    /**
     * Pads only single digits, e.g. 5 gives "05" while 123 stays "123"; negatives are below 10 and
     * also get a "0" prefix.
     */
    private fun twoDigits(num:Int):String{
        if(num<10){
            return "0"+num
        }else{
            return ""+num
        }
    }

    // Redraws the list every 800 ms so the countdowns tick; starts over after two hours
    private fun startCountdown(){
        // Cancelling first keeps a reload from stacking a second timer that would refresh the list
        // twice as often.
        countdownTimer?.cancel()
        countdownTimer = CountDownHelper()
        countdownTimer?.start(2 * 60 * 60 * 1000L, 800, object : CountDownHelper.TickListener {
            override fun onTick(remainTimestamp:Long) {
                listView?.refreshAdapter()
            }

            // Restarting on finish makes the two-hour run effectively endless until stopCountdown
            // cancels it.
            override fun onFinish() {

                startCountdown()
            }
        })
    }

    private fun stopCountdown(){
        countdownTimer?.cancel()
    }


    /**
     * Restyles the banner and replaces its adapter on each call, then hands it the data, which may
     * be null.
     */
    private fun updateBanner(banners : List<GoodsItem>?){
        bannerView?.let {banner->
            // Keep the banner at a 351:150 width-to-height ratio
            val lp = banner.layoutParams
            // Height is the screen width minus 24 dp of side margin, scaled by 150/351, e.g. 1080
            // px wide at density 3 gives (1080-72)*150/351 ≈ 430 px.
            lp.height = ((resources.displayMetrics.widthPixels.toFloat() - DensityUtil.dpToPx(activityContext,24f))*150/351).toInt()
            banner.layoutParams = lp

            banner.setIndicator(CircleIndicator(activityContext))
            banner.setIndicatorNormalColor(Color.parseColor("#F5F6F7"))
            banner.setIndicatorSelectedColor(Color.parseColor("#FF6934"))
            banner.setIndicatorHeight(
                DensityUtil.dpToPx(
                    activityContext,
                    6f
                ).toInt()
            )
            banner.setAdapter(GoodsBannerAdapter(activityContext))
            banner.isAutoLoop(true)
            banner.setLoopTime(3000)

            banner.setOnBannerListener{data, position ->  onBannerItemClick(data, position)}


            // The banner is visible only for a non-empty list; null or empty hides it.
            if(banners!=null) {
                banner.visibility = if (banners.size > 0) View.VISIBLE else View.GONE
            }else{
                banner.visibility = View.GONE
            }
            banner.setDatas(banners)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancels the timer so ticks stop refreshing the list after the screen is destroyed.
        stopCountdown()
    }

    private fun onBannerItemClick(item: Any?, position: Int) {
        // Banner data are GoodsItem entries, so the cast matches what setDatas received.
        GoodsNavigator.dispatchGoodsItem(activityContext, item as GoodsItem)
    }
}
