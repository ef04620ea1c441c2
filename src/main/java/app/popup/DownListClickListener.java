/*
 * Routes a down-list dialog's three events to a DownListCallback: dismissal, the cancel button
 * click and a list item click. When no callback is set, each event simply dismisses the dialog, so
 * the dialog still closes without one.
 */
package app.popup;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public class DownListClickListener implements AdapterView.OnItemClickListener, DialogInterface.OnDismissListener, View.OnClickListener {
    private DownListCallback listener;
    private Dialog dialog;

    /**
     * This dialog is the one handed to the callback on cancel and on item selection.
     */
    public DownListClickListener(Dialog dialog, DownListCallback listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (listener != null) {
            listener.onDismiss();
        } else {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onCancel(dialog);
        } else {
            dialog.dismiss();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listener != null) {
            listener.onItemSelected(dialog,  position);
        } else {
            dialog.dismiss();
        }
    }
}
