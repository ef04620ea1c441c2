/*
 * Screen with a title, a back button and two buttons that open pages in CommonWebActivity. One
 * opens the privacy policy and the other the user agreement, both built on ApiConfig.baseUrl.
 * Views and clicks are wired through ButterKnife in initContentView.
 */
package com.gardevan.yyg.ui.activits;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.web.CommonWebActivity;
import com.hz.purchase.R;

import app.config.ApiConfig;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;

    public static void start(Context context){
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_about);
        // Binding must come after setContentView, because the bound views exist only once the
        // layout is set. tvTitleCenter is used right after this line.
        ButterKnife.bind(this);
        tvTitleCenter.setText("关于我们");
    }


    @OnClick({R.id.iv_btn_back, R.id.tv_btn_1, R.id.tv_btn_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.tv_btn_1:
                CommonWebActivity.start(this, "隐私政策", ApiConfig.baseUrl + "/Policy112");
                break;
            case R.id.tv_btn_2:
                CommonWebActivity.start(this, "用户使用协议", ApiConfig.baseUrl + "/agreement");
                break;
        }
    }

}
