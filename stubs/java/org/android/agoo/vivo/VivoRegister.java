// Stand-in for Umeng's vivo push channel registrar: no vendor push service runs here, so registering opens no channel.
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {
    public static void register(Context context) {
    }
}
