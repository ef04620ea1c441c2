/*
 * Surface view that owns the hardware camera for the capture screen. surfaceCreated opens the
 * camera through CameraHolder, sets the display orientation, starts the preview and requests
 * autofocus; surfaceDestroyed unregisters this callback and releases the camera. Because of that
 * unregister, callers must use registerHolderCallback, directly or through resume, before the
 * surface comes back, or the camera will not reopen. resume also starts a ShakeDetector that
 * triggers autofocus on each shake, and pause stops it. The camera field is null when no camera is
 * open, and every method that uses it checks for that first.
 */
package com.gardevan.yyg.module.warehouse.camera;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.List;

import device.CameraHolder;
import device.FocusCallback;
import device.ShakeDetector;

/**
 * 相机Preview界面
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    public static String className = CameraPreview.class.getName();
    public Camera camera;
    public SurfaceHolder surfaceHolder;
    public ShakeDetector orientationSensor;
    public Context context;
    public FocusCallback focusListener;

    public CameraPreview(Context context) {
        super(context);
        initPreview(context);
    }


    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPreview(context);
    }


    public CameraPreview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPreview(context);
    }


    public final void initPreview(Context context) {
        this.context = context;
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
        // Keeps the screen on while the surface is shown; SURFACE_TYPE_PUSH_BUFFERS is the type
        // the old camera API needed before API 11 and is ignored on later versions.
        surfaceHolder.setKeepScreenOn(true);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        orientationSensor = ShakeDetector.getInstance(context.getApplicationContext());

    }

    public void resume() {
        registerHolderCallback();
        if (orientationSensor != null) {
            orientationSensor.start();
            // Each shake requests autofocus, which does nothing while no camera is open.
            orientationSensor.setListener(new ShakeDetector.OnShakeListener() {
                @Override
                public void onShake() {
                    triggerAutoFocus();
                }

            });
        }
    }

    public void pause() {
        if (orientationSensor != null) {
            orientationSensor.stop();
        }
    }

    public final void releaseCamera() {
        if (camera != null) {
            // The preview callback is cleared before stopPreview and release, so frames stop
            // arriving before the camera is released.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }


    public void registerHolderCallback() {
        if (surfaceHolder != null) {
            surfaceHolder.addCallback(this);
        }
    }


    public void startPreview() {
        if (camera != null) {
            camera.startPreview();
        }
    }


    public void triggerAutoFocus() {
        if (camera != null) {
            try {
                // Autofocus with no completion callback; any exception is swallowed, so a tap or a
                // shake cannot crash the screen.
                camera.autoFocus(null);
            } catch (Exception exception) {
            }
        }
    }


    public boolean toggleFlash() {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            List<String> flashModes = parameters.getSupportedFlashModes();
            // Missing torch support returns false, the same value as "off"; otherwise the mode
            // flips between off and torch and the new state is returned.
            if (flashModes == null || !flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                return false;
            }
            if (parameters.getFlashMode().equals(Camera.Parameters.FLASH_MODE_OFF)) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(parameters);
                return true;
            } else {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(parameters);
                return false;
            }

        }
        return false;
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        camera = CameraHolder.openCamera();
        if (camera != null) {
            try {
                camera.setPreviewDisplay(holder);
                // Portrait rotates the preview display by 90 degrees; any other orientation leaves
                // it unrotated.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    camera.setDisplayOrientation(90);
                } else {
                    camera.setDisplayOrientation(0);
                }
                camera.startPreview();
                triggerAutoFocus();
            } catch (Exception e) {

                // The retry also sets the picture rotation and applies the parameters. If it fails
                // too, the camera is released and the field is set to null.
                try {
                    Camera.Parameters parameters = camera.getParameters();
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        camera.setDisplayOrientation(90);
                        parameters.setRotation(90);
                    } else {
                        camera.setDisplayOrientation(0);
                        parameters.setRotation(0);
                    }
                    camera.setParameters(parameters);
                    camera.startPreview();
                    triggerAutoFocus();
                } catch (Exception ex) {
                    e.printStackTrace();
                    camera.release();
                    camera = null;
                }
            }
        }
    }


    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
    }


    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // With the callback removed, the next surface will not reopen the camera until
        // registerHolderCallback runs again.
        holder.removeCallback(this);
        releaseCamera();
    }

}
