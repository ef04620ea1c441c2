// Stand-in for Tencent IM's V2TIMMessage: a message, which goes nowhere here.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
}
