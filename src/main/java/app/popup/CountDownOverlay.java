/*
 * Shows a full-screen three-step countdown over the activity once a background image has loaded,
 * then reports completion. show loads the image through ImageLoadUtils. When the image arrives,
 * runCountdown attaches rootView through the WindowManager, resets the time image and starts a
 * 3000 ms CountDownHelper. Each tick maps the remaining time to a stage, and updateStage only lets
 * the stage fall. A fall starts a flip-out whose end either swaps the time image and flips it back
 * in or, at stage 1, hides the overlay and calls the FinishCallback. The showing flag makes a
 * second show return before loading again, until hide clears it.
 */
package app.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gardevan.yyg.main.MainActivity;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.common.StatusBarHelper;
import app.timer.CountDownHelper;

public class CountDownOverlay {

    public Activity activity;
    public ImageView backgroundImage;
    public ImageView timeImage;
    public View rootView;
    /**
     * Created on the first runCountdown and reused afterwards; a later run calls cancel on it
     * before start is called again with a fresh listener.
     */
    public CountDownHelper countdownTimer;
    /**
     * Current stage: 4 before the first flip, then 3, 2 and 1. It only decreases between resets,
     * and resetTimeImage puts it back to 4.
     */
    public int stage = 4;
    public boolean showing;
    /**
     * Set by every show call, even one that returns early because the overlay is already showing,
     * so the latest caller is the one told when the countdown ends.
     */
    public FinishCallback callback;

    public CountDownOverlay(Activity activity) {
        this.activity = activity;
        showing = false;
        final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        rootView = LayoutInflater.from(activity).inflate(R.layout.layout_rain_count_down, decorView, false);
        backgroundImage = rootView.findViewById(R.id.ivMainBg);
        timeImage = rootView.findViewById(R.id.ivTime);
    }

    /**
     * Clears showing first so a later show can run again. It calls removeView only when rootView
     * is attached, so calling it twice, or before the view was added, does nothing.
     */
    public final void hide() {
        showing = false;
        if (rootView.getParent() == null) {
            return;
        }
        final WindowManager windowManager = (WindowManager)
                activity.getSystemService(Context.WINDOW_SERVICE);
        windowManager.removeView(rootView);
    }

    /**
     * Turns timeImage about its Y axis from -90 to 0 degrees over 300 ms, decelerating, so a newly
     * set image starts edge-on and turns into view.
     */
    public final void flipIn() {
        ValueAnimator flipIn = ObjectAnimator.ofFloat(-90f, 0f);
        flipIn.setDuration(300);
        flipIn.setInterpolator(new DecelerateInterpolator());
        flipIn.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                timeImage.setRotationY(value);
                // Shrinks the image as it turns: 0 degrees gives scale 1, 45 gives 0.9 and 90
                // gives 0.8.
                float scale = 1f - Math.abs(value) * 0.2f / 90f;
                timeImage.setScaleX(scale);
                timeImage.setScaleY(scale);
            }
        });
        flipIn.start();
    }

    /**
     * Turns the current image from 0 to 90 degrees with the same scaling, accelerating. It acts on
     * targetStage only at the end, when the image is edge-on, so the image swap is not seen.
     */
    public final void flipOut(int targetStage) {
        ValueAnimator flipOut = ObjectAnimator.ofFloat(0f, 90f);
        flipOut.setDuration(300);
        flipOut.setInterpolator(new AccelerateInterpolator());
        flipOut.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                timeImage.setRotationY(value);
                float scale = 1f - Math.abs(value) * 0.2f / 90f;
                timeImage.setScaleX(scale);
                timeImage.setScaleY(scale);
            }
        });
        flipOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Stages 3 and 2 swap in the next image and flip it back in. Any other value ends
                // the countdown; updateStage only passes 1 otherwise.
                if (targetStage == 3) {
                    timeImage.setImageResource(R.mipmap.icon_rain_time_2);
                    flipIn();
                } else if (targetStage == 2) {
                    timeImage.setImageResource(R.mipmap.icon_rain_time_1);
                    flipIn();
                } else {
                    // The overlay is removed before onFinish runs. callback is used without a null
                    // check, so show must have set it.
                    hide();
                    callback.onFinish();
                }
            }
        });
        flipOut.start();
    }

    /**
     * Restores the first image with no rotation or scaling and sets stage back to 4, so a rerun
     * passes through stages 3, 2 and 1 again.
     */
    public final void resetTimeImage() {
        timeImage.setRotationY(0f);
        timeImage.setImageResource(R.mipmap.icon_rain_time_3);
        timeImage.setScaleX(1f);
        timeImage.setScaleY(1f);
        stage = 4;
    }

    /**
     * Attaches the overlay window, then restarts the timer for 3000 ms with 500 as the tick
     * interval argument.
     */
    public final void runCountdown() {
        addToWindow();
        if (countdownTimer != null) {
            countdownTimer.cancel();
        } else {
            countdownTimer = new CountDownHelper();
        }
        resetTimeImage();
        // Example: 2500 ms left gives stage 3, 1500 gives stage 2 and 500 gives stage 1. Values of
        // 2600 or more change nothing, and repeated ticks in one band are ignored by updateStage.
        countdownTimer.start(3000, 500, new CountDownHelper.TickListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                if (millisUntilFinished < 600) {
                    updateStage(1);
                } else if (millisUntilFinished < 1600) {
                    updateStage(2);
                } else if (millisUntilFinished < 2600) {
                    updateStage(3);
                }
            }

            @Override
            public void onFinish() {
                // Forces stage 1 in case no tick fell below 600 ms. If stage 1 was already
                // reached, updateStage does nothing, so the finish path runs once.
                updateStage(1);
            }
        });
    }

    /**
     * With no activity this does nothing. Otherwise the countdown starts only after imgUrl loads,
     * and a failed load hides the overlay without calling the callback.
     */
    public void show(String imgUrl, FinishCallback callback) {
        if (activity == null) {
            return;
        }
        this.callback = callback;
        if (showing) {
            return;
        }
        showing = true;
        // Status bar alpha is 0 while MainActivity's home tab is selected and 1 otherwise;
        // addToWindow repeats the same choice after attaching the view.
        if (activity instanceof MainActivity) {
            if (((MainActivity) activity).isHomeTabSelected()) {
                StatusBarHelper.getInstance().setAlpha(rootView, 0);
            } else {
                StatusBarHelper.getInstance().setAlpha(rootView, 1);
            }
        }
        ImageLoadUtils.loadDrawableTarget(imgUrl, new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                backgroundImage.setImageDrawable(resource);
                runCountdown();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                hide();
            }
        });
    }

    /**
     * Adds rootView as its own full-screen translucent window of type LAST_APPLICATION_WINDOW
     * through the activity's WindowManager, not into the decor view. hide is the matching removal.
     */
    public final void addToWindow() {
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.LAST_APPLICATION_WINDOW,
                0x8C010100,
                PixelFormat.TRANSLUCENT
        );
        params.gravity = Gravity.CENTER;
        rootView.setLayoutParams(params);
        final WindowManager windowManager = (WindowManager)
                activity.getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(rootView, params);
        // Lets the content lay out behind the status and navigation bars, with sticky immersive
        // behaviour.
        rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // The light status bar flag exists only from API 23 (M), so on those versions it is OR-ed
        // onto the flags already set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rootView.setSystemUiVisibility(rootView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (rootView != null) {
            rootView.setFitsSystemWindows(false);
        }
        if (activity instanceof MainActivity) {
            if (((MainActivity) activity).isHomeTabSelected()) {
                StatusBarHelper.getInstance().setAlpha(rootView, 0);
            } else {
                StatusBarHelper.getInstance().setAlpha(rootView, 1);
            }
        }
    }

    public final void updateStage(int stage) {
        // only move forward to a lower stage
        if (this.stage > stage) {
            this.stage = stage;
            // The flip starts only on a real change, e.g. from 4 to 3. A second tick reporting
            // 2400 while already at 3 starts no new animation.
            flipOut(stage);
        }
    }

    public interface FinishCallback {
        void onFinish();
    }
}
