// Stand-in for Tencent IM's V2TIMUserInfo: the sender of a one-to-one message, which no IM server sends here.
package com.tencent.imsdk.v2;

public class V2TIMUserInfo {
}
