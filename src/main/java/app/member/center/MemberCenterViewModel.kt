/*
 * Loads member privileges, a card sale list, the user's own VIP cards and a card payment preview,
 * and publishes each result into its own MutableLiveData for observers. Each loader sends one
 * ApiRequests call with an HttpCallback; only a response whose code equals "000000" publishes its
 * content, while any other code or a failure publishes null, so observers must treat null as "no
 * data". The preview loader also sets previewSuccess after the preview value. LiveData.setValue
 * may only be called on the main thread, so these callbacks must be delivered there.
 */
package app.member.center

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData

import com.gardevan.yyg.bean.base.ResponseData
import com.gardevan.yyg.bean.supermember.MemberCenterBean
import com.gardevan.yyg.bean.supermember.MemberCenterCardBean
import com.gardevan.yyg.bean.supermember.VipCardPreview

import app.api.request.ApiRequests
import app.base.BaseViewModel
import app.http.callback.HttpCallback
import app.http.error.ErrorCode

/**
 * memberCenter and memberCenterDetail share a type but are filled from different requests, so
 * observe the one that matches the loader called.
 */
class MemberCenterViewModel : BaseViewModel() {

    //会员信息
    val memberCenter = MutableLiveData<MemberCenterBean>()

    //会员卡列表
    val memberCenterCard = MutableLiveData<MemberCenterCardBean>()

    //会员卡支付预览
    val vipCardPreview = MutableLiveData<VipCardPreview>()

    //会员卡详情
    val memberCenterDetail = MutableLiveData<MemberCenterBean>()

    //支付预览是否成功
    val previewSuccess = MutableLiveData<Boolean>()

    /**
     * 用户特权
     */
    fun loadMemberCenter() {
        // Repeated calls each start a new request, and whichever callback finishes last sets the
        // final value of memberCenter.
        ApiRequests.getUserPrivilege().execute(object :
            HttpCallback<ResponseData<MemberCenterBean>>() {

            override fun onFailure(err: ErrorCode) {
                memberCenter.setValue(null)
            }

            override fun onSuccess(responseData: ResponseData<MemberCenterBean>) {
                // The response code is compared as a string, so a numeric-looking value such as
                // "0" does not count as success.
                if (responseData.code == "000000") {
                    memberCenter.setValue(responseData.content)
                } else {
                    memberCenter.setValue(null)
                }
            }
        })
    }

    /**
     * 会员卡列表
     */
    fun loadMemberCenterCard(cardId: Int) {
        // cardId is passed unchanged to the request; this method does no validation and no range
        // check on it.
        ApiRequests.vipCardSale(cardId).execute(object : HttpCallback<ResponseData<MemberCenterCardBean>>() {
            override fun onFailure(err: ErrorCode) {
                memberCenterCard.setValue(null)
            }

            override fun onSuccess(responseData: ResponseData<MemberCenterCardBean>) {
                if (responseData.code == "000000") {
                    memberCenterCard.setValue(responseData.content)
                } else {
                    memberCenterCard.setValue(null)
                }
            }
        })
    }

    /**
     * 会员卡详情
     */
    @SuppressLint("NullSafeMutableLiveData")
    fun loadMemberCenterDetail() {
        // It reuses MemberCenterBean but writes only to memberCenterDetail, leaving memberCenter
        // untouched.
        ApiRequests.getMyVipCards().execute(object : HttpCallback<ResponseData<MemberCenterBean>>() {
            override fun onFailure(err: ErrorCode) {
                memberCenterDetail.setValue(null)
            }

            override fun onSuccess(responseData: ResponseData<MemberCenterBean>) {
                if (responseData.code == "000000") {
                    memberCenterDetail.setValue(responseData.content)
                } else {
                    memberCenterDetail.setValue(null)
                }
            }
        })
    }

    /**
     * 会员卡支付预览
     */
    fun loadVipCardPreview(cardId: Int, count: Int, autoRenew: Boolean) {
        // count and autoRenew are forwarded as given; a rejected combination comes back as a
        // non-success code and clears the preview.
        ApiRequests.getVipCardPayPreview(cardId, count, autoRenew).execute(object :
            HttpCallback<ResponseData<VipCardPreview>>() {
            override fun onFailure(err: ErrorCode) {
                vipCardPreview.setValue(null)
                // Clearing the preview before setting the flag keeps the two in step, so an
                // observer of previewSuccess that reads vipCardPreview never sees a stale preview.
                previewSuccess.setValue(false)
            }

            override fun onSuccess(responseData: ResponseData<VipCardPreview>) {
                if (responseData.code == "000000") {
                    vipCardPreview.setValue(responseData.content)
                    // The preview is set first, so vipCardPreview already holds the new content
                    // when an observer of previewSuccess sees true.
                    previewSuccess.setValue(true)
                } else {
                    vipCardPreview.setValue(null)
                    previewSuccess.setValue(false)
                }
            }
        })
    }

}
