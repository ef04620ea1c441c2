/*
 * Events a down-list dialog forwards: dismissal, item selection by position, and cancel.
 */
package app.popup;

import android.app.Dialog;

public interface DownListCallback {
    void onDismiss();
    void onItemSelected(Dialog dialog, int position);
    void onCancel(Dialog dialog);
}
