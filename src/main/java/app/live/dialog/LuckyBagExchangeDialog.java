/*
 * Asks the user to confirm using count units for the lucky-bag activity and reports a confirmation
 * to ExchangeListener. The message is assembled from three separately colored segments, and the
 * cancel and confirm buttons are wired in initData.
 */
package app.live.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hz.purchase.R;

import app.base.dialog.BaseDialog;

public class LuckyBagExchangeDialog extends BaseDialog {
    /**
     * Inserted as the middle segment of the message text.
     */
    public int count;
    public ExchangeListener listener;

    public LuckyBagExchangeDialog(@NonNull Activity activity, int count) {
        super(activity);
        this.count = count;
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * Dismisses before notifying, so the listener runs once the dialog is closed; with no listener
     * set, confirming only closes it.
     */
    private void onSureClick(View v) {
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_luckybag_exchange;
    }

    /**
     * Each segment is its own SpannableStringBuilder colored over its full length, then appended
     * in order. With count 5 the middle segment reads "5 ", and the fixed question text follows
     * it.
     */
    @Override
    public void initView() {
        TextView tvContent = findViewById(R.id.tvContent);
        SpannableStringBuilder ss = new SpannableStringBuilder();
        SpannableStringBuilder ss1 = new SpannableStringBuilder("");
        ss1.setSpan(new ForegroundColorSpan(Color.parseColor("")), 0, ss1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.append(ss1);
        SpannableStringBuilder ss2 = new SpannableStringBuilder(count + " ");
        ss2.setSpan(new ForegroundColorSpan(Color.parseColor("")), 0, ss2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.append(ss2);
        SpannableStringBuilder ss3 = new SpannableStringBuilder("爆品金参与本次福袋活动吗？");
        ss3.setSpan(new ForegroundColorSpan(Color.parseColor("")), 0, ss3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.append(ss3);
        tvContent.setText(ss);
    }

    @Override
    public void initData() {
        findViewById(R.id.tvBtnCancel).setOnClickListener(v -> onCancelClick(v));
        findViewById(R.id.tvBtnSure).setOnClickListener(v -> onSureClick(v));
    }


    /**
     * Full width, content height, centered on screen.
     */
    @Override
    public void setWindowParams() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    public void setListener(ExchangeListener listener) {
        this.listener = listener;
    }

    /**
     * 爆品卷确定回调
     */
    public interface ExchangeListener {
        void onConfirm();
    }
}
