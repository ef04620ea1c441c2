package app.api.request;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.common.ActiveParams;

import app.http.callback.ResponseConsumer;
import app.http.request.HttpRequest;
import app.shop.base.config.ApiConfig;
import app.util2.DeviceInfo;
import app.util2.DeviceUtils;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Factory methods for API calls. Each one only configures and returns a new HttpRequest as a
 * ResponseConsumer; none of them starts the call. Several take a 0-based page index and add 1,
 * while others pass the page number through unchanged, so check each method before changing its
 * callers.
 */
public class ApiRequests {


	public static ResponseConsumer getHighQualityPoints(int localIndex){
		HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.GET);
        // The local index is 0-based and the path segment is 1-based, e.g. index 0 requests /1.
        String url = ApiConfig.userBaseUrl + "HighQualityPoints/highQualityPointsAndItem/" + (localIndex + 1);
        request.setUrl(url);
		return request;
	}

	/**
	 * pageIndex is sent unchanged as pageNumber, with no +1 here.
	 */
	public static ResponseConsumer getPartitionGoods(int pageIndex,int superId,int partitionId,int labelId,String skey) {
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.POST);
		request.setUrl(ApiConfig.goodsBaseUrl + "freelyCombine/partitionGoods");

		request.addParam("casualId", superId);
		// Partition and label filters are sent only when positive, so 0 means no filter; casualId
		// is always sent.
		if(partitionId > 0) {
			request.addParam("casualPartitionId",partitionId);
		}
		if(labelId > 0) {
			request.addParam("labelId",labelId);
		}
		if(!TextUtils.isEmpty(skey)) {
			request.addParam("keyWords",skey);
		}

		request.addParam("pageNumber", pageIndex);
		request.addParam("pageSize", 10);
		return request;
	}


	public static ResponseConsumer getRoomLabels(String roomId){
		HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.liveBaseUrl + "client/goods/roomLabels");
		request.addParam("roomId",roomId);
		return request;
	}


	public static ResponseConsumer getCustomerGoodsPricingPage(int pageIndex,
											   String kw,int goodsType,int orderType,String orderBy){
		HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.orderBaseUrl + "special/newCustonmerGoodsPricingPage");
		// 0-based index, sent 1-based.
		request.addParam("pageNumber", pageIndex + 1);
		request.addParam("pageSize", 10);
		if (!TextUtils.isEmpty(kw)) {
			request.addParam("keyWord", kw);
		}
		if (goodsType > 0){
			// A single type is still sent as a one-element list, e.g. 3 becomes [3].
			request.addParam("goodsTypeList", Arrays.asList(goodsType));
		}
		// orderBy goes out only together with orderType; when orderType is 0 or negative, orderBy
		// is ignored even if set.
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
        request.setUrl(ApiConfig.goodsBaseUrl + "goods/barCode/"+barCode);

		return request;
	}


	/**判断是否满足不超过抽奖范围*/
	public static ResponseConsumer checkVideoLuckyBagThreshold(String shortVideoBagId,int goodsId,int goodsQuantity) {

		HttpRequest request = new HttpRequest();
        request.setMethod(HttpRequest.Method2.POST);
        request.setUrl(ApiConfig.orderBaseUrl + "userShoppingCart/reachVideoLuckyBagThreshold");

		// The short video bag id is sent under the key uniqueId.
		request.addParam("uniqueId",shortVideoBagId);
		request.addParam("goodsId",goodsId);
		request.addParam("goodsQuantity",goodsQuantity);
		return request;
	}

	/**我的奖品列表*/
	public static ResponseConsumer getMyPrizes() {
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.GET);
		request.setUrl(ApiConfig.userBaseUrl + "LuckyDraw/getMyPrizes/4");
		return request;
	}

	/**按条件查询品牌*/
	public static ResponseConsumer getBrandsByCondition(String keyword,int currentIndex){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.POST);
		request.setUrl(ApiConfig.goodsBaseUrl + "area/brandByCondition");

		request.addParam("keyword", keyword);
		// 0-based index sent as a 1-based "page" (not "pageNumber") with a fixed size of 10.
		request.addParam("page", currentIndex + 1);
		request.addParam("pageSize", 10);
		return request;
	}


	/**修改自由拼团商品数量*/
	public static ResponseConsumer updateFreelyCombine(int casualId,int casualPartitionId,int goodsId,int quantity) {

		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.POST);
		request.setUrl(ApiConfig.goodsBaseUrl + "freelyCombine/update");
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
		request.addParam("roomId",roomId);
		request.addParam("sort",sort);
		// labelId is sent only when positive, and goodsName only when non-empty; sort is always
		// sent.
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
        // Passes no extra parameters, so only the fixed ad fields from getAdByPage are sent.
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
		// pageNumber is passed as given, with no +1.
		request.addParam("pageNumber", pageNumber);
		if (!TextUtils.isEmpty(goodsName)){
			request.addParam("goodsName" , goodsName);
		}
		// A null or empty id list omits the field entirely instead of sending an empty list.
		if (goodsIdList != null && goodsIdList.size() > 0){
			request.addParam("goodsIdList" , goodsIdList);
		}

		// isQueryAll is always 0 for this endpoint.
		request.addParam("isQueryAll",0);
		return request;
	}

	/** 汇总多会员账号列表 */
	public static ResponseConsumer getMemberList(){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.GET);
        request.setUrl(ApiConfig.userBaseUrl + "Multiple/MenberList");
		return request;
	}

	/** 购买优惠券 */
	public static ResponseConsumer buyCoupons(int prizedId){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.POST);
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
		request.addParam("casualId",casualId);
		request.addParam("casualPartitionId",casualPartitionId);
		request.addParam("goodsId",goodsId);

		return request;
	}

	public static ResponseConsumer getLiveRoomPreview(){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.GET);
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
        request.addParam("pageName", pageName);
        request.addParam("clientType", 1);
        request.addParam("version", DeviceInfo.getVersionName(MyApp.getInstance()));
        request.addParam("terminalEquipment", DeviceInfo.getBrand() + " " + DeviceInfo.getModel());
        request.addParam("terminalSystem", "2");
        // Only the coupon center page adds independent=0; other page names never send it.
        if ("couponCenter".equals(pageName)) {
            // 优惠券领取中心页固定传 0
            request.addParam("independent", "0");
        }
		// Caller entries are added after the fixed fields, one addParam per key. A null map adds
		// nothing, which is the getAdByPageName case.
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
        request.addParam("barCode" , content);

        // Only null omits groupNumber; an empty string is still sent.
        if (shipmentCode != null){
            request.addParam("groupNumber" , shipmentCode);
        }

        // Always requests the first page of up to 500 rows, so results beyond 500 are not fetched
        // by this call.
        request.addParam("pageNumber" , 1);
        request.addParam("pageSize" , 500);
        return request;
	}

	public static ResponseConsumer joinShortVideoBag(String account, String shortVideoBagId){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.GET);
		// Account and bag id are path segments, inserted as given.
		request.setUrl(ApiConfig.userBaseUrl + "LuckyBag/shortVideo/joinBag/" + account + "/" + shortVideoBagId);
		return request;
	}

	/** 获取当前用户信息 */
	public static ResponseConsumer getAccount(){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.GET);
		request.setUrl(ApiConfig.userBaseUrl + "Account/getAccount");
		return request;
	}

	/** 获取CA认证记录 */
	public static ResponseConsumer getCertificationRecords(int pageIndex){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.POST);
		request.setUrl(ApiConfig.userBaseUrl + "CACertification/getCertificationRecordPage");
		// 0-based index, sent 1-based, with 10 per page.
		request.addParam("pageNumber" , pageIndex + 1);
		request.addParam("pageSize" , 10);
		return request;
	}

	/** 自由拼团列表 */
	public static ResponseConsumer getFreelyCombineList(int pageIndex){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.GET);
		// The page index goes into the path unchanged and the page size is fixed at 10 in the
		// path.
		request.setUrl(ApiConfig.goodsBaseUrl + "freelyCombine/list/" + pageIndex + "/10");
		return request;
	}

	/**根据直播间id和商品id列表获取商品详细信息*/
	public static ResponseConsumer getRoomGoodsInfo(String roomId, List<String> goodsIdList){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.POST);
		request.setUrl(ApiConfig.liveBaseUrl + "client/goods/getGoodsInfoByList");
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
		if(query != null && query.length() > 0){
			try {
				// Each top-level JSON field becomes its own parameter with the value sent as text.
				// If parsing fails, or a value is null and toString throws, the exception is
				// swallowed. The request then carries whatever fields were added before the
				// failure, plus the paging below.
				HashMap queryMap = JSON.parseObject(query,HashMap.class);
				for (Object key : queryMap.keySet()) {
					request.addParam(key + "", queryMap.get(key).toString());
				}
			}catch (Exception ex){
			}
		}
		// Paging is added after the query fields, so the page index is 0-based here and sent
		// 1-based, e.g. pageIndex 0 gives pageNumber 1.
		request.addParam("pageNumber", pageIndex + 1);
		request.addParam("pageSize", 10);
		return request;
	}

	/** 欠款记录和明细 */
	public static ResponseConsumer getDebitAndItem(int pageIndex){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.GET);
		// The page is a path segment, 1-based from a 0-based index.
		request.setUrl(ApiConfig.userBaseUrl + "Recharge/debitAndItem/" + (pageIndex + 1));
		return request;
	}

	/**获取短视频抽奖包信息*/
	public static ResponseConsumer getShortVideoBag(String shortVieoBagId){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.GET);
		request.setUrl(ApiConfig.userBaseUrl + "LuckyBag/shortVideo/getBag/" + shortVieoBagId);
		return request;
	}

	/**切换会员账号*/
	public static ResponseConsumer changeMember(String account){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.POST);
		request.setUrl(ApiConfig.userBaseUrl + "Multiple/changeMenber");
		request.addParam("userName" , account);
		// The device identifier is sent along with the target account when switching.
		request.addParam("identifier" , DeviceUtils.getDeviceId(MyApp.getInstance()));
			return request;
	}

	/**获取当前用户 账号注销信息*/
	public static ResponseConsumer getAccountCancellation() {
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.GET);
		request.setUrl(ApiConfig.userBaseUrl + "AccountCancellation");
		return request;
	}

	/**获取自由拼团发布活动团购统计数量*/
	public static ResponseConsumer getFreelyCombinePromotionStatistics(int casualId){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.POST);
		request.setUrl(ApiConfig.goodsBaseUrl + "freelyCombine/promotionStatistics");
		// The activity id goes out under the key casualAdId.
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
		// Only operType 1 enters the room; every other value, including 0 and negatives, hits the
		// exit path.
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
		request.addParam("pageName", "mainPage");
		request.addParam("clientType", 1);
		request.addParam("pagination", pagination);
		request.addParam("terminalEquipment", DeviceInfo.getBrand() + " " + DeviceInfo.getModel());
		request.addParam("terminalSystem", 2);
		String log = "当前请求" + pagination;
		return request;
	}


	/**获取为您推荐的广告内容列表*/
	public static ResponseConsumer getRecommendAds(int pageNumber,int type){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.POST);
		request.setUrl(ApiConfig.goodsBaseUrl + "ad/v2/recommendList");
		// pageNumber is passed as given; the type argument is sent as topicId.
		request.addParam("pageNumber", pageNumber);
		request.addParam("clientType", "1");
		request.addParam("topicId", type);
		return request;
	}



	/** 获取短视频抽奖中奖或未中奖人员 */
	public static ResponseConsumer getShortVideoWinningResult(String shortVieoBagId) {
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.GET);
		request.setUrl(ApiConfig.userBaseUrl + "LuckyBag/shortVideo/winningResult/" + shortVieoBagId);
		return request;
	}
	/**获取闪购商品*/
	public static ResponseConsumer getFlashSale(int id){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.GET);
		request.setUrl(ApiConfig.flashSaleBaseUrl + "flashSale/" + id);
		return request;
	}

	/** 根据条件搜索购物车 */
	public static ResponseConsumer searchShoppingCart(String searchKey, int searchType){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.POST);
		request.setUrl(ApiConfig.orderBaseUrl + "userShoppingCart/searchShoppingCartList");
		request.addParam("keyWord", searchKey);
		request.addParam("radioSearch", searchType);
		request.addParam("isWeb", 3);
		return request;
	}

	/**获取自由拼团当前用户团购统计*/
	public static ResponseConsumer getFreelyCombineStatus(int casualId) {
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.GET);
		request.setUrl(ApiConfig.goodsBaseUrl + "freelyCombine/status/" + casualId);
		return request;
	}


	/**加入抽奖包*/
	public static ResponseConsumer joinLuckyBag(String account, String shortVideoBagId) {
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.GET);
		request.setUrl(ApiConfig.userBaseUrl + "LuckyBag/joinBag/" + account +"/"+shortVideoBagId);
		return request;
	}

	/**大数据推荐列表*/
	public static ResponseConsumer getBigDataRecommendList(int pageNumber,int type){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.POST);
		request.setUrl(ApiConfig.goodsBaseUrl + "bigdata/recommendList");
		// pageNumber is passed unchanged, unlike the +1 methods; type is sent as topicId.
		request.addParam("pageNumber", pageNumber);
		request.addParam("pageSize", 10);
		request.addParam("topicId", type);
		return request;
	}

	/**获取红包和明细*/
	public static ResponseConsumer getRedPacketAndItem(int pageIndex,int type){
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.GET);
		// The page goes in the path, 1-based; type is added as a separate parameter.
		request.setUrl(ApiConfig.userBaseUrl + "RedPacket/redPacketAndItem/" + (pageIndex + 1));
		request.addParam("type", type);
		return request;
	}

	/**会员卡支付预览*/
	public static ResponseConsumer getVipCardPayPreview(int vipCardId,int vipMembershipId, boolean submitOrder) {
		HttpRequest request = new HttpRequest();
		request.setMethod(HttpRequest.Method2.POST);
		request.setUrl(ApiConfig.orderBaseUrl + "placeOrder/payVipCardPreview");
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
		// The params fields are read directly, so params must not be null.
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
		// The test is > -1 so that 0 is still sent; pass -1 or lower to omit specialSale.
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
		// The concatenation always yields a String; a null url is passed on as the text "null".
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
		request.setBodyType(HttpRequest.BodyType.json);
		request.setUrl(ApiConfig.orderBaseUrl + "userShoppingCart/updateShoppingCartGoodsQuantity");
		request.addParam("shoppingCartId",id);
		request.addParam("itemType",itemType);
		request.addParam("selection",selection);
		request.addParam("goodsQuantity",quantity);
		// Null or empty time omits the field, as the Javadoc says.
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
		// 0-based index sent 1-based; cycle is omitted when null or empty.
		request.addParam("pageNumber" , pageIndex + 1);
		request.addParam("pageSize" , 10);
		if (!TextUtils.isEmpty(cycle)){
			request.addParam("cycle" , cycle);
		}
		return request;
	}






}
