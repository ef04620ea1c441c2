package com.gardevan.yyg;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.animation.ValueAnimator;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowValueAnimator;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The host's animators as a device runs them: one repeated without end runs until it is cancelled,
 * where Robolectric's own shadow makes it repeat once (the AI reply's spinner, which times the
 * reply, stopped before the reply was due). Time passes only as the host lets it, so it never runs
 * away. Registered in robolectric.properties.
 */
@Implements(ValueAnimator.class)
public class ShadowEndlessValueAnimator extends ShadowValueAnimator {
    @RealObject
    ValueAnimator animator;

    @Implementation
    @Override
    protected void setRepeatCount(int count) {
        reflector(Real.class, animator).setRepeatCount(count);
    }

    @ForType(ValueAnimator.class)
    interface Real {
        @Direct
        void setRepeatCount(int count);
    }
}
