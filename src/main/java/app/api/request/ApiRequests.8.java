package app.api.request;

import android.text.TextUtils;
import app.api.config.ApiConfig;
import app.http.callback.ResponseConsumer;
import app.http.request.HttpRequest;
import app.http.request.HttpRequest.BodyType;
import app.http.request.HttpRequest.HttpMethod;
import com.gardevan.yyg.bean.ca.CaItem;
import com.gardevan.yyg.bean.common.DemandData;
import com.gardevan.yyg.bean.common.FeedbackBean;
import com.gardevan.yyg.bean.common.FeedbackItem;
import com.gardevan.yyg.bean.common.FlashGoodsQuantity;
import com.gardevan.yyg.bean.common.GoodsWords;
import com.gardevan.yyg.bean.pay.PayPram;
import com.gardevan.yyg.main.cart.bean.ChoiceGoods;
import com.gardevan.yyg.module.waybill.bean.WaybillKeyBean;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Static factory methods that build HTTP request objects for the app's backend endpoints.
public class ApiRequests {

    /**************************************************
     * 订单相关
     **************************************************/
    /**
     * 获取订单详情的子订单列表
     */
    public static ResponseConsumer getOrderItem(String orderNumber) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.GET);
        // orderNumber is appended to the path as given, so a null orderNumber produces a "null"
        // path segment.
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
		// channel is fixed at 1 for every repayment. The amount, bill and order list come from
		// pram, and agreementNo carries the signing field this payment requires.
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
        // pageNo is zero-based and the server counts from 1, so pageNo 0 asks for page 1 of 30
        // items.
        request.addParam("pageNumber", pageNo + 1);
        request.addParam("pageSize", 30);
        // A null or empty keyword is left out rather than sent as an empty filter.
        if (!TextUtils.isEmpty(keyWord)) {
            request.addParam("keyWord", keyWord);
        }
        request.addParam("goodsTypeList", goodsTypeList);
        // maps the selected sort order to the server's searchType value
        switch (searchType) {
            // Selections 1 and 2 are swapped on the wire (1 sends 2, 2 sends 1) while 0 passes
            // through unchanged. Any other value adds no searchType parameter at all.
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
        request.addParam("password", password);
        return request;
    }

    public static ResponseConsumer sendSms() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.GET);
        request.setUrl(ApiConfig.baseUrl + "Payment/sendSms");
        return request;
    }

    //单个领取直播红包
    public static ResponseConsumer getLiveRoomRedPack(int redPackId, String nickName) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.POST);
        request.setUrl(ApiConfig.liveUrl + "client/liveRoom/redPack/get");
        request.addParam("redPackId", redPackId);
        // Concatenating with "" makes a null nickName arrive as the text "null" rather than as a
        // missing value.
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
        request.setUrl(ApiConfig.baseUrl + "OrderItem/goodsList/" + orderNumber);
        return request;
    }

    /**
     * 付款完成后，查询支付结果
     */
    public static ResponseConsumer getIouRepaymentPayResult(String billNumber) {

        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.GET);
        // billNumber becomes the last path segment, so it must be the same bill number used for
        // the repayment.
        request.setUrl(ApiConfig.tradeUrl + "iouRepayment/iouRepaymentPayResult/" + billNumber);
        return request;
    }

    /**
     * 签收错误类型
     */
    public static ResponseConsumer getDeliveryErrorTypes() {

        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.GET);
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
        request.addParam("isChoose", benefitType);
        // isGift is always sent as 0 by this call, whatever the caller passes.
        request.addParam("isGift", 0);
        request.addParam("pageNumber", pageIndex + 1);
        // Only status 1 turns the activity promotion flag on; every other status sends 0.
        request.addParam("isActivityPromotion", status == 1 ? 1 : 0);
        // subDrugType is sent only for a positive medicineType, so 0 or below means no subtype
        // filter.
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
        request.setUrl(ApiConfig.baseUrl + "Payment/hasSetPassword");
        return request;
    }

    public static ResponseConsumer getH5SalesList(String saleId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.POST);
        request.setUrl(ApiConfig.baseUrl + "/H5Sales/getH5SalesList");
        // A null or empty saleId is omitted, so the request is sent with no filter.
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
        // pageIndex is zero-based, so 0 requests page 1, and no pageSize is sent with it.
        request.addParam("pageNumber", pageIndex + 1);
        return request;
    }

    /**
     * 获取订单列表
     */

    public static ResponseConsumer getUserOrders(int type, int pageIndex) {
        HttpRequest request = new HttpRequest();
        // Only types 0 to 4 set a method and URL. Any other value returns a request with neither
        // set. Type 0 reads order groups, while types 1 to 4 are placed into the getOrderList path
        // as the list kind.
        if (type == 0) {
            request.setMethod(HttpMethod.GET);
            // The UI page index is zero-based and the server page is one-based. For example, type
            // 3 with pageIndex 1 gives "UserOrder/getOrderList/3/2".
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
        // The list itself is the request body, not a named parameter.
        request.setBody(gllsit);

        return request;
    }

    /**
     * 拒收错误类型
     */
    public static ResponseConsumer getRejectionErrorTypes() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.GET);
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
        // The whole CaItem object is the body, so each of its fields is submitted as it stands.
        request.setBody(caItem);
        return request;
    }


    /**
     * 验证我的余额短信验证码是否正确
     */
    public static ResponseConsumer checkCaptcha(String code) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.POST);
        // The captcha code travels in the URL path, and this POST carries no parameters.
        request.setUrl(ApiConfig.baseUrl + "Payment/checkCaptcha/" + code);
        return request;
    }
    /**
     * 查看个人京豆和个人账户流水
     */
    public static ResponseConsumer getGoldCoinAndItem(int pageNumber) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.GET);
        // The parameter is named pageNumber but is still treated as zero-based here, so 0 requests
        // page 1.
        request.setUrl(ApiConfig.baseUrl + "GoldCoin/goldCoinAndItem/"+ (pageNumber+1));
        return request;
    }

    /**
     *直播详情页并获取直播地址
     */

    public static ResponseConsumer getLiveRoomInfo(String roomNumber) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.GET);
        request.setUrl(ApiConfig.liveUrl + "client/liveRoom/info/" + roomNumber);
        return request;
    }

    /**
     * 查看欠款信息
     */
    public static ResponseConsumer getAccountPeriodOrders(int pageIndex) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.GET);
        request.setUrl(ApiConfig.baseUrl + "AccountPeriod/getOrders/" + (pageIndex + 1));
        // pageIndex is zero-based here as well, so pageIndex 4 requests page 5.
        return request;
    }

    /**
     * 获取需签约信息
     */
    public static ResponseConsumer signContract() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.GET);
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
        request.addParam("pageNumber", pageIndex + 1);
        // A page holds up to 500 deliveries, far more than the 30 or 10 used by the goods
        // searches.
        request.addParam("pageSize", 500);
        request.addParam("groupNumber", transportOrderNumber);
        return request;
    }
    public static ResponseConsumer addFlashSaleToCart(long productid, int quantity,int marketingid) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.POST);
        // Parameters for this call use the JSON body type, as in batchAddFavorites and
        // updateFavorites.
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
        request.addParam("billNumber", billNumber);
        request.addParam("orderIdList", orderIds);
        // The amount is sent as a double, exactly as the caller computed it.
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
        request.addParam("customizedLabel", keyword);
        // Unlike the other paged calls, pageNumber is sent unchanged with no +1, so callers must
        // pass the server's page number directly.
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
        // data must be non-null, since every field is read from it. The pictures go under
        // "picture".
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
        request.setUrl(ApiConfig.baseUrl+"Credit/findCreditType");
        return request;
    }
    /**
     * 添加批量收藏
     */
    public static ResponseConsumer batchAddFavorites(int type, List<Integer> goodsList) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.POST);
        // The JSON body type is set before the parameters are added. clientType is always 3 here
        // and in updateFavorites.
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
        // The status comes before the page in the path. For example, status 2 with pageIndex 0
        // gives "CreditPurchase/getOrder/2/1".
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
        // This shares the queryAll endpoint with queryAllLiveRooms but filters by a single status
        // wrapped in a list. It always reads only page 1 of up to 50 rooms.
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
        // bean must be non-null, since its type, content and mobile fields are read directly.
        request.addParam("type", bean.type);
        request.addParam("content", bean.content);
        request.addParam("mobile", bean.mobile);
        request.addParam("picture", data);
        return request;
    }

    public static ResponseConsumer getClinicAds() {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.GET);
        // This always fetches page 1 of the clinic ads; the method takes no paging argument.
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
        // Only addOrDel 1 adds. Every other value, including 0 and negatives, deletes.
        if (addOrDel == 1) {
            request.setUrl(ApiConfig.baseUrl + "Favorites/addGoods");
        } else {
            request.setUrl(ApiConfig.baseUrl + "Favorites/delGoods");
        }
        // The server takes a list of ids, so the single goodsIds value is wrapped in a one-element
        // list.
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
        request.setUrl(ApiConfig.liveUrl +"client/liveRoom/stateQuery/"+ roomNumber);
        return request;
    }
    //查看单个红包信息
    public static ResponseConsumer getRedPacketItem(String RedPacketId) {
        HttpRequest request = new HttpRequest();
        request.setMethod(HttpMethod.GET);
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
        // Each cart item is reduced to these four fields, so other ChoiceGoods fields are not
        // sent. An empty selection sends an empty array, and a null list throws
        // NullPointerException in the loop.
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
        // The key bean is sent as the body rather than as separate parameters.
        request.setBody(waybillKeyBean);

        return request;
    }

}
