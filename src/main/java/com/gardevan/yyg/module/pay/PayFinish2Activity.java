/*
 * Success screen shown after a super-member purchase. On setup it marks the cached user as a super
 * VIP. It then offers two exits, and both post a refresh event and start the main screen on its
 * first tab. The second exit also opens the super-member zone. The back key is overridden to do
 * nothing.
 */
package com.gardevan.yyg.module.pay;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.base.BaseViewModel;
import app.core.EventBusHelper;
import app.core.UserStateManager;
import app.ui.binding.TextPairBinding2;

import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.base.UserData;
import com.gardevan.yyg.main.MainActivity;
import com.gardevan.yyg.module.supermember.SuperMemberZonesActivity;
import com.hz.purchase.R;

import com.gyf.immersionbar.ImmersionBar;

//支付成功页面（超级会员）
public class PayFinish2Activity extends BaseV2Activity<TextPairBinding2, BaseViewModel> {

    /*点击返回首页*/
    private void returnHome(View view) {
        EventBusHelper.postRefresh();
        MainActivity.start(this, 0);
    }

    /*点击返回首页并查看超级会员专区*/
    private void returnHomeAndOpenSuperMember(View view) {
        EventBusHelper.postRefresh();
        MainActivity.start(this, 0);
        // Started right after MainActivity, so the super-member zone opens on top of the main
        // screen.
        SuperMemberZonesActivity.start(this);
    }

    /**
     * Dispatches by view id to the same two handlers that initData attaches to firstText and
     * secondText.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_1:
                returnHome(view);
                break;
            case R.id.tv_btn_2:
                returnHomeAndOpenSuperMember(view);
                break;
        }
    }

    public static void startPayFinish2(Context context) {
        context.startActivity(new Intent(context, PayFinish2Activity.class));
    }

    @Override
    public void initListeners() {
        // Reads the stored UserData, sets its super VIP flag and writes it back. Later reads from
        // UserStateManager then see the member status.
        UserData userData = UserStateManager.getInstance().getUserData();
        userData.setSuperVip(true);
        UserStateManager.getInstance().setUserData(userData);
    }

    @Override
    public void initData() {
        binding.firstText.setOnClickListener(v -> {
            returnHome(v);
        });
        binding.secondText.setOnClickListener(v -> {
            returnHomeAndOpenSuperMember(v);
        });
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarColor("#FFEB87").statusBarDarkFont(true).fitsSystemWindows(true).keyboardEnable(true).init();
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_finish_2;
    }

    /**
     * Because super is not called, the back key does not finish this activity.
     */
    @Override
    public void onBackPressed() {
        //禁止关闭
    }
}
