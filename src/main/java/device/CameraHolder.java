/*
 * Keeps one shared Camera in a static field, which openCamera fills and getCamera reads, and
 * checks whether the device has flash hardware.
 */
package device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;

/**
 * 静态持有摄像头实例
 */
public class CameraHolder {
    public static Camera camera;

    public static Camera getCamera() {
        return camera;
    }

    /**
     * 是否配备闪光灯
     */
    public static boolean hasFlash(Context context) {
        return context.getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    public static Camera openCamera() {
        // Cleared first so a failed open leaves null rather than a camera opened earlier.
        camera = null;
        try {
            camera = Camera.open(); // 未能获得摄像头使用权时会抛出异常，此时返回null
        } catch (Exception e) {

        }
        return camera;
    }
}
