/*
 * Shows toasts through the application context. One plain Toast is kept and reused, its text and
 * duration updated on each call; a second shared Toast serves custom-layout messages at both the
 * top and the centre, with a newly inflated view each time.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.gardevan.yyg.app.MyApp;
import com.hz.purchase.R;

import app.framework.core.ui.toast.ToastUtils2;

public class ToastHelper {
    public static Toast toast;
    public static Toast toptoast;

    /**
     * Only builds or updates the toast; the caller must call show, as showShort does.
     */
    public static Toast showToast(CharSequence msg, int duration) {
        if (toast == null) {
            toast = Toast.makeText(MyApp.getInstance(), msg, duration);

        } else {
            toast.setText(msg);
            toast.setDuration(duration);
        }
        return toast;
    }

    public static void showShortMessage(CharSequence msg) {
        ToastUtils2.showText(msg);
    }

    public static void show(Context context, CharSequence msg) {
        ToastUtils2.show(context, msg);
    }

    public static void showShort(CharSequence msg) {
        showToast(msg, Toast.LENGTH_SHORT).show();
    }

    public static Toast showCustomTopToast(String msg) {
        if (toptoast == null) {
            toptoast = new Toast(MyApp.getInstance());
        }
        View view = LayoutInflater.from(MyApp.getInstance()).inflate(R.layout.layout_toast, null);
        TextView tv = view.findViewById(R.id.toast_custom_tv);
        // A null or empty message shows empty text.
        tv.setText(TextUtils.isEmpty(msg) ? "" : msg);
        toptoast.setView(view);
        // The top and centre methods share one instance, so each must set its own gravity.
        toptoast.setGravity(Gravity.TOP, 0, 0);
        toptoast.setDuration(Toast.LENGTH_LONG);
        toptoast.show();
        return toptoast;
    }

    public static Toast showCustomCenterToast(String msg) {
        if (toptoast == null) {
            toptoast = new Toast(MyApp.getInstance());
        }
        View view = LayoutInflater.from(MyApp.getInstance()).inflate(R.layout.layout_toast, null);
        TextView tv = view.findViewById(R.id.toast_custom_tv);
        tv.setText(TextUtils.isEmpty(msg) ? "" : msg);
        toptoast.setView(view);
        // Duration is not set here, so this toast keeps the duration it last had: long after a top
        // toast, otherwise the Toast default.
        toptoast.setGravity(Gravity.CENTER, 0, 0);
        toptoast.show();
        return toptoast;
    }
}
