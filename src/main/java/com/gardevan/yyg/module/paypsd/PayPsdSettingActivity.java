/*
 * Collects a new six-digit pay password in two passes and submits it. The first input's watcher
 * swaps llFirst for llSecond when six characters are typed. The second input's watcher calls
 * confirmPassword at six characters, which either resets both inputs on a mismatch or sends the
 * code through ApiRequests.setPassword. On success it posts a PayloadHolder event, opens
 * PayPsdFinishActivity with the type it was started with, and finishes. The close icon and the
 * back key both lead to the abandon dialog, except that back on the second pass returns to the
 * first.
 */
package com.gardevan.yyg.module.paypsd;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.api.request.ApiRequests;
import app.base.BaseViewModel;
import app.base.dialog.DialogHelper;
import app.ui.binding.CodeInputBinding2;
import app.bean.wrapper.PayloadHolder;
import app.util2.ToastHelper;

import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.hz.purchase.R;

import org.greenrobot.eventbus.EventBus;

public class PayPsdSettingActivity extends BaseV2Activity<CodeInputBinding2, BaseViewModel> {
    /**
     * Received from the caller and passed unchanged to PayPsdFinishActivity; it is -1 if the extra
     * is missing.
     */
    public int type;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PayPsdSettingActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void handleIntent(Intent intent) {
        type = intent.getIntExtra("type", -1);
    }

    @Override
    public void initView() {
        binding.titleBinding.imageFirst.setOnClickListener(this::onCancelClick);

        binding.codeInputOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The == check fires only when the text reaches exactly six characters, so
                // clearing the input to length 0 causes no switch.
                if (s.toString().length() == 6) {
                    binding.titleBinding.textFirst.setText("");
                    binding.llFirst.setVisibility(View.GONE);
                    binding.llSecond.setVisibility(View.VISIBLE);
                    binding.codeInputTwo.requestFocus();
                }
            }
        });

        binding.codeInputTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly six characters starts the comparison. confirmPassword empties this input
                // on a mismatch, which fires this watcher again at length 0, and that does
                // nothing.
                if (s.toString().length() == 6) {
                    confirmPassword();
                }
            }
        });
    }

    @Override
    public void initListeners() {
        // Puts the screen in the first pass: llFirst shown, llSecond hidden, and focus in the
        // first input.
        binding.titleBinding.textFirst.setText("");
        binding.llFirst.setVisibility(View.VISIBLE);
        binding.llSecond.setVisibility(View.GONE);
        binding.codeInputOne.requestFocus();
    }

    @Override
    public void initData() {

    }

    private void onCancelClick(View v) {
        showAbandonDialog();
    }

    /**
     * The negative button only dismisses the dialog. The positive button goes to onConfirmExit,
     * which dismisses the dialog and finishes the activity.
     */
    public final void showAbandonDialog() {
        new DialogHelper.DialogBuilder(this)
                .setTitleWithGravity("", Gravity.CENTER)
                .setMessageWithGravity("确定要放弃本次设置支付密码操作？", Gravity.CENTER)
                .setNegativeButtonWithColor("", Color.parseColor(""), (dialog, which) ->
                        dialog.dismiss())
                .setPositiveButtonWithColor("", Color.parseColor(""), this::onConfirmExit)
                .create()
                .show();
    }

    private void onConfirmExit(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }

    /**
     * 密码二次输入完毕 进行匹配并设置
     */
    public final void confirmPassword() {
        // Both fields are read again instead of using a watcher's Editable, so the comparison sees
        // the current text of each.
        String finalCode = binding.codeInputOne.getText().toString();
        String confirmCode = binding.codeInputTwo.getText().toString();
        // On a mismatch the flow restarts from the first pass with both inputs emptied; for
        // example, 123456 followed by 123457 shows the toast and returns to llFirst.
        if (!finalCode.equals(confirmCode)) {
            ToastHelper.showShortMessage("两次输入密码不一致，请确认后再次尝试。");
            binding.llFirst.setVisibility(View.VISIBLE);
            binding.llSecond.setVisibility(View.GONE);
            binding.codeInputOne.setText("");
            binding.codeInputTwo.setText("");
            binding.codeInputOne.requestFocus();
        } else {
            // The request runs asynchronously, so the user stays on the second pass until the
            // callback arrives.
            ApiRequests.setPassword(confirmCode)
                    .enqueue(new HttpCallback<ResponseData<Boolean>>() {
                        @Override
                        public void onFailure(ErrorCode error) {
                            ToastHelper.showShortMessage("");
                        }

                        @Override
                        public void onSuccess(ResponseData<Boolean> data) {
                            // Success needs both the code "000000" and a true content; any other
                            // combination shows the server's message.
                            if (data.getCode().equals("000000") && data.getContent()) {
                                // The event is posted before navigating, so subscribers receive it
                                // even though this activity finishes right after.
                                EventBus.getDefault().post(new PayloadHolder(27));
                                PayPsdFinishActivity.start(PayPsdSettingActivity.this, type);
                                PayPsdSettingActivity.this.finish();
                            } else {
                                ToastHelper.showShortMessage(data.getMessage());
                            }
                        }
                    });
        }
    }

    @Override
    public void onBackPressed() {
        // Back on the second pass steps back to the first and clears only the first input; the
        // second input keeps its text. Back on the first pass asks for confirmation before
        // leaving.
        if (binding.llSecond.getVisibility() == View.VISIBLE) {
            binding.llFirst.setVisibility(View.VISIBLE);
            binding.llSecond.setVisibility(View.GONE);
            binding.codeInputOne.requestFocus();
            binding.codeInputOne.setText("");
            binding.titleBinding.textFirst.setText("");
        } else {
            showAbandonDialog();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_psd_setting;
    }
}
