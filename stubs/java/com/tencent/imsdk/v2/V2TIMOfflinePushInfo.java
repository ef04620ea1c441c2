// Stand-in for Tencent IM's V2TIMOfflinePushInfo: the offline-push settings of a sent message (the app passes none).
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
