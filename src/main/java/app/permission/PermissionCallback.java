package app.permission;

import androidx.annotation.NonNull;

import com.github.dfqin.grantor.PermissionListener;

/** The answer to a permission request (grantor's PermissionListener), under the names the screens override. */
public abstract class PermissionCallback implements PermissionListener {

    public abstract void onGranted(@NonNull String[] permissions);

    public abstract void onDenied(@NonNull String[] permissions);

    @Override
    public void permissionGranted(@NonNull String[] permissions) {
        onGranted(permissions);
    }

    @Override
    public void permissionDenied(@NonNull String[] permissions) {
        onDenied(permissions);
    }
}
