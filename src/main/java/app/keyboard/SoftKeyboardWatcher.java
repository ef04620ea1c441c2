/*
 * Registers itself as a global layout listener on the root view. On each layout it works out the
 * keyboard height from how much of the root the visible window frame leaves uncovered. Listeners
 * hear only changes: a new non-zero height calls onHeightChanged, and a drop to zero calls
 * onClosed.
 */
package app.keyboard;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 软键盘弹出/收起监听: compares the visible part of the window with the root view's height on each
 * layout. A covered part over 1/4 of the root counts as an open keyboard.
 */
public class SoftKeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public View rootView;
    public List<KeyboardListener> listeners = new ArrayList<>();
    /**
     * Holds the current height, 0 while closed; onHeightChanged receives the previous value, so
     * the new one can only be read from this field.
     */
    public int keyboardHeight;

    public SoftKeyboardWatcher(View view) {
        this.rootView = view.getRootView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void addListener(KeyboardListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int covered = rootView.getHeight() - r.height();
        // Example: a root of 2000 with 1200 visible gives covered 800, which is over 500, so the
        // height is 800; a 100 px strip gives 0.
        int height = covered > rootView.getHeight() / 4 ? covered : 0;
        if (height == keyboardHeight) {
            return;
        }
        int preHeight = keyboardHeight;
        keyboardHeight = height;
        for (KeyboardListener listener : listeners) {
            if (height > 0) {
                listener.onHeightChanged(preHeight);
            } else {
                listener.onClosed();
            }
        }
    }

    public interface KeyboardListener {
        void onHeightChanged(int preHeight);

        void onClosed();
    }
}
