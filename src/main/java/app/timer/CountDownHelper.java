/*
 * Wraps an Android CountDownTimer so that one countdown runs at a time and forwards its ticks and
 * finish to a listener that cancel can detach.
 */
package app.timer;

import android.os.CountDownTimer;

public class CountDownHelper {

    public CountDownTimer timer;

    public TickListener listener;

    /**
     * futTime is the total length in ms and intervalTime the tick spacing. A running timer is
     * cancelled before the new one starts.
     */
    public void start(long futTime, long intervalTime, TickListener listener) {
        this.listener = listener;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new CountDownTimer(futTime, intervalTime) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The field is read on each tick, so once cancel nulls it, later ticks do nothing.
                if (CountDownHelper.this.listener != null) {
                    CountDownHelper.this.listener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (CountDownHelper.this.listener != null) {
                    CountDownHelper.this.listener.onFinish();
                }
            }
        };
        timer.start();

    }

    public void cancel() {
        // Cleared before the timer is cancelled, so no callback reaches the old listener.
        listener = null;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public interface TickListener {

        void onTick(long millisUntilFinished);

        void onFinish();
    }
}
