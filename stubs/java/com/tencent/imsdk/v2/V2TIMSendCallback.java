// Stand-in for Tencent IM's V2TIMSendCallback: the answer to sending a message.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> {
    void onProgress(int progress);

    void onSuccess(T t);

    void onError(int code, String desc);
}
