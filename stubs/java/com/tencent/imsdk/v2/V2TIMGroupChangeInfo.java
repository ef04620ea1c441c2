// Stand-in for Tencent IM's V2TIMGroupChangeInfo: a change of a group's profile, which no IM server sends here.
package com.tencent.imsdk.v2;

public class V2TIMGroupChangeInfo {
}
