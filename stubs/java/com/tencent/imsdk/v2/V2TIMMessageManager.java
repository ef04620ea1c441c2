// Stand-in for Tencent IM's V2TIMMessageManager: a group message goes to the server replacement, which passes it on to the group's other members (see V2TIMManager).
package com.tencent.imsdk.v2;

public class V2TIMMessageManager {
    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(data);
    }

    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        if (groupID != null && !V2TIMManager.getInstance().send(groupID, message.data)) {
            callback.onError(6017, "send failed");
            return null;
        }
        callback.onSuccess(message);
        return null;
    }
}
