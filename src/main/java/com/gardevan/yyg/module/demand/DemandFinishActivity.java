/*
 * Confirmation screen opened after a demand is published. It sets result 22 when it starts and
 * again on back. The two other buttons open MainActivity with index 3 or 0 and leave this screen
 * open.
 */
package com.gardevan.yyg.module.demand;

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
import com.gardevan.yyg.main.MainActivity;
import com.hz.purchase.R;

public class DemandFinishActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;

    public static void start(Context context){
        Intent intent=new Intent(context,DemandFinishActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_demand_finish);
        ButterKnife.bind(this);
        // Set at once, so the result is already 22 even when the screen closes without the back
        // icon.
        setResult(22);
        tvTitleCenter.setText("提交成功");
    }

    @OnClick({R.id.tv_btn_home, R.id.iv_btn_back,R.id.tv_btn_about})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_about:
                // Index 3 is used for the about button and 0 for home; this activity is not
                // finished here.
                MainActivity.start(this, 3);
                break;
            case R.id.tv_btn_home:
                MainActivity.start(this, 0);
                break;
            case R.id.iv_btn_back:
                setResult(22);
                finish();
                break;
        }
    }
}
