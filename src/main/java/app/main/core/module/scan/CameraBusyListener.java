package app.main.core.module.scan;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Closes the scan screen when the "camera busy" dialog is confirmed or cancelled.
 */
public final class CameraBusyListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {

    private final Activity activity;

    public CameraBusyListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
