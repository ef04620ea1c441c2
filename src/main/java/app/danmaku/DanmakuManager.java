/*
 * Keeps a danmaku overlay in step with a playing video. bind creates and configures a
 * DanmakuContext, then prepares the view with an empty parser; the view's prepared callback sets
 * the prepared flag. syncDanmus is meant to be called repeatedly with the video position: it
 * triggers the bullet-chat fetch for videoId, starts drawing once conditions allow, and adds each
 * fetched entry whose time falls near that position. The flags prepared, paused, shown, started
 * and loading are shared by the lifecycle methods and gate one another, and seekTo clears each
 * entry's isShow so entries can be added again.
 */
package app.danmaku;

import android.graphics.Color;
import android.text.TextUtils;

import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.video.VideoDanmu;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.util2.DensityUtil;
import app.api.request.ApiRequests;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import master.flame.danmaku.ui.widget.DanmakuView;

public class DanmakuManager {

    public DanmakuView danmakuView;
    public DanmakuContext danmakuContext;
    /**
     * Set only by the view's prepared callback and cleared by release; syncDanmus and sendDanmaku
     * do nothing while it is false.
     */
    public boolean prepared = false;
    public boolean shown = true;
    public List<VideoDanmu> danmus = new ArrayList<>();
    /**
     * True from the moment a request is issued. Only onFailure and setVideoId reset it, so after a
     * successful load, later syncDanmus calls do not fetch again.
     */
    public boolean loading = false;
    /**
     * -1 means no video; loadDanmus skips any id below 1.
     */
    public int videoId = -1;
    public boolean paused = false;
    /**
     * Records whether updatePlayback last managed to start the view; startIfReady and resume retry
     * while it is false.
     */
    public boolean started = false;

    public void bind(DanmakuView view) {
        this.danmakuView = view;
        danmakuContext = DanmakuContext.create();
        initConfig();

        view.setCallback(new DrawHandler.Callback() {
            @Override
            public void prepared() {
                prepared = true;
            }

            @Override
            public void drawingFinished() {
            }

            @Override
            public void danmakuShown(BaseDanmaku danmaku) {
            }

            @Override
            public void updateTimer(DanmakuTimer timer) {
            }
        });
        // The parser yields an empty Danmakus, so the view starts with no items and every item
        // arrives later through addDanmaku.
        view.prepare(new BaseDanmakuParser() {
            @Override
            public IDanmakus parse() {
                return new Danmakus();
            }
        }, danmakuContext);
    }

    public void release() {
        paused = true;
        prepared = false;
        if (danmakuView != null) {
            danmakuView.release();
            danmakuView = null;
            started = false;
        }
        // The entries for the old video are dropped, but videoId and loading keep their values.
        danmus.clear();
    }

    public void syncDanmus(long now) {
        if (!prepared || danmakuView == null) {
            return;
        }

        // Items are scheduled on the view's own clock, so its current time is read once and each
        // entry's offset from the video position is added to it.
        long curTime = danmakuView.getCurrentTime();
        loadDanmus();
        startIfReady();
        for (VideoDanmu temp : danmus) {
            // Picks entries not yet added whose time lies from 1000 ms before to 1200 ms after
            // now. For example, with now = 5000, times 4000 to 6200 qualify.
            if (!temp.isShow && temp.time >= now - 1000 && temp.time <= now + 1200) {
                BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(1);
                if (danmaku == null) {
                    continue;
                }
                danmaku.text = temp.content;
                danmaku.padding = 5;
                danmaku.priority = 0;
                danmaku.isLive = false;
                // Example: time 6000 and now 5000 give delay 1000, so the item is placed at
                // curTime + 1000. Late entries, such as time 4500 (delay -500), and any delay
                // under 20 are placed 20 ms ahead so they still appear.
                long delay = temp.time - now;
                if (delay < 20) {
                    danmaku.setTime(curTime + 20);
                } else {
                    danmaku.setTime(curTime + delay);
                }
                danmaku.textSize =
                        DensityUtil.dpToPx(MyApp.getInstance(), 20.0F);
                danmaku.textColor = Color.parseColor("#FFFFFF");
                danmaku.textShadowColor = Color.BLACK;
                danmakuView.addDanmaku(danmaku);
                // Marks the entry so the next sync does not add it twice; seekTo clears the mark.
                temp.isShow = true;
            }
        }
    }

    public void pause() {
        paused = true;
        // The view is only told to pause once it reports itself prepared.
        if (danmakuView != null && danmakuView.isPrepared()) {
            danmakuView.pause();
        }
    }

    public void resume() {
        paused = false;
        // If playback never started, for example because the manager was paused when the view
        // became ready, resuming tries to start it now.
        if (!started) {
            updatePlayback();
        }
        if (danmakuView != null && danmakuView.isPrepared()) {
            danmakuView.resume();
        }
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
        // Clearing loading lets loadDanmus issue a fresh request for the new id, even after an
        // earlier load succeeded.
        loading = false;
        loadDanmus();
        updatePlayback();
    }

    /**
     * Adds user-typed text at the view's current time with priority 1, unlike synced entries,
     * which use priority 0.
     */
    public void sendDanmaku(String text, boolean isLive) {
        if (!prepared || danmakuView == null || TextUtils.isEmpty(text)) {
            return;
        }
        BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(1);
        if (danmaku == null) {
            return;
        }
        danmaku.text = text;
        danmaku.padding = 5;
        danmaku.priority = 1;
        danmaku.isLive = true;
        danmaku.setTime(danmakuView.getCurrentTime());
        danmaku.textSize =
                DensityUtil.dpToPx(MyApp.getInstance(), 20.0F);
        danmaku.textColor = Color.parseColor("#FFFFFF");
        danmaku.textShadowColor = Color.BLACK;
        danmakuView.addDanmaku(danmaku);
    }

    /**
     * Clears items on screen and moves the view's clock. It then resets every isShow so that the
     * next syncDanmus re-adds the entries around the new position.
     */
    public void seekTo(long msec) {
        danmakuView.pause();
        danmakuView.clearDanmakusOnScreen();
        danmakuView.hide();
        danmakuView.seekTo(msec);
        danmakuView.resume();
        danmakuView.show();
        for (VideoDanmu temp : danmus) {
            temp.isShow = false;
        }
    }

    public boolean isShown() {
        return shown;
    }

    public void hide() {
        shown = false;
        if (danmakuView != null) {
            danmakuView.hide();
        }
    }

    public void show() {
        shown = true;
        if (danmakuView != null) {
            danmakuView.show();
        }
    }

    public void setSpeed(float speed) {
        if (danmakuContext != null) {
            // The factor is 1.2 divided by the playback speed: speed 1 gives 1.2 and speed 2 gives
            // 0.6.
            danmakuContext.setScrollSpeedFactor(1.2f / speed);
        }
    }

    public final void initConfig() {
        // The same three type keys get a limit of 3 lines each and have overlap prevention
        // enabled.
        HashMap<Integer, Integer> maxLinesPair = new HashMap<Integer, Integer>();
        maxLinesPair.put(1, 3);
        maxLinesPair.put(5, 3);
        maxLinesPair.put(4, 3);
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<Integer, Boolean>();
        overlappingEnablePair.put(1, true);
        overlappingEnablePair.put(5, true);
        overlappingEnablePair.put(4, true);
        danmakuContext
                .setDanmakuStyle(2, 3)
                .setDuplicateMergingEnabled(false)
                .setScrollSpeedFactor(1.2f)
                .setCacheStuffer(new SpannedCacheStuffer(), null)
                .setMaximumLines(maxLinesPair)
                .preventOverlapping(overlappingEnablePair)
                .setDanmakuMargin(10);
    }

    public final void updatePlayback() {
        if (danmakuView != null && danmakuView.isPrepared()
                && !paused && isShown()) {
            // started is set only when the view is prepared, not paused and shown; in any other
            // case it is cleared so that a later call can retry.
            started = true;
            danmakuView.start();
            danmakuView.resume();
        } else {
            started = false;
        }
    }

    public final void startIfReady() {
        if (shown && prepared && !paused && !started) {
            updatePlayback();
        }
    }

    public final void loadDanmus() {
        // Skips when a request has already been issued for this id or when no valid video id is
        // set.
        if (loading || videoId < 1) {
            return;
        }
        loading = true;
        ApiRequests.getBulletChat(videoId).execute(new HttpCallback<ResponseData<List<VideoDanmu>>>() {
            @Override
            public void onSuccess(ResponseData<List<VideoDanmu>> response) {
                // A response with code "000000" replaces the whole list; any other code leaves the
                // current entries and the loading flag as they are.
                if (response.getCode().equals("000000")) {
                    danmus.clear();
                    danmus.addAll(response.getContent());
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                loading = false;
            }
        });
    }
}
