package com.gardevan.yyg;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewAnimator;

/**
 * The host's ViewAnimator as a device runs it: showNext and showPrevious on one with no children
 * do nothing, where Robolectric's own shadow divides by the child count (TextBannerView flips its
 * ViewFlipper before any text is set). Registered in robolectric.properties.
 */
@Implements(ViewAnimator.class)
public class ShadowEmptyViewAnimator extends ShadowViewAnimator {
    @RealObject
    ViewAnimator animator;

    @Implementation
    @Override
    protected void showNext() {
        if (animator.getChildCount() > 0) {
            super.showNext();
        }
    }

    @Implementation
    @Override
    protected void showPrevious() {
        if (animator.getChildCount() > 0) {
            super.showPrevious();
        }
    }
}
