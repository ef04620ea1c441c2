/*
 * Exposes methods that page JavaScript can call on a WebView and turns each call into native work.
 * That work covers calendar events, closing or going back, opening pages, sharing, payment
 * dialogs, red-packet popups and mini-program launches. Every @JavascriptInterface method posts
 * its work to the WebView's message queue, so dialogs and navigation run on the UI thread rather
 * than on the JavaScript bridge thread. Several actions run only when the held activity is a
 * particular subclass and otherwise do nothing. The two dialog fields keep the last dialog shown,
 * so a repeat call dismisses it before showing a new one.
 */
package app.web.bridge;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gardevan.yyg.bean.common.CalendarNote;
import com.gardevan.yyg.main.MainActivity;
import com.gardevan.yyg.module.collage.CollagePayDialog;
import com.gardevan.yyg.module.coupon.CouponPayDialog;
import com.gardevan.yyg.web.CommonWebActivity;
import com.gardevan.yyg.web.base.BaseWebActivity;
import com.gardevan.yyg.web.dialog.BlindBoxPayDialog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.framework.core.ui.toast.ToastUtils2;
import app.permission.PermissionCallback;
import app.permission.PermissionHelper;
import app.config.AppConfig;
import app.api.request.ImageLoadUtils;
import app.popup.RedPacketRemindDialog;
import app.ui.dialog.CelebrationMoreDialog;
import app.util2.CalendarUtils;
import app.util2.WeChatShare;

/**
 * 功能描述 js交互
 */
public class JsBridge {

    /**
     * Context for dialogs, permission requests and launches. Some actions also cast it to
     * BaseWebActivity or MainActivity.
     */
    public Activity activity;
    public WebView webView;
    /**
     * Read and write calendar permissions are requested together before an event is inserted.
     */
    public String[] calendarPermissions = {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
    /**
     * Last red-packet reminder dialog; showLoadingDialog dismisses and replaces it on each call.
     */
    public RedPacketRemindDialog loadingDialog;
    /**
     * Last celebration dialog; getMoreCeleValue dismisses and replaces it each time it runs.
     */
    public CelebrationMoreDialog celebrateDialog;


    public JsBridge(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /**
     * 加入日历
     */
    @JavascriptInterface
    public void addCalendarNote(final String json) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                // Any exception from parsing or from starting the permission request is caught and
                // reported with the same parse-failure toast.
                try {
                    CalendarNote calendarNote = JSON.parseObject(json, CalendarNote.class);
                    addToCalendar(calendarNote);
                } catch (Exception e) {
                    ToastUtils2.show("解析参数失败");
                }
            }
        });
    }

    /**
     * 加入日历
     */
    public final void addToCalendar(final CalendarNote calendarNote) {
        // The success toast appears only when CalendarUtils.addEvent returns true; a false result
        // shows nothing. Denial shows a toast saying calendar permission is needed.
        PermissionHelper.requestPermissions(activity, new PermissionCallback() {
            @Override
            public void onGranted(@NonNull String[] granted) {
                if (CalendarUtils.addEvent(activity, calendarNote)) {
                    ToastUtils2.show("添加成功");
                }
            }

            @Override
            public void onDenied(@NonNull String[] denied) {
                ToastUtils2.show("需要日历权限才能添加事件");
            }
        }, calendarPermissions, false, null);
    }

    /**
     * 关闭web页面
     */
    @JavascriptInterface
    public void close() {
        webView.post(new Runnable() {
            @Override
            public void run() {
                // Finishes the hosting activity outright, unlike goBack, which first walks the
                // WebView history.
                if (activity instanceof Activity) {
                    activity.finish();
                }
            }
        });
    }

    /**
     * 庆祝更多价值
     */
    @JavascriptInterface
    public void getMoreCeleValue() {
        webView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        // Dismissing the earlier dialog first keeps repeated JavaScript calls from
                        // stacking several celebration dialogs.
                        if (celebrateDialog != null) {
                            celebrateDialog.dismiss();
                        }
                        celebrateDialog = new CelebrationMoreDialog(activity);
                        celebrateDialog.show();
                    }
                }
        );
    }

    /**
     * 返回键
     */
    @JavascriptInterface
    public void goBack() {
        webView.post(new Runnable() {
            @Override
            public void run() {
                // Only a BaseWebActivity host reacts. At its start URL the page closes even if
                // WebView history exists; otherwise one history entry is popped, and with no
                // history the activity finishes.
                if (activity instanceof BaseWebActivity) {
                    BaseWebActivity webActivity = (BaseWebActivity) activity;
                    if (webActivity.isAtStartUrl()) {
                        webActivity.finish();
                    } else {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            webActivity.finish();
                        }
                    }
                }
            }
        });
    }

    /**
     * 唤起小程序
     *
     * @param originId 小程序原始id
     * @param page     需要打开的页面信息
     */
    public final void launchMiniProgram(String originId, String page) {
        // The launch request goes through an API object created for the app id taken from
        // AppConfig.
        String appId = AppConfig.getWxAppId();
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = originId; // 填小程序原始id
        req.path = page;                  // 拉起小程序页面的路径,null表示打开首页
        // Mini-program environment 0 selects the release build; every other value selects the
        // preview build.
        if (AppConfig.getMiniProgramEnv() == 0) {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        } else {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;// 可选打开 开发版，体验版和正式版
        }
        // The request is handed to the WeChat SDK as built; path may be null to open the mini
        // program's home page.
        api.sendReq(req);
    }

    /**
     * 唤起小程序
     *
     * @param originId 小程序原始id
     * @param path     需要打开的页面信息
     */
    @JavascriptInterface
    public void jumpToMiniProgram(final String originId, final String path) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                launchMiniProgram(originId, path);
            }
        });
    }

    /**
     * 在新的WebView页面打开H5
     *
     * @param url H5地址
     */
    @JavascriptInterface
    public void openNewUrl(final String url) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                // openNewUrl and openUrl do the same thing: both start CommonWebActivity with an
                // empty string and the URL as received.
                CommonWebActivity.start(activity, "", url);
            }
        });
    }

    /**
     * 领取红包弹窗
     */
    @JavascriptInterface
    public void openRedRemind() {
        webView.post(new Runnable() {
            @Override
            public void run() {
                // Runs inside the post because the reminder dialog is created and shown here.
                showLoadingDialog();
            }
        });
    }

    /**
     * 打开H5页面
     *
     * @param url H5地址
     */
    @JavascriptInterface
    public void openUrl(final String url) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                CommonWebActivity.start(activity, "", url);
            }
        });
    }

    /**
     * 分享网页
     */
    @JavascriptInterface
    public void payShare(final String json) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                final JSONObject object;
                // A thrown exception and a null result are handled separately but end with the
                // same toast, so nothing is loaded for a bad payload.
                try {
                    object = JSON.parseObject(json);
                } catch (Exception e) {
                    ToastUtils2.show("解析参数失败");
                    return;
                }
                if (object == null) {
                    ToastUtils2.show("解析参数失败");
                    return;
                }
                // The thumbnail named by "thumImage" is loaded as a Bitmap first. The share is
                // sent only once that image is ready, using title, descText and webpageUrl from
                // the same object.
                ImageLoadUtils.loadBitmapTarget(object.getString("thumImage"), new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        new WeChatShare(activity).shareWebpage(0, object.getString("title"),
                                object.getString("descText"), object.getString("webpageUrl"), resource);
                    }

                    // Nothing to release, because this target never keeps the bitmap after passing
                    // it to the share call.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    // A failed thumbnail load cancels the share entirely and shows a failure
                    // toast.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        ToastUtils2.show(activity, "分享失败");
                    }
                });

            }
        });
    }

    /**
     * 去付款
     */
    @JavascriptInterface
    public void placeBlindBox(final String blindBoxId) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                // The blind-box and coupon payment dialogs need a BaseWebActivity host, and any
                // other host ignores the call. placeCollage accepts any Activity.
                if (activity instanceof BaseWebActivity) {
                    BaseWebActivity webActivity = (BaseWebActivity) activity;
                    new BlindBoxPayDialog(webActivity, blindBoxId).show();
                }
            }
        });
    }

    /**
     * 去付款
     */
    @JavascriptInterface
    public void placeCollage(final String collageId, final String skuId, final String couponId) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                if (activity instanceof Activity) {
                    Activity activity = JsBridge.this.activity;
                    // All three ids are passed to the dialog unchanged, including null or empty
                    // strings sent from the page.
                    new CollagePayDialog(activity, collageId, skuId, couponId).show();
                }
            }
        });
    }

    /**
     * 去付款
     */
    @JavascriptInterface
    public void placeCoupon(final String couponId) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                if (activity instanceof BaseWebActivity) {
                    BaseWebActivity webActivity = (BaseWebActivity) activity;
                    new CouponPayDialog(webActivity, couponId).show();
                }
            }
        });
    }

    /**
     * 显示红包提醒弹窗
     */
    public final void showLoadingDialog() {
        // Keeps the old reference long enough to dismiss it before the field is overwritten,
        // leaving at most one reminder dialog from this bridge on screen.
        Dialog loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        this.loadingDialog = new RedPacketRemindDialog(activity);
        this.loadingDialog.show();
    }

    /**
     * 用户中心显示红包雨
     */
    @JavascriptInterface
    public void showRedRain() {
        webView.post(new Runnable() {
            @Override
            public void run() {
                // Both red-rain actions work only when the bridge lives inside MainActivity; in
                // any other host they do nothing.
                if (activity instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) activity;
                    mainActivity.loadPopup(false, true);
                }
            }
        });
    }

    /**
     * 用户中心显示红包雨记录
     */
    @JavascriptInterface
    public void showRedRainRecord() {
        webView.post(new Runnable() {
            @Override
            public void run() {
                if (activity instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) activity;
                    mainActivity.showNewUserDialog();
                }
            }
        });
    }

}
