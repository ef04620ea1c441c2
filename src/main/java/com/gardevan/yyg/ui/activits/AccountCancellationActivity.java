/*
 * Account cancellation screen. It shows explanatory text with the app name filled in, asks the
 * server for the current cancellation status and lets the user submit a cancellation request.
 * refreshContent sets the texts, puts loadView into its empty state and starts
 * loadCancellationStatus. The status reply stores applyStatus and sets up the button and checkbox.
 * The submit click needs the checkbox ticked before it sends getAccountCancellation, and the
 * screen closes once the server accepts.
 */
package com.gardevan.yyg.ui.activits;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hz.purchase.R;

import com.lornelio.xbase.xui.load.LoadView;
import com.github.obtevo.MyTextView;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.web.CommonWebActivity;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.config.ApiConfig;
import app.config.AppConfig;

public class AccountCancellationActivity extends BaseActivity {

    @BindView(com.hz.purchase.R.id.iv_btn_back)
    public ImageView ivBtnBack;
    @BindView(com.hz.purchase.R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(com.hz.purchase.R.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(com.hz.purchase.R.id.iv_btn_more)
    public ImageView ivBtnMore;
    @BindView(com.hz.purchase.R.id.tv_cancellation)
    public TextView tvCancellation;
    @BindView(com.hz.purchase.R.id.tv_content)
    public TextView tvContent;
    @BindView(com.hz.purchase.R.id.tvDesc)
    public TextView tvDesc;
    @BindView(com.hz.purchase.R.id.my_btn)
    public MyTextView myBtn;
    @BindView(com.hz.purchase.R.id.tv_agreement)
    public TextView tvAgreement;
    @BindView(R.id.checkbox)
    public CheckBox checkbox;
    @BindView(com.hz.purchase.R.id.tv_remeber)
    public TextView tvRemeber;

    @BindView(com.hz.purchase.R.id.v_load)
    public LoadView loadView;

    public static void start(Context context){
        Intent intent = new Intent(context, AccountCancellationActivity.class);
        context.startActivity(intent);
    }

    /**
     * Status string from the server, null until the status request succeeds. "0" enables
     * submitting, and any other value is shown as a pending request.
     */
    public String applyStatus;


    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(com.hz.purchase.R.layout.activity_account_cancellation);
        ButterKnife.bind(this);
        refreshContent();
    }


    /**
     * Runs from refreshContent. Success code "000000" shows the content and sets up the button
     * from applyStatus. A failure or any other code calls showLoading on loadView and shows a
     * toast, so the form is not revealed.
     */
    public final void loadCancellationStatus(){
        ApiRequests.getAccountCancellationStatus().enqueue(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure( ErrorCode error) {
                loadView.showLoading();
                ToastUtils2.show(AccountCancellationActivity.this,"请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<String> data) {
                if (data.getCode().equals("000000")) {
                    applyStatus = data.getContent();
                    // For "0" the button is enabled with the apply text and bg_btn_1. Any other
                    // value disables the button, switches it to bg_btn_25, and forces the checkbox
                    // ticked and locked.
                    if(applyStatus.equals("0")){
                        myBtn.setEnabled(true);
                        myBtn.setText("申请注销");
                        myBtn.setBackground(getResources().getDrawable(com.hz.purchase.R.drawable.bg_btn_1));
                    }else {
                        myBtn.setText("申请中");
                        checkbox.setChecked(true);
                        checkbox.setEnabled(false);
                        myBtn.setEnabled(false);
                        myBtn.setBackground(getResources().getDrawable(com.hz.purchase.R.drawable.bg_btn_25));
                    }
                    loadView.showContent();
                }else {
                    loadView.showLoading();
                    ToastUtils2.show(AccountCancellationActivity.this,data.getMessage());
                }
            }
        });
    }

    public final void refreshContent(){
        tvTitleCenter.setText("账号注销");
        // Both string resources are formatted with the app name as their only argument.
        tvContent.setText(String.format(getString(com.hz.purchase.R.string.cancell_1), AppConfig.getAppName()));
        tvDesc.setText(String.format(getString(com.hz.purchase.R.string.cancell_2), AppConfig.getAppName()));
        // The empty state shows until the status reply switches loadView to content or loading.
        loadView.showEmpty();
        loadCancellationStatus();
    }


    @OnClick({com.hz.purchase.R.id.iv_btn_back, com.hz.purchase.R.id.my_btn, com.hz.purchase.R.id.tv_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.hz.purchase.R.id.iv_btn_back:
                finish();
                break;
            case com.hz.purchase.R.id.my_btn:
                // A status of "1" ignores the click before any other check. The button is also
                // disabled for every status other than "0".
                if(applyStatus.equals("1")){
                    return;
                }
                // The checkbox must be ticked; otherwise a toast asks the user to read and agree,
                // and no request is sent.
                if(!checkbox.isChecked()){
                    ToastUtils2.show(this,"请认真阅读《"+ AppConfig.getAppName()+"隐私协议》并同意");
                    return;
                }
                ApiRequests.getAccountCancellation().enqueue(new HttpCallback<ResponseData<String>>() {
                    @Override
                    public void onFailure(ErrorCode error) {
                        ToastUtils2.show(AccountCancellationActivity.this,"请检查网络是否通畅");
                    }

                    @Override
                    public void onSuccess(ResponseData<String> data) {
                        // The success code shows the server message and closes the screen. Any
                        // other code shows the message and keeps the screen open, so the user can
                        // try again.
                        if (data.getCode().equals("000000")) {
                            ToastUtils2.show(AccountCancellationActivity.this,data.getMessage());
                            finish();
                        }else {
                            ToastUtils2.show(AccountCancellationActivity.this,data.getMessage());

                        }
                    }
                });
                break;
            case com.hz.purchase.R.id.tv_agreement:
                // Opens the same privacy page that AboutActivity opens.
                CommonWebActivity.start(this, "隐私政策", ApiConfig.baseUrl + "/Policy112");
                break;
        }
    }

}
