package app.api.request;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.BindStatus;
import com.gardevan.yyg.bean.common.FeedbackGoodsBean;
import com.gardevan.yyg.bean.common.FeedbackItem;
import com.gardevan.yyg.bean.common.GoodsWords;
import com.gardevan.yyg.bean.common.UpBean;
import com.gardevan.yyg.bean.live.LiveSuggestPostBean;
import com.gardevan.yyg.bean.pay.PayPram;
import com.gardevan.yyg.bean.swap.SwapSure;
import com.gardevan.yyg.module.waybill.bean.WaybillKeyBean;

import app.http.callback.ResponseConsumer;
import app.http.request.HttpRequest;
import app.shop.core.config.ApiConfig;
import app.shop.core.config.AppConfig;
import app.util2.DeviceInfo;
import app.util2.DeviceUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static factories that only configure an HttpRequest and return it as a ResponseConsumer. Nothing
 * is sent here, so the caller must dispatch the result. Several methods take a zero-based page
 * index and add 1 before sending, while others pass the number through unchanged.
 */
public class ApiRequests {

    public static ResponseConsumer fetchDistrict(int districtId) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.GET);
        r.setUrl(ApiConfig.goodsBaseUrl + "district/" + districtId);
        return r;
    }

    /**
     * Page size is fixed at 10 and pageNo is sent as given, with no +1. The sort argument goes out
     * as menuId.
     */
    public static ResponseConsumer fetchGoodsList(int pageNo, int pageType, int sort, int presale, int taxFreeWarehouse) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.goodsBaseUrl + "goods/list");
        r.addParam("limitSize", 10);
        r.addParam("pageNumber", pageNo);
        r.addParam("pageType", pageType);
        r.addParam("columnType", "");
        r.addParam("keywords", "");
        r.addParam("menuId", sort);
        // Zero or negative values leave the preferential and traceabilityCode keys out of the
        // request entirely.
        if (presale > 0) r.addParam("preferential", presale);
        if (taxFreeWarehouse > 0) r.addParam("traceabilityCode", taxFreeWarehouse);
        return r;
    }

    /**
     * Takes a zero-based pageIndex, so index 0 goes out as pageNumber 1.
     */
    public static ResponseConsumer fetchFirstClassGoods(int i, int pageIndex, int pageSize, String columnType) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.searchBaseUrl + "goodsList/firstClass");
        r.addParam("category", i);
        r.addParam("channelType", 2);
        r.addParam("pageNumber", pageIndex + 1);
        r.addParam("pageSize", pageSize);
        r.addParam("columnType", columnType);
        r.addParam("keywords", "");
        return r;
    }

    /**
     * The from argument is sent when it is 0 or more, unlike the > 0 checks elsewhere. A null or
     * empty id leaves out combinationSaleId.
     */
    public static ResponseConsumer fetchGoodsDetail(int goodsId, int from, String id, GoodsWords words) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.goodsBaseUrl + "goods/detail");
        r.addParam("goodsId", goodsId);
        if (from > -1) r.addParam("specialSale", from);
        if (!TextUtils.isEmpty(id)) r.addParam("combinationSaleId", id);
        return r;
    }

    public static ResponseConsumer addExchangeGoodsList(int maxChooseQuantity, int saleId, List<Integer> cartGoodsIdList, List<Integer> exchangeGoodsIdList, List<Integer> excludedGoodsIdList) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.tradeBaseUrl + "exchange/addExchangeGoodsList");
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
        r.setUrl(ApiConfig.goodsBaseUrl + "freelyCombine/selectAgain/" + freelyCombineId);
        return r;
    }

    /**
     * The bean is sent as a JSON body instead of individual parameters, so its own field names
     * become the request keys.
     */
    public static ResponseConsumer submitLiveSuggestion(LiveSuggestPostBean bean) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.liveBaseUrl + "client/suggest/submit");
        r.setBodyType(HttpRequest.BodyType.json);
        r.setBody(bean);
        return r;
    }

    /**
     * The words argument is read field by field and must not be null. Page size is fixed at 10,
     * and pageIndex is zero-based: index 2 goes out as pageNumber 3.
     */
    public static ResponseConsumer searchGoodsByCondition(int pageIndex, GoodsWords words) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.searchBaseUrl + "search/onCondition");
        r.addParam("channelType", 2);
        r.addParam("pageSize", 10);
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
        // Zero counts as a real category here, so only negative values leave pharmaCategoryId out.
        if (words.pharmaCategoryId >= 0)
            r.addParam("pharmaCategoryId", words.pharmaCategoryId);
        r.addParam("specialSale", words.specialSale);
        r.addParam("label", words.label);
        r.addParam("chineseHerb", words.chineseHerb);
        r.addParam("categoryLabel", words.categoryLabel);
        // These keys are sent only when positive, so 0 and negative values both mean the filter is
        // left out.
        if (words.customizedLabel > 0) r.addParam("customizedLabel", words.customizedLabel);
        if (words.clinicCategoryId > 0) r.addParam("clinicCategoryId", words.clinicCategoryId);
        if (words.newCategoryLabelId > 0) r.addParam("newCategoryLabelId", words.newCategoryLabelId);
        if (words.gift > 0) r.addParam("gift", words.gift);
        if (words.alignGoods > 0) r.addParam("alignGoods", words.alignGoods);
        if (words.classificationSort > 0) r.addParam("classificationSort", words.classificationSort);
        if (words.vipGroup > 0) r.addParam("vipGroup", words.vipGroup);
        r.addParam("newOnShelf", words.newOnShelf);
        r.addParam("manufacturers", words.manufacturers);
        r.addParam("specifications", words.specifications);
        // As with pharmaCategoryId, 0 is sent and only negative values omit the key.
        if (words.traceabilityCode > -1) r.addParam("traceabilityCode", words.traceabilityCode);
        return r;
    }

    /**
     * searchStr is a JSON object holding the search filters. Paging is added on top of it, and
     * pageIndex is sent as given, with no +1.
     */
    public static ResponseConsumer fetchGoodsListByEs(String searchStr, int pageIndex, int pageSize) {
        JSONObject json;
        // Input that fails to parse falls back to an empty object. The request then carries only
        // the paging fields and does not throw.
        try { json = JSON.parseObject(searchStr); } catch (Exception e) { json = new JSONObject(); }
        // A null or empty searchStr parses to null rather than throwing, so this check is needed
        // as well.
        if (json == null) json = new JSONObject();
        // These puts replace any pageSize or pageNumber already present in searchStr.
        json.put("pageSize", pageSize);
        json.put("pageNumber", pageIndex);
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.goodsBaseUrl + "goods/listByES");
        r.setBody(json.toJSONString());
        return r;
    }

    public static ResponseConsumer fetchClinicMenu() {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.GET);
        r.setUrl(ApiConfig.goodsBaseUrl + "GoodsCate/clinicMenu");
        return r;
    }

    public static ResponseConsumer fetchLiveInfo() {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.GET);
        r.setUrl(ApiConfig.userBaseUrl + "/PersonalCenter/getLiveInfo");
        return r;
    }

    /**
     * Takes a zero-based page index. The page size is left to the server.
     */
    public static ResponseConsumer searchUserOrders(String keyword, int n) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.userBaseUrl + "UserOrderGroup/search");
        r.addParam("keywords", keyword);
        r.addParam("pageNumber", n + 1);
        return r;
    }

    public static ResponseConsumer getYuQianBaoState() {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.GET);
        r.setUrl(ApiConfig.userBaseUrl + "yuQianBao/getStateAndUrl/false");
        return r;
    }

    public static ResponseConsumer downloadDeliveryList(String url, String range) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.userBaseUrl + "DownloadDeliveryList/download");
        r.addParam("orderId", url);
        r.addParam("shipmentNumber", range);
        return r;
    }

    public static ResponseConsumer signDeliveryList(String order, List<String> files, List<String> numbers) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.userBaseUrl + "DeliveryList/sign");
        r.addParam("consignee", order);
        r.addParam("shipmentNumberList", numbers);
        r.addParam("pictures", files);
        return r;
    }

    /**
     * The bean argument is read directly and must not be null. Only a null reason or reasonRemark
     * omits its key, so empty strings are still sent.
     */
    public static ResponseConsumer problemFeedback(FeedbackGoodsBean bean, List<String> images, List<FeedbackItem> items, String reason, String reasonRemark, String creator) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.userBaseUrl + "DeliveryList/problemFeedback");
        r.addParam("checkGoodsId", bean.checkGoodsId);
        r.addParam("differenceQuantity", bean.differenceQuantity);
        r.addParam("pictures", images);
        r.addParam("list", items);
        if (reason != null) r.addParam("date", reason);
        if (reasonRemark != null) r.addParam("content", reasonRemark);
        r.addParam("feedbackPerson", creator);
        r.addParam("description", bean.descripiton);
        return r;
    }

    /**
     * The reason argument goes out as the numeric errorType, and remark goes out as description.
     */
    public static ResponseConsumer denyDelivery(String creator, String remark, int reason, List<String> shipmentCodes, List<String> images) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.userBaseUrl + "DeliveryList/denied");
        r.addParam("deniedPerson", creator);
        r.addParam("shipmentNumberList", shipmentCodes);
        r.addParam("pictures", images);
        r.addParam("description", remark);
        r.addParam("errorType", reason);
        return r;
    }

    /**
     * The information and images objects are attached as nested parameter values, and groupId is
     * sent as userType.
     */
    public static ResponseConsumer submitQualification(int groupId, UpBean.ApplyInfo information, List<UpBean.ImgInfo> images) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.userBaseUrl + "Qualification/submitQualification");
        r.addParam("userType", groupId);
        r.addParam("applicantInformation", information);
        r.addParam("certificates", images);
        return r;
    }

    public static ResponseConsumer getOrderPaymentDiscount(String orderNo) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.GET);
        r.setUrl(ApiConfig.tradeBaseUrl + "paymentDiscount/getOrderPaymentDiscount/" + orderNo);
        return r;
    }

    // 广告统计
    public static ResponseConsumer recordAdStatistics(String categoryId, String adId) {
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
        r.setUrl(ApiConfig.goodsBaseUrl + "ad/v2/byPage/1/" + account);
        return r;
    }

    /**
     * Describes the calling device alongside the page name. The version comes from the application
     * instance, so it must already exist when this is called.
     */
    public static ResponseConsumer fetchAdConfig(String path) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.goodsBaseUrl + "ad/v2/byPage/list");
        r.addParam("pageName", path);
        r.addParam("clientType", 1);
        r.addParam("version", DeviceInfo.getVersionName(MyApp.getInstance()));
        // Brand and model are joined by one space: brand "X" and model "Y" give "X Y".
        r.addParam("terminalEquipment", DeviceInfo.getBrand() + " " + DeviceInfo.getModel());
        // terminalSystem is sent as the string "2", while clientType is sent as the number 1.
        r.addParam("terminalSystem", "2");
        return r;
    }

    // ================================================================================
    // 直播间
    // ================================================================================

    public static ResponseConsumer likeAnchor(int anchorId, int rid, String liveId) {
        // Path segments go in the fixed order anchorId, rid, liveId. Swapping arguments changes
        // the URL rather than causing an error.
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.GET);
        r.setUrl(ApiConfig.liveBaseUrl + "client/anchor/like/" + anchorId + "/" + rid + "/" + liveId);
        return r;
    }

    public static ResponseConsumer likeLiveInfo(String liveId) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.liveBaseUrl + "client/anchor/likeLiveInfo/" + liveId);
        return r;
    }

    public static ResponseConsumer querySuggest() {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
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
        r.addParam("pageSize", 100);
        r.addParam("pageNumber", n + 1);
        r.addParam("isWeb", 0);
        r.addParam("bundleSaleId", id);
        r.addParam("keyWord", "");
        r.addParam("displaySellingPrice", cityCode);
        return r;
    }

    /**
     * The first segment is n as given and the second is i + 1. For example, n = 3 and i = 0 give
     * ".../getOrderList/3/1".
     */
    public static ResponseConsumer fetchGroupPurchaseOrders(int n, int i) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.GET);
        r.setUrl(ApiConfig.userBaseUrl + "GroupPurchase/getOrderList/" + n + "/" + (i + 1));
        return r;
    }

    /**
     * The amount is added as a double.
     */
    public static ResponseConsumer payLoans(String orderId, String orderNumber, double amount) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.tradeBaseUrl + "placeOrder/loansPayment");
        r.addParam("channel", 1);
        r.addParam("orderId", orderId);
        r.addParam("payableAmount", amount);
        r.addParam("orderNumber", orderNumber);
        r.addParam("version", 1);
        return r;
    }

    /**
     * The pram argument is read directly and must not be null. The payment password is passed as
     * an ordinary parameter next to the order fields.
     */
    public static ResponseConsumer payJdAgreement(PayPram pram, String password) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.tradeBaseUrl + "jdAgreement/jdAgreementPay");

        r.addParam("channel", 1);
        r.addParam("orderId", pram.orderId);
        r.addParam("agreementNo", pram.agreementNo);
        r.addParam("paymentDiscount", pram.paymentDiscount);
        r.addParam("payPassword", password);
        return r;
    }

    /**
     * The bean is the whole request body. No body type is set here, unlike submitLiveSuggestion.
     */
    public static ResponseConsumer recordSignature(WaybillKeyBean orderGroupNo) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.userBaseUrl + "DeliveryList/signRecord");
        r.setBody(orderGroupNo);
        return r;
    }

    /**
     * Besides phone and code, this attaches the device identifier from the application instance
     * and the stored companyLimited value.
     */
    public static ResponseConsumer verifyUserLogin(String phone, String verifyCode) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.userBaseUrl + "UserLogin/verify");
        r.addParam("mobile", phone);
        r.addParam("code", verifyCode);
        String identifier = DeviceUtils.getDeviceIdentifier(MyApp.getInstance());
        r.addParam("identifier", identifier);
        String cookie = AppConfig.getCompanyLimited();
        r.addParam("companyLimited", cookie);
        return r;
    }

    /**
     * The bind argument supplies userName, mobile and fingerprint and must not be null. The token
     * is sent as code, together with the same device and company fields used by verifyUserLogin.
     */
    public static ResponseConsumer userLogin(BindStatus bind, String token) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.userBaseUrl + "UserLogin");

        r.addParam("userName", bind.userName);
        r.addParam("mobile", bind.mobile);
        r.addParam("code", token);
        r.addParam("fingerprint", bind.fingerprint);
        String identifier = DeviceUtils.getDeviceIdentifier(MyApp.getInstance());
        r.addParam("identifier", identifier);
        String cookie = AppConfig.getCompanyLimited();
        r.addParam("companyLimited", cookie);
        return r;
    }

    /**
     * The price is sent as a string. placeGroupPurchaseOrder sends the same three fields plus
     * channel 1.
     */
    public static ResponseConsumer submitGroupPurchase(String id, String goodsId, String originalPrice) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.tradeBaseUrl + "groupPurchase/submitGroupPurchase");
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
        r.addParam("id", goodsId);
        r.addParam("quantity", num);
        if (address != null) r.addParam("barterDeliveryAddress", address);
        if (!TextUtils.isEmpty(remark)) r.addParam("remark", remark);
        return r;
    }

    /**
     * Sends a single exchangeGoodsId, along with the full cart id list for the sale.
     */
    public static ResponseConsumer deleteExchangeGoods(int saleId, List<Integer> ids, int goodsId) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.tradeBaseUrl + "exchange/deleteExchangeGoods");
        r.addParam("channel", 1);
        r.addParam("exchangeSaleId", saleId);
        r.addParam("cartGoodsIdList", ids);
        r.addParam("exchangeGoodsId", goodsId);
        return r;
    }

    /**
     * The goods, SKU and remark fields go into a nested map under "param". The address and contact
     * fields stay at the top level. The orderGroupNo argument must not be null.
     */
    public static ResponseConsumer createRedeemOrder(SwapSure orderGroupNo, String remark) {
        HttpRequest r = new HttpRequest();
        r.setMethod(HttpRequest.Method.POST);
        r.setUrl(ApiConfig.userBaseUrl + "RedeemOurPoints/createOrder");
        r.addParam("type", 3);
        r.addParam("channel", 2);
        Map<String, Object> param = new HashMap<>();
        param.put("goodsId", orderGroupNo.goodsId);
        param.put("quantity", orderGroupNo.quantity);
        param.put("skuId", orderGroupNo.skuId);
        param.put("skuName", orderGroupNo.skuName);
        param.put("remark", remark);
        r.addParam("param", param);
        r.addParam("province", orderGroupNo.province);
        r.addParam("province", orderGroupNo.province);
        r.addParam("city", orderGroupNo.city);
        r.addParam("district", orderGroupNo.district);
        r.addParam("address", orderGroupNo.address);
        r.addParam("consignee", orderGroupNo.consignee);
        r.addParam("mobile", orderGroupNo.mobile);
        return r;
    }

}
