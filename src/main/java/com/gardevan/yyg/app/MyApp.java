package com.gardevan.yyg.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import app.core.ApiInterceptor;
import app.db.DbManager;
import app.entity.HuntKey;
import app.entity.Word;
import app.http.TaskManager;
import app.push.PushConfig;
import app.util2.SpUtils;

import com.gardevan.yyg.base.other.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The Application. Keeps the login token and user id in SharedPreferences, tracks the activity on
 * top, and starts the HTTP layer, the database and, once privacy consent is stored, the push SDK.
 */
public class MyApp extends Application implements Application.ActivityLifecycleCallbacks {

    public static MyApp instance;

    public Activity currentActivity;
    public long lastClickTime;
    public int state;
    /**
     * -1 until the splash screen has run.
     */
    public int selectedTab = -1;
    public boolean sdksStarted;

    public static MyApp getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(this);
        // The app's own footer for each SmartRefreshLayout that sets none, so a loaded page ends its load
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
        // and header: a layout with none refreshes, but without a header finishRefresh leaves it open
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        TaskManager.init(null, new ApiInterceptor(), null);
        DbManager.init(1, "yyg.db", getDatabasePath("yyg.db").getPath(), Word.class, HuntKey.class);
        DbManager.getInstance().isInitialized(); // opens it: the live chat's word list is kept only in an open database
        // Same key and value that SplashActivity stores when the privacy guide is accepted.
        if ((int) SpUtils.get("privacyCode", 0) >= 20240523) {
            initSdks();
        }
    }

    /**
     * Push setup, allowed only after privacy consent. Runs once.
     */
    public void initSdks() {
        if (sdksStarted) {
            return;
        }
        sdksStarted = true;
        PushConfig.preInit(this);
        PushConfig.initUmeng(this);
    }

    public SharedPreferences getUserPrefs() {
        return getSharedPreferences("sp_user", Context.MODE_PRIVATE);
    }

    public String getAppToken() {
        return getUserPrefs().getString("appToken", "");
    }

    /**
     * null or "" logs out.
     */
    public void setAppToken(String token) {
        getUserPrefs().edit().putString("appToken", token == null ? "" : token).apply();
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getAppToken());
    }

    /**
     * The logged-in user's id (Context's own getUserId is the Android user's).
     */
    public String getAppUserId() {
        return getUserPrefs().getString("userId", null);
    }

    public void setAppUserId(String userId) {
        getUserPrefs().edit().putString("userId", userId).apply();
    }

    /**
     * True for a second click within 500 ms of the last one.
     */
    public boolean isRapidClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 500) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getSelectedTab() {
        return selectedTab;
    }

    public void setSelectedTab(int selectedTab) {
        this.selectedTab = selectedTab;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
