/*
 * Customises how incoming push messages are shown. A custom message becomes a long toast on the
 * main thread, plus a click record. A notification message is shown by the base handler and then
 * triggers a notice refresh. Builder id 1 gets a locally built notification, and every other id
 * uses the SDK default.
 */
package app.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

import app.core.UserStateManager;

public class PushMessageHandler extends UmengMessageHandler {

    /**
     * Bound to the main looper in the constructor, so posted work runs on the UI thread whatever
     * thread delivers the message.
     */
    public Handler mainHandler;

    public PushMessageHandler() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void dealWithCustomMessage(final Context context, final UMessage msg) {
        // Posting the toast and the click record makes them run on the main thread, which a toast
        // needs, regardless of the calling thread.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                UTrack.getInstance(context).trackMsgClick(msg);
                Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void dealWithNotificationMessage(Context context, UMessage msg) {
        super.dealWithNotificationMessage(context, msg);
        UserStateManager.getInstance().refreshNotices(true);
    }

    @Override
    public Notification getNotification(Context context, UMessage msg) {
        switch (msg.builder_id) {
            case 1:
                Notification.Builder builder = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Android O and later need a notification channel. Creating a channel whose id
                    // already exists does not add a second one, so repeating this on each message
                    // leaves a single channel.
                    NotificationChannel channel = new NotificationChannel("upush_default",
                            PushAgent.getInstance(context).getNotificationChannelName(),
                            NotificationManager.IMPORTANCE_DEFAULT);
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    if (notificationManager != null) {
                        notificationManager.createNotificationChannel(channel);
                    }

                    builder = new Notification.Builder(context, "upush_default");
                } else {
                    builder = new Notification.Builder(context);
                }
                // Title and text come straight from the message, and the application's own icon
                // serves as the small icon.
                builder.setSmallIcon(context.getApplicationInfo().icon).setContentTitle(msg.title).setContentText(msg.text);
                Notification notification = builder.getNotification();
                return notification;
            default:
                return super.getNotification(context, msg);
        }
    }

}
