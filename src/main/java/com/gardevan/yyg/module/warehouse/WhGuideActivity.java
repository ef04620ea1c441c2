/*
 * Runs a two-step guide before photo stock-in, then opens the camera once camera permission is
 * granted. Next swaps the first guide panel for the second. Skip and ok share one path: it asks
 * PermissionHelper for CAMERA, finishes the guide and starts CameraActivity on grant, and stays
 * open with a toast on denial. Back simply finishes.
 */
package com.gardevan.yyg.module.warehouse;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.module.warehouse.camera.CameraActivity;
import com.hz.purchase.R;

import app.framework.core.ui.toast.ToastUtils2;

import app.permission.PermissionCallback;
import app.permission.PermissionHelper;

public class WhGuideActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.cl_unit_1)
    public ConstraintLayout clUnit1;
    @BindView(R.id.cl_unit_2)
    public ConstraintLayout clUnit2;

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_warehouse_guide);
        ButterKnife.bind(this);
        tvTitleCenter.setText("拍照入库");
    }

    /**
     * Field initializers run at construction, so this array is ready before any click, even though
     * it is declared after initContentView.
     */
    public String[] permissions = new String[]{
            Manifest.permission.CAMERA
    };

    @OnClick({R.id.iv_btn_back, R.id.tv_btn_next, R.id.tv_btn_skip, R.id.tv_btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.tv_btn_next:
                // Only visibility changes here, and no path makes the first panel visible again.
                clUnit1.setVisibility(View.GONE);
                clUnit2.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_btn_skip:
            case R.id.tv_btn_ok:
                PermissionHelper.requestPermission(WhGuideActivity.this, new PermissionCallback() {
                            @Override
                            public void onGranted(@NonNull String[] permissionArray) {
                                // The guide finishes as the camera opens, so it is not left on the
                                // back stack behind the camera.
                                finish();
                                CameraActivity.start(WhGuideActivity.this);
                            }
                            @Override
                            public void onDenied(@NonNull String[] permissionArray) {
                                ToastUtils2.show(WhGuideActivity.this, "缺少相机权限，请开启相机权限");
                            }
                        }, permissions, false, null);
                break;
        }
    }
}
