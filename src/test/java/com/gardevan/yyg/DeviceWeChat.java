package com.gardevan.yyg;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/**
 * WeChat's stand-in on the device (the WeChat app isn't rebuilt): it is installed, so the served
 * SDK sends its requests to it, and it answers the app's wxapi screens as WeChat does once its user
 * taps through: a sign-in (SendAuth) with a one-time code that carries the openid of the WeChat user
 * signed in on this device (the server replacement turns it into that user), a payment as left
 * unpaid. Other requests get no answer. ShadowParcelledStart hands it the SDK's start of WeChat.
 */
public class DeviceWeChat {
    static final String PACKAGE = "com.tencent.mm";
    /** The WeChat user signed in on this device. */
    public static final String OPENID = "oWXDevice0001";
    static int codes;

    /** WeChat's answer to a request the SDK started it with, sent back as the SDK's channel sends it. */
    static void answer(Context caller, Intent request) {
        Bundle extras = request.getExtras() == null ? new Bundle() : request.getExtras();
        BaseResp resp;
        String screen;
        int command = extras.getInt("_wxapi_command_type");
        if (command == ConstantsAPI.COMMAND_SENDAUTH) {
            SendAuth.Req req = new SendAuth.Req(extras);
            SendAuth.Resp auth = new SendAuth.Resp();
            auth.errCode = BaseResp.ErrCode.ERR_OK;
            auth.code = OPENID + "-" + (++codes);
            auth.state = req.state;
            resp = auth;
            screen = ".wxapi.WXEntryActivity";
        } else if (command == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayReq req = new PayReq();
            req.fromBundle(extras);
            PayResp pay = new PayResp();
            pay.errCode = BaseResp.ErrCode.ERR_USER_CANCEL; // a payment stand-in answers unpaid
            pay.prepayId = req.prepayId;
            pay.extData = req.extData;
            resp = pay;
            screen = ".wxapi.WXPayEntryActivity";
        } else {
            return;
        }
        resp.transaction = extras.getString("_wxapi_basereq_transaction");
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token"); // the token WeChat puts on its replies
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = caller.getPackageName();
        args.targetClassName = caller.getPackageName() + screen;
        args.bundle = bundle;
        args.content = "weixin://sendresp";
        MMessageActV2.send(caller, args);
    }

    /** The device's packages, WeChat among them, signed as the SDK checks. Registered in robolectric.properties. */
    @Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
    public static class ShadowInstalled extends ShadowApplicationPackageManager {
        @Implementation
        @Override
        protected PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
            if (!PACKAGE.equals(packageName)) {
                return super.getPackageInfo(packageName, flags);
            }
            PackageInfo info = new PackageInfo();
            info.packageName = PACKAGE;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = PACKAGE;
            try {
                java.lang.reflect.Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                        .getDeclaredField("WX_APP_SIGNATURE"); // WeChat's certificate, as the SDK knows it
                signature.setAccessible(true);
                info.signatures = new Signature[]{new Signature((String) signature.get(null))};
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return info;
        }

        /** WeChat's application info, with the pay screen its build names, where the SDK hands a payment. */
        @Implementation
        @Override
        protected ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
            if (!PACKAGE.equals(packageName)) {
                return super.getApplicationInfo(packageName, flags);
            }
            ApplicationInfo info = getPackageInfo(packageName, flags).applicationInfo;
            info.metaData = new Bundle();
            info.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
            return info;
        }
    }
}
