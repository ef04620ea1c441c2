/*
 * Draws a scan overlay around the framing rectangle that CameraManager returns: a dim shade over
 * the four areas outside it, a short bar along both edges at each corner, and a scan line that
 * moves down by LINE_STEP pixels each frame. onDraw schedules its own next redraw of the frame
 * area after ANIMATION_DELAY milliseconds, so the line keeps moving as long as the view draws.
 * Nothing is drawn until setCameraManager has been called.
 */
package com.gardevan.yyg.module.qr.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import app.main.core.module.scan.camera.CameraManager;
import app.main.core.module.scan.config.ZxingConfig;

/**
 * 扫码取景框: darkens the screen around the camera manager's framing square, marks its corners and
 * moves the scan line image down through it.
 */
public final class ViewfinderView extends View {

    private static final long ANIMATION_DELAY = 20L;
    private static final int LINE_STEP = 6;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CameraManager cameraManager;
    private Bitmap scanLine;
    /**
     * -1 lies above any frame top, so the first onDraw resets the line to frame.top.
     */
    private int lineTop = -1;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public void setZxingConfig(ZxingConfig config) {
        if (config != null && config.getScanLineResId() != 0) {
            // The bitmap stays null when no config or no resource id is given, and onDraw then
            // draws a 4px bar in the corner colour instead.
            scanLine = BitmapFactory.decodeResource(getResources(), config.getScanLineResId());
        }
    }

    public void drawViewfinder() {
        invalidate();
    }

    public void recycle() {
        if (scanLine != null) {
            // After recycle, onDraw falls back to the plain bar, because it checks both for null
            // and for isRecycled.
            scanLine.recycle();
            scanLine = null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (cameraManager == null) {
            return;
        }
        Rect frame = cameraManager.getFramingRect();
        int width = getWidth();
        int height = getHeight();
        paint.setColor(0x60000000);
        canvas.drawRect(0, 0, width, frame.top, paint);
        // The side shades run from frame.top to frame.bottom + 1, and the lower shade starts at
        // frame.bottom + 1, so the frame from left to right inclusive stays undimmed.
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        paint.setColor(0xFF1E88E5);
        // Corner bars are one twelfth of the frame width long and 8px thick; for example, a 600px
        // wide frame gets 50px bars.
        int corner = frame.width() / 12;
        int thick = 8;
        canvas.drawRect(frame.left, frame.top, frame.left + corner, frame.top + thick, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + corner, paint);
        canvas.drawRect(frame.right - corner, frame.top, frame.right, frame.top + thick, paint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + corner, paint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + corner, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - corner, frame.left + thick, frame.bottom, paint);
        canvas.drawRect(frame.right - corner, frame.bottom - thick, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thick, frame.bottom - corner, frame.right, frame.bottom, paint);

        // Once the line reaches the bottom it starts again at the top. With a 600px tall frame and
        // a step of 6, one sweep takes 100 frames, which is at least 2 seconds at the 20ms delay.
        if (lineTop < frame.top || lineTop >= frame.bottom) {
            lineTop = frame.top;
        }
        if (scanLine != null && !scanLine.isRecycled()) {
            canvas.drawBitmap(scanLine, null, new Rect(frame.left, lineTop, frame.right, lineTop + scanLine.getHeight()), null);
        } else {
            canvas.drawRect(frame.left, lineTop, frame.right, lineTop + 4, paint);
        }
        lineTop += LINE_STEP;
        // Only the frame area is invalidated, so the shade outside it is not redrawn on each step.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
