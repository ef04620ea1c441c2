/*
 * Binds an account to the login described by the "wxcode" string extra, and closes at once if that
 * extra is empty. On the login button it checks the typed account and password, parses the extra
 * as a JSON map and sends all three to ApiRequests.wechatBind. A "000000" response stores the
 * returned token on MyApp, posts a login event and opens MainActivity, while other responses and
 * network failures show a toast. The forgot-password and register screens receive the same extra.
 */
package com.gardevan.yyg.ui.activits;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.main.MainActivity;
import com.gardevan.yyg.module.register.Register1Activity;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.base.dialog.LoadingDialog;
import app.core.EventBusHelper;
import app.util2.InputMethodUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginBindActivity extends BaseActivity {
    @BindView(R.id.et_account)
    public EditText etAccount;
    @BindView(R.id.et_psd)
    public EditText etPsd;

    public LoadingDialog loadingDialog;
    /**
     * Holds the raw extra string, which must parse as a JSON object for submitBind to go ahead.
     */
    public String wxCode;

    public static void launch(Context context, String code) {
        Intent intent = new Intent(context, LoginBindActivity.class);
        intent.putExtra("wxcode", code);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_login_bind);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            wxCode = intent.getStringExtra("wxcode");
        }
        // This check covers a null intent as well as a missing or empty extra.
        if (TextUtils.isEmpty(wxCode)) {
            finish();
        }
    }

    @OnClick({R.id.tv_btn_login, R.id.tv_btn_forgetpsd, R.id.tv_btn_register, R.id.iv_btn_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_login: {
                submitBind();
                break;
            }
            case R.id.tv_btn_forgetpsd: {
                ForgetPsdActivity.launch(LoginBindActivity.this,wxCode);
                break;
            }
            case R.id.tv_btn_register: {
                Register1Activity.start(LoginBindActivity.this,wxCode);
                break;
            }
            case R.id.iv_btn_close: {
                finish();
                break;
            }
        }
    }

    public void submitBind() {
        // Both inputs are trimmed, so input made only of whitespace counts as empty and gets the
        // prompt toast; the account is checked before the password.
        String account = etAccount.getText().toString().trim();
        if (account.length() < 1) {
            ToastUtils2.show(this, "请输入账号");
            return;
        }

        String psd = etPsd.getText().toString().trim();
        if (psd.length() < 1) {
            ToastUtils2.show(this, "请输入密码");
            return;
        }

        // The keyboard is hidden only after both inputs pass validation.
        InputMethodUtils.hideSoftInputIfActivity(this);

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }

        // the wxcode extra is sent to the bind request as a parsed JSON map
        Map<String,String> map = null;
        try {
            if (!TextUtils.isEmpty(wxCode)) {
                // Input that does not parse to a JSON object throws, either while parsing or at
                // the cast, and the catch below leaves map null.
                map = (Map<String,String>) JSON.parse(wxCode);
            }
        } catch (Exception e) {
        }
        // A null map means the extra cannot be used, so the screen shows a generic error and
        // closes without sending the request.
        if (map == null) {
            ToastUtils2.show(this,"系统错误");
            finish();
            return;
        }

        loadingDialog.show();
        ApiRequests.wechatBind(account,psd,map)
                .subscribe(new HttpCallback<ResponseData<HashMap<String, String>>>() {
                    @Override
                    public void onSuccess(ResponseData<HashMap<String, String>> result) {
                        if (loadingDialog != null)
                            loadingDialog.dismiss();
                        if (result.getCode().equals("000000")) {
                            MyApp myApp = MyApp.getInstance();
                            // The token comes from the content map under "token" and is stored
                            // before the login event is posted and MainActivity is opened.
                            myApp.setAppToken(result.getContent().get("token"));

                            EventBusHelper.postLoginEvent();
                            // MainActivity is started with argument 0, and this screen is not
                            // finished here.
                            MainActivity.start(LoginBindActivity.this, 0);
                            return;
                        }

                        ToastUtils2.show(
                                LoginBindActivity.this,
                                result.getMessage()
                        );
                    }

                    @Override
                    public void onFailure(ErrorCode errorCode) {
                        if (loadingDialog != null)
                            loadingDialog.dismiss();
                        ToastUtils2.show(
                                LoginBindActivity.this,
                                "绑定失败,请检查网络是否通畅"
                        );
                    }
                });
    }
}
