package com.gardevan.yyg;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.TextureView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.GraphicsShadowPicker;
import org.robolectric.shadows.ShadowNativeSurface;
import org.robolectric.shadows.ShadowPausedSystemClock;
import org.robolectric.shadows.ShadowSurface;
import org.robolectric.shadows.ShadowTextureView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A device's Surface made from a TextureView's SurfaceTexture, under native graphics (the start
 * command): a canvas on a buffer of the view's size, whose posted picture the view then shows (a
 * render thread's red packets). Robolectric's native Surface has none for a SurfaceTexture; its
 * legacy one (the tests) hands a canvas that draws nothing, and stays. Registered in
 * robolectric.properties, with the TextureView that shows the picture and the clock of a render
 * thread's sleep; Host hands the SurfaceTexture and its picture.
 */
@Implements(value = Surface.class, shadowPicker = ShadowTextureSurface.Picker.class, isInAndroidSdk = false,
        callNativeMethodsByDefault = true)
public class ShadowTextureSurface extends ShadowNativeSurface {
    /** The picture each SurfaceTexture, and the TextureView it is handed to, shows: the last frame posted to it. */
    static final Map<Object, Bitmap> shown = new ConcurrentHashMap<>();

    /** Hands the view's SurfaceTexture an empty picture of the view's size; with null, takes it away. */
    static void show(TextureView view, SurfaceTexture texture, boolean on) {
        if (on) {
            Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            shown.put(texture, picture);
            shown.put(view, picture);
        } else {
            shown.remove(texture);
            shown.remove(view);
        }
    }

    @RealObject
    Surface surface;
    SurfaceTexture texture;
    Bitmap buffer;

    @Implementation
    protected void __constructor__(SurfaceTexture texture) {
        this.texture = texture;
    }

    @Implementation
    protected boolean isValid() {
        return texture != null ? shown.containsKey(texture) : reflector(SurfaceReflector.class, surface).isValid();
    }

    @Implementation
    protected Canvas lockCanvas(Rect dirty) {
        if (texture == null) {
            return reflector(SurfaceReflector.class, surface).lockCanvas(dirty);
        }
        Bitmap picture = shown.get(texture);
        if (picture == null) { // its SurfaceTexture is gone: the native lock fails, as on a device
            throw new IllegalArgumentException();
        }
        if (buffer == null) {
            buffer = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        }
        return new Canvas(buffer);
    }

    @Implementation
    @Override
    protected void unlockCanvasAndPost(Canvas canvas) {
        if (texture == null) {
            super.unlockCanvasAndPost(canvas);
            return;
        }
        Bitmap picture = shown.get(texture);
        if (picture == null) {
            throw new IllegalArgumentException("the SurfaceTexture is gone");
        }
        synchronized (picture) {
            picture.eraseColor(Color.TRANSPARENT);
            new Canvas(picture).drawBitmap(buffer, 0, 0, null);
        }
    }

    @Implementation
    @Override
    protected void release() {
        if (texture == null) {
            super.release();
        }
    }

    @ForType(Surface.class)
    interface SurfaceReflector {
        @Direct
        boolean isValid();

        @Direct
        Canvas lockCanvas(Rect dirty);
    }

    /** A TextureView drawn by the host (the screenshot) shows the picture posted to its SurfaceTexture, as a device composes its layer there. */
    @Implements(value = TextureView.class, isInAndroidSdk = false)
    public static class ShadowShownTextureView extends ShadowTextureView {
        @RealObject
        TextureView view;

        @Implementation
        protected void draw(Canvas canvas) {
            reflector(TextureViewReflector.class, view).draw(canvas);
            Bitmap picture = shown.get(view);
            if (picture != null) {
                synchronized (picture) {
                    canvas.drawBitmap(picture, 0, 0, null);
                }
            }
        }
    }

    @ForType(TextureView.class)
    interface TextureViewReflector {
        @Direct
        void draw(Canvas canvas);
    }

    /** Robolectric's legacy Surface under legacy graphics, this one under native graphics. */
    public static final class Picker extends GraphicsShadowPicker<Object> {
        public Picker() {
            super(ShadowSurface.class, ShadowTextureSurface.class);
        }
    }

    /**
     * SystemClock.sleep as a device does it: a thread of its own (a render thread pacing its
     * frames) waits that long in real time, while the host's clock follows real time; the main
     * thread's sleep moves the clock on, as Robolectric has it.
     */
    @Implements(value = SystemClock.class, isInAndroidSdk = false)
    public static class ShadowThreadSleep extends ShadowPausedSystemClock {
        @Implementation
        protected static void sleep(long ms) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ShadowPausedSystemClock.sleep(ms);
                return;
            }
            try {
                Thread.sleep(ms);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
