package app.util2;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Runs the action once the text has stayed unchanged for 800 ms, the wait QuantityWatcher uses.
 * Every edit restarts the wait.
 */
public class DebouncedTextWatcher implements TextWatcher {
    public Handler handler = new Handler(Looper.getMainLooper());
    public Runnable action;

    public DebouncedTextWatcher(Runnable action) {
        this.action = action;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        handler.removeCallbacks(action);
        handler.postDelayed(action, 800);
    }
}
