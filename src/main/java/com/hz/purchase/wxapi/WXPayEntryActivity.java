/*
 * Receives payment results from the WeChat SDK, both plain app payments and mini-program payments,
 * and turns each into a CodeMessage posted on the default EventBus, code 1 with "成功" or code 0
 * with "失败", before closing. initContentView creates the API and handles the launching intent, and
 * onNewIntent hands later intents to the same API.
 */
package com.hz.purchase.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gardevan.yyg.base.BaseActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.bean.wrapper.CodeMessage;
import app.config.AppConfig;

import org.greenrobot.eventbus.EventBus;

/**
 * Function :微信支付回调界面
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    /**
     * Set in initContentView; onNewIntent uses it and relies on that having run first.
     */
    public IWXAPI wxApi;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        wxApi = WXAPIFactory.createWXAPI(this, AppConfig.getWxAppId());
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        String result = "onPayFinish, errCode = " + resp.errCode;

        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            // 小程序支付回调
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
            String extraData = launchMiniProResp.extMsg;
            JSONObject resData = JSON.parseObject(extraData);
            String status = resData.getString("status");
            // The mini-program's extMsg is read as JSON; status "20" gives code 1, and any other
            // value, a missing status included, gives code 0.
            if ("20".equals(status)) {
                // 支付成功
                EventBus.getDefault().post(new CodeMessage(1, "成功"));
            } else {
                EventBus.getDefault().post(new CodeMessage(0, "失败"));
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // 普通支付支付结果回调
            if (resp.errCode == 0) { // 成功
                EventBus.getDefault().post(new CodeMessage(1, "成功"));
            } else {
                EventBus.getDefault().post(new CodeMessage(0, "失败"));
            }
        }

        // Closes after every response, including types matched by neither branch, which post
        // nothing.
        finish();
    }
}
