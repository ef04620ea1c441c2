/*
 * Renders the rain on its own thread into the surface of a TextureView. The UI thread hands the
 * SurfaceTexture over through the surface callbacks under lock, and run waits on that lock until a
 * surface or a stop arrives. drawLoop lays out one packet and one ribbon per index. It then
 * redraws about every 10 ms, moving items by elapsed time and stepping the catch and explosion
 * animations, until stopRendering is called or nothing is left on screen. findPacketAt and
 * catchPacket are called from other threads and change packet types, which the render loop reads
 * on its next frame.
 */
package redpacket.rain;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.os.SystemClock;
import android.view.Surface;
import android.view.TextureView;

import com.hz.purchase.R;

import app.request.params.Marker;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;


public class RainView extends Thread implements TextureView.SurfaceTextureListener {
    /**
     * Pixels per 10 ms of elapsed time. It is static, so all instances share it, and drawLoop
     * recomputes it from the packet bitmap height.
     */
    public static int speed = 2;
    /**
     * Guards the hand-off of surfaceTexture and stopRequested between the UI thread and run.
     */
    public final Object lock = new Object();
    public Resources resources;

    /**
     * Decoded bitmaps keyed by resource id, so each image is decoded once per pass; emptied when
     * drawLoop ends normally.
     */
    public Map<Integer, Bitmap> bitmapCache = new ConcurrentHashMap<>();
    /**
     * Base packet image; its size drives the layout, the speed and the tap hit box.
     */
    public Bitmap packetBitmap;
    public SurfaceTexture surfaceTexture;
    /**
     * Volatile, so the draw loop and findPacketAt see a stop requested from any thread without
     * taking the lock.
     */
    public volatile boolean stopRequested;
    public int width;
    public int height;
    public RainCallback listener;
    public Paint paint;
    public Paint textPaint;
    /**
     * Alternates packet and ribbon for each index, so packet i sits at position 2i. Copy-on-write
     * lets a scan from the touch thread iterate a snapshot while the render thread clears the
     * list.
     */
    public List<RainPacket> packets = new CopyOnWriteArrayList<>();
    public final int packetCount;
    public Random random;
    /**
     * Drawn after all other items so it stays on top, with a label when its image is a reward
     * image.
     */
    public RainPacket pickedPacket;
    public Marker clickListener;
    /**
     * Whether the last frame drew any list item; the picked packet is not counted.
     */
    public boolean anyVisible;

    public interface RainCallback {
        void onRainBegan();
        void onRainFinished();
    }

    public RainView(Resources resources, int packetCount) {
        super("TextureViewCanvas Renderer");
        this.resources = resources;
        random = new Random();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        packetBitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.img_red_packet);
        this.packetCount = packetCount;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // The size is stored before the surface is published under the lock, so run sees it once
        // it wakes.
        this.width = width;
        this.height = height;
        synchronized (lock) {
            this.surfaceTexture = surfaceTexture;
            // Wakes run if it is blocked waiting for a surface.
            lock.notify();
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        synchronized (lock) {
            // A running drawLoop then fails to lock or post and returns, and the next wait blocks
            // again. Returning true lets the TextureView release the SurfaceTexture itself.
            this.surfaceTexture = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        // Only the stored size changes: positions built in drawLoop are not recomputed, but the
        // bottom cut-off reads the new height.
        this.width = width;
        this.height = height;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    /**
     * Reports the start first, then waits for a surface and draws until drawLoop returns. It goes
     * back to waiting if the surface goes away before a stop. A stopRendering made before this
     * point ends it without drawing.
     */
    @Override
    public void run() {
        if (listener != null) {
            listener.onRainBegan();
        }
        while (!stopRequested) {
            SurfaceTexture surfaceTexture = null;
            synchronized (lock) {
                // Rechecks after each wake, because notify also fires for a stop request, which
                // brings no surface.
                while (!stopRequested && (surfaceTexture = this.surfaceTexture) == null) {
                    try {
                        lock.wait();
                    } catch (InterruptedException ex) {
                        // An interrupt ends the render thread with an exception instead of a
                        // normal stop.
                        throw new RuntimeException(ex);
                    }
                }
                if (stopRequested) {
                    break;
                }
            }
            // Returns on a stop or when the surface can no longer be locked or posted; in the
            // second case the next pass rebuilds the packets from scratch.
            drawLoop();
        }
    }

    /**
     * Builds a fresh layout, then draws frames until it is stopped or the surface fails; the
     * Surface wrapper is released on every exit from the drawing loop.
     */
    public final void drawLoop() {
        Surface surface;
        synchronized (lock) {
            if (surfaceTexture == null) {
                return;
            }
            // The Surface is created under the lock, so the texture cannot be cleared between the
            // null check and the wrap.
            surface = new Surface(surfaceTexture);
        }
        try {
        // Clearing first makes each pass restart the rain from the top.
        packets.clear();
        // Speed scales with bitmap height: a 325-pixel-tall image gives 325*10*0.6/325 = 6, and an
        // image 54 pixels tall or shorter gives 0.
        speed = (int) (packetBitmap.getHeight() * 10 * 0.6 / 325);

        // Scaled label box, used only to place the reward label relative to the picked packet.
        int normalRadWidth = packetBitmap.getWidth() * 750 / 230;
        int normalRadHeight = packetBitmap.getHeight() * 1400 / 250;

        float density = resources.getDisplayMetrics().density;


        // Three columns set as fractions of the free width. A width of 1080 with a 230-pixel image
        // gives totalWidth 850 and columns at x 453, 708 and 198.
        int totalWidth = width - packetBitmap.getWidth();
        int offMinX = totalWidth * 16 / 30;
        int offMidX = totalWidth * 5 / 6;
        int offMaxX = totalWidth * 7 / 30;
        // Items whose top is at or above one image height over the screen are skipped, and so are
        // those at or below the bottom edge.
        int offMinY = -packetBitmap.getHeight();
        // The first row starts 70% of an image height down, and each later index starts height/10
        // higher, so items enter one tenth of the screen apart.
        int offFixedY = packetBitmap.getHeight() * 7 / 10;

        int ribbonRange = width - packetBitmap.getWidth() * 35 / 230;


        // Ribbon size is scaled from the packet image; each padding is half the size difference,
        // and it is reused to centre the explosion frames over the packet.
        int ribbonWidth = packetBitmap.getWidth() * 368 / 230;
        int ribbonHeight = packetBitmap.getHeight() * 400 / 250;
        int ribbonPaddingLeft = (ribbonWidth - packetBitmap.getWidth()) / 2;
        int ribbonPaddingTop = (ribbonHeight - packetBitmap.getHeight()) / 2;


        // The jitter limit is clamped at zero so nextInt always gets at least 1. With totalWidth
        // 850 and a 230-pixel image, (850-690)/6 = 26, which gives offsets in [-26, 26].
        int maxShuffle = (totalWidth - packetBitmap.getWidth() * 3) / 6;
        maxShuffle = Math.max(0, maxShuffle);

        int shuffleX = 0;
        for (int i = 0; i < packetCount; i++) {
            // The first three packets keep their exact column positions; later ones jitter.
            if (i < 3) {
                shuffleX = 0;
            } else {
                shuffleX = random.nextInt(maxShuffle * 2 + 1) - maxShuffle;
            }
            RainPacket packet;
            // Index mod 3 picks the column, and column two also starts height/9 lower. The same
            // jitter is added to both x and y.
            switch (i % 3) {
                case 1:
                    packet = new RainPacket(offMidX + shuffleX, offFixedY - height * i / 10 + shuffleX);
                    break;
                case 2:
                    packet = new RainPacket(offMaxX + shuffleX, offFixedY + height / 9 - height * i / 10 + shuffleX);
                    break;
                default:
                    packet = new RainPacket(offMinX + shuffleX, offFixedY - height * i / 10 + shuffleX);
                    break;
            }
            packet.setResId(RedRainResources.randomPacketImage());
            packet.setIndex(i);
            // Each packet is followed by its ribbon, which keeps the packet-at-2i layout that
            // findPacket relies on.
            packets.add(packet);

            // Random x in [0, ribbonRange), and a start up to 99 pixels above the base of its row.
            RainPacket ribbon = new RainPacket((int)((float)ribbonRange * random.nextFloat()), offFixedY - height * i / 10 - random.nextInt(100));
            ribbon.setResId(RedRainResources.randomRibbonImage());
            ribbon.setType(RainPacket.Type.RIBBON);
            packets.add(ribbon);

        }

        long previousTime = 0;
        while (!stopRequested) {
            long startTime = System.nanoTime();
            Canvas canvas = null;
            try {
                // A failure to lock ends this pass, leaving run to decide whether to wait or draw
                // again.
                canvas = surface.lockCanvas(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (canvas == null) {
                break;
            }
            long now;
            try {
                // Clears to transparent each frame so the activity shows through.
                canvas.drawColor(0, PorterDuff.Mode.CLEAR);

                now = System.nanoTime();

                int change;
                // The first frame moves by speed; later frames move speed pixels per 10 ms
                // elapsed, rounded. With speed 6 and 16 ms since the last frame, 16*6/10 = 9.6, so
                // items move 10 pixels.
                if (previousTime == 0) {
                    change = speed;
                } else {
                    float changeMillis = (now - previousTime) / 1000000f * speed;
                    change = Math.round(changeMillis / 10);
                }
                boolean anyVisible = false;
                for (RainPacket packet : packets) {
                    // Every item moves, even off screen, so items queued above the screen fall
                    // into view in turn.
                    int y = packet.moveY(change);
                    int x = packet.moveX(0);
                    if (packet.getType() == RainPacket.Type.RIBBON) {
                        // Ribbons get an extra 31% on top, so they fall faster: a change of 10
                        // moves them 13.
                        y = packet.moveY((int)(change * 0.31f));
                    }
                    // Off-screen items are not drawn, do not advance their frame and do not count
                    // as visible.
                    if (y <= offMinY || y >= height) {
                        continue;
                    }
                    int frame = packet.advanceFrame(1) - 1;
                    int resId;
                    int type = packet.getType();
                    switch (type) {
                        case RainPacket.Type.RIBBON:
                            break;
                        case RainPacket.Type.CATCHED:
                            // Frame zero restores the plain packet image; once frame exceeds 60
                            // the packet explodes, and setType restarts the counter.
                            if (frame == 0) {
                                packet.setResId(R.mipmap.img_red_packet);
                            }
                            if (frame > 60) {
                                packet.setType(RainPacket.Type.BOOM);
                            }
                            break;
                        case RainPacket.Type.BOOM:
                            // Each explosion image holds for 8 frames, so the five images last 40
                            // frames; frame 12 shows image index 1.
                            int boomPosition = (int) (frame / 8f);
                            if (boomPosition < RedRainResources.boomImages.length) {
                                resId = RedRainResources.boomImages[boomPosition];
                                packet.setResId(resId);
                                // On the first explosion frame the item shifts up and left by the
                                // ribbon padding, and the shifted position is what gets drawn.
                                if (frame == 0) {
                                    x = packet.moveX(-ribbonPaddingLeft);
                                    y = packet.moveY(-ribbonPaddingTop);
                                }
                            } else {
                                // After the last image the item is pushed 5000 pixels down; this
                                // frame still draws at the old position, and later frames skip it
                                // once it is below the bottom.
                                packet.moveY(5000);
                            }
                            break;
                        case 7:
                            // packets of this type are skipped without drawing
                            continue;
                        case RainPacket.Type.OUTED:
                            packet.moveY(5000);
                            break;
                    }
                    // Other types, FALL and RIBBON included, draw their current image at the
                    // position worked out above.
                    canvas.drawBitmap(loadBitmap(packet.getResId()), x, y, paint);
                    anyVisible = true;
                }
                this.anyVisible = anyVisible;
                if (pickedPacket != null) {
                    int x = pickedPacket.moveX(0);
                    int y = pickedPacket.moveY(0);
                    canvas.drawBitmap(loadBitmap(pickedPacket.getResId()), x, y, paint);
                    anyVisible = true;
                    // The label needs both a reward image and a clickListener.
                    if (RedRainResources.isRewardImage(pickedPacket.getResId())) {
                        if (clickListener != null) {
                            String leftLabel = "获得";
                            int labelX = x + normalRadWidth / 2;
                            int labelY = y + normalRadHeight / 5;
                            textPaint.setColor(0xFFEE91AA);
                            // 22 scaled by the display density, so the text matches 22dp on any
                            // screen.
                            textPaint.setTextSize(22 * density);
                            float labelWidth = textPaint.measureText(leftLabel);
                            // Centred horizontally on labelX; labelY is the text baseline.
                            canvas.drawText(leftLabel, labelX - labelWidth / 2, labelY, textPaint);
                        }
                    }
                }
                // A frame that draws nothing ends the rain: stopRendering sets the flag that ends
                // this loop and reports the finish.
                if (!anyVisible) {
                    packets.clear();
                    stopRendering();
                }

            } finally {
                try {
                    // Every locked canvas is posted, even if drawing threw; an
                    // IllegalArgumentException from posting ends the pass.
                    surface.unlockCanvasAndPost(canvas);
                } catch (IllegalArgumentException iae) {
                    break;
                }
            }
            long afterDrawTime = System.nanoTime();
            long timeTaken = afterDrawTime - startTime;
            // Aims for one frame per 10 ms: a 4 ms frame sleeps 6 ms, and a frame of 10 ms or more
            // does not sleep.
            long waitInMillis = (10 - timeTaken / 1000000);
            if (waitInMillis > 0) {
                SystemClock.sleep(waitInMillis);
            }
            // Taken just after the canvas lock, so the next move covers this frame's drawing and
            // its sleep.
            previousTime = now;
        }
        } finally {
            surface.release();
        }
        // Reached only when the loop exits without an exception; the cache refills on demand in a
        // later pass.
        packets.clear();
        bitmapCache.clear();
    }

    /**
     * Tries position 2*index first, which matches the packet and ribbon layout, then scans by
     * index when that slot is out of range or holds another item. Returns null if no item has the
     * index.
     */
    public final RainPacket findPacket(int index) {
        RainPacket packet = null;
        int findIndex = index * 2;
        if (packets.size() > findIndex) {
            packet = packets.get(findIndex);
        }
        if (packet == null || packet.getIndex() != index) {
            for (RainPacket each : packets) {
                if (each.getIndex() == index) {
                    packet = each;
                    break;
                }
            }
        }
        return packet;
    }

    /**
     * Decodes on the first use of a resource id and returns the cached bitmap after that.
     */
    public final Bitmap loadBitmap(int resId) {
        if (bitmapCache.containsKey(resId)) {
            return bitmapCache.get(resId);
        }
        Bitmap bitmap = BitmapFactory.decodeResource(resources, resId);
        bitmapCache.put(resId, bitmap);
        return bitmap;
    }

    /**
     * Checks only falling packets, using the base packet image size as the hit box. The first hit
     * in list order is marked CATCHED at once, so a second tap on it misses. Returns -1 when
     * stopped, before the layout exists, or when nothing is hit.
     */
    public int findPacketAt(int rawX, int rawY) {
        if (stopRequested) {
            return -1;
        }
        if (packetBitmap == null) {
            return -1;
        }
        if (packets.size() <= 0) {
            return -1;
        }
        for (RainPacket packet : packets) {
            if (packet.isFalling()) {

                if (packet.hitTest(rawX, rawY, packetBitmap.getWidth(), packetBitmap.getHeight())) {
                    packet.setType(RainPacket.Type.CATCHED);
                    return packet.getIndex();
                }
            }
        }
        return -1;
    }

    /**
     * Sets the flag under the lock so a run blocked in its wait wakes and exits. Reports
     * onRainFinished on the calling thread on every call.
     */
    public void stopRendering() {
        synchronized (lock) {
            stopRequested = true;
            lock.notify();
        }
        if (listener != null) {
            listener.onRainFinished();
        }
    }

    /**
     * Goes straight to the explosion phase and skips the caught delay; a null lookup changes
     * nothing.
     */
    public void catchPacket(int index) {
        RainPacket packet = findPacket(index);
        if (packet != null) {
            packet.setType(RainPacket.Type.BOOM);
        }
    }

    public void setListener(RainCallback listener) {
        this.listener = listener;
    }
}
