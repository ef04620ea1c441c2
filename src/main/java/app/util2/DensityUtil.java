/*
 * Converts between dp, sp and pixels using the context's display metrics, and reads the screen
 * height in pixels.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class DensityUtil {
    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest: 10dp at density 2.75 is 27.5 and gives 28.
        return (int) (dp * scale + 0.5F);
    }

    public static int dipToPixels(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dipToPxTyped(Context context, float dp) {
        // Casts without rounding, so the same 10dp at density 2.75 gives 27, one pixel less than
        // dpToPx.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static final int getScreenHeight(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        return height;
    }

    public static int spToPx(Context context, float dp) {
        // scaledDensity also carries the user's font-size setting, so results change with it.
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (dp * scale + 0.5F);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static float dp2pxF(Context context, float dp) {
        // Returns the exact unrounded value.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int px2sp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().scaledDensity + 0.5F);
    }
}
