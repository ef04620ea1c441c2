/*
 * Debounces typing in a quantity field: each text change cancels any pending check and schedules a
 * new one 800 ms later. The check acts only if the text is unchanged, passes the typed number to
 * QuantityCalculator, writes the returned quantity back without retriggering itself, and shows a
 * notice when the quantity crosses the good's activity maximum from below. calculatedQuantity
 * holds the last result and previousQuantity the last value written, -1 when unknown.
 */
package app.util2;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.gardevan.yyg.bean.goods.IGood;

import app.framework.core.ui.toast.ToastUtils2;

public class QuantityWatcher implements TextWatcher {
    public int calculatedQuantity;
    public Context context;
    public EditText editText;
    public Handler handler;
    public IGood good;
    public int previousQuantity = -1;
    public QuantityCheckTask checkTask;

    public QuantityWatcher(Context context, EditText editText, IGood good) {
        this.context = context;
        this.editText = editText;
        this.good = good;
        init();
    }

    public void init() {
        // The Handler binds to the looper of the constructing thread, so checks run on that
        // thread.
        handler = new Handler();
        checkTask = new QuantityCheckTask();
        editText.addTextChangedListener(this);
        try {
            // Text that is not a number leaves previousQuantity at -1, which suppresses the notice
            // on the first check.
            previousQuantity = Integer.parseInt(editText.getText().toString().trim());
        } catch (Exception e) {
            previousQuantity = -1;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Blank text schedules nothing, and a check already pending then finds different text and
        // does nothing, so the field stays empty.
        if (s.toString().trim().length() > 0) {
            scheduleCheck(s.toString());
        }
    }

    public void scheduleCheck(String text) {
        handler.removeCallbacks(this.checkTask);
        this.checkTask.setPendingText(text);
        handler.postDelayed(this.checkTask, 800);
    }

    public void setTextSilently(String text) {
        // The listener is detached during the write so the programmatic change does not schedule
        // another check.
        editText.removeTextChangedListener(this);
        editText.setText(text);
        editText.addTextChangedListener(this);
    }

    public int getQuantity() {
        return this.calculatedQuantity;
    }

    public class QuantityCheckTask implements Runnable {
        public String pendingText;

        public void setPendingText(String text) {
            pendingText = text;
        }

        @Override
        public void run() {
            String editTextString = editText.getText().toString();
            // Only act once the text has stayed unchanged for the debounce delay
            if (pendingText.equals(editTextString)) {
                // Text that can't be read as a number counts as 1.
                int quantity = 1;
                try {
                    quantity = Integer.parseInt(editTextString.trim());
                } catch (Exception e) {
                }
                // The last argument is 1 when the typed number is above the last result and -1
                // otherwise: with 5 calculated, typing 8 passes 1, typing 3 or 5 passes -1.
                calculatedQuantity = QuantityCalculator.applyQuantity(context, good, quantity, quantity - calculatedQuantity <= 0 ? -1 : 1).quantity;
                setTextSilently("" + calculatedQuantity);
                editText.setSelection(editText.getText().toString().length());
                try {
                    quantity = Integer.parseInt(editText.getText().toString().trim());
                    // With a maximum of 10, going from 8 to 10 or 12 shows the notice, while 10 to
                    // 12 does not.
                    if (previousQuantity > 0 && good.getActiveMaxNum() > 0 && previousQuantity < good.getActiveMaxNum() && quantity >= good.getActiveMaxNum()) {
                        ToastUtils2.showMessage(context, "您已达到当前活动最大购买量，继续加购将按照下个优惠计算！");
                    }
                    previousQuantity = quantity;
                } catch (Exception e2) {
                    previousQuantity = -1;
                }
            }
        }
    }
}
