/*
 * Bottom-anchored dialog with two actions. Tapping the image dismisses it, and tapping the text
 * opens PayPsdVerifyActivity through start6 with argument 1 while leaving the dialog open. That is
 * the same call PayPasswordDialog makes for a forgotten password.
 */
package app.pay.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.gardevan.yyg.module.paypsd.PayPsdVerifyActivity;
import com.hz.purchase.R;

import app.base.dialog.BindingDialog;
import app.ui.binding.ImageTextViewBinding;

public class PayPsdHintDialog extends BindingDialog<ImageTextViewBinding> {

    public Activity activity;

    public PayPsdHintDialog(Activity activity) {
        super(activity, R.style.dialog_common_down);
        this.activity = activity;
    }

    /*
     * 点击动作
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    private void onForgetPasswordClick(View view) {
        // No dismiss follows, so this dialog stays open behind the started activity.
        PayPsdVerifyActivity.start6(activity, 1);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        binding.imageView.setOnClickListener(this::onCloseClick);
        binding.myTextView.setOnClickListener(this::onForgetPasswordClick);
    }

    @Override
    public void setWindowParams() {
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Full width with bottom gravity makes the dialog span the bottom edge of the screen.
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay_psd_hint;
    }
}
