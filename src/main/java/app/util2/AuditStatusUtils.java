/*
 * Holds the two permissions the app asks for, shows a fixed "feature not open" toast, and tests
 * whether an audit status string is one of three deny states.
 */
package app.util2;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.widget.Toast;

/**
 * 审核状态工具类
 */
public class AuditStatusUtils {
    
    /**
     * 所需权限列表
     */
    public static String[] REQUIRED_PERMISSIONS = {
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * The same fixed message is shown whatever featureName and displayText hold, since neither
     * parameter is read.
     */
    public static void showUnavailableToast(Activity activity, String featureName, String displayText) {
        Toast.makeText(activity, "该功能未开放，请联系客服", Toast.LENGTH_SHORT).show();
    }
    
    public static void initialize(Application application) {
    }
    
    /**
     * 检查审核状态是否为异常状态
     * 异常状态包括：SUBMIT_DENY、APPROVE_DENY、INVALID
     */
    public static boolean isDenyStatus(String auditStatus) {
        // Each equals is called on the literal, so a null status returns false instead of
        // throwing.
        return "SUBMIT_DENY".equals(auditStatus) 
            || "APPROVE_DENY".equals(auditStatus)
            || "INVALID".equals(auditStatus);
    }
}
