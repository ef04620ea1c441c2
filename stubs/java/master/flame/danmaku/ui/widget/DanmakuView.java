// Stand-in for DanmakuFlameMaster's DanmakuView: a plain view that scrolls the added danmaku texts from right to left on its own clock.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DanmakuView extends View {
    /** Time for a danmaku to cross the view at scroll speed factor 1. */
    private static final long DURATION = 3800;

    private final List<BaseDanmaku> danmakus = new ArrayList<>();
    /** Line of each danmaku on screen, parallel to danmakus; -1 before it shows. */
    private final List<Integer> lines = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DrawHandler.Callback callback;
    private DanmakuContext config = DanmakuContext.create();
    private boolean prepared;
    private boolean running;
    private boolean shown = true;
    /** The clock: time reads as clockBase plus the uptime since clockStart while running. */
    private long clockBase;
    private long clockStart;
    private int nextLine;

    public DanmakuView(Context context) {
        this(context, null);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        config = context;
        IDanmakus parsed = parser.getDanmakus();
        if (parsed != null) {
            for (BaseDanmaku danmaku : parsed.getCollection()) {
                addDanmaku(danmaku);
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            prepared = true;
            if (callback != null) {
                callback.prepared();
            }
        });
    }

    public boolean isPrepared() {
        return prepared;
    }

    public long getCurrentTime() {
        return running ? clockBase + SystemClock.uptimeMillis() - clockStart : clockBase;
    }

    public void start() {
        seekTo(getCurrentTime());
        running = true;
        invalidate();
    }

    public void resume() {
        if (prepared && !running) {
            start();
        }
    }

    public void pause() {
        clockBase = getCurrentTime();
        running = false;
    }

    public void seekTo(Long ms) {
        clockBase = ms;
        clockStart = SystemClock.uptimeMillis();
        invalidate();
    }

    public void show() {
        shown = true;
        invalidate();
    }

    public void hide() {
        shown = false;
        invalidate();
    }

    public void addDanmaku(BaseDanmaku danmaku) {
        danmakus.add(danmaku);
        lines.add(-1);
        invalidate();
    }

    /** Drops the danmakus whose time has come. */
    public void clearDanmakusOnScreen() {
        long now = getCurrentTime();
        for (int i = danmakus.size() - 1; i >= 0; i--) {
            if (danmakus.get(i).getTime() <= now) {
                danmakus.remove(i);
                lines.remove(i);
            }
        }
        invalidate();
    }

    public void release() {
        running = false;
        prepared = false;
        danmakus.clear();
        lines.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = getCurrentTime();
        long duration = (long) (DURATION * config.scrollSpeedFactor);
        // Of the context, only the scroll speed factor, the line limit for right-to-left danmakus,
        // the margin and the stroke style are read; the cache stuffer, duplicate merging and
        // overlap settings have no effect here, unlike the library's view, which applies them.
        Integer maxLines = config.maximumLines == null ? null : config.maximumLines.get(BaseDanmaku.TYPE_SCROLL_RL);
        int lineCount = maxLines == null || maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        boolean pending = false;
        Iterator<BaseDanmaku> it = danmakus.iterator();
        for (int i = 0; it.hasNext(); i++) {
            BaseDanmaku danmaku = it.next();
            long age = now - danmaku.getTime();
            if (age >= duration) {
                it.remove();
                lines.remove(i--);
                continue;
            }
            pending = true;
            if (age < 0 || !shown || danmaku.text == null) {
                continue;
            }
            if (lines.get(i) < 0) {
                lines.set(i, nextLine);
                nextLine = (nextLine + 1) % Math.max(1, Math.min(lineCount, 1000));
                if (callback != null) {
                    // danmakuShown is the only drawing callback made here; updateTimer and
                    // drawingFinished are never called, whereas the library's DrawHandler calls
                    // them as it draws.
                    callback.danmakuShown(danmaku);
                }
            }
            paint.setTextSize(danmaku.textSize > 0 ? danmaku.textSize : 40);
            String text = danmaku.text.toString();
            float width = paint.measureText(text) + 2 * danmaku.padding;
            float x = getWidth() - (getWidth() + width) * age / duration + danmaku.padding;
            float lineHeight = paint.getFontSpacing() + 2 * danmaku.padding + config.margin;
            float y = lines.get(i) * lineHeight + danmaku.padding - paint.ascent();
            if (config.style == DanmakuContext.DANMAKU_STYLE_STROKEN && config.styleValues.length > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(config.styleValues[0]);
                paint.setColor(danmaku.textShadowColor);
                canvas.drawText(text, x, y, paint);
                paint.setStyle(Paint.Style.FILL);
            }
            paint.setColor(danmaku.textColor);
            canvas.drawText(text, x, y, paint);
        }
        if (running && pending) {
            postInvalidateOnAnimation();
        }
    }
}
