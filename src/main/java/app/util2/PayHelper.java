/*
 * Runs an Alipay SDK payment off the calling thread and reports the outcome through PayCallback on
 * the thread that called pay. pay builds a PayRunnable, whose constructor creates the Handler,
 * then starts a new thread. That thread calls PayTask.payV2, maps the returned resultStatus to a
 * message code and posts it to the Handler, which picks the callback method.
 */
package app.util2;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付封装
 */
public class PayHelper {

    public static void pay(Activity activity, String orderInfo, PayCallback callback) {
        Runnable payRunnable = new PayRunnable(activity, orderInfo, callback);

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public interface PayCallback {
        void onSuccess();
        void onCancel();
        void onFail();
    }

    public static class PayRunnable implements Runnable {

        public Activity activity;
        public String orderInfo;
        public PayCallback callback;

        public PayRunnable(Activity activity, String orderInfo, PayCallback callback){
            this.activity =activity;
            this.orderInfo = orderInfo;
            this.callback = callback;
            initHandler();
        }

        public Handler handler;

        public final void initHandler(){
            // The no-argument Handler binds to the Looper of the constructing thread, which is the
            // thread calling pay, so that thread needs a Looper and is where the callbacks run.
            handler = new Handler() {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    // Codes other than 1 and 2, including the 0 sent by run, reach onFail.
                    if (msg.what == 1) {
                        callback.onSuccess();
                    } else if (msg.what == 2) {
                        callback.onCancel();
                    } else {
                        callback.onFail();
                    }
                }
            };
        }

        @Override
        public void run() {
            PayTask alipay = new PayTask(activity);
            Map<String, String> result = alipay.payV2(orderInfo, false);
            // The status string decides the code: "9000" sends 1, "6001" sends 2, anything else
            // sends 0.
            if (result.get("resultStatus").equals("9000")){
                Message msg = new Message();
                msg.what = 1;
                handler.sendMessage(msg);
            }
            else if (result.get("resultStatus").equals("6001")){
                Message msg = new Message();
                msg.what = 2;
                handler.sendMessage(msg);
            }
            else {
                Message msg = new Message();
                msg.what = 0;
                handler.sendMessage(msg);
            }
        }
    }

}
