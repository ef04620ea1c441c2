/*
 * Shows the result after a successful submit, using the strategy, luckyDrawId and url extras.
 * Strategy 1 offers the lottery web page, strategy 2 opens url, and any other value closes the
 * screen as soon as the view is set up. initView reads strategy, so it relies on handleIntent
 * having stored it first.
 */
package com.gardevan.yyg.module.qnr;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.web.CommonWebActivity;
import com.hz.purchase.R;

import app.base.BaseViewModel;
import app.config.ApiConfig;
import app.ui.binding.TextPairBinding;

/**
 * 成功页面
 */
public class QuestionnaireFinishActivity extends BaseV2Activity<TextPairBinding, BaseViewModel> {

    /**
     * This is -1 when the extra is missing, which initView treats as unknown and closes the
     * screen.
     */
    public int strategy;

    public int luckyDrawId;

    public String url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_questionnaire_success;
    }

    public static void startFinish(Context context, int strategy, int luckyDrawId, String url) {
        Intent intent = new Intent(context, QuestionnaireFinishActivity.class);
        intent.putExtra("strategy", strategy);
        intent.putExtra("luckyDrawId", luckyDrawId);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void handleIntent(Intent intent) {
        strategy = intent.getIntExtra("strategy", -1);
        luckyDrawId = intent.getIntExtra("luckyDrawId", -1);
        url = intent.getStringExtra("url");
    }

    @Override
    public void initData() {
        // The action button is wired in initData; onActionClick acts only for strategy 1 or 2.
        binding.tvLeft.setOnClickListener(view -> {
            onActionClick(view);
        });
    }

    @Override
    public void initView() {
        binding.includeToolbar.imageFirst.setOnClickListener(view -> {
            onCloseClick(view);
        });
        binding.includeToolbar.imageSecond.setVisibility(View.GONE);
        binding.includeToolbar.textFirst.setText("有奖问卷");
        if (strategy == 1) { //抽奖
            binding.tvRight.setText("感谢您的耐心填写，您可以参与抽奖活动，赶快试试今日好运~");
            binding.tvLeft.setText("立即参与");
        } else if (strategy == 2) { //优选
            binding.tvRight.setText("感谢您的耐心填写，已为您准备更多优选好物~");
            binding.tvLeft.setText("前往查看");
        } else {
            // Any other strategy, including the -1 default, finishes immediately because there is
            // no text or action to show.
            finish();
        }
    }


    /**
     * 监听操作点击
     *
     * @param view
     */
    private void onActionClick(View view) {
        if (strategy == 1) { //抽奖
            // This is the same lottery URL form the list screen builds, with the lucky draw id
            // appended.
            CommonWebActivity.start(QuestionnaireFinishActivity.this, "", ApiConfig.webBaseUrl + "/lottery?hz_translucent_bar=1&id=" + luckyDrawId);
        } else if (strategy == 2) { //优选
            CommonWebActivity.start(QuestionnaireFinishActivity.this, "", url);
        }
    }

    /**
     * 监听关闭点击
     *
     * @param view
     */
    private void onCloseClick(View view) {
        finish();
    }
}
