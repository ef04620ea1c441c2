/*
 * Repayment-complete screen. It reads the repayment number passed in by startPayFinish1 and wires
 * three taps: close the page, open that repayment's detail, or go back to the main screen's first
 * tab.
 */
package com.gardevan.yyg.module.pay;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.base.BaseViewModel;
import app.ui.binding.UnitFormBaseBinding;

import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.main.MainActivity;
import com.gardevan.yyg.module.yygbt.RepaymentDetailActivity;
import com.hz.purchase.R;

//支付完成页面（还款）
public class PayFinish1Activity extends BaseV2Activity<UnitFormBaseBinding, BaseViewModel> {
    /**
     * Set from the intent in handleIntent and passed unchanged to the repayment detail screen. It
     * is null if the launcher added no such extra.
     */
    public String repaymentNumber;

    /*点击关闭*/
    private void closePage(View view) {
        finish();
    }

    /*点击按钮1，查看还款详情*/
    private void openRepaymentDetail(View view) {
        RepaymentDetailActivity.startWithNumber(this, 1, repaymentNumber);
    }

    /*点击按钮2，返回首页*/
    private void openHome(View view) {
        MainActivity.start(this, 0);
    }

    /**
     * Static launcher. The extra key must match the one read back in handleIntent.
     */
    public static void startPayFinish1(Context context, String repaymentNumber) {
        Intent intent = new Intent(context, PayFinish1Activity.class);
        intent.putExtra("repaymentNumber", repaymentNumber);
        context.startActivity(intent);
    }

    @Override
    public void handleIntent(Intent intent) {
        repaymentNumber = intent.getStringExtra("repaymentNumber");
    }

    @Override
    public void initData() {
        // The listeners depend on binding already being set up when initData runs, because they
        // attach to its title image and two buttons.
        binding.includedTitle.imageFirst.setOnClickListener(v -> {
            closePage(v);
        });
        binding.tvBtn1.setOnClickListener(v -> {
            openRepaymentDetail(v);
        });
        binding.tvBtn2.setOnClickListener(v -> {
            openHome(v);
        });
    }

    @Override
    public void initView() {
        binding.includedTitle.textFirst.setText("");
    }

    @Override
    public void initListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_finish_1;
    }
}
