/*
 * Verifies the user before a new pay password is set, in a mode chosen by the int state passed to
 * start6. States 1, 3 and 4 show the keyboard layout, where four or more characters in
 * firstCodeInput are checked with ApiRequests.checkCaptcha, and the cancel text, which these
 * states enable, requests an SMS and starts a 60-second countdown. State 2 shows the code layout,
 * where six characters in secondCodeInput are checked with ApiRequests.verifyPassword. Either
 * check, on success, opens PayPsdSettingActivity with the same state and finishes; any other state
 * finishes at once. The submit and hint texts restart this screen in state 2 or state 3.
 */
package com.gardevan.yyg.module.paypsd;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.toast.ToastUtils;
import app.api.request.ApiRequests;
import app.base.BaseViewModel;
import app.ui.binding.CodeInputBinding4;
import app.util2.ToastHelper;

import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.hz.purchase.R;

public class PayPsdVerifyActivity extends BaseV2Activity<CodeInputBinding4, BaseViewModel> {

    /**
     * The state is stored under the same extra key that handleIntent reads, so the two must change
     * together.
     */
    public static void start6(Context context, int state) {
        Intent intent = new Intent(context, PayPsdVerifyActivity.class);
        intent.putExtra("", state);
        context.startActivity(intent);
    }

    /**
     * Holds the state from start6, or -1 when it is absent; it is handed on to
     * PayPsdSettingActivity.
     */
    public int type;

    @Override
    public void initListeners() {
        // Only the keyboard states enable the send-code text and give it the active #333333 color;
        // state 2 leaves it as the layout defines it.
        if (type == 1 || type == 3 || type == 4) {
            binding.cancelText.setEnabled(true);

            binding.cancelText.setText("");
            binding.cancelText.setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    public void handleIntent(Intent intent) {
        type = intent.getIntExtra("", -1);
    }

    @Override
    public void initView() {
        binding.titleBar.textFirst.setText("");
        binding.titleBar.imageFirst.setOnClickListener(this::onCloseClick);

        // State 3 differs from states 1 and 4 only in showing the submit text, which leads to
        // state 2.
        if (type == 1 || type == 4 || type == 3) {
            binding.keyboardLayout.setVisibility(View.VISIBLE);
            binding.codeLayout.setVisibility(View.GONE);

            if (type == 3) {
                binding.submitText.setVisibility(View.VISIBLE);
            } else {
                binding.submitText.setVisibility(View.GONE);
            }

            binding.firstCodeInput.requestFocus();
        } else if (type == 2) {
            binding.keyboardLayout.setVisibility(View.GONE);
            binding.codeLayout.setVisibility(View.VISIBLE);

            binding.secondCodeInput.requestFocus();
        } else {
            /* 其他状态错误 直接退出 */
            finish();
        }
    }


    @Override
    public void initData() {
        // Both input watchers are attached whatever the state, but initView gives focus only to
        // the input in the visible layout.
        binding.submitText.setOnClickListener(this::onForgotClick);
        binding.hintText.setOnClickListener(this::onSwitchClick);
        binding.cancelText.setOnClickListener(this::onSendCodeClick);

        binding.secondCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly six characters sends the code to verifyPassword. Nothing clears this
                // input on failure, so to retry the user must delete a character and type it
                // again.
                if (s.toString().length() == 6) {
                    verifyNewPassword();
                }
            }
        });

        binding.firstCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unlike the six-character check, this one uses >= 4, so each further character
                // sends another checkCaptcha request; typing 123456 makes three requests, at
                // lengths 4, 5 and 6.
                if (s.toString().length() >= 4) {
                    verifyOldPassword();
                }
            }
        });
    }

    private void onCloseClick(View v) {
        finish();
    }

    /**
     * The new instance is started before finish is called, so this screen is replaced in state 2
     * rather than two verify screens being stacked.
     */
    private void onForgotClick(View v) {
        PayPsdVerifyActivity.start6(this, 2);
        finish();
    }

    private void onSwitchClick(View v) {
        PayPsdVerifyActivity.start6(this, 3);
        finish();
    }

    public final void verifyOldPassword() {
        String code = binding.firstCodeInput.getText().toString();
        // Success needs the code "000000" and a true content. Any other code shows the server's
        // message, while a false content shows a local toast.
        ApiRequests.checkCaptcha(code).enqueue(new HttpCallback<ResponseData<Boolean>>() {
            @Override
            public void onFailure(ErrorCode error) {
                ToastHelper.showShortMessage("");
            }

            @Override
            public void onSuccess(ResponseData<Boolean> data) {
                if (data.getCode().equals("000000")) {
                    if (data.getContent()) {
                        PayPsdSettingActivity.start(PayPsdVerifyActivity.this, type);
                        PayPsdVerifyActivity.this.finish();
                    } else {
                        ToastHelper.showShortMessage("");
                    }
                } else {
                    ToastHelper.showShortMessage(data.getMessage());
                }
            }
        });
    }

    public final void verifyNewPassword() {
        String code = binding.secondCodeInput.getText().toString();
        // Handles the outcome the same way as verifyOldPassword, but shows its messages with
        // ToastUtils.
        ApiRequests.verifyPassword(code).enqueue(new HttpCallback<ResponseData<Boolean>>() {
            @Override
            public void onFailure(ErrorCode error) {
                ToastUtils.showMessage("");
            }

            @Override
            public void onSuccess(ResponseData<Boolean> data) {
                if (data.getCode().equals("000000")) {
                    if (data.getContent()) {
                        PayPsdSettingActivity.start(PayPsdVerifyActivity.this, type);
                        PayPsdVerifyActivity.this.finish();
                    } else {
                        ToastUtils.showMessage("");
                    }
                } else {
                    ToastUtils.showMessage(data.getMessage());
                }
            }
        });
    }

    /**
     * Kept so that a new countdown can cancel the one already running before replacing it.
     */
    public CountDownTimer countDownTimer;

    private void onSendCodeClick(View v) {
        sendVerifyCode();
    }

    public final void sendVerifyCode() {
        ApiRequests.sendSms().enqueue(new HttpCallback<ResponseData<Boolean>>() {
            @Override
            public void onFailure(ErrorCode error) {
                ToastHelper.showShortMessage("");
            }

            @Override
            public void onSuccess(ResponseData<Boolean> data) {
                // The countdown starts only after the server confirms the SMS was sent, so a
                // failed request leaves the text enabled for another try.
                if (data.getCode().equals("000000") && data.getContent()) {
                    startCountdown();
                } else {
                    ToastHelper.showShortMessage(data.getMessage());
                }
            }
        });
    }

    public final void startCountdown() {
        // Cancelling first stops an older timer from re-enabling the text partway through the new
        // countdown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        binding.cancelText.setText("");
        // Disabled and greyed to #999999 so that no further SMS can be requested while the
        // countdown runs.
        binding.cancelText.setEnabled(false);
        binding.cancelText.setTextColor(Color.parseColor("#999999"));
        // Runs for 60000 ms in 1000 ms steps. onTick shows whole seconds left, so 59500 ms shows
        // 59 because integer division drops the remainder. onFinish restores the enabled #333333
        // state.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.cancelText.setText(millisUntilFinished / 1000 + "");
            }

            @Override
            public void onFinish() {
                binding.cancelText.setEnabled(true);

                binding.cancelText.setText("");
                binding.cancelText.setTextColor(Color.parseColor("#333333"));
            }
        };
        countDownTimer.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_psd_verify;
    }
}
