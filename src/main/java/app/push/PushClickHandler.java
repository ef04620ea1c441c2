/*
 * Sends each notification click the push SDK reports, whether a custom action or an app launch,
 * through PushRouter.routePushClick, so both kinds of click are routed the same way.
 */
package app.push;

import android.content.Context;

import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

public class PushClickHandler extends UmengNotificationClickHandler {

    @Override
    public void dealWithCustomAction(Context context, UMessage msg) {
        PushRouter.routePushClick(context, msg);
    }

    @Override
    public void launchApp(Context context, UMessage msg) {
        PushRouter.routePushClick(context, msg);
    }
}
