package app.activetime;

import android.graphics.Bitmap;
import android.webkit.WebView;

/**
 * 功能描述 WebView页面回调
 */
public interface WebPageListener {

    /**
     * 覆盖url加载
     */
    boolean shouldOverrideUrl(WebView view, String url);

    /**
     * 页面开始加载
     */
    void onPageStarted2(WebView view, String url, Bitmap favicon);

    /**
     * 页面加载结束
     */
    void onPageFinished2(WebView view, String url);
}
