/*
 * Base for clickable text spans whose subclasses supply onClick. When drawn, it only switches the
 * underline off and keeps the other paint settings.
 */
package app.util2;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * 点击的span，无下划线
 *
 */
public abstract class NoUnderlineSpan extends ClickableSpan {
    public NoUnderlineSpan() {
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);//去除下划线
    }

}
