package app.util2;

import android.content.Context;
import android.provider.Settings;

public class DeviceUtils {

    /**
     * The device identifier sent with login, bind and third-party login: the system's ANDROID_ID.
     */
    public static String getDeviceId(Context ctx) {
        return Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
