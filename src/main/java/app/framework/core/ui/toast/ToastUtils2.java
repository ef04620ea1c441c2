package app.framework.core.ui.toast;

import android.content.Context;
import android.widget.Toast;

import com.gardevan.yyg.app.MyApp;

/**
 * The app's short toast. Callers use it under several names (show, showToast, showMessage, ...);
 * all of them show the message the same way, and one Toast is reused so that rapid calls replace
 * its text instead of queuing new toasts.
 */
public class ToastUtils2 {
    private static Toast toast;

    public static void show(Context context, CharSequence msg) {
        Context app = context != null ? context.getApplicationContext() : MyApp.getInstance();
        if (toast == null) {
            toast = Toast.makeText(app, msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }

    public static void show(CharSequence msg) {
        show(MyApp.getInstance(), msg);
    }

    public static void showToast(Context context, CharSequence msg) {
        show(context, msg);
    }

    public static void showToast(CharSequence msg) {
        show(msg);
    }

    public static void showMessage(Context context, CharSequence msg) {
        show(context, msg);
    }

    public static void showMessage(CharSequence msg) {
        show(msg);
    }

    public static void showText(Context context, CharSequence msg) {
        show(context, msg);
    }

    public static void showText(CharSequence msg) {
        show(msg);
    }

    public static void showShort(CharSequence msg) {
        show(msg);
    }

    public static void showTip(Context context, CharSequence msg) {
        show(context, msg);
    }

    public static void showHint(Context context, CharSequence msg) {
        show(context, msg);
    }

    public static void showInfo(Context context, CharSequence msg) {
        show(context, msg);
    }

    public static void showWarning(Context context, CharSequence msg) {
        show(context, msg);
    }

    public static void showError(Context context, CharSequence msg) {
        show(context, msg);
    }
}
