/*
 * Receives the results that the WeChat SDK delivers to this app, sends sign-in and account-binding
 * authorization codes to the server, and then closes itself. onCreate, onNewIntent and
 * onActivityResult hand intents to the IWXAPI, which calls back onResp; onResp switches on the
 * response type and, for authorization, on the state string the request was sent with,
 * "wechat_login" or "wechat_bind". Login and bind each turn an accepted authorization into a
 * server request behind a shared loading dialog, then report through toasts, EventBus or a next
 * screen. The outcomes call finish(), except a login that returns a token, which opens
 * MainActivity instead.
 */
package com.hz.purchase.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.main.MainActivity;
import com.gardevan.yyg.ui.activits.LoginBindActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.api.request.ApiRequests;
import app.base.dialog.LoadingDialog;
import app.bean.wrapper.PayloadHolder;
import app.core.EventBusHelper;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import com.gyf.immersionbar.ImmersionBar;
import app.config.AppConfig;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Function :微信登录、绑定回调界面
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate; onActivityResult and onNewIntent use it and rely on onCreate having run
     * first.
     */
    public IWXAPI wxApi;

    /**
     * Created lazily on the first accepted authorization and reused afterwards; both request
     * callbacks dismiss it before doing anything else.
     */
    public LoadingDialog progressDialog;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results of activities started from here are also handed to the SDK, so they can reach
        // onResp like the launching intent.
        wxApi.handleIntent(data, this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts for the activity's lifetime and is undone in onDestroy.
        EventBusHelper.register(this);

        // 导航栏白色背景黑色字体
        ImmersionBar
                .with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .navigationBarColor("#ffffff")
                .init();

        // 自己创建的api
        wxApi = WXAPIFactory.createWXAPI(this, AppConfig.getWxAppId(), true);
        // Registered with the same app id it was created with, before any intent is handled.
        wxApi.registerApp(AppConfig.getWxAppId());
        // handleIntent 返回 false 时直接关闭当前界面
        try {
            // An exception thrown while handling the intent is only printed, and the activity
            // stays open.
            if (!wxApi.handleIntent(getIntent(), this)) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBusHelper.unregister(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Replaces the stored intent so getIntent() returns the new one, dispatches it, then
        // closes the activity at once.
        setIntent(intent);
        wxApi.handleIntent(getIntent(), this);
        finish();
    }

    /**
     * Requests coming into the app get no reply; only responses in onResp lead to action.
     */
    @Override
    public void onReq(BaseReq baseReq) {
        String jsonStr = JSON.toJSONString(baseReq);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        String jsonStr = JSON.toJSONString(baseResp);

        // Authorization responses are cast to SendAuth.Resp so their errCode, code and state can
        // be read.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            // 登陆、绑定结果
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;

            // The state echoes the one the request was sent with, telling login from binding; any
            // other state closes the activity without a message.
            if ("wechat_login".equals(resp.state)) {
                // 登录
                handleLoginResult(resp);
            } else if ("wechat_bind".equals(resp.state)) {
                // 绑定
                handleBindResult(resp);
            } else {
                finish();
            }
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            // 小程序回调
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
            String extraData = launchMiniProResp.extMsg;
            JSONObject resData = JSON.parseObject(extraData);

            finish();
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            // 小程序回调
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
        } else {
            // Any other response type closes the activity with no message.
            finish();
        }
    }

    /**
     * 处理登陆结果
     */
    public final void handleLoginResult(SendAuth.Resp resp) {
        // Only ERR_OK carries a usable authorization code; cancel and deny each get their own
        // toast, and every other error code falls to the default message.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:

                if (progressDialog == null)
                    progressDialog = new LoadingDialog(this);
                // Shown before the request starts, so the user sees progress until one of the two
                // callbacks dismisses it.
                progressDialog.show();

                // 调用后台登陆
                ApiRequests
                        .wechatLogin(resp.code)
                        .subscribe(new HttpCallback<ResponseData<HashMap<String, String>>>() {
                            @Override
                            public void onFailure(ErrorCode error) {
                                progressDialog.dismiss();
                                ToastUtils2.show(WXEntryActivity.this, "登陆失败,请检查网络是否通畅");
                                finish();
                            }

                            @Override
                            public void onSuccess(ResponseData<HashMap<String, String>> data) {
                                progressDialog.dismiss();
                                // Three outcomes by server code: "000000" must carry a token,
                                // "200947" must carry openid and unionId to go on to binding, and
                                // any other code shows the server's own message and closes.
                                if (data.getCode().equals("000000")) {
                                    String token = data.getContent().get("token");
                                    // A missing or empty token closes the activity and shows a
                                    // toast asking the user to contact support.
                                    if (TextUtils.isEmpty(token)) {
                                        finish();
                                        ToastUtils2.show(WXEntryActivity.this, "登录失败，请联系客服人员");
                                    } else {
                                        // The token is stored before the login event is broadcast,
                                        // so a handler of the event that reads it finds it set.
                                        MyApp.getInstance().setAppToken(token);

                                        EventBusHelper.notifyLoginSuccess();
                                        // This path does not call finish(), so the activity stays
                                        // in place after MainActivity starts.
                                        MainActivity.start(WXEntryActivity.this, 0);
                                    }
                                } else if (data.getCode().equals("200947")) {
                                    // Both openid and unionId must be non-empty; either one
                                    // missing ends the attempt with the same toast.
                                    if (TextUtils.isEmpty(data.getContent().get("openid"))) {
                                        finish();
                                        ToastUtils2.show(WXEntryActivity.this, "登录失败，请联系客服人员");
                                        return;
                                    }

                                    if (TextUtils.isEmpty(data.getContent().get("unionId"))) {
                                        finish();
                                        ToastUtils2.show(WXEntryActivity.this, "登录失败，请联系客服人员");
                                        return;
                                    }

                                    // The whole content map becomes the JSON passed to
                                    // LoginBindActivity; content with openid "o1" and unionId "u1"
                                    // passes both checks and yields a string such as
                                    // {"openid":"o1","unionId":"u1"}.
                                    String userInfo = JSON.toJSONString(data.getContent());
                                    if (TextUtils.isEmpty(userInfo)) {
                                        finish();
                                        ToastUtils2.show(WXEntryActivity.this, "登录失败，请联系客服人员");
                                        return;
                                    }

                                    LoginBindActivity.launch(WXEntryActivity.this, userInfo);
                                    finish();
                                } else {
                                    ToastUtils2.show(WXEntryActivity.this, data.getMessage());
                                    finish();
                                }
                            }
                        });
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:

                ToastUtils2.show(this, "已取消");
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED: // 认证被否决

                ToastUtils2.show(this, "已拒绝授权登录");
                finish();
                break;
            default:

                ToastUtils2.show(this, "登陆失败,请采用其他方式登陆");
                finish();
                break;
        }
    }

    /**
     * 处理绑定结果
     */
    public final void handleBindResult(SendAuth.Resp resp) {
        // Mirrors handleLoginResult, but a server answer of "000000" only posts an event and
        // closes, with no token or next screen.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:

                if (progressDialog == null)
                    progressDialog = new LoadingDialog(this);
                // Reuses the dialog field shared with login, created here if login never ran.
                progressDialog.show();

                // 调用后台绑定
                ApiRequests
                        .wechatBindCallback(resp.code)
                        .subscribe(new HttpCallback<ResponseData<String>>() {
                            @Override
                            public void onFailure(ErrorCode error) {
                                progressDialog.dismiss();
                                ToastUtils2.show(WXEntryActivity.this, "解绑失败,请检查网络是否通畅");
                                finish();
                            }

                            @Override
                            public void onSuccess(ResponseData<String> data) {
                                progressDialog.dismiss();
                                if (data.getCode().equals("000000")) {
                                    //绑定成功
                                    EventBus.getDefault().post(new PayloadHolder(4));
                                    finish();
                                } else {
                                    // 提示失败信息
                                    ToastUtils2.show(WXEntryActivity.this, data.getMessage());
                                    finish();
                                }
                            }
                        });
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:  // 用户取消

                ToastUtils2.show(this, "已取消");
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED: // 认证被否决

                ToastUtils2.show(this, "已拒绝授权登录");
                finish();
                break;
            // Every error code other than cancel and deny ends here with a generic bind failure
            // toast.
            default:

                ToastUtils2.show(this, "绑定失败,请稍后再试");
                finish();
                break;
        }
    }
}
