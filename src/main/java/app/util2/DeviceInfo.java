/*
 * Reports the app version and device identity; the version methods return fixed values and ignore
 * their Context, while brand and model come from android.os.Build.
 */
package app.util2;

import android.content.Context;
import android.os.Build;

public class DeviceInfo {

    public static int getVersionCode(Context ctx) {
        return 20260512;
    }

    public static String getVersionName(Context ctx) {
        return "5.5.6";
    }

    public static String getBrand(){
        return Build.BRAND;
    }

    public static String getModel(){
        return Build.MODEL;
    }

}
