package app.main.core.module.floatvideo;

import android.content.Context;
import android.view.WindowManager;

import app.util2.DensityUtil;
import kit.util.StatusBarUtils;

/**
 * The sizes the floating video window is placed by: dp in pixels, the status bar's height and the
 * window manager that holds the window.
 */
public class DisplayUtils {

    public static int dpToPx(Context context, float dp) {
        return DensityUtil.dpToPx(context, dp);
    }

    public static int getStatusBarHeight(Context context) {
        return StatusBarUtils.getStatusBarHeight(context);
    }

    public static WindowManager getWindowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }
}
