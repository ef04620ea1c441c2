/*
 * Puts a drawable resource on one side of a TextView at an explicit size in dp. Each setter
 * replaces all four compound drawables, so only the chosen side ends up set, and resource id 0
 * clears all four.
 */
package app.util2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class TextDrawableUtils {

    public static void setLeftDrawable(TextView textView, int id, float width, float height) {
        // Clearing removes the drawables on every side, not only the left.
        if (id == 0) {
            textView.setCompoundDrawables(null, null, null, null);
            return;
        }
        try {
            Context context = textView.getContext();
            Drawable drawable = ContextCompat.getDrawable(context, id);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set first;
            // dipToPxTyped converts the dp sizes by truncation.
            drawable.setBounds(0, 0, DensityUtil.dipToPxTyped(context, width), DensityUtil.dipToPxTyped(context, height));
            textView.setCompoundDrawables(drawable, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setRightDrawable(TextView textView, int id, float width, float height) {
        if (id == 0) {
            textView.setCompoundDrawables(null, null, null, null);
            return;
        }
        try {
            Context context = textView.getContext();
            Drawable drawable = ContextCompat.getDrawable(context, id);
            drawable.setBounds(0, 0, DensityUtil.dipToPxTyped(context, width), DensityUtil.dipToPxTyped(context, height));
            textView.setCompoundDrawables(null, null, drawable, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setDrawableRight(TextView textView, int id, float width, float height) {
        // Places the drawable on the right, exactly as setRightDrawable does.
        setRightDrawable(textView, id, width, height);
    }

    public static void setDrawable(TextView textView, int id, float width, float height) {
        // Also places the drawable on the right.
        setRightDrawable(textView, id, width, height);
    }

    public static void setTopDrawable(TextView textView, int id, float width, float height) {
        if (id == 0) {
            textView.setCompoundDrawables(null, null, null, null);
            return;
        }
        try {
            Context context = textView.getContext();
            Drawable drawable = ContextCompat.getDrawable(context, id);
            drawable.setBounds(0, 0, DensityUtil.dipToPxTyped(context, width), DensityUtil.dipToPxTyped(context, height));
            textView.setCompoundDrawables(null, drawable, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
