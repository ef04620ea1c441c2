/*
 * Hosts a web page in the shared web layout, started through start() with a title, a URL and a
 * canBack flag that both shows or hides the back button and decides whether back finishes the
 * activity. The overridden BaseWebActivity hooks divide the work: onWebViewCreated exposes a
 * JsBridge to page scripts as "japp", bindWebView reads the extras, sets the title and loads the
 * URL, and the page start and finish hooks show and hide a loading indicator. After each finished
 * page, a script read from the assets is injected and setBtnClick is invoked.
 */
package com.gardevan.yyg.web.three;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.gardevan.yyg.web.base.BaseWebActivity;
import com.hz.purchase.R;

import app.web.bridge.JsBridge;
import app.common.lib.util.AssetUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class DzfpWebActivity extends BaseWebActivity {

    /**
     * Starts as true and is only overwritten in bindWebView, so back finishes the activity until
     * the intent has been read.
     */
    public boolean canBack = true;

    /**
     * 启动
     */
    public static void start(Context context, String title, String url, boolean canBack) {
        Intent intent = new Intent(context, DzfpWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("canBack", canBack); // 是否可以返回
        context.startActivity(intent);
    }

    @Override
    public boolean shouldFinishOnBack() {
        return canBack;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_common;
    }

    @Override
    public void onWebViewCreated(WebView webView) {
        // The same bridge object serves every page this WebView loads, under the one name "japp".
        webView.addJavascriptInterface(new JsBridge(this, webView), "japp");
    }

    @Override
    public void onPageFinished2(WebView webView, String url) {
        super.onPageFinished2(webView, url);

        // 隐藏loading
        hideLoading();

        // 加载点击脚本
        webView.loadUrl(loadClickScript());
        // Runs right after the asset script is handed to loadUrl; if the asset cannot be read, an
        // empty string is loaded first and only this call has an effect.
        webView.loadUrl("javascript:setBtnClick();");
    }

    @Override
    public void bindWebView(WebView webView) {
        final Intent intent = getIntent();
        if (intent == null) return;

        // A missing extra defaults to true, matching the field's initial value.
        canBack = intent.getBooleanExtra("canBack", true); // 是否可以返回
        String url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");

        // title
        if (!TextUtils.isEmpty(title)) {
            ((TextView) findViewById(R.id.tv_title_center)).setText(title);
        }

        // 后退键
        findViewById(R.id.iv_btn_back).setVisibility(canBack ? View.VISIBLE : View.GONE);

        // Only the host part is passed to launchUrl; a malformed URL is printed and loading still
        // goes ahead.
        try {
            launchUrl((new URL(url)).getHost());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        // The no-cache header goes only with this first request, not with pages the user navigates
        // to later.
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("Cache-Control", "max-age=0");
        webView.loadUrl(url, extraHeaders);

        // 设置沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarAlpha(0.0f)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .keyboardEnable(true)
                .init();
    }

    /**
     * Returns the whole asset text, or an empty string when readAsset gives null.
     */
    public String loadClickScript() {
        StringBuffer buffer = AssetUtil.readAsset(this, "dzfponclick.js");
        if (buffer != null) {
            return buffer.toString();
        }
        return "";
    }

    @Override
    public void onPageStarted2(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted2(webView, url, favicon);

        // 加载loading动画
        showLoading();
    }
}
