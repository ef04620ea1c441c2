// Stand-in for Umeng's Honor push channel registrar: no vendor push service runs here, so registering opens no channel.
package org.android.agoo.honor;

import android.content.Context;

public class HonorRegister {
    public static void register(Context context) {
    }
}
