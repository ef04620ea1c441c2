/*
 * Shows the end screen of the card binding flow, which BankBindActivity opens after its bind
 * dialog reports back. The toolbar back icon and the tvContent view both just close it, and it
 * reads no intent extras and loads no data.
 */
package com.gardevan.yyg.module.pay.card;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.gardevan.yyg.base.BaseV2Activity;
import com.hz.purchase.R;

import app.base.BaseViewModel;
import app.ui.binding.NestedItemBinding;

/**
 * 银行卡绑定结束
 */
public class BindFinishActivity extends BaseV2Activity<NestedItemBinding, BaseViewModel> {

    @Override
    public int getLayoutId() { return R.layout.activity_bind_finish;}

    @Override
    public void initView() {
        binding.includeToolbar.textFirst.setText("绑定银行卡");
        binding.includeToolbar.imageFirst.setOnClickListener(this::onBackClicked);
        binding.tvContent.setOnClickListener(this::onDoneClicked);
    }

    @Override
    public void handleIntent(Intent intent) { }

    @Override
    public void initListeners() { }

    @Override
    public void initData() { }

    private void onBackClicked(View v){ finish(); }

    /**
     * Done behaves like back. Because BankBindActivity has already finished itself, closing this
     * screen returns to whatever screen opened the form.
     */
    private void onDoneClicked(View v){ finish(); }

    public static void start(Context context){ context.startActivity(new Intent(context, BindFinishActivity.class)); }

}
