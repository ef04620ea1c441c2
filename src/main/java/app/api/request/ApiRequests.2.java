package app.api.request;

import android.text.TextUtils;
import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.BindStatus;
import com.gardevan.yyg.bean.ai.AiPricePrams;
import com.gardevan.yyg.bean.common.GoodsWords;
import com.gardevan.yyg.bean.common.WhData;
import com.gardevan.yyg.bean.pay.PayPram;
import com.gardevan.yyg.module.waybill.bean.WaybillKeyBean;
import app.http.callback.ResponseConsumer;
import app.http.request.HttpRequest;
import app.util2.DeviceUtils;
import app.config.ApiConfig;
import app.config.AppConfig;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static factories that each build an HttpRequest (method, URL, params or body) and return it as a
 * ResponseConsumer. Nothing is sent here. Page numbers are not uniform: some methods add 1 to a
 * zero-based index and others pass the caller's value unchanged, so check each method before
 * reusing an index.
 */
public class ApiRequests {
    public static ResponseConsumer goodsListNormal(List<String> goodsIds, boolean isSelectedVogue, GoodsWords goodsWords) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.goodsUrl + "goods/listNormal");
        request.addParam("goodsIdList", goodsIds);
        // The vogue flag takes precedence. When it is set, goodsWords is ignored even if non-null.
        // With the flag false and goodsWords null, only goodsIdList is sent.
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
        // 60 * 60 * 24 * 30 = 2,592,000, which is the number of seconds in 30 days.
        request.addParam("timeout", 60 * 60 * 24 * 30);
        // The device identifier and companyLimited go with login, bind and checkUsername.
        request.addParam("identifier", DeviceUtils.getIdentifier(MyApp.getInstance()));
        request.addParam("companyLimited", AppConfig.getCompanyLimited());
        return request;
    }

    public static ResponseConsumer payResult(String userName) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // The user name is appended directly as the last path segment.
        request.setUrl(ApiConfig.orderUrl + "placeOrder/payResult/" + userName);
        return request;
    }

    public static ResponseConsumer explosiveProductsItem(int id) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.apiUrl + "PointGoods/explosiveProductsItem/" + id);
        return request;
    }

    public static ResponseConsumer deniedRecord(WaybillKeyBean keyBean) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.apiUrl + "DeliveryList/deniedRecord");
        // The whole bean becomes the request body.
        request.setBody(keyBean);
        return request;
    }

    public static ResponseConsumer userIou() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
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
        // Same selection rules as goodsListNormal; only the endpoint path differs.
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
        // bindStatus is dereferenced, so it must not be null.
        request.addParam("userName", bindStatus.userName);
        request.addParam("mobile", mobile);
        request.addParam("code", code);
        request.addParam("fingerprint", bindStatus.fingerprint);
        request.addParam("identifier", DeviceUtils.getIdentifier(MyApp.getInstance()));
        request.addParam("companyLimited", AppConfig.getCompanyLimited());
        return request;
    }

    public static ResponseConsumer payVipCardResult(String orderId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // The order id is appended directly as the last path segment.
        request.setUrl(ApiConfig.orderUrl + "placeOrder/payVipCardResult/" + orderId);
        return request;
    }

    public static ResponseConsumer barterGoodsDetails(int goodsId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.orderUrl + "barterGoods/getBarterGoodsDetails/" + goodsId);
        return request;
    }

    public static ResponseConsumer deliveryRecords(int whType, int deliveryRecordsStatus, String keyword, String orderId, int quality, String dateStart, String dateEnd, String productionBatch, int pageIndex, String receiver) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        // The URL depends on whType: 0, 1 and 2 each pick an endpoint, and any other value sets no
        // URL here. Status is sent only for type 0 and person only for type 1.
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
        // Null or empty filter strings are left out entirely rather than sent blank.
        if (null != keyword && keyword.length() > 0) {
            request.addParam("keywords", keyword);
        }
        // groupNumber and abnormal are always sent, even when orderId is null.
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
        // pageIndex is passed through unchanged, so the caller supplies the number the server
        // expects. Page size is fixed at 10.
        request.addParam("pageNumber", pageIndex);
        request.addParam("pageSize", 10);
        return request;
    }

    public static ResponseConsumer pushDeliveryGoodsIdPage(int goodsScope, int pageIndex) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.orderUrl + "goodsInventory/getPushDeliveryGoodsIdPage");
        // The key "page" carries goodsScope, and the index goes under pageNumber.
        request.addParam("page", goodsScope);
        request.addParam("pageNumber", pageIndex);
        request.addParam("pageSize", 10);
        return request;
    }

    public static ResponseConsumer deleteFavorites(List<Integer> ids) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.apiUrl + "Favorites/delGoods");
        // type and clientType are fixed values sent with every delete.
        request.addParam("ids", ids);
        request.addParam("type", 1);
        request.addParam("clientType", 3);
        return request;
    }

    public static ResponseConsumer customGroupBanner(String catelLabelName) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.goodsUrl + "Picture/app/customGroupBanner");
        // The body is the bare label string, not a map or object.
        request.setBody(catelLabelName);
        return request;
    }

    public static ResponseConsumer sendBindCode(String mobile) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.apiUrl + "UserLogin/sendBindCode");
        // Code requests carry companyLimited but no device identifier.
        request.addParam("companyLimited", AppConfig.getCompanyLimited());
        request.addParam("mobile", mobile);
        return request;
    }

    public static ResponseConsumer paymentKind(String id, String orderId, String amount) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.orderUrl + "placeOrder/getPaymentKind");
        // channel is fixed at 1 in the order payment calls.
        request.addParam("channel", 1);
        request.addParam("orderId", id);
        request.addParam("orderNumber", orderId);
        request.addParam("payableAmount", amount);
        return request;
    }

    public static ResponseConsumer celebrationBalance() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.apiUrl + "Celebration/balance");
        return request;
    }

    public static ResponseConsumer saveStock(WhData wh) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.stockUrl + "stock/save");
        // Stock endpoints use a JSON body type. The other builders here leave the default.
        request.setBodyType(HttpRequest.BodyType.json);
        request.setBody(wh);
        return request;
    }

    public static ResponseConsumer ocrStock(String id) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.stockUrl + "stock/ocr");
        request.setBodyType(HttpRequest.BodyType.json);
        // The argument is sent under the key imageUrl.
        request.addParam("imageUrl", id);
        return request;
    }

    public static ResponseConsumer monthlyDiscountStatistics(int type, String param) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.apiUrl + "AiAssistant/monthlyDiscountStatistics");
        request.addParam("type", type);
        // Date is always present. Null or empty input is sent as an empty string, so the key is
        // never missing.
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
        // Zero-based index from the caller: index 0 requests page 1.
        request.addParam("pageNumber", pageIndex + 1);
        return request;
    }

    public static ResponseConsumer cateLabelName(List<Integer> category1, List<Integer> category2, List<Integer> category3) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.goodsUrl + "GoodsCate/cateLabelName");
        Map<String, Object> params = new HashMap<>();
        // A null category list is left out of the body map, but an empty list is kept and sent.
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
        request.addParam("userName", userName);
        request.addParam("identifier", DeviceUtils.getIdentifier(MyApp.getInstance()));
        request.addParam("companyLimited", AppConfig.getCompanyLimited());
        return request;
    }

    public static ResponseConsumer weChatPay(String id, String orderNumber, double amount, int paymentDiscount) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.orderUrl + "placeOrder/weChatPay");
        request.addParam("channel", 1);
        request.addParam("orderId", id);
        // The same amount is sent twice, as payableAmount and as amount, and the server receives
        // both keys.
        request.addParam("payableAmount", amount);
        request.addParam("orderNumber", orderNumber);
        request.addParam("version", 1);
        // The current app token travels as a form parameter, read at build time. A token refreshed
        // later is not reflected in an already built request.
        request.addParam("token", MyApp.getInstance().getAppToken());
        request.addParam("amount", amount);
        request.addParam("paymentDiscount", paymentDiscount);
        return request;
    }

    public static ResponseConsumer barterGoodsBlockList() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.orderUrl + "barterGoods/getBarterGoodsBlockList");
        return request;
    }

    public static ResponseConsumer stockHistory(int pageNum, int choose) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.stockUrl + "stock/history");
        // Zero-based index, sent as pageNum + 1 under the key pageNum.
        request.addParam("pageNum", pageNum + 1);
        request.addParam("choose", choose);
        return request;
    }

    public static ResponseConsumer onlinePriceGoodsPage(AiPricePrams params, int pageIndex, int pageSize) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.orderUrl + "goodsPrice/getPushOnlinePriceGoodsPage");
        // params must be non-null. Each filter is skipped when it is null or empty.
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
        // pageIndex and pageSize are passed through unchanged, with no +1 applied.
        request.addParam("pageNumber", pageIndex);
        request.addParam("pageSize", pageSize);
        return request;
    }

    public static ResponseConsumer iouOrderLog(int pageIndex, String cycle) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.apiUrl + "IouPay/getUserIouOrderLog");
        // Zero-based index, plus 1. cycle is left out when it is null or empty.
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
        request.setUrl(ApiConfig.orderUrl + "goodsInfo/getQualificationInfoById/" + id);
        return request;
    }

    public static ResponseConsumer mobileLoginCode(String mobile) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.apiUrl + "UserLogin/mobileLoginCode");
        request.addParam("mobile", mobile);
        request.addParam("companyLimited", AppConfig.getCompanyLimited());
        return request;
    }

    public static ResponseConsumer iouRepaymentWeChatPay(double amount, PayPram payPram) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.orderUrl + "iouRepayment/weChatIouRepaymentPay");
        // Repayment uses the key payChannel with 0, unlike the channel key used by the order
        // payment calls.
        request.addParam("payChannel", 0);
        request.addParam("billNumber", payPram.billNumber);
        // orderIdList is sent only when it is non-null and non-empty. billNumber is always sent,
        // and payPram must be non-null.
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
        // Scope 0 widens to both types 0 and 1. Any other value is sent as a one-element list, for
        // example 2 becomes [2].
        if (goodsScope == 0) {
            request.addParam("typeList", Arrays.asList(0, 1));
        } else {
            request.addParam("typeList", Arrays.asList(goodsScope));
        }
        // -1 or anything below it means no lower bound, and the key is left out. Zero is a real
        // bound and is sent.
        if (celebrationScopeMin > -1) {
            request.addParam("minCelebrationValue", celebrationScopeMin);
        }
        if (celebrationScopeMax > -1) {
            request.addParam("maxCelebrationValue", celebrationScopeMax);
        }
        // Keywords are added even when null or empty, unlike the optional filters above.
        request.addParam("keywords", goodsName);
        // The caller's index is zero-based. Index 0 requests page 1. Page size here is 20, not the
        // 10 used by most list calls.
        request.addParam("pageNumber", pageIndex + 1);
        request.addParam("pageSize", 20);
        return request;
    }

    public static ResponseConsumer addHistorySession(int requestType, String paramsDesc, String data) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.apiUrl + "AiAssistant/addHistorySession");
        request.addParam("type", requestType);
        request.addParam("params", paramsDesc);
        request.addParam("content", data);
        // url is always sent as an empty string.
        request.addParam("url", "");
        return request;
    }

    public static ResponseConsumer contract() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.apiUrl + "Contract/getContract");
        return request;
    }

    public static ResponseConsumer instruction(int id, GoodsWords goodsWords) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.goodsUrl + "instruction/" + id);
        return request;
    }

    public static ResponseConsumer sendLoginCode(String mobile) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.apiUrl + "UserLogin/sendLoginCode");
        request.addParam("mobile", mobile);
        request.addParam("companyLimited", AppConfig.getCompanyLimited());
        return request;
    }

    public static ResponseConsumer iouPay(PayPram pay, String payPwd) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.orderUrl + "placeOrder/iouPay");
        request.addParam("channel", 1);
        request.addParam("orderId", pay.orderId);
        request.addParam("paymentDiscount", pay.paymentDiscount);
        // The pay password is sent as a plain form parameter alongside the order id and discount.
        request.addParam("payPassword", payPwd);
        return request;
    }

    public static ResponseConsumer explosiveProductsSearch(int celebrationValueMin, int celebrationValueMax, String keyword, int pageIndex, int pageSize) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.apiUrl + "PointGoods/explosiveProductsSearch");
        // Same -1 sentinel as barterGoodsInfoPage, but the keys are minPrice/maxPrice and paging
        // uses pageNum, not pageNumber.
        if (celebrationValueMin > -1) {
            request.addParam("minPrice", celebrationValueMin);
        }
        if (celebrationValueMax > -1) {
            request.addParam("maxPrice", celebrationValueMax);
        }
        if (!TextUtils.isEmpty(keyword)) {
            request.addParam("keyword", keyword);
        }
        request.addParam("pageNum", pageIndex + 1);
        request.addParam("pageSize", pageSize);
        return request;
    }

    public static ResponseConsumer uploadFile(File file) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.stockUrl + "upload");
        // Uploaded as a file part named "file".
        request.addFile("file", file);
        return request;
    }

    public static ResponseConsumer historySession(int pageIndex) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.apiUrl + "AiAssistant/getHistorySession");
        // Zero-based index, plus 1, with a fixed page size of 10.
        request.addParam("pageNumber", pageIndex + 1);
        request.addParam("pageSize", 10);
        return request;
    }

    public static ResponseConsumer couponGoodsIdList(int page, String couponEntityId, String scope, String keyword) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.orderUrl + "coupon/getGoodsIdList");
        // Zero-based page, plus 1. couponEntityId, scope and keywords are sent even when null.
        request.addParam("pageNumber", page + 1);
        request.addParam("pageSize", 10);
        request.addParam("couponEntityId", couponEntityId);
        request.addParam("scope", scope);
        request.addParam("keywords", keyword);
        return request;
    }

}
