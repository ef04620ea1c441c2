/*
 * Owns one Camera instance for the scan screen: openDriver opens and configures it once and binds
 * the surface, startPreview and stopPreview switch the preview, and close stops and releases it.
 * Frames are handed out one at a time through a one-shot callback, and only while the preview
 * runs. The torch state is kept in torchOn and shown as the selected state of the view given to
 * setSpanView. Camera access is synchronized on this manager.
 */
package app.main.core.module.scan.camera;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.View;

import java.io.IOException;
import java.util.List;

import app.main.core.module.scan.config.ZxingConfig;

/**
 * 相机管理: opens the back camera (android.hardware.Camera), shows its preview on the scan screen's
 * surface, hands single preview frames to the decoder and switches the torch.
 */
public final class CameraManager {

    private final Context context;
    private final ZxingConfig config;
    private Camera camera;
    private boolean previewing;
    private boolean torchOn;
    private View torchView;
    private Rect framingRect;

    public CameraManager(Context context, ZxingConfig config) {
        this.context = context;
        this.config = config;
    }

    /** The view that switches the torch on and off; it shows the torch state as selected. */
    public void setSpanView(View view) {
        torchView = view;
        if (view != null) {
            view.setOnClickListener(v -> switchTorch());
        }
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        // A camera that is already open is kept; every call still binds the given surface below.
        if (camera == null) {
            try {
                camera = Camera.open();
            } catch (RuntimeException e) {
                throw new IOException(e);
            }
            // Camera.open returns null when the device has no back-facing camera, so null is
            // treated as an error too.
            if (camera == null) {
                throw new IOException("no camera");
            }
            // Anything that is not landscape counts as portrait; the 90 degree turn shows the
            // landscape sensor upright, matching the frame rotation done before decoding.
            if (isPortrait()) {
                camera.setDisplayOrientation(90);
            }
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
        }
        camera.setPreviewDisplay(holder);
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            // Clearing the one-shot callback first keeps a pending frame request from firing after
            // the stop.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    public synchronized void close() {
        if (camera != null) {
            stopPreview();
            camera.release();
            camera = null;
            // This runs after camera is null, so setTorchState skips the parameters and only
            // resets torchOn and deselects the torch view.
            setTorchState(false);
        }
    }

    public boolean isPreviewing() {
        return previewing;
    }

    /** Asks for the next preview frame; the callback gets it once. */
    public synchronized void requestPreviewFrame(Camera.PreviewCallback callback) {
        if (camera != null && previewing) {
            // Without a running preview the request is dropped and the callback never runs.
            camera.setOneShotPreviewCallback(callback);
        }
    }

    public boolean isPortrait() {
        return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    /** The square in the middle of the screen that the viewfinder frames (5/8 of the short side). */
    public synchronized Rect getFramingRect() {
        if (framingRect == null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Example on a 1080x1920 screen: side 675, left 202, top 415; dividing the spare
            // height by 3 places the square above centre. The result is computed once and cached.
            int side = Math.min(metrics.widthPixels, metrics.heightPixels) * 5 / 8;
            int left = (metrics.widthPixels - side) / 2;
            int top = (metrics.heightPixels - side) / 3;
            framingRect = new Rect(left, top, left + side, top + side);
        }
        return framingRect;
    }

    public synchronized void switchTorch() {
        if (camera == null) {
            return;
        }
        setTorchState(!torchOn);
    }

    private void setTorchState(boolean on) {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            String flashMode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
            List<String> flashModes = parameters.getSupportedFlashModes();
            // An unsupported mode leaves torchOn and the view unchanged.
            if (flashModes == null || !flashModes.contains(flashMode)) {
                return;
            }
            parameters.setFlashMode(flashMode);
            camera.setParameters(parameters);
        }
        torchOn = on;
        if (torchView != null) {
            torchView.setSelected(on);
        }
    }
}
