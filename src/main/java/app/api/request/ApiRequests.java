/*
 * Builds the HTTP requests the app sends to its backend services, with one static factory per
 * endpoint. Each factory makes a fresh HttpRequest, picks the verb, joins a base address from
 * ApiConfig with an endpoint path, adds form parameters, a body or a file, and returns it as a
 * ResponseConsumer for the caller to run. No factory here sends the request or reads a response.
 * Calls share no state beyond reads of globals such as the ApiConfig addresses, the app instance,
 * the device id and AppConfig's company value. Many list factories take a zero-based page index
 * and send it plus one, while others forward the page number unchanged, so callers must know which
 * convention each one uses.
 */
package app.api.request;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.BindStatus;
import com.gardevan.yyg.bean.ai.AiPricePrams;
import com.gardevan.yyg.bean.ca.CaItem;
import com.gardevan.yyg.bean.common.ActiveParams;
import com.gardevan.yyg.bean.common.CartStatus;
import com.gardevan.yyg.bean.common.DemandData;
import com.gardevan.yyg.bean.common.FeedbackBean;
import com.gardevan.yyg.bean.common.FeedbackGoodsBean;
import com.gardevan.yyg.bean.common.FeedbackItem;
import com.gardevan.yyg.bean.common.FlashGoodsQuantity;
import com.gardevan.yyg.bean.common.GoodsWords;
import com.gardevan.yyg.bean.common.HomeUnit;
import com.gardevan.yyg.bean.common.UpBean;
import com.gardevan.yyg.bean.common.WhData;
import com.gardevan.yyg.bean.fee.MatchAdd;
import com.gardevan.yyg.bean.live.LiveSuggestPostBean;
import com.gardevan.yyg.bean.pay.BindCard;
import com.gardevan.yyg.bean.pay.BindPrams;
import com.gardevan.yyg.bean.pay.PayPram;
import com.gardevan.yyg.bean.swap.SwapSure;
import com.gardevan.yyg.main.cart.bean.CartMatchId;
import com.gardevan.yyg.main.cart.bean.ChoiceGoods;
import com.gardevan.yyg.main.cart.bean.SureSubmitData;
import com.gardevan.yyg.module.waybill.bean.WaybillKeyBean;

import app.http.callback.ResponseConsumer;
import app.http.request.HttpRequest;
import app.http.request.HttpRequest.BodyType;
import app.http.request.HttpRequest.HttpMethod;
import app.config.ApiConfig;
import app.config.AppConfig;
import app.util2.DeviceInfo;
import app.util2.DeviceUtils;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no fields and only static factories, so calls are independent: each returns a new request
 * object that the caller may still change before sending without affecting any later call.
 */
public class ApiRequests {

    /**
     * The district id becomes the last path segment, so districtId 42 gives an address ending in
     * district/42; no query parameters are added and the verb is GET.
     */
    public static ResponseConsumer fetchDistrict(int districtId) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.GET);
        r.setUrl(ApiConfig.goodsBaseUrl + "district/" + districtId);
        return r;
    }

    public static ResponseConsumer fetchGoodsList(int pageNo, int pageType, int sort, int presale, int taxFreeWarehouse) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.goodsBaseUrl + "goods/list");
        // Page size is fixed at 10 and pageNo is sent as given, with no +1, unlike the factories
        // that convert a zero-based index.
        r.addParam("limitSize", 10);
        r.addParam("pageNumber", pageNo);
        r.addParam("pageType", pageType);
        // columnType and keywords are sent as empty strings rather than left out, so the server
        // receives these keys on every call of this factory.
        r.addParam("columnType", "");
        r.addParam("keywords", "");
        // The sort argument travels under the menuId key; no separate sort field exists in this
        // request.
        r.addParam("menuId", sort);
        // Zero or negative values leave these two filters out entirely, e.g. presale 0 sends no
        // preferential key while presale 2 sends preferential=2; the same holds for
        // taxFreeWarehouse and traceabilityCode.
        if (presale > 0) r.addParam("preferential", presale);
        if (taxFreeWarehouse > 0) r.addParam("traceabilityCode", taxFreeWarehouse);
        return r;
    }

    public static ResponseConsumer fetchFirstClassGoods(int i, int pageIndex, int pageSize, String columnType) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.searchBaseUrl + "goodsList/firstClass");
        // The first argument is sent as category and channelType is fixed at 2 for this
        // search-service call.
        r.addParam("category", i);
        r.addParam("channelType", 2);
        // pageIndex is zero-based here: index 0 requests pageNumber 1 and index 3 requests
        // pageNumber 4; keywords is sent empty.
        r.addParam("pageNumber", pageIndex + 1);
        r.addParam("pageSize", pageSize);
        r.addParam("columnType", columnType);
        r.addParam("keywords", "");
        return r;
    }

    public static ResponseConsumer fetchGoodsDetail(int goodsId, int from, String id, GoodsWords words) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.goodsBaseUrl + "goods/detail");
        // Only goodsId is sent unconditionally; the two filters below depend on sentinel checks,
        // and the words argument is not read by this method.
        r.addParam("goodsId", goodsId);
        // A from value of -1 or lower means no special sale; 0 and above are forwarded, so 0
        // counts as a real value here, unlike the greater-than-zero checks used elsewhere.
        if (from > -1) r.addParam("specialSale", from);
        // TextUtils.isEmpty treats both null and an empty string as absent, so combinationSaleId
        // is sent only when an actual id is supplied.
        if (!TextUtils.isEmpty(id)) r.addParam("combinationSaleId", id);
        return r;
    }

    public static ResponseConsumer addExchangeGoodsList(int maxChooseQuantity, int saleId, List<Integer> cartGoodsIdList, List<Integer> exchangeGoodsIdList, List<Integer> excludedGoodsIdList) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.tradeBaseUrl + "exchange/addExchangeGoodsList");
        // saleId is sent as exchangeSaleId; the three id lists are passed as parameters in the
        // form given, and their encoding is left to HttpRequest.
        r.addParam("exchangeSaleId", saleId);
        r.addParam("maxChooseQuantity", maxChooseQuantity);
        r.addParam("cartGoodsIdList", cartGoodsIdList);
        r.addParam("exchangeGoodsIdList", exchangeGoodsIdList);
        r.addParam("excludedGoodsIdList", excludedGoodsIdList);
        return r;
    }

    public static ResponseConsumer selectFreelyCombineAgain(int freelyCombineId) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.GET);
        // The combine id is the last path segment of a GET on the goods service; nothing else is
        // sent.
        r.setUrl(ApiConfig.goodsBaseUrl + "freelyCombine/selectAgain/" + freelyCombineId);
        return r;
    }

    public static ResponseConsumer submitLiveSuggestion(LiveSuggestPostBean bean) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.liveBaseUrl + "client/suggest/submit");
        // The body type is switched to JSON before the bean is attached, so the whole bean is the
        // request body instead of individual form fields.
        r.setBodyType(HttpRequest.BodyType.json);
        r.setBody(bean);
        return r;
    }

    public static ResponseConsumer searchGoodsByCondition(int pageIndex, GoodsWords words) {
        // words must not be null, because its fields are read below without any check; page size
        // is fixed at 10 and channelType at 2.
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.searchBaseUrl + "search/onCondition");
        r.addParam("channelType", 2);
        r.addParam("pageSize", 10);
        // pageIndex is zero-based: index 0 requests pageNumber 1.
        r.addParam("pageNumber", pageIndex + 1);
        r.addParam("columnType", words.columnType);
        r.addParam("searchType", words.searchType);
        r.addParam("keyWords", words.keyWords);
        r.addParam("sortType", words.sortType);
        r.addParam("sortOrder", words.sortOrder);
        r.addParam("brandId", words.brandId);
        r.addParam("manufacturer", words.manufacturer);
        r.addParam("specification", words.specification);
        r.addParam("dosageForm", words.dosageForm);
        r.addParam("containEphedra", words.containEphedra);
        // pharmaCategoryId keeps 0 as a valid value and drops only negatives, whereas the label
        // filters below drop 0 as well.
        if (words.pharmaCategoryId >= 0)
            r.addParam("pharmaCategoryId", words.pharmaCategoryId);
        r.addParam("specialSale", words.specialSale);
        r.addParam("label", words.label);
        r.addParam("chineseHerb", words.chineseHerb);
        r.addParam("categoryLabel", words.categoryLabel);
        // These filters treat 0 as no filter; e.g. gift 0 omits the key entirely while gift 1
        // sends gift=1, and the same rule applies to each of the seven checks.
        if (words.customizedLabel > 0) r.addParam("customizedLabel", words.customizedLabel);
        if (words.clinicCategoryId > 0) r.addParam("clinicCategoryId", words.clinicCategoryId);
        if (words.newCategoryLabelId > 0) r.addParam("newCategoryLabelId", words.newCategoryLabelId);
        if (words.gift > 0) r.addParam("gift", words.gift);
        if (words.alignGoods > 0) r.addParam("alignGoods", words.alignGoods);
        if (words.classificationSort > 0) r.addParam("classificationSort", words.classificationSort);
        if (words.vipGroup > 0) r.addParam("vipGroup", words.vipGroup);
        // newOnShelf and the two plural lists are sent unconditionally, whatever their values,
        // including null.
        r.addParam("newOnShelf", words.newOnShelf);
        r.addParam("manufacturers", words.manufacturers);
        r.addParam("specifications", words.specifications);
        // traceabilityCode uses -1 as its no-filter sentinel, so 0 is still sent; only values of
        // -1 or below are left out.
        if (words.traceabilityCode > -1) r.addParam("traceabilityCode", words.traceabilityCode);
        return r;
    }

    public static ResponseConsumer fetchGoodsListByEs(String searchStr, int pageIndex, int pageSize) {
        JSONObject json;
        // Malformed search text falls back to an empty object instead of failing, so the request
        // still goes out carrying only the paging fields.
        try { json = JSON.parseObject(searchStr); } catch (Exception e) { json = new JSONObject(); }
        // A null result from parsing is replaced the same way, so the puts below never run on
        // null.
        if (json == null) json = new JSONObject();
        // Paging keys are written after parsing, so they overwrite any pageSize or pageNumber
        // already in searchStr; e.g. text holding pageSize 50 with a pageSize argument of 10 sends
        // 10. pageIndex is sent as given, with no +1.
        json.put("pageSize", pageSize);
        json.put("pageNumber", pageIndex);
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.goodsBaseUrl + "goods/listByES");
        // The merged object is turned into a JSON string and set as the body; the body type is
        // left at whatever HttpRequest uses by default.
        r.setBody(json.toJSONString());
        return r;
    }

    public static ResponseConsumer fetchClinicMenu() {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.GET);
        // A plain GET with no parameters on the goods service.
        r.setUrl(ApiConfig.goodsBaseUrl + "GoodsCate/clinicMenu");
        return r;
    }

    public static ResponseConsumer fetchLiveInfo() {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.GET);
        // A plain GET on the user service with no parameters.
        r.setUrl(ApiConfig.userBaseUrl + "/PersonalCenter/getLiveInfo");
        return r;
    }

    public static ResponseConsumer searchUserOrders(String keyword, int n) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.userBaseUrl + "UserOrderGroup/search");
        // keyword is sent under keywords; n is a zero-based page index, so n 0 asks for pageNumber
        // 1.
        r.addParam("keywords", keyword);
        r.addParam("pageNumber", n + 1);
        return r;
    }

    public static ResponseConsumer getYuQianBaoState() {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.GET);
        // The trailing false is a fixed path segment, not a parameter; nothing else is sent.
        r.setUrl(ApiConfig.userBaseUrl + "yuQianBao/getStateAndUrl/false");
        return r;
    }

    public static ResponseConsumer downloadDeliveryList(String url, String range) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.userBaseUrl + "DownloadDeliveryList/download");
        // Despite the parameter names, url is sent as orderId and range as shipmentNumber.
        r.addParam("orderId", url);
        r.addParam("shipmentNumber", range);
        return r;
    }

    public static ResponseConsumer signDeliveryList(String order, List<String> files, List<String> numbers) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.userBaseUrl + "DeliveryList/sign");
        // The order argument is sent as consignee; the file list goes under pictures and the
        // numbers under shipmentNumberList.
        r.addParam("consignee", order);
        r.addParam("shipmentNumberList", numbers);
        r.addParam("pictures", files);
        return r;
    }

    public static ResponseConsumer problemFeedback(FeedbackGoodsBean bean, List<String> images, List<FeedbackItem> items, String reason, String reasonRemark, String creator) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.userBaseUrl + "DeliveryList/problemFeedback");
        // bean must be non-null since two of its fields are read directly; its descripiton field
        // is sent as description at the end.
        r.addParam("checkGoodsId", bean.checkGoodsId);
        r.addParam("differenceQuantity", bean.differenceQuantity);
        r.addParam("pictures", images);
        r.addParam("list", items);
        // Only null is checked, so a null reason or remark omits the key while an empty string is
        // still sent; reason travels under date and reasonRemark under content.
        if (reason != null) r.addParam("date", reason);
        if (reasonRemark != null) r.addParam("content", reasonRemark);
        r.addParam("feedbackPerson", creator);
        r.addParam("description", bean.descripiton);
        return r;
    }

    public static ResponseConsumer denyDelivery(String creator, String remark, int reason, List<String> shipmentCodes, List<String> images) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.userBaseUrl + "DeliveryList/denied");
        // creator is sent as deniedPerson, remark as description and the int reason as errorType;
        // both lists are passed as given.
        r.addParam("deniedPerson", creator);
        r.addParam("shipmentNumberList", shipmentCodes);
        r.addParam("pictures", images);
        r.addParam("description", remark);
        r.addParam("errorType", reason);
        return r;
    }

    public static ResponseConsumer submitQualification(int groupId, UpBean.ApplyInfo information, List<UpBean.ImgInfo> images) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.userBaseUrl + "Qualification/submitQualification");
        // groupId is sent as userType; the information object and image list are passed as
        // parameters whose encoding is left to HttpRequest.
        r.addParam("userType", groupId);
        r.addParam("applicantInformation", information);
        r.addParam("certificates", images);
        return r;
    }

    public static ResponseConsumer getOrderPaymentDiscount(String orderNo) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.GET);
        // The order number is appended to the path of a GET on the trade service.
        r.setUrl(ApiConfig.tradeBaseUrl + "paymentDiscount/getOrderPaymentDiscount/" + orderNo);
        return r;
    }

    // 广告统计
    public static ResponseConsumer recordAdStatistics(String categoryId, String adId) {
        // categoryId is sent under the userId key and adId under adId.
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.goodsBaseUrl + "ad/statistics");
        r.addParam("userId", categoryId);
        r.addParam("adId", adId);
        return r;
    }

    public static ResponseConsumer fetchAdsByPage(String account) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.GET);
        // The fixed segment 1 precedes the account value in the path, e.g. account abc gives
        // ad/v2/byPage/1/abc.
        r.setUrl(ApiConfig.goodsBaseUrl + "ad/v2/byPage/1/" + account);
        return r;
    }

    public static ResponseConsumer fetchAdConfig(String path) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.goodsBaseUrl + "ad/v2/byPage/list");
        // path is sent as pageName with clientType fixed at 1; the device fields below match those
        // added by getAdByPage.
        r.addParam("pageName", path);
        r.addParam("clientType", 1);
        // The version name is read from the app instance on each call, so it reflects the running
        // build.
        r.addParam("version", DeviceInfo.getVersionName(MyApp.getInstance()));
        // Brand and model are joined with one space, e.g. brand X and model Y give X Y.
        r.addParam("terminalEquipment", DeviceInfo.getBrand() + " " + DeviceInfo.getModel());
        // terminalSystem is sent as the string 2 here, while getMainPageAds sends the integer 2.
        r.addParam("terminalSystem", "2");
        return r;
    }

    // ================================================================================
    // 直播间
    // ================================================================================

    public static ResponseConsumer likeAnchor(int anchorId, int rid, String liveId) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.GET);
        // Anchor id, rid and live id become three path segments of a GET, e.g. 5, 9 and L1 give
        // like/5/9/L1.
        r.setUrl(ApiConfig.liveBaseUrl + "client/anchor/like/" + anchorId + "/" + rid + "/" + liveId);
        return r;
    }

    public static ResponseConsumer likeLiveInfo(String liveId) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        // A POST that carries the live id only in the path and adds no parameters.
        r.setUrl(ApiConfig.liveBaseUrl + "client/anchor/likeLiveInfo/" + liveId);
        return r;
    }

    public static ResponseConsumer querySuggest() {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        // A POST with no parameters or body.
        r.setUrl(ApiConfig.liveBaseUrl + "client/suggest/query");
        return r;
    }

    // ================================================================================
    // BundleGoodsBuy
    // ================================================================================

    public static ResponseConsumer searchBundleGoodsSales(int n, String id, String cityCode) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.tradeBaseUrl + "goodsGroupBuy/searchBundGoodsSaleList");
        // The page size is fixed at 100; n is zero-based, isWeb is 0 and keyWord is sent empty.
        r.addParam("pageSize", 100);
        r.addParam("pageNumber", n + 1);
        r.addParam("isWeb", 0);
        r.addParam("bundleSaleId", id);
        r.addParam("keyWord", "");
        // The cityCode argument is sent under displaySellingPrice.
        r.addParam("displaySellingPrice", cityCode);
        return r;
    }

    public static ResponseConsumer fetchGroupPurchaseOrders(int n, int i) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.GET);
        // n goes into the path unchanged while i is zero-based, so n 3 and i 0 give
        // getOrderList/3/1.
        r.setUrl(ApiConfig.userBaseUrl + "GroupPurchase/getOrderList/" + n + "/" + (i + 1));
        return r;
    }

    public static ResponseConsumer payLoans(String orderId, String orderNumber, double amount) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.tradeBaseUrl + "placeOrder/loansPayment");
        // channel and version are both fixed at 1; amount is sent as payableAmount.
        r.addParam("channel", 1);
        r.addParam("orderId", orderId);
        r.addParam("payableAmount", amount);
        r.addParam("orderNumber", orderNumber);
        r.addParam("version", 1);
        return r;
    }

    public static ResponseConsumer payJdAgreement(PayPram pram, String password) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.tradeBaseUrl + "jdAgreement/jdAgreementPay");

        r.addParam("channel", 1);
        // pram must be non-null; its order id, agreement number and payment discount are sent
        // alongside the password argument.
        r.addParam("orderId", pram.orderId);
        r.addParam("agreementNo", pram.agreementNo);
        r.addParam("paymentDiscount", pram.paymentDiscount);
        r.addParam("payPassword", password);
        return r;
    }

    public static ResponseConsumer recordSignature(WaybillKeyBean orderGroupNo) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.userBaseUrl + "DeliveryList/signRecord");
        // The bean itself is the body; no body type is set here, so HttpRequest's default applies.
        r.setBody(orderGroupNo);
        return r;
    }

    public static ResponseConsumer verifyUserLogin(String phone, String verifyCode) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.userBaseUrl + "UserLogin/verify");
        r.addParam("mobile", phone);
        r.addParam("code", verifyCode);
        // The device identifier and AppConfig's company value are read when the request is built
        // and sent with the phone and code.
        String identifier = DeviceUtils.getDeviceId(MyApp.getInstance());
        r.addParam("identifier", identifier);
        String cookie = AppConfig.getCompanyLimited();
        r.addParam("companyLimited", cookie);
        return r;
    }

    public static ResponseConsumer userLogin(BindStatus bind, String token) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.userBaseUrl + "UserLogin");

        // bind must be non-null; the token argument is sent as code next to the bind fields,
        // followed by the device identifier and company value.
        r.addParam("userName", bind.userName);
        r.addParam("mobile", bind.mobile);
        r.addParam("code", token);
        r.addParam("fingerprint", bind.fingerprint);
        String identifier = DeviceUtils.getDeviceId(MyApp.getInstance());
        r.addParam("identifier", identifier);
        String cookie = AppConfig.getCompanyLimited();
        r.addParam("companyLimited", cookie);
        return r;
    }

    public static ResponseConsumer submitGroupPurchase(String id, String goodsId, String originalPrice) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.tradeBaseUrl + "groupPurchase/submitGroupPurchase");
        // All three values are passed as strings exactly as received.
        r.addParam("id", id);
        r.addParam("goodsId", goodsId);
        r.addParam("originalPrice", originalPrice);
        return r;
    }

    public static ResponseConsumer placeGroupPurchaseOrder(String id, String goodsId, String originalPrice) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.tradeBaseUrl + "groupPurchase/placeOrderGroupPurchase");
        r.addParam("id", id);
        r.addParam("goodsId", goodsId);
        r.addParam("originalPrice", originalPrice);
        // Same fields as submitGroupPurchase, plus channel fixed at 1, sent to the place-order
        // endpoint.
        r.addParam("channel", 1);
        return r;
    }

    // ================================================================================
    // 以物易物
    // ================================================================================

    public static ResponseConsumer submitBarterGoods(int goodsId, int num, SwapSure.Address address, String remark) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.tradeBaseUrl + "barterGoods/barterGoods");
        // goodsId is sent as id and num as quantity.
        r.addParam("id", goodsId);
        r.addParam("quantity", num);
        // A null address omits barterDeliveryAddress and an empty or null remark omits remark, so
        // only id and quantity are guaranteed.
        if (address != null) r.addParam("barterDeliveryAddress", address);
        if (!TextUtils.isEmpty(remark)) r.addParam("remark", remark);
        return r;
    }

    public static ResponseConsumer deleteExchangeGoods(int saleId, List<Integer> ids, int goodsId) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.tradeBaseUrl + "exchange/deleteExchangeGoods");
        // channel is fixed at 1; ids becomes cartGoodsIdList and saleId exchangeSaleId.
        r.addParam("channel", 1);
        r.addParam("exchangeSaleId", saleId);
        r.addParam("cartGoodsIdList", ids);
        r.addParam("exchangeGoodsId", goodsId);
        return r;
    }

    public static ResponseConsumer createRedeemOrder(SwapSure orderGroupNo, String remark) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.userBaseUrl + "RedeemOurPoints/createOrder");
        // type is fixed at 3 and channel at 2; orderGroupNo must be non-null as its fields are
        // read directly.
        r.addParam("type", 3);
        r.addParam("channel", 2);
        // Goods and SKU fields plus the remark are grouped into one nested map sent under param,
        // while the address fields below stay top-level.
        Map<String, Object> param = new HashMap<>();
        param.put("goodsId", orderGroupNo.goodsId);
        param.put("quantity", orderGroupNo.quantity);
        param.put("skuId", orderGroupNo.skuId);
        param.put("skuName", orderGroupNo.skuName);
        param.put("remark", remark);
        r.addParam("param", param);
        r.addParam("province", orderGroupNo.province);
        r.addParam("province", orderGroupNo.province);
        // City, district, street address, consignee and mobile are copied from the SwapSure object
        // as top-level parameters.
        r.addParam("city", orderGroupNo.city);
        r.addParam("district", orderGroupNo.district);
        r.addParam("address", orderGroupNo.address);
        r.addParam("consignee", orderGroupNo.consignee);
        r.addParam("mobile", orderGroupNo.mobile);
        return r;
    }
    public static ResponseConsumer goodsListNormal(List<String> goodsIds, boolean isSelectedVogue, GoodsWords goodsWords) {
        HttpRequest request = new HttpRequest();
        // Uses the HttpRequest.Method2 constants; the file mixes Method, Method2 and the imported
        // HttpMethod for the verb.
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.goodsUrl + "goods/listNormal");
        request.addParam("goodsIdList", goodsIds);
        // isSelectedVogue takes priority: when true, goodsWords is ignored even if set; when false
        // and goodsWords is null, only the id list is sent.
        if (isSelectedVogue) {
            request.addParam("inVogue", 1);
        } else if (goodsWords != null) {
            request.addParam("columnType", goodsWords.columnType);
            request.addParam("customizedLabel", goodsWords.customizedLabel);
        }
        return request;
    }

    public static ResponseConsumer login(String userName, String pwd) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.userUrl + "UserLogin/login");
        request.addParam("username", userName);
        request.addParam("password", pwd);
        // 60 * 60 * 24 * 30 evaluates to 2,592,000, the number of seconds in 30 days.
        request.addParam("timeout", 60 * 60 * 24 * 30);
        // The device identifier and company value are read when the request is built.
        request.addParam("identifier", DeviceUtils.getDeviceId(MyApp.getInstance()));
        request.addParam("companyLimited", AppConfig.getCompanyLimited());
        return request;
    }

    public static ResponseConsumer payResult(String userName) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // The argument is appended to the path of a GET on the order service; no parameters are
        // sent.
        request.setUrl(ApiConfig.orderUrl + "placeOrder/payResult/" + userName);
        return request;
    }

    public static ResponseConsumer explosiveProductsItem(int id) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // The int id is the final path segment.
        request.setUrl(ApiConfig.apiUrl + "PointGoods/explosiveProductsItem/" + id);
        return request;
    }

    public static ResponseConsumer deniedRecord(WaybillKeyBean keyBean) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.apiUrl + "DeliveryList/deniedRecord");
        // The key bean itself is the body, with the default body type.
        request.setBody(keyBean);
        return request;
    }

    public static ResponseConsumer userIou() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // A GET with no parameters.
        request.setUrl(ApiConfig.apiUrl + "AiAssistant/userIou");
        return request;
    }

    public static ResponseConsumer addToCart(List<Integer> goodsIds) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.apiUrl + "Favorites/addToCart");
        // The id list itself is the body, not a named parameter.
        request.setBody(goodsIds);
        return request;
    }

    public static ResponseConsumer goodsList(List<String> goodsIds, boolean isSelectedVogue, GoodsWords goodsWords) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.goodsUrl + "goods/list");
        request.addParam("goodsIdList", goodsIds);
        // Same selection rule as goodsListNormal: inVogue wins, otherwise goodsWords adds
        // columnType and customizedLabel only when non-null.
        if (isSelectedVogue) {
            request.addParam("inVogue", 1);
        } else if (goodsWords != null) {
            request.addParam("columnType", goodsWords.columnType);
            request.addParam("customizedLabel", goodsWords.customizedLabel);
        }
        return request;
    }

    public static ResponseConsumer bind(BindStatus bindStatus, String mobile, String code) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.apiUrl + "UserLogin/bind");
        // bindStatus supplies userName and fingerprint, while mobile and code come from the
        // arguments, followed by device identifier and company value.
        request.addParam("userName", bindStatus.userName);
        request.addParam("mobile", mobile);
        request.addParam("code", code);
        request.addParam("fingerprint", bindStatus.fingerprint);
        request.addParam("identifier", DeviceUtils.getDeviceId(MyApp.getInstance()));
        request.addParam("companyLimited", AppConfig.getCompanyLimited());
        return request;
    }

    public static ResponseConsumer payVipCardResult(String orderId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // The order id is the final path segment of a GET.
        request.setUrl(ApiConfig.orderUrl + "placeOrder/payVipCardResult/" + orderId);
        return request;
    }

    public static ResponseConsumer barterGoodsDetails(int goodsId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // The goods id is the final path segment of a GET on the order service.
        request.setUrl(ApiConfig.orderUrl + "barterGoods/getBarterGoodsDetails/" + goodsId);
        return request;
    }

    public static ResponseConsumer deliveryRecords(int whType, int deliveryRecordsStatus, String keyword, String orderId, int quality, String dateStart, String dateEnd, String productionBatch, int pageIndex, String receiver) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        // whType selects the endpoint: 0 adds the status filter, 1 adds the receiving person, 2
        // adds neither; any other value sets no URL at all.
        if (whType == 0) {
            // 发货记录
            request.addParam("status", deliveryRecordsStatus);
            request.setUrl(ApiConfig.apiUrl + "DeliveryList/searchCartonGoods");
        } else if (whType == 1) {
            request.setUrl(ApiConfig.apiUrl + "DeliveryList/receivingRecord");
            request.addParam("person", receiver);
        } else if (whType == 2) {
            // 投诉
            request.setUrl(ApiConfig.apiUrl + "DeliveryList/problemFeedbackRecord");
        }
        // Null and empty strings are both skipped for these optional filters, while orderId and
        // quality are sent in every case.
        if (null != keyword && keyword.length() > 0) {
            request.addParam("keywords", keyword);
        }
        request.addParam("groupNumber", orderId);
        request.addParam("abnormal", quality);
        if (null != dateStart && dateStart.length() > 0) {
            request.addParam("startDate", dateStart);
        }
        if (null != dateEnd && dateEnd.length() > 0) {
            request.addParam("endDate", dateEnd);
        }
        if (null != productionBatch && productionBatch.length() > 0) {
            request.addParam("batchNumber", productionBatch);
        }
        // pageIndex is sent as given, without the +1 used by many other factories, and the page
        // size is fixed at 10.
        request.addParam("pageNumber", pageIndex);
        request.addParam("pageSize", 10);
        return request;
    }

    public static ResponseConsumer pushDeliveryGoodsIdPage(int goodsScope, int pageIndex) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.orderUrl + "goodsInventory/getPushDeliveryGoodsIdPage");
        // goodsScope is sent under the key page and pageIndex as pageNumber unchanged.
        request.addParam("page", goodsScope);
        request.addParam("pageNumber", pageIndex);
        request.addParam("pageSize", 10);
        return request;
    }

    public static ResponseConsumer deleteFavorites(List<Integer> ids) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.apiUrl + "Favorites/delGoods");
        // type is fixed at 1 and clientType at 3; batchAddFavorites and updateFavorites send the
        // same clientType.
        request.addParam("ids", ids);
        request.addParam("type", 1);
        request.addParam("clientType", 3);
        return request;
    }

    public static ResponseConsumer customGroupBanner(String catelLabelName) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.goodsUrl + "Picture/app/customGroupBanner");
        // The label name string itself is the body.
        request.setBody(catelLabelName);
        return request;
    }

    public static ResponseConsumer sendBindCode(String mobile) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.apiUrl + "UserLogin/sendBindCode");
        // Only the company value and the mobile number are sent.
        request.addParam("companyLimited", AppConfig.getCompanyLimited());
        request.addParam("mobile", mobile);
        return request;
    }

    public static ResponseConsumer paymentKind(String id, String orderId, String amount) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.orderUrl + "placeOrder/getPaymentKind");
        // The id argument is sent as orderId and the orderId argument as orderNumber; amount is
        // passed as the string given.
        request.addParam("channel", 1);
        request.addParam("orderId", id);
        request.addParam("orderNumber", orderId);
        request.addParam("payableAmount", amount);
        return request;
    }

    public static ResponseConsumer celebrationBalance() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // A GET with no parameters.
        request.setUrl(ApiConfig.apiUrl + "Celebration/balance");
        return request;
    }

    public static ResponseConsumer saveStock(WhData wh) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.stockUrl + "stock/save");
        // JSON body type with the WhData object as the whole body.
        request.setBodyType(HttpRequest.BodyType.json);
        request.setBody(wh);
        return request;
    }

    public static ResponseConsumer ocrStock(String id) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.stockUrl + "stock/ocr");
        // The body type is JSON while imageUrl is added as a parameter; how parameters fill a JSON
        // body is up to HttpRequest.
        request.setBodyType(HttpRequest.BodyType.json);
        request.addParam("imageUrl", id);
        return request;
    }

    public static ResponseConsumer monthlyDiscountStatistics(int type, String param) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.apiUrl + "AiAssistant/monthlyDiscountStatistics");
        request.addParam("type", type);
        // Unlike most optional fields, date is always present: a null or empty param is normalized
        // to an empty string, so the server never sees a missing key.
        if (!TextUtils.isEmpty(param)) {
            request.addParam("date", param);
        } else {
            request.addParam("date", "");
        }
        return request;
    }

    public static ResponseConsumer collectionGoods(int pageIndex) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.apiUrl + "MyCollection/CollectionGoods");
        // pageIndex is zero-based: index 0 requests pageNumber 1.
        request.addParam("pageNumber", pageIndex + 1);
        return request;
    }

    public static ResponseConsumer cateLabelName(List<Integer> category1, List<Integer> category2, List<Integer> category3) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.goodsUrl + "GoodsCate/cateLabelName");
        // Null lists are left out of the map, so with only category1 set the body holds one key;
        // an empty list is still included. The map is sent as the body.
        Map<String, Object> params = new HashMap<>();
        if (null != category1) params.put("category1", category1);
        if (null != category2) params.put("category2", category2);
        if (null != category3) params.put("category3", category3);
        request.setBody(params);
        return request;
    }

    public static ResponseConsumer checkUsername(String userName) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.apiUrl + "UserLogin/username");
        // The user name is sent with the device identifier and company value.
        request.addParam("userName", userName);
        request.addParam("identifier", DeviceUtils.getDeviceId(MyApp.getInstance()));
        request.addParam("companyLimited", AppConfig.getCompanyLimited());
        return request;
    }

    public static ResponseConsumer weChatPay(String id, String orderNumber, double amount, int paymentDiscount) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.orderUrl + "placeOrder/weChatPay");
        // channel and version are fixed at 1; amount goes out both as payableAmount and as amount.
        request.addParam("channel", 1);
        request.addParam("orderId", id);
        request.addParam("payableAmount", amount);
        request.addParam("orderNumber", orderNumber);
        request.addParam("version", 1);
        // The app token is read from the app instance when the request is built and sent as a
        // parameter.
        request.addParam("token", MyApp.getInstance().getAppToken());
        request.addParam("amount", amount);
        request.addParam("paymentDiscount", paymentDiscount);
        return request;
    }

    public static ResponseConsumer barterGoodsBlockList() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        // A POST with no parameters.
        request.setUrl(ApiConfig.orderUrl + "barterGoods/getBarterGoodsBlockList");
        return request;
    }

    public static ResponseConsumer stockHistory(int pageNum, int choose) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.stockUrl + "stock/history");
        // pageNum is zero-based here and sent under pageNum, not pageNumber: index 0 sends 1.
        request.addParam("pageNum", pageNum + 1);
        request.addParam("choose", choose);
        return request;
    }

    public static ResponseConsumer onlinePriceGoodsPage(AiPricePrams params, int pageIndex, int pageSize) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.orderUrl + "goodsPrice/getPushOnlinePriceGoodsPage");
        // params must be non-null; each of the four text filters is sent only when non-empty, and
        // pageIndex and pageSize are sent as given.
        if (!TextUtils.isEmpty(params.generalName)) {
            request.addParam("generalName", params.generalName);
        }
        if (!TextUtils.isEmpty(params.enterpriseName)) {
            request.addParam("enterpriseName", params.enterpriseName);
        }
        if (!TextUtils.isEmpty(params.licenseNumber)) {
            request.addParam("licenseNumber", params.licenseNumber);
        }
        if (!TextUtils.isEmpty(params.medicalCode)) {
            request.addParam("medicalCode", params.medicalCode);
        }
        request.addParam("pageNumber", pageIndex);
        request.addParam("pageSize", pageSize);
        return request;
    }

    public static ResponseConsumer iouOrderLog(int pageIndex, String cycle) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.apiUrl + "IouPay/getUserIouOrderLog");
        // pageIndex is zero-based; cycle is added only when non-empty.
        request.addParam("pageNumber", pageIndex + 1);
        request.addParam("pageSize", 10);
        if (!TextUtils.isEmpty(cycle)) {
            request.addParam("cycle", cycle);
        }
        return request;
    }

    public static ResponseConsumer qualificationInfo(String id) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // The id is the last path segment of a GET on the order service.
        request.setUrl(ApiConfig.orderUrl + "goodsInfo/getQualificationInfoById/" + id);
        return request;
    }

    public static ResponseConsumer mobileLoginCode(String mobile) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.apiUrl + "UserLogin/mobileLoginCode");
        // The mobile number and company value are the only fields.
        request.addParam("mobile", mobile);
        request.addParam("companyLimited", AppConfig.getCompanyLimited());
        return request;
    }

    public static ResponseConsumer iouRepaymentWeChatPay(double amount, PayPram payPram) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.orderUrl + "iouRepayment/weChatIouRepaymentPay");
        // payChannel is fixed at 0 and the token is read from the app instance.
        request.addParam("payChannel", 0);
        request.addParam("billNumber", payPram.billNumber);
        // orderIdList is left out when null or empty, unlike aliIouRepaymentPay which sends it
        // whatever its value.
        if (null != payPram.orderIdList && payPram.orderIdList.size() > 0)
            request.addParam("orderIdList", payPram.orderIdList);
        request.addParam("repaymentAmount", amount);
        request.addParam("token", MyApp.getInstance().getAppToken());
        return request;
    }

    public static ResponseConsumer barterGoodsInfoPage(int goodsScope, int celebrationScopeMin, int celebrationScopeMax, String goodsName, int pageIndex) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.orderUrl + "barterGoods/getBarterGoodsInfoPage");
        // A scope of 0 means both types and expands to typeList [0, 1], while any other scope,
        // e.g. 1, sends a one-element list [1].
        if (goodsScope == 0) {
            request.addParam("typeList", Arrays.asList(0, 1));
        } else {
            request.addParam("typeList", Arrays.asList(goodsScope));
        }
        // -1 marks an open bound; 0 is a real bound and is sent, e.g. min 0 and max -1 send only
        // minCelebrationValue=0.
        if (celebrationScopeMin > -1) {
            request.addParam("minCelebrationValue", celebrationScopeMin);
        }
        if (celebrationScopeMax > -1) {
            request.addParam("maxCelebrationValue", celebrationScopeMax);
        }
        // keywords is sent even when null or empty; pageIndex is zero-based and the page size is
        // 20.
        request.addParam("keywords", goodsName);
        request.addParam("pageNumber", pageIndex + 1);
        request.addParam("pageSize", 20);
        return request;
    }

    public static ResponseConsumer addHistorySession(int requestType, String paramsDesc, String data) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.apiUrl + "AiAssistant/addHistorySession");
        // requestType goes out as type, paramsDesc as params and data as content; url is sent
        // empty.
        request.addParam("type", requestType);
        request.addParam("params", paramsDesc);
        request.addParam("content", data);
        request.addParam("url", "");
        return request;
    }

    public static ResponseConsumer contract() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // A GET with no parameters.
        request.setUrl(ApiConfig.apiUrl + "Contract/getContract");
        return request;
    }

    public static ResponseConsumer instruction(int id, GoodsWords goodsWords) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // Only the int id is used, as the final path segment; goodsWords is not read.
        request.setUrl(ApiConfig.goodsUrl + "instruction/" + id);
        return request;
    }

    public static ResponseConsumer sendLoginCode(String mobile) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.apiUrl + "UserLogin/sendLoginCode");
        // The mobile number and company value are the only fields.
        request.addParam("mobile", mobile);
        request.addParam("companyLimited", AppConfig.getCompanyLimited());
        return request;
    }

    public static ResponseConsumer iouPay(PayPram pay, String payPwd) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.orderUrl + "placeOrder/iouPay");
        // pay must be non-null; channel is fixed at 1 and the password argument travels as
        // payPassword.
        request.addParam("channel", 1);
        request.addParam("orderId", pay.orderId);
        request.addParam("paymentDiscount", pay.paymentDiscount);
        request.addParam("payPassword", payPwd);
        return request;
    }

    public static ResponseConsumer explosiveProductsSearch(int celebrationValueMin, int celebrationValueMax, String keyword, int pageIndex, int pageSize) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.apiUrl + "PointGoods/explosiveProductsSearch");
        // -1 marks an open price bound, so 0 is sent; the celebration values go out as minPrice
        // and maxPrice.
        if (celebrationValueMin > -1) {
            request.addParam("minPrice", celebrationValueMin);
        }
        if (celebrationValueMax > -1) {
            request.addParam("maxPrice", celebrationValueMax);
        }
        if (!TextUtils.isEmpty(keyword)) {
            request.addParam("keyword", keyword);
        }
        // pageIndex is zero-based and sent under pageNum; pageSize is passed through.
        request.addParam("pageNum", pageIndex + 1);
        request.addParam("pageSize", pageSize);
        return request;
    }

    public static ResponseConsumer uploadFile(File file) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.stockUrl + "upload");
        // The file is attached under the field name file; no other fields are sent.
        request.addFile("file", file);
        return request;
    }

    public static ResponseConsumer historySession(int pageIndex) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.apiUrl + "AiAssistant/getHistorySession");
        // pageIndex is zero-based and the page size is fixed at 10.
        request.addParam("pageNumber", pageIndex + 1);
        request.addParam("pageSize", 10);
        return request;
    }

    public static ResponseConsumer couponGoodsIdList(int page, String couponEntityId, String scope, String keyword) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.orderUrl + "coupon/getGoodsIdList");
        // page is zero-based; coupon id, scope and keyword are sent as given, including null.
        request.addParam("pageNumber", page + 1);
        request.addParam("pageSize", 10);
        request.addParam("couponEntityId", couponEntityId);
        request.addParam("scope", scope);
        request.addParam("keywords", keyword);
        return request;
    }

    /**
     * 获取商品浏览统计
     *
     * @param goodsId
     * @return
     */
    public static ResponseConsumer videoStatistics(int goodsId) {
        // The goods id is the final path segment of a GET.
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
        // The code is placed in the path before the fixed segment 2, e.g. code abc gives
        // login/abc/2, and the device identifier is added as a parameter.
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
        // ids is sent as orderId and addressId as orderNumber; totalPrice goes out as both
        // payableAmount and amount.
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.POST);
        request.setUrl(ApiConfig.orderUrl + "placeOrder/aliPay");
        request.addParam("channel", 1);
        request.addParam("orderId", ids);
        request.addParam("payableAmount", totalPrice);
        request.addParam("orderNumber", addressId);
        request.addParam("version", 1);
        // The app token is read from the app instance when the request is built.
        request.addParam("token", MyApp.getInstance().getAppToken());
        request.addParam("amount", totalPrice);
        request.addParam("paymentDiscount", discount);
        return request;
    }

    public static ResponseConsumer barterConfirmInfo(int goodsId, int quantity) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.POST);
        request.setUrl(ApiConfig.orderUrl + "barterGoods/getBarterConfirmInfo");
        // goodsId is sent as id with the quantity.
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
        // The code is the only parameter.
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
        // type is followed by the fixed segment 1 in the path, e.g. type 2 gives
        // messagePopWindow/2/1.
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
        // The three ints are sent under their own names with no sentinel checks.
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
        // pagerElement is zero-based; page size is 10 and channel fixed at 1.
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
        // mobile is sent under username and validateCode under password; channel is fixed at 2.
        request.addParam("username", mobile);
        request.addParam("password", validateCode);
        // When thirdPartyInfo is given, each of the four keys is read with get, so a key missing
        // from the map yields null for that parameter rather than skipping it; a null map sends
        // none of the four.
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
        // payChannel is fixed at 0; params must be non-null and its orderIdList is sent as is,
        // even when null.
        request.addParam("payChannel", 0);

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
        // Goods without a SKU reuse the goods id as skuId with an empty skuName, e.g. id 7 and
        // skuId empty send skuId=7 and skuName empty; a non-empty skuId passes skuName through as
        // given.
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
        // A GET with no parameters.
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
        // The trailing 2 is a fixed path segment.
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
        // The id list itself is the body.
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
        // pagerElement is zero-based and the page size is 10.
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
        // The order number is the only parameter.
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
        // Always requests the first page of 10, filtered by billNumber sent as repaymentNumber.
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
        // type and messageId become two path segments, e.g. sys and 12 give
        // readSystemMessage/sys/12.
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
        // A GET whose body type is set to JSON; selection maps true to 1 and false to 0.
        request.setBodyType(HttpRequest.BodyType.json);
        request.setUrl(ApiConfig.orderUrl + "userShoppingCart/updateShoppingCartSelectAll");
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
        // id is sent under page and pagerElement as pageNumber unchanged, with page size 10.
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
        // module is sent as the string 0.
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
        // page is fixed at 0 and popupWindowType at 4.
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
        // Uses the DELETE verb with the mobile number as the final path segment.
        request.setMethod(HttpRequest.Method.DELETE);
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
        // The order number is the final path segment of a GET.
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
        // A GET with no parameters.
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
        // id and code become two path segments of a GET.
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
        // channel, type and status become three path segments, e.g. 1, 2 and 0 give
        // getOrder/1/2/0.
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
        // projectId is sent as id with channel fixed at 1.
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
        // A GET with no parameters on the goods service.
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
        // pagerElement is zero-based and the page size is 10.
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
        // Same endpoint as userIouRepaymentLog, but paged by a zero-based index and filtered by
        // cycle only when cycle is non-empty.
        request.addParam("pageNumber", pagerElement + 1);
        request.addParam("pageSize", 10);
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
        // pageName plus clientType fixed at 1; no device fields, unlike getAdByPage.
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
        // The mobile argument is sent under userName together with the company value.
        request.addParam("userName", mobile);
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
        // A GET with no parameters.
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
        // Same fields as buyCouponsPay, sent to the preview endpoint.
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
        // A GET with no parameters on the search service.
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
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method.POST);
        // bean must be non-null; its getUrl() is appended to the home address to form the
        // endpoint.
        request.setUrl(ApiConfig.homeUrl + bean.getUrl());
        // Extra parameters come from the JSON text in bean.getParams(); each value is converted
        // with toString, so menuId 5 in the JSON becomes the string 5.
        if (bean.getParams() != null && bean.getParams().length() > 0) {
            try {
                // Any failure, such as invalid JSON or a null value whose toString throws, stops
                // the loop; parameters already added stay, and the fixed fields below are still
                // added.
                HashMap<Object, Object> map = JSON.parseObject(bean.getParams(), HashMap.class);
                for (Object key : map.keySet()) {
                    request.addParam(key + "", map.get(key).toString());
                }
            } catch (Exception e) {
                //ignore
            }
        }
        // These are added after the parsed map, so a key also present in bean.getParams() is added
        // a second time here; pagerIndex is zero-based and the page size is 20.
        request.addParam("drugType", drugStatus);
        request.addParam("keywords", searchGoods);
        request.addParam("isChoose", isFirst);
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
        // A GET with no parameters.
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
        // A GET with no parameters.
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
        // The drug id is the final path segment on the short-video service.
        request.setUrl(ApiConfig.shortVideoUrl + "shortVideo/checkInvalid/" + drugId);
        return request;
    }

    /**
     * ai资质
     * @return
     */
    public static ResponseConsumer aiLicence() {
        HttpRequest request = new HttpRequest();
        // A GET with no parameters.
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
        // tab is sent as status; pagerElement is zero-based and the page size is 10.
        request.addParam("pageSize", 10);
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
        // The cache key depends only on whether tab is 0: tab 0 uses huntHint0 and every other tab
        // shares huntHint1. The key does not include the search text. The delay is 10 * 60 = 600,
        // in whatever unit setCacheKeyAndDelay expects.
        if (tab == 0) {
            request.setCacheKeyAndDelay("huntHint" + 0, 10 * 60);
        } else {
            request.setCacheKeyAndDelay("huntHint" + 1, 10 * 60);
        }
        request.setUrl(ApiConfig.searchUrl + "search/suggest");
        // tab is sent as searchType and the search text as keyWords.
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
        // A GET with no parameters.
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
        // mobile goes out as contactNumber and nickName under the qq key.
        request.addParam("contactNumber", mobile);
        request.addParam("email", email);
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
        // The image file is attached under the field name file.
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
        // A GET with no parameters on the order service.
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
        // A GET with no parameters.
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
        // pagerElement is zero-based and becomes a path segment: 0 gives creditAndItem/1.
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
        // The three values become path segments, e.g. 1, 0 and x give customGroupList/1/0/x.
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

  public static ResponseConsumer submitOrder(SureSubmitData data) {

    // data must be non-null; the JSON body type is set before the nested gift, exchange and cart
    // lists are added.
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.POST);
    request.setBodyType(HttpRequest.BodyType.json);
    request.setUrl(ApiConfig.mallUrl + "userSettlementCart/submitOrder");

    // channel is fixed at 1; payType goes out as type and tjm as referralCode, while the gift and
    // exchange lists are passed as given.
    request.addParam("channel", 1);
    request.addParam("type", data.payType);
    request.addParam("invoice", data.invoice);
    request.addParam("remark", data.remark);
    request.addParam("promoCode", data.promoCode);
    request.addParam("referralCode", data.tjm);
    request.addParam("multiGiftList", data.multiGiftList);
    request.addParam("singleGiftList", data.singleGiftList);
    request.addParam("multiExchangeList", data.multiExchangeList);
    request.addParam("singleExchangeList", data.singleExchangeList);
    request.addParam("casualList", data.casualList);


    // Each selected cart line is reduced to four fields; a null choiceGoods leaves the list empty,
    // and the empty list is still sent.
    List<Map<String, Object>> list = new ArrayList<>();
    if (data.choiceGoods != null) {
      for (ChoiceGoods good : data.choiceGoods) {
        // goods whose group type contains "130" are left out of the purchase list
        if (TextUtils.isEmpty(good.groupType) || !good.groupType.contains("130")) {
          Map<String, Object> map = new HashMap<>();
          map.put("type", good.type);
          map.put("goodsQuantity", good.goodsQuantity);
          map.put("shoppingCartId", good.shoppingCartId);
          map.put("sourceToken", good.sourceToken);
          list.add(map);
        }
      }
    }

    // Sent whether or not any cart line survived the filter above.
    request.addParam("shoppingCartPurchaseReqList", list);

    // The order-level sourceToken is sent only when non-empty, separately from the per-line
    // sourceToken values.
    if (!TextUtils.isEmpty(data.sourceToken)) {
      request.addParam("sourceToken", data.sourceToken);
    }

    return request;
  }

  /*
   * 上传资质
   * */
  public static ResponseConsumer uploadQualification(int process, File file) {

    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.POST);
    request.setUrl(ApiConfig.apiUrl + "Qualification/upLoadQualify");


    // The file is attached under file and the process number as a parameter.
    request.addFile("file", file);
    request.addParam("process", process);

    return request;
  }

  public static ResponseConsumer getExpiringSoonItems( ) {
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    // A GET with no parameters.
    request.setUrl(ApiConfig.apiUrl + "RedPacket/getExpiringSoonItem");

    return request;
  }

  public static ResponseConsumer getAiRecommendation( ) {
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    // The trailing 1 is a fixed path segment.
    request.setUrl(ApiConfig.apiUrl + "AiAssistant/recommendation/1");

    return request;
  }

  /**
   * 查询送货时效
   * @param type     查询类型
   * @param value    单号
   */
  public static ResponseConsumer getDeliveryTime(int type,String value) {
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.POST);
    request.setUrl(ApiConfig.apiUrl + "OrderItem/deliveryTime");
    // type goes out as queryType and value as orderNumber.
    request.addParam("queryType",type);
    request.addParam("orderNumber",value);
    return request;
  }

  /**
   * 逾期提醒
   */
  public static ResponseConsumer getOverdueReminder() {
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    // A GET with no parameters.
    request.setUrl(ApiConfig.apiUrl + "pinganAccount/overdueReminder");

    return request;
  }

  public static ResponseConsumer getMemberPointsAndItem(int pageNumber) {
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    // pageNumber is zero-based and becomes a path segment: 0 gives memberPointsAndItem/1.
    request.setUrl(ApiConfig.apiUrl + "MemberPoints/memberPointsAndItem/" + (pageNumber+1));

    return request;
  }

  /**
   * @param page 页面名称
   * @param map  其他参数，可为空
   */
  public static ResponseConsumer getPopupDisplay(String page, Map<String, String> map) {
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.POST);
    request.setUrl(ApiConfig.apiUrl + "popupWindow/getDisplay");

    request.addParam("page", page);

    // A null map sends only page; otherwise each entry is added as a string parameter in the map's
    // iteration order, and an entry keyed page would be added in addition to the page argument.
    if (map!= null) {
      for (Map.Entry<String, String> entry : map.entrySet()) {
        request.addParam(entry.getKey(), entry.getValue());
      }
    }


    return request;
  }

  public static ResponseConsumer editContract(String certificateOfThePrincipal, String ePrincipalSign, String SpousesCertificate
      , String electronicSpousalSignature, String savingSys) {
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.POST);
    request.setUrl(ApiConfig.apiUrl + "Contract/edit");

    //上传 签字
    request.addParam("contract_sponsor_id_card_file", certificateOfThePrincipal);
    // The principal's certificate and signature are sent whatever their values; the three spouse
    // and marriage fields below are added only when non-empty.
    request.addParam("contract_sponsor_sign", ePrincipalSign);
    if (!TextUtils.isEmpty(SpousesCertificate)) {
      request.addParam("contract_sponsor_spouse_id_card_file", SpousesCertificate);
    }
    if (!TextUtils.isEmpty(electronicSpousalSignature)) {
      request.addParam("contract_sponsor_spouse_sign", electronicSpousalSignature);
    }

    if (!TextUtils.isEmpty(savingSys)) {
      request.addParam("contract_marriage_file", savingSys);
    }

    return request;
  }


  public static ResponseConsumer getCashierPayInfo(boolean isManage, PayPram payPram) {
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.POST);
    request.setUrl(ApiConfig.mallUrl + "onlinePayInfo/getCashierPayInfo");

    request.addParam("channel", 1);
    // The same flag picks both paymentCategory and the field set: true sends 1 with billNumber,
    // orderIdList and repaymentAmount, false sends 0 with orderId only. payPram must be non-null
    // either way.
    request.addParam("paymentCategory", isManage ? 1 : 0);

    if (isManage) {
      request.addParam("billNumber", payPram.billNumber);
      request.addParam("orderIdList", payPram.orderIdList);
      request.addParam("repaymentAmount", payPram.amount);
    } else {
      request.addParam("orderId", payPram.orderId);
    }

    return request;
  }

  public static ResponseConsumer getExpiringSoonRedPacket() {
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    // A GET with no parameters.
    request.setUrl(ApiConfig.apiUrl + "AiAssistant/expiringSoonRedPacket");
    return request;
  }


  // 删除购物车的商品
  public static ResponseConsumer deleteShoppingCartGoods(List<String> ids) {
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.POST);
    // JSON body type, with the cart id list under shoppingCartIdList.
    request.setBodyType(HttpRequest.BodyType.json);
    request.setUrl(ApiConfig.mallUrl + "userShoppingCart/deleteShoppingCartGoods");

    request.addParam("shoppingCartIdList", ids);

    return request;
  }

  public static ResponseConsumer openAccount(int payType) {
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.POST);
    request.setUrl(ApiConfig.apiUrl + "openAccount");
    // payType is sent under the status key.
    request.addParam("status", payType);
    return request;
  }
  public static ResponseConsumer getMemberShipFee() {
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    // A GET with no parameters.
    request.setUrl(ApiConfig.apiUrl + "MemberShipFee");
    return request;
  }
  public static ResponseConsumer getUserPrivilege() {
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    // A GET with no parameters.
    request.setUrl(ApiConfig.apiUrl + "UserLevel/privilege");
    return request;
  }

  public static ResponseConsumer uploadContract(File file) {
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.POST);
    request.setUrl(ApiConfig.apiUrl + "Contract/upload");
    // The file is attached under the field name file.
    request.addFile("file", file);
    return request;
  }

  public static ResponseConsumer getIouRefundLog(String id) {
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    request.setUrl(ApiConfig.apiUrl + "IouPay/getUserIouRefundLog");
    // Requests the first page of 10 filtered by refundNumber; the overload taking an int page
    // pages by index and filters by cycle instead.
    request.addParam("pageNumber", 1);
    request.addParam("pageSize", 10);
    request.addParam("refundNumber", id);
    return request;
  }

  public static ResponseConsumer getSwitch() {
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    request.setUrl(ApiConfig.apiUrl + "switch/getSwitch");
    // The company value is the only parameter.
    request.addParam("companyLimited",AppConfig.getCompanyLimited());
    return request;
  }

  public static ResponseConsumer getProposal(int pageNumber) {
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    // pageNumber is zero-based and becomes a path segment.
    request.setUrl(ApiConfig.apiUrl + "Proposal/getProposal/" + (pageNumber + 1));
    return request;
  }

  public static ResponseConsumer bindPlatform() {
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    // A GET with no parameters.
    request.setUrl(ApiConfig.apiUrl + "openAccount/bindPlatform");
    return request;
  }


  public static ResponseConsumer getMobileTimes() {
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    // A GET with no parameters.
    request.setUrl(ApiConfig.apiUrl + "Mobile/times");
    return request;
  }

  public static ResponseConsumer postByPath(String path, Map<String, Object> map) {
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.POST);
    // path is joined to the root address with no separator added, and the map becomes the body
    // with the default body type.
    request.setUrl(ApiConfig.rootUrl + path);
    request.setBody(map);
    return request;
  }



  /**
   * 跳转变更电子签名协议
   */
  public static ResponseConsumer getChangeESignatureAgreement() {
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    // A GET with no parameters.
    request.setUrl(ApiConfig.apiUrl + "CACertification/agreeChangeESignature");
    return request;
  }

  public static ResponseConsumer getIouBill(String id){
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    // The id is the final path segment.
    request.setUrl(ApiConfig.apiUrl + "IouPay/getUserIouBill/" + id);
    return request;
  }

  public static ResponseConsumer readAllSystemMessage(){
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    // A GET with no parameters.
    request.setUrl(ApiConfig.apiUrl + "Message/readAllSystemMessage");
    return request;
  }

  public static ResponseConsumer settleDiscountSummary(String text,int checkId) {
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.POST);
    request.setUrl(ApiConfig.mallUrl + "userSettlementCart/settleDiscountSummary");
    // text goes out as keyWord and checkId as radioSearch.
    request.addParam("keyWord",text);
    request.addParam("radioSearch",checkId);
    return request;
  }

  public static ResponseConsumer getThreePartyBalance(int  pageNumber,String startTime,String endTime){
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.POST);
    request.setUrl(ApiConfig.apiUrl + "ThreePartyBalance/balanceAndItem");
    // channel is the string 1 and orderNumber is sent empty; pageNumber is zero-based, and the
    // dates are sent as given.
    request.addParam("channel","1");
    request.addParam("pageNumber",pageNumber+1);
    request.addParam("pageSize",10);
    request.addParam("orderNumber","");
    request.addParam("startDate",startTime);
    request.addParam("endDate",endTime);
    return request;
  }

  public static ResponseConsumer getUnreadMessageNumber(){
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    // A GET with no parameters.
    request.setUrl(ApiConfig.apiUrl + "Message/getUnreadMessageNumber");
    return request;
  }

  public static ResponseConsumer previewPayCoupon(String id,Boolean submitOrder){
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.POST);
    request.setUrl(ApiConfig.mallUrl + "placeOrder/payCouponPreview");
    // channel is the string 1; id goes out as sendCouponId and the boxed submitOrder flag is
    // passed as is.
    request.addParam("channel","1");
    request.addParam("sendCouponId",id);
    request.addParam("submitOrder",submitOrder);
    return request;
  }

  public static ResponseConsumer updateShoppingCartSelect(CartStatus status){
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.POST);
    // JSON body type with the CartStatus object as the whole body.
    request.setBodyType(HttpRequest.BodyType.json);
    request.setUrl(ApiConfig.mallUrl + "userShoppingCart/updateShoppingCartSelectById");
    request.setBody(status);
    return request;
  }

  public static ResponseConsumer signJdAgreement(BindPrams params){
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.POST);
    request.setUrl(ApiConfig.mallUrl + "jdAgreement/jdAgreementSingleBindSignApply");
    request.addParam("userId",params.userId);
    // companyLimited is fixed at 0 here rather than read from AppConfig as the login factories do;
    // params must be non-null.
    request.addParam("companyLimited",0);
    request.addParam("bankCode",params.bankCode);
    request.addParam("cardNo",params.cardNo);
    request.addParam("idName",params.idName);
    request.addParam("idNo",params.idNo);
    request.addParam("phone",params.phone);
    return request;
  }

  public static ResponseConsumer autoReceiveCoupon(){
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    // A GET with no parameters.
    request.setUrl(ApiConfig.apiUrl + "ReceiveCoupon/autoReceive");
    return request;
  }

  public static ResponseConsumer getRecentIouBill(){
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    // A GET with no parameters.
    request.setUrl(ApiConfig.apiUrl + "IouPay/getUserRecentlyIouBill");
    return request;
  }

  public static ResponseConsumer getLoanRecord(int pageNumber,int status,String startDate,String endDate,String orderNumber){
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.POST);
    request.setUrl(ApiConfig.apiUrl + "pinganAccount/loanRecord");
    // pageNumber is zero-based and the page size is 10; status, order number and dates are sent as
    // given.
    request.addParam("pageNumber",pageNumber+1);
    request.addParam("pageSize",10);
    request.addParam("status",status);
    request.addParam("orderNumber",orderNumber);
    request.addParam("startDate",startDate);
    request.addParam("endDate",endDate);
    return request;
  }
  public static ResponseConsumer getProposalMessage(int pageNumber){
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    // pageNumber is zero-based and becomes a path segment.
    request.setUrl(ApiConfig.apiUrl + "Message/getProposalMessage/" + (pageNumber+1));
    return request;
  }

  public static ResponseConsumer getCouponPackageList() {
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.POST);
    // A POST with no parameters.
    request.setUrl(ApiConfig.mallUrl + "coupon/getCouponPackageList");
    return request;
  }

  public static ResponseConsumer setPassword(String pwd){
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.POST);
    request.setUrl(ApiConfig.apiUrl + "Payment/setPWD");
    // The password argument is the only field.
    request.addParam("password",pwd);
    return request;
  }

  public static ResponseConsumer getShortVideoClassList(){
    //短视频分类列表
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    // A GET with no parameters on the live service.
    request.setUrl(ApiConfig.liveUrl + "shortVideo/class/list");
    return request;
  }

  public static ResponseConsumer getAccountAndItem(int pageNumber){
    //账变记录
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    // pageNumber is zero-based and becomes a path segment.
    request.setUrl(ApiConfig.apiUrl + "Account/accountAndItem/" + (pageNumber+1));
    return request;
  }

  public static ResponseConsumer exchangeGoldCoins(int gold){
    //金币兑换
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.POST);
    // JSON body type with goldCoins as the only field.
    request.setBodyType(HttpRequest.BodyType.json);
    request.setUrl(ApiConfig.apiUrl + "ExchangeGoldCoins/exchange");
    request.addParam("goldCoins",gold);
    return request;
  }

  public static ResponseConsumer getOpenAccountResult(){
    //开户结果
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    // A GET with no parameters.
    request.setUrl(ApiConfig.apiUrl + "openAccount/result");
    return request;
  }

  public static ResponseConsumer getFeedbackMessage(int pageNumber){
    //反馈消息
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    // pageNumber is zero-based and becomes a path segment.
    request.setUrl(ApiConfig.apiUrl + "Message/getFeedbackMessage/" + (pageNumber+1));
    return request;
  }

  public static ResponseConsumer previewBundleSale(String bundleSaleId, int num, Boolean submitOrder){
    //组合销售预览
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.POST);
    request.setUrl(ApiConfig.mallUrl + "placeOrder/payBundSalePreview");
    // channel is the string 1; num goes out as purchaseQuantity and the boxed flag as submitOrder.
    request.addParam("channel","1");
    request.addParam("bundleSaleId",bundleSaleId);
    request.addParam("purchaseQuantity",num);
    request.addParam("submitOrder",submitOrder);
    return request;
  }

  public static ResponseConsumer changePlatformPassword(String phones, String smsCode,String password){
    //修改密码
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.POST);
    request.setUrl(ApiConfig.apiUrl + "ChangePassword/changePlatformUserPassWord");
    // The phones, password and smsCode fields are sent as given.
    request.addParam("phones",phones);
    request.addParam("password",password);
    request.addParam("smsCode",smsCode);
    return request;
  }

  public static ResponseConsumer getBulletChat(int shortVideoId){
    //弹幕
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    request.setUrl(ApiConfig.liveUrl + "shortVideo/bullet/chat");
    // A GET carrying shortVideoId as the videoId parameter.
    request.addParam("videoId",shortVideoId);
    return request;
  }

  public static ResponseConsumer getIouBillItem(int pageNumber,int type,String billNumber){
    //额度账单详情
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    // billNumber is a path segment while pageNumber is zero-based; type is added only when greater
    // than 0, so type 0 means unfiltered.
    request.setUrl(ApiConfig.apiUrl + "IouPay/getIouBillItem/"+billNumber);
    request.addParam("pageNumber",(pageNumber+1));
    request.addParam("pageSize",10);
    if(type>0){
      request.addParam("type",type);
    }
    return request;
  }

  /**
   * 换购商品列表查询接口
   */
  public static ResponseConsumer getExchangeGoodsList(int type,String id) {
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    // type and id become two path segments.
    request.setUrl(ApiConfig.mallUrl + "exchangeRule/getExchangeGoodsList/"+type+"/"+id);
    return request;
  }

  /**
   * 直播间事件上报
   *
   * @param userId         用户id
   * @param liveRoomId     直播间号码
   * @param serialNumber   序列号
   * @param page           页面
   * @param module         模块
   * @param eventType      事件类型
   * @param goodsIdList    商品Id的数组，为空时不上报
   */
  public static ResponseConsumer reportLiveStreamTracking(
      String userId,
      String liveRoomId,
          String serialNumber,
          int page,
          int module,
          int eventType,
          List<Integer> goodsIdList) {
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.POST);
    // JSON body type; channel is fixed at 2 and the ids and event codes are sent as given.
    request.setBodyType(HttpRequest.BodyType.json);
    request.setUrl(ApiConfig.liveUrl + "client/goods/liveStreamTracking");
    request.addParam("userId", userId);
    request.addParam("liveRoomId", liveRoomId);
    request.addParam("serialNumber", serialNumber);
    request.addParam("channel", 2);
    request.addParam("page", page);
    request.addParam("module", module);
    request.addParam("eventType", eventType);
    if (goodsIdList != null && goodsIdList.size() > 0) {
      request.addParam("goodsIdList", goodsIdList);
    }
    return request;
  }

    /**
     * 获取消息状态
     */
    public static ResponseConsumer getMessageStatus() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // A GET with no parameters.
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
        // isWeb is the string 0; pageNum is zero-based and the page size is 10.
        request.addParam("isWeb", "0");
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
        // The user name is wrapped in a one-element list that forms the whole body.
        request.setBody(Arrays.asList(userName));
        return request;
    }

    /**
     * 获取视频信息
     */
    public static ResponseConsumer getShortVideoDetail(int videoId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // The video id is the final path segment.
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
        // A GET whose viewing total is sent as the totalDuration parameter.
        request.addParam("totalDuration", total_duration);
        return request;
    }

    /**
     * 获取白条购买信息
     */
    public static ResponseConsumer getIouOrderInfo(String number) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // The number is the final path segment.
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
        // The order list goes out as orderNumbers and type as fileType.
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
        // A GET with JSON body type; clientType is fixed at 1 and channel at 2.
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
        // type 0 reads a system message and 1 a proposal message; any other value falls through to
        // the feedback endpoint, e.g. type 5 uses readFeedbackMessage.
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
        // The id is the final path segment.
        request.setUrl(ApiConfig.userBaseUrl + "Questionnaire/topic/" + id);
        return request;
    }

    /**
     * 船配/空配
     */
    public static ResponseConsumer getDeliveryWhiteList() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // A GET with no parameters.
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
        // classId 0 or below means no class filter; keyword goes out as name only when non-empty.
        // page is zero-based and the page size is 40.
        if (classId > 0)
            request.addParam("classId", classId);
        if (!TextUtils.isEmpty(keyword))
            request.addParam("name", keyword);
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
        // The video id, the playback second and the text are sent as given.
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
        // The phone goes out under phones with the code as smsCode and the company value.
        request.addParam("companyLimited", AppConfig.getCompanyLimited());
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
        // Same shape as findInvoicesByOrderNumber, but the list goes out as outStockBillNos.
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
        // uniqueId, goodsId and num as goodsQuantity are sent as given.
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
        // type and id become two path segments of a GET.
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
        // page is zero-based and the page size is 10.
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
        // A GET with no parameters.
        request.setUrl(ApiConfig.shoppingBaseUrl + "userSettlementCart/userLogistics");
        return request;
    }

    /**
     * 获取更多短视频列表
     */
    public static ResponseConsumer getMoreShortVideos() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // A GET with no parameters.
        request.setUrl(ApiConfig.liveBaseUrl + "shortVideo/more");
        return request;
    }

    /**
     * 详情页添加购物车时推送
     */
    public static ResponseConsumer reportDetailAddCartPush(int goodsId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.bigDataBaseUrl + "bigdata/detailAddCartPush");
        // clientType is fixed at 1 and the single goods id is wrapped in a one-element list.
        request.addParam("clientType", 1);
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
        // The phone is wrapped in a one-element list that forms the whole body.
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
        // The casual id and the goods list are passed as given.
        request.addParam("casualId", casualId);
        request.addParam("addCasualGoodsList", goodsList);
        return request;
    }

    /**
     * 获取直播间讲解中的商品
     */
    public static ResponseConsumer getExplainGoodsId(String roomId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // The room id is the final path segment.
        request.setUrl(ApiConfig.liveBaseUrl + "client/goods/getExplainGoodsId/" + roomId);
        return request;
    }

    /**
     * 获取上月白条账单
     */
    public static ResponseConsumer getLastMonthIouBill() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // A GET with no parameters.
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
        // The list of answer maps is the whole body.
        request.setBody(answers);
        return request;
    }

    /**
     * 获取用户资质列表
     */
    public static ResponseConsumer getUserQualifyList() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // A GET with no parameters.
        request.setUrl(ApiConfig.userBaseUrl + "Qualification/getUserQualifyList");
        return request;
    }

    /**
     * 获取短视频统计数据
     */
    public static ResponseConsumer getShortVideoStats(int videoId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // The video id is the final path segment.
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
        // clientType is fixed at 1 with the page name.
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
        // Adds the company value as a parameter and also sets a one-element phone list as the
        // body, so this request carries both.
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
        // Sent to the big-data address with only casualId.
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
        // The live id and user id are sent as given.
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
        // A GET with no parameters.
        request.setUrl(ApiConfig.userBaseUrl + "PersonalCenter/myHomePage");
        return request;
    }

    /**
     * 获取资质信息
     */
    public static ResponseConsumer getQualifications() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // A GET with no parameters.
        request.setUrl(ApiConfig.userBaseUrl + "Qualification/getQualifications");
        return request;
    }

    /**
     * 获取安卓应用版本信息
     */
    public static ResponseConsumer getMobileApp() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // The company value is the final path segment rather than a parameter.
        request.setUrl(ApiConfig.mobileAppBaseUrl + "AndroidApp/getMobileApp/" + AppConfig.getCompanyLimited());
        return request;
    }

    /**
     * 获取置顶短视频列表
     */
    public static ResponseConsumer getTopShortVideos() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // A GET with no parameters.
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
        // Same fields as reportPageEnter, sent to the exit endpoint.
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
        // The new phone goes out as newPhones with the code as smsCode.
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
        // clientType is fixed at 1.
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
        // pageNumber and pageSize are sent as given, with no +1.
        request.addParam("roomId", roomId);
        request.addParam("pageSize", pageSize);
        request.addParam("pageNumber", pageNumber);
        request.addParam("sort", sort);
        // labelId 0 or below and an empty goodsName are left out; isQueryAll is fixed at 0, while
        // createLiveGoodsQueryRequest sends 1.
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
        // A GET with no parameters.
        request.setUrl(ApiConfig.userBaseUrl + "UserLevel/myVipCards");
        return request;
    }

    /**
     * 确认资质
     */
    public static ResponseConsumer confirmQualification() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // A GET with no parameters.
        request.setUrl(ApiConfig.userBaseUrl + "Qualification/confirm");
        return request;
    }

    /**
     * 获取短视频福袋状态
     */
    public static ResponseConsumer getShortVideoLuckyBagStatus(String videoId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // The video id is the final path segment.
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
        // clientType is fixed at 1 and nothing else is sent.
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
        // channel is fixed at 1.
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
        // All four ints are sent as given.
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
        // roomId and goodsId are sent as given.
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
        // JSON body type; goodsId, itemType and goodsQuantity are sent in every case.
        request.setBodyType(HttpRequest.BodyType.json);
        request.setUrl(ApiConfig.shoppingBaseUrl + "userShoppingCart/addShoppingCartGoods");
        request.addParam("goodsId", goodsId);
        request.addParam("itemType", itemType);
        request.addParam("goodsQuantity", goodsQuantity);

        // Each optional field has its own sentinel: empty uniqueId and videoId are dropped, price
        // is dropped only at -1 so 0 is sent, and expirationTime is dropped only when null so an
        // empty string is sent. videoId travels as shortVideoId.
        if (!TextUtils.isEmpty(uniqueId))
            request.addParam("uniqueId", uniqueId);
        if (price != -1)
            request.addParam("price", price);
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
        // trackingNum is sent under groupNumber.
        request.addParam("groupNumber", trackingNum);
        return request;
    }

    /**
     * 短视频商品点击统计
     */
    public static ResponseConsumer reportGoodsClick(String videoId, String goodsId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // Video id and goods id become two path segments of a GET.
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
        // card must be non-null; its three fields are sent with the verify code.
        request.addParam("outTradeNo", card.outTradeNo);
        request.addParam("agreementNo", card.agreementNo);
        request.addParam("maskCardNo", card.maskCardNo);
        request.addParam("verifyCode", verifyCode);
        return request;
    }


	public static ResponseConsumer getHighQualityPoints(int localIndex){
		HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // localIndex is zero-based and becomes a path segment: 0 gives highQualityPointsAndItem/1.
        String url = ApiConfig.userBaseUrl + "HighQualityPoints/highQualityPointsAndItem/" + (localIndex + 1);
        request.setUrl(url);
		return request;
	}

	public static ResponseConsumer getPartitionGoods(int pageIndex,int superId,int partitionId,int labelId,String skey) {
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.POST);
		request.setUrl(ApiConfig.goodsBaseUrl + "freelyCombine/partitionGoods");

		// superId goes out as casualId; partition and label are dropped when 0 or below, and skey
		// is sent as keyWords only when non-empty.
		request.addParam("casualId", superId);
		if(partitionId > 0) {
			request.addParam("casualPartitionId",partitionId);
		}
		if(labelId > 0) {
			request.addParam("labelId",labelId);
		}
		if(!TextUtils.isEmpty(skey)) {
			request.addParam("keyWords",skey);
		}

		// pageIndex is sent as given, with no +1, and the page size is 10.
		request.addParam("pageNumber", pageIndex);
		request.addParam("pageSize", 10);
		return request;
	}


	public static ResponseConsumer getRoomLabels(String roomId){
		HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.liveBaseUrl + "client/goods/roomLabels");
		// roomId is the only field.
		request.addParam("roomId",roomId);
		return request;
	}


	public static ResponseConsumer getCustomerGoodsPricingPage(int pageIndex,
											   String kw,int goodsType,int orderType,String orderBy){
		HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.orderBaseUrl + "special/newCustonmerGoodsPricingPage");
		// pageIndex is zero-based and the page size is 10.
		request.addParam("pageNumber", pageIndex + 1);
		request.addParam("pageSize", 10);
		if (!TextUtils.isEmpty(kw)) {
			request.addParam("keyWord", kw);
		}
		// goodsType 0 or below is dropped; a positive value is wrapped in a one-element list.
		if (goodsType > 0){
			request.addParam("goodsTypeList", Arrays.asList(goodsType));
		}
		// orderBy is sent only together with a positive orderType, so ordering text is ignored
		// when orderType is 0.
		if (orderType > 0){
			request.addParam("orderType", orderType);
			request.addParam("orderBy", orderBy);
		}
		return request;
	}

	/**通过barCode获取商品信息*/
	public static ResponseConsumer getGoodsByBarCode(String barCode) {

		HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // The bar code is appended to the path as given.
        request.setUrl(ApiConfig.goodsBaseUrl + "goods/barCode/"+barCode);

		return request;
	}


	/**判断是否满足不超过抽奖范围*/
	public static ResponseConsumer checkVideoLuckyBagThreshold(String shortVideoBagId,int goodsId,int goodsQuantity) {

		HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.orderBaseUrl + "userShoppingCart/reachVideoLuckyBagThreshold");

		// The bag id goes out as uniqueId with the goods id and quantity.
		request.addParam("uniqueId",shortVideoBagId);
		request.addParam("goodsId",goodsId);
		request.addParam("goodsQuantity",goodsQuantity);
		return request;
	}

	/**我的奖品列表*/
	public static ResponseConsumer getMyPrizes() {
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.GET);
		// The trailing 4 is a fixed path segment.
		request.setUrl(ApiConfig.userBaseUrl + "LuckyDraw/getMyPrizes/4");
		return request;
	}

	/**按条件查询品牌*/
	public static ResponseConsumer getBrandsByCondition(String keyword,int currentIndex){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.POST);
		request.setUrl(ApiConfig.goodsBaseUrl + "area/brandByCondition");

		// currentIndex is zero-based and sent under the key page; the page size is 10.
		request.addParam("keyword", keyword);
		request.addParam("page", currentIndex + 1);
		request.addParam("pageSize", 10);
		return request;
	}


	/**修改自由拼团商品数量*/
	public static ResponseConsumer updateFreelyCombine(int casualId,int casualPartitionId,int goodsId,int quantity) {

		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.POST);
		request.setUrl(ApiConfig.goodsBaseUrl + "freelyCombine/update");
		// All four ints are sent as given.
		request.addParam("casualId",casualId);
		request.addParam("casualPartitionId",casualPartitionId);
		request.addParam("goodsId",goodsId);
		request.addParam("quantity",quantity);

		return request;
	}


	public static ResponseConsumer getRoomGoodsIds(String roomId, int labelId, String skey, int sort){

		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.POST);
		request.setUrl(ApiConfig.liveBaseUrl + "client/goods/goodsIds");
		// roomId and sort are sent in every case; labelId is dropped at 0 or below and skey
		// travels as goodsName only when non-empty.
		request.addParam("roomId",roomId);
		request.addParam("sort",sort);
		if (labelId > 0){
			request.addParam("labelId",labelId);
		}

		if (!TextUtils.isEmpty(skey)){
			request.addParam("goodsName",skey);
		}
		return request;
	}

    /**
     * 获取广告
     *
     * @param pageName 页面名
     */
    public static ResponseConsumer getAdByPageName(String pageName) {
        // Delegates with a null map, so only the fixed ad fields and the couponCenter rule of
        // getAdByPage apply.
        return getAdByPage(pageName, null);
    }

    /**
     * 取消问题反馈
     *
     * @param problemFeedbackId 问题反馈id
     * @param cancellationReason 取消原因
     * @param nullifier 作废人员
     */
    public static ResponseConsumer cancelProblemFeedback(String problemFeedbackId, String cancellationReason, String nullifier){
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.userBaseUrl + "DeliveryList/problemFeedback/cancel");
        // The three strings are sent as given.
        request.addParam("problemFeedbackId" , problemFeedbackId);
        request.addParam("cancellationReason" , cancellationReason);
        request.addParam("nullifier" , nullifier);
        return  request;
    }

	public static ResponseConsumer getShortVideoGoods(String roomId, String goodsName, int pageNumber, List<String> goodsIdList){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.POST);
		request.setUrl(ApiConfig.liveBaseUrl + "shortVideo/goods");
		request.addParam("roomId", roomId);
		request.addParam("pageSize", 10);
		// pageNumber is sent as given with page size 10; goodsName and goodsIdList are dropped
		// when empty, and isQueryAll is fixed at 0.
		request.addParam("pageNumber", pageNumber);
		if (!TextUtils.isEmpty(goodsName)){
			request.addParam("goodsName" , goodsName);
		}
		if (goodsIdList != null && goodsIdList.size() > 0){
			request.addParam("goodsIdList" , goodsIdList);
		}

		request.addParam("isQueryAll",0);
		return request;
	}

	/** 汇总多会员账号列表 */
	public static ResponseConsumer getMemberList(){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.GET);
        // A GET with no parameters.
        request.setUrl(ApiConfig.userBaseUrl + "Multiple/MenberList");
		return request;
	}

	/** 购买优惠券 */
	public static ResponseConsumer buyCoupons(int prizedId){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.POST);
		// JSON body type; channel is the string 1.
		request.setBodyType(HttpRequest.BodyType.json);
        request.setUrl(ApiConfig.orderBaseUrl + "placeOrder/buyCoupons");
        request.addParam("id", prizedId);
        request.addParam("channel", "1");
		return request;
	}

	/**取消自由拼团状态
	 * @param casualId 活动ID
	 * @param casualPartitionId 分区ID
	 * */
	public static ResponseConsumer cancelFreelyCombine(int casualId,int casualPartitionId ,int goodsId) {

		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.POST);
		request.setUrl(ApiConfig.goodsBaseUrl + "freelyCombine/cancel");
		// All three ints are sent as given.
		request.addParam("casualId",casualId);
		request.addParam("casualPartitionId",casualPartitionId);
		request.addParam("goodsId",goodsId);

		return request;
	}

	public static ResponseConsumer getLiveRoomPreview(){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.GET);
		// A GET with no parameters.
		request.setUrl(ApiConfig.liveBaseUrl + "client/liveRoom/preView");
		return request;
	}

    /**
     * 获取广告
     *
     * @param pageName 页面名
     * @param paramsMap 添加参数
     */
    public static ResponseConsumer getAdByPage(String pageName, HashMap<String, Object> paramsMap) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.goodsBaseUrl + "ad/v2/byPage");
        // Same device fields as fetchAdConfig, sent to the byPage endpoint.
        request.addParam("pageName", pageName);
        request.addParam("clientType", 1);
        request.addParam("version", DeviceInfo.getVersionName(MyApp.getInstance()));
        request.addParam("terminalEquipment", DeviceInfo.getBrand() + " " + DeviceInfo.getModel());
        request.addParam("terminalSystem", "2");
        if ("couponCenter".equals(pageName)) {
            // 优惠券领取中心页固定传 0
            request.addParam("independent", "0");
        }
		// Extra entries are added after the fixed fields; a null map adds nothing. Values keep
		// their own types here, unlike getPopupDisplay's strings.
		if (paramsMap != null) {
			for (String key : paramsMap.keySet()) {
				request.addParam(key, paramsMap.get(key));
			}
		}

        return request;
    }

    /**
     * 根据条件查询整箱商品
     *
     * @param content 箱码或外包装码
     * @param shipmentCode 发货单号
     */
    public static ResponseConsumer searchCartonGoods(String content, String shipmentCode){
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.userBaseUrl + "DeliveryList/searchCartonGoods");
        // The code goes out as barCode; shipmentCode is sent as groupNumber only when non-null, so
        // an empty string is still sent.
        request.addParam("barCode" , content);

        if (shipmentCode != null){
            request.addParam("groupNumber" , shipmentCode);
        }

        // Requests one page of up to 500 rows, with no paging by the caller.
        request.addParam("pageNumber" , 1);
        request.addParam("pageSize" , 500);
        return request;
	}

	public static ResponseConsumer joinShortVideoBag(String account, String shortVideoBagId){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.GET);
		// account and bag id become two path segments.
		request.setUrl(ApiConfig.userBaseUrl + "LuckyBag/shortVideo/joinBag/" + account + "/" + shortVideoBagId);
		return request;
	}

	/** 获取当前用户信息 */
	public static ResponseConsumer getAccount(){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.GET);
		// A GET with no parameters.
		request.setUrl(ApiConfig.userBaseUrl + "Account/getAccount");
		return request;
	}

	/** 获取CA认证记录 */
	public static ResponseConsumer getCertificationRecords(int pageIndex){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.POST);
		request.setUrl(ApiConfig.userBaseUrl + "CACertification/getCertificationRecordPage");
		// pageIndex is zero-based and the page size is 10.
		request.addParam("pageNumber" , pageIndex + 1);
		request.addParam("pageSize" , 10);
		return request;
	}

	/** 自由拼团列表 */
	public static ResponseConsumer getFreelyCombineList(int pageIndex){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.GET);
		// pageIndex goes into the path unchanged, followed by the fixed size 10, e.g. 2 gives
		// list/2/10.
		request.setUrl(ApiConfig.goodsBaseUrl + "freelyCombine/list/" + pageIndex + "/10");
		return request;
	}

	/**根据直播间id和商品id列表获取商品详细信息*/
	public static ResponseConsumer getRoomGoodsInfo(String roomId, List<String> goodsIdList){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.POST);
		request.setUrl(ApiConfig.liveBaseUrl + "client/goods/getGoodsInfoByList");
		// roomId and the id list are sent as given.
		request.addParam("roomId", roomId);
		request.addParam("goodsIdList", goodsIdList);
		return request;
	}

	/**获取商品列表
	 * @param pageIndex 页数
	 * @param query 查询条件拼成的 json 字符串，每个字段作为一个参数*/
	public static ResponseConsumer getGoodsList(int pageIndex, String query){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.POST);
		request.setUrl(ApiConfig.goodsBaseUrl + "goods/list");
		// Uses the same JSON expansion as searchGoods: each value becomes a string, and a failure
		// stops the loop while keeping parameters already added.
		if(query != null && query.length() > 0){
			try {
				HashMap queryMap = JSON.parseObject(query,HashMap.class);
				for (Object key : queryMap.keySet()) {
					request.addParam(key + "", queryMap.get(key).toString());
				}
			}catch (Exception ex){
			}
		}
		// Paging keys are added after the parsed ones; pageIndex is zero-based and the page size
		// is 10.
		request.addParam("pageNumber", pageIndex + 1);
		request.addParam("pageSize", 10);
		return request;
	}

	/** 欠款记录和明细 */
	public static ResponseConsumer getDebitAndItem(int pageIndex){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.GET);
		// pageIndex is zero-based and becomes a path segment.
		request.setUrl(ApiConfig.userBaseUrl + "Recharge/debitAndItem/" + (pageIndex + 1));
		return request;
	}

	/**获取短视频抽奖包信息*/
	public static ResponseConsumer getShortVideoBag(String shortVieoBagId){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.GET);
		// The bag id is the final path segment.
		request.setUrl(ApiConfig.userBaseUrl + "LuckyBag/shortVideo/getBag/" + shortVieoBagId);
		return request;
	}

	/**切换会员账号*/
	public static ResponseConsumer changeMember(String account){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.POST);
		request.setUrl(ApiConfig.userBaseUrl + "Multiple/changeMenber");
		// The account goes out as userName with the device identifier.
		request.addParam("userName" , account);
		request.addParam("identifier" , DeviceUtils.getDeviceId(MyApp.getInstance()));
			return request;
	}

	/**获取当前用户 账号注销信息*/
	public static ResponseConsumer getAccountCancellation() {
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.GET);
		// A GET with no parameters.
		request.setUrl(ApiConfig.userBaseUrl + "AccountCancellation");
		return request;
	}

	/**获取自由拼团发布活动团购统计数量*/
	public static ResponseConsumer getFreelyCombinePromotionStatistics(int casualId){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.POST);
		request.setUrl(ApiConfig.goodsBaseUrl + "freelyCombine/promotionStatistics");
		// casualId is sent under the casualAdId key.
		request.addParam("casualAdId",casualId);
		return request;
	}

	/**进入或者退出直播间
	 * @param operType 1-进入，其他-退出
	 * @param roomId 房间id
	 * */
	public static ResponseConsumer enterOrExitLiveRoom(int operType,String roomId){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.GET);
		// Only operType 1 enters; any other value, e.g. 0 or 2, uses the out endpoint.
		if (operType == 1){
			request.setUrl(ApiConfig.liveBaseUrl + "client/liveRoom/in/" + roomId);
		}
		else {
			request.setUrl(ApiConfig.liveBaseUrl + "client/liveRoom/out/" + roomId);
		}
		return request;
	}

	/**获取主页广告列表*/
	public static ResponseConsumer getMainPageAds(int pagination){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.POST);
		request.setUrl(ApiConfig.goodsBaseUrl + "ad/v2/pagination/byPage/list");
		// pageName is fixed at mainPage; terminalSystem is the integer 2, and no version field is
		// sent.
		request.addParam("pageName", "mainPage");
		request.addParam("clientType", 1);
		request.addParam("pagination", pagination);
		request.addParam("terminalEquipment", DeviceInfo.getBrand() + " " + DeviceInfo.getModel());
		request.addParam("terminalSystem", 2);
		return request;
	}


	/**获取为您推荐的广告内容列表*/
	public static ResponseConsumer getRecommendAds(int pageNumber,int type){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.POST);
		request.setUrl(ApiConfig.goodsBaseUrl + "ad/v2/recommendList");
		// pageNumber is sent as given; clientType is the string 1 and type goes out as topicId.
		request.addParam("pageNumber", pageNumber);
		request.addParam("clientType", "1");
		request.addParam("topicId", type);
		return request;
	}



	/** 获取短视频抽奖中奖或未中奖人员 */
	public static ResponseConsumer getShortVideoWinningResult(String shortVieoBagId) {
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.GET);
		// The bag id is the final path segment.
		request.setUrl(ApiConfig.userBaseUrl + "LuckyBag/shortVideo/winningResult/" + shortVieoBagId);
		return request;
	}
	/**获取闪购商品*/
	public static ResponseConsumer getFlashSale(int id){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.GET);
		// The id is the final path segment on the flash-sale address.
		request.setUrl(ApiConfig.flashSaleBaseUrl + "flashSale/" + id);
		return request;
	}

	/** 根据条件搜索购物车 */
	public static ResponseConsumer searchShoppingCart(String searchKey, int searchType){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.POST);
		request.setUrl(ApiConfig.orderBaseUrl + "userShoppingCart/searchShoppingCartList");
		// searchKey goes out as keyWord and searchType as radioSearch, with isWeb fixed at 3.
		request.addParam("keyWord", searchKey);
		request.addParam("radioSearch", searchType);
		request.addParam("isWeb", 3);
		return request;
	}

	/**获取自由拼团当前用户团购统计*/
	public static ResponseConsumer getFreelyCombineStatus(int casualId) {
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.GET);
		// The casual id is the final path segment.
		request.setUrl(ApiConfig.goodsBaseUrl + "freelyCombine/status/" + casualId);
		return request;
	}


	/**加入抽奖包*/
	public static ResponseConsumer joinLuckyBag(String account, String shortVideoBagId) {
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.GET);
		// account and bag id become two path segments.
		request.setUrl(ApiConfig.userBaseUrl + "LuckyBag/joinBag/" + account +"/"+shortVideoBagId);
		return request;
	}

	/**大数据推荐列表*/
	public static ResponseConsumer getBigDataRecommendList(int pageNumber,int type){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.POST);
		request.setUrl(ApiConfig.goodsBaseUrl + "bigdata/recommendList");
		// pageNumber is sent as given with page size 10; type goes out as topicId.
		request.addParam("pageNumber", pageNumber);
		request.addParam("pageSize", 10);
		request.addParam("topicId", type);
		return request;
	}

	/**获取红包和明细*/
	public static ResponseConsumer getRedPacketAndItem(int pageIndex,int type){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.GET);
		// pageIndex is zero-based in the path while type is a separate parameter.
		request.setUrl(ApiConfig.userBaseUrl + "RedPacket/redPacketAndItem/" + (pageIndex + 1));
		request.addParam("type", type);
		return request;
	}

	/**会员卡支付预览*/
	public static ResponseConsumer getVipCardPayPreview(int vipCardId,int vipMembershipId, boolean submitOrder) {
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.POST);
		request.setUrl(ApiConfig.orderBaseUrl + "placeOrder/payVipCardPreview");
		// channel is fixed at 1 and the flag is sent as submitOrder.
		request.addParam("vipCardId",vipCardId);
		request.addParam("channel",1);
		request.addParam("vipMembershipId",vipMembershipId);
		request.addParam("submitOrder", submitOrder);
		return request;
	}

	public static ResponseConsumer getPromotionGoodsLabel(ActiveParams params){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.POST);
		request.setUrl(ApiConfig.orderBaseUrl + "promotion/getPromotionGoodsLabel");
		// params must be non-null; isWeb is the string 2.
		request.addParam("isPromotion", params.isPromotion);
		request.addParam("customGroupId", params.customGroupId);
		request.addParam("isWeb", "2");
		request.addParam("isTraditionalChineseMedicine", params.isTraditionalChineseMedicine);
		return request;
	}



	/** 购物车合计数量 */
	public static ResponseConsumer getShoppingCartGoodsCount() {
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.GET);
		// A GET with JSON body type and no parameters.
		request.setBodyType(HttpRequest.BodyType.json);
		request.setUrl(ApiConfig.orderBaseUrl + "userShoppingCart/getShoppingCartGoodsCount");
		return request;
	}


	/**获取商品促销信息*/
	public static ResponseConsumer getFlashSaleDetail(int goodsId, int specialSale, String combinationSaleId, int flashSaleId) {
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.POST);
		request.setUrl(ApiConfig.goodsBaseUrl + "goods/flashSaleDetail");
		request.addParam("goodsId",goodsId);
		// specialSale uses -1 as its sentinel as in fetchGoodsDetail, so 0 is sent; flashSaleId is
		// sent in every case.
		if(specialSale > -1) {
			request.addParam("specialSale",specialSale);
		}
		if(!TextUtils.isEmpty(combinationSaleId)) {
			request.addParam("combinationSaleId",combinationSaleId);
		}
		request.addParam("flashSaleId",flashSaleId);
		return request;
	}

	/**通用url获取返回数据*/
	public static ResponseConsumer getRequestByUrl(String url){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.GET);
		// Concatenating with an empty string turns a null url into the text null rather than
		// passing null to setUrl.
		request.setUrl(url + "");
		return request;
	}

	/**修改购物车商品数量
	 * @param id 购物车商品id
	 * @param quantity 数量
	 * @param itemType 商品类型
	 * @param selection 选中状态
	 * @param time 时间，为空时不传*/
	public static ResponseConsumer updateShoppingCartQuantity(String id,int quantity,int itemType,int selection,String time) {
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.POST);
		// JSON body type; the four core fields are sent in every case, and time only when non-null
		// and non-empty.
		request.setBodyType(HttpRequest.BodyType.json);
		request.setUrl(ApiConfig.orderBaseUrl + "userShoppingCart/updateShoppingCartGoodsQuantity");
		request.addParam("shoppingCartId",id);
		request.addParam("itemType",itemType);
		request.addParam("selection",selection);
		request.addParam("goodsQuantity",quantity);
		if(time != null && time.length() > 0){
			request.addParam("time",time);
		}
		return request;
	}

	/** 欠款退款记录 */
	public static ResponseConsumer getIouRefundLog(int pageIndex, String cycle){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.GET);
		request.setUrl(ApiConfig.userBaseUrl + "IouPay/getUserIouRefundLog");
		// pageIndex is zero-based and cycle is added only when non-empty.
		request.addParam("pageNumber" , pageIndex + 1);
		request.addParam("pageSize" , 10);
		if (!TextUtils.isEmpty(cycle)){
			request.addParam("cycle" , cycle);
		}
		return request;
	}

    public static ResponseConsumer createVipPaymentRequest(int membershipFeeId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.tradeBaseUrl + "placeOrder/payVipUser");
        // channel is fixed at 1.
        request.addParam("channel", 1);
        request.addParam("membershipFeeId", membershipFeeId);
        return request;
    }

    public static ResponseConsumer createDiscountGoodsRequest(ActiveParams params, int page) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        // areaType 4 switches to a different endpoint and key names: keyWord goes out as keywords
        // and discountRange as discountCategory. Any other areaType uses keyWord and discountRange
        // plus the promotion fields. Both branches page with page + 1 and size 10.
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

    public static ResponseConsumer createWithdrawCashRequest(double amount, String bankName, String accountNumber, String accountName) {
        HttpRequest request = new HttpRequest();
        // Uses the PUT verb with the four withdrawal fields.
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
        // The code is sent as smsCode with the company value.
        request.addParam("mobile", mobile);
        request.addParam("password", password);
        request.addParam("smsCode", smsCode);
        request.addParam("companyLimited", AppConfig.getCompanyLimited());
        return request;
    }

    public static ResponseConsumer createSensitiveAddressRequest() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // A GET with no parameters.
        request.setUrl(ApiConfig.liveBaseUrl + "client/liveRoom/sensitive/addressQuery");
        return request;
    }

    public static ResponseConsumer createNewsTopicsRequest() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        // A POST with no parameters.
        request.setUrl(ApiConfig.goodsBaseUrl + "news/topics");
        return request;
    }

    public static ResponseConsumer createRegisterRequest(String mobile, String username, String password, String name, String legalEntity, int province, int city, int district, String address, Map<String, String> thirdPartyInfo) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.userBaseUrl + "Register/userRegister");
        // Province, city and district are ints; the device identifier and company value are added
        // before the optional third-party fields.
        request.addParam("username", username);
        request.addParam("mobile", mobile);
        request.addParam("password", password);
        request.addParam("legalEntity", legalEntity);
        request.addParam("name", name);
        request.addParam("province", province);
        request.addParam("city", city);
        request.addParam("district", district);
        request.addParam("address", address);
        request.addParam("identifier", DeviceUtils.getDeviceId(MyApp.getInstance()));
        request.addParam("companyLimited", AppConfig.getCompanyLimited());
        // As in wechatBind, the four third-party keys are added only when the map is non-null, and
        // a missing key yields null.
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
        // channel is fixed at 1.
        request.addParam("channel", 1);
        request.addParam("orderId", orderId);
        return request;
    }

    public static ResponseConsumer createSpecialPromotionRequest(int pageNumber, int drugType, String keyWord, int isChoose) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.tradeBaseUrl + "promotion/specialPormotion");
        // Tags the request through setKey with the name ActiveSpecial and 100L, unlike
        // searchSuggest which uses setCacheKeyAndDelay.
        request.setKey("ActiveSpecial", 100L);
        request.addParam("keyWord", keyWord);
        request.addParam("isGift", 0);
        request.addParam("isChoose", isChoose);
        request.addParam("drugType", drugType);
        // pageNumber is sent as given; isGift, isActivityPromotion and subDrugType are fixed at 0.
        request.addParam("pageNumber", pageNumber);
        request.addParam("pageSize", 10);
        request.addParam("isActivityPromotion", 0);
        request.addParam("subDrugType", 0);
        return request;
    }

    public static ResponseConsumer createWithdrawRecordRequest(int page) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // page is zero-based and becomes a path segment.
        request.setUrl(ApiConfig.userBaseUrl + "WithdrawCash/getRecordList/" + (page + 1));
        return request;
    }

    public static ResponseConsumer createLimitedSmsRequest(String mobile) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.userBaseUrl + "VerifyCode/limitedSMS");
        // The company value and mobile are sent.
        request.addParam("companyLimited", AppConfig.getCompanyLimited());
        request.addParam("mobile", mobile);
        return request;
    }

    public static ResponseConsumer createLuckyBagRequest(String bagId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // The bag id is the final path segment.
        request.setUrl(ApiConfig.userBaseUrl + "LuckyBag/getBag/" + bagId);
        return request;
    }

    public static ResponseConsumer createNewsItemsRequest(int page, int lunTiId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.goodsBaseUrl + "news/items");
        request.addParam("clientType", 1);
        // lunTiId is sent as topicId; page is zero-based under the key page, and the page size is
        // 20.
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
        // loginCode goes out as captchaSessionId and verifyCode as code.
        request.addParam("captchaSessionId", loginCode);
        request.addParam("code", verifyCode);
        return request;
    }

    public static ResponseConsumer createVipRightsRequest() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // A GET with no parameters.
        request.setUrl(ApiConfig.userBaseUrl + "popupWindow/vipRightsAndInterests");
        return request;
    }

    public static ResponseConsumer createServerTimeRequest() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // A GET with no parameters.
        request.setUrl(ApiConfig.goodsBaseUrl + "119/time");
        return request;
    }

    public static ResponseConsumer createGoodsCateLabelRequest(int type, int sort) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.goodsBaseUrl + "GoodsCate/cateLabel");
        // -1 is the sentinel for both, so 0 is sent; sort travels under parentId.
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
        // isGift and orderId become two path segments.
        request.setUrl(ApiConfig.userBaseUrl + "CreditPurchase/getOrderItem/" + isGift + "/" + orderId);
        return request;
    }

    public static ResponseConsumer createLuckyBagStatusRequest(String bagId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // The bag id is the final path segment.
        request.setUrl(ApiConfig.userBaseUrl + "LuckyBag/luckyBagStatus/" + bagId);
        return request;
    }

    public static ResponseConsumer createSystemMessagesRequest(int page) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // page is zero-based and becomes a path segment.
        request.setUrl(ApiConfig.userBaseUrl + "Message/getSystemMessages/" + (page + 1));
        return request;
    }

    public static ResponseConsumer createRegisterVerificationRequest(String phone, String status) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.userBaseUrl + "Register/verification");
        // phone goes out as phones and the status argument as smsCode.
        request.addParam("phones", phone);
        request.addParam("smsCode", status);
        return request;
    }

    public static ResponseConsumer createUserLevelPopupRequest() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // A GET with no parameters.
        request.setUrl(ApiConfig.userBaseUrl + "UserLevel/popupWindow");
        return request;
    }

    public static ResponseConsumer createGiftRuleRequest(String keyWord, int status, int page) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.goodsBaseUrl + "119/giftRule");
        // status goes out as isChoose; page is zero-based, and no page size is sent.
        request.addParam("keywords", keyWord);
        request.addParam("isChoose", status);
        request.addParam("pageNumber", page + 1);
        return request;
    }

    public static ResponseConsumer createCategoryPageRequest(int id, int limitSize) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.goodsBaseUrl + "ad/v2/categoryPage");
        // id is sent as both cateId and menuId, and limitSize under the type key.
        request.addParam("cateId", id);
        request.addParam("clientType", 1);
        request.addParam("type", limitSize);
        request.addParam("menuId", id);
        return request;
    }

    public static ResponseConsumer createCertificationDetailsRequest(int id) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // The id is the final path segment.
        request.setUrl(ApiConfig.userBaseUrl + "CACertification/getCertificationDetails/" + id);
        return request;
    }

    public static ResponseConsumer createWinningResultRequest(String bagId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // The bag id is the final path segment.
        request.setUrl(ApiConfig.userBaseUrl + "LuckyBag/winningResult/" + bagId);
        return request;
    }

    public static ResponseConsumer createDeductionRequest(String orderNumber, double amount) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.userBaseUrl + "DeductionAccount/deduction");
        // The order number and amount are sent as given.
        request.addParam("orderNumber", orderNumber);
        request.addParam("amount", amount);
        return request;
    }

    public static ResponseConsumer createDetailedListRequest(int page, int sort, int pageSize) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.userBaseUrl + "DetailedList/getList");
        // page is zero-based and keyword is sent empty.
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
        // Same fields as createVipPaymentRequest, sent to the preview endpoint.
        request.addParam("channel", 1);
        request.addParam("membershipFeeId", membershipFeeId);
        return request;
    }

    public static ResponseConsumer createCouponPurchaseListRequest() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // A GET with no parameters.
        request.setUrl(ApiConfig.userBaseUrl + "CouponCollectionCenter/purchaseList");
        return request;
    }

    public static ResponseConsumer createCelebrationDetailsRequest(int page) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // page is zero-based and followed by the fixed size 10 in the path.
        request.setUrl(ApiConfig.userBaseUrl + "/Celebration/details/" + (page + 1) + "/10");
        return request;
    }

    public static ResponseConsumer createGrabRedEnvelopeRequest(int id) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // The id is the final path segment.
        request.setUrl(ApiConfig.userBaseUrl + "LuckyDraw/grabRedEnvelope/" + id);
        return request;
    }

    public static ResponseConsumer createMuteStateRequest(String id, String id2) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // id and id2 become two path segments.
        request.setUrl(ApiConfig.liveBaseUrl + "client/liveRoom/mute/state/" + id + "/" + id2);
        return request;
    }

    public static ResponseConsumer createAddBuyAgainGoodsRequest(String goodsId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // The goods id is the final path segment.
        request.setUrl(ApiConfig.userBaseUrl + "BuyAgain/addGoods/" + goodsId);
        return request;
    }

    public static ResponseConsumer createCombinationSaleListRequest() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // A GET with no parameters.
        request.setUrl(ApiConfig.goodsBaseUrl + "CombinationSale/list");
        return request;
    }

    public static ResponseConsumer createCheckQuantityRequest(String listId, String goodsId, String receiver, List<String> imageList, String quantityList) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.userBaseUrl + "DeliveryList/checkQuantity");
        // listId goes out as checkGoodsId, goodsId as checkQuantity, receiver as consignee and
        // quantityList under type.
        request.addParam("checkGoodsId", listId);
        request.addParam("checkQuantity", goodsId);
        request.addParam("consignee", receiver);
        request.addParam("pictureList", imageList);
        request.addParam("type", quantityList);
        return request;
    }

    public static ResponseConsumer createDiscountActivityListRequest(int pageNumber, String keyword, int status, int selectedCity, int areaType, int promotionId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.tradeBaseUrl + "promotion/discountActivityList");
        // pageNumber is zero-based with page size 30; keyword is sent only when non-empty.
        request.addParam("pageNumber", pageNumber + 1);
        request.addParam("pageSize", 30);
        if (!TextUtils.isEmpty(keyword)) {
            request.addParam("keyWord", keyword);
        }
        // status goes out as discount, selectedCity as drugType, areaType as subDrugType and
        // promotionId as isChoose.
        request.addParam("discount", status);
        request.addParam("drugType", selectedCity);
        request.addParam("subDrugType", areaType);
        request.addParam("isChoose", promotionId);
        return request;
    }

    public static ResponseConsumer createFindBindMobileRequest() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // A GET with no parameters.
        request.setUrl(ApiConfig.userBaseUrl + "Mobile/findBindMobile");
        return request;
    }

    public static ResponseConsumer createTigerMachineIdRequest() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // A GET with no parameters.
        request.setUrl(ApiConfig.userBaseUrl + "LuckyDraw/getTigerMachineId");
        return request;
    }

    public static ResponseConsumer createLiveGoodsQueryRequest(String storeId, int isSell, String keyWord, int sort, int page) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.liveBaseUrl + "client/goods/query");
        // storeId goes out as roomId and isSell as labelId when positive; page is zero-based, and
        // isQueryAll is fixed at 1.
        request.addParam("roomId", storeId);
        request.addParam("pageNumber", page + 1);
        request.addParam("pageSize", 10);
        request.addParam("sort", sort);
        if (isSell > 0) {
            request.addParam("labelId", isSell);
        }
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
        // orderType is fixed at 0.
        request.addParam("orderNumber", orderId);
        request.addParam("orderType", 0);
        return request;
    }

    public static ResponseConsumer createCombinationGoodsRequest(String combinationSaleId, String keyword, String orderColumnCode, String orderRuleCode, int page) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.goodsBaseUrl + "api/goods/listCombinationGoods");
        // keyword goes out as orderColumn, orderColumnCode as orderRule and orderRuleCode as
        // keywords; page is zero-based with limitSize 10 and clientType 3.
        request.addParam("combinationSaleId", combinationSaleId);
        request.addParam("orderColumn", keyword);
        request.addParam("orderRule", orderColumnCode);
        request.addParam("keywords", orderRuleCode);
        request.addParam("limitSize", 10);
        request.addParam("clientType", 3);
        request.addParam("pageNumber", page + 1);
        return request;
    }

    public static ResponseConsumer createDeliverGoodsListRequest(int page, String listId, int cateId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.userBaseUrl + "DeliveryList/deliverGoodsList");
        // listId goes out as shipmentNumber and cateId as status; page is sent as given.
        request.addParam("shipmentNumber", listId);
        request.addParam("status", cateId);
        request.addParam("pageNumber", page);
        request.addParam("pageSize", 10);
        return request;
    }

    public static ResponseConsumer createLadderPriceSearchRequest(int status, String minPrice, int type) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.tradeBaseUrl + "ladderPrice/searchList");
        // status goes out as isChoose, minPrice as keyWords, and type is the zero-based page.
        request.addParam("isChoose", status);
        request.addParam("keyWords", minPrice);
        request.addParam("pageSize", 10);
        request.addParam("pageNumber", type + 1);
        return request;
    }

    public static ResponseConsumer createVerifyCasualRequest(List<CartMatchId> casuals) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        // JSON body type with the id list as the whole body.
        request.setBodyType(HttpRequest.BodyType.json);
        request.setUrl(ApiConfig.tradeBaseUrl + "casual/verifyCasual");
        request.setBody(casuals);
        return request;
    }

    public static ResponseConsumer createMyCertificationRequest() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // A GET with no parameters.
        request.setUrl(ApiConfig.userBaseUrl + "CACertification/getMyCertification");
        return request;
    }

    public static ResponseConsumer createLiveNickNameRequest() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // A GET with no parameters.
        request.setUrl(ApiConfig.liveBaseUrl + "client/liveRoom/get/nickName");
        return request;
    }

    /**************************************************
     * 订单相关
     **************************************************/
    /**
     * 获取订单详情的子订单列表
     */
    public static ResponseConsumer getOrderItem(String orderNumber) {
        HttpRequest request = new HttpRequest();
        // Uses the imported HttpMethod constants, as do the factories from here on.
        request.setMethod(HttpMethod.GET);
        request.setUrl(ApiConfig.baseUrl + "OrderItem/getItem/" + orderNumber);
        return request;
    }

    /**
     * 还款付款，需加上签约信息字段：agreementNo
     */
	public static ResponseConsumer payIouRepayment(PayPram pram, String psw, String agreementNo) {
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpMethod.POST);
		request.setUrl(ApiConfig.tradeUrl + "iouRepayment/jdAgreementIouRepaymentPay");
		// pram must be non-null; channel is fixed at 1 and agreementNo comes from the argument,
		// not from pram.
		request.addParam("channel", 1);
		request.addParam("billNumber", pram.billNumber);
		request.addParam("orderIdList", pram.orderIdList);
		request.addParam("repaymentAmount", pram.amount);
		request.addParam("payPassword", psw);
		request.addParam("agreementNo", agreementNo);
		return request;
	}

    /**
     * 送货-确认送货
     */
    public static ResponseConsumer deliverGoods(String shipmentNumber) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.POST);
        request.setUrl(ApiConfig.baseUrl + "DeliveryList/deliverGoods");
        // The shipment number is the only field.
        request.addParam("shipmentNumber", shipmentNumber);
        return request;
    }


    /**
     * 查询分层定价集合PageList
     *
     * @param pageNo      请求页码
     * @param keyWord     关键词
     * @param goodsTypeList 商品分类集合
     */
    public static ResponseConsumer findTieredPricingGoods(
            int pageNo,
            String keyWord,
            List<Integer> goodsTypeList,
            int searchType) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.POST);
        request.setUrl(ApiConfig.tradeUrl + "promotion/findPageTieredPricingGoods");
        // pageNo is zero-based with page size 30; keyWord is added only when non-empty, while
        // goodsTypeList is sent as given, even null.
        request.addParam("pageNumber", pageNo + 1);
        request.addParam("pageSize", 30);
        if (!TextUtils.isEmpty(keyWord)) {
            request.addParam("keyWord", keyWord);
        }
        request.addParam("goodsTypeList", goodsTypeList);
        // maps the selected sort order to the server's searchType value
        switch (searchType) {
            // searchType 1 sends 2 and 2 sends 1, while 0 stays 0; values outside 0 to 2 add no
            // searchType key.
            case 0:
                request.addParam("searchType", 0);
                break;
            case 1:
                request.addParam("searchType", 2);
                break;
            case 2:
                request.addParam("searchType", 1);
                break;
        }

        return request;
    }

    public static ResponseConsumer verifyPassword(String password) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.POST);
        request.setUrl(ApiConfig.baseUrl + "Payment/verifyPassword");
        // The password argument is the only field.
        request.addParam("password", password);
        return request;
    }

    public static ResponseConsumer sendSms() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.GET);
        // A GET with no parameters, distinct from the sendSms overload taking a phone.
        request.setUrl(ApiConfig.baseUrl + "Payment/sendSms");
        return request;
    }

    //单个领取直播红包
    public static ResponseConsumer getLiveRoomRedPack(int redPackId, String nickName) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.POST);
        request.setUrl(ApiConfig.liveUrl + "client/liveRoom/redPack/get");
        request.addParam("redPackId", redPackId);
        // Prefixing an empty string turns a null nickName into the text null.
        request.addParam("nickname", "" + nickName);
        return request;
    }


    /**************************************************
     * 订单相关
     **************************************************/

    /**
     * 获取某一订单子订单列表
     */
    public static ResponseConsumer getOrderGoodsList(String orderNumber) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.GET);
        // The order number is the final path segment.
        request.setUrl(ApiConfig.baseUrl + "OrderItem/goodsList/" + orderNumber);
        return request;
    }

    /**
     * 付款完成后，查询支付结果
     */
    public static ResponseConsumer getIouRepaymentPayResult(String billNumber) {

        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.GET);
        // The bill number is the final path segment.
        request.setUrl(ApiConfig.tradeUrl + "iouRepayment/iouRepaymentPayResult/" + billNumber);
        return request;
    }

    /**
     * 签收错误类型
     */
    public static ResponseConsumer getDeliveryErrorTypes() {

        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.GET);
        // A GET with no parameters.
        request.setUrl(ApiConfig.baseUrl + "DeliveryList/errorType");
        return request;
    }

    /**
     * 获取可领取赠品活动集合
     */

    public static ResponseConsumer queryPromotionActivity(String title, int typeGift, int benefitType, int status, int pageIndex, int medicineType) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.POST);
        request.setUrl(ApiConfig.tradeUrl + "promotion/promotionActivity");
        request.addParam("keyWord", title);
        request.addParam("drugType", typeGift);
        // title goes out as keyWord, typeGift as drugType and benefitType as isChoose; isGift is
        // fixed at 0 and pageIndex is zero-based.
        request.addParam("isChoose", benefitType);
        request.addParam("isGift", 0);
        request.addParam("pageNumber", pageIndex + 1);
        // Only status 1 maps to 1; any other status sends 0.
        request.addParam("isActivityPromotion", status == 1 ? 1 : 0);
        // medicineType 0 or below is dropped.
        if (medicineType > 0) {
            request.addParam("subDrugType", medicineType);
        }
        return request;
    }

    /**
     * 查询用户是否设置过密码
     */
    public static ResponseConsumer hasSetPassword() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.GET);
        // A GET with no parameters.
        request.setUrl(ApiConfig.baseUrl + "Payment/hasSetPassword");
        return request;
    }

    public static ResponseConsumer getH5SalesList(String saleId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.POST);
        request.setUrl(ApiConfig.baseUrl + "/H5Sales/getH5SalesList");
        // saleId is sent only when non-empty.
        if (!TextUtils.isEmpty(saleId)) {
            request.addParam("saleId", saleId);
        }
        return request;
    }

    //直播,查询所有直播间列表
    public static ResponseConsumer queryAllLiveRooms(int pageIndex) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.POST);
        request.setUrl(ApiConfig.liveUrl + "client/liveRoom/queryAll");
        // pageIndex is zero-based and no page size is sent.
        request.addParam("pageNumber", pageIndex + 1);
        return request;
    }

    /**
     * 获取订单列表
     */

    public static ResponseConsumer getUserOrders(int type, int pageIndex) {
        HttpRequest request = new HttpRequest();
        // type 0 reads order groups; types 1 to 4 put the type in the path, e.g. type 2 and index
        // 0 give getOrderList/2/1. Any other type sets neither verb nor URL.
        if (type == 0) {
            request.setMethod(HttpMethod.GET);
            request.setUrl(ApiConfig.baseUrl + "UserOrderGroup/getGroup/" + (pageIndex + 1));
        } else if (type == 1) {
            request.setMethod(HttpMethod.GET);
            request.setUrl(ApiConfig.baseUrl + "UserOrder/getOrderList/1/" + (pageIndex + 1));
        } else if (type == 2) {
            request.setMethod(HttpMethod.GET);
            request.setUrl(ApiConfig.baseUrl + "UserOrder/getOrderList/2/" + (pageIndex + 1));
        } else if (type == 3) {
            request.setMethod(HttpMethod.GET);
            request.setUrl(ApiConfig.baseUrl + "UserOrder/getOrderList/3/" + (pageIndex + 1));
        } else if (type == 4) {
            request.setMethod(HttpMethod.GET);
            request.setUrl(ApiConfig.baseUrl + "UserOrder/getOrderList/4/" + (pageIndex + 1));
        }
        return request;
    }

    /**
     * 批量修改商品库存
     */
    public static ResponseConsumer updateFlashSaleQuantity(List<FlashGoodsQuantity> gllsit) {
        HttpRequest request = new HttpRequest();

        request.setMethod(HttpMethod.POST);
        request.setUrl(ApiConfig.flashSaleUrl + "flashSale/quantity");
        // The quantity list is the whole body with the default body type.
        request.setBody(gllsit);

        return request;
    }

    /**
     * 拒收错误类型
     */
    public static ResponseConsumer getRejectionErrorTypes() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.GET);
        // A GET with no parameters.
        request.setUrl(ApiConfig.baseUrl + "DeliveryList/rejection/errorType");
        return request;
    }

    /**
     * 提交CA认证信息
     */
    public static ResponseConsumer submitCertification(CaItem caItem) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.POST);
        request.setUrl(ApiConfig.baseUrl + "CACertification/submit");
        // The CaItem object is the whole body.
        request.setBody(caItem);
        return request;
    }


    /**
     * 验证我的余额短信验证码是否正确
     */
    public static ResponseConsumer checkCaptcha(String code) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.POST);
        // The code is the final path segment of a POST.
        request.setUrl(ApiConfig.baseUrl + "Payment/checkCaptcha/" + code);
        return request;
    }
    /**
     * 查看个人京豆和个人账户流水
     */
    public static ResponseConsumer getGoldCoinAndItem(int pageNumber) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.GET);
        // pageNumber is zero-based and becomes a path segment.
        request.setUrl(ApiConfig.baseUrl + "GoldCoin/goldCoinAndItem/"+ (pageNumber+1));
        return request;
    }

    /**
     *直播详情页并获取直播地址
     */

    public static ResponseConsumer getLiveRoomInfo(String roomNumber) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.GET);
        // The room number is the final path segment.
        request.setUrl(ApiConfig.liveUrl + "client/liveRoom/info/" + roomNumber);
        return request;
    }

    /**
     * 查看欠款信息
     */
    public static ResponseConsumer getAccountPeriodOrders(int pageIndex) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.GET);
        // pageIndex is zero-based and becomes a path segment.
        request.setUrl(ApiConfig.baseUrl + "AccountPeriod/getOrders/" + (pageIndex + 1));
        return request;
    }

    /**
     * 获取需签约信息
     */
    public static ResponseConsumer signContract() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.GET);
        // A GET with no parameters.
        request.setUrl(ApiConfig.baseUrl + "Contract/sign");
        return request;
    }

    /**
     * 获取送货列表/签收列表
     */
    public static ResponseConsumer findDeliveryList(int pageIndex, String transportOrderNumber) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.POST);
        request.setUrl(ApiConfig.baseUrl + "DeliveryList/find");
        // pageIndex is zero-based with page size 500; the number goes out as groupNumber.
        request.addParam("pageNumber", pageIndex + 1);
        request.addParam("pageSize", 500);
        request.addParam("groupNumber", transportOrderNumber);
        return request;
    }
    public static ResponseConsumer addFlashSaleToCart(long productid, int quantity,int marketingid) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.POST);
        // JSON body type; productid goes out as goodsId, quantity as number and marketingid as
        // infoId.
        request.setBodyType(BodyType.json);
        request.setUrl(ApiConfig.flashSaleUrl + "flashSale/addCart");

        request.addParam("goodsId", productid);
        request.addParam("number", quantity);
        request.addParam("infoId", marketingid);
        return request;
    }


    /**
     * 还款 验证还款相关信息
     */
    public static ResponseConsumer verifyIouRepaymentPay(String billNumber, List<String> orderIds, double amount) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.POST);
        request.setUrl(ApiConfig.tradeUrl + "iouRepayment/iouRepaymentPayVerify");
        // The bill number, id list and amount are sent as given.
        request.addParam("billNumber", billNumber);
        request.addParam("orderIdList", orderIds);
        request.addParam("repaymentAmount", amount);
        return request;
    }

    /*
     * 根据关键字展示商品信息
     *
     * @param keyword   关键字；
     * @param pageNumber     页码；
     */
    public static ResponseConsumer listGoodsByEs(String keyword,int pageNumber) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.POST);
        request.setUrl(ApiConfig.goodsUrl + "goods/listByES");
        // keyword is sent under customizedLabel; pageNumber is sent as given with page size 10.
        request.addParam("customizedLabel", keyword);
        request.addParam("pageNumber", pageNumber);
        request.addParam("pageSize", 10);
        return request;
    }

    /**
     *直播说明
     */
    public static ResponseConsumer getLiveRoomDescription() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.GET);
        // A GET with no parameters.
        request.setUrl(ApiConfig.liveUrl + "client/liveRoom/description");
        return request;
    }
    /**
     * 上传送货单
     */

    public static ResponseConsumer uploadReceipt(String transportOrderNumber, List<String> list) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.POST);
        request.setUrl(ApiConfig.baseUrl + "Receipt/upload");
        // The number goes out as orderNumber and the pictures list as given.
        request.addParam("orderNumber", transportOrderNumber);
        request.addParam("pictures", list);
        return request;
    }

    /**
     * 查询注销账号状态
     */
    public static ResponseConsumer getAccountCancellationStatus() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.GET);
        // A GET with no parameters.
        request.setUrl(ApiConfig.baseUrl + "AccountCancellation/getStatus");
        return request;
    }

    /**
     * 验货
     *
     * @param checkGoodsId 验货单号
     * @param status       验货结果
     * @param list         错误类型
     * @param remarks      情况说明
     */
    public static ResponseConsumer checkGoods(String checkGoodsId, int status, List<FeedbackItem> list, String remarks) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.POST);
        request.setUrl(ApiConfig.baseUrl + "DeliveryList/checkGoods");
        // The id, status, error list and remarks as description are sent as given.
        request.addParam("checkGoodsId", checkGoodsId);
        request.addParam("status", status);
        request.addParam("list", list);
        request.addParam("description", remarks);
        return request;
    }

    /**
     * 添加采购需求
     */
    public static ResponseConsumer addProposal(DemandData data, List<String> list) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.POST);
        request.setUrl(ApiConfig.baseUrl + "Proposal/addProposal");
        // data must be non-null; six fields come from getters and expirationTime is read as a
        // field, with the list sent as picture.
        request.addParam("name", data.getName());
        request.addParam("specification", data.getSpecification());
        request.addParam("manufacturer", data.getManufacturer());
        request.addParam("leaveMessage", data.getLeaveMessage());
        request.addParam("price", data.getPrice());
        request.addParam("quantity", data.getQuantity());
        request.addParam("picture", list);
        request.addParam("expirationTime", data.expirationTime);
        return request;
    }

    /**
     * 获取代金券使用类型
     */
    public static ResponseConsumer findCreditTypes() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.GET);
        // A GET with no parameters.
        request.setUrl(ApiConfig.baseUrl+"Credit/findCreditType");
        return request;
    }
    /**
     * 添加批量收藏
     */
    public static ResponseConsumer batchAddFavorites(int type, List<Integer> goodsList) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.POST);
        // JSON body type; clientType is fixed at 3.
        request.setBodyType(BodyType.json);
        request.setUrl(ApiConfig.baseUrl + "Favorites/batchAdd");
        request.addParam("type", type);
        request.addParam("ids", goodsList);
        request.addParam("clientType", 3);
        return  request;
    }

    /**主播信息
     */
    public static ResponseConsumer queryAnchor(int username) {
        HttpRequest request = new HttpRequest();
        // The int username is the only field.
        request.setUrl(ApiConfig.liveUrl + "client/anchor/query");
        request.setMethod(HttpMethod.POST);
        request.addParam("username",username);
        return request;
    }


    /**
     * 查看统一授信订单
     */
    public static ResponseConsumer getCreditPurchaseOrders(int status, int pageIndex) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.GET);
        // status and the zero-based pageIndex become path segments, e.g. 1 and 0 give
        // getOrder/1/1.
        request.setUrl(ApiConfig.baseUrl + "CreditPurchase/getOrder/" + status + "/" + (pageIndex + 1));
        return request;
    }

    /**
     * 直播,根据状态查询直播间列表
     */
    public static ResponseConsumer queryLiveRoomsByStatus(int liveStatus) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.POST);
        request.setUrl(ApiConfig.liveUrl + "client/liveRoom/queryAll");
        // Same endpoint as queryAllLiveRooms, filtered by one status wrapped in a list; always
        // page 1 of up to 50.
        request.addParam("liveStatuses", Arrays.asList(liveStatus));
        request.addParam("pageNumber", 1);
        request.addParam("pageSize", 50);
        return request;
    }


    /**
     * 获取验货信息
     */
    public static ResponseConsumer checkGoodsInfo(String checkGoodsId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.GET);
        // The id is the final path segment.
        request.setUrl(ApiConfig.baseUrl + "DeliveryList/checkGoodsInfo/" + checkGoodsId);
        return request;
    }
    /**
     * 意见反馈
     */
    public static ResponseConsumer addFeedback(FeedbackBean bean, List<String> data) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.POST);
        request.setUrl(ApiConfig.baseUrl + "Feedback/addFeedback");
        // bean must be non-null; the picture list is sent with its type, content and mobile.
        request.addParam("type", bean.type);
        request.addParam("content", bean.content);
        request.addParam("mobile", bean.mobile);
        request.addParam("picture", data);
        return request;
    }

    public static ResponseConsumer getClinicAds() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.GET);
        // A GET on a fixed path with no parameters.
        request.setUrl(ApiConfig.goodsUrl + "ad/byPage/1/clinic");
        return request;
    }

    /**
     * 添加或删除收藏夹商品
     *
     * @param goodsIds        商品ID
     * @param addOrDel        1 添加，其他值删除
     * @param clinicStoreType 收藏的商品类型
     */
    public static ResponseConsumer updateFavorites(int goodsIds, int addOrDel, int clinicStoreType, GoodsWords bean) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.POST);
        request.setBodyType(BodyType.json);
        // Only addOrDel 1 adds; any other value, e.g. 0 or 2, removes. The single id is wrapped in
        // a one-element list and clientType is fixed at 3.
        if (addOrDel == 1) {
            request.setUrl(ApiConfig.baseUrl + "Favorites/addGoods");
        } else {
            request.setUrl(ApiConfig.baseUrl + "Favorites/delGoods");
        }
        request.addParam("ids", Arrays.asList(goodsIds));
        request.addParam("type", clinicStoreType);
        request.addParam("clientType", 3);
        return request;
    }

    /**直播的查询状态
     */
    public static ResponseConsumer queryLiveRoomState(String roomNumber) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.GET);
        // The room number is the final path segment.
        request.setUrl(ApiConfig.liveUrl +"client/liveRoom/stateQuery/"+ roomNumber);
        return request;
    }
    //查看单个红包信息
    public static ResponseConsumer getRedPacketItem(String RedPacketId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.GET);
        // The red packet id is the final path segment.
        request.setUrl(ApiConfig.baseUrl + "RedPacket/getRedPacketItem/" + RedPacketId);
        return request;
    }



    /**
     * 汇总查询所选购物车商品
     */
    public static ResponseConsumer settleCartGoodsSummary(List<ChoiceGoods>chooseGoods) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.POST);
        request.setBodyType(BodyType.json);
        request.setUrl(ApiConfig.tradeUrl + "userSettlementCart/settleUserCartGoodsSummary");
        // chooseGoods must be non-null; each entry is reduced to the same four fields as in
        // submitOrder, with no group-type filter, and the list forms the whole body.
        List<Object> cartGoodList = new ArrayList<>();
        for (ChoiceGoods goods : chooseGoods) {
            Map<String, Object> cartGood = new HashMap<>();
            cartGood.put("type", goods.type);
            cartGood.put("goodsQuantity", goods.goodsQuantity);
            cartGood.put("shoppingCartId", goods.shoppingCartId);
            cartGood.put("sourceToken", goods.sourceToken);
            cartGoodList.add(cartGood);
        }
        request.setBody(cartGoodList);
        return request;
    }

    /**
     * 获取送货列表/签收列表
     */


    public static ResponseConsumer listDeliveries(WaybillKeyBean waybillKeyBean) {
        HttpRequest request = new HttpRequest();

        request.setMethod(HttpMethod.POST);
        request.setUrl(ApiConfig.baseUrl + "DeliveryList/list");
        // The key bean is the whole body with the default body type.
        request.setBody(waybillKeyBean);

        return request;
    }

}
