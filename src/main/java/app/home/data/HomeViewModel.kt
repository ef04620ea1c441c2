/*
 * Holds home screen state as LiveData and fills it from network calls. Each load method enqueues
 * one ApiRequests call and, on a response with code "000000", publishes the content. Other codes
 * and failures set kbyRemind, categoryTitles and goodsList to null, while aiHome and aiSwitchValue
 * keep their previous value. The loads are independent of each other, and the goods load also
 * records a topic id.
 */
package app.home.data

import androidx.lifecycle.MutableLiveData
import app.api.request.ApiRequests
import app.base.BaseViewModel
import app.http.callback.HttpCallback
import app.http.error.ErrorCode
import com.blankj.utilcode.util.SPUtils
import com.efs.sdk.base.core.util.Log
import com.gardevan.yyg.bean.ai.AiHome
import com.gardevan.yyg.bean.base.ResponseData
import com.gardevan.yyg.bean.common.GoodsItem
import com.gardevan.yyg.bean.common.KbyRemind
import com.gardevan.yyg.bean.common.CategoryTitle
import com.gardevan.yyg.bean.home.HomeBottomGoodsListBean

class HomeViewModel : BaseViewModel() {

    val categoryTitles = MutableLiveData<List<CategoryTitle>?>()
    val goodsList = MutableLiveData<List<GoodsItem>?>()
    val homeBottomGoods = MutableLiveData<HomeBottomGoodsListBean?>()
    val kbyRemind = MutableLiveData<KbyRemind?>()
    /**
     * Holds -1 until a successful switch response arrives. A response that lacks the aiShowSwitch
     * key sets it to null.
     */
    val aiSwitchValue = MutableLiveData<Int?>(-1)
    val aiHome = MutableLiveData<AiHome?>()
    val aiSwitchFlag = MutableLiveData<Boolean?>()

    val currentGoods = MutableLiveData<GoodsItem?>()

    val topicId = MutableLiveData<Int?>()

    fun loadAiHome() {
        ApiRequests.messagePopWindow(1
        ).enqueue(object : HttpCallback<ResponseData<AiHome>>() {
            override fun onSuccess(responseData: ResponseData<AiHome>) {
                if (responseData.code == "000000") {
                    aiHome.value = responseData.content
                }
            }

            // Failure is ignored, so aiHome keeps whatever it held before.
            override fun onFailure(err: ErrorCode) {
            }
        })
    }

    fun loadAiSwitch() {
        ApiRequests.getSwitch().enqueue(object : HttpCallback<ResponseData<MutableMap<String, Int>>>() {

            override fun onSuccess(responseData: ResponseData<MutableMap<String, Int>>) {
                if (responseData.code == "000000") {
                    aiSwitchValue.value = responseData.content["aiShowSwitch"]
                }
            }

            override fun onFailure(err: ErrorCode) {
            }
        })
    }

    /**
     * 加载过期提醒
     */
    fun loadKbyRemind() {
        ApiRequests.getOverdueReminder().enqueue(object : HttpCallback<ResponseData<KbyRemind>>() {
            override fun onSuccess(responseData: ResponseData<KbyRemind>) {
                if (responseData.code == "000000") {
                    kbyRemind.value=responseData.content
                } else {
                    kbyRemind.value=null
                }
            }

            // Failure also resets the value to null, so a stale reminder is not kept.
            override fun onFailure(err: ErrorCode) {
                kbyRemind.value=null
            }
        })
    }
    /**
     * 加载商品分类标题
     */

    fun  loadCategoryTitles(categoryType :Int,page:Int) {

        ApiRequests.createGoodsCateLabelRequest(categoryType,page).enqueue(object : HttpCallback<ResponseData<List<CategoryTitle>>>() {
            override fun onSuccess(responseData: ResponseData<List<CategoryTitle>>) {
                if (responseData.code == "000000") {
                    // Unlike the other loaders, this one uses postValue, which queues the update
                    // to the main thread instead of setting it synchronously.
                    categoryTitles.postValue(responseData.content)
                } else {
                    categoryTitles.postValue(null)
                }
            }

            override fun onFailure(err: ErrorCode) {
                categoryTitles.postValue(null)
            }
        })
    }


    fun loadGoodsList() {
        ApiRequests.fetchAdConfig("appMainPageUnPagination").enqueue(object : HttpCallback<ResponseData<List<GoodsItem>>>() {
            override fun onSuccess(responseData: ResponseData<List<GoodsItem>>) {
                if (responseData.code == "000000") {
                    // goodsList is set before the topic scan, so observers get the list even when
                    // no item carries the recommend position.
                    goodsList.value = responseData.content
                    responseData.content.forEach {
                        // Every item at position appMainPageRecommendFor posts its id and writes
                        // it to SPUtils under "topicId". With several matches, the last one wins.
                        if(it.position=="appMainPageRecommendFor"){
                            topicId.postValue(it.id)
                            SPUtils.getInstance().put("topicId",it.id)
                            // postValue updates topicId later on the main thread, so this log may
                            // print the previous value.
                            Log.d("getHomeIndex", "topicId==${topicId.value}")
                        }
                    }
                } else {
                    goodsList.value=null
                }
            }

            override fun onFailure(err: ErrorCode) {
                goodsList.value=null
            }
        })
    }
}
