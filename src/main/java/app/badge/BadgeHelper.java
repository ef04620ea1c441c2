package app.badge;

import android.content.Context;

/**
 * A count badge on a view (com.lornelio.xbase.badge.QBadgeView), and the unread count on the
 * app's launcher icon.
 */
public interface BadgeHelper {

    /**
     * A positive number shows it, 0 hides the badge, a negative number shows a plain dot.
     */
    BadgeHelper setBadgeNumber(int number);

    void hide(boolean animate);

    /**
     * Launcher icon badges are a feature of the device's launcher, which this host has none of:
     * stand-in that lets the callers run.
     */
    static void applyCount(Context context, int count) {
    }

    static void removeCount(Context context) {
    }
}
