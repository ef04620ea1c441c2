package com.gardevan.yyg.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

import app.base.list.BadgeHolder;
import app.core.EventBusHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity基类: subclasses set their content in initContentView. The activity joins
 * EventBusHelper's stack while it lives, gets a white status bar with dark text unless
 * useImmersiveStatusBar returns false, and is registered on EventBus when isEventBusEnabled.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** The cart badge of a screen's more button; screens that show one set it and release it. */
    public BadgeHolder presenter;

    /** This activity, for the screens that pass it on as their Context under this name. */
    public final BaseActivity activityContext = this;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.addActivity(this);
        initContentView(savedInstanceState);
        if (useImmersiveStatusBar()) {
            ImmersionBar.with(this).statusBarColor("#ffffff").statusBarDarkFont(true).fitsSystemWindows(true).init();
        }
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        EventBusHelper.removeActivity(this);
    }

    public abstract void initContentView(@Nullable Bundle savedInstanceState);

    public boolean isEventBusEnabled() {
        return false;
    }

    public boolean useImmersiveStatusBar() {
        return true;
    }
}
