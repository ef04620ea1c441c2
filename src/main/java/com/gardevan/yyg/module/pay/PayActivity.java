/*
 * Receives an order type, a payment channel code and a PayPram through its intent, then sends the
 * matching server request or opens a password dialog. Server replies carry a numeric type that
 * picks one launcher: the WeChat SDK, a WeChat PayReq built from JSON, the Alipay SDK, PayHelper,
 * the LKL page, a WeChat mini program or a browser URL. The outcome arrives by one of three
 * routes: an SDK callback, a CodeMessage on EventBus, or a timer that polls the server while the
 * screen is resumed. These routes meet in finishPaySuccess, which posts an OrderPay event and
 * opens a result screen, or in cancelPayment, which stops polling and closes. The paymentFinished
 * flag blocks a second success and stops onResume from polling again.
 */
package com.gardevan.yyg.module.pay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.OrderPay;
import com.gardevan.yyg.bean.common.PayWxData;
import com.gardevan.yyg.bean.common.WxPayBean;
import com.gardevan.yyg.bean.pay.PayPram;
import com.gardevan.yyg.bean.pay.RepaymentPay;
import com.gardevan.yyg.module.pay.other.LKLPayActivity;
import com.gardevan.yyg.ui.activits.TransferActivity;
import com.gardevan.yyg.web.CommonWebActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.timer.CountDownHelper;
import com.gyf.immersionbar.ImmersionBar;
import app.config.AppConfig;
import app.config.ApiConfig;
import app.base.dialog.DialogHelper;
import app.base.dialog.LoadingDialog;
import app.bean.wrapper.CodeMessage;
import app.pay.dialog.PayPasswordDialog;
import app.pay.choice.PayActivityListener;
import app.util2.PayHelper;
import app.util2.PriceFormatter;
import app.util2.UnopenedFeatureHelper;
import app.api.request.ApiRequests;
import app.core.EventBusHelper;
import app.payment.sdk.PayTaskHelper;
import app.payment.sdk.PayResult;
import app.payment.sdk.PayResultCallback;
import app.toast.ToastUtils;
import app.http.error.ErrorCode;
import app.http.callback.HttpCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 解决各类付款统一入口
 * 处理支付完成、成功&失败的返回结果处理
 */
public class PayActivity extends Activity {
    /**
     * Built from the intent extra, and its amount is overwritten by continueRepayment with the
     * remaining amount owed before the request is sent again.
     */
    public PayPram payPram;
    /**
     * orderType 8 routes to the IOU repayment endpoints and to polling by payOrderId. payType
     * picks the channel: 1 WeChat, 2 Alipay, 3 transfer, 4 loans, 5 credit sale, 6 and 7 password
     * dialog.
     */
    public int orderType,payType;
    /**
     * Shown at the start of every startPayment call; only the WeChat network-failure paths dismiss
     * it before finishing.
     */
    public LoadingDialog loadingHelper;
    public PayPasswordDialog payDialog;
    /**
     * Created lazily by showUnavailableFeature, and told in onDestroy that its message was
     * dismissed.
     */
    public UnopenedFeatureHelper payHelper;

    /**
     * Holds the time of the first pause only: onPause writes it only while it is still below 100
     * ms, which is how the default 0 is read as "not set".
     */
    public long pauseTime;

    /**
     * Set from a repayment reply or from the password dialog's result; checkIouPayResult needs it,
     * and it is passed to PayFinish1Activity.
     */
    public String payOrderId;

    /**
     * When true, isPollDue measures time from payStartTime and ignores the pause and resume times.
     */
    public boolean fromPaymentDialog;

    /**
     * Puts PayPram in the intent as a Serializable extra, which loadIntentData reads back with
     * getSerializableExtra.
     */
    public static void start(Context context, int orderType,int payType, PayPram payPram){
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("orderType", orderType);
        intent.putExtra("payType", payType);
        intent.putExtra("payPram", payPram);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);
        //沉浸式
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .navigationBarDarkIcon(true)
                .init();
        // Registering on the default bus lets onMessageWxPay receive CodeMessage events on the
        // main thread; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // May finish the activity at once if the extras are invalid.
        loadIntentData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        EventBus.getDefault().unregister(this);
        if (payHelper != null) {
            payHelper.onUnavailableDismissed();
        }
        // Cancelling the timer stops any later tick from firing network checks against a destroyed
        // activity.
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer = null;
        }
    }

    public long resumeTime = 0;
    public CountDownHelper pollTimer;
    public boolean paymentFinished = false;
    public long payStartTime;

    @Override
    public void onPause() {
        super.onPause();
        // Later pauses do not overwrite the first one, so isPollDue measures how long the first
        // trip away from this screen lasted.
        if (pauseTime < 100) {
            pauseTime = System.currentTimeMillis();
        }
        // A zeroed resumeTime makes startPollTimer refuse to start, and ticks skip their check
        // unless payStartTime is set.
        resumeTime = 0;
        // Polling stops while another app, such as a payment app, is in front; onResume starts a
        // fresh run.
        if (pollTimer!=null) {
            pollTimer.cancel();
            pollTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this screen restarts the poll unless the payment has already ended.
        resumeTime = System.currentTimeMillis();
        if (!paymentFinished) {
            startPollTimer();
        }
    }

    /**
     * Decides whether a failed or "not paid" poll reply should end the payment, or whether the
     * next tick should be allowed to retry.
     */
    public final boolean isPollDue() {
        // For the password-dialog path the reply counts as due 5 s after the dialog reported
        // success; for example, started at 20 000 and now 25 100 gives 5 100, so it is due.
        if (fromPaymentDialog) {
            if (payStartTime > 100) {
                long elapsedSinceStart = System.currentTimeMillis() - payStartTime;
                if (elapsedSinceStart >= 5000) return true;
            }
        } else {
            // With no pause recorded, it is due 5 s after resume. If resumeTime is 0 because the
            // screen is paused, the elapsed time is the whole clock value, so a reply that lands
            // then counts as due.
            if (pauseTime < 100) {
                long elapsedSinceResume = System.currentTimeMillis() - resumeTime;
                if (elapsedSinceResume >= 5000) return true;
            }
            if (pauseTime > 100) {
                long elapsedSinceResume = System.currentTimeMillis() - resumeTime;
                if (elapsedSinceResume >= 5000) return true;
                // Paused at 10 000 and resumed at 10 600 gives 600 ms hidden, which is under 1
                // 000, so the first negative reply cancels at once.
                long hiddenDuration = resumeTime - pauseTime;
                if (hiddenDuration < 1000) return true;
            }
        }
        return false;
    }

    /**
     * Missing extras default to -1. A negative payType, a missing PayPram or an amount below 0.01
     * cancels; orderType is not checked here.
     */
    public final void loadIntentData(){
        Intent intent = getIntent();
        if(intent!=null){
            orderType = intent.getIntExtra("orderType", -1);
            payType = intent.getIntExtra("payType", -1);
            payPram = (PayPram)intent.getSerializableExtra("payPram");
        }
        if(payType<0 || payPram==null || payPram.amount<0.01){
            cancelPayment();
            return;
        }
        // The dialog must exist before startPayment, which shows it on every call.
        loadingHelper = new LoadingDialog(this);
        startPayment();
    }

    /**
     * Dispatches on payType, then on orderType 8 for the IOU variants. continueRepayment calls it
     * again, so a request can be re-sent with a new amount.
     */
    public final void startPayment(){
        loadingHelper.show();
        if (payType == 1) {
            if(orderType == 8){
                payIouWeChat();
            }else {
                payWeChat();
            }
        }else if(payType == 2){
            if(orderType == 8){
                payIouAli();
            }else {
                payAli();
            }
        }else if(payType == 4){
            payLoans();
        }else if(payType == 5){//赊销
            if(orderType == 8){
                verifyIouRepayment();
            }else {
                // A non-IOU credit sale opens a web page keyed by the order number, and this
                // activity stays underneath it.
                CommonWebActivity.start(this,"", ApiConfig.baseUrl + "/paymentShare?orderNumber=" + payPram.orderNumber);
            }
        }else if(payType == 3){//转账
            if(orderType == 8){
                verifyIouRepayment();
            }else {
                // A non-IOU transfer hands off to TransferActivity and closes at once, without
                // polling.
                TransferActivity.start(this);
                finish();
            }
        }else if(payType == 6 || payType == 7){//支付密码弹窗
            showPasswordDialog();
        }else {
            // An unknown payType closes the screen with no event or result screen.
            finish();
        }
    }

    /**
     * Sets the amount to the remaining receipt amount and runs startPayment again, so the same
     * channel is requested with the smaller sum.
     */
    private void continueRepayment(RepaymentPay wrapper, DialogInterface dialog, int which) {
        payPram.amount = wrapper.receiptAmount;
        startPayment();
    }

    /**
     * A settled bill or the greaterThan flag stops here and shows a dialog instead of paying.
     * Otherwise the type code picks the launcher the same way payWeChat and payAli do. A type not
     * listed launches nothing and leaves the loading dialog up.
     */
    public final void handleRepaymentPay(RepaymentPay wrapper) {
        if (wrapper.settled) {
            showSettledDialog();
            return;
        }
        if (wrapper.greaterThan) {
            showRepaymentDialog(wrapper);
            return;
        }

        // Stored before launching so the IOU poll and the result screen can use it.
        payOrderId = wrapper.payOrderId;

        if (wrapper.type == 1) {
            payByWxSdk(wrapper.content);
        } else if (wrapper.type == 3) {
            payByWxJson(wrapper.content);
        } else if (wrapper.type == 6) {
            openLklPay(wrapper.content);
        } else if (wrapper.type == 8) {
            launchMiniProgram(wrapper.userName, wrapper.path);
        } else if (wrapper.type == 10) {
            launchMiniProgram(wrapper.userName, wrapper.path);
        } else if (wrapper.type == 2) {
            payByAliSdk(wrapper.content);
        } else if (wrapper.type == 4) {
            payByHelper(wrapper.content);
        } else if (wrapper.type == 7) {
            openLklPay(wrapper.content);
        } else if (wrapper.type == 9 || wrapper.type == 11) {
            openUrl(wrapper.path);
        }
    }

    /**
     * A successful reply does not pay; its content is shown through the unavailable-feature
     * helper.
     */
    public final void payLoans(){
        ApiRequests.payLoans(payPram.orderId,payPram.orderNumber,payPram.amount)
                .enqueue(new HttpCallback<ResponseData<String>>() {
                    @Override
                    public void onFailure(ErrorCode code) {
                        cancelPayment();
                        ToastUtils.show(PayActivity.this, "支付失败,请检查网络是否通畅");
                    }
                    @Override
                    public void onSuccess(ResponseData<String> data) {
                        // "000000" is the success code every request in this class checks.
                        if (data.getCode().equals("000000")) {
                            showUnavailableFeature(data.getContent());
                        } else {
                            cancelPayment();
                            ToastUtils.show(PayActivity.this, data.getMessage());
                        }
                    }
                });
    }

    //微信支付
    public final void payWeChat(){
        // Sends order id, number, amount and discount. Reply type 1, 3, 6 or 8/10 picks the
        // launcher; other types launch nothing and leave the poll to decide. Exceptions while
        // launching, such as a malformed WeChat JSON, cancel with a toast.
        PayPram pay = payPram;
        ApiRequests.weChatPay(pay.orderId, pay.orderNumber, pay.amount, pay.paymentDiscount)
                .enqueue(new HttpCallback<ResponseData<PayWxData>>() {
                    @Override
                    public void onFailure(ErrorCode code) {
                        // The loading dialog is dismissed before finishing only on this and the
                        // IOU WeChat failure paths.
                        loadingHelper.dismiss();
                        cancelPayment();
                        ToastUtils.show(PayActivity.this, "支付失败,请检查网络是否通畅");
                    }
                    @Override
                    public void onSuccess(ResponseData<PayWxData> data) {
                        if (data.getCode().equals("000000")) {
                            try {
                                if(data.getContent().getType()==1){
                                    payByWxSdk(data.getContent().getContent());
                                }else if(data.getContent().getType()==3){
                                    payByWxJson(data.getContent().getContent());
                                }else if(data.getContent().getType()==6){
                                    openLklPay(data.getContent().getContent());
                                }else if(data.getContent().getType()==8 || data.getContent().getType()==10){
                                    launchMiniProgram(data.getContent().userName,data.getContent().getPath());
                                }
                            }catch (Exception e){
                                ToastUtils.show(PayActivity.this, "支付失败，请稍后重试");
                                cancelPayment();
                            }
                        } else {
                            ToastUtils.show(PayActivity.this, data.getMessage());
                            cancelPayment();
                        }
                    }
                });
    }

    public final void payIouWeChat() {
        // Sends the amount together with the whole PayPram, and hands the reply to
        // handleRepaymentPay for the settled check and launcher choice.
        ApiRequests.iouRepaymentWeChatPay(payPram.amount, payPram)
                .enqueue(new HttpCallback<ResponseData<RepaymentPay>>() {
                    @Override
                    public void onFailure(ErrorCode code) {
                        loadingHelper.dismiss();
                        cancelPayment();
                        ToastUtils.show(PayActivity.this, "支付失败,请检查网络是否通畅");
                    }
                    @Override
                    public void onSuccess(ResponseData<RepaymentPay> data) {
                        if (data.getCode().equals("000000")) {
                            try {
                                handleRepaymentPay(data.getContent());
                            } catch (Exception e) {
                                ToastUtils.show(PayActivity.this, "支付失败，请稍后重试");
                                cancelPayment();
                            }
                        } else {
                            ToastUtils.show(PayActivity.this, data.getMessage());
                            cancelPayment();
                        }
                    }
                });
    }

    //支付宝支付
    public final void payAli(){
        // Reply type 2 uses the Alipay SDK, 4 PayHelper, 7 the LKL page, and 9 or 11 opens the
        // path in a browser; other types launch nothing.
        PayPram pay = payPram;
        ApiRequests.placeAliPayOrder(pay.orderId, pay.orderNumber, pay.amount, pay.paymentDiscount)
                .enqueue(new HttpCallback<ResponseData<PayWxData>>() {
                    @Override
                    public void onFailure(ErrorCode code) {
                        cancelPayment();
                        ToastUtils.show(PayActivity.this, "支付失败,请检查网络是否通畅");
                    }
                    @Override
                    public void onSuccess(ResponseData<PayWxData> data) {
                        if (data.getCode().equals("000000")) {
                            try {
                                if(data.getContent().getType()==2){
                                    payByAliSdk(data.getContent().getContent());
                                }else if(data.getContent().getType()==4){
                                    payByHelper(data.getContent().getContent());
                                }else if(data.getContent().getType()==7){
                                    openLklPay(data.getContent().getContent());
                                }else if(data.getContent().getType()==9 || data.getContent().getType()==11){//在浏览器打开url
                                    openUrl(data.getContent().path);
                                }
                            } catch (Exception e) {
                                // Unlike payWeChat, an exception here cancels without a toast.
                                cancelPayment();
                            }
                        } else {
                            cancelPayment();
                            ToastUtils.show(PayActivity.this, data.getMessage());
                        }

                    }
                });
    }

    public final void payIouAli() {
        // Same flow as payIouWeChat against the Alipay repayment endpoint; exceptions cancel
        // without a toast.
        ApiRequests.aliIouRepaymentPay(payPram.amount, payPram)
                .enqueue(new HttpCallback<ResponseData<RepaymentPay>>() {
                    @Override
                    public void onFailure(ErrorCode code) {
                        cancelPayment();
                        ToastUtils.show(PayActivity.this, "支付失败,请检查网络是否通畅");
                    }
                    @Override
                    public void onSuccess(ResponseData<RepaymentPay> data) {
                        if (data.getCode().equals("000000")) {
                            try {
                                handleRepaymentPay(data.getContent());
                            } catch (Exception e) {
                                cancelPayment();
                            }
                        } else {
                            cancelPayment();
                            ToastUtils.show(PayActivity.this, data.getMessage());
                        }
                    }
                });
    }

    //打开LKL支付页面
    public final void openLklPay(String content){
        // Request code 111 is matched in onActivityResult, where result code 2 cancels the
        // payment.
        LKLPayActivity.start(this,111,content);
    }

    //赊销、转账
    public final void verifyIouRepayment(){
        // Used for IOU credit sale and transfer. Failures here call finish rather than
        // cancelPayment, so paymentFinished is not set on these paths.
        PayPram pay = payPram;
        ApiRequests.verifyIouRepaymentPay(pay.billNumber, pay.orderIdList, pay.amount)
                .enqueue(new HttpCallback<ResponseData<RepaymentPay>>() {
                    @Override
                    public void onFailure(ErrorCode code) {
                        ToastUtils.show(PayActivity.this, "支付失败,请检查网络是否通畅");
                        finish();
                    }
                    @Override
                    public void onSuccess(ResponseData<RepaymentPay> data) {
                        if(data.getCode().equals("000000")){
                            if (data.getContent().settled) {
                                showSettledDialog();
                            } else if (data.getContent().greaterThan) {
                                showRepaymentDialog(data.getContent());
                            } else {
                                if(payType == 5){
                                    // With billNumber B1, orderIdList [7, 9] and amount 12.5 this
                                    // builds "billNumber=B1&orderIds=7,9&amount=12.5"; an empty
                                    // list gives "orderIds=" with no ids.
                                    StringBuilder params = new StringBuilder();
                                    params.append("billNumber=").append(payPram.billNumber).append("&");
                                    params.append("orderIds=");
                                    for(int i = 0;i<payPram.orderIdList.size();i++){
                                        params.append(payPram.orderIdList.get(i));
                                        // A comma goes between ids but not after the last one.
                                        if(i != payPram.orderIdList.size() - 1){
                                            params.append(",");
                                        }
                                    }
                                    params.append("&").append("amount=" + payPram.amount);
                                    String reqUrl = ApiConfig.baseUrl + "/creditShare?" + params;
                                    CommonWebActivity.start(PayActivity.this,"", reqUrl);
                                }else if(payType == 3){
                                    // Transfer hands off and closes, as in the non-IOU branch of
                                    // startPayment.
                                    TransferActivity.start(PayActivity.this);
                                    finish();
                                }
                            }
                        }else {
                            ToastUtils.show(PayActivity.this,data.getMessage());
                            finish();
                        }
                    }
                });
    }

    public final void showSettledDialog() {
        // The dialog cannot be cancelled, so the button, which finishes the activity, is the only
        // way out.
        Dialog dialog = new DialogHelper.DialogBuilder(this)
                .setTitle("还款提醒")
                .setMessage("当前示例商城白条账单已结清，您无需再进行还款。")
                .setPositiveButton("知道了", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    finish();
                })
                .create();
        dialog.setCancelable(false);
        dialog.show();
    }

    public final void showRepaymentDialog(RepaymentPay wrapper) {
        // Both amounts go through PriceFormatter.formatYuan before they are placed in the message.
        String paidAmount = PriceFormatter.formatYuan(wrapper.paidAmount);
        String receiptAmount = PriceFormatter.formatYuan(wrapper.receiptAmount);
        Dialog dialog = new DialogHelper.DialogBuilder(this)
                .setTitle("还款提醒")
                .setMessage("当前示例商城账单已还款" + paidAmount + "，剩余待还金额:" + receiptAmount)
                .setNegativeButtonWithColor("取消", Color.parseColor("#666666"), (dialogInterface, i) -> dialogInterface.dismiss())
                .setPositiveButtonWithColor("继续还款", Color.parseColor("#3DBB2B"), (dialogInterface, i) -> continueRepayment(wrapper, dialogInterface, i))
                .create();
        dialog.show();
        dialog.setCancelable(false);
        dialog.show();
    }

    public final void launchMiniProgram(String userName,String path){
        // Uses the app id from AppConfig, while sendWxPayRequest registers the app id that arrives
        // in the server data.
        IWXAPI api = WXAPIFactory.createWXAPI(this, AppConfig.getWxAppId());
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;                            //拉起小程序页面的路径
        // Environment 0 maps to mini program type 0; any other value maps to type 2.
        if(AppConfig.getMiniProgramEnv()==0){
            req.miniprogramType = 0; //拉起小程序的类型
        }else {
            req.miniprogramType = 2; //拉起小程序的类型
        }
        api.sendReq(req);
    }

    public final void openUrl(String url){
        // Parse or launch errors, such as no app able to view the URI, are only logged, so the
        // screen stays and the poll decides the outcome.
        try{
            Uri uri = Uri.parse(url);
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(it);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the LKL request is handled; its result code 2 cancels, and any other code leaves
        // polling to decide.
        if(requestCode==111){
            if(resultCode==2){
                cancelPayment();
            }
        }
    }

    /**
     * Reuses one helper across calls and passes a PayActivityListener that wraps this activity.
     */
    public final void showUnavailableFeature(String message) {
        if (payHelper == null) {
            payHelper = new UnopenedFeatureHelper();
        }
        payHelper.showUnavailableToast(this, message, new PayActivityListener(this));
    }

    //中转页不处理
    @Override
    public void onBackPressed() {}

    public final void showPasswordDialog(){
        // Dismisses a previous dialog so only one password dialog is open at a time.
        if (payDialog != null) {
            payDialog.dismiss();
        }
        // Setting this makes isPollDue count from payStartTime instead of the pause and resume
        // times.
        fromPaymentDialog = true;
        payDialog = new PayPasswordDialog(this,orderType,payType,payPram);
        payDialog.setListener(new PayPasswordDialog.PayPasswordListener() {
            @Override
            public void onClose() {
                finish();
            }
            @Override
            public void onSuccess(String resultObj) {
                // For payType 6 the dialog result is a pay order id whose status must be polled;
                // for 7 the dialog's success is final.
                if (payType == 6) {
                    payOrderId = resultObj;
                    payStartTime = System.currentTimeMillis();
                    startPollTimer();//每1.2秒轮询一次，30秒结束
                }else{
                    finishPaySuccess();
                }
            }
        });
        payDialog.show();
    }

    /**
     * Starts only when no timer exists and the screen is resumed (resumeTime above 100), so ticks
     * never run while paused.
     */
    public final void startPollTimer() {
        if (pollTimer != null || resumeTime <= 100) {
            return;
        }
        pollTimer = new CountDownHelper();
        pollTimer.start(30000, 1200, new CountDownHelper.TickListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Checks only once a resume or a dialog start time is known. orderType 8 polls by
                // payOrderId and all other types poll by order id.
                if (resumeTime > 100 || payStartTime > 100)  {
                    if(orderType == 8){
                        checkIouPayResult();
                    } else {
                        checkPayResult();
                    }
                }
            }
            @Override
            public void onFinish() {
                // Cleared first so a later resume can create a new timer after this one times out.
                // One last check then runs.
                pollTimer = null;
                if (resumeTime > 100 || payStartTime > 100)  {
                    if(orderType == 8){
                        checkIouPayResult();
                    } else {
                        checkPayResult();
                    }
                }
            }
        });
    }

    /**
     * Parses the server JSON with fastjson; if sendReq reports false, the payment is cancelled
     * with a toast.
     */
    public final void payByWxJson(String content) {
        WxPayBean bean = JSON.parseObject(content, WxPayBean.class);
        if (!sendWxPayRequest(bean)) {
            ToastUtils.show(this, "支付失败,请检查网络是否通畅");
            cancelPayment();
        }
    }

    /**
     * Copies the server's signed fields into a PayReq with the fixed package value "Sign=WXPay",
     * and returns the SDK's sendReq result.
     */
    public final boolean sendWxPayRequest(WxPayBean bean) {
        PayReq request = new PayReq();
        request.appId = bean.getAppid();
        request.partnerId = bean.getPartnerid();
        request.prepayId = bean.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = bean.getNoncestr();
        request.timeStamp = bean.getTimestamp();
        request.sign = bean.getSign();
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(bean.getAppid());
        return api.sendReq(request);
    }

    public final void payByWxSdk(String orderInfo) {
        // The outcome of the WeChat payment arrives later through onMessageWxPay or the poll; only
        // a failed launch cancels here.
        boolean launched = PayTaskHelper.launchWx(this, AppConfig.getWxAppId(), orderInfo);
        if (!launched) {
            ToastUtils.show(this, "支付失败,请检查网络是否通畅");
            cancelPayment();
        }
    }

    public final void payByHelper(String orderInfo) {
        // Success does nothing here, so completion comes from the poll; failure and cancel each
        // close with their own toast.
        PayHelper.pay(this, orderInfo, new PayHelper.PayCallback() {
            @Override
            public void onSuccess() {
                //不做处理
            }
            @Override
            public void onFail() {
                ToastUtils.show(PayActivity.this, "支付失败");
                cancelPayment();
            }
            @Override
            public void onCancel() {
                ToastUtils.show(PayActivity.this, "支付已被取消");
                cancelPayment();
            }
        });
    }

    public final void payByAliSdk(String orderInfo) {
        // Status "9000" is Alipay's success code; any other status is reported as a cancel and
        // closes the screen.
        boolean launched = PayTaskHelper.payAli(this, orderInfo, new PayResultCallback() {
            @Override
            public void onResult(PayResult payResult) {
                if ("9000".equals(payResult.getResultStatus())) {
                    finishPaySuccess();
                } else {
                    ToastUtils.show(PayActivity.this, "支付已被取消");
                    cancelPayment();
                }
            }
        });
        // A failed launch only shows a toast and leaves the screen open.
        if (!launched) {
            ToastUtils.show(this, "支付失败");
        }
    }

    /**
     * A negative reply or an error ends the payment only once isPollDue says so; until then the
     * next tick tries again. An error shows a toast on every failing tick.
     */
    public final void checkPayResult() {
        PayPram pay = payPram;
        ApiRequests.payResult(pay.orderId)
                .enqueue(new HttpCallback<ResponseData<Boolean>>() {
                    @Override
                    public void onFailure(ErrorCode code) {
                        ToastUtils.show(PayActivity.this, "支付失败,请检查网络是否通畅");
                        if (isPollDue()) {
                            cancelPayment();
                        }
                    }
                    @Override
                    public void onSuccess(ResponseData<Boolean> data) {
                        if (data.getCode().equals("000000")) {
                            if (data.getContent()) {
                                finishPaySuccess();
                            } else if (isPollDue()) {
                                cancelPayment();
                            }
                        } else {
                            ToastUtils.show(PayActivity.this, data.getMessage());
                            if (isPollDue()) {
                                cancelPayment();
                            }
                        }
                    }
                });
    }

    public final void checkIouPayResult() {
        // Without a pay order id there is nothing to query, so the screen closes through finish
        // without setting paymentFinished.
        if (TextUtils.isEmpty(payOrderId)) {
            finish();
            return;
        }
        // Follows the same retry and cancel rules as checkPayResult, but queries by payOrderId.
        ApiRequests.getIouRepaymentPayResult(payOrderId)
                .enqueue(new HttpCallback<ResponseData<Boolean>>() {
                    @Override
                    public void onFailure(ErrorCode code) {
                        ToastUtils.show(PayActivity.this, "支付失败,请检查网络是否通畅");
                        if (isPollDue()) {
                            cancelPayment();
                        }
                    }
                    @Override
                    public void onSuccess(ResponseData<Boolean> data) {
                        if (data.getCode().equals("000000")) {
                            if (data.getContent()) {
                                finishPaySuccess();
                            } else if (isPollDue()) {
                                cancelPayment();
                            }
                        } else {
                            ToastUtils.show(PayActivity.this, data.getMessage());
                            if (isPollDue()) {
                                cancelPayment();
                            }
                        }
                    }
                });
    }

    /**
     * Setting the flag first stops onResume from polling again and makes any later
     * finishPaySuccess return early.
     */
    public final void cancelPayment() {
        paymentFinished = true;
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer = null;
        }
        finish();
    }

    public final void finishPaySuccess() {
        // The timer stops before the flag is checked, so a success reported twice, for example by
        // the poll and by an event at once, is handled only once.
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer = null;
        }
        if (paymentFinished) {
            return;
        }
        paymentFinished = true;
        // IOU payments post OrderPay with an empty order number; other types pass the PayPram
        // order number.
        if(orderType == 8){
            EventBus.getDefault().post(new OrderPay(0,""));
        } else {
            EventBus.getDefault().post(new OrderPay(0, payPram.orderNumber));
        }
        // orderType 7 opens PayFinish2Activity, 8 opens PayFinish1Activity with payOrderId, and
        // every other type opens PayFinishActivity with order id and number.
        if(orderType == 7){
            PayFinish2Activity.startPayFinish2(this);
        }else if(orderType == 8){
            PayFinish1Activity.startPayFinish1(this, payOrderId);
        }else {
            PayFinishActivity.start5(this,orderType, payPram.orderId,payPram.orderNumber);
        }
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageWxPay(CodeMessage message) {
        if (message.getCode() == 1) {
            finishPaySuccess();
        } else {
            cancelPayment();
        }
    }

}
