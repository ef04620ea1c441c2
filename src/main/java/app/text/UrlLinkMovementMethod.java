/*
 * Handles touches for a text view so that URL link taps can be intercepted by a listener. Down and
 * up events are mapped to a character offset; a down on a link selects the link's text, and an up
 * on a URLSpan asks the listener first. The span's own onClick runs only if the listener declines.
 * Touches off any link clear the selection and, like all other actions, go to the superclass.
 */
package app.text;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class UrlLinkMovementMethod extends LinkMovementMethod {

    public UrlClickListener listener;

    public UrlLinkMovementMethod(UrlClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // This converts view coordinates to layout coordinates, removing padding and adding
            // scroll, which getLineForVertical and getOffsetForHorizontal expect.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    // An up on a ClickableSpan that is not a URLSpan is consumed without calling
                    // its onClick.
                    if (link[0] instanceof URLSpan) {
                        URLSpan urlSpan = (URLSpan) link[0];
                        if (listener != null && listener.onUrlClick(urlSpan.getURL())) {
                            return true;
                        }
                        link[0].onClick(widget);
                    }
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0]));
                }
                // Returning true here keeps the superclass from handling the same event again.
                return true;
            } else {
                Selection.removeSelection(buffer);
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }

    public interface UrlClickListener {
        boolean onUrlClick(String url);
    }
}
