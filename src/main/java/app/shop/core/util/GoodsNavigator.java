/*
 * Turns link strings and banner or goods records into screen navigation. routeNativeUrl matches a
 * URL against a long, ordered chain of path substrings and starts the matching native screen. It
 * reports 1 for handled, 2 when the login screen was opened, and 0 when nothing matched or a
 * branch threw. handleUrl, openUrl, dispatchTarget and navigateTarget call it first and open the
 * in-app web page for links it leaves unhandled, while dispatchAdvItem and dispatchGoodsItem
 * unpack records into dispatchTarget. Query values come from resolveParams, which prefers a
 * separate parameter string over the URL's own query; live rooms and ad reports use queued
 * requests whose outcome never changes the returned code.
 */
package app.shop.core.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.base.AdvItem;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.ActivePage;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.common.GoodsWords;
import com.gardevan.yyg.bean.live.RoomItem;
import com.gardevan.yyg.main.MainActivity;
import com.gardevan.yyg.main.category.CategoryActivity;
import com.gardevan.yyg.module.Join.JoinChildNewActivity;
import com.gardevan.yyg.module.Join.NewJoinUsActivity;
import com.gardevan.yyg.module.activits.DiscountActivity;
import com.gardevan.yyg.module.activits.ExplosiveGoldActivity;
import com.gardevan.yyg.module.activits.FlashSaleActivity;
import com.gardevan.yyg.module.activits.LadderActivity;
import com.gardevan.yyg.module.activits.NewCustomersActivity;
import com.gardevan.yyg.module.activits.PromotionsAreaActivity;
import com.gardevan.yyg.module.activits.SpecialActivity;
import com.gardevan.yyg.module.ai.AiChatActivity;
import com.gardevan.yyg.module.ai.AiMainActivity;
import com.gardevan.yyg.module.area.AreaActivity;
import com.gardevan.yyg.module.collage.CollageOrderActivity;
import com.gardevan.yyg.module.columnbrand.BrandAreaActivity;
import com.gardevan.yyg.module.columnclinic.ClinicAreaActivity;
import com.gardevan.yyg.module.columncx.PromitionNewActivity;
import com.gardevan.yyg.module.coupon.CouponCenterActivity;
import com.gardevan.yyg.module.coupon.CouponCombinationActivity;
import com.gardevan.yyg.module.coupon.CouponGoodsActivity;
import com.gardevan.yyg.module.feem.DaldeTraActivity;
import com.gardevan.yyg.module.feem.DaldeTraListActivity;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.gardevan.yyg.module.increment.IncrementOrderActivity;
import com.gardevan.yyg.module.live.GoodsPreviewActivity;
import com.gardevan.yyg.module.live.LiveMainActivity;
import com.gardevan.yyg.module.login.LoginActivity;
import com.gardevan.yyg.module.mag.MagnificationAreaActivity;
import com.gardevan.yyg.module.msg.MsgActivity;
import com.gardevan.yyg.module.means.MeansActivity;
import com.gardevan.yyg.module.means.MyCouponActivity;
import com.gardevan.yyg.module.news.NewsActivity;
import com.gardevan.yyg.module.order.OrderMangerActivity;
import com.gardevan.yyg.module.product.GoodListActivity;
import com.gardevan.yyg.module.qnr.QuestionnaireActivity;
import com.gardevan.yyg.module.qnr.QuestionnaireDetailActivity;
import com.gardevan.yyg.module.qualification.QualificationActivity;
import com.gardevan.yyg.module.relation.RelationAreaActivity;
import com.gardevan.yyg.module.shortvideo.ShortVideoActivity;
import com.gardevan.yyg.module.supermember.NewSuperMemberCenterActivity;
import com.gardevan.yyg.module.supermember.SuperMemberActivity;
import com.gardevan.yyg.module.supermember.SuperMemberZonesActivity;
import com.gardevan.yyg.module.swap.SwapMallActivity;
import com.gardevan.yyg.module.task.TaskDetailActivity;
import com.gardevan.yyg.module.task.TaskListActivity;
import com.gardevan.yyg.module.waybill.WaybillListActivity;
import com.gardevan.yyg.module.waybill.bean.WaybillKeyBean;
import com.gardevan.yyg.module.year22.Active119Activity;
import com.gardevan.yyg.module.year9.Buy119Activity;
import com.gardevan.yyg.module.year9.Chinese119Activity;
import com.gardevan.yyg.module.year9.Discount119Activity;
import com.gardevan.yyg.module.year9.ManufacturerForActivity;
import com.gardevan.yyg.module.year9.SpecialPrice119Activity;
import com.gardevan.yyg.module.yygbt.BillMainActivity;
import com.gardevan.yyg.module.zqht.PeriodAgreementActivity;
import com.gardevan.yyg.module.zuhegou.PurchaseCombinationActivity;
import com.gardevan.yyg.ui.activits.CartActivity;
import com.gardevan.yyg.ui.activits.CommonListActivity;
import com.gardevan.yyg.ui.activits.CouponReceiveActivity;
import com.gardevan.yyg.ui.activits.FeedbackActivity;
import com.gardevan.yyg.ui.activits.GoldCoinChangeActivity;
import com.gardevan.yyg.web.CommonWebActivity;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.config.ApiConfig;
import app.popup.NorviMexDialog;
import app.live.widget.RoomHelper;
import app.core.UserStateManager;
import app.util2.GoodsWordsFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 统一路由分发器
 * 解析 URL 或对象参数，并跳转到对应的原生页面或 H5 页面
 */
public class GoodsNavigator {
    /** Targets of jump(). */
    public static final int TY_MESSAGE = 1;
    public static final int TY_PAY_PAYACTIVITY = 2;

    /**
     * 解析参数（有 eg 时优先解析 eg，否则解析 url 中的参数）
     */
    public static Map<String, String> resolveParams(String url, String eg) {
        // Only a non-empty eg is read, and then the url is ignored even if eg yields an empty map.
        // Example: eg = {"id":"7"} gives id→7 from JSON; eg = "id=7&x=1" makes JSON parsing throw,
        // so parseParamMap returns null and the key=value parser gives id→7 and x→1.
        if (!TextUtils.isEmpty(eg)) {
            Map<String, String> params = parseParamMap(eg);
            if (params != null) return params;
            return parseQueryParams(eg);
        }
        // With an empty eg the url's query is parsed; parseQueryParams never returns null, so
        // callers use get() and isEmpty() on the result directly.
        return parseQueryParams(url);
    }

    /**
     * 解析 GoodsWords
     */
    public static GoodsWords parseGoodsWords(String params) {
        try {
            // Any parse exception, for example from a non-JSON string, becomes null;
            // dispatchTarget and navigateTarget replace a null result with an empty GoodsWords.
            return JSON.parseObject(params, GoodsWords.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 解析 JSON 参数 Map
     */
    public static Map<String, String> parseParamMap(String param) {
        try {
            // The anonymous TypeReference subclass carries the HashMap<String, String> generic
            // type to fastjson at runtime; returning null on failure is what lets resolveParams
            // fall back to key=value parsing.
            return JSON.parseObject(param, new TypeReference<HashMap<String, String>>() {
            });
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 显示红包记录弹窗
     */
    public static void showRedPackDialog(Activity activity) {
        // Takes an Activity rather than any Context, which is why the popRedPackRecord branch only
        // calls it after an instanceof check.
        NorviMexDialog dialog = new NorviMexDialog(activity);
        dialog.show();
    }

    /**
     * 先按原生地址处理，未处理且为 http 地址时打开 H5
     */
    public static int handleUrl(Context context, String url, String rP, String rI) {
        // Any non-zero code counts as handled, including 2 for the login screen, so a login link
        // never also opens as a web page.
        if (routeNativeUrl(context, url, rP, rI) != 0) {
            return 1;
        }
        // startsWith("http") admits both http and https links; any other unmatched link, such as
        // an unknown custom scheme, returns 0 and opens nothing.
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            CommonWebActivity.start(context, "", url);
            return 1;
        }
        return 0;
    }

    /**
     * 根据 targetType 统一分发
     */
    public static int dispatchTarget(Context context, int type, String name, String url, int eg, String params) {
        // Codes 1 and 4 are web links, 2 a goods id, 3 a JSON GoodsWords filter and 5 a native
        // path; any other code returns 0 so the caller knows nothing was opened.
        switch (type) {
            case 1: // H5
            case 4:
                // Native routing is tried first even for web links, so a URL containing a known
                // native path opens that screen instead of the page. This case returns 1 whether
                // or not routing succeeded, and a login result (2) does not open the page either.
                int rx = routeNativeUrl(context, url, "", "");
                if (rx == 0) {
                    CommonWebActivity.start(context, "", url);
                }
                return 1;
            case 2: // 商品详情
                // For this type eg is the numeric goods id, not a parameter string.
                GoodsDetailActivity.start(context, eg);
                return 1;
            case 3: // 商品列表
                GoodsWords words = parseGoodsWords(params);
                // A missing or unparsable params string still opens the list, with an empty
                // filter.
                GoodListActivity.start(context, name, words == null ? new GoodsWords() : words);
                return 1;
            case 5: // 原生页面跳转
                // params becomes rP, so resolveParams reads query values from it before the URL;
                // name travels as rI, which only the joinChild branch uses.
                return routeNativeUrl(context, url, params, name);
            default:
                return 0;
        }
    }

    /**
     * 统一处理 AdvItem
     */
    public static int dispatchAdvItem(Context context, AdvItem data) {
        // A null item returns 0 without starting anything.
        if (data == null) return 0;
        return dispatchTarget(context, data.getTargetType(), data.getName(), data.getUrl(), data.getId(), data.getParams());
    }

    /**
     * 统一处理 GoodsItem（需要统计时先上报广告点击）
     */
    public static int dispatchGoodsItem(Context context, GoodsItem data) {
        if (data == null) return 0;
        // The report is sent only for items flagged with statistics 1 and only when a user id is
        // available. The request is queued, and navigation below proceeds at once without waiting
        // for it.
        if (data.getStatistics() == 1 && MyApp.getInstance().getAppUserId() != null) {
            ApiRequests.recordAdStatistics(MyApp.getInstance().getAppUserId(), data.getAdId() + "")
                    .enqueue(new HttpCallback<ResponseData<Object>>() {
                        // Both callbacks are empty, so a failed report is neither retried nor
                        // shown and never affects the returned code.
                        @Override
                        public void onSuccess(ResponseData<Object> data) {
                        }

                        @Override
                        public void onFailure(ErrorCode errorCode) {
                        }
                    });
        }
        // Same unpacking as dispatchAdvItem, so both record kinds follow identical target-type
        // rules.
        return dispatchTarget(context, data.getTargetType(), data.getName(), data.getUrl(), data.getId(), data.getParams());
    }

    /**
     * 根据直播间 id 获取直播详情并进入直播间
     */
    public static void openLiveRoom(Context context, String url) {
        // Called from the liveDetail branch with the id taken from the link. The room opens later,
        // in the callback, after routeNativeUrl has already returned 1.
        ApiRequests.getLiveRoomInfo(url).enqueue(new HttpCallback<ResponseData<RoomItem>>() {
            @Override
            public void onSuccess(ResponseData<RoomItem> data) {
                // Only the response code "000000" opens the room; any other code, like a failed
                // request below, leaves the user on the current screen without a message.
                if (data.getCode().equals("000000")) {
                    RoomHelper.openRoom(context, data.getContent());
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
            }
        });
    }

    /**
     * 处理原生页面地址
     *
     * @return 1 已处理，2 跳转登录，0 未处理
     */
    public static int routeNativeUrl(Context context, String url, String rP, String rI) {
        // Branches are tested in order with contains(), and the first path substring found
        // anywhere in the URL wins. A path that contains another as a substring needs its own
        // ordering or exclusion, as the taskBuy pair shows. An exception in any branch lands in
        // the outer catch and yields 0, which makes openUrl show the link as a web page.
        if (TextUtils.isEmpty(url)) return 0;
        try {
            // Links with the fixed scheme and the host "home" are handed to another installed app
            // instead of a screen in this one.
            if (isHomeAppUrl(url)) {
                // buildUpon keeps the link's own path and query, and the values appended below
                // follow them.
                Uri.Builder address = Uri.parse(url).buildUpon();
                // The user id is added only for a logged-in user (id greater than 0), while the
                // token is appended unconditionally, so the receiving app gets the session with
                // the link.
                if (UserStateManager.getInstance().getUserData().getUserId() > 0) {
                    address.appendQueryParameter("userId", "" + UserStateManager.getInstance().getUserData().getUserId());
                }
                address.appendQueryParameter("token", MyApp.getInstance().getAppToken());
                try {
                    Uri uri = address.build();
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // The session goes only to an app signed with this app's key, named as the target.
                    PackageManager pm = context.getPackageManager();
                    // Each resolving activity whose package signature matches this app's is pinned
                    // as the target; with several matches, the last one in the list is kept.
                    for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
                        if (pm.checkSignatures(context.getPackageName(), info.activityInfo.packageName) == PackageManager.SIGNATURE_MATCH) {
                            intent.setPackage(info.activityInfo.packageName);
                        }
                    }
                    // Without a signature match the intent is never started implicitly. Throwing
                    // here reuses the catch below so the user sees the install prompt, and the
                    // branch still returns 1.
                    if (intent.getPackage() == null) throw new ActivityNotFoundException();
                    context.startActivity(intent);
                } catch (Exception e) {
                    // Shown both when no signed app matched and when startActivity itself fails.
                    ToastUtils2.show(context, "请安装示例药店APP");
                }
                return 1;
            } else if (url.contains("/nativeApp/login")) {
                LoginActivity.start(context);
                // Returns 2 instead of 1 so callers can tell the login screen was opened;
                // handleUrl and openUrl treat it as handled.
                return 2;
            } else if (url.contains("/nativeApp/homePage")) {
                //首页
                MainActivity.start(context, 0);
                return 1;
            } else if (url.contains("/nativeApp/cart")) {
                CartActivity.startCart(context);//购物车
                return 1;
            } else if (url.contains("/nativeApp/personal")) {
                //个人中心
                MainActivity.start(context, 3);
                return 1;
            } else if (url.contains("/nativeApp/goodsDetails")) {
                // The -1 defaults survive when a value is missing or non-numeric, because
                // parseInt(null) or a bad number throws into the empty catches below.
                int id = -1;
                int sale = -1;
                String combinationSaleId = "";
                Map<String, String> eg = parseQueryParams(url);
                // combinationSaleId is null when the link has none and is passed on that way.
                combinationSaleId = eg.get("combinationSaleId");
                try {
                    id = Integer.parseInt(eg.get("id"));
                } catch (Exception e) {
                }
                try {
                    sale = Integer.parseInt(eg.get("specialSale"));
                } catch (Exception e) {
                }
                // A missing or non-positive id falls out of the chain to the final return 0, so
                // openUrl opens the link as a web page instead. Example: ?id=12&specialSale=3
                // opens goods 12 with sale 3; ?specialSale=3 alone returns 0.
                if (id > 0) {
                    GoodsDetailActivity.start(context, id, sale, combinationSaleId); //商品详情
                    return 1;
                }
            } else if (url.contains("/nativeApp/order")) {
                // Order links read only their own URL and ignore rP.
                Map<String, String> eg = parseQueryParams(url);
                //跳转到订单列表
                try {
                    int type = Integer.parseInt(eg.get("type"));
                    // Only tabs 0 to 3 are accepted; an out-of-range, missing or non-numeric type
                    // opens tab 0. Example: type=2 opens tab 2, while type=7 and type=x both open
                    // tab 0.
                    if (type >= 0 && type < 4) {
                        OrderMangerActivity.start(context, type);
                    } else {
                        OrderMangerActivity.start(context, 0);
                    }
                } catch (Exception e) {
                    OrderMangerActivity.start(context, 0);
                }
                return 1;
            } else if (url.contains("/nativeApp/assets?type=")) {
                // The branch condition requires the query to begin with type=, so
                // /nativeApp/assets without it matches no branch. Example: ?type=3 opens the
                // assets screen on tab 3; a non-numeric value opens tab 0.
                Map<String, String> eg = parseQueryParams(url);
                //跳转到资产管理
                try {
                    int type = Integer.parseInt(eg.get("type"));
                    MeansActivity.startWithTab(context, type);
                } catch (Exception e) {
                    MeansActivity.startWithTab(context, 0);
                }
                return 1;
            } else if (url.contains("/nativeApp/GoldCoin")) {
                // The GoldCoin and ExplosiveGold links reuse the assets screen on fixed tabs 7 and
                // 4.
                MeansActivity.startWithTab(context, 7);
                return 1;
            } else if (url.contains("/nativeApp/goldCoinChange")) {
                GoldCoinChangeActivity.launch(context);
                return 1;
            } else if (url.contains("/nativeApp/ExplosiveGold")) {
                MeansActivity.startWithTab(context, 4);
                return 1;
            } else if (url.contains("/nativeApp/mySign")) {
                //我的签到
                CommonWebActivity.start(context, "签到", ApiConfig.H5_BASE_URL + "/mySign");
                // The sign-in link opens a web page built from the configured H5 base URL yet
                // still counts as handled.
                return 1;
            } else if (url.contains("/couponsCenter")) {
                // This check has no /nativeApp prefix, so it matches /couponsCenter under any
                // prefix; /nativeApp/couponCenter, without the s, is a separate branch that opens
                // the user's own coupons.
                CouponCenterActivity.start(context);
                return 1;
            } else if (url.contains("/nativeApp/combinedBag")) {
                PurchaseCombinationActivity.start(context);
                return 1;
            } else if (url.contains("/nativeApp/CombinationCouponPackages")) {
                CouponCombinationActivity.start(context);
                return 1;
            } else if (url.contains("/nativeApp/couponCenter")) {
                //我的优惠券
                MyCouponActivity.start(context);
                return 1;
            } else if (url.contains("/skillArea")) {
                Map<String, String> eg = resolveParams(url, rP);
                if (!eg.isEmpty()) {
                    // Example: flashType=2 opens the flash-sale screen on type 2, and no flashType
                    // opens type 0. A non-numeric flashType throws from parseInt, which the outer
                    // catch turns into 0.
                    String flash_type = eg.get("flashType");
                    if (!TextUtils.isEmpty(flash_type)) {
                        FlashSaleActivity.start(context, Integer.parseInt(flash_type));
                        return 1;
                    } else {
                        FlashSaleActivity.start(context, 0);
                        return 1;
                    }
                }
                // Reached only when neither rP nor the URL supplies any parameter.
                FlashSaleActivity.start(context, 0);
                return 1;
            } else if (url.contains("/ladderArea")) {
                LadderActivity.start(context);
                return 1;
            } else if (url.contains("/discountArea")) {
                Map<String, String> eg = resolveParams(url, rP);
                try {
                    // A missing or non-numeric type opens the promotions area with type 0.
                    int dis_type = Integer.parseInt(eg.get("type"));
                    PromotionsAreaActivity.start(context, dis_type);
                } catch (Exception e) {
                    PromotionsAreaActivity.start(context, 0);
                }
                return 1;
            } else if (url.contains("/promotionArea")) {
                DiscountActivity.start(context);
                return 1;
            } else if (url.contains("/epidemicArea")) {
                //抗疫专区商品列表
                GoodListActivity.start(context, "抗疫专区", GoodsWordsFactory.createCustomLabel6Words());
                // The filter comes from GoodsWordsFactory, not the link, so query values on this
                // link are ignored.
                return 1;
            } else if (url.contains("/promotionPage")) {
                Map<String, String> eg = resolveParams(url, rP);
                Intent intentx = new Intent(context, PromitionNewActivity.class);
                String topicId = eg.get("topicId");
                String drugType = eg.get("drugType");
                // Each extra is added only when present. A non-numeric topicId or drugType throws
                // from Integer.valueOf before startActivity, so the outer catch returns 0 and
                // nothing opens.
                if (!TextUtils.isEmpty(topicId)) {
                    intentx.putExtra("topicId", Integer.valueOf(topicId));
                }
                if (!TextUtils.isEmpty(drugType)) {
                    intentx.putExtra("drugType", Integer.valueOf(drugType));
                }
                context.startActivity(intentx);
                return 1;
            } else if (url.contains("/liveList")) {
                // liveList and videoList share LiveMainActivity and differ only in the start tab,
                // 0 or 1.
                LiveMainActivity.start(context, 0);
                return 1;
            } else if (url.contains("/videoList")) {
                LiveMainActivity.start(context, 1);
                return 1;
            } else if (url.contains("/liveDetail")) {
                Map<String, String> eg = resolveParams(url, rP);
                String id = eg.get("id");
                // With an id this returns 1 at once, before the room request completes; without
                // one it returns 0 so the caller can fall back.
                if (!TextUtils.isEmpty(id)) {
                    openLiveRoom(context, id);
                    return 1;
                }
                return 0;
            } else if (url.contains("/buy119ticket")) {
                CouponReceiveActivity.start(context);
                return 1;
            } else if (url.contains("/nativeApp/goodsList")) {
                //按地址参数跳转至对应商品列表页面
                GoodsWords words = parseGoodsWordsFromQuery(url);
                // The shown title is the link's own title value, already URL-decoded; the fixed
                // fallback title applies only when the parse result is null.
                if (null != words) {
                    GoodListActivity.start(context, words.title, words);
                } else {
                    GoodListActivity.start(context, "商品列表", new GoodsWords());
                }
                return 1;
            } else if (url.contains("/nativeApp/electronicContract")) {
                PeriodAgreementActivity.start(context);
                return 1;
            } else if (url.contains("/nativeApp/qualificationToUpload")) {
                //资质上传页
                QualificationActivity.start(context);
                return 1;
            } else if (url.contains("/nativeApp/collectPaymentDays")) {
                CommonListActivity.start(context, CommonListActivity.PERIOD_ORDERS_LIST, false);
                return 1;
            } else if (url.contains("/nativeApp/combinationSale")) {
                RelationAreaActivity.launch(context);
                return 1;
            } else if (url.contains("/nativeApp/clinic")) {
                //诊所专区
                ClinicAreaActivity.start(context);
                return 1;
            } else if (url.contains("/nativeApp/brand")) {
                //品牌专区
                BrandAreaActivity.start(context);
                return 1;
            } else if (url.contains("/nativeApp/qualityGoods")) {
                //精品专区
                GoodListActivity.start(context, "精品专区", GoodsWordsFactory.createColumn1Sort8Words());
                return 1;
            } else if (url.contains("/nativeApp/joinIn")) {
                NewJoinUsActivity.launch(context);
                return 1;
            } else if (url.contains("/nativeApp/joinChild")) {
                // rP carries this page's region value. navigateTarget passes null and so always
                // gets the not-yet-open message, while openUrl passes an empty string, which is
                // not null and opens the page with an empty value.
                if (rP == null) {
                    ToastUtils2.show(context, "当前区域未开放，请耐心等待！");
                } else {
                    JoinChildNewActivity.start(context, rP, rI);
                }
                return 1;
            } else if (url.contains("/nativeApp/hotGoodsGold")) {
                ExplosiveGoldActivity.launch(context);
                return 1;
            } else if (url.contains("/nativeApp/couponGoodsList")) {
                //优惠券适用商品列表
                Map<String, String> eg = resolveParams(url, rP);
                // An empty map returns 0 so the caller can open a web page. A non-empty map opens
                // the list even when couponName, category or groupId is absent, and those arrive
                // as null.
                if (!eg.isEmpty()) {
                    CouponGoodsActivity.start(context, eg.get("couponName"), eg.get("category"), eg.get("groupId"));
                    return 1;
                } else {
                    return 0;
                }
            } else if (url.contains("/nativeApp/newSpecialsArea")) {
                NewCustomersActivity.start(context);
                return 1;
            } else if (url.contains("/nativeApp/livePreview")) {
                GoodsPreviewActivity.start(context);
                return 1;
            } else if (url.contains("/nativeApp/valueAddedServicesOrder")) {
                //增值服务订单列表
                IncrementOrderActivity.start(context);
                return 1;
            } else if (url.contains("/nativeApp/groupBookingOrderList")) {
                //拼团订单列表
                CollageOrderActivity.start(context);
                return 1;
            } else if (url.contains("/nativeApp/manufacturerFor")) {
                ManufacturerForActivity.start(context);
                return 1;
            } else if (url.contains("/nativeApp/active119tj")) {
                SpecialPrice119Activity.start(context);
                return 1;
            } else if (url.contains("/nativeApp/active119zk")) {
                Discount119Activity.start(context);
                return 1;
            } else if (url.contains("/nativeApp/TCMArea")) {
                Chinese119Activity.start(context);
                return 1;
            } else if (url.contains("/nativeApp/active119mz")) {
                Buy119Activity.start(context);
                return 1;
            } else if (url.contains("/nativeApp/vipArea")) {
                //超级会员专区
                SuperMemberZonesActivity.start(context);
                return 1;
            } else if (url.contains("/nativeApp/vipOpen")) {
                //开通超级会员
                SuperMemberActivity.start(context);
                return 1;
            } else if (url.contains("/nativeApp/specialOffersArea")) {
                //特惠专区
                SpecialActivity.start(context);
                return 1;
            } else if (url.contains("/nativeApp/waybill")) {
                //运单
                WaybillListActivity.start(context, new WaybillKeyBean());
                // The waybill list opens with a new, empty WaybillKeyBean, so link parameters are
                // not used.
                return 1;
            } else if (url.contains("/nativeApp/feedback")) {
                FeedbackActivity.start(context, "反馈");
                return 1;
            } else if (url.contains("/nativeApp/mainvenue")) {
                MainActivity.start(context, 0);
                return 1;
            } else if (url.contains("/nativeApp/activeArea119")
                    || url.contains("/nativeApp/activeSubsidy")
                    || url.contains("/nativeApp/activeAreaPreView119")
                    || url.contains("/nativeApp/chinaMedActiveArea119")
                    || url.contains("/nativeApp/chinaMedActiveAreaPreView119")) {
                //活动专区，119专区
                Map<String, String> eg = resolveParams(url, rP);
                // The five paths set two flags, chinese and isPreview (each 0 or 1), plus
                // isSubsidy for activeSubsidy. Example:
                // /nativeApp/chinaMedActiveAreaPreView119?type=2&child1=1 sets chinese 1,
                // isPreview 1, areaType 2 and childIndex1 1.
                String type = eg.get("type");
                ActivePage page = new ActivePage();
                // showTag is set only for the exact value "1"; anything else keeps ActivePage's
                // own default.
                if ("1".equals(eg.get("showTag"))) {
                    page.showTag = 1;
                }
                try {
                    // A missing or non-numeric child1, child2 or type leaves that field at
                    // whatever ActivePage initializes it to.
                    page.childIndex1 = Integer.parseInt(eg.get("child1"));
                } catch (Exception e) {

                }
                try {
                    page.childIndex2 = Integer.parseInt(eg.get("child2"));
                } catch (Exception e) {

                }
                if (url.contains("/nativeApp/activeArea119") || url.contains("/nativeApp/activeSubsidy")) {
                    page.chinese = 0;
                    page.isPreview = 0;
                } else if (url.contains("/nativeApp/activeAreaPreView119")) {
                    page.chinese = 0;
                    page.isPreview = 1;
                } else if (url.contains("/nativeApp/chinaMedActiveArea119")) {
                    page.chinese = 1;
                    page.isPreview = 0;
                } else if (url.contains("/nativeApp/chinaMedActiveAreaPreView119")) {
                    page.chinese = 1;
                    page.isPreview = 1;
                } else {
                    page.chinese = 0;
                    page.isPreview = 0;
                }
                try {
                    page.areaType = Integer.parseInt(type);
                } catch (Exception e) {

                }
                if (url.contains("/nativeApp/activeSubsidy")) {
                    //特价补贴
                    page.isSubsidy = 1;
                } else {
                    page.isSubsidy = 0;
                }
                Active119Activity.start(context, page);
                return 1;
            } else if (url.contains("/nativeApp/taskBuy") && !url.contains("/nativeApp/taskBuyItem")) {
                //购物任务
                TaskListActivity.Companion.start(context);
                // The exclusion in this branch's condition matters because every taskBuyItem URL
                // also contains /nativeApp/taskBuy; without it, detail links would open the task
                // list.
                return 1;
            } else if (url.contains("/nativeApp/taskBuyItem")) {
                //购物任务详情
                Map<String, String> eg = resolveParams(url, rP);
                // A missing saleId is passed on as null.
                TaskDetailActivity.start(context, eg.get("saleId"));
                return 1;
            } else if (url.contains("/nativeApp/vipCenter")) {
                //超级会员中心
                NewSuperMemberCenterActivity.Companion.start(context);
                return 1;
            } else if (url.contains("/nativeApp/exchangeMall")) {
                //兑换商城
                SwapMallActivity.start(context);
                return 1;
            } else if (url.contains("/nativeApp/pointsZone")) {
                MagnificationAreaActivity.start(context);
                return 1;
            } else if (url.contains("/nativeApp/popRedPackRecord")) {
                //红包记录弹窗
                if (context instanceof Activity) {
                    showRedPackDialog((Activity) context);
                }
                // A non-Activity context shows nothing, but the branch still returns 1, so no web
                // page opens in its place.
                return 1;
            } else if (url.contains("/nativeApp/aiHomePage")) {
                //ai 主页
                if (context instanceof Activity) {
                    AiMainActivity.start(context);
                }
                // As with the dialog, a non-Activity context skips the screen yet reports the link
                // as handled.
                return 1;
            } else if (url.contains("/nativeApp/ai/subPage")) {
                //ai 子页面
                if (context instanceof Activity) {
                    // Integer.valueOf on a missing or non-numeric type throws, and the outer catch
                    // then returns 0 instead of 1.
                    Map<String, String> eg = resolveParams(url, rP);
                    String type = eg.get("type");
                    String params = eg.get("params");
                    AiChatActivity.start(context, Integer.valueOf(type), params);
                }
                return 1;
            } else if (url.contains("/nativeApp/tcmHomePage")) {
                //中医主页
                AreaActivity.start(context, 1);
                // The three area home pages share AreaActivity with codes 1, 2 and 3.
                return 1;
            } else if (url.contains("/nativeApp/healthProductHomePage")) {
                //保健品主页
                AreaActivity.start(context, 2);
                return 1;
            } else if (url.contains("/nativeApp/medicalDeviceHomePage")) {
                //医疗器械主页
                AreaActivity.start(context, 3);
                return 1;
            } else if (url.contains("/nativeApp/categoryGoodsList")) {
                //商品分类列表
                Map<String, String> eg = resolveParams(url, rP);
                // A missing or non-numeric id throws from parseInt and, through the outer catch,
                // returns 0. The same holds for freelyCombineDetail and the shortVideo detail
                // below.
                CategoryActivity.start(context, eg.get("name"), Integer.parseInt(eg.get("id")));
                return 1;
            } else if (url.contains("/nativeApp/userQuestionnaire")) {
                //问卷：有 id 进详情，否则进列表
                Map<String, String> eg = resolveParams(url, rP);
                String id = eg.get("id");
                try {
                    if (!TextUtils.isEmpty(id)) {
                        // A non-numeric id falls back to the list screen rather than failing the
                        // route.
                        QuestionnaireDetailActivity.start(context, Integer.parseInt(id));
                    } else {
                        QuestionnaireActivity.start(context);
                    }
                } catch (Exception e) {
                    QuestionnaireActivity.start(context);
                }
                return 1;
            } else if (url.contains("/nativeApp/news")) {
                //资讯：有 newsId 打开资讯详情，否则按 topicId 打开资讯列表
                Map<String, String> eg = resolveParams(url, rP);
                try {
                    String newsId = eg.get("newsId");
                    String topicId = eg.get("topicId");
                    // newsId wins over topicId, and the detail page is a web page whose id is
                    // appended to the H5 base URL unchanged. Example: newsId=9 opens
                    // .../inforMedicine?id=9; topicId=4 alone opens the news list on 4; neither,
                    // or a bad topicId, opens it on 0.
                    if (!TextUtils.isEmpty(newsId)) {
                        CommonWebActivity.start(context, "", ApiConfig.H5_BASE_URL + "/inforMedicine?id=" + newsId);
                    } else if (!TextUtils.isEmpty(topicId)) {
                        NewsActivity.start(context, Integer.parseInt(topicId));
                    } else {
                        NewsActivity.start(context, 0);
                    }
                } catch (Exception e) {
                    NewsActivity.start(context, 0);
                }
                return 1;
            } else if (url.contains("/nativeApp/freelyCombineList")) {
                DaldeTraListActivity.start(context);
                return 1;
            } else if (url.contains("/nativeApp/freelyCombineDetail")) {
                Map<String, String> eg = resolveParams(url, rP);
                DaldeTraActivity.start(context, Integer.parseInt(eg.get("id")));
                return 1;
            } else if (url.contains("/nativeApp/myJingDongIOUBill")) {
                //京东白条账单
                BillMainActivity.start(context);
                return 1;
            } else if (url.contains("/shortVideo/detail")) {
                //短视频详情页
                Map<String, String> eg = resolveParams(url, rP);
                ShortVideoActivity.startWithVideoId(context, Integer.parseInt(eg.get("id")));
                return 1;
            }
        } catch (Exception e) {
        }
        // Reached when no branch matched, when goodsDetails had no positive id, or after any
        // exception in a branch.
        return 0;
    }

    private static boolean isHomeAppUrl(String url) {
        Uri uri = Uri.parse(url);
        // Scheme and host are compared case-insensitively. A URL without a scheme gives null from
        // getScheme(), which equalsIgnoreCase rejects.
        return "snyjlkh".equalsIgnoreCase(uri.getScheme()) && "home".equalsIgnoreCase(uri.getHost());
    }

    /**
     * 根据类型跳转
     */
    public static void navigateTarget(Context context, int type, String value) {
        // Unlike dispatchTarget, this returns nothing, skips native routing for web links, and
        // ignores type 2 and any unlisted code.
        switch (type) {
            case 1: // H5
            case 4:
                CommonWebActivity.start(context, "", value);
                break;
            case 5:
                // rP is null here, so parameters come only from the URL and the joinChild branch
                // shows its not-open message. The return code is dropped, so an unmatched path
                // opens nothing.
                routeNativeUrl(context, value, null, "");
                break;
            case 3:
                GoodsWords words = parseGoodsWords(value);
                if (words == null) {
                    words = new GoodsWords();
                }
                GoodListActivity.start(context, words.title, words);
                break;
        }
    }

    /**
     * 根据 Url 跳转对应页面，未能原生处理时打开 H5
     */
    public static int openUrl(Context context, String url) {
        int rx = routeNativeUrl(context, url, "", "");
        // Only 0 opens the web page; 2 (login opened) does not. The method returns 1 in every
        // case, so its result never signals failure.
        if (rx == 0) {
            CommonWebActivity.start(context, "", url);
        }
        return 1;
    }

    public static Map<String, String> parseQueryParams(String url) {
        // A new map is returned on every path, including empty input, so the result is never null.
        HashMap<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(url)) {
            return params;
        }
        int indexOf = url.indexOf("?");
        String[] kv = null;
        // Only a ? after the first character splits off the query; otherwise the whole string is
        // read as key=value pairs, which is how resolveParams handles a bare eg string. Example:
        // "/p?x=1&y= 2 " gives x→1 and y→2 after trimming, while "?x=1" yields the key "?x".
        if (indexOf > 0) {
            kv = url.substring(indexOf + 1).split("&");
            for (int i = 0; kv != null && i < kv.length; i++) {
                indexOf = kv[i].indexOf("=");
                // A pair with no = or with = first (an empty key) is skipped. Values split at the
                // first =, so "k=a=b" gives k→"a=b"; they are not URL-decoded, and a repeated key
                // keeps its last value.
                if (indexOf > 0) {
                    params.put(kv[i].substring(0, indexOf).trim(),
                            kv[i].substring(indexOf + 1).trim());
                }
            }
        } else {
            kv = url.split("&");
            for (int i = 0; kv != null && i < kv.length; i++) {
                indexOf = kv[i].indexOf("=");
                if (indexOf > 0) {
                    params.put(kv[i].substring(0, indexOf).trim(),
                            kv[i].substring(indexOf + 1).trim());
                }
            }
        }
        return params;
    }

    /**
     * 示例：/nativeApp/goodsList?type=0&category=%E6%8A%97%E8%80%81%E7%B1%BB&title=%E6%8A%97%E8%80%81%E7%B1%BB
     */
    public static GoodsWords parseGoodsWordsFromQuery(String url) {
        String[] kv = null;
        // url must be non-null; routeNativeUrl only calls this after its empty check.
        int indexOf = url.indexOf("?");
        // Without a ? the result is an empty GoodsWords. With one, each value is decoded with
        // Uri.decode, unlike parseQueryParams, so percent-encoded titles and categories arrive as
        // readable text.
        if (indexOf > 0) {
            kv = url.substring(indexOf + 1).split("&");
            HashMap<String, String> params = new HashMap<>();
            for (int i = 0; kv != null && i < kv.length; i++) {
                indexOf = kv[i].indexOf("=");
                if (indexOf > 0) {
                    params.put(kv[i].substring(0, indexOf).trim(),
                            Uri.decode(kv[i].substring(indexOf + 1).trim()));
                }
            }
            // The decoded map is serialized back to JSON and read as GoodsWords, so each query key
            // fills the field fastjson matches to that name; keys with no matching field are
            // ignored.
            String json = JSON.toJSONString(params);
            try {
                GoodsWords words = JSON.parseObject(json, GoodsWords.class);
                return words;
            } catch (Exception e) {
                // A conversion failure is logged and yields an empty GoodsWords rather than null.
                e.printStackTrace();
                return new GoodsWords();
            }
        }
        return new GoodsWords();
    }

    /**
     * Opens the page of a fixed target. TY_PAY_PAYACTIVITY needs an order to pay, which the home
     * header's button does not hand over, so it opens nothing.
     */
    public static void jump(Context context, int target) {
        // Only TY_MESSAGE opens a screen; every other target value returns without any action.
        if (target == TY_MESSAGE) {
            MsgActivity.start(context);
        }
    }
}
