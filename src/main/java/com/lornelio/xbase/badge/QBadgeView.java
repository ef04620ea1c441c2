/*
 * A small red pill that shows a count, a dot or nothing. bindTarget replaces the target in its
 * parent with a FrameLayout holding the target and this badge. The target keeps the same index and
 * layout params. The gravity, padding and offset setters store their values and re-apply them
 * through applyLayout. Gravity and offset take effect only once the badge sits in a FrameLayout.
 */
package com.lornelio.xbase.badge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.badge.BadgeHelper;

/**
 * Red count badge over a target view. bindTarget puts the target and the badge into one
 * FrameLayout at the target's place in its parent.
 */
public class QBadgeView extends TextView implements BadgeHelper {

    /**
     * Defaults to the top-end corner of the target.
     */
    public int badgeGravity = Gravity.TOP | Gravity.END;
    public int offsetX;
    public int offsetY;
    /**
     * The vertical padding in pixels. Horizontal padding is twice this.
     */
    public int padding;

    public QBadgeView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#FC4040"));
        bg.setCornerRadius(dp(20));
        setBackground(bg);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        // Defaults to 3 dp, giving 6 dp on the sides and 3 dp on top and bottom.
        padding = (int) dp(3);
        // Hidden until a non-zero number is set.
        setVisibility(GONE);
    }

    public QBadgeView bindTarget(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        // A target with no parent is not wrapped. Only the padding is applied then.
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            // The target must leave its parent before it can be added to the container.
            parent.removeView(target);
            FrameLayout container = new FrameLayout(getContext());
            // The container takes the target's index and its original layout params, so the
            // surrounding layout is unchanged.
            parent.addView(container, index, lp);
            container.addView(target, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(this, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, badgeGravity));
        }
        // Runs after the badge is added, so its params are FrameLayout ones and the stored offsets
        // apply.
        applyLayout();
        return this;
    }

    public QBadgeView setBadgeGravity(int gravity) {
        badgeGravity = gravity;
        applyLayout();
        return this;
    }

    public QBadgeView setBadgeTextSize(float size, boolean isDpValue) {
        // Passing false means the size is in pixels, not sp.
        setTextSize(isDpValue ? TypedValue.COMPLEX_UNIT_DIP : TypedValue.COMPLEX_UNIT_PX, size);
        return this;
    }

    public QBadgeView setBadgePadding(float padding, boolean isDpValue) {
        this.padding = (int) (isDpValue ? dp(padding) : padding);
        applyLayout();
        return this;
    }

    public QBadgeView setGravityOffset(float x, float y, boolean isDpValue) {
        offsetX = (int) (isDpValue ? dp(x) : x);
        offsetY = (int) (isDpValue ? dp(y) : y);
        applyLayout();
        return this;
    }

    /**
     * Zero hides the badge. Any number above 99 shows "99+", and a negative number shows an empty
     * dot.
     */
    @Override
    public QBadgeView setBadgeNumber(int number) {
        if (number == 0) {
            setVisibility(GONE);
        } else {
            // A negative number shows a dot without text.
            setText(number < 0 ? "" : number > 99 ? "99+" : String.valueOf(number));
            // A dot gets an 8 dp minimum size. A count resets the minimum to 0 so that an earlier
            // dot size does not linger.
            setMinWidth(number < 0 ? (int) dp(8) : 0);
            setMinHeight(number < 0 ? (int) dp(8) : 0);
            setVisibility(VISIBLE);
        }
        return this;
    }

    /**
     * The animate flag is ignored, and the badge hides at once.
     */
    @Override
    public void hide(boolean animate) {
        setVisibility(GONE);
    }

    public final void applyLayout() {
        setPadding(padding * 2, padding, padding * 2, padding);
        // Before bindTarget the params are not FrameLayout ones, so only the padding changes.
        // Gravity and offsets wait until binding.
        if (getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
            lp.gravity = badgeGravity;
            // The same offset goes on opposite sides, so with TOP|END the top and end margins move
            // the badge inward from that corner.
            lp.setMargins(offsetX, offsetY, offsetX, offsetY);
            setLayoutParams(lp);
        }
    }

    public final float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
