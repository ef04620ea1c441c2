/*
 * Collects a title, a message and up to two buttons, then builds and shows a platform AlertDialog
 * in a single call to show.
 */
package app.popup;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class AlertDialogBuilder {
    public String title, message, positiveText, negativeText;
    public DialogInterface.OnClickListener positiveListener, negativeListener;
    public Context context;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialogBuilder setMessage(String msg) {
        message = msg;
        return this;
    }

    public AlertDialogBuilder setNegativeButton(String negativeText,
                                                DialogInterface.OnClickListener listener) {
        this.negativeText = negativeText;
        this.negativeListener = listener;
        return this;
    }

    public AlertDialogBuilder setPositiveButton(String positiveText,
                                                DialogInterface.OnClickListener listener) {
        this.positiveText = positiveText;
        this.positiveListener = listener;
        return this;
    }

    public AlertDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Only buttons whose text was set are added, so a null text omits that button even if a
     * listener was given. The title and message are passed as they are.
     */
    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);

        if (positiveText != null)
            builder.setPositiveButton(positiveText, positiveListener);
        if (negativeText != null)
            builder.setNegativeButton(negativeText, negativeListener);
        builder.show();
    }
}
