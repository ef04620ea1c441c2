package app.text.span;

import android.widget.TextView;

import app.text.span.style.SpanStyle;

/**
 * Clicks on the tabs of com.lornelio.xbase.sort.SortScreenMenu.
 */
public interface SpanHandler {

    /**
     * A link tab (type 0) or a drop-down tab (type 3) was clicked. For a drop-down tab, false lets
     * the menu open its view; true keeps it closed.
     */
    boolean onSpanApplied(TextView textView, int index, SpanStyle span);

    /**
     * A toggle tab (type 1) or an arrow tab (type 2) was selected or flipped; the flag is true for
     * state 1.
     */
    void onSpanStateChanged(TextView textView, int index, boolean value);
}
