/*
 * Closing screen of the pay password flow, opened by PayPsdSettingActivity once the server accepts
 * the new password. The type given to start is read back from the intent in handleIntent. The
 * close icon and the done text both just finish the activity.
 */
package com.gardevan.yyg.module.paypsd;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.base.BaseViewModel;
import app.ui.binding.ServiceHeaderBinding;

import com.gardevan.yyg.base.BaseV2Activity;
import com.hz.purchase.R;

public class PayPsdFinishActivity extends BaseV2Activity<ServiceHeaderBinding, BaseViewModel> {
    public int type;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PayPsdFinishActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void handleIntent(Intent intent) {
        // -1 is the fallback if the activity is started without the extra; start always supplies
        // one.
        type = intent.getIntExtra("type", -1);
    }

    @Override
    public void initView() {
        binding.includedTitle.textFirst.setText("");
        binding.includedTitle.imageFirst.setOnClickListener(this::onCloseClick);
        binding.myTextView.setOnClickListener(this::onDoneClick);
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

    private void onDoneClick(View v) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_psd_finish;
    }
}
