package app.api.request;

import android.text.TextUtils;
import com.gardevan.yyg.bean.fee.MatchAdd;
import com.gardevan.yyg.bean.pay.BindCard;

import app.http.callback.ResponseConsumer;
import app.http.request.HttpRequest;
import app.config.ApiConfig;
import app.config.AppConfig;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Each method builds and returns a new HttpRequest, typed as ResponseConsumer. None of them sends
 * the request or shares state between calls.
 */
public class ApiRequests {

    /**
     * 获取消息状态
     */
    public static ResponseConsumer getMessageStatus() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.userBaseUrl + "Message/getStatus");
        return request;
    }

    /**
     * 获取捆绑售卖列表
     */
    public static ResponseConsumer searchBundleSales(int pageNum, String state) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.shoppingBaseUrl + "goodsGroupBuy/searchBundSaleList");
        request.addParam("isWeb", "0");
        // The caller's page index is zero-based and the server's pageNumber is one-based, so page
        // 0 is sent as pageNumber 1. Each page is fixed at 10 rows.
        request.addParam("pageNumber", pageNum + 1);
        request.addParam("pageSize", 10);
        request.addParam("state", state);
        return request;
    }

    /**
     * 发送验证码
     */
    public static ResponseConsumer sendSmsCode(String userName) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.userBaseUrl + "VerifyCode/sendSmsCode");
        // The body is a one-element list holding the user name, not a keyed parameter. The server
        // reads it by position.
        request.setBody(Arrays.asList(userName));
        return request;
    }

    /**
     * 获取视频信息
     */
    public static ResponseConsumer getShortVideoDetail(int videoId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // videoId becomes part of the path, not a query parameter.
        request.setUrl(ApiConfig.liveBaseUrl + "shortVideo/detail/" + videoId);
        return request;
    }

    /**
     * 提交视频观看进度
     */
    public static ResponseConsumer reportShortVideoTracking(int videoId, long total_duration) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.liveBaseUrl + "shortVideo/tracking/" + videoId);
        // The watch duration is sent as a query parameter on a GET. It is not a body field.
        request.addParam("totalDuration", total_duration);
        return request;
    }

    /**
     * 获取白条购买信息
     */
    public static ResponseConsumer getIouOrderInfo(String number) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // number is appended to the path as is. It must not contain characters that would need URL
        // encoding, such as '/' or '?'.
        request.setUrl(ApiConfig.userBaseUrl + "UserOrderGroup/getIouOrderInfo/" + number);
        return request;
    }

    /**
     * 获取电子发票
     */
    public static ResponseConsumer findInvoicesByOrderNumber(List<String> orders, String type) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.userBaseUrl + "ElectronicInvoice/findByOrderNumber");
        // The whole list goes under one key. An empty list still sends the key.
        request.addParam("orderNumbers", orders);
        request.addParam("fileType", type);
        return request;
    }

    /**
     * 查询购物车中直播间分享信息
     */
    public static ResponseConsumer getLiveStreamPurchasedInfo(String roomId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // The body type is set to json although the method is GET. How the three parameters are
        // encoded depends on HttpRequest.
        request.setBodyType(HttpRequest.BodyType.json);
        request.setUrl(ApiConfig.shoppingBaseUrl + "userShoppingCart/getLiveStreamPurchasedInfo");
        request.addParam("liveRoomId", roomId);
        request.addParam("clientType", 1);
        request.addParam("channel", 2);
        return request;
    }

    /**
     * 消息中心标记为已读
     */
    public static ResponseConsumer readMessage(int type, int id) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // Only 0 and 1 pick their own endpoints. Any other type, including negative values, marks
        // a feedback message as read.
        if (type == 0) {
            request.setUrl(ApiConfig.userBaseUrl + "Message/readSystemMessage/" + id);
        } else if (type == 1) {
            request.setUrl(ApiConfig.userBaseUrl + "Message/readProposalMessage/" + id);
        } else {
            request.setUrl(ApiConfig.userBaseUrl + "Message/readFeedbackMessage/" + id);
        }
        return request;
    }

    /**
     * 获取问卷题目列表
     */
    public static ResponseConsumer getQuestionnaireTopic(int id) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.userBaseUrl + "Questionnaire/topic/" + id);
        return request;
    }

    /**
     * 船配/空配
     */
    public static ResponseConsumer getDeliveryWhiteList() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.userBaseUrl + "DeliveryList/whiteList");
        return request;
    }

    /**
     * 获取非置顶短视频列表
     */
    public static ResponseConsumer getNonTopShortVideos(int page, int classId, String keyword) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.liveBaseUrl + "shortVideo/nonTop");
        // A classId of 0 or below means no class filter, and the key is left out.
        if (classId > 0)
            request.addParam("classId", classId);
        // A null or empty keyword sends no name filter. The search text goes out under the key
        // name.
        if (!TextUtils.isEmpty(keyword))
            request.addParam("name", keyword);
        // Same zero-to-one page shift as the bundle list, so page 2 is sent as pageNumber 3. Pages
        // here hold 40 videos, not 10.
        request.addParam("pageNumber", page + 1);
        request.addParam("pageSize", 40);
        return request;
    }



    /**
     * 发送弹幕消息
     */
    public static ResponseConsumer sendBulletChat(int videoId, long seconds, String content) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.liveBaseUrl + "shortVideo/bullet/chat/send");
        request.addParam("videoId", videoId);
        request.addParam("seconds", seconds);
        request.addParam("content", content);
        return request;
    }

    /**
     * 校验验证码
     */
    public static ResponseConsumer verifySmsCode(String phone ,String code) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.userBaseUrl + "VerifyCode/Verification");
        request.addParam("companyLimited", AppConfig.getCompanyLimited());
        // A single phone string is sent under the plural key phones.
        request.addParam("phones", phone);
        request.addParam("smsCode", code);
        return request;
    }

    /**
     * 获取电子发票
     */
    public static ResponseConsumer findInvoicesByShipmentNumber(List<String> orders, String type) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.userBaseUrl + "ElectronicInvoice/findByShipmentNumber");
        // Shipment numbers go under outStockBillNos, while the order-number variant uses
        // orderNumbers. The fileType key is the same in both.
        request.addParam("outStockBillNos", orders);
        request.addParam("fileType", type);
        return request;
    }

    /**
     * 校验是否到达福袋门槛
     */
    public static ResponseConsumer checkLiveLuckyBagThreshold(String uniqueId, int goodsId, int num) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.shoppingBaseUrl + "userShoppingCart/reachLiveLuckyBagThreshold");
        request.addParam("uniqueId", uniqueId);
        request.addParam("goodsId", goodsId);
        request.addParam("goodsQuantity", num);
        return request;
    }

    /**
     * 修改消息状态
     */
    public static ResponseConsumer changeMessageStatus(int type, int id) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // type comes before id in the path, so changeMessageStatus(2, 15) ends in
        // changeStatus/2/15.
        request.setUrl(ApiConfig.userBaseUrl + "Message/changeStatus/" + type + "/" + id);
        return request;
    }

    /**
     * 获取问卷调查列表
     */
    public static ResponseConsumer getQuestionnaireList(int page) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.userBaseUrl + "Questionnaire/getList");
        request.addParam("pageSize", 10);
        request.addParam("pageNumber", page + 1);
        return request;
    }

    /**
     * 获取用户物流信息
     */
    public static ResponseConsumer getUserLogistics() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.shoppingBaseUrl + "userSettlementCart/userLogistics");
        return request;
    }

    /**
     * 获取更多短视频列表
     */
    public static ResponseConsumer getMoreShortVideos() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.liveBaseUrl + "shortVideo/more");
        return request;
    }

    /**
     * 详情页添加购物车时推送
     */
    public static ResponseConsumer reportDetailAddCartPush(int goodsId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        // Tracking reports go to the big-data base URL, not the user or shopping base URL.
        // clientType is fixed at 1 in every one.
        request.setUrl(ApiConfig.bigDataBaseUrl + "bigdata/detailAddCartPush");
        request.addParam("clientType", 1);
        // The single id is wrapped in a one-element list because the key goodsIds takes a list.
        request.addParam("goodsIds", Arrays.asList(goodsId));
        return request;
    }

    /**
     * 发送短信
     */
    public static ResponseConsumer sendShortSms(String phone) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.userBaseUrl + "Mobile/sendShortSms");
        // The phone goes in a one-element list body, not under a named key.
        request.setBody(Arrays.asList(phone));
        return request;
    }

    /**
     * 搭配商品加入购物车
     */
    public static ResponseConsumer addCasualGoodsToCart(int casualId, List<MatchAdd.MatchValidGoods> goodsList) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.shoppingBaseUrl + "casual/addShoppingCartGoods");
        request.addParam("casualId", casualId);
        // The goods list is passed under one key as given. An empty list still sends the key.
        request.addParam("addCasualGoodsList", goodsList);
        return request;
    }

    /**
     * 获取直播间讲解中的商品
     */
    public static ResponseConsumer getExplainGoodsId(String roomId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // roomId is appended to the path as is, with the same limit on reserved characters as
        // other path values.
        request.setUrl(ApiConfig.liveBaseUrl + "client/goods/getExplainGoodsId/" + roomId);
        return request;
    }

    /**
     * 获取上月白条账单
     */
    public static ResponseConsumer getLastMonthIouBill() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.userBaseUrl + "IouPay/getLastMonthUserIouBill");
        return request;
    }

    /**
     * 提交问卷
     */
    public static ResponseConsumer submitQuestionnaire(List<HashMap<String, Object>> answers) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.userBaseUrl + "Questionnaire/submit");
        // The answer maps are sent as the body in list order, not as keyed parameters.
        request.setBody(answers);
        return request;
    }

    /**
     * 获取用户资质列表
     */
    public static ResponseConsumer getUserQualifyList() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.userBaseUrl + "Qualification/getUserQualifyList");
        return request;
    }

    /**
     * 获取短视频统计数据
     */
    public static ResponseConsumer getShortVideoStats(int videoId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.liveBaseUrl + "shortVideo/stats/" + videoId);
        return request;
    }

    /**
     * 进入页面时推送
     */
    public static ResponseConsumer reportPageEnter(String pageName) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.bigDataBaseUrl + "bigdata/pageEnter");
        request.addParam("clientType", 1);
        request.addParam("pageName", pageName);
        return request;
    }

    /**
     * 发送短信验证码
     */
    public static ResponseConsumer sendSms(String phone) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.userBaseUrl + "Mobile/sendSms");
        // This call sends both a companyLimited parameter and a one-element list body with the
        // phone. The other send-SMS calls carry only the list.
        request.addParam("companyLimited", AppConfig.getCompanyLimited());
        request.setBody(Arrays.asList(phone));
        return request;
    }

    /**
     * 获取已选搭配商品详情
     */
    public static ResponseConsumer getCombineSelectedGoodsDetail(int casualId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.bigDataBaseUrl + "freelyCombine/selectedGoodsDetail");
        request.addParam("casualId", casualId);
        return request;
    }

    /**
     * 查询直播间禁言状态
     */
    public static ResponseConsumer getMuteStatus(String liveId, String userId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.liveBaseUrl + "client/mute/status");
        request.addParam("liveId", liveId);
        request.addParam("userId", userId);
        return request;
    }

    /**
     * 获取个人中心主页
     */
    public static ResponseConsumer getMyHomePage() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.userBaseUrl + "PersonalCenter/myHomePage");
        return request;
    }

    /**
     * 获取资质信息
     */
    public static ResponseConsumer getQualifications() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.userBaseUrl + "Qualification/getQualifications");
        return request;
    }

    /**
     * 获取安卓应用版本信息
     */
    public static ResponseConsumer getMobileApp() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // The company value from AppConfig is the last path segment, so the version info returned
        // depends on that setting.
        request.setUrl(ApiConfig.mobileAppBaseUrl + "AndroidApp/getMobileApp/" + AppConfig.getCompanyLimited());
        return request;
    }

    /**
     * 获取置顶短视频列表
     */
    public static ResponseConsumer getTopShortVideos() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.liveBaseUrl + "shortVideo/top");
        return request;
    }

    /**
     * 离开页面时推送
     */
    public static ResponseConsumer reportPageExit(String pageName) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.bigDataBaseUrl + "bigdata/pageExit");
        request.addParam("clientType", 1);
        request.addParam("pageName", pageName);
        return request;
    }

    /**
     * 更换手机号
     */
    public static ResponseConsumer changeMobile(String newPhone, String code) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.userBaseUrl + "Mobile/changeMobile");
        // A single new phone number is sent under the plural key newPhones.
        request.addParam("newPhones", newPhone);
        request.addParam("smsCode", code);
        return request;
    }

    /**
     * 获取自由搭配详情
     */
    public static ResponseConsumer getCombineDetail(int casualId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.bigDataBaseUrl + "freelyCombine/detail");
        request.addParam("casualId", casualId);
        request.addParam("clientType", 1);
        return request;
    }

    /**
     * 查询直播间商品列表
     */
    public static ResponseConsumer queryLiveGoods(String roomId, int labelId, String goodsName, int sort, int pageSize, int pageNumber) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.liveBaseUrl + "client/goods/queryGoods");
        request.addParam("roomId", roomId);
        request.addParam("pageSize", pageSize);
        // Unlike the other list calls, pageNumber is sent exactly as given. Callers must already
        // use the server's numbering and choose their own pageSize.
        request.addParam("pageNumber", pageNumber);
        request.addParam("sort", sort);
        // A labelId of 0 or below and an empty goodsName each drop their filter key. isQueryAll is
        // always sent as 0.
        if (labelId > 0)
            request.addParam("labelId", labelId);
        if (!TextUtils.isEmpty(goodsName))
            request.addParam("goodsName", goodsName);
        request.addParam("isQueryAll", 0);
        return request;
    }

    /**
     * 获取我的会员卡
     */
    public static ResponseConsumer getMyVipCards() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.userBaseUrl + "UserLevel/myVipCards");
        return request;
    }

    /**
     * 确认资质
     */
    public static ResponseConsumer confirmQualification() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.userBaseUrl + "Qualification/confirm");
        return request;
    }

    /**
     * 获取短视频福袋状态
     */
    public static ResponseConsumer getShortVideoLuckyBagStatus(String videoId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // This short-video status call uses the user base URL, not the live base URL the other
        // shortVideo calls use.
        request.setUrl(ApiConfig.userBaseUrl + "LuckyBag/shortVideo/luckyBagStatus/" + videoId);
        return request;
    }

    /**
     * 点击购物车时推送
     */
    public static ResponseConsumer reportClickCartPush() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.bigDataBaseUrl + "bigdata/clickCartPush");
        request.addParam("clientType", 1);
        return request;
    }


    /**
     * 盲盒商品购买进入确认订单页接口
     */
    public static ResponseConsumer payMysteryBoxGoods(String openBoxId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.shoppingBaseUrl + "placeOrder/mysteryBoxGoodsPay");
        request.addParam("openBoxId", openBoxId);
        request.addParam("channel", 1);
        return request;
    }

    /**
     * 添加商品到商品栏
     */
    public static ResponseConsumer selectCombineGoods(int casualId, int casualPartitionId, int goodsId, int quantity) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.bigDataBaseUrl + "freelyCombine/selectedGoods");
        request.addParam("casualId", casualId);
        request.addParam("casualPartitionId", casualPartitionId);
        request.addParam("goodsId", goodsId);
        request.addParam("quantity", quantity);
        return request;
    }

    /**
     * 获取商品数据
     */
    public static ResponseConsumer getLiveGoodsInfo(String roomId, int goodsId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.liveBaseUrl + "client/goods/getGoodsInfoById");
        request.addParam("roomId", roomId);
        request.addParam("goodsId", goodsId);
        return request;
    }

    /**
     * 福袋添加购物车
     */
    public static ResponseConsumer addGoodsToCart(int goodsId, int itemType, int goodsQuantity, String uniqueId, int price, String expirationTime, String videoId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        // Parameters for this call go out as a json body.
        request.setBodyType(HttpRequest.BodyType.json);
        request.setUrl(ApiConfig.shoppingBaseUrl + "userShoppingCart/addShoppingCartGoods");
        request.addParam("goodsId", goodsId);
        request.addParam("itemType", itemType);
        request.addParam("goodsQuantity", goodsQuantity);

        if (!TextUtils.isEmpty(uniqueId))
            request.addParam("uniqueId", uniqueId);
        // -1 means "no price" and leaves the key out, so a price of -1 itself can never be sent. A
        // price of 0 is sent.
        if (price != -1)
            request.addParam("price", price);
        // Only null omits expirationTime. An empty string is still sent, unlike uniqueId and
        // videoId, which are skipped when empty.
        if (expirationTime != null)
            request.addParam("expirationTime", expirationTime);
        if (!TextUtils.isEmpty(videoId))
            request.addParam("shortVideoId", videoId);
        return request;
    }

    /**
     * 查询船运箱码
     */
    public static ResponseConsumer searchCarton(String trackingNum) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.userBaseUrl + "DeliveryList/searchCarton");
        request.addParam("groupNumber", trackingNum);
        return request;
    }

    /**
     * 短视频商品点击统计
     */
    public static ResponseConsumer reportGoodsClick(String videoId, String goodsId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // Both ids become path segments in the order video, then goods. Neither may contain '/'.
        request.setUrl(ApiConfig.liveBaseUrl + "shortVideo/goods/click/tracking/" + videoId + "/" + goodsId);
        return request;
    }


    /**
     * 签约绑卡
     */
    public static ResponseConsumer confirmJdAgreementBind(BindCard card, String verifyCode) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.shoppingBaseUrl + "jdAgreement/jdAgreementSingleBindSignConfirm");
        // card must not be null, because its fields are read directly. maskCardNo is sent as
        // stored on the card.
        request.addParam("outTradeNo", card.outTradeNo);
        request.addParam("agreementNo", card.agreementNo);
        request.addParam("maskCardNo", card.maskCardNo);
        request.addParam("verifyCode", verifyCode);
        return request;
    }
}
