/*
 * Shows an application screen for an account type that arrives as the int extra "type", and sends
 * that type to ApiRequests.openAccount when the apply button is tapped. A loading dialog covers
 * the request. A "000000" response code shows a status toast with the returned thirdApplyNo and
 * channelCode and then closes the screen. Any other outcome toasts the server message or a network
 * error.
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
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.KybStatus;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.base.dialog.LoadingDialog;
import app.util2.AuditStatusUtils;

public class KybAdActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;

    /**
     * Holds the account type taken from the launching intent; it is -1 when the extra is absent,
     * and that value closes the screen.
     */
    public int adType;

    public LoadingDialog loadingDialog;

    public static void launch(Context context, int type) {
        Intent intent = new Intent(context, KybAdActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_kyb_ad);
        ButterKnife.bind(this);
        initTitle();
        checkAdType();
    }

    /**
     * A negative type, including the -1 default for a missing extra, finishes the screen. finish()
     * only schedules the close, so the method returns normally.
     */
    public final void checkAdType() {
        adType = getIntent().getIntExtra("type", -1);
        if (adType < 0) {
            finish();
        }
    }

    public final void initTitle() {
        tvTitleCenter.setText("");
    }

    @OnClick({R.id.iv_btn_back, R.id.tv_btn_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back: {
                finish();
                break;
            }
            case R.id.tv_btn_apply: {
                applyAd();
                break;
            }
        }
    }

    public final void applyAd() {
        // The dialog is created on the first tap and reused on later taps.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }

        loadingDialog.show();
        // adType is read when the button is tapped; initContentView set it from the intent.
        ApiRequests.openAccount(adType)
                .subscribe(new HttpCallback<ResponseData<KybStatus>>() {
                    @Override
                    public void onSuccess(ResponseData<KybStatus> data) {
                        loadingDialog.dismiss();
                        // Any code other than "000000" counts as a failure and leaves the screen
                        // open showing the server message.
                        if (data.getCode().equals("000000")) {
                            AuditStatusUtils.showUnavailableToast(
                                    KybAdActivity.this,
                                    data.getContent().thirdApplyNo,
                                    data.getContent().channelCode
                            );
                            finish();
                            return;
                        }

                        ToastUtils2.show(KybAdActivity.this, data.getMessage());
                    }

                    @Override
                    public void onFailure(ErrorCode errorCode) {
                        // The failure path also dismisses the dialog, so both outcomes end with it
                        // hidden.
                        loadingDialog.dismiss();
                        ToastUtils2.show(
                                KybAdActivity.this,
                                "网络错误,请检查网络是否通畅"
                        );
                    }
                });
    }
}
