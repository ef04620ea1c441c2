package app.payment.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.gardevan.yyg.bean.common.WxPayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Starts a payment through the WeChat or the Alipay SDK with the order info that the cashier
 * returns. Each returns false when the payment could not be started.
 */
public class PayTaskHelper {

    /**
     * WeChat app pay: orderInfo holds the pay parameters as JSON. The result comes back through
     * WXPayEntryActivity.
     */
    public static boolean launchWx(Activity activity, String appId, String orderInfo) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        WxPayBean bean = JSON.parseObject(orderInfo, WxPayBean.class);
        if (bean == null) {
            return false;
        }
        PayReq request = new PayReq();
        request.appId = appId;
        request.partnerId = bean.getPartnerid();
        request.prepayId = bean.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = bean.getNoncestr();
        request.timeStamp = bean.getTimestamp();
        request.sign = bean.getSign();
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
        api.registerApp(appId);
        return api.sendReq(request);
    }

    /**
     * Alipay: payV2 blocks until the payment ends, so it runs on its own thread; the callback
     * runs on the main thread.
     */
    public static boolean payAli(Activity activity, String orderInfo, PayResultCallback callback) {
        if (activity == null || activity.isFinishing() || orderInfo == null) {
            return false;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            PayResult result = new PayResult(new PayTask(activity).payV2(orderInfo, false));
            handler.post(() -> callback.onResult(result));
        }).start();
        return true;
    }
}
