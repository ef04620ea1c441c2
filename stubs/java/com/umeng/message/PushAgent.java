// Stand-in for Umeng push's agent: no push service runs here. Settings change nothing; the
// message and click handlers are kept, for the channel to hand a message to (the start's push
// step delivers one as the channel would); tags are kept by its tag manager, and registering answers with a device
// token made on this device.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.tag.TagManager;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;

    private final TagManager tagManager = new TagManager();
    private UmengMessageHandler messageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler clickHandler = new UmengNotificationClickHandler();
    private final String deviceToken = UUID.randomUUID().toString().replace("-", "");

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
            anet.channel.util.Utils.context = context.getApplicationContext();
        }
        return instance;
    }

    public void setResourcePackageName(String packageName) {
    }

    public void setNotificaitonOnForeground(boolean onForeground) {
    }

    public void setNoDisturbMode(int startHour, int startMinute, int endHour, int endMinute) {
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        clickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return clickHandler;
    }

    public void setNotificationPlaySound(int mode) {
    }

    public void setNotificationPlayVibrate(int mode) {
    }

    public String getNotificationChannelName() {
        return "Default";
    }

    public void register(IUmengRegisterCallback callback) {
        callback.onSuccess(deviceToken);
    }

    public TagManager getTagManager() {
        return tagManager;
    }

    public void setAlias(String alias, String type, UTrack.ICallBack callBack) {
        callBack.onMessage(true, alias);
    }
}
