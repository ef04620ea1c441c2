/*
 * Collects a verification code for binding a card and confirms it with the server. The constructor
 * supplies the bind parameters and a first BindCard. Opening the dialog starts a 60-second
 * countdown that disables the resend text, and a successful resend replaces the BindCard and
 * restarts the countdown. Confirming sends the current BindCard with the trimmed code. Only a
 * response code of 000000 closes the dialog and reports true to the BindResultListener; any other
 * outcome shows a toast and leaves the dialog open.
 */
package app.pay.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.pay.BindCard;
import com.gardevan.yyg.bean.pay.BindPrams;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.base.dialog.BindingDialog;
import app.ui.binding.SearchBarBinding;

public class BankBindDialog extends BindingDialog<SearchBarBinding> {

    /**
     * Used as the context for every toast this dialog shows.
     */
    public Activity activity;

    public BindPrams bindPrams;

    public BindCard bindCard;

    /**
     * Holds the single running countdown; startCountdown cancels it before replacing it, so two
     * timers never write to tvHint at once.
     */
    public CountDownTimer countDownTimer;

    /**
     * Optional; when it is left null, a successful bind still closes the dialog but notifies no
     * one.
     */
    public BindResultListener resultListener;

    public BankBindDialog(Activity activity, BindPrams bindPrams, BindCard bindCard) {
        super(activity, R.style.dialog_password);
        this.activity = activity;
        this.bindPrams = bindPrams;
        this.bindCard = bindCard;
    }

    /*
     * 点击取消/关闭
     */
    private void onCancelClick(View view) {
        dismiss();
    }

    /*
     * 点击重新获取验证码
     */
    private void onFetchCardClick(View view) {
        requestBindCard();
    }

    /*
     * 点击确认按钮
     */
    private void onConfirmClick(View view) {
        submitVerifyCode();
    }

    /*
     * 校验验证码
     */
    public final void submitVerifyCode() {
        // The code is trimmed, so input made only of spaces counts as empty and is rejected below
        // without a request.
        final String code = binding.etInput.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils2.show(activity, "");
            return;
        }

        // bindCard comes from the constructor or from the latest successful requestBindCard;
        // without it there is nothing to confirm against.
        if (bindCard == null) {
            ToastUtils2.show(activity, "");
            return;
        }

        ApiRequests.confirmJdAgreementBind(bindCard, code).execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> object) {
                if (object.getCode().equals("000000")) {
                    // Within this class onResult is only ever called with true, and only here,
                    // after the dialog is dismissed.
                    BankBindDialog.this.dismiss();
                    if (resultListener != null) {
                        resultListener.onResult(true);
                    }
                } else {
                    ToastUtils2.show(activity, object.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                // A failed request only shows a toast; the dialog and the entered code stay as
                // they are.
                ToastUtils2.show(activity, "");
            }
        });
    }

    @Override
    public void initView() {
        // Starting the countdown on open keeps the resend text disabled for the first 60 seconds.
        startCountdown();
        // Concatenating with an empty string turns the phone into text whatever its type; a null
        // phone becomes the word null.
        binding.tvLabel.setText("" + bindPrams.phone);
    }

    @Override
    public void initData() {
        binding.ivClear.setOnClickListener(this::onCancelClick);
        binding.tvHint.setOnClickListener(this::onFetchCardClick);
        binding.tvAction.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void setWindowParams() {
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bank_bind;
    }

    /*
     * 重新获取验证码
     */
    public final void requestBindCard() {
        ApiRequests.signJdAgreement(bindPrams).execute(new HttpCallback<ResponseData<BindCard>>() {
            @Override
            public void onSuccess(ResponseData<BindCard> object) {
                if (object.getCode().equals("000000")) {
                    // Replacing bindCard means the next confirm is sent for the newly returned
                    // card, not the one from the constructor.
                    bindCard = object.getContent();
                    // The countdown restarts only when the request succeeds, so after a failure
                    // the resend text stays enabled for another try.
                    startCountdown();
                } else {
                    ToastUtils2.show(activity, object.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                ToastUtils2.show(activity, "");
            }
        });
    }

    public void setResultListener(BindResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /*
     * 开启验证码倒计时
     */
    public final void startCountdown() {
        // Cancelling first makes a restart reset the display to the full 60 seconds, instead of
        // two timers taking turns updating it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        binding.tvHint.setText("");
        binding.tvHint.setEnabled(false);
        binding.tvHint.setTextColor(Color.parseColor("#999999"));
        // The timer runs 60000 ms with a tick every 1000 ms; each tick shows whole seconds left by
        // integer division, so 59400 ms remaining displays 59.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvHint.setText(millisUntilFinished / 1000 + "");
            }

            @Override
            public void onFinish() {
                // Re-enabling is what lets onFetchCardClick fire again, because a disabled view
                // ignores clicks.
                binding.tvHint.setEnabled(true);
                binding.tvHint.setText("");
                binding.tvHint.setTextColor(Color.parseColor("#333333"));
            }
        };
        countDownTimer.start();
    }

    public interface BindResultListener {

        /**
         * success is true on a confirmed bind.
         */
        void onResult(boolean success);
    }
}
