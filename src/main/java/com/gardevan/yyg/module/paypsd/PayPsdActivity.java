/*
 * Entry screen for the pay password flow. The close icon finishes it, and the left and right
 * layouts each open PayPsdVerifyActivity through start6, with state 4 or state 2. It reads no
 * intent data and keeps no state of its own.
 */
package com.gardevan.yyg.module.paypsd;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.base.BaseViewModel;
import app.ui.binding.ListHeaderBinding;

import com.gardevan.yyg.base.BaseV2Activity;
import com.hz.purchase.R;

public class PayPsdActivity extends BaseV2Activity<ListHeaderBinding, BaseViewModel> {
    public static void start(Context context) {
        context.startActivity(new Intent(context, PayPsdActivity.class));
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public void initView() {
        binding.titleBar.textFirst.setText("");
        binding.titleBar.imageFirst.setOnClickListener(this::onCloseClick);

        binding.leftLayout.setOnClickListener(this::onVerifyClick);
        binding.rightLayout.setOnClickListener(this::onResetClick);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onVerifyClick(View v) {
        // State 4 makes PayPsdVerifyActivity show its keyboard layout with the submit text hidden,
        // and enables its send-code text.
        PayPsdVerifyActivity.start6(this, 4);
    }

    private void onResetClick(View v) {
        // State 2 makes PayPsdVerifyActivity show its code layout instead, where typing six
        // characters triggers verifyNewPassword.
        PayPsdVerifyActivity.start6(this, 2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_psd;
    }
}
