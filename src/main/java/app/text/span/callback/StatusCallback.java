package app.text.span.callback;

/**
 * A choice made in a drop-down list of a sort menu tab.
 */
public interface StatusCallback {
    void onResult(int tabIndex, int index, String text);
}
