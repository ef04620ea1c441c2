/*
 * Lets the user change the phone number bound to the account, in two steps held in two layout
 * blocks. loadBoundPhone asks the server for the current number. When none is bound, the first
 * block is skipped and the second is shown; otherwise the masked number and the first block
 * appear. In the first block the user requests an SMS code for the stored number and verifies it,
 * which swaps to the second block. There a code is sent to the new number, and bindNewPhone
 * submits the number and code, then opens MainActivity and closes. The four user requests share
 * one loading dialog, and each send button hides itself while its own countdown runs.
 */
package com.gardevan.yyg.ui.activits;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornelio.xbase.xui.load.LoadView;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.main.MainActivity;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.base.dialog.LoadingDialog;
import app.loadstate.LoadStateHelper;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.timer.CountDownHelper;
import app.toast.ToastUtils;
import f.h.a.l.listener.OnRefreshListener;

/**
 * 绑定手机号
 */
public class BindPhoneActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.iv_btn_more)
    public ImageView ivBtnMore;
    @BindView(R.id.v_load)
    public LoadView loadingView;
    @BindView(R.id.tv_phone_info)
    public TextView tvPhoneInfo;
    @BindView(R.id.et_code_1)
    public EditText etCode1;
    @BindView(R.id.tv_btn_code_1)
    public TextView tvBtnCode1;
    @BindView(R.id.tv_btn_time_1)
    public TextView tvBtnTime1;
    @BindView(R.id.ll_unit_1)
    public LinearLayout llUnit1;
    @BindView(R.id.et_phone_2)
    public EditText etPhone2;
    @BindView(R.id.et_code_2)
    public EditText etCode2;
    @BindView(R.id.tv_btn_code_2)
    public TextView tvBtnCode2;
    @BindView(R.id.tv_btn_time_2)
    public TextView tvBtnTime2;
    @BindView(R.id.ll_unit_2)
    public LinearLayout llUnit2;

    /**
     * Holds the unmasked number returned by loadBoundPhone. sendOldCode and verifyOldCode send it
     * to the server, and until a load succeeds it is null.
     */
    public String phone;

    /**
     * Created on first use by whichever request runs first and reused after that. Every callback
     * dismisses it on both the success and the failure path.
     */
    public LoadingDialog loadingDialog;

    public static void launch(Context context) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Called once from initContentView. Later loads go through the refresh listener set in
     * initView.
     */
    public final void initData() {
        // Each load shows the loading state first. The callbacks replace it with hideAll or
        // showError.
        loadingView.showLoading();
        loadBoundPhone();
    }

    public final void loadBoundPhone() {
        ApiRequests.createFindBindMobileRequest().subscribe(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(final ResponseData<String> data) {
                if (data.getCode().equals("000000")) {
                    // The raw number is kept before masking so the code requests send the full
                    // value.
                    phone = data.getContent();
                    // Empty content and text containing 未绑定 both mean no number is bound, so the
                    // verification step is skipped.
                    if (TextUtils.isEmpty(phone) || phone.contains("未绑定")) {
                        llUnit1.setVisibility(View.GONE);
                        llUnit2.setVisibility(View.VISIBLE);
                    } else {
                        // Numbers longer than 8 characters keep the first and last four and hide
                        // the middle, e.g. "13812345678" becomes "1381****5678". Numbers of 8 or
                        // fewer characters are shown as they are.
                        String temp = phone.length() > 8 ? phone.substring(0, 4) + "****" + phone.substring(phone.length() - 4, phone.length()) : phone;
                        tvPhoneInfo.setText("已绑定的手机号:" + temp);
                        llUnit1.setVisibility(View.VISIBLE);
                        llUnit2.setVisibility(View.GONE);
                    }
                    // The load view is hidden only after the right block has been made visible.
                    loadingView.hideAll();
                } else {
                    // On a non-success code the visibility of neither block is changed here.
                    loadingView.showError();
                    ToastUtils.show(BindPhoneActivity.this, data.getMessage());
                }
            }

            @Override
            public void onFailure(final ErrorCode error) {
                loadingView.showError();
                ToastUtils.show(BindPhoneActivity.this, "再次购买失败，请检查网络是否通畅");
            }
        });
    }

    public final void initView() {
        tvTitleCenter.setText("换绑手机号");
        // The helper must be set before the first showLoading in initData, which runs after
        // initView.
        loadingView.setLoad(new LoadStateHelper());
        loadingView.setLoadRefresh(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadingView.showLoading();
                loadBoundPhone();
            }
        });
    }

    @OnClick({R.id.iv_btn_back, R.id.iv_btn_more, R.id.tv_btn_code_1, R.id.tv_btn_1, R.id.tv_btn_code_2, R.id.tv_btn_2})
    public void onViewClicked(View view) {
        // The step-one buttons act on the stored number, and the step-two buttons act on the
        // number typed into etPhone2.
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.tv_btn_1:
                verifyOldCode();
                break;
            case R.id.tv_btn_2:
                bindNewPhone();
                break;
            case R.id.tv_btn_code_1:
                sendOldCode();
                break;
            case R.id.tv_btn_code_2:
                sendNewCode();
                break;
        }
    }

    public final void verifyOldCode() {
        // The input is trimmed, so a code made only of spaces counts as empty and is rejected
        // before any request.
        String code = etCode1.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(this, "请输入验证码");
            return;
        }

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        // Checks the typed code against the stored number. On success this only switches blocks;
        // the bound number is not changed yet.
        ApiRequests.verifySmsCode(phone, code).subscribe(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(final ResponseData<String> data) {
                loadingDialog.dismiss();
                if (data.getCode().equals("000000")) {
                    // When a number is already bound, moving to the second block here is the only
                    // way past step one.
                    llUnit1.setVisibility(View.GONE);
                    llUnit2.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.show(BindPhoneActivity.this, data.getMessage());
                }
            }

            @Override
            public void onFailure(final ErrorCode error) {
                ToastUtils.show(BindPhoneActivity.this, "验证失败,请检查网络是否通畅");
                loadingDialog.dismiss();
            }
        });
    }

    public final void bindNewPhone() {
        String newPhone = etPhone2.getText().toString().trim();
        if (TextUtils.isEmpty(newPhone)) {
            ToastUtils.show(this, "请输入新手机号");
            return;
        }

        // Only the length is checked: "123456789" (9 characters) is refused, while any input of 10
        // or more characters passes, digits or not.
        if (newPhone.length() < 10) {
            ToastUtils.show(this, "请输入正确新手机号");
            return;
        }

        String code = etCode2.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(this, "请输入验证码");
            return;
        }

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        // Sends the new number with the code typed in the second block. The server decides whether
        // that code matches.
        ApiRequests.changeMobile(newPhone, code).subscribe(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(final ResponseData<String> data) {
                loadingDialog.dismiss();
                if (data.getCode().equals("000000")) {
                    ToastUtils.show(BindPhoneActivity.this, "绑定成功");
                    // Passes 3 to MainActivity.start and then finishes this screen, so going back
                    // does not return to it.
                    MainActivity.start(BindPhoneActivity.this, 3);
                    finish();
                } else {
                    ToastUtils.show(BindPhoneActivity.this, data.getMessage());
                }
            }

            @Override
            public void onFailure(final ErrorCode error) {
                ToastUtils.show(BindPhoneActivity.this, "验证失败,请检查网络是否通畅");
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Needs no input check, because it sends the stored number loaded at startup.
     */
    public void sendOldCode() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        ApiRequests.sendSmsCode(phone).subscribe(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(final ResponseData<String> data) {
                loadingDialog.dismiss();
                if (data.getCode().equals("000000")) {
                    // The countdown starts only after the server accepts the send. On any failure
                    // the button stays visible for another try.
                    startOldCountdown();
                } else {
                    ToastUtils.show(BindPhoneActivity.this, data.getMessage());
                }
            }

            @Override
            public void onFailure(final ErrorCode error) {
                ToastUtils.show(BindPhoneActivity.this, "验证码获取失败,请检查网络是否通畅");
                loadingDialog.dismiss();
            }
        });
    }

    public void sendNewCode() {
        String newPhone = etPhone2.getText().toString().trim();
        if (TextUtils.isEmpty(newPhone)) {
            ToastUtils.show(this, "请输入新手机号");
            return;
        }

        // These are the same checks as in bindNewPhone, so a code is never requested for a number
        // that the bind step would refuse.
        if (newPhone.length() < 10) {
            ToastUtils.show(this, "请输入正确新手机号");
            return;
        }

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        ApiRequests.sendSms(newPhone).subscribe(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(final ResponseData<String> data) {
                loadingDialog.dismiss();
                if (data.getCode().equals("000000")) {
                    startNewCountdown();
                } else {
                    ToastUtils.show(BindPhoneActivity.this, data.getMessage());
                }
            }

            @Override
            public void onFailure(final ErrorCode error) {
                ToastUtils.show(BindPhoneActivity.this, "验证码获取失败,请检查网络是否通畅");
                loadingDialog.dismiss();
            }
        });
    }


    // 倒计时
    public CountDownHelper oldTimer;

    /**
     * The send button is hidden at once and comes back only in onFinish, so it cannot be pressed
     * again while this timer runs.
     */
    public final void startOldCountdown() {
        ToastUtils.show(this, "验证码发送成功,请注意查收");
        tvBtnCode1.setVisibility(View.GONE);
        if (oldTimer == null) {
            oldTimer = new CountDownHelper();
        }
        // 70 * 1000 = 70000. onTick shows millisUntilFinished / 1000 using integer division, so
        // 69500 displays as "还剩69S".
        oldTimer.start(70 * 1000, 800, new CountDownHelper.TickListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // The time label becomes visible on the first tick, not at the moment the button
                // is hidden.
                tvBtnTime1.setVisibility(View.VISIBLE);
                tvBtnTime1.setText("还剩" + millisUntilFinished / 1000 + "S");
            }

            @Override//倒计时完成
            public void onFinish() {
                tvBtnTime1.setVisibility(View.GONE);
                tvBtnCode1.setVisibility(View.VISIBLE);
                // Dropping the finished helper means the next successful send creates a fresh one.
                oldTimer = null;
            }
        });
    }

    // 倒计时
    public CountDownHelper newTimer;

    /**
     * Mirror of startOldCountdown for the second block, with its own timer field and views so both
     * countdowns can run at once.
     */
    public final void startNewCountdown() {
        ToastUtils.show(this, "验证码发送成功,请注意查收");
        tvBtnCode2.setVisibility(View.GONE);
        if (newTimer == null) {
            newTimer = new CountDownHelper();
        }
        newTimer.start(70 * 1000, 800, new CountDownHelper.TickListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                tvBtnTime2.setVisibility(View.VISIBLE);
                tvBtnTime2.setText("还剩" + millisUntilFinished / 1000 + "S");
            }

            @Override//倒计时完成
            public void onFinish() {
                tvBtnTime2.setVisibility(View.GONE);
                tvBtnCode2.setVisibility(View.VISIBLE);
                newTimer = null;
            }
        });
    }
}
