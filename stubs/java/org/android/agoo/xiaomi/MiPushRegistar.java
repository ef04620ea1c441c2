// Stand-in for Umeng's Xiaomi push channel registrar: no vendor push service runs here, so registering opens no channel.
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {
    public static void register(Context context, String appId, String appKey, boolean isIntl) {
    }
}
