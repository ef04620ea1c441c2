/*
 * Collects up to four listed-price search conditions and either opens a new price chat with them
 * or returns them to the chat screen that asked. The outcome depends on requestCode, read in
 * handleIntent: startForResult stores a non-negative code, while plain start leaves it at -1. The
 * toolbar offers the same close, history, new-chat and main actions as the chat screen.
 */
package com.gardevan.yyg.module.ai;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.ai.AiPricePrams;
import com.hz.purchase.R;

import app.base.BaseViewModel;
import app.ui.binding.EditFormBinding;
import app.framework.core.ui.toast.ToastUtils2;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.tools.ScreenUtils;

/**
 * 挂网价的输入
 */
public class AiInActivity extends BaseV2Activity<EditFormBinding, BaseViewModel> {
    private int requestCode; //如果是startForResult打开的则 >= 0

    /**
     * The code is sent both as an extra, so this screen knows to return a result, and as the
     * request code that reaches the caller's onActivityResult.
     */
    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, AiInActivity.class);
        intent.putExtra("requestCode", requestCode);
        activity.startActivityForResult(intent,requestCode);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, AiInActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_in;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void handleIntent(Intent intent) {
        requestCode = intent.getIntExtra("requestCode", -1);
    }

    @Override
    public void initData() {
        binding.tvSubmit.setOnClickListener(this::onQueryClick);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarAlpha(0.0F).statusBarDarkFont(true).fitsSystemWindows(false).keyboardEnable(true).init();
        LinearLayout.LayoutParams toolbarParams = (LinearLayout.LayoutParams) binding.includedHeader.rootLayout.getLayoutParams();
        toolbarParams.topMargin = ScreenUtils.getStatusBarHeight(this);
        binding.includedHeader.rootLayout.setLayoutParams(toolbarParams);
        initToolbar();
    }

    /**
     * etPassword maps to generalName, etPhone to enterpriseName, etCode to licenseNumber and
     * etName to medicalCode. At least one must be non-empty; otherwise a toast asks for conditions
     * and nothing else happens.
     */
    private void onQueryClick(View v) {
        AiPricePrams prams = new AiPricePrams();
        prams.generalName = binding.etPassword.getText().toString();
        prams.enterpriseName = binding.etPhone.getText().toString();
        prams.licenseNumber = binding.etCode.getText().toString();
        prams.medicalCode = binding.etName.getText().toString();
        if (TextUtils.isEmpty(prams.generalName) &&
                TextUtils.isEmpty(prams.enterpriseName) &&
                TextUtils.isEmpty(prams.licenseNumber) &&
                TextUtils.isEmpty(prams.medicalCode)) {
            ToastUtils2.show(this, "请先填写查询条件");
            return;
        }

        // Without a result request it starts a type 6 chat and stays open; otherwise it returns
        // the JSON under "prams", the key AiChatActivity reads, and closes.
        if (requestCode < 0) {
            AiChatActivity.start(this, 6, JSON.toJSONString(prams));
        } else {
            Intent intent = new Intent();
            intent.putExtra("prams", JSON.toJSONString(prams));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void onCloseClick(View v) {
        finish();
    }

    /**
     * Each navigating action closes this form before opening its target.
     */
    private void onHistoryClick(View v) {
        finish();
        AiHistoryActivity.start(this);
    }

    private void onNewChatClick(View v) {
        finish();
        AiChatActivity.start(this, 1, "");
    }

    private void onMainClick(View v) {
        finish();
        AiMainActivity.start(this);
    }

    private void initToolbar() {
        binding.includedHeader.imageA.setOnClickListener(this::onCloseClick);
        binding.includedHeader.imageC.setOnClickListener(this::onHistoryClick);
        binding.includedHeader.imageD.setOnClickListener(this::onNewChatClick);
        binding.includedHeader.imageB.setOnClickListener(this::onMainClick);
        binding.includedHeader.textView.setText("设置查询条件");
    }
}
