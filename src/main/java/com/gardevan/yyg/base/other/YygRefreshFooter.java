/*
 * Load-more footer that spins a single image while the layout is in any state other than
 * RefreshFinish, and hides it on RefreshFinish. initView, called by each constructor, builds one
 * repeating linear rotation animator on that image, and onStateChanged starts or cancels it, doing
 * nothing at all while noMoreData is set. The detach and attach callbacks stop the animator and
 * start it again, carrying its running state across in spinning. The other RefreshFooter callbacks
 * do nothing, report no finish delay and no horizontal drag, and use the Translate spinner style.
 */
package com.gardevan.yyg.base.other;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hz.purchase.R;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * description : 刷新
 */

public class YygRefreshFooter extends LinearLayout implements RefreshFooter {
    public ImageView animImage;
    public ValueAnimator rotateAnimator;
    public boolean noMoreData;
    /** Whether the spin was running when the footer was detached. */
    public boolean spinning;

    public YygRefreshFooter(Context context) {
        super(context);
        initView(context);
    }

    public YygRefreshFooter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public YygRefreshFooter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The method is final because every constructor calls it, so a subclass override would
     * otherwise run before that subclass had initialised its own fields.
     */
    public final void initView(Context context) {
        View.inflate(context, R.layout.layout_refresh_footer, this);
        animImage = findViewById(R.id.iv_img_anim);
        rotateAnimator = ObjectAnimator.ofFloat(animImage, "rotation", 0, 360 * 100); //需要无限旋转，简单这里赋一个很大的值
        // With INFINITE repeats, each cycle starts again at 0. Since 36000 degrees (100 whole
        // turns) is covered per 100000 ms, the image turns steadily at 360 degrees a second, and
        // the restart at a full turn causes no visible jump.
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setDuration(100000); //需要无限旋转，这个值可以设置大一些
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A spin that the detach cancelled goes on, unless the load finished meanwhile.
        if (spinning && animImage.getVisibility() == VISIBLE) {
            rotateAnimator.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animImage.animate().cancel();
        // isRunning must be read before cancel(), because cancel() stops the animator and the flag
        // would then always be false.
        spinning = rotateAnimator.isRunning();
        rotateAnimator.cancel();
    }

    //<editor-fold desc="RefreshFooter">
    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int footerHeight, int maxDragHeight) {

    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Only the flag is stored. onStateChanged() reads it. Always returns true.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
        }
        return true;
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int footerHeight) {
    }

    @NonNull
    @Override
    public com.scwang.smart.refresh.layout.constant.SpinnerStyle getSpinnerStyle() {
        // With Translate, the footer moves with the content as it is pulled instead of staying
        // fixed behind it.
        return com.scwang.smart.refresh.layout.constant.SpinnerStyle.Translate;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onReleased(@NonNull RefreshLayout kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    //</editor-fold>
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (!noMoreData) {
            switch (newState) {
                // RefreshFinish stops the spin and hides the image.
                case RefreshFinish:
                    rotateAnimator.cancel();
                    animImage.setVisibility(GONE);
                    break;

                // Every other state, None and LoadFinish included, shows the image and starts the
                // animator.
                default:
                    animImage.setVisibility(VISIBLE);
                    rotateAnimator.start();
                    break;
            }
        }
    }

}
