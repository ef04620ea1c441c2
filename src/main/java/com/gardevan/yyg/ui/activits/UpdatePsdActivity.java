/*
 * Runs a password-change form with a phone number, an SMS verification code, and a new password
 * entered twice. Sending a code checks the phone length, shows a shared loading dialog, and calls
 * sendSmsCode. A success code hides the send button and starts a countdown that shows the
 * remaining time until the button returns. Submitting validates each field in turn, then calls
 * changePlatformPassword. On success it clears the event bus helper and the app token, then opens
 * the login screen. Both password fields and both eye icons share one visibility flag.
 */
package com.gardevan.yyg.ui.activits;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.module.login.LoginActivity;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.timer.CountDownHelper;
import app.api.request.ApiRequests;
import app.base.dialog.LoadingDialog;
import app.core.EventBusHelper;
import app.framework.core.ui.toast.ToastUtils2;

/**
 * 修改密码界面
 */
public class UpdatePsdActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, UpdatePsdActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_code)
    public EditText etCode;
    @BindView(R.id.tv_btn_code)
    public TextView tvBtnCode;
    @BindView(R.id.tv_btn_time)
    public TextView tvBtnTime;
    @BindView(R.id.et_psd)
    public EditText etPsd;
    @BindView(R.id.iv_btn_scan_1)
    public ImageView ivBtnScan1;
    @BindView(R.id.et_psd_r)
    public EditText etPsdR;
    @BindView(R.id.iv_btn_scan_2)
    public ImageView ivBtnScan2;

    /**
     * Created in initViews and reused for every countdown started after a sent code.
     */
    public CountDownHelper countDownHelper;

    /**
     * A single flag for both password fields. It is false on entry, so the fields start hidden.
     */
    public boolean passwordVisible = false;
    public LoadingDialog loadingDialog;

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_update);
        ButterKnife.bind(this);

        initViews();
        // Applies the initial flag so the input types and eye icons agree from the first frame.
        restorePasswordVisibility();
    }

    public final void initViews() {
        this.tvTitleCenter.setText("修改密码");
        this.countDownHelper = new CountDownHelper();
    }

    @OnClick({R.id.iv_btn_back, R.id.iv_btn_scan_1, R.id.iv_btn_scan_2, R.id.tv_btn_code, R.id.tv_btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.iv_btn_scan_1: //切换密码可见
            // Either eye icon flips the shared flag, so tapping one reveals or hides both fields
            // at once.
            case R.id.iv_btn_scan_2: //切换密码可见
                //取反
                this.passwordVisible = !this.passwordVisible;
                this.setPasswordVisible(this.passwordVisible);
                break;
            case R.id.tv_btn_code: //发送验证码
                this.requestVerifyCode();
                break;
            case R.id.tv_btn_submit: //提交修改
                this.submitUpdate();
                break;
            default:
                break;
        }
    }

    /**
     * 发送验证码请求
     */
    public void requestVerifyCode() {
        //获取手机号码
        String phone = this.etPhone.getText().toString().trim();

        // Only the length is checked, after trimming. A ten-character entry is rejected, while
        // eleven or more characters of any kind are sent.
        if (phone.length() < 11) {
            ToastUtils2.show(this, "请输入11位手机号码");
            return;
        }

        // The dialog is built lazily on the first request and reused by later code and submit
        // requests.
        if (this.loadingDialog == null) {
            this.loadingDialog = new LoadingDialog(this);
        }
        this.loadingDialog.show();

        ApiRequests.sendSmsCode(phone).subscribe(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> result) {
                loadingDialog.dismiss();

                // Only the response code 000000 counts as success. Any other code shows the
                // server's message and leaves the send button visible.
                if (result.getCode().equals("000000")) {
                    onCodeSent(UpdatePsdActivity.this);
                } else {
                    //显示失败原因
                    ToastUtils2.show(UpdatePsdActivity.this, result.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                ToastUtils2.show(UpdatePsdActivity.this, "验证码获取失败,请检查网络是否通畅");
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 验证码已经发送, 开始倒计时
     *
     * @param activity 当前页面
     */
    public static void onCodeSent(UpdatePsdActivity activity) {
        activity.startCountDown();
    }

    /**
     * Reached only from the success branch of requestVerifyCode. The send button stays hidden
     * until onFinish, so no second code can be requested while the countdown runs.
     */
    public final void startCountDown() {
        //提示发送成功
        ToastUtils2.show(this, "验证码发送成功,请注意查收");
        //计时界面
        this.tvBtnCode.setVisibility(View.GONE);

        //开始倒计时
        this.countDownHelper.start(70000L, 800L, new CountDownHelper.TickListener() {
            @Override
            public void onTick(long currentTime) {
                tvBtnTime.setVisibility(View.VISIBLE);
                // Integer division drops the fraction, so a reported time of 65400 is shown as
                // 65S.
                tvBtnTime.setText("还剩" + (currentTime / 1000) + "S");
            }

            @Override
            public void onFinish() {
                tvBtnTime.setVisibility(View.GONE);
                tvBtnCode.setVisibility(View.VISIBLE);
            }
        });
    }

    public final void restorePasswordVisibility() {
        this.setPasswordVisible(this.passwordVisible);
    }

    /**
     * 设置密码是否可见
     *
     * @param visible 是否可见
     */
    public final void setPasswordVisible(boolean visible) {
        if (visible) {
            // The offsets are captured per field, since the two fields usually hold different
            // lengths and cursor positions.
            int offset1 = this.etPsd.getSelectionEnd();
            int offset2 = this.etPsdR.getSelectionEnd();

            // The visible state combines the text class with the visible-password variation. The
            // hidden state below combines the text class with the password variation.
            this.etPsd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD|InputType.TYPE_CLASS_TEXT);
            this.etPsdR.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD|InputType.TYPE_CLASS_TEXT);

            //切换密码可见图标
            this.ivBtnScan1.setImageResource(R.drawable.icon_login_psd_scan);
            this.ivBtnScan2.setImageResource(R.drawable.icon_login_psd_scan);

            //设置选中位置(不然跳到首位)
            this.etPsd.setSelection(offset1);
            this.etPsdR.setSelection(offset2);
        } else {
            int offset1 = this.etPsd.getSelectionEnd();
            int offset2 = this.etPsdR.getSelectionEnd();

            this.etPsd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD|InputType.TYPE_CLASS_TEXT);
            this.etPsdR.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD|InputType.TYPE_CLASS_TEXT);

            //切换密码可见图标
            this.ivBtnScan1.setImageResource(R.drawable.icon_login_psd_unscan);
            this.ivBtnScan2.setImageResource(R.drawable.icon_login_psd_unscan);

            //设置选中位置(不然跳到首位)
            this.etPsd.setSelection(offset1);
            this.etPsdR.setSelection(offset2);
        }
    }

    /**
     * 提交修改, 需要验证
     */
    public void submitUpdate() {
        //获取手机号码
        String phone = this.etPhone.getText().toString().trim();

        // Validation runs in field order and stops at the first failure with one toast: phone
        // length, then a non-empty code, password, and confirmation, then equality.
        if (phone.length() < 11) {
            ToastUtils2.show(this, "请输入11位手机号码");
            return;
        }

        //获取验证码
        String code = this.etCode.getText().toString().trim();

        if (code.length() < 1) {
            ToastUtils2.show(this, "请输入验证码");
            return;
        }

        //获取密码
        String psd1 = this.etPsd.getText().toString().trim();

        if (psd1.length() < 1) {
            ToastUtils2.show(this, "请输入密码");
            return;
        }

        //获取重复密码
        String psd2 = this.etPsdR.getText().toString().trim();

        if (psd2.length() < 1) {
            ToastUtils2.show(this, "请输入确认密码");
            return;
        }

        // The trimmed password is what gets compared and sent, so surrounding spaces never cause a
        // mismatch and are not part of the new password.
        if (!psd1.equals(psd2)) {
            ToastUtils2.show(this, "前后两次输入密码不一致");
            return;
        }

        if (this.loadingDialog == null) {
            this.loadingDialog = new LoadingDialog(this);
        }
        this.loadingDialog.show();

        //提交修改
        ApiRequests.changePlatformPassword(phone, code, psd1).subscribe(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> result) {
                loadingDialog.dismiss();

                if (result.getCode().equals("000000")) {
                    ToastUtils2.show(UpdatePsdActivity.this, "修改成功");

                    // The bus helper is cleared and the token set to null before the login screen
                    // opens, so the token is already null when LoginActivity starts.
                    EventBusHelper.clear();
                    //设置APP令牌失效
                    MyApp.getInstance().setAppToken(null);

                    //修改成功, 强制跳转到登录界面
                    LoginActivity.start(UpdatePsdActivity.this);
                } else {
                    //显示失败原因
                    ToastUtils2.show(UpdatePsdActivity.this, result.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                // A network failure leaves every field as typed, so the user can submit again.
                ToastUtils2.show(UpdatePsdActivity.this, "修改失败,请检查网络是否通畅");
                loadingDialog.dismiss();
            }
        });
    }

}
