// Stand-in for Umeng's Huawei push channel registrar: no vendor push service runs here, so registering opens no channel.
package org.android.agoo.huawei;

import android.app.Application;

public class HuaWeiRegister {
    public static void register(Application application) {
    }
}
