package app.common;

import android.app.Activity;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

/**
 * Status bar colours, and the grey mode of the mourning-day switch: setAlpha(view, 0) draws the
 * view and its children without colour, setAlpha(view, 1) in full colour again.
 */
public class StatusBarHelper {
    private static final StatusBarHelper INSTANCE = new StatusBarHelper();

    public static StatusBarHelper getInstance() {
        return INSTANCE;
    }

    /** saturation 0 is grey, 1 full colour. */
    public void setAlpha(View view, float saturation) {
        if (saturation >= 1F) {
            view.setLayerType(View.LAYER_TYPE_NONE, null);
            return;
        }
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    public void applyAlpha(View view, float saturation) {
        setAlpha(view, saturation);
    }

    public void setStatusBarAlpha(View view, float saturation) {
        setAlpha(view, saturation);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /** The title bar of these screens is drawn under the status bar, so it takes the bar's colour. */
    public static void setTitleBarColor(Activity activity, int color) {
        setStatusBarColor(activity, color);
    }

    /** light: dark icons on a light bar. */
    public static void setLightStatusBar(Activity activity, boolean light) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
