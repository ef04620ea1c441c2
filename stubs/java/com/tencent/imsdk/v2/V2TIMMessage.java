// Stand-in for Tencent IM's V2TIMMessage: a custom message's bytes.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    final byte[] data;

    V2TIMMessage(byte[] data) {
        this.data = data;
    }
}
