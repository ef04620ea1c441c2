package app.api.request;

import android.text.TextUtils;
import app.api.config.ApiConfig;
import app.api.config.AppConfig;
import app.http.callback.ResponseConsumer;
import app.http.request.HttpRequest;
import com.gardevan.yyg.bean.common.CartStatus;
import com.gardevan.yyg.bean.pay.BindPrams;
import com.gardevan.yyg.bean.pay.PayPram;
import com.gardevan.yyg.main.cart.bean.ChoiceGoods;
import com.gardevan.yyg.main.cart.bean.SureSubmitData;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Static factory methods that build API request objects, each setting the request's method,
// body type, URL and parameters.
public class ApiRequests {

  /**
   * This builds the JSON order submission from the confirmed cart data. channel is fixed at 1, and
   * each gift, exchange and casual list is passed through as given.
   */
  public static ResponseConsumer submitOrder(SureSubmitData data) {

    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.POST);
    request.setBodyType(HttpRequest.BodyType.json);
    request.setUrl(ApiConfig.mallUrl + "userSettlementCart/submitOrder");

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


    // The list is always sent, even when data.choiceGoods is null or every item is filtered out.
    // In those cases the server receives an empty shoppingCartPurchaseReqList.
    List<Map<String, Object>> list = new ArrayList<>();
    if (data.choiceGoods != null) {
      // A null or empty groupType keeps the item. The text "130" anywhere in groupType drops it,
      // so "1301" is dropped as well.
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

    request.addParam("shoppingCartPurchaseReqList", list);

    // The order-level sourceToken is added only when it is non-empty. Each item's own sourceToken
    // goes into its map either way, even when null.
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


    request.addFile("file", file);
    request.addParam("process", process);

    return request;
  }

  public static ResponseConsumer getExpiringSoonItems( ) {
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    request.setUrl(ApiConfig.apiUrl + "RedPacket/getExpiringSoonItem");

    return request;
  }

  public static ResponseConsumer getAiRecommendation( ) {
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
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
    request.setUrl(ApiConfig.apiUrl + "pinganAccount/overdueReminder");

    return request;
  }

  public static ResponseConsumer getMemberPointsAndItem(int pageNumber) {
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    // Callers pass a zero-based pageNumber, and the path takes a one-based page, so pageNumber 0
    // requests ".../memberPointsAndItem/1".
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

    // map may be null. Each entry becomes one more parameter, added after "page".
    if (map!= null) {
      for (Map.Entry<String, String> entry : map.entrySet()) {
        request.addParam(entry.getKey(), entry.getValue());
      }
    }


    return request;
  }

  /**
   * savingSys is sent as contract_marriage_file, and SpousesCertificate as the spouse ID card
   * file.
   */
  public static ResponseConsumer editContract(String certificateOfThePrincipal, String ePrincipalSign, String SpousesCertificate
      , String electronicSpousalSignature, String savingSys) {
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.POST);
    request.setUrl(ApiConfig.apiUrl + "Contract/edit");

    //上传 签字
    request.addParam("contract_sponsor_id_card_file", certificateOfThePrincipal);
    request.addParam("contract_sponsor_sign", ePrincipalSign);
    // The principal's ID card file and signature are always sent. The two spouse fields and the
    // marriage file are each added only when non-empty, so any of them can be present without the
    // others.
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
    // isManage selects paymentCategory 1 with the bill repayment fields. Otherwise it selects
    // category 0 with only orderId. payPram is dereferenced in both branches, so it must be
    // non-null.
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
    request.setUrl(ApiConfig.apiUrl + "AiAssistant/expiringSoonRedPacket");
    return request;
  }


  // 删除购物车的商品
  public static ResponseConsumer deleteShoppingCartGoods(List<String> ids) {
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.POST);
    request.setBodyType(HttpRequest.BodyType.json);
    request.setUrl(ApiConfig.mallUrl + "userShoppingCart/deleteShoppingCartGoods");

    request.addParam("shoppingCartIdList", ids);

    return request;
  }

  public static ResponseConsumer openAccount(int payType) {
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.POST);
    request.setUrl(ApiConfig.apiUrl + "openAccount");
    request.addParam("status", payType);
    return request;
  }
  public static ResponseConsumer getMemberShipFee() {
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    request.setUrl(ApiConfig.apiUrl + "MemberShipFee");
    return request;
  }
  public static ResponseConsumer getUserPrivilege() {
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    request.setUrl(ApiConfig.apiUrl + "UserLevel/privilege");
    return request;
  }

  public static ResponseConsumer uploadContract(File file) {
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.POST);
    request.setUrl(ApiConfig.apiUrl + "Contract/upload");
    request.addFile("file", file);
    return request;
  }

  public static ResponseConsumer getIouRefundLog(String id) {
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    request.setUrl(ApiConfig.apiUrl + "IouPay/getUserIouRefundLog");
    // This always asks for the first page of 10 entries for the given refund number.
    request.addParam("pageNumber", 1);
    request.addParam("pageSize", 10);
    request.addParam("refundNumber", id);
    return request;
  }

  public static ResponseConsumer getSwitch() {
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    request.setUrl(ApiConfig.apiUrl + "switch/getSwitch");
    request.addParam("companyLimited",AppConfig.getCompanyLimited());
    return request;
  }

  public static ResponseConsumer getProposal(int pageNumber) {
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    // The zero-based pageNumber becomes a one-based path segment, so pageNumber 2 requests page 3.
    request.setUrl(ApiConfig.apiUrl + "Proposal/getProposal/" + (pageNumber + 1));
    return request;
  }

  public static ResponseConsumer bindPlatform() {
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    request.setUrl(ApiConfig.apiUrl + "openAccount/bindPlatform");
    return request;
  }


  public static ResponseConsumer getMobileTimes() {
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    request.setUrl(ApiConfig.apiUrl + "Mobile/times");
    return request;
  }

  public static ResponseConsumer postByPath(String path, Map<String, Object> map) {
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.POST);
    // This request uses rootUrl rather than apiUrl or mallUrl, so path must include everything
    // after the root. The whole map is set as the body instead of adding parameters one by one.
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
    request.setUrl(ApiConfig.apiUrl + "CACertification/agreeChangeESignature");
    return request;
  }

  public static ResponseConsumer getIouBill(String id){
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    // id is a path segment here, while getIouRefundLog sends its id as a query parameter.
    request.setUrl(ApiConfig.apiUrl + "IouPay/getUserIouBill/" + id);
    return request;
  }

  public static ResponseConsumer readAllSystemMessage(){
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    request.setUrl(ApiConfig.apiUrl + "Message/readAllSystemMessage");
    return request;
  }

  public static ResponseConsumer settleDiscountSummary(String text,int checkId) {
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.POST);
    request.setUrl(ApiConfig.mallUrl + "userSettlementCart/settleDiscountSummary");
    request.addParam("keyWord",text);
    request.addParam("radioSearch",checkId);
    return request;
  }

  public static ResponseConsumer getThreePartyBalance(int  pageNumber,String startTime,String endTime){
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.POST);
    request.setUrl(ApiConfig.apiUrl + "ThreePartyBalance/balanceAndItem");
    request.addParam("channel","1");
    // The zero-based pageNumber is sent one-based with a fixed page size of 10. Unlike
    // submitOrder, channel goes as the string "1".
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
    request.setUrl(ApiConfig.apiUrl + "Message/getUnreadMessageNumber");
    return request;
  }

  public static ResponseConsumer previewPayCoupon(String id,Boolean submitOrder){
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.POST);
    request.setUrl(ApiConfig.mallUrl + "placeOrder/payCouponPreview");
    request.addParam("channel","1");
    request.addParam("sendCouponId",id);
    request.addParam("submitOrder",submitOrder);
    return request;
  }

  public static ResponseConsumer updateShoppingCartSelect(CartStatus status){
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.POST);
    request.setBodyType(HttpRequest.BodyType.json);
    request.setUrl(ApiConfig.mallUrl + "userShoppingCart/updateShoppingCartSelectById");
    // The whole CartStatus object is the JSON body, and no individual parameters are added.
    request.setBody(status);
    return request;
  }

  public static ResponseConsumer signJdAgreement(BindPrams params){
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.POST);
    request.setUrl(ApiConfig.mallUrl + "jdAgreement/jdAgreementSingleBindSignApply");
    request.addParam("userId",params.userId);
    // companyLimited is fixed at 0 here, while getSwitch reads it from AppConfig.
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
    request.setUrl(ApiConfig.apiUrl + "ReceiveCoupon/autoReceive");
    return request;
  }

  public static ResponseConsumer getRecentIouBill(){
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    request.setUrl(ApiConfig.apiUrl + "IouPay/getUserRecentlyIouBill");
    return request;
  }

  public static ResponseConsumer getLoanRecord(int pageNumber,int status,String startDate,String endDate,String orderNumber){
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.POST);
    request.setUrl(ApiConfig.apiUrl + "pinganAccount/loanRecord");
    // The zero-based pageNumber is sent one-based, so pageNumber 0 sends 1. The page size is fixed
    // at 10.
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
    // The zero-based pageNumber becomes a one-based path segment.
    request.setUrl(ApiConfig.apiUrl + "Message/getProposalMessage/" + (pageNumber+1));
    return request;
  }

  public static ResponseConsumer getCouponPackageList() {
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.POST);
    request.setUrl(ApiConfig.mallUrl + "coupon/getCouponPackageList");
    return request;
  }

  public static ResponseConsumer setPassword(String pwd){
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.POST);
    request.setUrl(ApiConfig.apiUrl + "Payment/setPWD");
    request.addParam("password",pwd);
    return request;
  }

  public static ResponseConsumer getShortVideoClassList(){
    //短视频分类列表
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    request.setUrl(ApiConfig.liveUrl + "shortVideo/class/list");
    return request;
  }

  public static ResponseConsumer getAccountAndItem(int pageNumber){
    //账变记录
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    // The zero-based pageNumber becomes a one-based path segment, so pageNumber 1 requests page 2.
    request.setUrl(ApiConfig.apiUrl + "Account/accountAndItem/" + (pageNumber+1));
    return request;
  }

  public static ResponseConsumer exchangeGoldCoins(int gold){
    //金币兑换
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.POST);
    // The JSON body carries the single goldCoins field.
    request.setBodyType(HttpRequest.BodyType.json);
    request.setUrl(ApiConfig.apiUrl + "ExchangeGoldCoins/exchange");
    request.addParam("goldCoins",gold);
    return request;
  }

  public static ResponseConsumer getOpenAccountResult(){
    //开户结果
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    request.setUrl(ApiConfig.apiUrl + "openAccount/result");
    return request;
  }

  public static ResponseConsumer getFeedbackMessage(int pageNumber){
    //反馈消息
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    // The zero-based pageNumber becomes a one-based path segment.
    request.setUrl(ApiConfig.apiUrl + "Message/getFeedbackMessage/" + (pageNumber+1));
    return request;
  }

  public static ResponseConsumer previewBundleSale(String bundleSaleId, int num, Boolean submitOrder){
    //组合销售预览
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.POST);
    request.setUrl(ApiConfig.mallUrl + "placeOrder/payBundSalePreview");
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
    request.addParam("videoId",shortVideoId);
    return request;
  }

  public static ResponseConsumer getIouBillItem(int pageNumber,int type,String billNumber){
    //额度账单详情
    HttpRequest request = new HttpRequest();
    request.setMethod(HttpRequest.Method.GET);
    // billNumber goes into the path, while paging and type go as parameters.
    request.setUrl(ApiConfig.apiUrl + "IouPay/getIouBillItem/"+billNumber);
    // The zero-based pageNumber is sent one-based with a fixed page size of 10.
    request.addParam("pageNumber",(pageNumber+1));
    request.addParam("pageSize",10);
    // type is sent only when it is positive. A value of 0 or below leaves the filter out of the
    // request.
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
    // type and id are path segments, in that order.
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
    request.setBodyType(HttpRequest.BodyType.json);
    request.setUrl(ApiConfig.liveUrl + "client/goods/liveStreamTracking");
    request.addParam("userId", userId);
    request.addParam("liveRoomId", liveRoomId);
    request.addParam("serialNumber", serialNumber);
    // channel is 2 here, while the mall order and payment requests in this class send 1.
    request.addParam("channel", 2);
    request.addParam("page", page);
    request.addParam("module", module);
    request.addParam("eventType", eventType);
    // goodsIdList is left out entirely when it is null or empty, rather than sent as an empty
    // array.
    if (goodsIdList != null && goodsIdList.size() > 0) {
      request.addParam("goodsIdList", goodsIdList);
    }
    return request;
  }
}
