/*
 * Builds styled SpannableStringBuilders: whole-text bold, underline, colour or a caller-supplied
 * NoUnderlineSpan, plus a one-character image span whose drawable is centred on the text line. The
 * text helpers attach their span from 0 to the current end with SPAN_INCLUSIVE_EXCLUSIVE, so text
 * inserted at the start takes the style and text appended at the end does not.
 */
package app.util2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import androidx.annotation.ColorInt;

public class SpanUtils {

    public static SpannableStringBuilder boldText(String txt){
        SpannableStringBuilder sp = new SpannableStringBuilder(txt);
        sp.setSpan(new StyleSpan(Typeface.BOLD), 0, sp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return sp;
    }

    public static SpannableStringBuilder underlineText(String txt){
        SpannableStringBuilder sp = new SpannableStringBuilder(txt);
        sp.setSpan(new UnderlineSpan(), 0, sp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return sp;
    }

    public static SpannableStringBuilder colorText(String txt, @ColorInt int color){
        SpannableStringBuilder sp = new SpannableStringBuilder(txt);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        sp.setSpan(span, 0, sp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return sp;
    }

    public static SpannableStringBuilder coloredText(String txt, @ColorInt int color){
        return colorText(txt, color);
    }

    public static SpannableStringBuilder createImageSpan(Context ctx, int imgRes, float w, float h, int gravity){
        // "图" is only a placeholder character; the image span over it draws the drawable in its
        // place.
        SpannableStringBuilder sp = new SpannableStringBuilder("图");
        Drawable d = ctx.getDrawable(imgRes);
        // w and h go through DensityUtils.dipToPxTyped to set the bounds; draw relies on these
        // bounds starting at 0.
        d.setBounds(0, 0, DensityUtils.dipToPxTyped(ctx, w), DensityUtils.dipToPxTyped(ctx, h));
        sp.setSpan(new CenteredImageSpan(d), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    public static class CenteredImageSpan extends ImageSpan {

        public CenteredImageSpan(Drawable drawable) {
            super(drawable);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                         int top, int y, int bottom, Paint paint) {
            Drawable b = getDrawable();
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // Centres the drawable on the middle of the font's ascent-descent box around baseline
            // y, using bounds.bottom as its height. Example: y 100, ascent -30 and descent 10 put
            // the text middle at 90, so a 20 px drawable is drawn from 80 to 100.
            int transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
            // save and restore keep the translation from carrying over to later drawing on the
            // same canvas.
            canvas.save();
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }
    }

    public static void applySpan(SpannableStringBuilder sp, NoUnderlineSpan span){
        // Covers only the builder's current text, with the same inclusive-exclusive flag as the
        // other helpers.
        sp.setSpan(span, 0, sp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

}
