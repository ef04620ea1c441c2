/*
 * Runs one rain session over the activity. startRain refuses a second session or an empty list,
 * then showOverlay inflates a layout, adds it as a full-screen translucent window and starts a
 * RainView thread that draws into its TextureView. The RainView begin callback posts revealOverlay
 * to the UI thread, which shows the window and reports onOverlayShown. Its finish callback posts
 * hideOverlay, which reports onRainFinished, removes the window and clears rainView and started so
 * a new session can begin. Taps are hit-tested by the RainView and reported through
 * onPacketCaught, and catchPacket and stopRain forward to that same RainView.
 */
package redpacket.rain;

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

import com.hz.purchase.R;

import app.request.params.ParamBuilder;

import java.util.List;

public class RainOverlay {

    /**
     * Root of the inflated layout; this is the view added to the WindowManager and later removed
     * from it.
     */
    public View overlayView;
    public Activity activity;
    /**
     * Stored by startRain; the number of packets drawn comes from the size of rainIds instead.
     */
    public int amount;
    /**
     * True from a successful startRain until hideOverlay runs; while it is set, startRain refuses.
     */
    public boolean started;
    public OverlayListener listener;
    public TextureView textureView;
    /**
     * Render thread of the current session; null before the first session and after hideOverlay.
     */
    public RainView rainView;

    public RainOverlay(Activity activity) {
        this.activity = activity;
    }

    public interface OverlayListener {
        void onPacketCaught(int index);
        void onOverlayShown();
        void onRainBegan();
        void onRainFinished();
    }

    /**
     * Returns false and changes nothing when a session is running or rainIds is empty. On success
     * the listener hears onRainBegan here, before any window exists; the RainView later fires its
     * own begin callback, which only reveals the window.
     */
    public boolean startRain(int amount, List<ParamBuilder> rainIds, OverlayListener listener) {
        if (started) {
            return false;
        }
        if (rainIds.isEmpty()) {
            return false;
        }
        // Set before anything else is built, so a startRain made from inside the onRainBegan
        // callback is refused.
        started = true;
        this.amount = amount;
        this.listener = listener;
        listener.onRainBegan();
        showOverlay(rainIds);
        return true;
    }

    public final void showOverlay(@NonNull List<ParamBuilder> rainIds) {
        overlayView = LayoutInflater.from(activity).inflate(R.layout.layout_live_red_rain, null, false);
        textureView = (TextureView) overlayView.findViewById(R.id.textureView);
        // Touches go to onOverlayTouch, and a non-opaque texture lets the activity show through
        // the cleared parts of each frame.
        textureView.setOnTouchListener(this::onOverlayTouch);
        textureView.setOpaque(false);

        // Full-screen, translucent window of type LAST_APPLICATION_WINDOW; the window flags are
        // passed as one raw number.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.LAST_APPLICATION_WINDOW,
                0x8C010100,
                PixelFormat.TRANSLUCENT
        );
        layoutParams.gravity = Gravity.CENTER;
        overlayView.setLayoutParams(layoutParams);
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        // The window stays attached until hideOverlay removes it.
        windowManager.addView(overlayView, layoutParams);
            // Lets the layout extend under the status and navigation bars while keeping them in
            // sticky immersive mode.
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            ;
            overlayView.setSystemUiVisibility(flags);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 this is ORed onto the existing flags, so the status bar draws dark icons
            // over the rain.
            overlayView.setSystemUiVisibility(overlayView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (overlayView != null) {
            overlayView.setFitsSystemWindows(false);
        }
        // One packet is built per entry in rainIds, so the size of the list sets how many packets
        // fall.
        rainView = new RainView(activity.getResources(), rainIds.size());
        rainView.setListener(new RainView.RainCallback() {
            @Override
            public void onRainFinished() {
                // Callbacks arrive on the render thread. Cleanup runs even with the activity
                // finishing, so the window is always removed.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> hideOverlay());
            }

           @Override
           public void onRainBegan() {
                // Skips the reveal when the activity is gone or finishing, so onOverlayShown is
                // never reported in that case.
                if (overlayView == null || activity == null || activity.isFinishing()) {
                    return;
                }
               activity.runOnUiThread(()-> revealOverlay());
           }
            // Runs on the UI thread; it shows the window first and then tells the session
            // listener.
            private void revealOverlay() {
                overlayView.setVisibility(View.VISIBLE);
                listener.onOverlayShown();
            }

            // Runs on the UI thread. The listener is told first; the rest of the cleanup runs only
            // while overlayView is set.
            private void hideOverlay() {
                listener.onRainFinished();
                if (overlayView != null) {
                    overlayView.setVisibility(View.GONE);
                    // Detaches the RainView so later surface events no longer reach the finished
                    // thread.
                    textureView.setSurfaceTextureListener(null);
                    // Checks the parent before removing, because WindowManager rejects the removal
                    // of a view that is not attached.
                    if (overlayView.getParent() != null) {
                        ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).removeView(overlayView);
                    }
                    rainView = null;
                    // Clearing started here, on the UI thread, is what lets the next startRain
                    // succeed.
                    started = false;
                }
            }

        });
        // The thread starts right after this, and run blocks on the lock until
        // onSurfaceTextureAvailable hands over the surface.
        textureView.setSurfaceTextureListener(rainView);
        rainView.start();
    }


    /**
     * Hit-tests only ACTION_DOWN, comparing raw screen coordinates directly with packet positions.
     * A hit is reported and consumed, and a miss returns false so this listener leaves that down
     * event unhandled. Every other action is consumed.
     */
    private boolean onOverlayTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                int index = rainView.findPacketAt(
                        (int) event.getRawX(),
                        (int) event.getRawY());

                if (index >= 0) {
                    listener.onPacketCaught(index);
                    return true;
                }
                return false;
        }
        return true;
    }

    /**
     * Forwards a confirmed catch so the packet switches to its explosion frames; does nothing once
     * the session has been torn down.
     */
    public void catchPacket(int index) {
        if (rainView == null) {
            return;
        }
        rainView.catchPacket(index);
    }

    /**
     * Asks the render thread to stop. stopRendering also fires the finish callback, and that
     * callback posts hideOverlay.
     */
    public void stopRain() {
        if (rainView != null) {
            rainView.stopRendering();
        }
    }

}
