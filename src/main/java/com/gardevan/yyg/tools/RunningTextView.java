/*
 * Shows a number formatted with a DecimalFormat pattern, "0.00" by default. The number is either
 * set at once or animated from the last shown value to a target over half a second. Every display
 * goes through show, which records the shown value so the next animation starts from it. Each new
 * call stops any running animation first, so only one runs at a time.
 */
package com.gardevan.yyg.tools;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.DecimalFormat;

/**
 * A TextView that shows a number in its format: setValue shows it at once, runTo counts up or
 * down to it from the number shown.
 */
public class RunningTextView extends AppCompatTextView {
    public DecimalFormat format = new DecimalFormat("0.00");
    /**
     * The last number displayed, which is also the starting point of the next runTo.
     */
    public double value;
    public ValueAnimator animator;

    public RunningTextView(Context context) {
        super(context);
    }

    public RunningTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RunningTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFormat(String pattern) {
        format = new DecimalFormat(pattern);
    }

    public void setValue(double target) {
        stop();
        show(target);
    }

    public void runTo(double target) {
        stop();
        // The ends are cast to float, so large or very precise values can drift slightly on the
        // animation frames.
        animator = ValueAnimator.ofFloat((float) value, (float) target);
        animator.setDuration(500);
        // The frames are rendered as floats, and the end listener below replaces the last one with
        // the exact double target.
        animator.addUpdateListener(a -> show((Float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                show(target);
            }
        });
        animator.start();
    }

    /**
     * Listeners are removed before cancel(), because cancel() triggers onAnimationEnd, which would
     * otherwise jump the text to the abandoned target.
     */
    public final void stop() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    public final void show(double number) {
        value = number;
        setText(format.format(number));
    }
}
