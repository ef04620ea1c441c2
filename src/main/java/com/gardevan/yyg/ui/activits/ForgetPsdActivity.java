/*
 * Resets a forgotten password with a phone number, an SMS code and the new password typed twice.
 * The code button requests an SMS; once it is sent, the button is swapped for a countdown label
 * that counts down and then restores the button. Submit checks the fields, sends the reset and, on
 * success, calls EventBusHelper.clear. It then opens the login screen, or the bind screen when a
 * wxCode extra was passed. Either eye icon flips one shared flag that masks or shows both password
 * fields together.
 */
package com.gardevan.yyg.ui.activits;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.module.login.LoginActivity;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.timer.CountDownHelper;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.core.EventBusHelper;
import app.base.dialog.LoadingDialog;

public class ForgetPsdActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_btn_code)
    TextView tvBtnCode;
    @BindView(R.id.tv_btn_time)
    TextView tvBtnTime;
    @BindView(R.id.et_psd)
    EditText etPsd;
    @BindView(R.id.et_psd_r)
    EditText etPsdR;
    @BindView(R.id.iv_btn_scan_1)
    ImageView ivBtnScan1;
    @BindView(R.id.iv_btn_scan_2)
    ImageView ivBtnScan2;
    /**
     * One flag for both fields; it starts false and readIntent applies it once the views are
     * bound.
     */
    private boolean passwordVisible = false;
    /**
     * Built in initViews, before any code request can succeed and start it.
     */
    private CountDownHelper countDown;
    private LoadingDialog loadingDialog;
    /**
     * Null or empty means the normal login screen follows a successful reset; otherwise
     * LoginBindActivity gets this code.
     */
    private String wxCode;

    public static void launch(Context context, String wxCode) {
        Intent intent = new Intent(context, ForgetPsdActivity.class);
        intent.putExtra("wxCode", wxCode);
        context.startActivity(intent);
    }

    /**
     * Order matters: binding comes first, because initViews and readIntent both use the bound
     * views.
     */
    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_update);
        ButterKnife.bind(this);
        initViews();
        readIntent();
    }

    /**
     * Only checks that the phone is not empty; both callbacks dismiss the loading dialog.
     */
    public void sendVerifyCode() {
        String phone = etPhone.getText().toString().trim();
        if (phone.length() <= 0) {
            ToastUtils2.show(this, "请输入手机号码");
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        ApiRequests.createLimitedSmsRequest(phone)
                .execute(new HttpCallback<ResponseData<String>>() {
                    @Override
                    public void onFailure(ErrorCode errorCode) {
                        ToastUtils2.show(ForgetPsdActivity.this, "验证码获取失败,请检查网络是否通畅");
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(ResponseData<String> result) {
                        loadingDialog.dismiss();
                        if (result.getCode().equals("000000")) {
                            onCodeSent();
                        } else {
                            ToastUtils2.show(ForgetPsdActivity.this, result.getMessage());
                        }
                    }
                });
    }

    private void readIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            wxCode = intent.getStringExtra("wxCode");
        }
        // Applies the starting masked state to both password fields.
        setPasswordVisible(passwordVisible);
    }

    private void initViews() {
        tvTitleCenter.setText("找回密码");
        countDown = new CountDownHelper();
    }

    private void onCodeSent() {
        ToastUtils2.show(this, "验证码发送成功,请注意查收");
        tvBtnCode.setVisibility(View.GONE);
        // onTick shows whole seconds by integer division; for example, 69500 ms left shows
        // "还剩69S".
        countDown.start(70 * 1000, 800, new CountDownHelper.TickListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Set on every tick, so the countdown label appears at the first tick.
                tvBtnTime.setVisibility(View.VISIBLE);
                tvBtnTime.setText("还剩" + (millisUntilFinished / 1000) + "S");
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the code button comes back so a new code can be
                // requested.
                tvBtnTime.setVisibility(View.GONE);
                tvBtnCode.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The cursor ends are saved before the input type changes and put back after, so toggling
     * leaves the cursors where they were.
     */
    private void setPasswordVisible(boolean passwordVisible) {
        if (passwordVisible) {
            int startSelection=etPsd.getSelectionEnd();//获取光标所在位置
            int endSelection=etPsdR.getSelectionEnd();//获取光标所在位置
            etPsd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            etPsdR.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            ivBtnScan1.setImageResource(R.drawable.icon_login_psd_scan);
            ivBtnScan2.setImageResource(R.drawable.icon_login_psd_scan);
            etPsd.setSelection(startSelection);               //设置光标
            etPsdR.setSelection(endSelection);               //设置光标
        } else {
            int startSelection=etPsd.getSelectionEnd();//获取光标所在位置
            int endSelection=etPsdR.getSelectionEnd();//获取光标所在位置
            etPsd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            etPsdR.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            ivBtnScan1.setImageResource(R.drawable.icon_login_psd_unscan);
            ivBtnScan2.setImageResource(R.drawable.icon_login_psd_unscan);
            etPsd.setSelection(startSelection);                    //设置光标
            etPsdR.setSelection(endSelection);                    //设置光标
        }
    }

    /**
     * Checks run in order: phone, code, password, confirmation, then that they match; the first
     * failure toasts and returns before any request is sent.
     */
    public void resetPassword() {
        String phone = etPhone.getText().toString().trim();
        if (phone.length() <= 0) {
            ToastUtils2.show(this, "请输入手机号码");
            return;
        }
        String code = etCode.getText().toString().trim();
        if (code.length() <= 0) {
            ToastUtils2.show(this, "请输入验证码");
            return;
        }
        String psd = etPsd.getText().toString().trim();
        if (psd.length() <= 0) {
            ToastUtils2.show(this, "请输入密码");
            return;
        }
        String psd_r = etPsdR.getText().toString().trim();
        if (psd_r.length() <= 0) {
            ToastUtils2.show(this, "请输入确认密码");
            return;
        }
        // The comparison uses trimmed text, so "abc" and "abc " count as equal, and the trimmed
        // password is what gets sent.
        if (!psd.equals(psd_r)) {
            ToastUtils2.show(this, "前后两次输入密码不一致");
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        ApiRequests.createResetPasswordRequest(phone, code, psd)
                .execute(new HttpCallback<ResponseData<String>>() {
                    @Override
                    public void onFailure(ErrorCode errorCode) {
                        ToastUtils2.show(ForgetPsdActivity.this, "修改失败,请检查网络是否通畅");
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(ResponseData<String> result) {
                        loadingDialog.dismiss();
                        if (result.getCode().equals("000000")) {
                            ToastUtils2.show(ForgetPsdActivity.this, "密码重置成功");
                            // Runs before opening the next screen; this activity itself is not
                            // finished here.
                            EventBusHelper.clear();
                            // An empty or missing wxCode goes to LoginActivity; otherwise the code
                            // is passed to LoginBindActivity.
                            if(TextUtils.isEmpty(wxCode)){
                                LoginActivity.start(ForgetPsdActivity.this);
                            }else{
                                LoginBindActivity.launch(ForgetPsdActivity.this,wxCode);
                            }
                        } else {
                            ToastUtils2.show(ForgetPsdActivity.this, result.getMessage());
                        }
                    }
                });
    }

    @OnClick({R.id.iv_btn_back, R.id.tv_btn_code, R.id.iv_btn_scan_1, R.id.iv_btn_scan_2, R.id.tv_btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.tv_btn_code:
                sendVerifyCode();
                break;
            case R.id.iv_btn_scan_1:
            case R.id.iv_btn_scan_2:
                // Both icons flip the same flag, so either one shows or hides both fields
                // together.
                passwordVisible = passwordVisible == false;
                setPasswordVisible(passwordVisible);
                break;
            case R.id.tv_btn_submit:
                resetPassword();
                break;
            default:
                break;
        }
    }
}
