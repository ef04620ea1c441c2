/*
 * Hides or shows the soft keyboard for a context. The two hide methods behave the same way, doing
 * nothing unless the context is an Activity whose keyboard KeyboardUtils reports as visible.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;

public class InputMethodUtils {
    public static void hideSoftInput(Context context) {
        if (context == null) return;

        // Non-Activity contexts are skipped because the KeyboardUtils calls used here take an
        // Activity.
        if (context instanceof Activity) {
            if (KeyboardUtils.isSoftInputVisible((Activity) context)) {
                KeyboardUtils.hideSoftInput((Activity) context);
            }
        }
    }


    public static void hideSoftInputIfActivity(Context context) {
        if (context == null) return;

        if (context instanceof Activity) {
            if (KeyboardUtils.isSoftInputVisible((Activity) context)) {
                KeyboardUtils.hideSoftInput((Activity) context);
            }
        }
    }

    /**
     * Any exception is printed and not rethrown.
     */
    public static void showSoftInput2(Context context, EditText edit) {
        if (context == null) return;
        // The system InputMethodManager is asked to show the keyboard for edit with SHOW_IMPLICIT,
        // which marks the request as not explicitly made by the user.
        try {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
