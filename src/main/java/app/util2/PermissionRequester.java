package app.util2;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;

import app.popup.AlertDialogBuilder;
import f.l.b.a.a_2;
import f.l.b.a.b_2;

public class PermissionRequester {
    public Context context;
    public a_2 listener;
    public String[] permissions;
    public boolean showRationale;
    public b_2.a_2 rationaleCallback;

    public PermissionRequester(Context context) {
        this.context = context;
    }

    /**
     * Callback and permissions are stored first, because the dialog's confirm button reads them
     * later. If the check passes, the callback runs at once and no dialog is shown. Otherwise
     * nothing is requested until the user confirms.
     */
    public void requestPermissions(@NonNull a_2 callback, @NonNull String[] permissions, @NonNull String message) {
        this.listener = callback;
        this.permissions = permissions;
        if (this.listener == null) return;

        if (b_2.c(this.context, permissions)) {
            callback.b(permissions);
        } else {
            showRationaleDialog(message);
        }
    }

    public final void doRequest() {
        b_2.e(context, listener, permissions, showRationale, rationaleCallback);
    }

    /**
     * Call this before requestPermissions, since doRequest reads these fields. Returns this for
     * chaining.
     */
    public PermissionRequester setRationale(boolean showDialog, b_2.a_2 callback) {
        this.showRationale = showDialog;
        this.rationaleCallback = callback;
        return this;
    }

    /**
     * Cancel only closes the dialog; the listener gets no call.
     */
    public final void showRationaleDialog(String message) {
        new AlertDialogBuilder(context)
                .setTitle("温馨提示")
                .setMessage(message)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        doRequest();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                })
                .show();
    }
}
