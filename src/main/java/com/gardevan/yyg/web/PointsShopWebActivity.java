/*
 * A BaseWebActivity screen for a points-shop page given by the url extra, with the JavaScript
 * bridge, a loading indicator around each page load and a title that follows the page title.
 * isAtStartUrl counts the shop's home paths as start pages. System back always closes the screen
 * instead of walking page history.
 */
package com.gardevan.yyg.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.gardevan.yyg.web.base.BaseWebActivity;
import com.hz.purchase.R;

import app.config.ApiConfig;
import app.web.bridge.JsBridge;
import app.web.support.WebUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class PointsShopWebActivity extends BaseWebActivity {
    public View unitTitle;
    public TextView titleCenter,titleRight;

    public static void start(Context context,String url){
        Intent intent=new Intent(context,PointsShopWebActivity.class);
        intent.putExtra("url",url);
        context.startActivity(intent);
    }


    @Override
    public void onWebViewCreated(WebView web) {
        JsBridge jsBridge= new JsBridge(this,web);
        web.addJavascriptInterface(jsBridge, "japp");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_points_shop;
    }

    @Override
    public void initViews() {
        super.initViews();
        unitTitle=findViewById(R.id.unit_title);
        titleCenter=findViewById(R.id.tv_title_center);
        titleRight=findViewById(R.id.tv_title_right);
        titleCenter.setText("积分商城");
        titleRight.setText("礼品车");
        titleRight.setOnClickListener(v->{
            onBackButtonClick(v);
        });
        titleRight.setVisibility(View.GONE);
    }

    @Override
    public void onPageFinished2(WebView view, String url) {
        super.onPageFinished2(view, url);
        hideLoading();
    }


    // 积分商城首页视为起始页
    @Override
    public boolean isAtStartUrl() {
        // A null currentUrl, before any page is recorded, counts as the start. Otherwise the two
        // home paths match only as a suffix, so a URL with a query string or trailing slash after
        // them falls through to the base check.
        if(currentUrl==null){
            return true;
        }else if(currentUrl.endsWith("/boutiquePointsMall") ||currentUrl.endsWith("/pointsMall")){
            return true;
        }
        return super.isAtStartUrl();
    }

    @Override
    public void bindWebView(WebView web) {
        Intent intent=getIntent();
        if(intent!=null){
            String url=intent.getStringExtra("url");
            if(TextUtils.isEmpty(url)){
                finish();
                return;
            }
            // Host extraction runs before the code check; a malformed URL is only logged and
            // loading continues.
            try {
                URL url2 = new URL(url);
                launchUrl(url2.getHost());
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            // A positive code from resolveUrlCode closes the screen instead of loading the page.
            int code= WebUtils.resolveUrlCode(this,url);
            if(code>0){
                finish();
            }else{
                web.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                Map<String, String> extHeaders = new HashMap<>();
                extHeaders.put("Cache-Control","max-age=0");
                web.loadUrl(url,extHeaders);
            }
        }

    }

    private void onBackButtonClick(View view){
        // Opens the gift-cart page through CommonWebActivity.start, which skips opening when that
        // URL resolves to a positive code.
        CommonWebActivity.start(this,"礼品车",ApiConfig.h5BaseUrl+"/pointsCar");
    }

    @Override
    public void onTitleReceived(String title) {
        super.onTitleReceived(title);
        // Each received title replaces the fixed initial one with no length limit, and a null
        // title shows as the text null.
        titleCenter.setText(""+title);
    }

    @Override
    public void onPageStarted2(WebView view, String url, Bitmap favicon) {
        super.onPageStarted2(view, url, favicon);
        showLoading();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
