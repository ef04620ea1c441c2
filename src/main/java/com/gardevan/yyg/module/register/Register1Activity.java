/*
 * First registration step. The user enters a phone number, passes a slider check to get an SMS
 * code, types the code and a password, and ticks the agreement box. If the server accepts the
 * code, the screen opens Register2Activity with phone, password and wxCode, and closes itself.
 * initContentView binds the views, then calls initHelpers, initListeners and initData in that
 * order, because the listeners and the data step depend on the bound views and the loading dialog.
 * A successful code send starts a countdown that hides the code button until it ends. initData
 * shows a privacy guide on entry, and its result can close the screen.
 */
package com.gardevan.yyg.module.register;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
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

import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.dialog.PrivacyGuide;
import com.gardevan.yyg.web.CommonWebActivity;

import app.api.request.ApiRequests;
import app.base.dialog.LoadingDialog;
import app.popup.VerificationCodeDialog;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.timer.CountDownHelper;
import app.util2.NoUnderlineSpan;
import app.toast.ToastUtils;
import app.config.ApiConfig;

public class Register1Activity extends BaseActivity {

    @BindView(com.hz.purchase.R.id.et_phone)
    public EditText etPhone;
    @BindView(com.hz.purchase.R.id.iv_btn_clear)
    public ImageView ivBtnClear;
    @BindView(com.hz.purchase.R.id.et_code)
    public EditText etCode;
    @BindView(com.hz.purchase.R.id.tv_btn_code)
    public TextView tvBtnCode;
    @BindView(com.hz.purchase.R.id.tv_btn_time)
    public TextView tvBtnTime;
    @BindView(com.hz.purchase.R.id.et_psd)
    public EditText etPsd;
    @BindView(com.hz.purchase.R.id.tv_info)
    public TextView tvInfo;
    @BindView(com.hz.purchase.R.id.iv_btn_close)
    public ImageView ivBtnClose;
    @BindView(R.id.checkbox)
    public CheckBox checkbox;
    @BindView(com.hz.purchase.R.id.tv_to_login)
    public TextView tvToLogin;
    @BindView(com.hz.purchase.R.id.iv_btn_scan)
    public ImageView ivBtnScan;
    @BindView(com.hz.purchase.R.id.v_line_1)
    public View ivLine1;
    @BindView(com.hz.purchase.R.id.v_line_2)
    public View ivLine2;
    @BindView(com.hz.purchase.R.id.v_line_3)
    public View ivLine3;


    /**
     * Drives the resend countdown. It is created in initHelpers, so startCountdown depends on that
     * having run.
     */
    public CountDownHelper countdownTimer;
    /**
     * Shown while a request is in flight and dismissed in both the success and the failure
     * callbacks.
     */
    public LoadingDialog loadingDialog;

    /**
     * The guide currently shown. showPrivacyGuide removes any earlier one before replacing it.
     */
    public PrivacyGuide privacyGuide;
    /**
     * Created on the first code request and reused by later requests.
     */
    public VerificationCodeDialog sliderVerifier;
    /**
     * Flipped on each iv_btn_scan tap; starts as false.
     */
    public boolean passwordVisible;
    /**
     * Read from the launching intent in initData and passed unchanged to Register2Activity; it is
     * null if the intent has no wxCode extra.
     */
    public String wxCode;


    // 1 closes the guide, -1 leaves the screen
    private void onPrivacyGuideResult(int result) {
        if (result == 1) {
            privacyGuide.removeFromParent();
        } else if (result == -1) {
            finish();
        }
    }

    /**
     * The code is stored under the wxCode extra, which initData reads back.
     */
    public static void start(Context context, String code) {
        Intent intent = new Intent(context, Register1Activity.class);
        intent.putExtra("wxCode", code);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(com.hz.purchase.R.layout.activity_register_1);
        ButterKnife.bind(this);
        initHelpers();
        initListeners();
        initData();
    }

    public final void initData() {
        // The text watcher is attached before this runs, so clearing the field also hides the
        // clear button.
        etPhone.setText("");
        etPhone.findFocus();
        Intent intent = getIntent();
        if (intent != null) {
            wxCode = intent.getStringExtra("wxCode");
        }
        showPrivacyGuide();
    }

    public final void initListeners() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the phone field has text: typing one digit
                // shows it, and deleting back to empty hides it.
                if (s.toString().length() > 0) {
                    ivBtnClear.setVisibility(View.VISIBLE);
                } else {
                    ivBtnClear.setVisibility(View.GONE);
                }
            }
        });
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Each input's underline line takes the first color while the input has focus and
                // the second color when it loses focus.
                ivLine1.setBackgroundColor(Color.parseColor(hasFocus ? "#3cbc2b" : "#f1f2f6"));
            }
        });
        etCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ivLine2.setBackgroundColor(Color.parseColor(hasFocus ? "#3cbc2b" : "#f1f2f6"));
            }
        });
        etPsd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ivLine3.setBackgroundColor(Color.parseColor(hasFocus ? "#3cbc2b" : "#f1f2f6"));
            }
        });
        // Span offsets count characters of this string. 7 to 15 covers 《用户使用协议》 including its
        // brackets, and 16 to 22 covers 《隐私政策》. Changing the text means recomputing both ranges.
        SpannableString sp = new SpannableString("我已阅读并同意《用户使用协议》和《隐私政策》");
        sp.setSpan(new NoUnderlineSpan() {
            @Override
            public void onClick(View widget) {
                CommonWebActivity.start(Register1Activity.this, "用户使用协议", ApiConfig.payPram + "/agreement");
            }
        }, 7, 15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        sp.setSpan(new NoUnderlineSpan() {
            @Override
            public void onClick(View widget) {
                CommonWebActivity.start(Register1Activity.this, "隐私政策", ApiConfig.payPram + "/Policy112");
            }
        }, 16, 22, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The color spans use the same ranges as the click spans, so exactly the clickable parts
        // are colored.
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#3DBB2B")), 7, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#3DBB2B")), 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvInfo.setText(sp);
        // LinkMovementMethod is what delivers taps to the click spans, and the transparent
        // highlight hides the press highlight on them.
        tvInfo.setMovementMethod(LinkMovementMethod.getInstance());
        tvInfo.setHighlightColor(Color.TRANSPARENT);
    }

    public final void initHelpers() {
        loadingDialog = new LoadingDialog(this);
        countdownTimer = new CountDownHelper();
    }

    public final void startCountdown() {
        // Called only after the server accepts the send, so the toast always reports success.
        ToastUtils.show(this, "验证码发送成功,请注意查收");
        tvBtnCode.setVisibility(View.GONE);
        // Counts down 70000 ms with 800 ms ticks, and the label shows whole seconds; for example,
        // 69200 ms left shows 还剩69S. The timer label is made visible on each tick, and onFinish
        // switches back to the code button.
        countdownTimer.start(70000, 800, new CountDownHelper.TickListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                tvBtnTime.setVisibility(View.VISIBLE);
                tvBtnTime.setText("还剩" + millisUntilFinished / 1000 + "S");
            }

            @Override
            public void onFinish() {
                tvBtnTime.setVisibility(View.GONE);
                tvBtnCode.setVisibility(View.VISIBLE);
            }
        });
    }

    public final void showPrivacyGuide() {
        // Removing the previous guide first means repeated calls never leave two guides on screen.
        if (privacyGuide != null) {
            privacyGuide.removeFromParent();
        }
        privacyGuide = new PrivacyGuide(this);
        privacyGuide.show(result -> onPrivacyGuideResult(result), 4);
    }

    public final void requestSmsCode() {
        String phone = etPhone.getText().toString().trim();
        // The phone is checked here so the slider never opens for an empty number, and checked
        // again in sendSmsCode because the field can change while the slider is open.
        if (phone.length() <= 0) {
            ToastUtils.show(this, "请输入手机号码");
            return;
        }
        if (sliderVerifier == null) {
            sliderVerifier = new VerificationCodeDialog(this);
        }
        // The SMS request is sent only after slider verification, with its session id and
        // signature passed along with the phone.
        sliderVerifier.show(new VerificationCodeDialog.OnVerifyListener() {
            @Override
            public void onVerify(String sessionId, String signature) {
                sendSmsCode(sessionId, signature);
            }
        });
    }

    public void sendSmsCode(String sessionId, String signature) {
        String phone = etPhone.getText().toString().trim();
        if (phone.length() <= 0) {
            ToastUtils.show(this, "请输入手机号码");
            return;
        }
        loadingDialog.show();
        ApiRequests.createSendSmsRequest(phone, sessionId, signature).execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode error) {
                ToastUtils.show(Register1Activity.this, "验证码获取失败,请检查网络是否通畅");
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(ResponseData<String> object) {
                loadingDialog.dismiss();
                // Only the code 000000 counts as success. Any other code shows the server's
                // message and leaves the code button visible, so the user can try again.
                if (object.getCode().equals("000000")) {
                    startCountdown();
                } else {
                    ToastUtils.show(Register1Activity.this, object.getMessage());
                }
            }
        });
    }

    /**
     * Checks run in order: phone, code, password, agreement. The first failure shows a toast and
     * stops. Lengths are measured after trim, so a password of "  abcde  " counts as 5 and fails
     * the six-character rule.
     */
    public final void submitRegister() {
        String phone = etPhone.getText().toString().trim();
        if (phone.length() <= 0) {
            ToastUtils.show(this, "请输入手机号码");
            return;
        }
        String code = etCode.getText().toString().trim();
        if (code.length() <= 0) {
            ToastUtils.show(this, "请输入验证码");
            return;
        }
        String psd = etPsd.getText().toString().trim();
        if (psd.length() <= 0) {
            ToastUtils.show(this, "请输入密码");
            return;
        } else if (psd.length() < 6) {
            ToastUtils.show(this, "密码位数不能少于6位");
            return;
        }
        if (!checkbox.isChecked()) {
            ToastUtils.show(this, "请认真阅读用户协议并同意");
            return;
        }
        loadingDialog.show();
        // Only phone and code are sent to the server at this step; the password is only handed on
        // to the next screen.
        ApiRequests.createRegisterVerificationRequest(phone, code).execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode error) {
                ToastUtils.show(Register1Activity.this, "验证失败,请检查网络是否通畅");
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(ResponseData<String> object) {
                loadingDialog.dismiss();
                if (object.getCode().equals("000000")) {
                    // phone and psd are locals captured by the callback, so the next screen
                    // receives the values validated above, not any later edits to the fields.
                    Register2Activity.start(Register1Activity.this, phone, psd, wxCode);
                    // Finishing after starting the next step takes this screen out of the back
                    // stack.
                    finish();
                } else {
                    ToastUtils.show(Register1Activity.this, object.getMessage());
                }
            }
        });
    }

    /**
     * One handler serves all six ids. tv_btn_next has no field in this class and is known here
     * only by its id.
     */
    @OnClick({com.hz.purchase.R.id.iv_btn_clear, com.hz.purchase.R.id.tv_btn_code, com.hz.purchase.R.id.tv_btn_next, com.hz.purchase.R.id.iv_btn_scan, com.hz.purchase.R.id.iv_btn_close, com.hz.purchase.R.id.tv_to_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.hz.purchase.R.id.iv_btn_clear:
                etPhone.setText("");
                break;
            case com.hz.purchase.R.id.tv_btn_code:
                requestSmsCode();
                break;
            case com.hz.purchase.R.id.tv_btn_next:
                submitRegister();
                break;
            case com.hz.purchase.R.id.iv_btn_scan:
                // Each tap flips passwordVisible, sets a new input type and swaps the icon. The
                // caret position is saved before setInputType and restored afterwards, because
                // changing the input type can move the caret.
                if (passwordVisible) {
                    passwordVisible = false;
                    int inputIndex = etPsd.getSelectionEnd();
                    etPsd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    ivBtnScan.setImageResource(com.hz.purchase.R.drawable.icon_login_psd_scan);
                    etPsd.setSelection(inputIndex);
                } else {
                    passwordVisible = true;
                    int inputIndex = etPsd.getSelectionEnd();
                    etPsd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    ivBtnScan.setImageResource(com.hz.purchase.R.drawable.icon_login_psd_unscan);
                    etPsd.setSelection(inputIndex);
                }
                break;
            // The close button and the go-to-login link both just finish this screen.
            case com.hz.purchase.R.id.iv_btn_close:
            case com.hz.purchase.R.id.tv_to_login:
                finish();
                break;
        }
    }
}
