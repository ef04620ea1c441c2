/*
 * Shows a single-button dialog with a text message on the dialog_swap_fail layout, sized to full
 * width and wrap-content height, centred on screen. Pressing the sure button only dismisses it;
 * nothing else is notified.
 */
package app.swap.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hz.purchase.R;

import app.base.dialog.BaseDialog;

public class MessageDialog extends BaseDialog {

    /**
     * Holds the message text, which initView copies into tvContent.
     */
    public String content;

    public MessageDialog(@NonNull Activity context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_swap_fail;
    }

    @Override
    public void initView() {
        TextView tvContent = findViewById(R.id.tvContent);
        tvContent.setText(content);
    }

    @Override
    public void initData() {
        findViewById(R.id.tvBtnSure).setOnClickListener(this::onSureClicked);
    }

    @Override
    public void setWindowParams() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full screen width, height wrapped to content, centred vertically.
        params.width  = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    private void onSureClicked(View v) {
        dismiss();
    }
}
