// Stand-in for Tencent IM's V2TIMCallback: the answer to a call that gives back no value.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
