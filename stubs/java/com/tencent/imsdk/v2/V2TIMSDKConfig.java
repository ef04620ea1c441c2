// Stand-in for Tencent IM's V2TIMSDKConfig: the SDK's settings; the stand-in writes no log.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
    public void setLogLevel(int level) {
    }
}
