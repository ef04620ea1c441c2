/*
 * Collects a bank choice and four text fields to bind a bank card, then passes the result to a
 * confirmation dialog. Tapping the bank row opens ChooseBankActivity for a result under request
 * code 11, and onActivityResult stores the chosen BankBean and shows its name and logo. Every text
 * edit and every bank selection calls refreshSubmitButton, which only dims or undims the submit
 * view; the real checks happen in submitBind. A successful signJdAgreement response opens
 * BankBindDialog, and its result listener posts an EventBus event, opens BindFinishActivity and
 * closes this screen.
 */
package com.gardevan.yyg.module.pay.card;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.pay.BankBean;
import com.gardevan.yyg.bean.pay.BindCard;
import com.gardevan.yyg.bean.pay.BindPrams;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.base.BaseViewModel;
import app.bean.wrapper.PayloadHolder;
import app.core.UserStateManager;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.pay.dialog.BankBindDialog;
import app.ui.binding.EditFormBinding3;
import app.framework.core.ui.toast.ToastUtils2;
import app.util2.ToastHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定银行卡
 */
public class BankBindActivity extends BaseV2Activity<EditFormBinding3, BaseViewModel> {

    /**
     * Set only from the ChooseBankActivity result. It is null until a bank is picked, which keeps
     * isInputComplete false and makes submitBind stop with a toast.
     */
    public BankBean selectedBank;
    /**
     * Holds the current dialog so showBindDialog can dismiss an earlier one before it shows a new
     * one, keeping at most one on screen.
     */
    public BankBindDialog bindDialog;

    @Override
    public int getLayoutId() { return R.layout.activity_bank_bind;}

    @Override
    public void initView() {
        binding.includedTitle.textFirst.setText("绑定银行卡");
        binding.includedTitle.imageFirst.setOnClickListener(this::onBackClicked);
        binding.llPassword.setOnClickListener(this::onChooseBankClicked);
        binding.tvRight.setOnClickListener(this::onSupportedBanksClicked);
        binding.tvAction.setOnClickListener(this::onSubmitClicked);
        // The four watchers are identical: each re-evaluates the submit view's alpha after any
        // edit, so it follows the fields as the user types.
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) { refreshSubmitButton(); }
        });
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) { refreshSubmitButton(); }
        });
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) { refreshSubmitButton(); }
        });
        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) { refreshSubmitButton(); }
        });
    }

    @Override
    public void handleIntent(Intent intent) { }

    @Override
    public void initListeners() { refreshSubmitButton(); }

    @Override
    public void initData() { }

    private void onBackClicked(View v){ finish(); }

    /**
     * Passes the current bank code, or an empty string when none is chosen, so the chooser can
     * mark the selection. Type 1 makes the chooser return a result under request code 11.
     */
    private void onChooseBankClicked(View v){
        ChooseBankActivity.start(this,1,
                selectedBank != null ? selectedBank.bankCode : "");}

    /**
     * Type 2 opens the chooser as a view-only list of supported banks, and no result comes back.
     */
    private void onSupportedBanksClicked(View v){ ChooseBankActivity.start(this,2,""); }

    private void onSubmitClicked(View v){ submitBind(); }

    /**
     * True only when a bank is chosen and all four fields are non-empty after trimming, so input
     * made only of spaces counts as empty.
     */
    public final boolean isInputComplete(){
        if(selectedBank == null){ return false; }
        return !TextUtils.isEmpty(binding.etCode.getText().toString().trim())
                && !TextUtils.isEmpty(binding.etPhone.getText().toString().trim())
                && !TextUtils.isEmpty(binding.etPassword.getText().toString().trim())
                && !TextUtils.isEmpty(binding.etName.getText().toString().trim());
    }

    public final void refreshSubmitButton(){
        // Only the alpha changes: 1.0 when the input is complete and 0.5 otherwise. The view stays
        // clickable, so incomplete input still reaches submitBind and its toasts.
        if(isInputComplete()){binding.tvAction.setAlpha(1.0f);} else {binding.tvAction.setAlpha(0.5f);}
    }

    /**
     * Posts a PayloadHolder built with 26 on the default EventBus, then opens the finish screen
     * and closes this one, so back navigation skips the form.
     */
    private void onBindSuccess(boolean success) {
        EventBus.getDefault().post(new PayloadHolder(26));
        BindFinishActivity.start(this);
        finish();
    }

    public final void showBindDialog(BindPrams bindPrams, BindCard bindCard) {
        if (bindDialog != null)bindDialog.dismiss();
        bindDialog = new BankBindDialog(this,bindPrams,bindCard);
        bindDialog.setResultListener(this::onBindSuccess);
        bindDialog.show();
    }

    /** 提交银行卡绑定信息 */
    public void submitBind() {
        // The checks run in order and stop at the first failure, each with its own toast: bank,
        // then name, ID number, card number and reserved phone.
        if(selectedBank == null){ ToastHelper.showShortMessage("请选择银行"); return; }
        BindPrams bindPrams = new BindPrams();
        bindPrams.bankCode = selectedBank.bankCode;
        // Fields map to the views as wired: etCode supplies the holder name, etPhone the ID
        // number, etName the card number and etPassword the reserved phone.
        bindPrams.idName = binding.etCode.getText().toString().trim();
        if(TextUtils.isEmpty(bindPrams.idName)){ ToastHelper.showShortMessage("请输入姓名"); return; }
        bindPrams.idNo = binding.etPhone.getText().toString().trim();
        if(TextUtils.isEmpty(bindPrams.idNo)){ ToastHelper.showShortMessage("请输入身份证号"); return; }
        bindPrams.cardNo = binding.etName.getText().toString().trim();
        if(TextUtils.isEmpty(bindPrams.cardNo)){ ToastHelper.showShortMessage("请输入银行卡号"); return; }
        bindPrams.phone = binding.etPassword.getText().toString().trim();
        if(TextUtils.isEmpty(bindPrams.phone)){ ToastHelper.showShortMessage("请输入预留手机号"); return; }
        // A userId of zero or less means the user data is not ready. The code then asks
        // UserStateManager to refresh and tells the user to retry, and it sends no request.
        bindPrams.userId = UserStateManager.getInstance().getUserData().userId;
        if(bindPrams.userId <=0 ){
            UserStateManager.getInstance().refreshAbout(true);
            ToastHelper.showShortMessage("请稍后再试");
            return;
        }
        ApiRequests.signJdAgreement(bindPrams).enqueue(new HttpCallback<ResponseData<BindCard>>() {
            @Override
            public void onSuccess(ResponseData<BindCard> response) {
                // Only the code "000000" opens the dialog, which receives both the submitted
                // params and the returned BindCard. Any other code shows the server's message.
                if(response.getCode().equals("000000")) {
                    showBindDialog(bindPrams,response.getContent());
                }else {
                    ToastUtils2.showMessage(BankBindActivity.this,response.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                // A transport failure shows a fixed message, and nothing is retried.
                ToastUtils2.showMessage(BankBindActivity.this,"提交失败,请检查网络是否通畅");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 11: bank chosen in ChooseBankActivity
        if(requestCode==11 && resultCode==Activity.RESULT_OK){
            selectedBank = (BankBean) data.getSerializableExtra("chooseBank");
            if(selectedBank == null) return;
            binding.tvLeft.setText(selectedBank.bankName);
            binding.ivClear.setVisibility(View.VISIBLE);
            if (selectedBank.bankLogo.startsWith("http")){
                ImageLoadUtils.loadImage(binding.ivClear,selectedBank.bankLogo);
            }else{
                ImageLoadUtils.loadImage(binding.ivClear,"http://"+selectedBank.bankLogo);
            }
            // Refreshes the submit view, because a chosen bank is one of the conditions for
            // complete input.
            refreshSubmitButton();
        }
    }

    /**
     * Starts the screen with no extras, which matches the empty handleIntent.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, BankBindActivity.class);
        context.startActivity(intent);
    }

}
