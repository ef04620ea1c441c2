/*
 * Shows the screen after a successful signing, titled "签署成功", and turns its three buttons into
 * navigation. Back closes the screen, while home and about open MainActivity with index 0 or 3 and
 * then close this screen.
 */
package com.gardevan.yyg.module.zqht;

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

public class SubmitFinishActivity extends BaseActivity {

  public static void start(Context context) {
    context.startActivity(new Intent(context, SubmitFinishActivity.class));
  }

  @BindView(R.id.tv_title_center) public TextView tvTitleCenter;

  @Override
  public void initContentView(@Nullable Bundle savedInstanceState) {
    setContentView(R.layout.activity_period_finish);
    // Binding must follow setContentView, because the title view is looked up in the inflated
    // layout.
    ButterKnife.bind(this);
    tvTitleCenter.setText("签署成功");
  }

  @OnClick({R.id.iv_btn_back, R.id.tv_btn_home, R.id.tv_btn_about})
  public void onViewClicked(View view) {
    // Ids outside the three cases fall through the switch and do nothing.
    switch (view.getId()) {
      case R.id.iv_btn_back:
        finish();
        break;
      case R.id.tv_btn_home:
        MainActivity.start(this, 0);
        finish();
        break;
      case R.id.tv_btn_about:
        MainActivity.start(this, 3);
        finish();
        break;
    }
  }
}
