/*
 * Shows a confirmation dialog with styled text and two buttons, centred at full width. Cancel only
 * dismisses. Sure dismisses and then calls the optional ConfirmListener, so callers act only on an
 * explicit confirmation.
 */
package app.swap.dialog;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hz.purchase.R;

import app.base.dialog.BaseDialog;

public class SwapSureDialog extends BaseDialog {

    public interface ConfirmListener {
        void onConfirm();
    }

    /**
     * Kept as a SpannableStringBuilder so any spans set by the caller survive into the TextView.
     */
    public SpannableStringBuilder content;
    public ConfirmListener listener;

    public SwapSureDialog(@NonNull Activity context, SpannableStringBuilder content) {
        super(context);
        this.content = content;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_swap_sure;
    }

    @Override
    public void initView() {
        TextView tvContent = findViewById(R.id.tvContent);
        tvContent.setText(content);
    }

    @Override
    public void initData() {
        findViewById(R.id.tvBtnCancel).setOnClickListener(this::onCancelClicked);
        findViewById(R.id.tvBtnSure).setOnClickListener(this::onSureClicked);
    }

    @Override
    public void setWindowParams() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width  = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * May be left unset; the sure button then just closes the dialog.
     */
    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    private void onCancelClicked(View v) {
        // Cancel does not reach the listener, so the caller cannot tell cancel apart from never
        // answering.
        dismiss();
    }

    private void onSureClicked(View v) {
        // The dialog closes first, then onConfirm runs.
        dismiss();
        if (null != listener) {
            listener.onConfirm();
        }
    }
}
