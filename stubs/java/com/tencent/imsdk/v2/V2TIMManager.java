// Stand-in for Tencent IM's V2TIMManager (its native code doesn't load under Robolectric). No IM
// service runs here; the server replacement keeps each group's messages instead. While a group is
// joined, this asks the app's server (the app.server setting, as ApiConfig) once a second for the
// group's messages it hasn't had (POST /im/group/poll) and hands each to the app's listener as
// Tencent IM hands a group message (onRecvGroupCustomMessage); a sent message goes to the server
// (POST /im/group/send), which passes it on to the group's other members.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();

    private String loginUser;
    private V2TIMSimpleMsgListener msgListener;
    private String group;
    private long joinedAt;
    private long since;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable poll = this::poll;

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
        msgListener = listener;
    }

    public void setGroupListener(V2TIMGroupListener listener) {
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (!groupID.equals(group)) { // a member already in the group gets no history again
            joinedAt = SystemClock.uptimeMillis();
            since = 0;
        }
        group = groupID;
        handler.removeCallbacks(poll);
        handler.postDelayed(poll, 1000);
        callback.onSuccess();
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        if (groupID.equals(group)) {
            group = null;
            handler.removeCallbacks(poll);
        }
        callback.onSuccess();
    }

    /** The group's messages since the last one had, each to the listener as the IM service hands it. */
    private void poll() {
        if (group == null) {
            return;
        }
        String groupID = group;
        JSONObject body = new JSONObject();
        body.put("groupId", groupID);
        body.put("userId", loginUser);
        body.put("since", since);
        body.put("elapsed", SystemClock.uptimeMillis() - joinedAt);
        JSONObject reply = post("poll", body);
        JSONArray messages = reply == null ? null : reply.getJSONArray("content");
        for (int i = 0; messages != null && i < messages.size() && groupID.equals(group); i++) {
            JSONObject m = messages.getJSONObject(i);
            since = Math.max(since, m.getLongValue("seq"));
            V2TIMGroupMemberInfo sender = new V2TIMGroupMemberInfo(m.getString("userId"), m.getString("nickName"), m.getString("faceUrl"));
            if (msgListener != null) {
                msgListener.onRecvGroupCustomMessage("" + m.getLongValue("seq"), groupID, sender, m.getString("data").getBytes(StandardCharsets.UTF_8));
            }
        }
        if (groupID.equals(group)) {
            handler.postDelayed(poll, 1000);
        }
    }

    /** A message the app sent to a group, for the server to pass on. */
    boolean send(String groupID, byte[] data) {
        JSONObject body = new JSONObject();
        body.put("groupId", groupID);
        body.put("userId", loginUser);
        body.put("data", new String(data, StandardCharsets.UTF_8));
        JSONObject reply = post("send", body);
        return reply != null && "000000".equals(reply.getString("code"));
    }

    private static JSONObject post(String what, JSONObject body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("app.server", "http://127.0.0.1:18080") + "/im/group/" + what).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toJSONString().getBytes(StandardCharsets.UTF_8));
            }
            try (java.io.InputStream in = c.getInputStream()) {
                return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            return null;
        }
    }
}
