package app.util2;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import f.c.a.a.h_2;

public class InputMethodUtils {
    /**
     * Does nothing for a null context or a non-Activity context. Behaves the same as
     * hideSoftInputIfActivity.
     */
    public static void hideSoftInput(Context context) {
        if (context == null) return;

        if (context instanceof Activity) {
            if (h_2.h((Activity) context)) {
                h_2.g((Activity) context);
            }
        }
    }


    public static void hideSoftInputIfActivity(Context context) {
        if (context == null) return;

        if (context instanceof Activity) {
            if (h_2.h((Activity) context)) {
                h_2.g((Activity) context);
            }
        }
    }

    /**
     * Flag 1 is InputMethodManager.SHOW_IMPLICIT. Any exception is printed and not rethrown.
     */
    public static void showSoftInput2(Context context, EditText edit) {
        if (context == null) return;
        try {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(edit, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
