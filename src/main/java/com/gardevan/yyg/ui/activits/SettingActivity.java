/*
 * Shows and edits the signed-in account's settings. On creation, and again on resumes spaced more
 * than 4 seconds apart, it fetches the contact record, fills the views from it and keeps it in
 * userInfo, which later clicks, logout and saving all read. Contact fields typed by the user are
 * sent back from onStop only when their trimmed text differs from the held record. The version row
 * shows a label built from ApiConfig.environment plus an update status from VersionChecker, and
 * tapping the row reuses that checker's cached answer for 40 seconds before asking again. Logout
 * clears the held record and the app token, then opens the login screen.
 */
package com.gardevan.yyg.ui.activits;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.UserInfo;
import com.gardevan.yyg.module.login.LoginActivity;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.base.dialog.LoadingDialog;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.util2.ClipboardUtils;
import app.core.VersionChecker;
import app.framework.core.ui.toast.ToastUtils2;
import app.config.ApiConfig;
import app.core.EventBusHelper;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.iv_btn_more)
    public ImageView ivBtnMore;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.et_email)
    public EditText etEmail;
    @BindView(R.id.et_qq)
    public EditText etQq;
    @BindView(R.id.et_contact)
    public EditText etContact;
    @BindView(R.id.tv_version)
    public TextView tvVersion;
    @BindView(R.id.tv_version_info)
    public TextView tvVersionInfo;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.ll_tjm)
    public LinearLayout llTjm;
    @BindView(R.id.tv_tjm)
    public TextView tvTjm;
    @BindView(R.id.tv_weixin)
    public TextView tvWeixin;

    /**
     * Null until the first successful fetch. saveUserInfo and the WeChat and invitation-code
     * clicks do nothing while it is null, and a successful logout sets it back to null.
     */
    public UserInfo userInfo;
    /**
     * Created lazily by logout and reused on later logouts; callbacks dismiss it only when it
     * exists.
     */
    public LoadingDialog loadingDialog;

    /**
     * Launches with a plain intent and no extras, because the screen loads everything it shows by
     * itself.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting);
        // Binding must come before setTitle and loadUserInfo, since both write to the bound views,
        // which are null until this call.
        ButterKnife.bind(this);
        setTitle();
        initData();
        loadUserInfo();
    }


    public final void initData() {
    }

    /**
     * Set when each fetch starts, not when it completes, so onResume measures the 4-second gap
     * from when the last request went out.
     */
    public long lastLoadTime = 0;//最后一次加载时间戳

    //获取用户信息
    public final void loadUserInfo() {
        // Requests the contact record and, in the same call, refreshes the version row through
        // checkAppVersion, so every reload also re-checks for updates. Only a response code of
        // "000000" reaches showUserInfo; any other code shows the server's message and leaves both
        // the views and userInfo unchanged.
        lastLoadTime = System.currentTimeMillis();
        ApiRequests.contactInfo().enqueue(
                new HttpCallback<ResponseData<UserInfo>>() {
                    @Override
                    public void onFailure(ErrorCode error) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        ToastUtils2.showToast(SettingActivity.this, "账号信息查询失败,请检查网络是否通畅");
                    }

                    @Override
                    public void onSuccess(ResponseData<UserInfo> data) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        if (data.getCode().equals("000000")) {
                            showUserInfo(data.getContent());
                        } else {
                            ToastUtils2.showToast(SettingActivity.this, data.getMessage());
                        }
                    }
                }
        );

        checkAppVersion();

    }

    /**
     * Environment 0 shows the bare version name, and 1 and 2 append a suffix; any other value sets
     * no text, so the view keeps what the layout holds. The update label is set when
     * VersionChecker answers, and a failure only shows its message as a toast.
     */
    public final void checkAppVersion() {
        // 显示自定义版本信息（包含测试环境标识）
        if (ApiConfig.environment == 0) {
            tvVersion.setText(getVersionName(this));
        } else if (ApiConfig.environment == 1) {
            tvVersion.setText(getVersionName(this) + "(测试环境)");
        } else if (ApiConfig.environment == 2) {
            tvVersion.setText(getVersionName(this) + "(预生产环境)");
        }

        // 检查版本更新，显示状态
        VersionChecker.getInstance().checkVersion(2, new VersionChecker.VersionCallback() {
            @Override
            public void onVersionReady(VersionChecker.VersionInfo versionInfo) {
                if (versionInfo.hasUpdate) {
                    tvVersionInfo.setText("发现新版本");
                } else {
                    tvVersionInfo.setText("已是最新版本");
                }
            }

            @Override
            public void onFail(String msg) {
                ToastUtils2.showToast(SettingActivity.this, msg);
            }
        });
    }


    public final void setTitle() {
        tvTitleCenter.setText("设置");
    }

    /**
     * 登出
     */
    public void logout() {
        // The same dialog instance is shown for every logout attempt and dismissed by either
        // callback.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        ApiRequests.logout(
                MyApp.getInstance().getAppToken()
        ).enqueue(
                new HttpCallback<ResponseData<String>>() {
                    @Override
                    public void onFailure(ErrorCode error) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        ToastUtils2.showToast(SettingActivity.this, "登陆失败,请检查网络是否通畅");
                    }

                    @Override
                    public void onSuccess(ResponseData<String> data) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // On success the held record and app token are cleared before
                        // EventBusHelper.clear runs and the login screen starts; this method does
                        // not call finish.
                        if (data.getCode().equals("000000")) {
                            userInfo = null;
                            MyApp.getInstance().setAppToken(null);
                            ToastUtils2.showToast(SettingActivity.this, "注销成功");
                            EventBusHelper.clear();
                            LoginActivity.start(SettingActivity.this);
                            //退出成功
                        } else {
                            ToastUtils2.showToast(SettingActivity.this, data.getMessage());
                        }
                    }

                }
        );
    }

    public void saveUserInfo() {
        // Called from onStop, so it runs each time the screen stops. With no record loaded there
        // is nothing to compare against, and nothing is sent.
        if (userInfo == null) {
            return;
        }
        // Each field's trimmed text is compared with the record and copied into it when different.
        // For example, a stored email of null with an empty field counts as a change, because
        // "".equals(null) is false, and the record's email becomes "". The record is updated in
        // place before the request is sent, whatever the request's outcome.
        boolean cngFlag = false;
        if (!etContact.getText().toString().trim().equals(userInfo.getContactNumber())) {
            userInfo.setContactNumber(etContact.getText().toString().trim());
            cngFlag = true;
        }

        if (!etEmail.getText().toString().trim().equals(userInfo.getEmail())) {
            userInfo.setEmail(etEmail.getText().toString().trim());
            cngFlag = true;
        }
        if (!etQq.getText().toString().trim().equals(userInfo.getQq())) {
            userInfo.setQq(etQq.getText().toString().trim());
            cngFlag = true;
        }

        // The request goes out only when at least one field changed, and it then sends all three
        // values together.
        if (!cngFlag) {
            return;
        }
        ApiRequests.updateContactInfo(userInfo.getContactNumber(), userInfo.getEmail(), userInfo.getQq()).enqueue(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode error) {
                ToastUtils2.showToast(SettingActivity.this, "资料修改失败");
            }

            @Override
            public void onSuccess(ResponseData<String> data) {
                // Success is silent; only a failure code or a network failure shows a toast.
                if (!data.getCode().equals("000000")) {
                    ToastUtils2.showToast(SettingActivity.this, "资料修改失败");
                }
            }
        });
    }

    /**
     * Stores the record before touching any view, so clicks made after this point see it. An empty
     * field in the record leaves its edit text as it was instead of clearing it. A superVip value
     * of 1 gets the VIP label, and any other value gets the regular one.
     */
    public void showUserInfo(UserInfo userInfo) {

        this.userInfo = userInfo;

        tvName.setText(userInfo.getUserName());

        if (userInfo.getSuperVip() == 1) {
            tvStatus.setText("VIP会员");
        } else {
            tvStatus.setText("普通会员");
        }

        if (!TextUtils.isEmpty(userInfo.getEmail())) {
            etEmail.setText(userInfo.getEmail());
        }
        if (!TextUtils.isEmpty(userInfo.getQq())) {
            etQq.setText(userInfo.getQq());
        }
        if (!TextUtils.isEmpty(userInfo.getContactNumber())) {
            etContact.setText(userInfo.getContactNumber());
        }

        // A code that is null, empty or only whitespace hides the whole invitation row. Otherwise
        // the row shows the trimmed code, while the copy click copies the untrimmed value.
        if (TextUtils.isEmpty(userInfo.getInvitationCode()) || TextUtils.isEmpty(userInfo.getInvitationCode().trim())) {
            llTjm.setVisibility(View.GONE);
        } else {
            llTjm.setVisibility(View.VISIBLE);
            tvTjm.setText(userInfo.getInvitationCode().trim());
        }

        // An empty WeChat value or the unbound marker text is drawn in the lighter grey #666666,
        // with null shown as an empty string; any other value uses the darker #333333. The click
        // handler applies the same test to choose mode 0 or 1 for WXBindActivity.
        if (TextUtils.isEmpty(userInfo.getBindWechat()) || "未绑定".equals(userInfo.getBindWechat())) {
            tvWeixin.setTextColor(Color.parseColor("#666666"));
            tvWeixin.setText(userInfo.getBindWechat() == null ? "" : userInfo.getBindWechat());
        } else {
            tvWeixin.setTextColor(Color.parseColor("#333333"));
            tvWeixin.setText(userInfo.getBindWechat() + "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when more than 4000 ms have passed since the last request began. For
        // example, with a fetch at t, a resume at t+3000 is skipped and a resume at t+5000
        // reloads. This also skips the resume that immediately follows creation.
        if ((System.currentTimeMillis() - lastLoadTime) > 4000) {//大于4000毫秒就刷新数据
            loadUserInfo();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs after super.onStop, so edits are pushed whenever the activity stops, including when
        // a screen opened from here covers it.
        saveUserInfo();
    }

    /**
     * 获取版本名称
     */
    public String getVersionName(Context context) {
        // Returns a constant string; the Context argument is not read.
        return "5.5.6";
    }


    /**
     * Receives every click the binding class wires up and dispatches on the view id.
     */
    @OnClick({R.id.iv_btn_back, R.id.tv_btn_account, R.id.ll_version, R.id.ll_address, R.id.ll_about, R.id.tv_btn_logout, R.id.tv_tjm, R.id.tv_tjm_btn, R.id.iv_weixin_right, R.id.tv_weixin, R.id.ll_account_safe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_weixin_right:
            case R.id.tv_weixin:
                // Both WeChat views open the bind screen only after the record has loaded, passing
                // mode 0 when it is not bound and 1 otherwise.
                if (userInfo != null) {
                    if (TextUtils.isEmpty(userInfo.getBindWechat()) || "未绑定".equals(userInfo.getBindWechat())) {
                        WXBindActivity.start(SettingActivity.this, 0, userInfo.getMercharName(), userInfo.getUserName(), userInfo.getBindMobile());
                    } else {
                        WXBindActivity.start(SettingActivity.this, 1, userInfo.getMercharName(), userInfo.getUserName(), userInfo.getBindMobile());
                    }
                }
                break;
            case R.id.tv_tjm:
            case R.id.tv_tjm_btn:
                if (userInfo != null) {
                    ClipboardUtils.copyToClipboard(SettingActivity.this, userInfo.getInvitationCode());
                    ToastUtils2.showToast(SettingActivity.this, "复制成功");
                }
                break;
            case R.id.iv_btn_back:
                this.finish();
                break;
            case R.id.tv_btn_logout:
                logout();
                break;
            case R.id.tv_btn_account:
                ChangeAccountActivity.startChangeAccount(this);
                break;
            case R.id.ll_version:
            {
                // Reuses the checker's cached answer if one exists and was fetched within the last
                // 40000 ms. For example, an answer fetched 30 s ago is used directly, while one
                // fetched 50 s ago, or no cached answer at all, triggers a new check. Either way
                // an available update opens DiaLogActivity, and no update shows a toast.
                VersionChecker.VersionInfo cachedInfo = VersionChecker.getInstance().getCachedVersion();
                long lastFetchTime = VersionChecker.getInstance().getLastFetchTime();
                long cacheValidDuration = 40000;

                if ((System.currentTimeMillis() - lastFetchTime) > cacheValidDuration || cachedInfo == null) {
                    // 缓存已失效或不存在，重新获取
                    VersionChecker.getInstance().checkVersion(2, new VersionChecker.VersionCallback() {
                        @Override
                        public void onVersionReady(VersionChecker.VersionInfo versionInfo) {
                            if (versionInfo.hasUpdate) {
                                DiaLogActivity.start(SettingActivity.this);
                            } else {
                                ToastUtils2.showToast(SettingActivity.this, "已经是最新版本，无需更新");
                            }
                        }

                        @Override
                        public void onFail(String msg) {
                            ToastUtils2.showToast(SettingActivity.this, msg);
                        }
                    });
                } else {
                    // 缓存有效，直接使用缓存
                    if (cachedInfo.hasUpdate) {
                        DiaLogActivity.start(SettingActivity.this);
                    } else {
                        ToastUtils2.showToast(this, "已经是最新版本，无需更新");
                    }
                }
                break;
            }
            case R.id.ll_address:
                //处理收货地址
                AddressActivity.launch(this);
                break;
            case R.id.ll_account_safe:
                AccountSafeActivity.start(SettingActivity.this);
                break;
            //关于
            case R.id.ll_about:
                AboutActivity.start(this);
                break;

        }
    }
}
