/*
 * Account and security screen. It shows the bound phone number and links to the phone binding,
 * login password, pay password and account cancellation screens. loadUserInfo fetches contact info
 * when the content is set up and again on every resume, allowing at most one request per second.
 * showUserInfo stores the result in userInfo and fills in the phone row. Tapping the phone row
 * either opens binding directly or first runs checkBindPhone, whose reply can lead to
 * PhoneTimesPopup.
 */
package com.gardevan.yyg.ui.activits;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.gardevan.yyg.bean.common.UserInfo;
import com.gardevan.yyg.module.paypsd.PayPsdActivity;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.popup.PhoneTimesPopup;
import app.base.dialog.LoadingDialog;

public class AccountSafeActivity extends BaseActivity {

    @BindView(R.id.iv_btn_back)
    public ImageView ivBtnBack;
    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R.id.iv_btn_more)
    public ImageView ivBtnMore;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_phone_status)
    public TextView tvPhoneStatus;
    @BindView(R.id.iv_phone_right)
    public ImageView ivPhoneRight;
    @BindView(R.id.ll_bind_phone)
    public LinearLayout llBindPhone;
    @BindView(R.id.iv_btn_psd)
    public ImageView ivBtnPsd;
    @BindView(R.id.ll_psd)
    public LinearLayout llPsd;
    @BindView(R.id.ll_cancellation)
    public LinearLayout llCancellation;


    @BindView(R.id.v_load)
    public LoadView loadView;

    /**
     * Null until the first successful contact info response. Clicks on the phone row are ignored
     * while it is null.
     */
    public UserInfo userInfo;

    public static void start(Context context){
        Intent intent = new Intent(context, AccountSafeActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_account_safe);
        ButterKnife.bind(this);
        initContent();
    }

    public final void initContent(){
        tvTitleCenter.setText("账号与安全");
        loadUserInfo();
    }

    /**
     * Start time of the last request in milliseconds. Its initial value of 0 always lets the first
     * call through.
     */
    public long lastRequestTime = 0;

    public final void loadUserInfo() {
        // For example, if the first load starts at t=10000 and onResume calls again at t=10400,
        // the gap of 400 is under 1000, so the second call returns without a request.
        if (System.currentTimeMillis() - lastRequestTime < 1000) {//1秒内重复请求屏蔽
            return;
        }
        lastRequestTime = System.currentTimeMillis();
        // The empty state shows until the reply. A failure or a non-success code switches loadView
        // to showLoading and shows a toast.
        loadView.showEmpty();
        ApiRequests.contactInfo().enqueue(new HttpCallback<ResponseData<UserInfo>>() {
            @Override
            public void onFailure(ErrorCode error) {
                loadView.showLoading();
                ToastUtils2.show(AccountSafeActivity.this, "账号信息查询失败,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<UserInfo> data) {
                if (data.getCode().equals("000000")) {
                    showUserInfo(data.getContent());
                    loadView.showContent();
                } else {
                    loadView.showLoading();
                    ToastUtils2.show(AccountSafeActivity.this, data.getMessage());
                }
            }
        });
    }


    @OnClick({R.id.iv_btn_back, R.id.ll_bind_phone, R.id.ll_psd, R.id.ll_pay_psd, R.id.ll_cancellation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.ll_bind_phone:
                if (userInfo == null) return;
                // An empty number and the literal not-bound text both count as unbound. This is
                // the same test showUserInfo uses, so the two must change together.
                if (TextUtils.isEmpty(userInfo.getBindMobile()) ||"未绑定".equals( userInfo.getBindMobile())) {
                    BindPhoneActivity.launch(this);
                } else {
                    checkBindPhone();
                }
                break;
            case R.id.ll_psd:
                UpdatePsdActivity.start(this);
                break;
            case R.id.ll_pay_psd:
                PayPsdActivity.start(this);
                break;
            case R.id.ll_cancellation:
                AccountCancellationActivity.start(this);
                break;
        }
    }

    /**
     * Created on first use and reused by every later checkBindPhone call.
     */
    public LoadingDialog loadingDialog;

    /**
     * Runs only when a phone is already bound. It queries getMobileTimes before allowing a rebind,
     * and the reply code picks the next step.
     */
    public final void checkBindPhone() {
        if (loadingDialog == null) loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // The dialog is shown before the request, and both onFailure and onSuccess dismiss it
        // before anything else.
        ApiRequests.getMobileTimes().enqueue(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode error) {
                loadingDialog.dismiss();
                ToastUtils2.show(AccountSafeActivity.this, "账号信息查询失败,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<String> data) {
                loadingDialog.dismiss();
                // The success code opens phone binding. "200915" shows PhoneTimesPopup. Any other
                // code shows the server message.
                if (data.getCode().equals("000000")) {
                    BindPhoneActivity.launch(AccountSafeActivity.this);
                } else if ("200915".equals(data.getCode())) {
                    showPayPsd(AccountSafeActivity.this);
                } else {
                    ToastUtils2.show(AccountSafeActivity.this, data.getMessage());
                }
            }
        });
    }


    public PhoneTimesPopup payPsdDialog;

    /**
     * Only forwards to the instance's showPayPsdDialog.
     */
    public static void showPayPsd(AccountSafeActivity activity) {
        activity.showPayPsdDialog();
    }

    public void showUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        // The not-bound text written here is the same placeholder onViewClicked compares against.
        // The number field is cleared when no phone is bound.
        if (TextUtils.isEmpty(userInfo.getBindMobile()) ||"未绑定".equals( userInfo.getBindMobile())) {
            tvPhoneStatus.setText("未绑定");
            tvPhone.setText("");
        } else {
            tvPhoneStatus.setText("更换绑定");
            tvPhone.setText(userInfo.getBindMobile());

        }
    }

    public final void showPayPsdDialog() {
        // The popup is built once and shown again on later calls.
        if (payPsdDialog == null) payPsdDialog = new PhoneTimesPopup(this);
        payPsdDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadUserInfo();
    }
}
