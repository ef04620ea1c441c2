/*
 * Base activity for screens that host one WebView. initContentView inflates the subclass layout,
 * finds the views, gives the WebView a page client, a chrome client and a download listener, and
 * then passes it to the subclass through bindWebView. Link taps go from BaseWebViewClient to
 * shouldOverrideUrl, which subclasses may override. If that does not consume the tap, openOrLoad
 * loads http(s) pages in place and hands other schemes to the system. The clients and the back
 * logic share rootUrl and currentUrl to decide whether Back steps through history or closes the
 * screen. Image picks for page uploads use request code 20 and come back through onActivityResult
 * to the pending callback.
 */
package com.gardevan.yyg.web.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.dialog.DialogHelper;
import app.loadstate.LoadStateHelper;
import app.activetime.WebPageListener;
import app.web.support.CookieHelper;
import app.web.support.WebUtils;

import com.lornelio.xbase.xui.load.LoadView;
import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.main.MainActivity;
import com.hz.purchase.R;

import app.framework.core.ui.toast.ToastUtils2;
import app.permission.PermissionCallback;
import app.permission.PermissionHelper;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * The activity is its own WebPageListener, so BaseWebViewClient's URL overrides and page start and
 * finish events come back to shouldOverrideUrl, onPageStarted2 and onPageFinished2 here.
 */
public abstract class BaseWebActivity extends BaseActivity implements WebPageListener {
    public WebView webView;
    public LoadView loadView;
    
    // 返回的地址
    public String rootUrl;
    /**
     * Set by openOrLoad when it loads a URL, and again after every finished page. isAtStartUrl
     * compares it with rootUrl.
     */
    public String currentUrl;
    /**
     * Multi-file callback from onShowFileChooser. It is stored only once the read permission is
     * granted, and handleFileChooserResult clears it after it has answered.
     */
    public ValueCallback<Uri[]> fileChooserCallback;
    /**
     * Single-Uri callback. onActivityResult answers it only when fileChooserCallback is null, then
     * clears it.
     */
    public ValueCallback<Uri> uploadCallback;

    public ImageView backButton;
    /**
     * Permission requested before the image picker opens; if it is denied, the page's callback
     * gets null.
     */
    public String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE"};

    @Override
    public final void initContentView(@Nullable Bundle savedInstanceState) {
        // The order matters: initViews must assign webView before initWebView configures it, and
        // bindWebView runs last so subclasses receive a fully configured WebView.
        setContentView(getLayoutId());
        initViews();
        initWebView();
        bindWebView(webView);
    }

    /**
     * The layout must contain R.id.webview, R.id.v_load and R.id.iv_btn_back, because initViews
     * uses them without null checks; R.id.tv_btn_home is optional.
     */
    public abstract int getLayoutId();


    /**
     * 使用系统浏览器打开
     * @param url
     */
    public final void startBrowserIntent(String url) {
        // startActivity is not preceded by a resolve check, so a URL that no app can handle throws
        // ActivityNotFoundException to the caller.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    public void launchUrl(String url) {
        // Only pushes cookies for url along with the app token; it does not load the page.
        CookieHelper.syncCookies(this, url, MyApp.getInstance().getAppToken());
    }

    public void initViews() {
        webView = findViewById(R.id.webview);
        loadView = findViewById(R.id.v_load);
        // The load view starts with every state hidden; showLoading and hideLoading switch it
        // later.
        loadView.setLoad(new LoadStateHelper());
        loadView.hideAll();
        backButton = findViewById(R.id.iv_btn_back);
        backButton.setOnClickListener(this::onBackButtonClick);
        View homeButton = findViewById(R.id.tv_btn_home);
        // When the layout has a home button, a tap opens MainActivity with argument 0.
        if(homeButton != null) {
            homeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainActivity.start(BaseWebActivity.this,0);
                }
            });
        }
    }
    private void onBackButtonClick(View view) {
        goBackOrFinish();
    }

    public final void initWebView() {
        WebUtils.configureWebView(webView);
        // The client receives this activity as its listener, which routes URL overrides and page
        // start and finish events back here.
        webView.setWebViewClient(new BaseWebViewClient(this));
        webView.setWebChromeClient(new BaseWebChromeClient());
        // Any download the page triggers leaves the app through openInBrowser and is not saved by
        // the WebView.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                // 如果有文件进行下载 交给系统浏览器去干呗
                openInBrowser(BaseWebActivity.this, url);
            }
        });
        // This hook runs after both clients and the download listener are set, so an override can
        // replace any of them.
        onWebViewCreated(webView);
    }

    /**
     * webView 已经被创建
     * @param webView
     */
    public void onWebViewCreated(WebView webView) {

    }
    public abstract void bindWebView(WebView webView);

    public boolean isAtStartUrl() {
        if (rootUrl == null) {
            return rootUrl == currentUrl;
        }
        return rootUrl.equals(currentUrl);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        Uri[] results = null;
        if (requestCode == 20) {
            if (fileChooserCallback == null) {
                return;
            }
            if (resultCode == Activity.RESULT_OK && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
            // The callback is answered even with null so the page's file request completes, then
            // cleared so the next chooser can store its own.
            fileChooserCallback.onReceiveValue(results);
            fileChooserCallback = null;
        }
    }

    /**
     * Called from BaseWebChromeClient.onReceivedTitle; it does nothing by default.
     */
    public void onTitleReceived(String title) {

    }

    public void goBackOrFinish() {
        // With no rootUrl set, Back always finishes. At the start page it finishes only if
        // shouldFinishOnBack allows. Otherwise it steps back in history, or, when there is no
        // history, finishes under the same check.
        if(TextUtils.isEmpty(rootUrl))
        {
            finish();
            return;
        }
        if (isAtStartUrl()) {
            if (shouldFinishOnBack()) {
                finish();
            }
            return;
        }
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            if (shouldFinishOnBack()) {
                finish();
            }
        }
    }

    /**
     * Subclasses return false to keep the activity open when Back has no page to return to.
     */
    public boolean shouldFinishOnBack() {
        return true;
    }

    /**
     * Returns true at once, so the WebView waits for the asynchronous answer that comes after the
     * permission result.
     */
    public boolean openFileChooser(final ValueCallback<Uri[]> filePathCallback) {
        // 打开一个文件选择器
        PermissionHelper.request(this, new PermissionCallback() {
            @Override
            public void onGranted(@NonNull String[] permissions) {
                setFileChooserCallback(BaseWebActivity.this,filePathCallback);
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // Only images are offered, and request code 20 must match the checks in
                // onActivityResult and handleFileChooserResult.
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "Image Chooser"), 20);
            }

            @Override
            public void onDenied(@NonNull String[] deniedPermissions) {
                filePathCallback.onReceiveValue(null);
                ToastUtils2.showTip(BaseWebActivity.this, "请开启SD查看权限");
            }
        },permissions,false,null);
        return true;
    }

    /**
     * 只是重新刷新Web
     */
    public void reloadPage() {
        // Does nothing before initViews has assigned webView.
        if(webView!=null)
        {
            webView.reload();
        }
    }

    public void setStartUrl(String url) {
        // Sets the page that isAtStartUrl compares against; leaving it empty makes Back always
        // finish.
        rootUrl = url;
    }

    /**
     * 弹出一个带一个按钮的对话框，并提示一段文字
     * @param message
     * @param result
     */
    public boolean showAlertDialog(String message, final JsResult result) {
        // Both buttons cancel the JsResult so the page's alert() returns. Returning true tells the
        // WebView that the dialog is handled here.
        DialogHelper.showConfirm(this, message, "确定", new DialogHelper.DialogCallback() {
            @Override
            public void onPositive(DialogInterface dialog) {
                result.cancel();
            }

            @Override
            public void onNegative(DialogInterface dialog) {
                result.cancel();
            }
        });
        return true;
    }

    /**
     * 弹出一个带有取消确认的对话框，并提示一段话文字
     * @param message
     * @param result
     * @return
     */
    public boolean showConfirmDialog(String message, final JsResult result) {
        // The positive button confirms, so the page's confirm() returns true; the negative button
        // cancels, so it returns false.
        DialogHelper.showConfirmWithTitle(this, "温馨提示", message,"取消", "确定", new DialogHelper.DialogCallback() {
            @Override
            public void onPositive(DialogInterface dialog) {
                result.confirm();
            }

            @Override
            public void onNegative(DialogInterface dialog) {
                result.cancel();
            }
        });
        return true;
    }


    /**
     * An inner class, so its callbacks can reach the activity's dialog, title and file chooser
     * methods.
     */
    public class BaseWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return showAlertDialog(message, result);
        }
        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return showConfirmDialog(message, result);
        }
        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view,url,message,defaultValue,result);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            onTitleReceived(title);
        }
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            return BaseWebActivity.this.openFileChooser(filePathCallback);
        }
    }

    /**
     * The listener is the one passed at construction; initWebView passes this activity.
     */
    public class BaseWebViewClient extends WebViewClient {
        public WebPageListener listener;
        public BaseWebViewClient(WebPageListener listener) {
            this.listener = listener;
        }

        @Override
        public void onReceivedSslError(WebView webView, final SslErrorHandler handler, SslError error) {
            // Every SSL error cancels the load; the page never proceeds.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The superclass default for the request overload calls the String overload below, so
            // both paths reach the listener.
            return super.shouldOverrideUrlLoading(view, request);
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try{
                // The listener sees the URL decoded as UTF-8, while openOrLoad receives the raw
                // URL; for example, "a%20b" reaches the listener as "a b".
                if (listener.shouldOverrideUrl(view, java.net.URLDecoder.decode(url, "utf-8"))) {
                    return true;
                }
                // webView here is the activity's field, not the view argument.
                return openOrLoad(webView, url);
            }catch (UnsupportedEncodingException  e){
                e.printStackTrace();
                if (listener.shouldOverrideUrl(view, java.net.URLDecoder.decode(url))) {
                    return true;
                }
                return openOrLoad(webView, url);
            }
        }

        /**
         * Always returns true, so the navigation is claimed. http and https URLs record currentUrl
         * and load in place with Cache-Control max-age=0 to force revalidation. Other schemes,
         * such as tel:, go to an ACTION_VIEW intent. If that throws, the URL is loaded in the
         * WebView instead.
         */
        public final boolean openOrLoad(WebView webView, String url) {
            if (url.startsWith("http:") || url.startsWith("https:")) {
                // 在webView内部加载
                currentUrl = url;
                Map<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put("Cache-Control", "max-age=0");
                webView.loadUrl(url, extraHeaders);
            } else {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    startActivity(intent);
                } catch (Exception e) {
                    currentUrl = url;
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Cache-Control", "max-age=0");
                    webView.loadUrl(url, extraHeaders);
                }
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The back button is hidden only on pages whose URL contains /succeChange?type=1;
            // every other finished page shows it again.
            if(url != null && url.contains("/succeChange?type=1")){//该页面不显示返回上一页按钮
                getBackButton(BaseWebActivity.this).setVisibility(View.GONE);
            }else {
                getBackButton(BaseWebActivity.this).setVisibility(View.VISIBLE);
            }
            // Updated after every finished page, which also covers redirects and history moves
            // that never pass through openOrLoad.
            currentUrl = url;
            listener.onPageFinished2(view,url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            listener.onPageStarted2(view,url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    }

    /**
     * 显示加载等待视图
     */
    public synchronized void showLoading() {
        // Hides every state, then shows the load view's no-network state.
        if(loadView!=null )
        {
            loadView.hideAll();
            loadView.showNoNet();
        }
    }

    /**
     * 移除加载等待视图
     */
    public synchronized void hideLoading() {
        if(loadView!=null )
        {
            loadView.hideAll();
        }
    }

    @Override
    public boolean shouldOverrideUrl(final WebView view, final String url) {
        // A positive code consumes the URL, and code 2 also closes the activity. Zero or a
        // negative code lets BaseWebViewClient continue to openOrLoad.
        final int urlCode = WebUtils.resolveUrlCode(this, url);
        if (urlCode > 0) {
            if (urlCode == 2) {
                finish();
            }
            return true;
        }
        return false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 20 serves both callbacks. fileChooserCallback takes priority; otherwise
        // uploadCallback gets data.getData(), or null on cancel or when no intent comes back.
        if ((requestCode == 20)) {
            if(uploadCallback == null&&fileChooserCallback == null) {
                return;
            }
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if(fileChooserCallback!=null)
            {
                handleFileChooserResult(requestCode, resultCode, data);
            }else{
                if (uploadCallback != null) {
                    uploadCallback.onReceiveValue(result);
                    uploadCallback = null;
                }
            }

        }
    }

    @Override
    public void onBackPressed() {
        goBackOrFinish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * No-op hooks called by BaseWebViewClient; subclasses override them to react to page loads.
     */
    @Override
    public void onPageFinished2(WebView view,String url){};

    @Override
    public void onPageStarted2(WebView view, String url, Bitmap bitmap) {

    }

    public static void openInBrowser(BaseWebActivity activity, String url) {
        activity.startBrowserIntent(url);
    }

    public static ValueCallback setFileChooserCallback(BaseWebActivity activity, ValueCallback fileChooserCallback) {
        // Stores the callback on the activity and returns it unchanged; the raw types accept any
        // ValueCallback.
        activity.fileChooserCallback = fileChooserCallback;
        return fileChooserCallback;
    }

    public static ImageView getBackButton(BaseWebActivity activity) {
        return activity.backButton;
    }
}
