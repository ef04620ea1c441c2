/*
 * Lets the user log in with a phone number and an SMS code, in two modes chosen by whether the
 * launching intent carries a BindStatus. Without one, the send button asks for a login code, and
 * login verifies phone and code to get a list of accounts. Several accounts go to
 * SelectAccountActivity, and a single one is switched to directly. With a BindStatus, the phone
 * field is filled from it and locked, the send button asks for a bind code, and login sends the
 * bind status with the code and stores the returned token. The bindStatus field and the shared
 * loadingDialog connect setup, the click handler and every request callback.
 */
package com.gardevan.yyg.module.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.BindStatus;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.AccountItem;
import com.gardevan.yyg.main.MainActivity;
import com.gardevan.yyg.module.register.Register1Activity;
import com.gardevan.yyg.web.CommonWebActivity;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.toast.ToastUtil;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.config.ApiConfig;
import app.core.EventBusHelper;
import app.base.dialog.LoadingDialog;
import app.purchase.base.util.CountDownButtonTimer;
import app.util2.InputMethodUtils;
import app.util2.NoUnderlineSpan;

import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class LoginByCodeActivity extends BaseActivity {
    @BindView(R.id.et_account)
    public EditText etAccount;
    @BindView(R.id.et_code)
    public EditText etCode;
    @BindView(R.id.tv_btn_sendcode)
    public TextView tvSendCode;
    @BindView(cn.jzvd.R.id.checkbox)
    public CheckBox checkbox;
    @BindView(R.id.tv_info)
    public TextView tvInfo;
    /**
     * Created in setupAgreementText. The request methods still check it for null before showing or
     * dismissing it.
     */
    public LoadingDialog loadingDialog;
    /**
     * Null means plain code login. It is set only from the "bindStatus" extra, in
     * setupAgreementText.
     */
    public BindStatus bindStatus;

    /**
     * ButterKnife.bind must run before setupAgreementText, which writes to tvInfo and etAccount.
     */
    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_login_by_code);
        ImmersionBar.with(this).statusBarColor("#ffffff").statusBarDarkFont(true).statusBarColor("#ffffff").barColor("#ffffff").fitsSystemWindows(true).init();
        ButterKnife.bind(this);
        setupAgreementText();
    }

    /**
     * Makes the chosen account the active one. On result code "000000" the returned content is
     * stored app-wide as the token, the login-close event is posted, and the main screen opens
     * with 0. Any other code shows the server's message, and a failed request shows a network
     * toast.
     */
    public final void doSwitchAccount(AccountItem accountItem) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        ApiRequests.changeMember(accountItem.getUserName()).enqueue(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                loadingDialog.dismiss();
                ToastUtils2.show(LoginByCodeActivity.this, "切换失败，请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<String> data) {
                loadingDialog.dismiss();
                if (data.getCode().equals("000000")) {
                    MyApp.getInstance().setAppToken(data.getContent());
                    EventBusHelper.postLoginClose();
                    MainActivity.start(LoginByCodeActivity.this, 0);
                } else {
                    ToastUtils2.show(LoginByCodeActivity.this, data.getMessage());
                }
            }
        });
    }

    /**
     * Besides the agreement text, this creates the loading dialog and reads the bind status, so it
     * must run before any click is handled.
     */
    public final void setupAgreementText() {
        loadingDialog = new LoadingDialog(this);
        SpannableString spannableString = new SpannableString("我已阅读并同意《用户使用协议》和《隐私政策》");

        // The two bracketed document titles are clickable and shown in green
        NoUnderlineSpan urlSpan = new NoUnderlineSpan() {
            @Override
            public void onClick(View widget) {
                CommonWebActivity.start(LoginByCodeActivity.this, "用户使用协议", ApiConfig.baseUrl + "/agreement");
            }
        };
        NoUnderlineSpan urlSpan2 = new NoUnderlineSpan() {
            @Override
            public void onClick(View widget) {
                CommonWebActivity.start(LoginByCodeActivity.this, "隐私政策", ApiConfig.baseUrl + "/Policy112");
            }
        };
        // The offsets index the 22-character text. The range 7 to 15 covers 《用户使用协议》 with both
        // brackets (indices 7 to 14), and 16 to 22 covers 《隐私政策》 up to the last character. Index
        // 15 (和) stays plain.
        spannableString.setSpan(urlSpan, 7, 15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(urlSpan2, 16, 22, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // The colour spans use the same ranges, so exactly the two clickable titles turn green.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#3DBB2B"));
        spannableString.setSpan(foregroundColorSpan, 7, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#3DBB2B"));
        spannableString.setSpan(foregroundColorSpan2, 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvInfo.setText(spannableString);
        // Without LinkMovementMethod, the clickable spans would receive no taps.
        tvInfo.setMovementMethod(LinkMovementMethod.getInstance());
        // Tapping a link leaves no highlight box.
        tvInfo.setHighlightColor(Color.TRANSPARENT);

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("bindStatus")) {
                this.bindStatus = (BindStatus) intent.getSerializableExtra("bindStatus");
            }
        }

        if (bindStatus != null) {
            // Appending "" turns the mobile value into text whatever its type. The field is then
            // disabled, so codes are sent and checked for the bound number only.
            etAccount.setText(bindStatus.mobile + "");
            etAccount.setEnabled(false);
        }
    }

    /**
     * Opens plain code-login mode, since no bindStatus extra is set.
     */
    public static void start4(Context context) {
        Intent intent = new Intent(context, LoginByCodeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens bind mode. BindStatus travels as a Serializable extra under the key that
     * setupAgreementText reads.
     */
    public static void startWithBindStatus(Context context, BindStatus bindStatus) {
        Intent intent = new Intent(context, LoginByCodeActivity.class);
        intent.putExtra("bindStatus", bindStatus);
        context.startActivity(intent);
    }

    /**
     * Checks phone, code and the agreement checkbox in that order, and stops at the first failure
     * with a toast. Only when all pass does it show the dialog and send the verification request.
     */
    public void loginByCode() {
        InputMethodUtils.hideSoftInput(this);
        String account;
        if ((account = etAccount.getText().toString().trim()).length() < 1) {
            ToastUtils2.show(this, "请输入手机号");
            return;
        }
        String code;
        if ((code = etCode.getText().toString().trim()).length() < 1) {
            ToastUtils2.show(this, "请输入验证码");
            return;
        }
        if (!checkbox.isChecked()) {
            ToastUtils2.show(this, "请认真阅读用户协议并同意");
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        ApiRequests.verifyUserLogin(account, code).enqueue(new HttpCallback<ResponseData<List<AccountItem>>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                ToastUtils2.show(LoginByCodeActivity.this, "登陆失败,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<List<AccountItem>> data) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                if (data.getCode().equals("000000")) {
                    // More than one account lets the user choose. For example, 3 items open
                    // SelectAccountActivity with all 3. Otherwise the first item is switched to
                    // directly.
                    if (data.getContent().size() > 1) {
                        SelectAccountActivity.start(LoginByCodeActivity.this, data.getContent());
                    } else {
                        doSwitchAccount(data.getContent().get(0));
                    }
                } else {
                    ToastUtils2.show(LoginByCodeActivity.this, data.getMessage());
                }
            }
        });
    }

    /**
     * Uses the same three checks as loginByCode, but the typed phone is only tested for being
     * non-empty, and the request sends bindStatus with the code. On success the token is stored,
     * the main screen opens and this screen finishes, with no login-close event posted.
     */
    public void loginByBoundAccount() {
        InputMethodUtils.hideSoftInput(this);
        if (etAccount.getText().toString().trim().length() < 1) {
            ToastUtils2.show(this, "请输入手机号");
            return;
        }
        String code;
        if ((code = etCode.getText().toString().trim()).length() < 1) {
            ToastUtils2.show(this, "请输入验证码");
            return;
        }
        if (!checkbox.isChecked()) {
            ToastUtils2.show(this, "请认真阅读用户协议并同意");
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        ApiRequests.userLogin(bindStatus, code).enqueue(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                ToastUtils2.show(LoginByCodeActivity.this, "登陆失败,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<String> stringResponseData) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                if (stringResponseData.getCode().equals("000000")) {
                    MyApp.getInstance().setAppToken(stringResponseData.getContent());
                    MainActivity.start(LoginByCodeActivity.this, 0);
                    finish();
                } else {
                    ToastUtils2.show(LoginByCodeActivity.this, stringResponseData.getMessage());
                }
            }
        });
    }

    /**
     * Requests a login code for the typed phone. Only on result code "000000" does the send button
     * start a countdown of 60000 ms with 1000 ms ticks.
     */
    public final void sendVerifyCode() {
        InputMethodUtils.hideSoftInput(this);
        String phone;
        if ((phone = etAccount.getText().toString().trim()).length() < 1) {
            ToastUtils2.show(this, "请输入手机号");
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        ApiRequests.sendLoginCode(phone).enqueue(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                ToastUtils2.show(LoginByCodeActivity.this, "登陆失败,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<String> stringResponseData) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                if (stringResponseData.getCode().equals("000000")) {
                    ToastUtil.show("发送成功");
                    new CountDownButtonTimer(tvSendCode, 60 * 1000, 1000).start();
                } else {
                    ToastUtils2.show(LoginByCodeActivity.this, stringResponseData.getMessage());
                }
            }
        });
    }

    /**
     * Requests a bind code for the phone in the field. The countdown starts as soon as the server
     * answers, before the result code is checked, and the toast then reports the outcome.
     */
    public final void requestVerifyCode() {
        InputMethodUtils.hideSoftInput(this);
        String phone;
        if ((phone = etAccount.getText().toString().trim()).length() < 1) {
            ToastUtils2.show(this, "请输入手机号");
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        ApiRequests.sendBindCode(phone).enqueue(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                ToastUtils2.show(LoginByCodeActivity.this, "登陆失败,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<String> stringResponseData) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                new CountDownButtonTimer(tvSendCode, 60 * 1000, 1000).start();
                if (stringResponseData.getCode().equals("000000")) {
                    ToastUtil.show("发送成功");
                } else {
                    ToastUtils2.show(LoginByCodeActivity.this, stringResponseData.getMessage());
                }
            }
        });
    }

    /**
     * The send and login buttons both branch on bindStatus, so the same buttons serve both modes.
     * The password button finishes this screen before opening LoginActivity, and register passes
     * an empty string. Close only posts the login-close event and does not call finish here.
     */
    @OnClick({R.id.tv_btn_login, R.id.tv_btn_login_password, R.id.tv_btn_sendcode, R.id.tv_btn_register, R.id.iv_btn_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_sendcode:
                if (bindStatus != null) {
                    requestVerifyCode();
                } else {
                    sendVerifyCode();
                }
                break;
            case R.id.tv_btn_login_password:
                finish();
                LoginActivity.start(this);
                break;
            case R.id.tv_btn_register:
                Register1Activity.start(this, "");
                break;
            case R.id.tv_btn_login:
                if (bindStatus != null) {
                    loginByBoundAccount();
                } else {
                    loginByCode();
                }
                break;
            case R.id.iv_btn_close:
                EventBusHelper.postLoginClose();
                break;
        }
    }
}
