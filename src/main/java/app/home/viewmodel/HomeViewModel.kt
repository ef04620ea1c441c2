/*
 * Fetches the home screen's theme colours, layout units and a page of goods, and publishes each
 * result to its own LiveData for observers. Each load method fires one request and posts from its
 * callback, so results can arrive in any order. Every failure or non-"000000" code still posts a
 * value: colours fall back to fixed defaults, units become null and goods become an empty
 * PageResult.
 */
package app.home.viewmodel

import app.api.request.ApiRequests
import app.base.BaseViewModel
import app.http.callback.HttpCallback
import app.http.error.ErrorCode
import androidx.lifecycle.MutableLiveData
import com.gardevan.yyg.bean.base.PageResult
import com.gardevan.yyg.bean.base.ResponseData
import com.gardevan.yyg.bean.common.GoodsItem
import com.gardevan.yyg.bean.common.HomeUnit
import com.gardevan.yyg.bean.common.ThemeColor

class HomeViewModel : BaseViewModel() {

    val goodsPage: MutableLiveData<PageResult<GoodsItem>> = MutableLiveData()
    val homeUnits: MutableLiveData<List<HomeUnit>> = MutableLiveData()
    /**
     * Starts as an empty string, and loadGoods reads its current value as the request path, so it
     * should be set before goods are loaded.
     */
    val category: MutableLiveData<String> = MutableLiveData("")
    val themeColor = MutableLiveData<ThemeColor>()
    fun loadThemeColor() {
        ApiRequests.adPageInfo("promotional").execute(object : HttpCallback<ResponseData<ThemeColor>>() {
            override fun onFailure(err: ErrorCode) {
                // Uses the same fixed colours as the non-success branch below, so observers always
                // receive a ThemeColor, never null.
                themeColor.postValue(ThemeColor().apply { backgroundColor = "#3DBB2B";fontColor="#F34444" })
            }

            override fun onSuccess(actModel: ResponseData<ThemeColor>) {
                if (actModel.code == "000000") {
                    themeColor.postValue(actModel.content)
                } else {
                    themeColor.postValue(ThemeColor().apply {
                        backgroundColor = "#3DBB2B";fontColor="#F34444"})
                }
            }

        })
    }


    fun loadHomeUnits(flag: Boolean) {
        ApiRequests.fetchAdConfig("promotional").execute(object : HttpCallback<ResponseData<List<HomeUnit>>>() {
            override fun onFailure(err: ErrorCode) {
                // Null, not an empty list, marks a failed load, and a success code with null
                // content is treated the same way, so observers must handle null.
                homeUnits.postValue(null)
            }

            override fun onSuccess(data: ResponseData<List<HomeUnit>>) {
                if (data.code == "000000" && data.content != null) {
                    homeUnits.postValue(data.content)
                } else {
                    homeUnits.postValue(null)
                }
            }

        })
    }


    /**
     * A null map is sent as an empty mutable map, and a non-null map is cast to MutableMap before
     * the request is built.
     */
    fun loadGoods(map: Map<String, Any>?) {
        val value = category.value
        ApiRequests. postByPath(value,(map ?: mutableMapOf<String, Any>()) as MutableMap<String, Any>).execute(object : HttpCallback<ResponseData<PageResult<GoodsItem>>>() {
            override fun onFailure(err: ErrorCode) {
                goodsPage.postValue(PageResult())
            }

            override fun onSuccess(data: ResponseData<PageResult<GoodsItem>>) {
                if (data.code == "000000") {
                    goodsPage.postValue(data.content)
                } else {
                    goodsPage.postValue(PageResult())
                }
            }

        })
    }


}
