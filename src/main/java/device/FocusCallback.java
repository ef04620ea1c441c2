/*
 * Autofocus callback whose handler ignores both the focus result and the camera.
 */
package device;

import android.hardware.Camera;

public class FocusCallback implements Camera.AutoFocusCallback {

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
    }
}
