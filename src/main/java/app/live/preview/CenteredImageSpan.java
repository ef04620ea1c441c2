/*
 * Draws an image inside text so that it sits vertically centred on its line rather than on the
 * baseline. getSize widens the line metrics around the image and reports its width, and draw then
 * paints the image midway between the line's top and bottom.
 */
package app.live.preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Context context, int imageResId) {
        super(context, imageResId);
    }

    public CenteredImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // 计算垂直居中位置
        top = (bottom - top - drawable.getBounds().bottom) / 2 + top;
        // top now holds the old top plus half the spare line height. For example, top 0, bottom 60
        // and image bottom 40 give (60-0-40)/2+0 = 10.
        canvas.translate(x, top);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect bounds = drawable.getBounds();
        if (fm != null) {
            // 获取文本高度
            Paint.FontMetricsInt textFm = paint.getFontMetricsInt();
            int textHeight = textFm.bottom - textFm.top;

            // 获取图片高度
            int drawableHeight = bounds.bottom - bounds.top;

            // 计算图片的垂直居中位置
            fm.top = fm.ascent = -(drawableHeight / 2 + textHeight / 4);
            fm.bottom = fm.descent = (drawableHeight / 2) - (textHeight / 4);
        }
        // The image's right bound is the horizontal advance the span takes.
        return bounds.right;
    }
}
