/*
 * Lets the user bind a phone number. It requests a verification code for the number, locks the
 * send button for a 60-second countdown, and submits the number, the code and the given bind
 * status to the server. On a matching response code it stores the returned content as the app
 * token, posts a refresh event and starts MainActivity. Views are bound in initData, and the
 * dialog is registered as its own dismiss listener so that closing it stops the timer. It cannot
 * be cancelled by back press or by touching outside it.
 */
package com.gardevan.yyg.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.toast.ToastUtil;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.base.dialog.BaseDialog;
import app.core.EventBusHelper;
import app.util2.ToastHelper;
import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.BindStatus;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.main.MainActivity;
import com.hz.purchase.R;

public class LoginBindDialog extends BaseDialog implements DialogInterface.OnDismissListener  {


    @BindView(R.id.et_phone)
    public EditText inPhone;
    @BindView(R.id.et_code)
    public EditText inCode;
    @BindView(R.id.tv_btn_send)
    public TextView tvBtnSend;
    /**
     * At most one timer is kept: startCountDown cancels the previous one and onDismiss cancels the
     * current one.
     */
    public CountDownTimer countDownTimer;
    public Context context;
    /**
     * Passed unchanged to the bind request.
     */
    public BindStatus bindStatus;
    public LoginBindDialog(Activity context, BindStatus status) {
        super(context);
        this.context = context;
        this.bindStatus = status;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_login_bind;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        // Without this, the countdown would keep ticking and updating tvBtnSend after the dialog
        // closes.
        this.setOnDismissListener(this);
    }

    @Override
    public void setWindowParams() {
        Window win = this.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        win.setAttributes(lp);
        // Back press and outside taps don't close the dialog, so the cancel button is the user's
        // way out.
        setCancelable(false);
    }

    public final void submitBind() {
        // The checks run in order: empty phone, then too short, then empty code. The first failure
        // shows a toast and returns without sending a request. Only fewer than 11 characters is
        // rejected, so a 12-character entry passes.
        String phone = inPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastHelper.showShortMessage("请输入绑定手机号码");
            return;
        }
        if (phone.length() < 11) {
            ToastHelper.showShortMessage("手机号码位数不正确");
            return;
        }
        String code = inCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastHelper.showShortMessage("请输入验证码");
            return;
        }
        ApiRequests.bind(bindStatus, phone, code)
                .enqueue(new HttpCallback<ResponseData<String>>() {
                    @Override
                    public void onFailure(ErrorCode error) {
                        ToastUtils2.showToast(context, "绑定失败,请检查网络是否通畅");
                    }

                    @Override
                    public void onSuccess(ResponseData<String> obj) {
                        // Only an exact match of this code string takes the first branch. Any
                        // other code shows the server's message instead.
                        if (obj.getCode().equals("000000")) {
                            // The response content is saved as the app token before the refresh
                            // event goes out.
                            MyApp.getInstance().setAppToken(obj.getContent());
                            EventBusHelper.sendRefreshEvent();
                            MainActivity.start(context, 0);
                        } else {
                            ToastUtils2.showToast(context, obj.getMessage());
                        }
                    }
                });
    }

    /**
     * Runs the same phone checks as submitBind but needs no code.
     */
    public final void sendCode() {
        String phone = inPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastHelper.showShortMessage("请输入绑定手机号码");
            return;
        }
        if (phone.length() < 11) {
            ToastHelper.showShortMessage("手机号码位数不正确");
            return;
        }
        ApiRequests.sendBindCode(phone)
                .enqueue(new HttpCallback<ResponseData<String>>() {
                    @Override
                    public void onFailure(ErrorCode error) {
                        ToastUtils2.showToast(context, "验证码发送失败,请检查网络是否通畅");
                    }

                    @Override
                    public void onSuccess(ResponseData<String> obj) {
                        if (obj.getCode().equals("000000")) {
                            // The countdown starts only after a matching response, so a failed or
                            // rejected send leaves the button enabled for another try.
                            startCountDown();
                            ToastUtil.show("发送成功");
                        } else {
                            ToastUtils2.showToast(context, obj.getMessage());
                        }
                    }
                });
    }

    public final void startCountDown() {
        // Cancelling first stops two timers from writing to the same button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        tvBtnSend.setEnabled(false);
        tvBtnSend.setTextColor(Color.parseColor("#999999"));
        // Runs for 60,000 ms with a tick every 1,000 ms. Integer division truncates, so 42,700 ms
        // remaining shows as 42.
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long l) {
                tvBtnSend.setText(l / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                // Re-enables the button and restores its colour so the user can request a new
                // code.
                tvBtnSend.setEnabled(true);
                tvBtnSend.setText("重新获取验证码");
                tvBtnSend.setTextColor(Color.parseColor("#3dbb2b"));
            }
        }.start();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @OnClick({R.id.tv_btn_cancel, R.id.tv_btn_submit, R.id.tv_btn_send})
    public void onViewClicked(View view) {
        // Cancel only dismisses the dialog, and onDismiss then stops any running countdown.
        switch (view.getId()) {
            case R.id.tv_btn_send:
                sendCode();
                break;
            case R.id.tv_btn_submit:
                submitBind();
                break;
            case R.id.tv_btn_cancel:
                dismiss();
                break;
        }
    }
}
