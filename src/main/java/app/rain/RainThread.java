/*
 * Draws the red-packet rain on its own thread into a TextureView surface, acting as that view's
 * SurfaceTextureListener. run waits on lock until onSurfaceTextureAvailable hands over a texture.
 * renderLoop then lays out itemCount tappable packets, each paired with a decorative float packet,
 * and redraws them about every 10 ms until nothing is visible or stopped is set. hitItem and
 * markPicked run on the UI thread and change item types in the shared CopyOnWriteArrayList, and
 * the loop reads those types as animation states. shutdown reports onRainEnd to the callback,
 * whether it is called from the loop or from outside.
 */
package app.rain;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.TextureView;

import com.hz.purchase.R;

import redpacket.model.RainMarker;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class RainThread extends Thread implements TextureView.SurfaceTextureListener {

    /**
     * The field is static, so it is shared by all instances, and each renderLoop overwrites it
     * from the base bitmap's height.
     */
    public static int speed = 2;

    public interface RainCallback {
        void onRainStart();
        void onRainEnd();
    }

    public final int itemCount;
    /**
     * This lock guards the handoff of surfaceTexture and stopped between the UI thread callbacks
     * and the render thread.
     */
    public final Object lock = new Object();
    public Resources resources;
    public SurfaceTexture surfaceTexture;
    public volatile boolean stopped;
    public Random random;
    public Map<Integer, Bitmap> bitmapCache;
    public List<RainItem> items;
    public Bitmap bitmap;
    public Paint paint;
    public Paint textPaint;
    public int width, height;
    public RainMarker listener;
    public RainCallback callback;

    public boolean hasActive;
    /**
     * This is the item in type 7, which is drawn after all others so that it stays on top; it is
     * cleared when that item is pushed off screen.
     */
    public RainItem focusedItem;

    public RainThread(Resources resources, int itemCount) {
        super("TextureViewCanvas Renderer");
        this.bitmapCache = new ConcurrentHashMap<>();
        this.random = new Random();
        this.items = new CopyOnWriteArrayList<>();
        this.resources = resources;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The dimensions of this base bitmap drive every layout measure in renderLoop and the hit
        // box in hitItem, whatever image an item actually shows.
        this.bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_rain_red_packet);
        this.itemCount = itemCount;
    }

    /**
     * Builds a fresh set of items from the current surface size, then runs the frame loop until
     * stopped is set, no item is visible, or the surface can no longer be locked or posted.
     * Afterwards it releases the surface and the bitmap cache.
     */
    public final void renderLoop() {
        Surface surface;
        synchronized(lock) {
            if(surfaceTexture == null) {
                return;
            }
            surface = new Surface(surfaceTexture);
        }
        items.clear();
        // This is a base drop in pixels per 10 ms; for example, a bitmap 200 px tall gives
        // (int)(10*200*0.6/325) = 3.
        speed = (int)(10 * bitmap.getHeight() * .6 / 325);
        final int redX, redY;
        // redX and redY give a box of 750/230 bitmap widths by 1400/250 bitmap heights; with a 230
        // by 250 bitmap on a 1080 px wide surface, the box is 750 by 1400 and redCenterX =
        // (1080-750)/2 = 165.
        final int redCenterX = (width - (redX = bitmap.getWidth() * 750 / 230)) / 2;
        final int redCenterY = (height - (redY = bitmap.getHeight() * 1400 / 250)) / 2;
        // These offsets shift an item left and up by half of the box's extra size, for example
        // -(750-230)/2 = -260, so that the box is centred on the packet.
        final int fullCenterX = -(redX - bitmap.getWidth()) / 2;
        final int fullCenterY = -(redY - bitmap.getHeight()) / 2;
        final DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        final float scaledDensity = displayMetrics.density;
        // bw is the horizontal room available for a packet's left edge.
        final int bw = width - bitmap.getWidth();
        final int negativeX = width - bitmap.getWidth() * 35 / 230;
        // These are three column anchors at 16/30, 7/30 and 5/6 of bw; bw = 600 gives 320, 140 and
        // 500.
        final int px1 = bw * 16 / 30;
        final int px2 = bw * 7 / 30;
        final int px3 = bw * 5 / 6;
        // An item whose top is at or above this line, or at or below height, is fully off screen.
        final int top = -bitmap.getHeight();
        final int gapY = bitmap.getHeight() * 7 / 10;
        final int dis = height;
        // Because of the 300/300 ratio these equal the bitmap size, so fullDx and fullDy come out
        // as 0.
        final int fullWidth = bitmap.getWidth() * 300 / 300;
        final int fullHeight = bitmap.getHeight() * 300 / 300;
        final int fullDx = (fullWidth - bitmap.getWidth()) / 2;
        final int fullDy = (fullHeight - bitmap.getHeight()) / 2;
        // The jitter is clamped at 0, so nextInt always gets a positive bound: with bw = 600 and a
        // 100 px wide bitmap, rDx = (600-300)/6 = 50.
        final int rDx = Math.max(0, (bw - bitmap.getWidth() * 3) / 6);
        int dx = 0;
        // The first three packets get no jitter, and later ones get dx in [-rDx, rDx] on both
        // axes. Row i starts height*i/10 higher; with height 2000 and gapY 140, item 0 starts at
        // 140 and item 5 at -860. The i%3 == 2 column sits height/9 lower.
        for(int i = 0; i< itemCount; i++) {
            if(i >= 3) {
                dx = random.nextInt(rDx * 2 + 1) - rDx;
            }
            RainItem a;
            switch(i % 3) {
                case 2:
                    a = new RainItem(px2 + dx, gapY - (dis * i / 10) + (dis / 9) + dx);
                    break;
                case 1:
                    a = new RainItem(px3 + dx, gapY - (dis * i / 10) + dx);
                    break;
                default:
                    a = new RainItem(px1 + dx, gapY - (dis * i / 10) + dx);
                    break;
            }
            a.setResId(RainAssets.randomRedPacket());
            a.setId(i);
            items.add(a);

            // The float packet gets a random x in [0, negativeX) and its row's y less up to 99 px.
            // Type 12 keeps it out of hitItem, and it keeps id -1.
            RainItem b = new RainItem((int)(negativeX * random.nextFloat()), gapY - (dis * i / 10) - random.nextInt(100));
            b.setResId(RainAssets.randomFloatPacket());
            b.setType(12);
            items.add(b);
        }

        long lastFrameTime = 0;
        while(!stopped) {
            long fn = System.nanoTime();
            Canvas canvas = null;
            try {
                // A failed or null lock means the surface is gone, so the loop ends and cleanup
                // runs.
                canvas = surface.lockCanvas(null);
            } catch(Exception e) {
                   e.printStackTrace();
            }
            if(canvas == null) {
                break;
            }
            long frameTime;
            try {
                if(canvas.getWidth() != width || canvas.getHeight() != height) {
                    // a size mismatch is tolerated
                }
                // Clearing to fully transparent each frame lets the activity show through
                // everywhere except where packets are drawn.
                canvas.drawColor(0, PorterDuff.Mode.CLEAR);

                frameTime = System.nanoTime();
                // Elapsed milliseconds scale the base speed: with speed 3 and 16 ms since the last
                // frame, round(16*3/10) = 5 px. The first frame uses speed directly.
                int incY = lastFrameTime == 0 ? speed: Math.round((frameTime - lastFrameTime) / 1e6f * speed / 10);

                boolean hasNext = false;
                for(RainItem rain: items) {
                    // moveX(0) only reads x. Type 12 items then get an extra 0.31*incY, so with
                    // incY = 10 they move 13 px.
                    int x = rain.moveY(incY);
                    int x2 = rain.moveX(0);
                    if(rain.getType() == 12) {
                        x = rain.moveY((int) (incY * .31f));
                    }
                    // Off-screen items are still moved every frame but are neither drawn nor
                    // frame-counted, so their animations do not advance.
                    if(x <= top || x >= height) {
                        continue;
                    }
                    // n is the zero-based count of visible frames spent in the current type,
                    // because setType resets the counter.
                    int n = rain.addFrame(1) - 1;
                    switch(rain.getType()) {
                        // In a burst each boom image shows for 8 frames; past the last one the
                        // item is dropped 5000 px so it counts as gone from then on.
                        case 5:{
                            int idx = (int)(n / 8f) ;
                            if(idx < RainAssets.boomIds.length) {
                                rain.setResId(RainAssets.boomIds[idx]);
                                if (n == 0) {
                                    x2 = rain.moveX(-fullDx);
                                    x = rain.moveY(-fullDy);
                                }
                            } else {
                                rain.moveY(5000);
                            }
                            break;
                        }
                        // Type 3 is a packet that has just been hit. It switches to a burst once n
                        // passes 60, whether or not markPicked arrives.
                        case 3: {
                            if (n == 0) {
                                rain.setResId(R.mipmap.ic_rain_red_packet);
                            }
                            if (n > 60) {
                                rain.setType(5);
                            }
                            break;
                        }
                        // The fall applied this frame is undone. On the first frame the item
                        // shifts by the box-centring offsets, and on later frames it moves a share
                        // per, growing with n up to 1, of its distance to the box centre.
                        case 7: {
                            int y2 = rain.moveY(-incY);
                            int idx = (int)(n / 8f);
                            if(idx < RainAssets.bonusIds.length) {
                                rain.setResId(RainAssets.bonusIds[idx]);
                                if(n == 0) {
                                    rain.moveX(fullCenterX);
                                    rain.moveY(fullCenterY);
                                } else {
                                    final float maxPlays = (RainAssets.bonusIds.length  - 2)* 8;
                                    float per = Math.min(1, n * 1.0f / (int)maxPlays);
                                    rain.moveX((int)((redCenterX - x2) * per));
                                    rain.moveY((int)((redCenterY - y2) * per));
                                }
                            } else {
                                idx -= RainAssets.bonusIds.length;
                                rain.setResId(RainAssets.extraIds[idx % RainAssets.extraIds.length]);
                            }
                            this.focusedItem = rain;
                            // After the bonus frames plus 500 more frames, the item is dropped off
                            // screen and unfocused. continue skips the ordinary draw, and the item
                            // is drawn after the loop instead.
                            if(n > (RainAssets.bonusIds.length * 8 + 500)) {
                                rain.moveY(5000);
                                this.focusedItem = null;
                            }
                            this.hasActive = false;
                            // the focused item is drawn separately below
                            continue;
                        }
                        // Type 20 is dropped out of the visible band, so from the next frame on it
                        // is neither drawn nor counted.
                        case 20: {
                            rain.moveY(5000);
                            break;
                        }
                    }
                    // Any item drawn this frame keeps the loop alive.
                    canvas.drawBitmap(getBitmap(rain.getResId()), x2, x, paint);
                    hasNext = true;
                }
                this.hasActive = hasNext;
                // The focused item is drawn last so it sits above the rain. The caption is centred
                // horizontally at x + redX/2, one fifth of redY down, and appears only when
                // isBonusFrame accepts the image and listener is set.
                if(this.focusedItem != null) {
                    int x = this.focusedItem.moveX(0);
                    int y = this.focusedItem.moveY(0);
                    canvas.drawBitmap(getBitmap(this.focusedItem.getResId()), x, y, paint);
                    hasNext = true;
                    if(RainAssets.isBonusFrame(this.focusedItem.getResId()) && listener != null) {
                        String txt = "获得";
                        x += redX / 2;
                        y += redY / 5;
                        textPaint.setColor(0xffee91aa);
                        textPaint.setTextSize(22 * scaledDensity);
                        canvas.drawText(txt, x - textPaint.measureText(txt) / 2, y, textPaint);
                    }
                }
                // With nothing visible, shutdown sets stopped and fires onRainEnd from this
                // thread; the frame is still posted and the while check then exits.
                if(!hasNext) {
                    items.clear();
                    this.shutdown();
                }
            } finally {
                try {
                    // Posting throws IllegalArgumentException once the surface is invalid, which
                    // ends the loop.
                    surface.unlockCanvasAndPost(canvas);
                } catch(IllegalArgumentException e) {
                    break;
                }
            }
            // This pads each frame to a 10 ms budget; a frame that took 3 ms sleeps for 7.
            long fs = (System.nanoTime() - fn) / 1000000;
            long rs = 10 - fs;
            if(rs > 0) {
                SystemClock.sleep(rs);
            }
            // incY measures from the drawing start of one frame to that of the next.
            lastFrameTime = frameTime;
        }
        // The cache is emptied here, so the next renderLoop decodes its bitmaps again.
        surface.release();
        items.clear();
        bitmapCache.clear();
    }

    /**
     * The fast path relies on the layout order, where packet i sits at index 2i with its float
     * packet at 2i+1; otherwise it scans by id. The catch covers a clear between the size check
     * and get, and an empty list yields null.
     */
    public final RainItem findItem(int id) {
        int index = id * 2;
        RainItem item;
        try {
            item = (items.size() > index) ? items.get(index): null;
        } catch (IndexOutOfBoundsException e) {
            item = null;
        }
        if( item == null || item.getId() != id) {
            for (RainItem rainItem : items) {
                if (rainItem.getId() == id) {
                    return rainItem;
                }
            }
        }
        return item;
    }

    /**
     * Each resource is decoded once and reused until renderLoop clears the cache.
     */
    public final Bitmap getBitmap(int resId) {
        Bitmap bitmap;
        if(bitmapCache.containsKey(resId)) {
            bitmap = bitmapCache.get(resId);
        } else {
            bitmap = BitmapFactory.decodeResource(resources, resId);
            bitmapCache.put(resId, bitmap);
        }
        return bitmap;
    }

    /**
     * The first type 1 packet in list order whose hit box holds the point wins. It turns to type 3
     * at once, so a second tap on it misses; the result is -1 after stop or on an empty list.
     */
    public int hitItem(int x, int y) {
        if(stopped || this.bitmap == null || items.size() <= 0) {
            return -1;
        }
        for(RainItem item: items) {
            if(!item.isNormal()) {
                continue;
            }
            if(item.hitTest(x, y, this.bitmap.getWidth(), this.bitmap.getHeight()))  {
                item.setType(3);
                return item.getId();
            }
        }
        return -1;
    }

    /**
     * notify wakes run if it is still waiting for a surface; the callback runs on whichever thread
     * calls this method.
     */
    public void shutdown() {
        synchronized(lock) {
            this.stopped = true;
            lock.notify();
        }
        if(callback != null) {
            callback.onRainEnd();
        }
    }

    /**
     * A confirmed pick jumps straight to the burst and restarts its frame count.
     */
    public void markPicked(int rainId) {
        RainItem item = findItem(rainId);
        if(item != null) {
            item.setType(5);
        }
    }

    public void setCallback(RainCallback callback) {
        this.callback = callback;
    }


    /**
     * Called when the TextureView's SurfaceTexture is ready for use; wakes up the
     * waiting render thread.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
        // The size is stored before the texture is published under lock, so the render thread lays
        // items out with these bounds.
        this.width = width;
        this.height = height;
        synchronized(lock) {
            surfaceTexture = st;
            lock.notify();
        }
    }

    /**
     * A new size changes visibility bounds and the clearing of later frames, but not positions
     * already laid out.
     */
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
        // Returning true lets the view release the texture; the loop then fails to lock or post,
        // and run waits for a new texture.
        synchronized(lock) {
            surfaceTexture = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture st) {
    }

    /**
     * onRainStart fires on this thread before any surface exists. If renderLoop returns without
     * stopped being set, the outer loop waits for a new texture and lays everything out again. An
     * interrupt while waiting becomes a RuntimeException.
     */
    @Override
    public void run() {
        if(this.callback != null) {
            this.callback.onRainStart();
        }
        stopped = false;
        while (!stopped) {
            SurfaceTexture st;
            synchronized (lock) {
                while (!stopped && (st = surfaceTexture) == null) {
                    try {
                        lock.wait();
                    } catch (InterruptedException ie) {
                        throw new RuntimeException(ie);
                    }
                }
                if (stopped) {
                    return;
                }
                st = surfaceTexture;
            }

            renderLoop();
        }
    }
}
