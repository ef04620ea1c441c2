/*
 * Static getters for the app's display names, brand texts and outside-service ids, plus two web
 * base URLs taken from ApiConfig.WEB_BASE_URL when the class loads. The environment type is not
 * stored here: getEnvType and setEnvType read and write ApiConfig.environment, so a change made
 * through either class is seen by both.
 */
package app.config;

/**
 * The app's fixed settings. Keys of outside services stay placeholders.
 */
public class AppConfig {
    private static final String APP_NAME = "示例商城";

    /**
     * Copied once when the class loads, so a later assignment to ApiConfig.WEB_BASE_URL does not
     * reach this field or webUrl.
     */
    public static String webBaseUrl = ApiConfig.WEB_BASE_URL;
    public static String webUrl = ApiConfig.WEB_BASE_URL;

    /** Sent with every request as companyLimited. */
    public static String getCompanyLimited() {
        return "1";
    }

    public static String getAppName() {
        return APP_NAME;
    }

    public static String getBrandName() {
        return "示例";
    }

    public static String getWxAppId() {
        return "YOUR_WX_APP_ID";
    }

    /**
     * Returns the same value as getWxAppId, so changing that id changes both.
     */
    public static String getAppId() {
        return getWxAppId();
    }

    /** 0 release, 1 test, 2 pre-production; kept in ApiConfig.environment, which MainActivity shows. */
    public static int getEnvType() {
        return ApiConfig.environment;
    }

    public static void setEnvType(int type) {
        ApiConfig.environment = type;
    }

    /** Mini-program type for WeChat launches: 0 release. */
    public static int getMiniProgramEnv() {
        return 0;
    }

    public static String getReplyLabel() {
        return "客服回复";
    }

    public static String getServiceName() {
        return APP_NAME + "客服";
    }

    public static String getSellerName() {
        return APP_NAME;
    }

    public static String getMemberLevelName() {
        return APP_NAME;
    }

    public static String getCurrencySymbol() {
        return APP_NAME;
    }

    public static String getAgreementParty() {
        return "示例商贸集团";
    }

    public static String getAlbumName() {
        return APP_NAME;
    }

    public static String getUserDirName() {
        return APP_NAME;
    }
}
