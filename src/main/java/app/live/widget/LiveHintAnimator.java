/*
 * Plays a timed two-part hint: the top image slides down into place, then after a pause the bottom
 * image grows in from a pivot, and after a longer pause it shrinks away and is hidden. Each step
 * is started from the previous animation's end through postDelayed, and each step first checks
 * state, which is 1 from construction until stop sets it to 0. With the durations and delays used,
 * the timeline is 0–800 ms slide, 2800–3600 ms grow and 8600–8900 ms shrink. stop cancels
 * whichever animators exist, and the state check makes any step still waiting on the view's queue
 * return at once.
 */
package app.live.widget;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import app.util2.DensityUtil;

public class LiveHintAnimator {
    public Context context;
    /**
     * 1 lets the sequence run and stop sets 0; nothing here sets it back to 1, so a stopped
     * instance cannot replay.
     */
    public int state;

    public LiveHintAnimator(Context context, ImageView tvFlowerTop, ImageView tvFlowerBottom) {
        this.context = context;
        this.topView = tvFlowerTop;
        this.bottomView = tvFlowerBottom;
        state = 1;
    }

    public ImageView topView;
    public ImageView bottomView;
    public ViewPropertyAnimator topAnimator;
    public ViewPropertyAnimator bottomAnimator;
    public ViewPropertyAnimator hideAnimator;

    public void slideInTop() {
        if (state != 1) {
            return;
        }
        // Both views are hidden first; the top view becomes visible again only when its slide
        // starts, and the bottom view only when its grow starts.
        topView.setVisibility(View.GONE);
        bottomView.setVisibility(View.GONE);
        // Starts the view above its place by its own height plus 50 dp; for example, a view 120 px
        // tall at 2x density starts at -100 - 120 = -220 px. Before layout the height is 0, so the
        // offset is only the 50 dp.
        float height = -DensityUtil.dpToPx(context, 50) - topView.getHeight();
        topView.setTranslationY(height);
        topAnimator = topView.animate().translationY(0).setDuration(800).setInterpolator(new AccelerateInterpolator()).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                topView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                topView.postDelayed(()->runScaleInBottom(), 2000);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        topAnimator.start();
    }

    private void runScaleInBottom() {
        scaleInBottom();
    }

    public void scaleInBottom() {
        if (state != 1) {
            return;
        }
        // Scales around a point 80 dp from the bottom view's left edge on its top edge, so the
        // view grows out of that point.
        bottomView.setPivotX(DensityUtil.dpToPx(context, 80));
        bottomView.setPivotY(0);
        bottomView.setScaleX(0);
        bottomView.setScaleY(0);
        bottomAnimator = bottomView.animate().scaleX(1).scaleY(1).setDuration(800).setInterpolator(new DecelerateInterpolator()).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                bottomView.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Pins the final scale at exactly 1 before scheduling the hide 5000 ms later.
                bottomView.setScaleX(1);
                bottomView.setScaleY(1);
                bottomView.postDelayed(()->runHideBottomView(), 5000);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        bottomAnimator.start();
    }

    private void runHideBottomView() {

        hideBottomView();
    }

    public final void hideBottomView() {
        if (state != 1) {
            return;
        }
        bottomView.setPivotX(DensityUtil.dpToPx(context, 80));
        bottomView.setPivotY(0);
        hideAnimator = bottomView.animate().scaleX(0).scaleY(0).setDuration(300).setInterpolator(new DecelerateInterpolator()).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                bottomView.setVisibility(View.VISIBLE);
                bottomView.setScaleX(1);
                bottomView.setScaleY(1);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Leaves the view gone but at scale 1; scaleInBottom resets the scale to 0 before
                // the next grow.
                bottomView.setVisibility(View.GONE);
                bottomView.setScaleX(1);
                bottomView.setScaleY(1);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        hideAnimator.start();
    }

    public void stop() {
        // Set before cancelling so that any step posted earlier sees 0 and does nothing.
        state = 0;
        if (topAnimator != null) {
            topAnimator.cancel();
        }
        if (bottomAnimator != null) {
            bottomAnimator.cancel();
        }
        if (hideAnimator != null) {
            hideAnimator.cancel();
        }
    }
}
