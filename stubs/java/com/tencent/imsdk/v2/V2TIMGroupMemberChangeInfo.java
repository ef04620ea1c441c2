// Stand-in for Tencent IM's V2TIMGroupMemberChangeInfo: a change of a member's profile, which no IM server sends here.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberChangeInfo {
}
