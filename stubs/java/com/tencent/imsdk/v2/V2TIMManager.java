// Stand-in for Tencent IM's V2TIMManager (its native code doesn't load under Robolectric): no IM server runs here, so login and group calls answer success and no message arrives from others.
package com.tencent.imsdk.v2;

import android.content.Context;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();

    private String loginUser;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        return true;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        loginUser = userID;
        callback.onSuccess();
    }

    public int getLoginStatus() {
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
    }

    public void setGroupListener(V2TIMGroupListener listener) {
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        callback.onSuccess();
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        callback.onSuccess();
    }
}
