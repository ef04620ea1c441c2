/*
 * Shows a frequently-bought list by placing CommonBuyFragment in the screen's content container,
 * under a title bar whose first image finishes the screen.
 */
package com.gardevan.yyg.ui.activits;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.gardevan.yyg.base.BaseV2Activity;
import com.hz.purchase.R;

import app.ui.binding.FrameBaseBinding;
import app.cart.CommonBuyFragment;
import app.base.BaseViewModel;

/**
 * 常购清单
 */
public class BuyOftenActivity extends BaseV2Activity<FrameBaseBinding,BaseViewModel> {
    public static void start(Context context) {
        // An alias for launch; both open the screen with an empty Intent.
        launch(context);
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, BuyOftenActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_often;
    }

    @Override
    public void handleIntent(Intent intent) {
        // The bar's first image acts as back and simply finishes the screen.
        binding.includedBar.imageFirst.setOnClickListener(view -> goBack(view));
        binding.includedBar.textFirst.setText("常购清单");
    }

    private void goBack(View view) {
        finish();
    }

    @Override
    public void initView() {
        // replace puts the fragment into fragment_content and drops anything already there. commit
        // schedules the change rather than applying it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, CommonBuyFragment.newInstance()).commit();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
    }
}
