/*
 * Runs the launch sequence: after a 600 ms delay it resets app-wide state, then either asks for
 * privacy consent or goes straight to the startup ad request. When consent is given, it stores the
 * accepted code, starts the SDKs and continues to the same ad request. The ad request either shows
 * the poster with a countdown, whose end or a tap on it calls jumpToMain, or schedules jumpToMain
 * after 3 seconds. jumpToMain opens the main screen with any deep-link parameters when the user is
 * logged in, or the login screen otherwise, and finishes this activity.
 */
package com.gardevan.yyg.ui.activits;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.home.InitPageAd;
import com.gardevan.yyg.dialog.PrivacyGuide;
import com.gardevan.yyg.main.MainActivity;
import com.gardevan.yyg.main.home.view.CountDownView;
import com.gardevan.yyg.module.login.LoginActivity;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.core.ApiInterceptor;
import app.core.EventBusHelper;
import app.core.UserStateManager;
import app.core.VersionChecker;
import app.activetime.ActiveTimeManager;
import app.http.TaskManager;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.popup.PagePopup;
import app.util2.SpUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class SplashActivity extends AppCompatActivity {

    @BindView(R.id.cd_view)
    public CountDownView cdView;
    @BindView(R.id.iv_ad)
    public ImageView ivad;
    @BindView(R.id.fl_ad)
    public FrameLayout flad;
    public PrivacyGuide privacyGuide;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the task already has activities below this one and the intent is the launcher's
        // MAIN entry, the app is already running, so this copy finishes at once instead of
        // restarting the launch sequence.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        EventBusHelper.register(this);
        //状态栏透明和间距处理
        ImmersionBar.with(this)
                .navigationBarColor("#ffffff")
                .transparentStatusBar()
                .transparentBar()
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
        // Both the countdown's finish and a tap on it lead to jumpToMain; the tap stops the
        // countdown first.
        cdView.setOnLoadingFinishListener(new CountDownView.OnFinishListener() {
            @Override
            public void finish() {

                jumpToMain();
            }
        });

        cdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                cdView.stopCountDown();
                jumpToMain();

            }
        });

        // The 600 ms delay runs on the main looper, and the isDestroyed check keeps initApp from
        // changing state or showing the guide if the activity closed in the meantime.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isDestroyed()) {
                    initApp();
                }
            }
        }, 600);
    }

    /**
     * Choice 1 records acceptance so later launches skip the guide, then loads the ad page. Choice
     * -1 only calls EventBusHelper.clear, and any other value does nothing.
     */
    private void onPrivacyChoice(int choice) {
        if (choice == 1) {
            SpUtils.put(this, "privacyCode", 20240523);
            MyApp.getInstance().initSdks();
            privacyGuide.removeFromParent();
            loadInitPage();
        } else if (choice == -1) {
            EventBusHelper.clear();
        }
    }

    /**
     * Used when no ad is shown; if the activity has been destroyed by the end of the 3000 ms wait,
     * the jump is skipped.
     */
    public final void delayJumpToMain() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isDestroyed()) {
                    jumpToMain();
                }
            }
        }, 3 * 1000);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    public final void initApp() {
        PagePopup.recordPopupShown();
        MyApp app = MyApp.getInstance();
        //默认首页选中位置
        app.setSelectedTab(2);
        //清除计时器
        UserStateManager.getInstance().clearTimers();
        //重置版本检查
        VersionChecker.getInstance().resetFetchTime();
        // The request layer is configured before the privacy check so that both branches can send
        // the ad request.
        TaskManager.init(null, new ApiInterceptor(), null);
        // 判断隐私版本
        int privacyCode = (int) SpUtils.get(this, "privacyCode", 0);
        // The stored code defaults to 0, so a fresh install always sees the guide. Any stored
        // value below the threshold that onPrivacyChoice writes also brings the guide back.
        if (privacyCode < 20240523) {
            showPrivacyGuide();
        } else {
            initThirdParty();
            loadInitPage();
        }
    }


    public final void initThirdParty() {
        ActiveTimeManager.getInstance().fetchActiveTime();
    }

    /**
     * 加载广告页
     */
    public final void loadInitPage() {
        // The ad is shown only for a code of "000000" with a poster whose emptyData is 0, using
        // the first item's picture. Every other outcome, including a network failure, falls back
        // to delayJumpToMain. In the ad case the jump is left to the countdown or a tap.
        ApiRequests.getAdByPageName("initPage").enqueue(new HttpCallback<ResponseData<InitPageAd>>() {
            @Override
            public void onFailure(ErrorCode error) {
                delayJumpToMain();
            }

            @Override
            public void onSuccess(ResponseData<InitPageAd> data) {
                if (data.getCode().equals("000000")) {
                    if (data.getContent().getInitPoster() != null) {
                        if (data.getContent().getInitPoster().getEmptyData() == 0) {
                            //加载并显示广告
                            cdView.setVisibility(View.VISIBLE);
                            flad.setVisibility(View.VISIBLE);
                            cdView.startCountDown();
                            ImageLoadUtils.loadImage(ivad, data.getContent().getInitPoster().getItems().get(0).getPicture());

                        } else {
                            delayJumpToMain();
                        }
                    } else {
                        delayJumpToMain();
                    }
                } else {
                    delayJumpToMain();
                }
            }
        });
    }

    public final void showPrivacyGuide() {
        // Any guide already shown is removed first, so repeated calls leave a single guide on
        // screen.
        if (privacyGuide != null) {
            privacyGuide.removeFromParent();
        }
        privacyGuide = new PrivacyGuide(this);
        privacyGuide.show(this::onPrivacyChoice, 1);
    }

    public final void jumpToMain() {

        // Logged-in users go to MainActivity with current set to 0. A data URI supplies type and
        // url query parameters: a non-numeric type such as "abc" is dropped, and a url such as
        // "a%2Fb" is decoded to "a/b", with the raw text kept if decoding fails. Without a URI,
        // the incoming type extra (default 0) and url extra are copied unchanged.
        if (MyApp.getInstance().isLoggedIn()) {
            Intent intent = getIntent();
            if (intent == null) {
                Intent it = new Intent(this, MainActivity.class);
                it.putExtra("current", 0);
                startActivity(it);
            } else {
                Intent it2 = new Intent(this, MainActivity.class);
                it2.putExtra("current", 0);
                Uri uri = intent.getData();
                if (uri != null) {
                    String typeStr = uri.getQueryParameter("type");
                    if (!TextUtils.isEmpty(typeStr)) {
                        try {
                            it2.putExtra("type", Integer.parseInt(typeStr));
                        } catch (Exception e) {

                        }
                    }
                    String urlStr = uri.getQueryParameter("url");
                    if (!TextUtils.isEmpty(urlStr)) {
                        try {
                            urlStr = URLDecoder.decode(urlStr, "utf-8");
                            it2.putExtra("url", urlStr);
                        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                            it2.putExtra("url", urlStr);
                        }
                    }
                } else {
                    it2.putExtra("type", intent.getIntExtra("type", 0));
                    it2.putExtra("url", intent.getStringExtra("url"));
                }
                startActivity(it2);
            }
        } else {
            LoginActivity.start(this);
        }
        // Finishing in every branch removes the splash screen from the back stack.
        finish();
    }
}
