/*
 * Click listener that forwards to onDebouncedClick only when more than a second of wall-clock time
 * has passed since the last forwarded click.
 */
package shop.quantity.popup;

import android.view.View;

import java.util.Calendar;

/**
 * 忽略1秒内重复点击的点击监听
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    public long lastClickTime = 0L;

    @Override
    public void onClick(View v) {
        long now = Calendar.getInstance().getTimeInMillis();
        if (now - lastClickTime > 1000L) {
            lastClickTime = now;
            onDebouncedClick(v);
        }
    }

    public abstract void onDebouncedClick(View v);
}
