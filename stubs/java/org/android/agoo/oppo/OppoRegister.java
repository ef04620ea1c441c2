// Stand-in for Umeng's OPPO push channel registrar: no vendor push service runs here, so registering opens no channel.
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {
    public static void register(Context context, String appKey, String appSecret) {
    }
}
