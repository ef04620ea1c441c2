/*
 * Lets the user request a cash withdrawal from their balance. start passes the balance as an
 * extra, which initContentView reads and displays after binding the views, and the price watcher
 * recolours the unit label while the user types. submitWithdraw checks name, card number, bank and
 * amount in that order, then shows a loading dialog and sends one request. Both callbacks dismiss
 * the dialog, and the screen closes only on code "000000". onViewClicked dispatches the back,
 * history, all-amount and submit buttons.
 */
package com.gardevan.yyg.module.means.other;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.ui.activits.CommonListActivity;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.base.dialog.LoadingDialog;
import app.util2.PriceFormatter;

/**
 * 余额提现
 */
public class CashActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_number)
    public EditText etNumber;
    @BindView(R.id.et_bank)
    public EditText etBank;
    @BindView(R.id.tv_price_unit)
    public TextView tvPriceUnit;
    @BindView(R.id.et_price)
    public EditText etPrice;
    @BindView(R.id.tv_btn_balance)
    public TextView tvBalance;
    /**
     * Balance passed by start; it stays 0.0 when the Intent lacks the extra, and it fills the
     * amount field for the all button.
     */
    public double balance;

    /**
     * Created on the first submit and reused afterwards, so repeated submissions show the same
     * dialog.
     */
    public LoadingDialog loadingDialog;

    public static void start(Context ctx, double balance) {
        Intent intent = new Intent(ctx, CashActivity.class);
        intent.putExtra("balance", balance);
        ctx.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_cashrecd);
        // Views must be bound before setupTitles and setupPriceWatcher, which both use bound
        // fields.
        ButterKnife.bind(this);
        setupTitles();
        setupPriceWatcher();
        Intent intent = getIntent();
        if (intent != null) {
            balance = intent.getDoubleExtra("balance", 0.00);
        }
        tvBalance.setText(PriceFormatter.formatPrice(balance));
    }

    /**
     * 价格输入框监听器,是否输入价格
     */
    public final void setupPriceWatcher() {
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so an amount of only spaces keeps the unit grey.
                if (s.toString().trim().length() > 0) {
                    tvPriceUnit.setTextColor(Color.parseColor("#1DB807"));
                } else {
                    tvPriceUnit.setTextColor(Color.parseColor("#999999"));
                }
            }
        });
    }

    /**
     * 给tvTitleCenter和tvTitleRight赋值
     */
    public final void setupTitles() {
        tvTitleCenter.setText("余额提现");
        tvTitleRight.setText("提现历史");
    }

    /**
     * 提交提现申请
     */
    public final void submitWithdraw() {
        // Each check returns on the first empty field with its own toast, so no request is sent
        // until all four fields have text.
        String accountName = etName.getText().toString().trim();
        //姓名为空判断
        if (TextUtils.isEmpty(accountName)) {
            ToastUtils2.show(this, "请输入持卡人姓名");
            return;
        }
        String account = etNumber.getText().toString().trim();
        //卡号为空判断
        if (TextUtils.isEmpty(account)) {
            ToastUtils2.show(this, "请输入卡号");
            return;
        }
        String bank = etBank.getText().toString().trim();
        //开户行为空判断
        if (TextUtils.isEmpty(bank)) {
            ToastUtils2.show(this, "请输入开户行");
            return;
        }

        String priceStr = etPrice.getText().toString().trim();
        if (TextUtils.isEmpty(priceStr)) {
            ToastUtils2.show(this, "请输入提现金额");
            return;
        }
        // A value that Double.parseDouble rejects, such as "1.2.3", leaves price at 0, so it fails
        // the check below with the same toast as a too small amount.
        double price = 0;
        try {
            //转型 String to double
            price = Double.parseDouble(priceStr);
        } catch (Exception ignored) {

        }
        // Anything below one cent is refused: "0.005" parses to 0.005 and is rejected, while
        // "0.01" passes.
        if (price < 0.01) {
            ToastUtils2.show(this, "请输入正确提现金额");
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // Both callbacks dismiss the dialog, so it stays up exactly as long as the request is
        // outstanding.
        loadingDialog.show();

        ApiRequests.createWithdrawCashRequest(price, bank, account, accountName).execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode error) {
                //提现失败(网络问题)
                loadingDialog.dismiss();
                ToastUtils2.show(CashActivity.this, "申请失败,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<String> response) {
                loadingDialog.dismiss();
                // On any other code the server's message is shown and the form stays filled for
                // another try.
                if (response.getCode().equals("000000")) {
                    ToastUtils2.show(CashActivity.this, "申请成功");
                    finish();
                } else {
                    ToastUtils2.show(CashActivity.this, response.getMessage());
                }
            }
        });
    }

    /**
     * One handler serves all four buttons and is routed by view id from the generated binding.
     */
    @OnClick({R.id.iv_btn_back, R.id.tv_title_right, R.id.tv_btn_all, R.id.tv_btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.tv_title_right:
                //跳转到提现列表
                CommonListActivity.start(this, CommonListActivity.LOOP_BIND_LIST, true);
                break;
            case R.id.tv_btn_all:
                //全部提现
                etPrice.setText(balance + "");
                //将光标移到最后
                etPrice.setSelection(etPrice.getText().toString().length());
                break;
            case R.id.tv_btn_submit:
                //提交
                submitWithdraw();
                break;
        }
    }
}
