/*
 * Shows a message supplied by the caller in a centered, full-width dialog whose one button closes
 * it.
 */
package app.live.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hz.purchase.R;

import app.base.dialog.BaseDialog;

public class LuckyBagExchangeFailDialog extends BaseDialog {
    public String content;

    public LuckyBagExchangeFailDialog(@NonNull Activity activity, String content) {
        super(activity);
        this.content = content;
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_luckybag_exchange_fail;
    }

    @Override
    public void initView() {
        TextView tvContent = findViewById(R.id.tvContent);
        tvContent.setText(content);
    }

    @Override
    public void initData() {
        // The cancel button is the only action; it just dismisses.
        findViewById(R.id.tvBtnCancel).setOnClickListener(v -> onCancelClick(v));
    }

    @Override
    public void setWindowParams() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }
}
