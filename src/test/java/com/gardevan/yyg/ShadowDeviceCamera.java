package com.gardevan.yyg;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The device's back camera (Camera1) under Robolectric, registered in robolectric.properties:
 * Robolectric's camera hands the app no frames and empty pictures; this one sees the picture of
 * the start command's photo step (a blank grey scene without one), so a preview callback gets an
 * NV21 frame of it, as the sensor gives it (turned a quarter left while the phone is held upright),
 * and takePicture a JPEG of it.
 */
@Implements(Camera.class)
public class ShadowDeviceCamera extends ShadowCamera {
    static final List<ShadowDeviceCamera> cameras = new ArrayList<>();
    /** What the camera is pointed at: the photo step's picture, or null. */
    static File photo;
    static long nextFrame;

    @RealObject Camera camera;
    Camera.PreviewCallback callback;
    boolean oneShot;

    /** A device with one back camera, its sensor turned as phones have it. */
    static void install() {
        cameras.clear();
        photo = null;
        nextFrame = 0; // each test's clock starts again
        ShadowCamera.clearCameraInfo();
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        ShadowCamera.addCameraInfo(0, info);
    }

    @Implementation
    protected void setPreviewCallback(Camera.PreviewCallback cb) {
        watch(cb, false);
    }

    @Implementation
    protected void setOneShotPreviewCallback(Camera.PreviewCallback cb) {
        watch(cb, true);
    }

    @Implementation
    protected void setPreviewCallbackWithBuffer(Camera.PreviewCallback cb) {
        watch(cb, false);
    }

    void watch(Camera.PreviewCallback cb, boolean once) {
        super.setPreviewCallback(cb);
        callback = cb;
        oneShot = once;
        if (!cameras.contains(this)) {
            cameras.add(this);
        }
    }

    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (shutter != null) {
                shutter.onShutter();
            }
            if (raw != null) {
                raw.onPictureTaken(null, camera);
            }
            if (jpeg != null) {
                try {
                    jpeg.onPictureTaken(jpeg(photo), camera);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }

    /** Hands each previewing camera's waiting callback a frame, five a second. */
    static void showFrames() throws IOException {
        if (SystemClock.uptimeMillis() < nextFrame) {
            return;
        }
        nextFrame = SystemClock.uptimeMillis() + 200;
        for (ShadowDeviceCamera c : new ArrayList<>(cameras)) {
            if (c.callback != null && c.isPreviewing() && !c.isReleased()) {
                Camera.Size size = c.camera.getParameters().getPreviewSize();
                Camera.PreviewCallback cb = c.callback;
                if (c.oneShot) {
                    c.callback = null;
                    c.oneShot = false;
                }
                cb.onPreviewFrame(frame(photo, size.width, size.height), c.camera);
            }
        }
    }

    /** The scene as the sensor sees it, width x height, in NV21 (grey values, neutral colour). */
    static byte[] frame(File photo, int width, int height) throws IOException {
        boolean upright = RuntimeEnvironment.getApplication().getResources().getConfiguration().orientation
                != Configuration.ORIENTATION_LANDSCAPE;
        BufferedImage scene = scene(photo, upright ? height : width, upright ? width : height);
        byte[] nv21 = new byte[width * height * 3 / 2];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // upright: the frame's (x, y) shows the scene's (height - 1 - y, x) once turned back
                int rgb = upright ? scene.getRGB(height - 1 - y, x) : scene.getRGB(x, y);
                int grey = (((rgb >> 16) & 0xff) * 299 + ((rgb >> 8) & 0xff) * 587 + (rgb & 0xff) * 114) / 1000;
                nv21[y * width + x] = (byte) grey;
            }
        }
        java.util.Arrays.fill(nv21, width * height, nv21.length, (byte) 128);
        return nv21;
    }

    /** A JPEG of the picture, or of a grey scene without one. */
    static byte[] jpeg(File photo) throws IOException {
        BufferedImage image = photo == null ? scene(null, 640, 480) : ImageIO.read(photo);
        BufferedImage rgb = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        rgb.createGraphics().drawImage(image, 0, 0, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(rgb, "jpg", out);
        return out.toByteArray();
    }

    /** The picture fitted into width x height on white, or a grey scene without one. */
    static BufferedImage scene(File photo, int width, int height) throws IOException {
        BufferedImage scene = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = scene.createGraphics();
        g.setColor(photo == null ? Color.GRAY : Color.WHITE);
        g.fillRect(0, 0, width, height);
        if (photo != null) {
            BufferedImage image = ImageIO.read(photo);
            double scale = Math.min((double) width / image.getWidth(), (double) height / image.getHeight());
            int w = (int) (image.getWidth() * scale), h = (int) (image.getHeight() * scale);
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            g.drawImage(image, (width - w) / 2, (height - h) / 2, w, h, null);
        }
        g.dispose();
        return scene;
    }

    /**
     * The device's JPEG encoder for camera frames (YuvImage.compressToJpeg, native code that
     * Robolectric doesn't have): NV21 to a JPEG of the rectangle.
     */
    @Implements(YuvImage.class)
    public static class ShadowYuvImage {
        @RealObject YuvImage image;

        @Implementation
        protected boolean compressToJpeg(Rect rect, int quality, OutputStream stream) throws IOException {
            byte[] yuv = image.getYuvData();
            int width = image.getWidth(), height = image.getHeight();
            BufferedImage out = new BufferedImage(rect.width(), rect.height(), BufferedImage.TYPE_INT_RGB);
            for (int y = rect.top; y < rect.bottom; y++) {
                for (int x = rect.left; x < rect.right; x++) {
                    int uv = width * height + (y / 2) * width + (x / 2) * 2;
                    int l = yuv[y * width + x] & 0xff, v = (yuv[uv] & 0xff) - 128, u = (yuv[uv + 1] & 0xff) - 128;
                    int r = clamp(l + 1.402 * v), g = clamp(l - 0.344 * u - 0.714 * v), b = clamp(l + 1.772 * u);
                    out.setRGB(x - rect.left, y - rect.top, (r << 16) | (g << 8) | b);
                }
            }
            return ImageIO.write(out, "jpg", stream);
        }

        static int clamp(double c) {
            return (int) Math.max(0, Math.min(255, c));
        }
    }
}
