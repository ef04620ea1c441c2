/*
 * A BaseWebActivity screen that shows either a remote URL or inline HTML from the launch intent,
 * with a JavaScript bridge, pull-to-refresh and a title bar that can start transparent. initViews
 * finds the title-bar views and wires scrolling and refresh; bindWebView uses those views, so it
 * relies on initViews having run. bindWebView then loads the content or calls loadPage, which
 * styles the bar and sets the translucentBar flag the scroll listener reads. Page start and finish
 * toggle the loading indicator, and each finished page gets a script and a setBtnClick call
 * injected.
 */
package com.gardevan.yyg.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevan.yyg.web.base.BaseWebActivity;
import com.hz.purchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;
import app.web.bridge.JsBridge;
import app.web.support.WebUtils;
import app.common.lib.util.AssetUtil;
import app.util2.DensityUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class CommonWebActivity extends BaseWebActivity {
    public SmartRefreshLayout refreshLayout;
    public LinearLayout titleBar;
    public View unitTitle;
    public ImageView backButton;
    public TextView titleCenter;
    public String url;
    public String title;
    public boolean translucentBar;

    /**
     * Opens the screen only when resolveUrlCode returns zero or less; a positive code opens
     * nothing here. NEW_TASK lets a non-Activity context start it.
     */
    public static void start(Context context,String title, String url) {
        int code = WebUtils.resolveUrlCode(context, url);
        if(code<=0){
            Intent intent = new Intent(context, CommonWebActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_web_common;
    }

    @Override
    public void onWebViewCreated(WebView web) {
        JsBridge jsBridge= new JsBridge(this,web);
        web.addJavascriptInterface(jsBridge, "japp");
    }

    @Override
    public void initViews() {
        super.initViews();
        // Content is drawn under a fully transparent status bar with dark icons, which lets the
        // translucent title bar sit over the page.
        ImmersionBar.with(this).statusBarAlpha(0).statusBarDarkFont(true).fitsSystemWindows(false).keyboardEnable(true).init();
        refreshLayout=findViewById(R.id.refreshLayout);
        titleBar=findViewById(R.id.llTitleBar);
        unitTitle=findViewById(R.id.unit_title);
        backButton=findViewById(R.id.iv_btn_back);
        titleCenter=findViewById(R.id.tv_title_center);
        // The scroll listener needs API 23, so on older devices the translucent bar never switches
        // to the solid style while scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // 透明标题栏模式下，滚动超过6dp切换为白色标题栏
                    if(translucentBar){
                        // Past 6dp of vertical scroll the bar takes the solid style with a dark
                        // back icon and a visible title. At 6dp or less it goes back to
                        // transparent with a white icon and a hidden title. The style is set again
                        // on every scroll event, not only when the threshold is crossed.
                        if(scrollY>DensityUtil.dp2px(v.getContext(),6)){
                            titleBar.setBackgroundColor(Color.parseColor("#ffffff"));
                            titleCenter.setTextColor(Color.parseColor("#333c3a"));
                            backButton.setImageResource(R.drawable.ic_title_back_black);
                            titleCenter.setVisibility(View.VISIBLE);
                        }else{
                            titleBar.setBackgroundColor(Color.parseColor("#00000000"));
                            titleCenter.setTextColor(Color.parseColor("#ffffff"));
                            backButton.setImageResource(R.drawable.ic_title_back_white);
                            titleCenter.setVisibility(View.INVISIBLE);
                        }
                    }

                }
            });
        }
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout kernel) {
                // The spinner is not tied to the page load: it stops after a fixed 2 seconds
                // whether or not the reload has finished.
                webView.reload();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        kernel.finishRefresh();
                    }
                },2000);

            }
        });
    }

    @Override
    public void onPageFinished2(WebView view, String url) {
        super.onPageFinished2(view, url);
        hideLoading();
        // The asset script is injected first, then setBtnClick is called in the page; if the asset
        // is missing, an empty string is loaded.
        view.loadUrl(getOnClickJs());
        String jsLogout = "javascript:setBtnClick();";
        view.loadUrl(jsLogout);
    }

    @Override
    public void bindWebView(WebView web) {
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
            // A missing title extra hides the whole title unit, while an empty string still shows
            // it.
            if (title == null) {
                unitTitle.setVisibility(View.GONE);
            } else {
                titleCenter.setText(""+title);
                unitTitle.setVisibility(View.VISIBLE);
            }
            url = intent.getStringExtra("url");
            String content = intent.getStringExtra("content");
            // Inline content wins over the url extra, and an intent with neither closes the
            // screen.
            if(!TextUtils.isEmpty(content)) {
                // Content that already starts with a doctype is loaded as is. Anything else is
                // wrapped in a page with a no-zoom device-width viewport and zero body margin,
                // placed straight after the head.
                if(content.startsWith("<!DOCTYPE html>")){
                    web.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                }else{
                    String htmlTemplate="<!DOCTYPE html>\n" +
                            "<html>\n" +
                            "<head>\n" +
                            "<meta charset=\"UTF-8\">\n" +
                            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">\n" +
                            "<style>body { margin: 0; padding: 0; }</style>\n" +
                            "</head>\n" +
                            content+
                            "</html>";
                    web.loadDataWithBaseURL(null, htmlTemplate, "text/html", "utf-8", null);
                }
            }else if(!TextUtils.isEmpty(url)){
                loadPage();
            }else{
                finish();
            }
        }

    }

    @Override
    public void onTitleReceived(String title) {
        super.onTitleReceived(title);
        // A page title fills the bar only when the intent gave no title and the page title is
        // shorter than 30 characters, so a 40-character document title is ignored.
        if(TextUtils.isEmpty(this.title)&&!TextUtils.isEmpty(title)&&title.length()<30) {
            titleCenter.setText(""+title);
        }
    }

    @Override
    public void onPageStarted2(WebView view, String url, Bitmap favicon) {
        super.onPageStarted2(view, url, favicon);
        showLoading();
    }

    public  String getOnClickJs(){
        String filename="dzfponclick.js";
        StringBuffer sb = AssetUtil.readAsset(this, filename);
        if(sb!=null){
            return sb.toString();
        }else{
            return "";
        }
    }

    public final void loadPage(){
        // The query marker anywhere in the URL turns the mode on, e.g.
        // ...?a=1&hz_translucent_bar=1; the scroll listener reads translucentBar later.
        translucentBar=url.contains("hz_translucent_bar=1");
        if (translucentBar) {
            titleBar.setBackgroundColor(Color.parseColor("#00000000"));
            // loadView's top is re-anchored to the root layout's top so the page can extend under
            // the transparent bar.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) loadView.getLayoutParams();
            layoutParams.topToBottom=0;
            layoutParams.topToTop=R.id.cl_root;
            loadView.setLayoutParams(layoutParams);
            titleCenter.setTextColor(Color.parseColor("#ffffff"));
            backButton.setImageResource(R.drawable.ic_title_back_white);
            titleCenter.setVisibility(View.INVISIBLE);
        } else {
            titleBar.setBackgroundColor(Color.parseColor("#ffffff"));
            titleCenter.setTextColor(Color.parseColor("#333c3a"));
            backButton.setImageResource(R.drawable.ic_title_back_black);
            titleCenter.setVisibility(View.VISIBLE);
        }
        // The check runs after the bar styling; a positive code closes the screen without loading.
        int code = WebUtils.resolveUrlCode(this, url);
        if (code > 0) {
            finish();
            return;
        }
        // A malformed URL is only logged, and loading still goes ahead with the raw string.
        try {
            URL url2 = new URL(url);
            launchUrl(url2.getHost());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        setStartUrl(url);
        // The default cache mode together with a Cache-Control max-age=0 header asks the server to
        // revalidate the page on each load.
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        Map<String, String> extHeaders = new HashMap<>();
        extHeaders.put("Cache-Control", "max-age=0");
        webView.loadUrl(url, extHeaders);
    }
}
