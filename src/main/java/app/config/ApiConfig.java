package app.config;

/**
 * The server addresses. Every base URL is built from one setting, the Java system property
 * {@code app.server} (default http://127.0.0.1:18080, the server replacement on this machine), so
 * no address of the original backend is ever called. Each service keeps its own path prefix under
 * that server. API bases end with "/" (callers append "Module/method"); the web-page bases end
 * without one (callers append "/page").
 */
public class ApiConfig {
    public static final String SERVER = System.getProperty("app.server", "http://127.0.0.1:18080");

    /** 0 release, 1 test, 2 pre-production (AppConfig.setEnvType changes it). */
    public static int environment = 0;
    public static int debugFlag = 0;

    // main API: accounts, orders, messages, ...
    public static String baseUrl = SERVER + "/api/";
    public static String userBaseUrl = baseUrl;
    public static String apiUrl = baseUrl;
    public static String userUrl = baseUrl;
    public static String HOST = baseUrl;
    public static String BASE_URL = baseUrl;
    public static String mobileAppBaseUrl = baseUrl;
    public static String rootUrl = SERVER + "/";

    // goods, categories, ads
    public static String goodsBaseUrl = SERVER + "/goods/";
    public static String goodsUrl = goodsBaseUrl;
    public static String homeUrl = goodsBaseUrl;

    public static String searchBaseUrl = SERVER + "/search/";
    public static String searchUrl = searchBaseUrl;

    // cart, settlement, orders, coupons
    public static String tradeBaseUrl = SERVER + "/trade/";
    public static String tradeUrl = tradeBaseUrl;
    public static String orderUrl = tradeBaseUrl;
    public static String orderBaseUrl = tradeBaseUrl;
    public static String shoppingBaseUrl = tradeBaseUrl;
    public static String mallUrl = tradeBaseUrl;

    public static String liveBaseUrl = SERVER + "/live/";
    public static String liveUrl = liveBaseUrl;
    public static String shortVideoUrl = liveBaseUrl;

    public static String bigDataBaseUrl = SERVER + "/bigdata/";
    public static String flashSaleBaseUrl = SERVER + "/flash/";
    public static String flashSaleUrl = flashSaleBaseUrl;
    public static String stockUrl = SERVER + "/stock/";

    // web pages shown in CommonWebActivity
    public static String WEB_BASE_URL = SERVER + "/h5";
    public static String webBaseUrl = WEB_BASE_URL;
    public static String H5_BASE_URL = WEB_BASE_URL;
    public static String h5BaseUrl = WEB_BASE_URL;
    public static String payPram = WEB_BASE_URL;
    public static String COUPON_RULE_URL = WEB_BASE_URL + "/volumePackage";
    public static String payOrderId = COUPON_RULE_URL;

    /** Width to height ratio of the advert pager. */
    public static int advWidth = 750;
    public static int advHeight = 300;
}
