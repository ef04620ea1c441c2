/*
 * Supplies push credentials chosen by AppConfig's environment type and starts the push SDK with
 * them. preInit hands the SDK the app key and channel early. initUmeng later registers the vendor
 * channels, calls UMConfigure.init with the key, channel and message secret, and then lets
 * initPush configure the PushAgent and register the device. Notification, sound and vibration
 * settings come from stored preferences. A successful registration hands off to
 * PushTagSync.bindAlias, which binds tags and the alias.
 */
package app.push;

import android.content.Context;

import com.gardevan.yyg.app.MyApp;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.IUmengRegisterCallback;

import org.android.agoo.honor.HonorRegister;
import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

import app.config.AppConfig;
import app.util2.SpUtils;

/**
 * 友盟推送配置
 */
public class PushConfig {

    public static String getUmengAppKey() {
        // Environments 0 and 2 have their own keys. Type 1 and any other value fall through to an
        // empty string, so the SDK receives an empty key there.
        switch (AppConfig.getEnvType()) {
            case 0:
                return "YOUR_UMENG_APP_KEY_ENV_0";
            case 2:
                return "YOUR_UMENG_APP_KEY_ENV_2";
            case 1:
            default:
                return "";
        }
    }

    public static String getUmengMessageSecret() {
        switch (AppConfig.getEnvType()) {
            case 0:
                return "YOUR_UMENG_MESSAGE_SECRET_ENV_0";
            case 2:
                return "YOUR_UMENG_MESSAGE_SECRET_ENV_2";
            case 1:
            default:
                return "";
        }

    }

    public static String getXiaomiAppId() {
        // Only environment 0 has a Xiaomi id. Type 2 falls to the default just like type 1, so
        // Xiaomi registration gets empty values outside environment 0. The OPPO getters below
        // follow the same pattern.
        switch (AppConfig.getEnvType()) {
            case 0:
                return "YOUR_XIAOMI_APP_ID";
            case 1:
            default:
                return "";
        }

    }

    public static String getXiaomiAppKey() {
        switch (AppConfig.getEnvType()) {
            case 0:
                return "YOUR_XIAOMI_APP_KEY";
            case 1:
            default:
                return "";
        }

    }

    public static String getOppoAppKey() {
        switch (AppConfig.getEnvType()) {
            case 0:
                return "YOUR_OPPO_APP_KEY";
            case 1:
            default:
                return "";
        }

    }

    public static String getOppoAppSecret() {
        switch (AppConfig.getEnvType()) {
            case 0:
                return "YOUR_OPPO_APP_SECRET";
            case 1:
            default:
                return "";
        }

    }

    /**
     * Unlike the key getters, the fallback here is a non-empty channel string, so type 1 and
     * unknown types still report a channel.
     */
    public static String getUmengChannel() {
        switch (AppConfig.getEnvType()) {
            case 0:
                return "YOUR_UMENG_CHANNEL_ENV_0";
            case 2:
                return "YOUR_UMENG_CHANNEL_ENV_2";
            case 1:
            default:
                return "未知";
        }

    }

    public static void initUmeng(Context context) {
        // Vendor channels are registered before UMConfigure.init, and push setup runs only after
        // init. preInit is not called from here and has to be invoked separately.
        registerVendors(context);
        UMConfigure.init(
                context,
                PushConfig.getUmengAppKey(),
                PushConfig.getUmengChannel(),
                UMConfigure.DEVICE_TYPE_PHONE,
                PushConfig.getUmengMessageSecret()
        );

        initPush(context);
    }


    /**
     * 初始化推送
     */
    public static void initPush(Context context) {
        PushAgent mPushAgent = PushAgent.getInstance(context);
        // A fixed package name is given for the SDK to look up its resources.
        mPushAgent.setResourcePackageName("com.gardevan.yyg");
        // This value is set again below from the stored preference, so that later call decides it.
        mPushAgent.setNotificaitonOnForeground(true);

        mPushAgent.setNoDisturbMode(0, 0, 0, 0);

        mPushAgent.setMessageHandler(new PushMessageHandler());
        mPushAgent.setNotificationClickHandler(new PushClickHandler());

        //是否开启通知
        Boolean notification = (Boolean) SpUtils.get(
                context,
                "notification",
                true
        );
        // A missing preference defaults to true, so foreground notifications stay on until the
        // stored value turns them off.
        mPushAgent.setNotificaitonOnForeground(notification);

        //是否开启声音
        Boolean voice = (Boolean) SpUtils.get(
                context,
                "voice",
                true
        );
        // Sound and vibration follow the same pattern. A stored false picks the alternative mode
        // value, and a missing preference counts as true.
        if (voice) {
            PushAgent.getInstance(context).setNotificationPlaySound(1);
        } else {
            PushAgent.getInstance(context).setNotificationPlaySound(2);
        }
        //是否开启震动
        Boolean vibra = (Boolean) SpUtils.get(
                context,
                "vibra",
                true
        );
        if (vibra) {
            PushAgent.getInstance(context).setNotificationPlayVibrate(1);
        } else {
            PushAgent.getInstance(context).setNotificationPlayVibrate(2);
        }

        // push 6.0.1 (the served version) watches no packages, so there is no listener to turn off:
        // PushAgent.getInstance(context).setPackageListenerEnable(false);
        // Tags and alias are synced from the success callback, after a device token exists. A
        // failed registration leaves them untouched.
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {

                // This runs only when registration succeeds. The device token is not used here;
                // bindAlias chooses between syncing the user's tags and alias and the logged-out
                // reset.
                PushTagSync.bindAlias();
            }

            @Override
            public void onFailure(String s, String s1) {
            }
        });

    }

    /**
     * 预初始化
     */
    public static void preInit(Context context) {
        //日志开关
        UMConfigure.setLogEnabled(true);
        // The channel passed here is the same string that init receives later.
        // push 6.0.1 has no PushAgent.setup: its key and secret come through UMConfigure's preInit/init.
        // PushAgent.setup(context, getUmengChannel(), getUmengAppKey());
        UMConfigure.preInit(context, getUmengAppKey(), getUmengChannel());

    }

    /**
     * 注册华为、小米等厂商
     */
    public static void registerVendors(Context context) {
        //小米通道
        MiPushRegistar.register(context, getXiaomiAppId(), getXiaomiAppKey(), false);
        //华为通道
        HuaWeiRegister.register(MyApp.getInstance());
        //OPPO通道
        OppoRegister.register(context, getOppoAppKey(), getOppoAppSecret());
        //VIVO通道
        VivoRegister.register(context);
        //荣耀通道
        HonorRegister.register(context);
    }

}
