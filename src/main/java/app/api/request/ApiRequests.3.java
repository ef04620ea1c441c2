package app.api.request;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.common.HomeUnit;
import com.gardevan.yyg.bean.pay.PayPram;
import app.config.ApiConfig;
import app.config.AppConfig;
import app.util2.DeviceUtils;
import app.http.callback.ResponseConsumer;
import app.http.request.HttpRequest;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every method here only builds and configures an HttpRequest and returns it as a
 * ResponseConsumer; none of them sends it. Base URLs come from ApiConfig, and fixed values such as
 * channel and pageSize are set here.
 */
public class ApiRequests {

    /**
     * 获取商品浏览统计
     *
     * @param goodsId
     * @return
     */
    public static ResponseConsumer videoStatistics(int goodsId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.GET);
        request.setUrl(ApiConfig.goodsUrl + "goods/videoStatistics/" + goodsId);
        return request;
    }

    /**
     * 微信登录
     * @param code
     * @return
     */
    public static ResponseConsumer wechatLogin(String code) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.GET);
        // The code is placed in the path and followed by a fixed "/2" segment. The device
        // identifier goes as a parameter.
        request.setUrl(ApiConfig.baseUrl + "WeChatLogin/login/" + code + "/2");
        request.addParam("identifier", DeviceUtils.getDeviceId(MyApp.getInstance()));
        return request;
    }

    /**
     * 支付宝支付
     *
     * @param ids 订单id
     * @param addressId 订单号
     * @param totalPrice 合计金额
     * @param discount 支付优惠
     * @return
     */
    public static ResponseConsumer placeAliPayOrder(String ids, String addressId, double totalPrice, int discount) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.POST);
        request.setUrl(ApiConfig.orderUrl + "placeOrder/aliPay");
        request.addParam("channel", 1);
        request.addParam("orderId", ids);
        // The same totalPrice is sent twice, as payableAmount and as amount.
        request.addParam("payableAmount", totalPrice);
        // addressId is sent under orderNumber, and ids under orderId.
        request.addParam("orderNumber", addressId);
        request.addParam("version", 1);
        // The token is read from the app instance when the request is built, not when it is sent.
        request.addParam("token", MyApp.getInstance().getAppToken());
        request.addParam("amount", totalPrice);
        request.addParam("paymentDiscount", discount);
        return request;
    }

    public static ResponseConsumer barterConfirmInfo(int goodsId, int quantity) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.POST);
        request.setUrl(ApiConfig.orderUrl + "barterGoods/getBarterConfirmInfo");
        request.addParam("id", goodsId);
        request.addParam("quantity", quantity);
        return request;
    }

    /**
     * 微信绑定回调
     * @param code
     * @return
     */
    public static ResponseConsumer wechatBindCallback(String code) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.POST);
        request.setUrl(ApiConfig.baseUrl + "WeChatBind/callback");
        request.addParam("code", code);
        return request;
    }

    /**
     * 消息弹窗
     * @param type
     * @return
     */
    public static ResponseConsumer messagePopWindow(int type) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.GET);
        // type is followed by a fixed "/1" segment.
        request.setUrl(ApiConfig.baseUrl + "AiAssistant/messagePopWindow/" + type + "/1");
        return request;
    }

    /**
     * 优惠券列表弹出窗口
     * @param receive
     * @param status
     * @param thresholdSorting
     * @return
     */
    public static ResponseConsumer getCoupons(int receive, int status, int thresholdSorting) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.POST);
        request.setUrl(ApiConfig.baseUrl + "SendCoupon/getCoupons");
        request.addParam("receive", receive);
        request.addParam("status", status);
        request.addParam("thresholdSorting", thresholdSorting);
        return request;
    }

    /**
     * 凑单列表
     * @param pagerElement
     * @param goodsId
     * @param infoId
     * @param keyWords
     * @return
     */
    public static ResponseConsumer completeCombinationSaleList(int pagerElement, String goodsId, String infoId, String keyWords) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.POST);
        request.setUrl(ApiConfig.goodsUrl + "goods/completeCombinationSaleList");
        // pagerElement is zero-based; adding 1 makes the first page 1. Pages hold 10 items.
        request.addParam("pageNumber", pagerElement + 1);
        request.addParam("pageSize", 10);
        request.addParam("goodsId", goodsId);
        request.addParam("infoId", infoId);
        request.addParam("channel", 1);
        request.addParam("keyWords", keyWords);
        return request;
    }

    /**
     * 绑定微信
     * @param mobile
     * @param validateCode
     * @param thirdPartyInfo
     * @return
     */
    public static ResponseConsumer wechatBind(String mobile, String validateCode, Map<String, String> thirdPartyInfo) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.POST);
        request.setUrl(ApiConfig.baseUrl + "WeChatBind/bind");
        // The mobile number goes out as username and the validation code as password.
        request.addParam("username", mobile);
        request.addParam("password", validateCode);
        // With a null map the four third-party fields are left out entirely. A map missing a key
        // sends that field with a null value from Map.get.
        if (thirdPartyInfo != null) {
            request.addParam("openid", thirdPartyInfo.get("openid"));
            request.addParam("nickname", thirdPartyInfo.get("nickname"));
            request.addParam("profilePicture", thirdPartyInfo.get("profilePicture"));
            request.addParam("unionId", thirdPartyInfo.get("unionId"));
        }
        request.addParam("channel", 2);
        request.addParam("identifier", DeviceUtils.getDeviceId(MyApp.getInstance()));
        return request;
    }

    /**
     * 支付iou账单的支付宝支付
     * @param repaymentAmount
     * @param params
     * @return
     */
    public static ResponseConsumer aliIouRepaymentPay(double repaymentAmount, PayPram params) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.POST);
        request.setUrl(ApiConfig.orderUrl + "iouRepayment/aliIouRepaymentPay");
        // payChannel is fixed at 0 for this Alipay repayment.
        request.addParam("payChannel", 0);

        // params is dereferenced directly, so it must not be null.
        request.addParam("billNumber", params.billNumber);
        request.addParam("orderIdList", params.orderIdList);
        request.addParam("repaymentAmount", repaymentAmount);
        request.addParam("token", MyApp.getInstance().getAppToken());
        return request;
    }

    /**
     * 爆品确认订单
     * @param id
     * @param quantity
     * @param skuId
     * @param skuName
     * @return
     */
    public static ResponseConsumer explosiveProductsConfirmOrder(int id, int quantity, String skuId, String skuName) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.POST);
        request.setUrl(ApiConfig.baseUrl + "RedeemOurPoints/explosiveProductsConfirmOrder");
        request.addParam("goodsId", id);
        request.addParam("quantity", quantity);
        // TextUtils.isEmpty treats both null and "" as empty. In that case the goods id also
        // stands in as skuId and skuName is sent as an empty string.
        if (!TextUtils.isEmpty(skuId)) {
            request.addParam("skuId", skuId);
            request.addParam("skuName", skuName);
        } else {
            request.addParam("skuId", id);
            request.addParam("skuName", "");
        }
        return request;
    }

    /**
     * 用户Iou账户信息
     * @return
     */
    public static ResponseConsumer userIouInfo() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.GET);
        request.setUrl(ApiConfig.baseUrl + "IouPay/getUserIouInfo");
        return request;
    }

    /**
     * ai推广信息推荐
     * @return
     */
    public static ResponseConsumer aiPromotion() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.GET);
        request.setUrl(ApiConfig.baseUrl + "AiAssistant/promotion/2");
        return request;
    }

    /**
     * 优惠券领取
     * @return
     */
    public static ResponseConsumer receiveCoupon(List<Integer> pramList) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.POST);
        request.setUrl(ApiConfig.baseUrl + "ReceiveCoupon");
        // The id list is set as the request body rather than as named parameters.
        request.setBody(pramList);
        return request;
    }

    /**
     * 用户Iou账单列表
     * @return
     */
    public static ResponseConsumer userIouBillList(int pagerElement) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.GET);
        request.setUrl(ApiConfig.baseUrl + "IouPay/getUserIouBillList");
        // Zero-based pagerElement becomes a one-based page of 10.
        request.addParam("pageNumber", pagerElement + 1);
        request.addParam("pageSize", 10);
        return request;
    }

    /**
     * 查询物流轨迹
     * @return
     */
    public static ResponseConsumer queryTrajectory(String orderNumber) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.POST);
        request.setUrl(ApiConfig.baseUrl + "LogisticsDetails/queryTrajectory");
        request.addParam("orderNumber", orderNumber);
        return request;
    }

    /**
     * user Iou repayment log
     * @return
     */
    public static ResponseConsumer userIouRepaymentLog(String billNumber) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.GET);
        request.setUrl(ApiConfig.baseUrl + "IouPay/getUserIouRepaymentLog");
        // This always asks for the first page of 10. billNumber is sent under the name
        // repaymentNumber.
        request.addParam("pageNumber", 1);
        request.addParam("pageSize", 10);
        request.addParam("repaymentNumber", billNumber);
        return request;
    }

    /**
     * 阅读系统消息
     * @param type
     * @param messageId
     * @return
     */
    public static ResponseConsumer readSystemMessage(String type, String messageId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.GET);
        // Both values are joined into the path as given. A null becomes the text "null".
        request.setUrl(ApiConfig.baseUrl + "Message/readSystemMessage/" + type + "/" + messageId);
        return request;
    }

    /**
     * 全选或取消全选
     * @param selected
     * @return
     */
    public static ResponseConsumer updateShoppingCartSelectAll(boolean selected) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.GET);
        request.setBodyType(HttpRequest.BodyType.json);
        request.setUrl(ApiConfig.orderUrl + "userShoppingCart/updateShoppingCartSelectAll");
        // The boolean is sent as 1 for selected and 0 for not selected.
        request.addParam("selection", selected ? 1: 0);
        return request;
    }

    /**
     * 推送专场
     * @param id
     * @param pagerElement
     * @return
     */
    public static ResponseConsumer pushDiscountedGoodsPage(int id, int pagerElement) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.POST);
        request.setUrl(ApiConfig.orderUrl + "goodsPrice/getPushDiscountedGoodsIdPage");
        // id goes out as page, and pagerElement is passed as pageNumber unchanged.
        request.addParam("page", id);
        request.addParam("pageNumber", pagerElement);
        request.addParam("pageSize", 10);
        return request;
    }

    /**
     * 领券中心
     * @return
     */
    public static ResponseConsumer sendCouponCentre() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.POST);
        request.setUrl(ApiConfig.baseUrl + "SendCoupon/centre");
        // module is sent as the string "0", not a number.
        request.addParam("module", "0");
        return request;
    }

    /**
     * 红包弹窗
     * @return
     */
    public static ResponseConsumer redPacketPopup() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.POST);
        request.setUrl(ApiConfig.baseUrl + "popupWindow/redPacket");
        // Both values are fixed: page 0 and popup type 4.
        request.addParam("page", 0);
        request.addParam("popupWindowType", 4);
        return request;
    }

    /**
     * 注销
     * @param mobile
     * @return
     */
    public static ResponseConsumer logout(String mobile) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.DELETE);
        // The mobile number is the last path segment of a DELETE request.
        request.setUrl(ApiConfig.userUrl + "UserLogout/logout/" + mobile);
        return request;
    }

    /**
     * 根据订单号查询订单
     * @param orderNo
     * @return
     */
    public static ResponseConsumer userIouOrder(String orderNo) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.GET);
        request.setUrl(ApiConfig.baseUrl + "IouPay/getUserIouOrder/" + orderNo);
        return request;
    }

    /**
     * 标签列表
     * @return
     */
    public static ResponseConsumer contactTagList() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.GET);
        request.setUrl(ApiConfig.baseUrl + "ContactInfo/getTagList");
        return request;
    }

    /**
     * 校验是否中奖
     * @param id
     * @param code
     * @return
     */
    public static ResponseConsumer checkLuckyDraw(int id, String code) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.GET);
        // id and code become path segments in that order.
        request.setUrl(ApiConfig.baseUrl + "LuckyDraw/checkLuckyDraw/" + id + "/" + code);
        return request;
    }

    /**
     * ai订单推荐
     * @return
     */
    public static ResponseConsumer aiOrder(int channel, int type, int status) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.GET);
        request.setUrl(ApiConfig.baseUrl + "AiAssistant/getOrder/" + channel + "/" + type + "/" + status);
        return request;
    }

    /**
     * 购买优惠券下单
     * @param projectId
     * @return
     */
    public static ResponseConsumer buyCouponsPay(String projectId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.POST);
        request.setUrl(ApiConfig.orderUrl + "placeOrder/buyCouponsPay");
        // This sends the same id and channel 1 as buyCouponsPreview.
        request.addParam("id", projectId);
        request.addParam("channel", 1);
        return request;
    }

    /**
     * 公祭信息
     *
     * @return
     */
    public static ResponseConsumer publicSacrifice() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.GET);
        request.setUrl(ApiConfig.goodsUrl + "common/getPublicSacrifice");
        return request;
    }

    /**
     * 福袋记录
     * @param pagerElement
     * @return
     */
    public static ResponseConsumer bagRecord(int pagerElement) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.POST);
        request.setUrl(ApiConfig.baseUrl + "LuckyBag/getBagRecord");
        // Zero-based pagerElement becomes a one-based page of 10.
        request.addParam("pageNumber", pagerElement + 1);
        request.addParam("pageSize", 10);
        return request;
    }

    /**
     * user Iou repayment log
     * @return
     */
    public static ResponseConsumer userIouRepaymentLogByCycle(int pagerElement, String cycle) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.GET);
        request.setUrl(ApiConfig.baseUrl + "IouPay/getUserIouRepaymentLog");
        request.addParam("pageNumber", pagerElement + 1);
        request.addParam("pageSize", 10);
        // cycle is only sent when it is neither null nor empty. Otherwise the server gets no cycle
        // filter.
        if (!TextUtils.isEmpty(cycle)) {
            request.addParam("cycle", cycle);
        }
        return request;
    }

    /**
     * 广告页信息
     * @return
     */
    public static ResponseConsumer adPageInfo(String pageName) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.POST);
        request.setUrl(ApiConfig.goodsUrl + "ad/v2/pageInfo");
        request.addParam("pageName", pageName);
        request.addParam("clientType", 1);
        return request;
    }

    /**
     * 查询手机号
     *
     * @param mobile
     * @return
     */
    public static ResponseConsumer queryMobile(String mobile) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.POST);
        request.setUrl(ApiConfig.baseUrl + "UserLogin/queryMobile");
        request.addParam("userName", mobile);
        // The mobile number is sent as userName together with the configured companyLimited value.
        request.addParam("companyLimited", AppConfig.getCompanyLimited());
        return request;
    }

    /**
     * ai支付密码
     * @return
     */
    public static ResponseConsumer paymentPassword() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.GET);
        request.setUrl(ApiConfig.baseUrl + "AiAssistant/paymentPassword");
        return request;
    }

    /**
     * 获取支付信息
     * @param projectId
     * @return
     */
    public static ResponseConsumer buyCouponsPreview(String projectId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.POST);
        request.setUrl(ApiConfig.orderUrl + "placeOrder/buyCouponsPreview");
        // This sends the same id and channel 1 as buyCouponsPay.
        request.addParam("id", projectId);
        request.addParam("channel", 1);
        return request;
    }

    /**
     * 热搜词
     *
     * @return
     */
    public static ResponseConsumer hotWords() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.GET);
        request.setUrl(ApiConfig.searchUrl + "search/hotWords");
        return request;
    }

    /**
     * 搜索商品
     * @param bean
     * @param searchGoods
     * @return
     */
    public static ResponseConsumer searchGoods(HomeUnit bean, String searchGoods, int drugStatus, int isFirst, int pagerIndex) {
        // The URL path comes from bean, so bean must not be null. Its params string, when present,
        // is parsed as a JSON object and each entry is sent as a string parameter. A parse error
        // or a null value stops the loop and is ignored, so entries added before the failure stay
        // and later ones are dropped. The fixed search parameters below are always added after
        // these.
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.POST);
        request.setUrl(ApiConfig.homeUrl + bean.getUrl());
        if (bean.getParams() != null && bean.getParams().length() > 0) {
            try {
                HashMap<Object, Object> map = JSON.parseObject(bean.getParams(), HashMap.class);
                for (Object key : map.keySet()) {
                    request.addParam(key + "", map.get(key).toString());
                }
            } catch (Exception e) {
                //ignore
            }
        }
        request.addParam("drugType", drugStatus);
        request.addParam("keywords", searchGoods);
        request.addParam("isChoose", isFirst);
        // pagerIndex is zero-based, so index 0 asks for page 1. Search pages hold 20 items, not
        // the 10 used by the other lists here.
        request.addParam("pageNumber", pagerIndex + 1);
        request.addParam("pageSize", 20);
        return request;
    }

    /**
     * 查询个人联系信息
     * @return
     */
    public static ResponseConsumer contactInfo() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.GET);
        request.setUrl(ApiConfig.baseUrl + "ContactInfo/getInfo");
        return request;
    }

    /**
     * 解绑微信
     * @return
     */
    public static ResponseConsumer wechatUnbind() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.GET);
        request.setUrl(ApiConfig.baseUrl + "WeChatBind/unbind");
        return request;
    }

    /**
     * 校验商品短视频是否可以播放
     * @param drugId
     * @return
     */
    public static ResponseConsumer checkInvalidShortVideo(int drugId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.GET);
        request.setUrl(ApiConfig.shortVideoUrl + "shortVideo/checkInvalid/" + drugId);
        return request;
    }

    /**
     * ai资质
     * @return
     */
    public static ResponseConsumer aiLicence() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.GET);
        request.setUrl(ApiConfig.baseUrl + "AiAssistant/licence");
        return request;
    }

    /**
     * 用户优惠卷列表
     * @param tab
     * @param pagerElement
     * @return
     */
    public static ResponseConsumer myCoupons(int tab, int pagerElement) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.POST);
        request.setUrl(ApiConfig.baseUrl + "CouponBag/myCoupons");
        request.addParam("pageSize", 10);
        // Zero-based pagerElement becomes a one-based page; tab is sent as status.
        request.addParam("pageNumber", pagerElement + 1);
        request.addParam("status", tab);
        return request;
    }

    /**
     * 搜索建议
     * @param tab
     * @param searchGoods
     * @return
     */
    public static ResponseConsumer searchSuggest(int tab, String searchGoods) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.POST);
        // Only tab 0 gets the key "huntHint0"; every other tab, including 2 and above, shares
        // "huntHint1". The key depends on tab alone, not on keyWords. The delay is 10 * 60 = 600.
        if (tab == 0) {
            request.setCacheKeyAndDelay("huntHint" + 0, 10 * 60);
        } else {
            request.setCacheKeyAndDelay("huntHint" + 1, 10 * 60);
        }
        request.setUrl(ApiConfig.searchUrl + "search/suggest");
        request.addParam("searchType", tab);
        request.addParam("keyWords", searchGoods);
        return request;
    }

    /**
     * APP个人中心获取 用户信息
     * @return
     */
    public static ResponseConsumer userInfo() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.GET);
        request.setUrl(ApiConfig.baseUrl + "PersonalCenter/getUserInfo");
        return request;
    }

    /**
     * 修改联系信息
     * @param mobile
     * @param email
     * @param nickName
     * @return
     */
    public static ResponseConsumer updateContactInfo(String mobile, String email, String nickName) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.POST);
        request.setUrl(ApiConfig.baseUrl + "ContactInfo/updateInfo");
        request.addParam("contactNumber", mobile);
        request.addParam("email", email);
        // nickName is sent under the field name qq.
        request.addParam("qq", nickName);
        return request;
    }

    /**
     * 文件上传
     * @param imageFile
     * @return
     */
    public static ResponseConsumer uploadToOss(File imageFile) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.POST);
        request.setUrl(ApiConfig.baseUrl + "Upload/uploadToOss");
        // The file is attached under the field name "file".
        request.addFile("file", imageFile);
        return request;
    }

    /**
     * 京东银行列表
     *
     * @return
     */
    public static ResponseConsumer jdBankInfoList() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.GET);
        request.setUrl(ApiConfig.orderUrl + "jdAgreement/getJdBankInfoList");
        return request;
    }

    /**
     * ai未收货
     * @return
     */
    public static ResponseConsumer aiNoReceipt() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.GET);
        request.setUrl(ApiConfig.baseUrl + "AiAssistant/noReceipt");
        return request;
    }

    /**
     * 信用额记录
     * @return
     */
    public static ResponseConsumer creditAndItem(int pagerElement) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.GET);
        // The parentheses make the addition numeric before concatenation, so pagerElement 2 gives
        // ".../creditAndItem/3", not ".../creditAndItem/21".
        request.setUrl(ApiConfig.baseUrl + "Credit/creditAndItem/" + (pagerElement + 1));
        return request;
    }

    /**
     * 加盟商自定义组合套装
     * @param combinationType
     * @param communityFlag
     * @param communitySetValue
     * @return
     */
    public static ResponseConsumer customGroupList(int combinationType, int communityFlag, String communitySetValue) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.GET);
        // All three values are path segments. A null communitySetValue becomes the text "null".
        request.setUrl(ApiConfig.goodsUrl + "franchise/customGroupList/" + combinationType + "/" + communityFlag + "/" + communitySetValue);
        return request;
    }

    /**
     * vip卡详情
     * @param projectId
     * @return
     */
    public static ResponseConsumer vipCardSale(int projectId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.POST);
        request.setUrl(ApiConfig.orderUrl + "vipCard/getVipCardSale");
        // projectId is sent as vipCardId.
        request.addParam("vipCardId", projectId);
        return request;
    }
}
