package app.api.request;

import android.text.TextUtils;
import app.api.config.ApiConfig;
import app.api.config.AppConfig;
import app.http.callback.ResponseConsumer;
import app.http.request.HttpRequest;
import app.util2.DeviceUtils;
import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.common.ActiveParams;
import com.gardevan.yyg.main.cart.bean.CartMatchId;
import java.util.List;
import java.util.Map;

/**
 * Static factories for API calls. Each call builds a new HttpRequest and returns it as a
 * ResponseConsumer; no state is shared between calls. List endpoints take a zero-based page from
 * the caller and add 1 before sending, except where a method says otherwise.
 */
public class ApiRequests {

    public static ResponseConsumer createVipPaymentRequest(int membershipFeeId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.tradeBaseUrl + "placeOrder/payVipUser");
        request.addParam("channel", 1);
        request.addParam("membershipFeeId", membershipFeeId);
        return request;
    }

    /**
     * areaType 4 switches to a different endpoint whose parameter names differ: keywords and
     * discountCategory here, keyWord and discountRange in the other branch. Moving a field between
     * branches means renaming its key. Both branches send page + 1 with a page size of 10, so page
     * 0 requests server page 1.
     */
    public static ResponseConsumer createDiscountGoodsRequest(ActiveParams params, int page) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        if (params.areaType == 4) {
            request.setUrl(ApiConfig.tradeBaseUrl + "promotion/getDiscountSubsidy");
            request.addParam("drugType", params.drugType);
            request.addParam("keywords", params.keyWord);
            request.addParam("discountCategory", params.discountRange);
            request.addParam("isChoose", params.isChoose);
            request.addParam("pageNumber", page + 1);
            request.addParam("pageSize", 10);
        } else {
            request.setUrl(ApiConfig.tradeBaseUrl + "promotion/get119PromotionGoodsInfo");
            request.addParam("isWeb", "2");
            request.addParam("pageNumber", page + 1);
            request.addParam("pageSize", 10);
            request.addParam("isPromotion", params.isPromotion);
            request.addParam("keyWord", params.keyWord);
            request.addParam("discountRange", params.discountRange);
            request.addParam("customGroupId", params.customGroupId);
            request.addParam("drugType", params.drugType);
            request.addParam("isChoose", params.isChoose);
            request.addParam("customGroupId", params.customGroupId);
            request.addParam("isTraditionalChineseMedicine", params.isTraditionalChineseMedicine);
        }
        return request;
    }

    /**
     * amount is sent as a double, so a value such as 0.1 goes out in double form rather than as an
     * exact decimal.
     */
    public static ResponseConsumer createWithdrawCashRequest(double amount, String bankName, String accountNumber, String accountName) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.PUT);
        request.setUrl(ApiConfig.userBaseUrl + "WithdrawCash");
        request.addParam("amount", amount);
        request.addParam("bankName", bankName);
        request.addParam("accountNumber", accountNumber);
        request.addParam("accountName", accountName);
        return request;
    }

    public static ResponseConsumer createResetPasswordRequest(String mobile, String smsCode, String password) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.userBaseUrl + "ChangePassword/verifyResetPassword");
        request.addParam("mobile", mobile);
        request.addParam("password", password);
        request.addParam("smsCode", smsCode);
        request.addParam("companyLimited", AppConfig.getCompanyLimited());
        return request;
    }

    public static ResponseConsumer createSensitiveAddressRequest() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.liveBaseUrl + "client/liveRoom/sensitive/addressQuery");
        return request;
    }

    public static ResponseConsumer createNewsTopicsRequest() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.goodsBaseUrl + "news/topics");
        return request;
    }

    /**
     * The four third-party keys are sent only when thirdPartyInfo is non-null. Map.get returns
     * null for any of them that is absent.
     */
    public static ResponseConsumer createRegisterRequest(String mobile, String username, String password, String name, String legalEntity, int province, int city, int district, String address, Map<String, String> thirdPartyInfo) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.userBaseUrl + "Register/userRegister");
        request.addParam("username", username);
        request.addParam("mobile", mobile);
        request.addParam("password", password);
        request.addParam("legalEntity", legalEntity);
        request.addParam("name", name);
        request.addParam("province", province);
        request.addParam("city", city);
        request.addParam("district", district);
        request.addParam("address", address);
        // The device identifier and company value are added on every registration, whatever the
        // caller passes.
        request.addParam("identifier", DeviceUtils.getDeviceIdentifier(MyApp.getInstance()));
        request.addParam("companyLimited", AppConfig.getCompanyLimited());
        if (thirdPartyInfo != null) {
            request.addParam("openid", thirdPartyInfo.get("openid"));
            request.addParam("nickname", thirdPartyInfo.get("nickname"));
            request.addParam("profilePicture", thirdPartyInfo.get("profilePicture"));
            request.addParam("unionId", thirdPartyInfo.get("unionId"));
        }
        return request;
    }

    public static ResponseConsumer createCancelVipOrderRequest(String orderId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.tradeBaseUrl + "placeOrder/cancelVipUserNoPay");
        request.addParam("channel", 1);
        request.addParam("orderId", orderId);
        return request;
    }

    /**
     * pageNumber is sent as given, with no + 1, so callers pass the server's page number directly.
     */
    public static ResponseConsumer createSpecialPromotionRequest(int pageNumber, int drugType, String keyWord, int isChoose) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.tradeBaseUrl + "promotion/specialPormotion");
        request.setKey("ActiveSpecial", 100L);
        request.addParam("keyWord", keyWord);
        request.addParam("isGift", 0);
        request.addParam("isChoose", isChoose);
        request.addParam("drugType", drugType);
        request.addParam("pageNumber", pageNumber);
        request.addParam("pageSize", 10);
        request.addParam("isActivityPromotion", 0);
        request.addParam("subDrugType", 0);
        return request;
    }

    public static ResponseConsumer createWithdrawRecordRequest(int page) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // The page is sent in the path, not as a parameter: page 0 becomes ".../getRecordList/1".
        request.setUrl(ApiConfig.userBaseUrl + "WithdrawCash/getRecordList/" + (page + 1));
        return request;
    }

    public static ResponseConsumer createLimitedSmsRequest(String mobile) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.userBaseUrl + "VerifyCode/limitedSMS");
        request.addParam("companyLimited", AppConfig.getCompanyLimited());
        request.addParam("mobile", mobile);
        return request;
    }

    public static ResponseConsumer createLuckyBagRequest(String bagId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // bagId is appended to the path as is. A null bagId becomes the text "null", and a value
        // containing '/' adds extra path segments.
        request.setUrl(ApiConfig.userBaseUrl + "LuckyBag/getBag/" + bagId);
        return request;
    }

    /**
     * Unlike most list calls here, this one uses a page size of 20 and the key "page" rather than
     * pageNumber.
     */
    public static ResponseConsumer createNewsItemsRequest(int page, int lunTiId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.goodsBaseUrl + "news/items");
        request.addParam("clientType", 1);
        request.addParam("topicId", lunTiId);
        request.addParam("page", page + 1);
        request.addParam("pageSize", 20);
        return request;
    }

    public static ResponseConsumer createSendSmsRequest(String mobile, String loginCode, String verifyCode) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.userBaseUrl + "Register/sendSms");
        request.addParam("mobile", mobile);
        request.addParam("companyLimited", AppConfig.getCompanyLimited());
        request.addParam("captchaSessionId", loginCode);
        request.addParam("code", verifyCode);
        return request;
    }

    public static ResponseConsumer createVipRightsRequest() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.userBaseUrl + "popupWindow/vipRightsAndInterests");
        return request;
    }

    public static ResponseConsumer createServerTimeRequest() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.goodsBaseUrl + "119/time");
        return request;
    }

    /**
     * -1 acts as "not set" for both arguments: the key is left out entirely rather than sent as
     * -1. sort is sent under the key parentId.
     */
    public static ResponseConsumer createGoodsCateLabelRequest(int type, int sort) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.goodsBaseUrl + "GoodsCate/cateLabel");
        if (type != -1) {
            request.addParam("type", type);
        }
        if (sort != -1) {
            request.addParam("parentId", sort);
        }
        return request;
    }

    public static ResponseConsumer createCreditOrderItemRequest(int isGift, String orderId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // The path order is isGift, then orderId. For example, isGift 1 and orderId "A7" give
        // ".../getOrderItem/1/A7".
        request.setUrl(ApiConfig.userBaseUrl + "CreditPurchase/getOrderItem/" + isGift + "/" + orderId);
        return request;
    }

    public static ResponseConsumer createLuckyBagStatusRequest(String bagId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.userBaseUrl + "LuckyBag/luckyBagStatus/" + bagId);
        return request;
    }

    public static ResponseConsumer createSystemMessagesRequest(int page) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.userBaseUrl + "Message/getSystemMessages/" + (page + 1));
        return request;
    }

    /**
     * phone goes out as "phones" and status as "smsCode", so callers must pass the code in the
     * second argument.
     */
    public static ResponseConsumer createRegisterVerificationRequest(String phone, String status) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.userBaseUrl + "Register/verification");
        request.addParam("phones", phone);
        request.addParam("smsCode", status);
        return request;
    }

    public static ResponseConsumer createUserLevelPopupRequest() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.userBaseUrl + "UserLevel/popupWindow");
        return request;
    }

    public static ResponseConsumer createGiftRuleRequest(String keyWord, int status, int page) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.goodsBaseUrl + "119/giftRule");
        request.addParam("keywords", keyWord);
        request.addParam("isChoose", status);
        request.addParam("pageNumber", page + 1);
        return request;
    }

    /**
     * id is sent twice, as cateId and as menuId, and limitSize is sent under the key "type".
     */
    public static ResponseConsumer createCategoryPageRequest(int id, int limitSize) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.goodsBaseUrl + "ad/v2/categoryPage");
        request.addParam("cateId", id);
        request.addParam("clientType", 1);
        request.addParam("type", limitSize);
        request.addParam("menuId", id);
        return request;
    }

    public static ResponseConsumer createCertificationDetailsRequest(int id) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.userBaseUrl + "CACertification/getCertificationDetails/" + id);
        return request;
    }

    public static ResponseConsumer createWinningResultRequest(String bagId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.userBaseUrl + "LuckyBag/winningResult/" + bagId);
        return request;
    }

    public static ResponseConsumer createDeductionRequest(String orderNumber, double amount) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.userBaseUrl + "DeductionAccount/deduction");
        request.addParam("orderNumber", orderNumber);
        request.addParam("amount", amount);
        return request;
    }

    /**
     * keyword is always sent as an empty string, so this call cannot filter by text.
     */
    public static ResponseConsumer createDetailedListRequest(int page, int sort, int pageSize) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.userBaseUrl + "DetailedList/getList");
        request.addParam("sort", sort);
        request.addParam("pageNumber", page + 1);
        request.addParam("pageSize", pageSize);
        request.addParam("keyword", "");
        return request;
    }

    public static ResponseConsumer createVipPaymentPreviewRequest(int membershipFeeId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.tradeBaseUrl + "placeOrder/payVipPreview");
        request.addParam("channel", 1);
        request.addParam("membershipFeeId", membershipFeeId);
        return request;
    }

    public static ResponseConsumer createCouponPurchaseListRequest() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.userBaseUrl + "CouponCollectionCenter/purchaseList");
        return request;
    }

    public static ResponseConsumer createCelebrationDetailsRequest(int page) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // Page and page size are path segments: page 0 gives ".../details/1/10". The size is fixed
        // at 10.
        request.setUrl(ApiConfig.userBaseUrl + "/Celebration/details/" + (page + 1) + "/10");
        return request;
    }

    public static ResponseConsumer createGrabRedEnvelopeRequest(int id) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.userBaseUrl + "LuckyDraw/grabRedEnvelope/" + id);
        return request;
    }

    public static ResponseConsumer createMuteStateRequest(String id, String id2) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // The segment order is id, then id2. Swapping the arguments changes which resource is
        // queried.
        request.setUrl(ApiConfig.liveBaseUrl + "client/liveRoom/mute/state/" + id + "/" + id2);
        return request;
    }

    public static ResponseConsumer createAddBuyAgainGoodsRequest(String goodsId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.userBaseUrl + "BuyAgain/addGoods/" + goodsId);
        return request;
    }

    public static ResponseConsumer createCombinationSaleListRequest() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.goodsBaseUrl + "CombinationSale/list");
        return request;
    }

    /**
     * Keys follow argument position, not the parameter names. listId goes out as checkGoodsId,
     * goodsId as checkQuantity, and quantityList as type.
     */
    public static ResponseConsumer createCheckQuantityRequest(String listId, String goodsId, String receiver, List<String> imageList, String quantityList) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.userBaseUrl + "DeliveryList/checkQuantity");
        request.addParam("checkGoodsId", listId);
        request.addParam("checkQuantity", goodsId);
        request.addParam("consignee", receiver);
        request.addParam("pictureList", imageList);
        request.addParam("type", quantityList);
        return request;
    }

    /**
     * Keys follow argument position, not the parameter names. status is sent as discount,
     * selectedCity as drugType, areaType as subDrugType, and promotionId as isChoose. Page size is
     * 30 here, not 10.
     */
    public static ResponseConsumer createDiscountActivityListRequest(int pageNumber, String keyword, int status, int selectedCity, int areaType, int promotionId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.tradeBaseUrl + "promotion/discountActivityList");
        request.addParam("pageNumber", pageNumber + 1);
        request.addParam("pageSize", 30);
        // TextUtils.isEmpty is true for both null and "", so either value leaves keyWord out
        // rather than sending an empty filter.
        if (!TextUtils.isEmpty(keyword)) {
            request.addParam("keyWord", keyword);
        }
        request.addParam("discount", status);
        request.addParam("drugType", selectedCity);
        request.addParam("subDrugType", areaType);
        request.addParam("isChoose", promotionId);
        return request;
    }

    public static ResponseConsumer createFindBindMobileRequest() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.userBaseUrl + "Mobile/findBindMobile");
        return request;
    }

    public static ResponseConsumer createTigerMachineIdRequest() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.userBaseUrl + "LuckyDraw/getTigerMachineId");
        return request;
    }

    /**
     * storeId is sent as roomId. isSell is sent as labelId only when positive, so 0 or a negative
     * value means no label filter. isQueryAll is always 1.
     */
    public static ResponseConsumer createLiveGoodsQueryRequest(String storeId, int isSell, String keyWord, int sort, int page) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.liveBaseUrl + "client/goods/query");
        request.addParam("roomId", storeId);
        request.addParam("pageNumber", page + 1);
        request.addParam("pageSize", 10);
        request.addParam("sort", sort);
        if (isSell > 0) {
            request.addParam("labelId", isSell);
        }
        // A null or empty keyWord omits goodsName entirely.
        if (!TextUtils.isEmpty(keyWord)) {
            request.addParam("goodsName", keyWord);
        }
        request.addParam("isQueryAll", 1);
        return request;
    }

    public static ResponseConsumer createCancelOrderRequest(String orderId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.userBaseUrl + "CancelOrder/cancel");
        request.addParam("orderNumber", orderId);
        request.addParam("orderType", 0);
        return request;
    }

    /**
     * Keys follow argument position, not the parameter names. The second argument is sent as
     * orderColumn, the third as orderRule, and the fourth as keywords. Callers must pass values in
     * that order.
     */
    public static ResponseConsumer createCombinationGoodsRequest(String combinationSaleId, String keyword, String orderColumnCode, String orderRuleCode, int page) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.goodsBaseUrl + "api/goods/listCombinationGoods");
        request.addParam("combinationSaleId", combinationSaleId);
        request.addParam("orderColumn", keyword);
        request.addParam("orderRule", orderColumnCode);
        request.addParam("keywords", orderRuleCode);
        request.addParam("limitSize", 10);
        request.addParam("clientType", 3);
        request.addParam("pageNumber", page + 1);
        return request;
    }

    /**
     * page is sent unchanged, without + 1, so callers supply the server's page number. listId goes
     * out as shipmentNumber and cateId as status.
     */
    public static ResponseConsumer createDeliverGoodsListRequest(int page, String listId, int cateId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.userBaseUrl + "DeliveryList/deliverGoodsList");
        request.addParam("shipmentNumber", listId);
        request.addParam("status", cateId);
        request.addParam("pageNumber", page);
        request.addParam("pageSize", 10);
        return request;
    }

    /**
     * status is sent as isChoose and minPrice as keyWords. The third argument, type, is the
     * zero-based page and becomes pageNumber type + 1.
     */
    public static ResponseConsumer createLadderPriceSearchRequest(int status, String minPrice, int type) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.tradeBaseUrl + "ladderPrice/searchList");
        request.addParam("isChoose", status);
        request.addParam("keyWords", minPrice);
        request.addParam("pageSize", 10);
        request.addParam("pageNumber", type + 1);
        return request;
    }

    /**
     * The JSON body type is set so the list is serialized as the whole request body. There are no
     * form parameters and no wrapping key around the list.
     */
    public static ResponseConsumer createVerifyCasualRequest(List<CartMatchId> casuals) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setBodyType(HttpRequest.BodyType.json);
        request.setUrl(ApiConfig.tradeBaseUrl + "casual/verifyCasual");
        request.setBody(casuals);
        return request;
    }

    public static ResponseConsumer createMyCertificationRequest() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.userBaseUrl + "CACertification/getMyCertification");
        return request;
    }

    public static ResponseConsumer createLiveNickNameRequest() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.liveBaseUrl + "client/liveRoom/get/nickName");
        return request;
    }

}
