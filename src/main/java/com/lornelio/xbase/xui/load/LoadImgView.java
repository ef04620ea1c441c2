/*
 * A spinning image view: startLoading lazily builds one RotateAnimation that turns the image two
 * full turns per second around its centre, repeating forever, and stopLoading cancels it. The
 * window-visibility callback starts the spin when the view's window becomes visible and stops it
 * otherwise, and detaching from the window stops it as well.
 */
package com.lornelio.xbase.xui.load;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class LoadImgView extends AppCompatImageView {

    public RotateAnimation rotateAnimation;

    public LoadImgView(@NonNull Context context) {
        super(context);
    }

    public LoadImgView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public final void startLoading() {
        if (rotateAnimation == null) {
            // Built once and kept in the field. Going from 0 to 720 degrees over 1000 ms with a
            // linear interpolator gives a steady 720 degrees per second, and the two 0.5f relative
            // pivots put the axis at the view's centre.
            rotateAnimation = new RotateAnimation(0, 360 * 2,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(1000);//设置动画持续时间
            rotateAnimation.setInterpolator(new LinearInterpolator());//不停顿
            rotateAnimation.setRepeatCount(Animation.INFINITE);//设置重复次数
            rotateAnimation.setRepeatMode(Animation.RESTART);
            setAnimation(rotateAnimation);
        }
        // Runs on every call, including the first, so a cancelled animation restarts from the same
        // object.
        rotateAnimation.start();
    }

    public final void stopLoading() {
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
    }

    // 通过onWindowVisibilityChanged与onDetachedFromWindow的配置，目前实现了在可视window下播放动画，在非当前可视window下是停止动画
    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE) {
            startLoading();
        } else {
            stopLoading();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopLoading();
    }
}
