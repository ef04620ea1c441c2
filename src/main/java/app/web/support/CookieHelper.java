/*
 * Replaces the WebView cookie store with a single token cookie for the given URL and then persists
 * it. Below Lollipop it uses CookieSyncManager to sync; from Lollipop on it uses
 * CookieManager.flush.
 */
package app.web.support;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

/**
 * 功能描述 WebView Cookie 操作辅助类
 */

public class CookieHelper {

    /**
     * 同步cookie
     *
     * @param context Context
     * @param url     H5地址
     * @param token   用户token
     */
    public static void syncCookies(Context context, String url, String token) {
        // An empty or null URL returns before any cookie is touched, so existing cookies survive.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(context);
        }

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Both session and persistent cookies are removed before the token is set, so cookies for
        // every site are lost, not only this URL's.
        cookieManager.removeSessionCookie();//先删除老Cookie
        cookieManager.removeAllCookie();

        // The token is concatenated as given; a null token produces the literal text null in the
        // cookie value.
        cookieManager.setCookie(url, "hesytoken=" + token);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync();
        } else {
            cookieManager.flush();
        }
    }
}
