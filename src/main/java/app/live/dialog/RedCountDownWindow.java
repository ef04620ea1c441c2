/*
 * Runs a three-step countdown overlay: a full-screen view, added directly through the activity's
 * WindowManager, whose image flips edge-on, swaps to the next number and flips back. show attaches
 * the view, resets it to the first image at stage 4 and starts a 3000 ms CountDownHelper. Ticks
 * map the remaining time to stages 3, 2 and 1 through setStage, which only moves downward. Each
 * stage change runs animateOut. Its end either swaps the image and calls animateIn or, at stage 1,
 * removes the view and calls the finish listener.
 */
package app.live.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.hz.purchase.R;

import app.timer.CountDownHelper;

public class RedCountDownWindow {
    public Activity activity;
    public boolean isShowing;
    public View rootView;
    public ImageView imageView;
    public CountDownHelper timer;
    /**
     * Starts at 4 so the first setStage(3) is accepted; resetView restores it.
     */
    public int stage = 4;
    public FinishListener finishListener;


    public RedCountDownWindow(Activity activity) {
        this.activity = activity;

        this.isShowing = false;

        ViewGroup viewGroup = (ViewGroup) this.activity.getWindow().getDecorView();
        // Inflated against the decor view only for layout parameters; it is not attached until
        // addToWindow.
        rootView = LayoutInflater.from(activity).inflate(R.layout.layout_red_count_down, viewGroup, false);
        imageView = rootView.findViewById(R.id.ivTime);

    }


    /**
     * Cancels the timer and removes the view only while it is attached, so a second call removes
     * nothing.
     */
    public final void dismissView() {
        this.isShowing = false;
        if (this.timer != null) this.timer.cancel();
        if (rootView.getParent() == null) return;
        WindowManager wm = (WindowManager) this.activity.getSystemService(Context.WINDOW_SERVICE);
        wm.removeView(rootView);
    }

    public final void animateIn() {
        ValueAnimator animator = ObjectAnimator.ofFloat(-90, 0);

        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                imageView.setRotationY(value);

                // Scale shrinks linearly with the angle: 1 at 0°, 0.9 at ±45° and 0.8 at ±90°, so
                // the image recedes slightly as it turns.
                float scale = 1 - Math.abs(value) * 0.2f / 90;
                imageView.setScaleX(scale);
                imageView.setScaleY(scale);
            }
        });
        animator.start();
    }

    public final void animateOut(final int stage) {
        ValueAnimator animator = ObjectAnimator.ofFloat(0, 90);

        animator.setDuration(300);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                imageView.setRotationY(value);
                float scale = 1 - Math.abs(value) * 0.2f / 90;
                imageView.setScaleX(scale);
                imageView.setScaleY(scale);
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Stages 3 and 2 swap to the next number while the image is edge-on at 90° and
                // then flip it back in; any other stage ends the countdown.
                if (stage == 3) {
                    imageView.setImageResource(R.mipmap.icon_live_red_time_2);
                    animateIn();
                } else if (stage == 2) {
                    imageView.setImageResource(R.mipmap.icon_live_red_time_1);
                    animateIn();
                } else {
                    // If the window was dismissed during the last flip, the listener is not
                    // called.
                    if (!isShowing) return;
                    dismissView();
                    finishListener.onFinish();
                }
            }
        });
        animator.start();
    }

    public final void resetView() {
        this.imageView.setRotationY(0);
        this.imageView.setImageResource(R.mipmap.icon_live_red_time_3);
        this.imageView.setScaleX(1);
        this.imageView.setScaleY(1);
        this.stage = 4;
    }

    /**
     * The listener is stored before the isShowing check, so calling show again while visible only
     * replaces the listener and does not restart the countdown.
     */
    public void show(FinishListener finishListener) {
        if (this.activity == null) return;
        this.finishListener = finishListener;

        if (this.isShowing) return;

        addToWindow();

        // A timer left from an earlier show is cancelled and reused rather than replaced.
        if (this.timer != null) {
            this.timer.cancel();
        } else {
            this.timer = new CountDownHelper();
        }
        resetView();
        this.timer.start(3000, 500, new CountDownHelper.TickListener() {

            @Override
            public void onTick(long millisUntilFinished) {
                // Example: a tick reporting 2500 ms left gives setStage(3), 1500 gives 2 and 500
                // gives 1. Ticks at or above 2600 change nothing, and setStage ignores repeated
                // ticks in the same band.
                if (millisUntilFinished < 600) {
                    setStage(1);
                } else if (millisUntilFinished < 1600) {
                    setStage(2);

                } else if (millisUntilFinished < 2600) {
                    setStage(3);
                }
            }

            @Override
            public void onFinish() {
                // Makes sure the final stage is reached even if no tick fell below 600 ms; if it
                // already was, setStage ignores this call.
                setStage(1);

            }
        });

    }

    public final void addToWindow() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.LAST_APPLICATION_WINDOW,
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS |
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION |
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                        WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR |
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);

        params.gravity = Gravity.CENTER;
        rootView.setLayoutParams(params);

        WindowManager wm = (WindowManager) this.activity.getSystemService(Context.WINDOW_SERVICE);

        wm.addView(rootView, params);

        rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            rootView.setSystemUiVisibility(rootView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (rootView != null) rootView.setFitsSystemWindows(false);

        isShowing = true;
    }


    public final void setStage(int stage) {
        // Accepts only a stage lower than the current one, so each of 3, 2 and 1 animates at most
        // once per show. For example, at stage 3 a call with 3 returns and a call with 2 proceeds.
        if (this.stage <= stage) return;
        this.stage = stage;
        animateOut(stage);
    }

    public interface FinishListener {
        void onFinish();
    }


}
