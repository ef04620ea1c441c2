/*
 * Login screen that signs in with account and password, sends some accounts to verification-code
 * login or a phone-binding dialog, and starts WeChat authorization. initContentView sets the
 * layout, binds the views with ButterKnife and runs initViews. initViews wires the text, focus,
 * password, agreement-link and hidden environment-switch behavior. Tapping the login button runs
 * login, which validates the input and sends the request. Its success callback either stores the
 * token and opens MainActivity, or, for code 200018, calls requestBindStatus, which opens code
 * login or the bind dialog. login shows the loading dialog once, and whichever callback ends the
 * flow dismisses it.
 */
package com.gardevan.yyg.module.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hz.purchase.R;

import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.BindStatus;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.dialog.DevChangeDialog;
import com.gardevan.yyg.dialog.LoginBindDialog;
import com.gardevan.yyg.main.MainActivity;
import com.gardevan.yyg.module.register.Register1Activity;
import com.gardevan.yyg.ui.activits.ForgetPsdActivity;
import com.gardevan.yyg.web.CommonWebActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.api.request.ApiRequests;
import app.base.dialog.LoadingDialog;
import app.util2.ToastHelper;
import app.util2.InputMethodUtils;
import app.util2.NoUnderlineSpan;
import app.framework.core.ui.toast.ToastUtils2;
import com.gyf.immersionbar.ImmersionBar;
import app.config.ApiConfig;
import app.config.AppConfig;

public class LoginActivity extends BaseActivity {

    /**
     * These view fields are filled by ButterKnife.bind in initContentView and are null before it
     * runs.
     */
    @BindView(com.hz.purchase.R.id.et_account)
    public EditText etAccount;
    @BindView(com.hz.purchase.R.id.et_psd)
    public EditText etPsd;
    @BindView(R.id.checkbox)
    public CheckBox checkbox;
    @BindView(com.hz.purchase.R.id.tv_info)
    public TextView tvInfo;

    @BindView(com.hz.purchase.R.id.iv_btn_clear)
    public ImageView ivBtnClear;
    @BindView(com.hz.purchase.R.id.iv_btn_scan)
    public ImageView ivBtnScan;
    @BindView(com.hz.purchase.R.id.iv_dev)
    public ImageView ivDev;
    @BindView(com.hz.purchase.R.id.v_line_1)
    public View ivLine1;
    @BindView(com.hz.purchase.R.id.v_line_2)
    public View ivLine2;

    // 加载动画
    public LoadingDialog loadingDialog;

    // 环境更换弹窗
    public DevChangeDialog devChangeDialog;
    /**
     * Kept so showBindDialog can dismiss an open dialog before showing a new one.
     */
    public LoginBindDialog loginBindDialog;

    /**
     * Current password visibility: the eye button flips it and passes it to setPasswordVisible. It
     * starts false to match the masked state that initViews sets.
     */
    public boolean passwordVisible = false;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    public boolean useImmersiveStatusBar() {
        return false;
    }

    /**
     * The order matters: the layout must be set before ButterKnife.bind can find the annotated
     * views, and binding must finish before initViews uses them.
     */
    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(com.hz.purchase.R.layout.activity_login);
        ImmersionBar.with(this)
                .statusBarColor("#ffffff")
                .statusBarDarkFont(true)
                .statusBarColor("#ffffff")
                .barColor("#ffffff")
                .fitsSystemWindows(true)
                .init();
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * Dismisses any open bind dialog first so only one is visible, then opens a new one with the
     * mobile number as the user name.
     */
    public final void showBindDialog(String mobile) {
        if (loginBindDialog != null) {
            loginBindDialog.dismiss();
        }
        BindStatus data = new BindStatus();
        data.userName = mobile;
        loginBindDialog = new LoginBindDialog(LoginActivity.this, data);
        loginBindDialog.show();
    }

    /**
     * Runs as the second step of login when the server returns 200018, while login's loading
     * dialog is still showing, so both callbacks here dismiss it. Code 000000 passes to
     * verification-code login, with the bind status when the server returned one, and closes this
     * screen. Code 200994 keeps the screen and opens the bind dialog for this number. Any other
     * code shows the server's message.
     */
    public final void requestBindStatus(String mobile) {
        ApiRequests.queryMobile(mobile).execute(new HttpCallback<ResponseData<BindStatus>>() {
            @Override
            public void onFailure(ErrorCode error) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                ToastUtils2.showToast(LoginActivity.this, "登陆失败,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<BindStatus> response) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (response.getCode().equals("000000")) {
                    if (response.getContent() != null) {
                        LoginByCodeActivity.startWithBindStatus(LoginActivity.this, response.getContent());
                    } else {
                        LoginByCodeActivity.start4(LoginActivity.this);
                    }
                    ToastHelper.showShortMessage("请使用手机验证码登录哦~");
                    LoginActivity.this.finish();
                } else if (response.getCode().equals("200994")) {
                    showBindDialog(mobile);
                    ToastHelper.showShortMessage("请先绑定手机哦~");
                } else {
                    ToastUtils2.showToast(LoginActivity.this, response.getMessage());
                }
            }
        });
    }

    public final void initViews() {
        loadingDialog = new LoadingDialog(this);
        etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is visible only while the account field has text, so emptying
                // the field by the button or by hand hides the button again.
                if (s.toString().length() > 0) {
                    ivBtnClear.setVisibility(View.VISIBLE);
                } else {
                    ivBtnClear.setVisibility(View.GONE);
                }
            }
        });
        etAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Each underline changes color with its field's focus, marking which field is
                    // active.
                    ivLine1.setBackgroundColor(Color.parseColor("#3cbc2b"));
                } else {
                    ivLine1.setBackgroundColor(Color.parseColor("#f1f2f6"));
                }
            }
        });
        etPsd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ivLine2.setBackgroundColor(Color.parseColor("#3cbc2b"));
                } else {
                    ivLine2.setBackgroundColor(Color.parseColor("#f1f2f6"));
                }
            }
        });
        etAccount.findFocus();

        // Starts with the password masked, matching the false default of passwordVisible.
        setPasswordVisible(false);

        SpannableString spannableString = new SpannableString("我已阅读并同意《用户使用协议》和《隐私政策》");

        // The link offsets are fixed character indices into the sentence above. 7 to 15 covers the
        // first bracketed title including both brackets (indices 7 to 14, end exclusive); 16 to 22
        // covers the second title up to the last character. Changing the sentence means
        // recomputing these offsets.
        spannableString.setSpan(new NoUnderlineSpan() {
            @Override
            public void onClick(View widget) {
                CommonWebActivity.start(LoginActivity.this, "用户使用协议", ApiConfig.baseUrl + "/agreement");
            }
        }, 7, 15, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new NoUnderlineSpan() {
            @Override
            public void onClick(View widget) {
                CommonWebActivity.start(LoginActivity.this, "隐私政策", ApiConfig.baseUrl + "/Policy112");
            }
        }, 16, 22, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // 设置协议文字颜色
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3DBB2B")), 7, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The color spans use the same offsets as the clickable spans, so exactly the link text is
        // colored.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3DBB2B")), 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvInfo.setText(spannableString);
        // Without LinkMovementMethod the clickable spans never receive taps. A transparent
        // highlight color means no tap highlight appears.
        tvInfo.setMovementMethod(LinkMovementMethod.getInstance());
        tvInfo.setHighlightColor(Color.TRANSPARENT);


        // The environment-switch icon starts hidden and disabled, so its long-press listener
        // cannot fire unless the icon is made visible and enabled again.
        ivDev.setVisibility(View.GONE);
        ivDev.setEnabled(false);
        ivDev.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Any open environment dialog is dismissed before a new one is shown. Returning
                // false leaves the long press unconsumed.
                if (devChangeDialog != null) {
                    devChangeDialog.dismiss();
                }
                devChangeDialog = new DevChangeDialog(LoginActivity.this);
                devChangeDialog.show();
                return false;
            }
        });
    }

    /**
     * Time in milliseconds of the last accepted WeChat tap. Starting at 0 lets the first tap
     * through.
     */
    public Long lastWechatClickTime = 0L;

    /**
     * Only the ids listed in the annotation reach this method, and each case handles one of them.
     */
    @OnClick(value = {com.hz.purchase.R.id.iv_btn_clear, com.hz.purchase.R.id.tv_btn_login, com.hz.purchase.R.id.tv_btn_register, com.hz.purchase.R.id.ll_login_wx, com.hz.purchase.R.id.iv_btn_scan, com.hz.purchase.R.id.tv_btn_forgetpsd, com.hz.purchase.R.id.iv_btn_close, com.hz.purchase.R.id.tv_btn_login_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.hz.purchase.R.id.tv_btn_login:
                login();
                break;
            case com.hz.purchase.R.id.tv_btn_register:
                Register1Activity.start(LoginActivity.this, "");
                break;
            case com.hz.purchase.R.id.ll_login_wx:
                long currentTime = System.currentTimeMillis();
                // Taps within 3000 ms of the last accepted one are ignored. A tap 2000 ms after it
                // does nothing; one 3500 ms after it sends a new authorization request. The stored
                // time is read again from the clock rather than taken from currentTime.
                if ((currentTime - lastWechatClickTime) > 3000) {
                    lastWechatClickTime = System.currentTimeMillis();
                    loginWithWechat();
                }
                break;
            case com.hz.purchase.R.id.iv_btn_clear:
                etAccount.setText("");
                break;
            case com.hz.purchase.R.id.iv_btn_scan:
                // Flips the stored state and then applies it, so the icon and input type always
                // follow passwordVisible.
                passwordVisible = !passwordVisible;
                setPasswordVisible(passwordVisible);
                break;
            case com.hz.purchase.R.id.tv_btn_forgetpsd:
                ForgetPsdActivity.launch(this, "");
                break;

            case com.hz.purchase.R.id.iv_btn_close:
                finish();
                break;
            case com.hz.purchase.R.id.tv_btn_login_code:
                LoginByCodeActivity.start4(this);
                break;
        }
    }

    /**
     * Saves the cursor position before changing the input type and restores it afterwards, so
     * toggling visibility leaves the cursor where the user had it. Both variations keep
     * TYPE_CLASS_TEXT, and the eye icon is swapped to match.
     */
    public final void setPasswordVisible(boolean visible) {
        if (visible) {
            int selectionStart = etPsd.getSelectionEnd();
            etPsd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            ivBtnScan.setImageResource(com.hz.purchase.R.drawable.icon_login_psd_scan);
            etPsd.setSelection(selectionStart);
        } else {
            int selectionStart = etPsd.getSelectionEnd();
            etPsd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            ivBtnScan.setImageResource(com.hz.purchase.R.drawable.icon_login_psd_unscan);
            etPsd.setSelection(selectionStart);
        }
    }

    /**
     * The checks run in order: empty account, then empty password, then the agreement checkbox.
     * Each failure shows a prompt and returns before any request or loading dialog. Both fields
     * are trimmed, so an account of only spaces counts as empty and spaces around the password are
     * not sent.
     */
    public void login() {
        InputMethodUtils.hideSoftInputIfActivity(LoginActivity.this);

        String account = etAccount.getText().toString().trim();

        if (account.length() < 1) {
            ToastUtils2.showToast(this, "请输入账号");
            return;
        }

        String psd = etPsd.getText().toString().trim();

        if (psd.length() < 1) {
            ToastUtils2.showToast(this, "请输入密码");
            return;
        }

        if (!checkbox.isChecked()) {
            ToastUtils2.showToast(LoginActivity.this, "请认真阅读用户协议并同意");
            return;
        }

        if (loadingDialog != null) {
            loadingDialog.show();
        }

        ApiRequests.login(account, psd).execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode error) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                ToastUtils2.showToast(LoginActivity.this, "登陆失败,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<String> response) {
                // On code 000000 the response content is stored as the app token before
                // MainActivity opens. This screen then finishes, so back navigation does not
                // return to it.
                if (response.getCode().equals("000000")) {
                    if (loadingDialog != null) {
                        loadingDialog.dismissDialog();
                    }
                    MyApp.getInstance().setAppToken(response.getContent());
                    MainActivity.start(LoginActivity.this, 0);
                    LoginActivity.this.finish();
                } else if (response.getCode().equals("200018")) {
                    // The loading dialog stays up here because requestBindStatus dismisses it when
                    // that second request ends.
                    requestBindStatus(account);
                } else {
                    if (loadingDialog != null) {
                        loadingDialog.dismissDialog();
                    }
                    ToastUtils2.showToast(LoginActivity.this, response.getMessage());
                }
            }
        });

    }

    /**
     * Creates an API instance with the configured WeChat app id and sends an authorization request
     * with user-info scope and a fixed state value. This method only sends the request and gets no
     * result back.
     */
    public void loginWithWechat() {
        IWXAPI api = WXAPIFactory.createWXAPI(this, AppConfig.getWxAppId());
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        api.sendReq(req);
    }

}
