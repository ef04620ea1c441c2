/*
 * Requests runtime permissions after a confirmation dialog. requestPermissions stores the listener
 * and permissions and reports a grant at once if PermissionsUtil says they are held. Otherwise it
 * shows a dialog whose confirm button calls doRequest, which hands the stored fields to
 * PermissionsUtil. Settings from setRationale apply only if set before the user confirms.
 */
package app.util2;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;

import app.popup.AlertDialogBuilder;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;

public class PermissionRequester {
    public Context context;
    public PermissionListener listener;
    public String[] permissions;
    public boolean showRationale;
    public PermissionsUtil.TipInfo rationaleCallback;

    public PermissionRequester(Context context) {
        this.context = context;
    }

    public void requestPermissions(@NonNull PermissionListener callback, @NonNull String[] permissions, @NonNull String message) {
        this.listener = callback;
        this.permissions = permissions;
        // The fields are assigned before this check, so a null callback still overwrites them but
        // triggers nothing else.
        if (this.listener == null) return;

        if (PermissionsUtil.hasPermission(this.context, permissions)) {
            callback.permissionGranted(permissions);
        } else {
            showRationaleDialog(message);
        }
    }

    /**
     * Relies on the listener and permissions stored by the latest requestPermissions call.
     */
    public final void doRequest() {
        PermissionsUtil.requestPermission(context, listener, permissions, showRationale, rationaleCallback);
    }

    /**
     * Returns this so the call can be chained before requestPermissions.
     */
    public PermissionRequester setRationale(boolean showDialog, PermissionsUtil.TipInfo callback) {
        this.showRationale = showDialog;
        this.rationaleCallback = callback;
        return this;
    }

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
