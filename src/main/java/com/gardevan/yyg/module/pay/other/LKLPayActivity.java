/*
 * Hosts a payment web page in a WebView and hands off to other apps when the page asks. start()
 * passes the URL as the callUrl extra and opens the activity for a result. initContentView reads
 * the URL back: if it is empty the activity finishes at once with result code 2, otherwise it
 * configures the WebView and loads the page. From then on the page drives the screen through the
 * JsBridge object registered as LKLWebObject, which can close it, open a URL through a VIEW
 * intent, or launch a WeChat mini program. Result code 2 is also set when no app can open that URL
 * or WeChat is not installed.
 */
package com.gardevan.yyg.module.pay.other;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.lornelio.xbase.xui.load.LoadView;
import com.gardevan.yyg.base.BaseActivity;
import com.hz.purchase.R;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.config.AppConfig;
import app.loadstate.LoadStateHelper;


/**
 * 拉卡拉支付
 */
public class LKLPayActivity extends BaseActivity {

    /**
     * Covers the WebView while a page loads: showEmpty is called when each page starts and hideAll
     * when it finishes.
     */
    public LoadView loadView;
    public WebView webView;
    /**
     * Page address read from the callUrl extra; it stays null if the starting intent carried no
     * such extra.
     */
    public String callUrl;

    private void onBackClick(View view) {
        closeActivity();
    }

    /**
     * The caller gets the outcome in onActivityResult under requestCode; the extra key here must
     * match the one read in initContentView.
     */
    public static void start(Activity ctx, int requestCode, String url) {
        final Intent intent = new Intent(ctx, LKLPayActivity.class);
        intent.putExtra("callUrl", url);
        ctx.startActivityForResult(intent, requestCode);
    }

    private void initWebView() {
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setBlockNetworkLoads(false);

        webView.getSettings().setDomStorageEnabled(true);
        //设置支持缩放
        webView.getSettings().setBuiltInZoomControls(true);
        //隐藏缩放工具
        webView.getSettings().setDisplayZoomControls(false);
        // 开启地址定位
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setJavaScriptEnabled(true);
        //启用或禁用访问文件
        webView.getSettings().setAllowFileAccess(true);

        // 禁止file域内的JavaScript访问其他文件
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        // 禁止file域内的JavaScript访问任意来源
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);

        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // Exposes the JsBridge methods to page scripts as window.LKLWebObject; JavaScript must be
        // enabled, as it is above, for the page to call them.
        webView.addJavascriptInterface(new JsBridge(), "LKLWebObject");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                loadView.hideAll();
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                loadView.showEmpty();
                super.onPageStarted(webView, s, bitmap);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, String s) {
                return super.shouldInterceptRequest(webView, s);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Below Android 8.0 each navigation is loaded into this same WebView by hand and
                // reported as handled; from 8.0 on, returning false lets the WebView load it
                // itself, so in both cases links open inside this screen.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    webView.loadUrl(s);
                    return true;
                } else {
                    return false;
                }
            }
        });

        // 5.0以上开启混合模式加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an HTTPS page load some plain-HTTP subresources, as the compatibility mode
            // permits.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Loaded only after the client and bridge are in place, so the first page already gets the
        // loading callbacks and can reach LKLWebObject.
        webView.loadUrl(callUrl);

        // The back key on the focused WebView closes the screen instead of stepping back through
        // the WebView's history.
        webView.setOnKeyListener((v, keyCode, event) -> handleKey(v, keyCode, event));
    }

    private boolean handleKey(View v, int keyCode, KeyEvent event) {
        // Only the down event closes the screen, so one press calls closeActivity once rather than
        // for both down and up.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {//后退事件
            closeActivity();
            return true;
        }
        return false;
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_lakala_webview);
        loadView = findViewById(R.id.v_load);
        webView = findViewById(R.id.webView);
        loadView.setLoad(new LoadStateHelper());
        // 获取param
        final Intent intent = getIntent();
        if (intent != null) {
            callUrl = intent.getStringExtra("callUrl");
        }
        // An empty or missing URL ends the screen before anything loads and returns result code 2;
        // the back button and title below are still set on the finishing activity.
        if (TextUtils.isEmpty(callUrl)) {
            setResult(2);
            finish();
        } else {
            initWebView();
        }
        findViewById(R.id.iv_btn_back).setOnClickListener(v -> onBackClick(v));
        TextView tv_center = findViewById(R.id.tv_title_center);
        tv_center.setText("拉卡拉支付");
    }

    /* 关闭 */
    public final void closeActivity() {
        finish();
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    @Override
    public void onDestroy() {
        // Releases the WebView's resources before the activity itself is torn down.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    public class JsBridge {

        @JavascriptInterface
        public void closeWindow() {
            // 关闭事件
            finish();
        }

        @JavascriptInterface
        public void jumpAlipay(String alipayParam) {
            // 调起支付宝
            Intent intent = new Intent();
            // Builds a browsable VIEW intent from the URL string the page supplies. Clearing the
            // component and selector lets the system pick the handler from the URI alone, and
            // NEW_TASK starts that handler in its own task.
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(alipayParam);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(content_url);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // If no installed app handles the URI, the screen closes with result code 2.
                setResult(2);
                finish();
            }
        }

        @JavascriptInterface
        public void jumpWxApplet(String originId, String path, String appId, int envType) {
            // 调起微信
            IWXAPI api = WXAPIFactory.createWXAPI(LKLPayActivity.this, AppConfig.getWxAppId());
            // The API handle is built with the WeChat app id from AppConfig.
            boolean b = api.isWXAppInstalled();
            if (b) {
                // originId becomes the mini program's user name and envType its program type, both
                // passed through unchanged; this screen stays open after the request is sent.
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = originId;
                req.path = path;
                req.miniprogramType = envType;
                api.sendReq(req);
            } else {
                // When WeChat is not installed, the screen returns result code 2, shows a toast
                // and closes.
                setResult(2);
                Toast.makeText(LKLPayActivity.this, "未安装微信应用", Toast.LENGTH_SHORT).show();
                finish();
            }
        }

    }


}
