/*
 * Turns a push click into navigation. It reads targetType and url from the message extras. It
 * opens the splash screen when no tab is selected or the EventBusHelper stack is empty, the main
 * screen when a user is logged in, and the login screen otherwise. On the main-screen path it also
 * reports the message as read when the extras carry both an id and a readType.
 */
package app.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.main.MainActivity;
import com.gardevan.yyg.module.login.LoginActivity;
import com.gardevan.yyg.ui.activits.SplashActivity;
import com.umeng.message.entity.UMessage;

import app.http.error.ErrorCode;
import app.http.callback.HttpCallback;
import app.api.request.ApiRequests;
import app.core.EventBusHelper;
import app.core.UserStateManager;

public class PushRouter {

    public static void routePushClick(Context context, UMessage msg) {
        String url = "";
        int type = 0;
        // Without a message or extras, type stays 0 and url stays empty; an absent url key yields
        // null. Example: targetType "3" gives type 3, while non-numeric text makes parseInt throw.
        if (null != msg && null != msg.extra) {
            String targetType = msg.extra.get("targetType");
            if (!TextUtils.isEmpty(targetType))
                type = Integer.parseInt(targetType);
            url = msg.extra.get("url");
        }
        if (MyApp.getInstance().getSelectedTab() == -1 || EventBusHelper.stack.size() < 1) {
            Intent intent = new Intent(context, SplashActivity.class);
            // The context need not be an Activity, and starting an activity from a non-Activity
            // context requires FLAG_ACTIVITY_NEW_TASK. The other two branches set this flag too.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("type", type);
            intent.putExtra("url", url);
            context.startActivity(intent);
            return;
        }
        if (MyApp.getInstance().isLoggedIn()) {

            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("current", 0);
            intent.putExtra("type", type);
            intent.putExtra("url", url);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(intent);

            if (null != msg && null != msg.extra) {
                String Id = msg.extra.get("id");
                String readType = msg.extra.get("readType");
                if (!TextUtils.isEmpty(readType) && !TextUtils.isEmpty(Id)) {
                    // This runs only when both id and readType are present, after the main screen
                    // is already started. It calls markRead(0) only when the response code
                    // matches; a failure changes nothing.
                    ApiRequests.readSystemMessage(readType, Id).execute(new HttpCallback<ResponseData<String>>() {
                        @Override
                        public void onSuccess(ResponseData<String> response) {
                            if (response.getCode().equals("000000")) {
                                UserStateManager.getInstance().markRead(0);
                            }
                        }

                        @Override
                        public void onFailure(ErrorCode error) {

                        }
                    });
                }
            }

        } else {
            // Logged-out users go to login without type or url, so the push target is dropped.
            Intent intent = new Intent(context, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        }

    }

}
