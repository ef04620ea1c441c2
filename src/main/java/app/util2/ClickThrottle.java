/*
 * Rejects repeated taps within a time window, using one static timestamp that all callers share.
 */
package app.util2;

public class ClickThrottle {
    public static long lastClickTime;

    public static boolean isFastClick() {
        return isWithinInterval(1000);
    }

    public static boolean isWithinInterval(long interval) {
        long now = System.currentTimeMillis();
        // A rejected tap does not move lastClickTime: with the 1000 ms window, taps at 0, 500 and
        // 1200 ms return false, true, false.
        if (now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
