/*
 * Reports whether the app may post notifications, picking a check by SDK level. On Android O and
 * later it reaches the notification service through reflection and asks about this package and
 * uid. Below O it reads the OP_POST_NOTIFICATION code from AppOpsManager and checks it with
 * checkOpNoThrow. When reflection fails, the newer path answers enabled and the older one answers
 * disabled.
 */
package app.util2;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import androidx.annotation.RequiresApi;

public class NotificationUtils {
    
    /**
     * 检查通知权限是否开启
     */
    public static boolean isNotificationEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return isNotificationEnabledV26(context);
        } else {
            return isNotificationEnabledCompat(context);
        }
    }
    
    /**
     * Android 8.0+ 检查通知权限
     */
    public static boolean isNotificationEnabledV26(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        
        try {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // getService is not public, so it is found with getDeclaredMethod and made accessible
            // before being invoked.
            java.lang.reflect.Method getService = manager.getClass().getDeclaredMethod("getService");
            getService.setAccessible(true);
            Object service = getService.invoke(manager);
            
            java.lang.reflect.Method areNotificationsEnabledForPackage = service.getClass().getDeclaredMethod(
                    "areNotificationsEnabledForPackage", String.class, Integer.TYPE);
            areNotificationsEnabledForPackage.setAccessible(true);
            
            // The package name and uid are this app's own, and the boxed Boolean result is
            // unboxed.
            return (boolean) areNotificationsEnabledForPackage.invoke(service, pkg, uid);
        } catch (Exception e) {
            // Any reflection or invocation failure is treated as notifications enabled.
            return true;
        }
    }
    
    /**
     * Android 4.4-7.1 检查通知权限
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static boolean isNotificationEnabledCompat(Context context) {
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        Class appOpsClass;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            java.lang.reflect.Method checkOpNoThrowMethod = appOpsClass.getMethod(
                    "checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
            // OP_POST_NOTIFICATION is a static field, so the object passed to get on the next line
            // is ignored.
            java.lang.reflect.Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

            int value = (int) opPostNotificationValue.get(Integer.class);
            
            // Only MODE_ALLOWED counts as enabled, and every other mode returns false.
            return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
