/*
 * Runs one payment for a VIP order with no UI of its own: open packs the order into an intent,
 * onCreate validates it and startPayFlow asks the server for a payment order by payType. The
 * server reply's type decides which route is launched: WeChat pay, Alipay SDK, UnionPay, an LKL
 * activity, a WeChat mini program or a URL. After the user returns from the payment app, onResume
 * polls queryOrderStatus through a CountDownHelper, and a confirmed reply posts VIP events and
 * closes the screen. The finished flag and countDownTimer are shared state: finishPayment and
 * finishWithPopup set the flag and stop polling, so later resumes and status replies do nothing.
 */
package com.gardevan.yyg.module.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.PayWxData;
import com.gardevan.yyg.bean.common.VipOrderPay;
import com.gardevan.yyg.bean.common.VipOrderPaySuccess;
import com.gardevan.yyg.bean.common.VipRightPopup;
import com.gardevan.yyg.bean.common.WxPayBean;
import com.gardevan.yyg.module.pay.other.LKLPayActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.timer.CountDownHelper;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.config.AppConfig;
import app.bean.wrapper.CodeMessage;
import app.core.EventBusHelper;
import app.pay.choice.PayInVipListener;
import app.util2.PayHelper;
import app.util2.UnopenedFeatureHelper;
import app.base.dialog.LoadingDialog;
import app.payment.sdk.PayResult;
import app.payment.sdk.PayResultCallback;
import app.payment.sdk.PayTaskHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayInVipActivity extends Activity {

    public int orderType;

    public String orderId;
    public String orderNumber;
    /**
     * 1 requests a WeChat order, 2 an Alipay order and 4 a payment token; any other value closes
     * the screen.
     */
    public int payType;
    public double payAmount;

    public LoadingDialog loadingDialog;

    /**
     * Non-null while polling is running; onResume uses this to avoid starting a second timer.
     */
    public CountDownHelper countDownTimer;
    /**
     * Reset to 0 in onPause, so 0 means the screen is currently paused.
     */
    public long resumeTime;
    /**
     * Stays 0 until the first onPause, which gates polling in onResume and the close timing in
     * queryOrderStatus.
     */
    public long pauseTime;
    /**
     * Once true, no new polling starts and successful status replies are ignored.
     */
    public boolean finished = false;

    public UnopenedFeatureHelper paymentProcessor;

    /**
     * The keys must match those read in initFromIntent; note that payType travels under "type".
     */
    public static void open(Context context, int orderType, String orderId, String orderNumber, int payType, double payAmount) {
        Intent intent = new Intent(context, PayInVipActivity.class);
        intent.putExtra("orderType", orderType);
        intent.putExtra("orderId", orderId);
        intent.putExtra("orderNumber", orderNumber);
        intent.putExtra("type", payType);
        intent.putExtra("payAmount", payAmount);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.attach(this);
        // The default-bus registration lets onMessageWxPay receive CodeMessage events; onDestroy
        // unregisters both buses.
        EventBus.getDefault().register(this);
        initFromIntent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.detach(this);
        EventBus.getDefault().unregister(this);
        // Set only on the payType 4 route, through startPaymentProcessor.
        if (paymentProcessor != null) {
            paymentProcessor.onUnavailableDismissed();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Intentionally empty: back does nothing, so the screen closes only through the finish paths.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onPause() {
        super.onPause();
        resumeTime = 0L;
        pauseTime = System.currentTimeMillis();
        // Polling stops while the user is away in the payment app and restarts fresh on the next
        // resume.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
        if (finished || countDownTimer != null) {
            return;
        }
        // pauseTime is 0 on the first resume after onCreate, so polling starts only once the user
        // has left, usually for the payment app, and returned.
        if (pauseTime > 100) {
            countDownTimer = new CountDownHelper();
            // The tick and finish callbacks both query the status; queryOrderStatus decides
            // whether to close the screen.
            countDownTimer.start(20000, 3000, new CountDownHelper.TickListener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    queryOrderStatus();
                }

                @Override
                public void onFinish() {
                    queryOrderStatus();
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111 is the request code that launchLklPay passes to LKLPayActivity; other results leave
        // the screen open for polling.
        if (requestCode == 111 && resultCode == 2) {
            finishPayment();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageWxPay(CodeMessage message) {
        // Code 1 triggers a status check, and any other code closes the screen without checking.
        if (message.getCode() == 1) {
            queryOrderStatus();
        } else {
            finishPayment();
        }
    }

    public final void initFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // The -1 and 0 defaults make missing extras fail the check below.
            orderType = intent.getIntExtra("orderType", -1);
            payType = intent.getIntExtra("type", -1);
            orderId = intent.getStringExtra("orderId");
            orderNumber = intent.getStringExtra("orderNumber");
            payAmount = intent.getDoubleExtra("payAmount", 0D);
        }
        // For example, payType -1, payAmount 0.0 or a null orderId closes the screen before any
        // request; orderNumber is not checked.
        if (payType < 0 || payAmount <= 0 || orderId == null) {
            finishPayment();
            return;
        }
        // Created only after the input passes validation; onDestroy dismisses it whatever path
        // closes the screen.
        loadingDialog = new LoadingDialog(this);
        startPayFlow();
    }

    public final void finishPayment() {
        // Set before finish so that callbacks still in flight see it.
        finished = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        finish();
    }

    public final void startPayFlow() {
        loadingDialog.show();
        if (payType == 1) {
            requestWxPayOrder();
        } else if (payType == 2) {
            requestAlipayOrder();
        } else if (payType == 4) {
            requestPaymentToken();
        } else {
            // A payType such as 0 or 3 passes validation and ends here, without setting finished.
            finish();
        }
    }

    public final void requestPaymentToken() {
        ApiRequests.payLoans(orderId, orderNumber, payAmount).execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                finishPayment();
                ToastUtils2.show(PayInVipActivity.this, "支付失败,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<String> responseData) {
                // "000000" marks success; the content is a token handed to startPaymentProcessor.
                if (responseData.getCode().equals("000000")) {
                    startPaymentProcessor(responseData.getContent());
                } else {
                    finishPayment();
                    ToastUtils2.show(PayInVipActivity.this, responseData.getMessage());
                }
            }
        });
    }

    public final void requestAlipayOrder() {
        ApiRequests.placeAliPayOrder(orderId, orderNumber, payAmount,0 ).execute(new HttpCallback<ResponseData<PayWxData>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                finishPayment();
                ToastUtils2.show(PayInVipActivity.this, "支付失败,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<PayWxData> responseData) {
                if (responseData.getCode().equals("000000")) {
                    try {
                        // Reply types: 2 Alipay SDK, 4 UnionPay, 7 LKL, 9 or 11 open a URL; any
                        // other type launches nothing and leaves the screen open.
                        if (responseData.getContent().getType()==2) {
                            launchAlipaySdkPay(responseData.getContent().getContent());
                        }else if (responseData.getContent().getType()==4){
                            launchUnionPay(responseData.getContent().getContent());
                        }else if (responseData.getContent().getType()==7){//拉卡拉支付
                            launchLklPay(responseData.getContent().getContent());
                        }else if (responseData.getContent().getType()==9||responseData.getContent().getType()==11){
                            openPayUrl(responseData.getContent());
                        }

                    } catch (Exception e) {
                        // Any exception, such as null content, closes the screen without a toast.
                        finishPayment();
                    }
                } else {
                    finishPayment();
                    ToastUtils2.show(PayInVipActivity.this, responseData.getMessage());
                }
            }
        });
    }

    public final void requestWxPayOrder() {
        ApiRequests.weChatPay(orderId, orderNumber, payAmount,0 ).execute(new HttpCallback<ResponseData<PayWxData>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                loadingDialog.dismiss();
                finishPayment();
                ToastUtils2.show(PayInVipActivity.this, "支付失败,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<PayWxData> responseData) {
                if (responseData.getCode().equals("000000")) {
                    try {
                        // Reply types: 1 goes to launchAlipayOrder, 3 to the WeChat SDK, 6 to LKL,
                        // and 8 or 10 to a mini program; other types launch nothing.
                        if (responseData.getContent().getType() == 1) {
                            launchAlipayOrder(responseData.getContent().getContent());
                        } else if (responseData.getContent().getType() == 3) {
                            launchWxPay(responseData.getContent().getContent());
                        } else if (responseData.getContent().getType() == 6) {//拉卡拉支付
                            launchLklPay(responseData.getContent().getContent());
                        }  else if (responseData.getContent().getType()==8||responseData.getContent().getType()==10){

                            launchWxMiniProgram(responseData.getContent());
                        }
                    } catch (Exception e) {
                        ToastUtils2.show(PayInVipActivity.this, "支付失败，请稍后重试");
                        finishPayment();
                    }
                } else {
                    ToastUtils2.show(PayInVipActivity.this, responseData.getMessage());
                    finishPayment();
                }
            }
        });
    }

    public final void launchAlipayOrder(String content) {
        // Despite its name, this passes the content to PayTaskHelper.launchWx with the configured
        // WeChat app id; a false return closes the screen.
        if (!PayTaskHelper.launchWx(this, AppConfig.getWxAppId(), content)) {
            ToastUtils2.show(PayInVipActivity.this, "支付失败,请检查网络是否通畅");
            finishPayment();
        }
    }
    public final void launchWxMiniProgram(PayWxData content) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例

        IWXAPI api = WXAPIFactory.createWXAPI(this, AppConfig.getWxAppId());
        // The sendReq result is ignored, so the screen stays open and waits for resume polling or
        // a CodeMessage.
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = content.userName; // 填小程序原始id
        req.path = content.path;
        // In the WeChat SDK, 0 is the release mini program type and 2 the preview type.
        if (AppConfig.getEnvType()==0){
            req.miniprogramType=0;
        }else {
            req.miniprogramType=2;
        }
        api.sendReq(req);
    }

    public final void launchUnionPay(String content){
        // Success does nothing here; confirmation comes from polling after the user returns.
        PayHelper.pay(this, content, new PayHelper.PayCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFail() {
                ToastUtils2.show(PayInVipActivity.this, "支付失败");
                finishPayment();
            }

            @Override
            public void onCancel() {
                ToastUtils2.show(PayInVipActivity.this, "支付已被取消");
                finishPayment();
            }
        });

    }


    public final void launchAlipaySdkPay(String orderInfo) {
        boolean launched = PayTaskHelper.payAli(this, orderInfo, new PayResultCallback() {
            @Override
            public void onResult(PayResult payResult) {
                // "9000" is Alipay's success status; any other status is treated as a cancel and
                // closes the screen.
                if (TextUtils.equals("9000", payResult.getResultStatus())) {
                    queryOrderStatus();
                } else {
                    ToastUtils2.show(PayInVipActivity.this, "支付已被取消");
                    finishPayment();
                }
            }
        });
        // When the SDK could not start, a toast is shown and the screen closes.
        if (!launched) {
            ToastUtils2.show(PayInVipActivity.this, "支付失败");
            finishPayment();
        }
    }

    public final void launchWxPay(String data) {
        // A JSON parse error is thrown into requestWxPayOrder's catch, which shows a toast and
        // closes the screen.
        boolean launched = sendWxPayRequest(JSON.parseObject(data, WxPayBean.class));
        if (!launched) {
            ToastUtils2.show(PayInVipActivity.this, "支付失败,请检查网络是否通畅");
            finishPayment();
        }
    }

    public final boolean sendWxPayRequest(WxPayBean info) {
        PayReq request = new PayReq();
        request.appId = info.getAppid();
        request.partnerId = info.getPartnerid();
        request.prepayId = info.getPrepayid();
        // WeChat app pay requires this fixed package value.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = info.getNoncestr();
        request.timeStamp = info.getTimestamp();
        request.sign = info.getSign();
        // The API is created without an app id and then registered with the appid from the server
        // reply, not the configured one.
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(info.getAppid());
        return api.sendReq(request);
    }
    public final void launchLklPay(String data) {
        // The result comes back through onActivityResult with request code 111.
        LKLPayActivity.start(this, 111, data);
    }
    public final void openPayUrl(PayWxData content) {
                    try {

                        // When no app can open the URL, the error is logged and the screen
                        // closes.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(content.path));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        finishPayment();
                    }

    }

    /**
     * 查询订单支付是否成功
     */
    public final void queryOrderStatus() {
        ApiRequests.payVipCardResult(orderId).execute(new HttpCallback<ResponseData<VipRightPopup>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                // A failure only shows a toast; polling continues on the next tick.
                ToastUtils2.show(PayInVipActivity.this, "支付失败,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<VipRightPopup> responseData) {
                if (finished) {
                    return;
                }
                if (responseData.getCode().equals("000000")) {
                    // This event is posted on every successful reply before the screen finishes,
                    // so during polling it can be posted more than once.
                    EventBus.getDefault().post(new VipOrderPaySuccess());
                    // Non-null content is the confirmed case: it closes the screen and carries the
                    // popup data.
                    if (responseData.getContent() != null) {
                        finishWithPopup(responseData.getContent());
                        return;
                    }
                    // Timing closes apply only within 30 minutes of the last pause. Example: pause
                    // at 0 and resume at 2000; a reply at 8000 closes because 8000 > 7000, a reply
                    // at 6000 does not, and with a resume at 5000 the screen closes because 5000 >
                    // 4000. If the screen was never paused, pauseTime is 0 and only non-null
                    // content closes it.
                    if (System.currentTimeMillis() - pauseTime < 1800000) {
                        if (resumeTime > 0 && System.currentTimeMillis() > (resumeTime + 5000)) {
                            finishPayment();
                        } else if (resumeTime > (pauseTime + 4000)) {
                            finishPayment();
                        }
                    }
                } else {
                    ToastUtils2.show(PayInVipActivity.this, responseData.getMessage());
                }
            }
        });
    }

    public final void finishWithPopup(VipRightPopup vipRightPopup) {
        // Does the same as finishPayment, but also posts the popup data as a VipOrderPay event
        // before closing.
        finished = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        EventBus.getDefault().post(new VipOrderPay(vipRightPopup));
        finish();
    }

    public final void startPaymentProcessor(String payToken) {
        // Reused on later calls; onDestroy calls onUnavailableDismissed on it.
        if (paymentProcessor == null) {
            paymentProcessor = new UnopenedFeatureHelper();
        }
        paymentProcessor.showUnavailableToast(this, payToken, new PayInVipListener(this));
    }

}
