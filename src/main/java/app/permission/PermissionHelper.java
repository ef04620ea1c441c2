package app.permission;

import android.content.Context;

import com.github.dfqin.grantor.PermissionsUtil;

/**
 * Runtime permission requests through grantor: the callback hears which permissions were granted
 * or denied; with showTip a denial first offers the tip dialog that leads to the app's settings.
 */
public class PermissionHelper {

    public static void request(Context context, PermissionCallback callback, String[] permissions,
                               boolean showTip, PermissionDialogText tip) {
        PermissionsUtil.requestPermission(context, callback, permissions, showTip, tip);
    }

    public static void requestPermission(Context context, PermissionCallback callback, String[] permissions,
                                         boolean showTip, PermissionDialogText tip) {
        request(context, callback, permissions, showTip, tip);
    }

    public static void requestPermissions(Context context, PermissionCallback callback, String[] permissions,
                                          boolean showTip, PermissionDialogText tip) {
        request(context, callback, permissions, showTip, tip);
    }

    /** Title, text and the two buttons of the tip dialog. */
    public static class PermissionDialogText extends PermissionsUtil.TipInfo {
        public PermissionDialogText(String title, String content, String cancel, String ensure) {
            super(title, content, cancel, ensure);
        }
    }
}
