// Stand-in for Tencent IM's V2TIMMessage: a message, here holding the custom bytes it was made from.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    final byte[] customData;

    V2TIMMessage(byte[] customData) {
        this.customData = customData;
    }
}
