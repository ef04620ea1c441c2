// Stand-in for Tencent IM's V2TIMMessageManager: no IM server runs here, so a sent message goes nowhere and sending answers success.
package com.tencent.imsdk.v2;

public class V2TIMMessageManager {
    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage();
    }

    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        callback.onSuccess(message);
        return null;
    }
}
