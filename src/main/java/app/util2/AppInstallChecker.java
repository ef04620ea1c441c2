/*
 * Answers whether WeChat and Alipay can be reached on this device. WeChat is checked through the
 * WeChat SDK's own install check, and Alipay by asking the package manager whether any activity
 * handles an Alipay URI.
 */
package app.util2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.config.AppConfig;

public class AppInstallChecker {
    
    /**
     * 检查微信是否安装
     */
    public static boolean isWeChatInstalled(Context context) {
        IWXAPI api = 
            WXAPIFactory.createWXAPI(context, null);
        api.registerApp(AppConfig.getAppId());
        return api.isWXAppInstalled();
    }
    
    /**
     * 检查支付宝是否安装
     */
    public static boolean isAlipayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The intent is only resolved, never launched, and a null resolution means no handler
        // exists.
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
