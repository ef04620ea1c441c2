/*
 * Provides two static WebView helpers. One percent-decodes a URL, hands it to GoodsNavigator's
 * native routing and returns the code that routing gives back. The other applies a fixed set of
 * WebView settings: it enables JavaScript, DOM storage, app cache and file access, fixes text
 * scaling at 100 percent, hides scrollbars fading, and picks layout and mixed-content modes by API
 * level.
 */
package app.web.support;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.shop.core.util.GoodsNavigator;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 功能描述 WebView 工具类
 */
public class WebUtils {

    /**
     * url 路由,并返回路由码
     *
     * @param context 上下文
     * @param url     待路由的地址
     * @return 路由码
     */
    public static int resolveUrlCode(Context context, String url) {
        String trans;
        try {
            // The URL is decoded as UTF-8 before routing; for example, %3D becomes = and + becomes
            // a space. Only an unsupported-charset error is caught, and it falls back to routing
            // the raw URL.
            trans = URLDecoder.decode(url, "utf-8");
            return GoodsNavigator.routeNativeUrl(context, trans, "", "");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return GoodsNavigator.routeNativeUrl(context, url, "", "");
    }

    /**
     * 设置webview
     *
     * @param webView
     */
    public static void configureWebView(WebView webView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging follows the app's debuggable flag, so it is enabled only for
            // debuggable builds.
            WebView.setWebContentsDebuggingEnabled(
                    (webView.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAppCacheEnabled(true);
        // Long.MAX_VALUE sets no app-side limit on the cache size.
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setDomStorageEnabled(true);//设置DOM Sorage支持
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        // Hardware layering and high render priority are both requested for smoother page drawing.
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false); //不支持通过JS打开新窗口
        webView.setScrollbarFadingEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollbarOverlay(false);
        webSettings.setTextZoom(100); //文字大小不跟随系统
        webSettings.setBuiltInZoomControls(false); //不显示内置缩放控件
        webSettings.setSupportZoom(true);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some insecure resources instead of
            // blocking all of them.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 设置布局算法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // KitKat and above use SINGLE_COLUMN layout; older versions keep NORMAL.
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        } else {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
    }
}
