package app.purchase.base.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on a "send code" button: while it runs the button is disabled and shows the seconds
 * left; at the end it is enabled again with its first text.
 */
public class CountDownButtonTimer extends CountDownTimer {
    private final TextView button;
    private final CharSequence text;

    public CountDownButtonTimer(TextView button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        this.text = button.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setText("还剩" + millisUntilFinished / 1000 + "S");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText(text);
    }
}
