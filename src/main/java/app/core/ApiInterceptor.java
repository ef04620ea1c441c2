/*
 * Hooks into every HTTP request and response: onStart adds fixed parameters, a seconds timestamp,
 * its signature and, once logged in, the token header, while isCached watches parsed responses for
 * four specific result codes. On such a code, while a token is still held, it shows a modal notice
 * whose button logs out and opens the login screen, then clears the token so later matching
 * responses raise no second dialog.
 */
package app.core;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;

import app.base.dialog.DialogHelper.DialogBuilder;
import app.config.AppConfig;
import app.http.callback.TaskListener;
import app.http.error.ErrorCode;
import app.http.request.HttpRequest;
import app.util2.Sha1Util;

import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.module.login.LoginActivity;

public class ApiInterceptor implements TaskListener {

    /**
     * Always returns false; it acts only through the dialog side effect.
     */
    @Override
    public boolean isCached(String key, Object obj) {
        if (obj instanceof ResponseData) {
            ResponseData resData = (ResponseData) obj;
            if ("200003".equals(resData.getCode()) ||
                    "200004".equals(resData.getCode()) ||
                    "200005".equals(resData.getCode()) ||
                    "900024".equals(resData.getCode())) {
                if (!TextUtils.isEmpty(MyApp.getInstance().getAppToken())) {
                    Activity activity = MyApp.getInstance().getCurrentActivity();
                    if (activity != null) {
                        // If showing the dialog throws, the exception is swallowed before the
                        // token is cleared, so the next matching response tries again.
                        try {
                            showOfflineDialog(activity);
                            MyApp.getInstance().setAppToken("");
                        } catch (Exception e) {

                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void onStart(HttpRequest httpRequest) {
        // channel is set only when absent, while companyLimited is added to every request with a
        // parameter map; requests without one get neither.
        if (httpRequest.getParams() != null && !httpRequest.getParams().containsKey("channel")) {
            httpRequest.addParam("channel", "2");
        }
        if (httpRequest.getParams() != null) {
            httpRequest.addParam("companyLimited", AppConfig.getCompanyLimited());
        }

        // 请求签名：时间戳加盐后取摘要并转大写
        String timestamp = "" + System.currentTimeMillis() / 1000;
        // Whole seconds: 1234567 ms becomes "1234", shared by this header and the signature.
        httpRequest.addHeader("timestamp", timestamp);
        httpRequest.addHeader("sign", Sha1Util.sha1(timestamp + "SIGN_SECRET_PLACEHOLDER").toUpperCase());
        if (MyApp.getInstance().isLoggedIn()) {
            httpRequest.addHeader("hesytoken", MyApp.getInstance().getAppToken());
            MyApp.getInstance().getAppToken();
        }
    }

    @Override
    public void onError(ErrorCode errCode) {
    }

    public final void showOfflineDialog(final Activity activity) {
        DialogBuilder builder = new DialogBuilder(activity);
        builder.setTitleWithGravity("\u4e0b\u7ebf\u901a\u77e5", Gravity.CENTER);
        builder.setMessage("您的账号已在其它手机设备登录。如非本人操作，建议检查账号安全。");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                EventBusHelper.logout();
                LoginActivity.start(activity);
            }
        });
        builder.create().show();
    }

}
