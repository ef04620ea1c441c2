/*
 * Shows a web page in the shared web layout, with an optional title bar filled from the intent.
 * initViews looks up the title views, and bindWebView depends on them, so initViews has to run
 * first or the title calls fail on null fields. bindWebView passes the URL's host to launchUrl,
 * records the start URL, then loads it with a no-cache header, while the page start and finish
 * hooks show and hide a loading indicator.
 */
package com.gardevan.yyg.web.three;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.gardevan.yyg.web.base.BaseWebActivity;
import com.hz.purchase.R;

import app.web.bridge.JsBridge;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class SyzlWebActivity extends BaseWebActivity {

    public View titleLayout;
    public TextView titleView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_common;
    }

    @Override
    public void initViews() {
        super.initViews();

        // Kept as a field so bindWebView can hide the whole bar, not just clear the text.
        titleLayout = findViewById(R.id.unit_title);
        titleView = (TextView) findViewById(R.id.tv_title_center);
    }

    @Override
    public void onWebViewCreated(WebView webView) {
        webView.addJavascriptInterface(new JsBridge(this, webView), "japp");
    }

    @Override
    public void onPageFinished2(WebView webView, String url) {
        super.onPageFinished2(webView, url);
        hideLoading();
    }

    @Override
    public void onPageStarted2(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted2(webView, url, favicon);
        showLoading();
    }

    @Override
    public void bindWebView(WebView webView) {
        Intent intent = getIntent();
        if (intent == null) return;

        // 设置title
        String title = intent.getStringExtra("title");
        // A null or empty title hides the entire title bar rather than showing a blank one.
        if (TextUtils.isEmpty(title)) {
            titleLayout.setVisibility(View.GONE);
        } else {
            titleView.setText(title + "");
            titleLayout.setVisibility(View.VISIBLE);
        }

        // 加载页面
        String url = intent.getStringExtra("url");

        try {
            launchUrl((new URL(url)).getHost());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        // Recorded before loading, so the start URL is known by the time the first page callbacks
        // arrive.
        setStartUrl(url);

        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("Cache-Control", "max-age=0");
        webView.loadUrl(url, extraHeaders);
    }

    @Override
    public void onTitleReceived(String title) {
        // Only delegates, so the page's own title never replaces the one from the intent.
        super.onTitleReceived(title);
    }

    @Override
    public boolean shouldOverrideUrl(WebView webView, String url) {
        // Gives false for every URL; nothing here inspects the address.
        return false;
    }
}
