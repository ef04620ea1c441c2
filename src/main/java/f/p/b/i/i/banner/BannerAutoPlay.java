/*
 * Advances a ViewPager one page at a time after a quiet period, wrapping from the last page to the
 * first. A page listener records the time of the last interaction. A self-rescheduling Handler
 * task, begun by start() or setEnabled(true), checks autoPlay, canScroll and that time, and flips
 * the page once intervalMillis has passed. The scheduled flag stops startIfNeeded from starting a
 * second loop.
 */
package f.p.b.i.i.banner;

import android.os.Handler;

import androidx.viewpager.widget.ViewPager;

public class BannerAutoPlay {
    public ViewPager viewPager;
    public boolean autoPlay = false;
    public boolean canScroll = true;
    public boolean scheduled = false;
    public Handler handler;
    public long lastInteractionTime;
    public long intervalMillis = 6000L; // 达到该间隔无操作则自动滚动

    public BannerAutoPlay(ViewPager viewPager) {
        this.viewPager = viewPager;
        this.initHandler();
    }

    public final void initHandler() {
        // The no-argument Handler binds to the calling thread's Looper, so this object must be
        // built on a thread that has one, normally the main thread.
        this.handler = new Handler();
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // State 1 means the user is dragging. Moving the time 100000 ms ahead keeps delta
                // positive, so each tick only rechecks, after at most intervalMillis. This lasts
                // until the drag ends and the time is reset to now.
                if (state == 1) {
                    BannerAutoPlay.this.lastInteractionTime = System.currentTimeMillis() + 100000L;
                } else if (state == 2) {
                    BannerAutoPlay.this.lastInteractionTime = System.currentTimeMillis();
                } else {
                    BannerAutoPlay.this.lastInteractionTime = System.currentTimeMillis();
                }

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int PositionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int pos) {
            }
        });
    }

    public final void scheduleNext(long autoNext) {
        // Clamps the delay to the range 200 to intervalMillis. With an interval of 6000, a
        // remaining 100000 becomes 6000 and a remaining 50 becomes 200.
        if (autoNext > this.intervalMillis) {
            autoNext = this.intervalMillis;
        }

        if (autoNext < 200L) {
            autoNext = 200L;
        }

        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // The next tick is posted before this one flips the page, so the loop keeps
                    // running even if the code below throws.
                    if (BannerAutoPlay.this.checkAndSchedule()) {
                        int index = BannerAutoPlay.this.viewPager.getCurrentItem();
                        ++index;
                        if (index >= BannerAutoPlay.this.viewPager.getAdapter().getCount()) {
                            index = 0;
                        }

                        // With an empty adapter, the index wraps to 0 and 0 > 0 fails, so no page
                        // is set.
                        if (BannerAutoPlay.this.viewPager.getAdapter().getCount() > index) {
                            BannerAutoPlay.this.viewPager.setCurrentItem(index, true);
                        }
                    }
                } catch (Exception e) {
                }

            }
        }, autoNext);
    }

    public final boolean checkAndSchedule() {
        if (this.autoPlay && this.canScroll) {
            // Example: with an interval of 6000 and a last interaction 4000 ms ago, delta is 2000.
            // The next check then runs in 2000 ms, without a flip.
            long delta = this.lastInteractionTime + this.intervalMillis - System.currentTimeMillis();
            this.scheduled = true;
            if (delta <= 0L) {
                this.scheduleNext(this.intervalMillis);
                return true;
            } else {
                this.scheduleNext(delta);
                return false;
            }
        } else {
            this.scheduled = false;
            return false;
        }
    }

    public void start() {
        this.autoPlay = true;
        this.startIfNeeded();
    }

    public void setEnabled(boolean enabled) {
        this.canScroll = enabled;
        if (enabled) {
            this.startIfNeeded();
        }

    }

    public synchronized void startIfNeeded() {
        if (this.autoPlay && this.canScroll && !this.scheduled) {
            this.scheduled = true;
            this.scheduleNext(this.intervalMillis);
        }

    }

    public void stop() {
        // Only clears the flag; the next tick sees it, sets scheduled to false and posts nothing
        // more.
        this.autoPlay = false;
    }
}
