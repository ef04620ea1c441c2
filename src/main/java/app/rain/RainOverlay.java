/*
 * Puts a full-screen translucent TextureView window above an activity and runs a RainThread that
 * draws falling packets into it. start refuses to run twice, notifies the RainListener and calls
 * showOverlay, which adds the window, installs the renderer as the surface listener and starts the
 * renderer's thread. Touch-downs are hit-tested by the renderer and reported as picked ids, and
 * markPicked forwards the caller's confirmation. When the renderer ends, hide runs on the UI
 * thread; it removes the window and clears rootView, renderer and started so that a later start
 * can succeed.
 */
package app.rain;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.gardevan.yyg.main.MainActivity;
import com.hz.purchase.R;

import app.common.StatusBarHelper;

import redpacket.model.RainParams;

import java.util.List;

public class RainOverlay {

    public interface RainListener {
        void onItemPicked(int id);
        void onRainPrepare();
        void onRainShow();
        void onRainFinish();
    }

    public Activity activity;

    public View rootView;
    public TextureView textureView;
    public RainThread renderer;
    public boolean started;
    public RainListener listener;
    public int rainId;

    public RainOverlay(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only ACTION_DOWN is hit-tested. Its raw screen coordinates match item positions only while
     * the texture view sits at the screen origin. A miss returns false, and every other action
     * returns true.
     */
    private boolean onTouch(View o, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getRawX();
            float y = event.getRawY();

            int itemId = renderer.hitItem((int)x, (int)y);
            if(itemId >= 0) {
                listener.onItemPicked(itemId);
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * shutdown stops the render loop and fires onRainEnd, which tears the overlay down through
     * hide.
     */
    public void stop() {
        if(renderer != null) {
            renderer.shutdown();
        }
    }

    public final void showOverlay(@NonNull List<RainParams> rainList) {
        rootView = LayoutInflater.from(activity).inflate(R.layout.layout_rain_main, null, false);

        // The status bar strip is transparent over the home tab and opaque on other tabs; any
        // other activity leaves the strip as inflated.
        if (activity instanceof MainActivity) {
            if (((MainActivity) activity).isHomeTabSelected()) {
                StatusBarHelper.getInstance().setStatusBarAlpha(rootView, 0f);
            } else {
                StatusBarHelper.getInstance().setStatusBarAlpha(rootView, 1f);
            }
        }

        textureView = (TextureView) rootView.findViewById(R.id.textureView);
        textureView.setOnTouchListener((v, event) -> onTouch(v, event));

        // A non-opaque texture lets the cleared areas of each frame show the activity beneath.
        textureView.setOpaque(false);

        // The window is an application window that matches the parent, with a translucent pixel
        // format; the layout-in-screen and translucent bar flags let it extend under the status
        // and navigation bars.
        final WindowManager.LayoutParams targetWindowLayoutParams =
                new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.LAST_APPLICATION_WINDOW,
                        WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                        PixelFormat.TRANSLUCENT);
        targetWindowLayoutParams.gravity = Gravity.CENTER;

        rootView.setLayoutParams(targetWindowLayoutParams);
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(rootView, targetWindowLayoutParams);

        int visibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        rootView.setSystemUiVisibility(visibility);

        // The light status bar flag, which gives dark icons, exists only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rootView.setSystemUiVisibility(rootView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (rootView != null) {
            rootView.setFitsSystemWindows(false);
        }
        // The renderer creates one tappable packet per rain entry, so only the list's size is used
        // here, not its contents.
        renderer = new RainThread(activity.getResources(), rainList.size());
        // Both callbacks arrive on the render thread, so they post to the UI thread before
        // touching views, and they do nothing once the activity is finishing.
        renderer.setCallback(new RainThread.RainCallback() {
            @Override
            public void onRainStart() {
                if (rootView != null && activity != null && !activity.isFinishing()) {
                    activity.runOnUiThread(() -> {
                        reveal();
                    });
                }
            }

            @Override
            public void onRainEnd() {
                if (activity != null && !activity.isFinishing()) {
                    activity.runOnUiThread(() -> {
                        hide();
                    });
                }
            }

            private void reveal() {
                rootView.setVisibility(View.VISIBLE);
                listener.onRainShow();
            }

            // The listener hears onRainFinish before teardown. Dropping the surface listener keeps
            // later surface events away from the finished renderer. Nulling renderer turns
            // markPicked into a no-op, and resetting started lets start run again.
            private void hide() {
                listener.onRainFinish();
                if (rootView != null) {

                    rootView.setVisibility(View.GONE);
                    textureView.setSurfaceTextureListener(null);
                    if (rootView.getParent() != null) {
                        ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).removeView(rootView);
                    }
                    rootView = null;
                    renderer = null;
                    started = false;
                }
            }
        });
        textureView.setSurfaceTextureListener(renderer);
        renderer.start();
    }

    /**
     * Returns false without side effects while a rain is running or when the list is empty;
     * otherwise onRainPrepare runs synchronously before the overlay appears, and rainId is only
     * stored.
     */
    public boolean start(int rainId, List<RainParams> rainList, RainListener listener) {
        if(started || rainList.isEmpty()) {
            return false;
        }
        this.started = true;
        this.rainId = rainId;
        this.listener = listener;
        listener.onRainPrepare();
        showOverlay(rainList);
        return true;
    }

    public void markPicked(int rainId) {
        if(renderer == null) return;
        renderer.markPicked(rainId);
    }

}
