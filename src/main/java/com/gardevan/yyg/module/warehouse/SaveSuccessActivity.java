/*
 * Shows the stock-in success screen, with two exits and no header back icon. Again opens
 * CameraActivity for another capture, and back returns to MainActivity with the argument 3. Both
 * buttons finish this screen afterwards, so it does not stay on the back stack.
 */
package com.gardevan.yyg.module.warehouse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.main.MainActivity;
import com.gardevan.yyg.module.warehouse.camera.CameraActivity;
import com.hz.purchase.R;

public class SaveSuccessActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, SaveSuccessActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.iv_btn_back)
    public ImageView ivBtnBack;
    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_warehouse_save_success);
        ButterKnife.bind(this);
        initViews();
    }

    public final void initViews() {
        tvTitleCenter.setText("入库成功");
        // The header back icon is hidden, which leaves the two buttons as the on-screen exits.
        ivBtnBack.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_btn_again, R.id.tv_btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_again:
                CameraActivity.start(this);
                // Finishing after the start means that going back from the camera skips this
                // screen.
                finish();
                break;
            case R.id.tv_btn_back:
                MainActivity.start(this, 3);
                finish();
                break;
        }
    }

}
