/*
 * Runs the AI assistant screen as a fixed sequence of animated content views, one started after
 * another. initListeners starts the chain: each startStepN hands one view a callback, and that
 * callback's onStepNEnd starts step N+1. The views run in this order: cardView, likeView, btView,
 * qualView, passwordView, redRemView, receiptView, deliveryView, markdownView, recommendView.
 * initData keeps the scroll view pinned to the bottom as the content grows. initView sets up a
 * transparent status bar and wires the title bar buttons.
 */
package com.gardevan.yyg.module.ai;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.gardevan.yyg.base.BaseV2Activity;
import com.hz.purchase.R;

import kit.util.StatusBarUtils;
import app.config.AppConfig;
import app.ui.binding.AiMainBinding;
import app.base.BaseViewModel;

public class AiMainActivity extends BaseV2Activity<AiMainBinding, BaseViewModel> {

    /**
     * Starts the screen with no extras; handleIntent accordingly reads nothing from the intent.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, AiMainActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_main;
    }

    @Override
    public void initListeners() {
        //启动动画
        startStep0();

    }

    @Override
    public void initData() {
        //设置滚动
        binding.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override public void onGlobalLayout() {
                // Posting defers the scroll until the current layout pass has finished and
                // rootLayout's height is final.
                binding.scrollView.post(()->scrollToBottom());
            }
            private void scrollToBottom(){
                // The root layout's full height is larger than the maximum scroll offset; the
                // ScrollView clamps the value, which lands on the bottom.
                binding.scrollView.smoothScrollTo(0, binding.rootLayout.getHeight());
            }
        });
    }

    @Override
    public void initView() {
        // The status bar is transparent and fitsSystemWindows is false, so content draws under it;
        // the top margin set below makes up for that.
        ImmersionBar.with(this)
                .statusBarAlpha(0F)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .navigationBarColor("#ffffff")
                .navigationBarDarkIcon(true)
                .init();
        // The cast needs the title root's parent to be a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.titleBinding.rootLayout.getLayoutParams();
        // Shifts the title bar down by the status bar height so it sits below the bar instead of
        // under it.
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this);
        binding.titleBinding.rootLayout.setLayoutParams(layoutParams);

        initTitle();
    }

    private void onStep0End(){
        //第一步结束
        //开始第二部分
        startStep1();
    }

    private void startStep0(){
        // A step starts only when the previous view reports completion, so steps never overlap. If
        // a view never calls back, every later step stays unstarted.
        binding.cardView.bind(this::onStep0End);
    }

    private void onStep1End(){
        //第二步结束
        //开始第三部分
        startStep2();
    }

    private void startStep1(){
        binding.likeView.setCallback(this::onStep1End);
    }

    private void onStep2End(){
        startStep3();
    }

    private void startStep2(){
        binding.btView.setCallback(this::onStep2End);
    }

    private void onStep3End(){
        startStep4();
    }

    private void startStep3(){
        binding.qualView.setOnLoadedListener(this::onStep3End);
    }

    private void onStep4End(){
        startStep5();
    }

    private void startStep4(){
        binding.passwordView.setCallback(this::onStep4End);
    }

    private void onStep5End(){
        startStep6();
    }

    private void startStep5(){
        binding.redRemView.setCallback(this::onStep5End);
    }

    private void onStep6End(){
        startStep7();
    }

    private void startStep6(){
        binding.receiptView.setOnLoadedListener(this::onStep6End);
    }

    private void onStep7End(){
        startStep8();
    }

    private void startStep7(){
        binding.deliveryView.setCallback(this::onStep7End);
    }

    private void onStep8End(){
        startStep9();
    }

    private void startStep8(){
        binding.markdownView.setCallback(this::onStep8End);
    }

    private void startStep9(){
        // Last step: the empty listener ends the chain.
        binding.recommendView.setOnLoadedListener(()->{});
    }

    private void initTitle(){
        binding.titleBinding.textView.setText(AppConfig.getBrandName()+"AI智采助手");
        binding.titleBinding.imageA.setOnClickListener(this::onBackClick);
        binding.titleBinding.imageC.setOnClickListener(this::onHistoryClick);
        binding.titleBinding.imageD.setOnClickListener(this::onChatClick);
        // Only imageA, imageC and imageD get click handlers (back, history, new chat); imageB is
        // hidden.
        binding.titleBinding.imageB.setVisibility(View.GONE);
    }

    private void onBackClick(View target){
        finish();
    }

    private void onHistoryClick(View target){
        AiHistoryActivity.start(this);
    }

    private void onChatClick(View target){
        AiChatActivity.start(this, 1, "");
    }

}
