/*
 * A standalone AppCompat screen that loads the url extra in a WebView set up by configWebView and
 * shows the title extra in the bar. The back button and system back both go through goBack, which
 * walks the WebView history first and closes the screen only when none is left.
 */
package com.gardevan.yyg.web;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.hz.purchase.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 打开web页面的Activity
 */
public class PlainWebActivity extends AppCompatActivity {
  public TextView titleView;
  public WebView webView;


  private void onBackClick(View view) {
    goBack();
  }

  public static void start(Context context, String title, String url) {
    Intent intent = new Intent(context, PlainWebActivity.class);
    intent.putExtra("url", url);
    intent.putExtra("title", title);
    context.startActivity(intent);
  }

  /**
   * onCreate calls this before loadUrl, so JavaScript and storage are already enabled when the
   * first page runs.
   */
  public final void configWebView() {
    webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    webView.getSettings().setAppCacheEnabled(true);
    webView.getSettings().setAppCacheMaxSize(Long.MAX_VALUE);
    webView.getSettings().setDomStorageEnabled(true);
    webView.getSettings().setUseWideViewPort(true);
    webView.getSettings().setLoadWithOverviewMode(true);
    webView.getSettings().setAllowFileAccess(true);
    webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    //设置预渲染的优先级
    webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
    //辅助WebSettings提供可改变WebView插件状态的能力
    webView.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
    //设置WebView运行Javascript脚本
    webView.getSettings().setJavaScriptEnabled(true);
    //关闭Javascript弹窗
    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
    webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
    //隐藏webview自带滚动条
    webView.setHorizontalScrollBarEnabled(false);
    webView.setVerticalScrollbarOverlay(false);
    // Mixed content mode needs API 21; below that the WebView keeps its default.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
    // 使图片附着屏幕
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    } else {
      webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
    }
  }


  /**
   * Each press steps one page back in the WebView history until none remains, then finishes the
   * screen.
   */
  public final void goBack() {
    if (webView.canGoBack()) {
      webView.goBack();
    } else {
      finish();
    }
  }

  @Override
  public void onBackPressed() {
    goBack();
  }


  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_web_plain);
    titleView = findViewById(R.id.tv_title_center);
    webView = findViewById(R.id.webview);
    configWebView();

    findViewById(R.id.iv_btn_back).setOnClickListener(this::onBackClick);

    Intent intent = getIntent();
    if (intent != null) {
      String title = intent.getStringExtra("title");
      String url = intent.getStringExtra("url");
      // A missing title extra shows as the text null, because concatenation turns a null reference
      // into that string.
      titleView.setText("" + title);

      // An empty or missing url closes the screen right after the title is set.
      if (TextUtils.isEmpty(url)) {
        finish();
        return;
      }
      // The default cache mode plus max-age=0 makes each open revalidate the page with the server.
      webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
      Map<String, String> extHeaders = new HashMap<>();
      extHeaders.put("Cache-Control", "max-age=0");
      webView.loadUrl(url, extHeaders);
    }
  }


}
