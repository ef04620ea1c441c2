/*
 * Checks what is still owed before a repayment and offers payment only when something remains.
 * There are two entries: by bill number, or by a single order's id and number. Either entry loads
 * the unpaid amount, which then goes through a server verification. The verified result sets the
 * status text and decides whether the pay button appears. The requests run strictly in order:
 * load, then verify, then showCheck, each step only after the previous one succeeds. Any failure
 * stops the chain and shows 查询失败.
 */
package com.gardevan.yyg.module.yygbt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.bt.BillBean;
import com.gardevan.yyg.bean.bt.PaymentOrder;
import com.gardevan.yyg.bean.bt.RepaymentCheck;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.framework.core.ui.toast.ToastUtils2;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.pay.choice.PayChoiceDialog;
import app.util2.PriceFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 还款校验: before repaying a whole bill (bill screens) or one order (the order list's 白条还款)
 * the unpaid amount is checked with the server (iouRepaymentPayVerify). A settled bill can't be
 * paid again; a partly repaid one is paid for what remains; otherwise the cashier opens
 * (PayChoiceDialog, source 8 = bill repayment).
 */
public class RepaymentCheckActivity extends BaseActivity {

    /**
     * Set only by the bill entry. It stays null on the order path but is still passed to verify
     * and to the cashier.
     */
    public String billNumber;
    public String orderId;
    public String orderNumber;
    /**
     * Stays empty on the bill path. On the order path it gets the single orderId once the order
     * loads.
     */
    public List<String> orderIds = new ArrayList<>();
    /**
     * The unpaid amount from the bill or order response. It is sent for verification and handed to
     * payableAmount.
     */
    public double amount;
    public TextView tvStatus;
    public TextView tvBtnPay;

    public static void start(Context context, String billNumber) {
        Intent intent = new Intent(context, RepaymentCheckActivity.class);
        intent.putExtra("billNumber", billNumber);
        context.startActivity(intent);
    }

    public static void start(Context context, String orderId, String orderNumber) {
        Intent intent = new Intent(context, RepaymentCheckActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("orderNumber", orderNumber);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_repayment_check);
        billNumber = getIntent().getStringExtra("billNumber");
        orderId = getIntent().getStringExtra("orderId");
        orderNumber = getIntent().getStringExtra("orderNumber");

        ((TextView) findViewById(R.id.tv_title_center)).setText("还款校验");
        findViewById(R.id.iv_btn_back).setOnClickListener(v -> finish());
        tvStatus = findViewById(R.id.tv_status);
        tvBtnPay = findViewById(R.id.tv_btn_pay);
        // The pay button stays hidden until showCheck finds an amount above zero.
        tvBtnPay.setVisibility(View.GONE);
        tvStatus.setText("查询中…");
        // A non-empty bill number chooses the bill path. Without one, the activity assumes it came
        // from the order start and uses orderNumber.
        if (!TextUtils.isEmpty(billNumber)) {
            loadBill();
        } else {
            loadOrder();
        }
    }

    public final void loadBill() {
        ApiRequests.getIouBill(billNumber).execute(new HttpCallback<ResponseData<BillBean>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                showFailure("查询失败，请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<BillBean> response) {
                // Only code "000000" with non-null content counts as success. Any other code shows
                // the server's message instead.
                if (response.getCode().equals("000000") && response.getContent() != null) {
                    amount = response.getContent().unpaidAmount;
                    verify();
                } else {
                    showFailure(response.getMessage());
                }
            }
        });
    }

    public final void loadOrder() {
        ApiRequests.userIouOrder(orderNumber).execute(new HttpCallback<ResponseData<PaymentOrder>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                showFailure("查询失败，请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<PaymentOrder> response) {
                // Requires the same success code and content as loadBill before the order's amount
                // is used.
                if (response.getCode().equals("000000") && response.getContent() != null) {
                    amount = response.getContent().unpaidAmount;
                    // The id is added only after the order loads, so a failed load never sends an
                    // id to verification.
                    orderIds.add(orderId);
                    verify();
                } else {
                    showFailure(response.getMessage());
                }
            }
        });
    }

    public final void verify() {
        // The order path sends a null bill number with one order id; the bill path sends the bill
        // number with an empty id list.
        ApiRequests.verifyIouRepaymentPay(billNumber, orderIds, amount)
                .execute(new HttpCallback<ResponseData<RepaymentCheck>>() {
                    @Override
                    public void onFailure(ErrorCode errorCode) {
                        showFailure("查询失败，请检查网络是否通畅");
                    }

                    @Override
                    public void onSuccess(ResponseData<RepaymentCheck> response) {
                        if (response.getCode().equals("000000") && response.getContent() != null) {
                            showCheck(response.getContent());
                        } else {
                            showFailure(response.getMessage());
                        }
                    }
                });
    }

    public final void showCheck(RepaymentCheck check) {
        // The amount shown and charged comes from payableAmount, not from the raw unpaid amount.
        // It is computed before the branches so that all three use the same figure.
        double payable = check.payableAmount(amount);
        if (check.settled) {
            tvStatus.setText("当前账单已结清，您无需再进行还款。");
        } else if (check.greaterThan) {
            tvStatus.setText("当前账单已还款" + PriceFormatter.formatYuan(check.paidAmount)
                    + "，剩余待还金额:" + PriceFormatter.formatYuan(payable));
        } else {
            tvStatus.setText("待还金额：" + PriceFormatter.formatYuan(payable));
        }
        // Whatever the status text says, the button appears only for a positive amount. A payable
        // of 0 leaves it hidden.
        if (payable > 0) {
            tvBtnPay.setVisibility(View.VISIBLE);
            // The lambda captures payable, so the cashier is opened for exactly the amount on
            // screen.
            tvBtnPay.setOnClickListener(v -> new PayChoiceDialog(this, 8, billNumber, orderIds, payable,
                    Arrays.asList(1, 2, 3, 4)).show());
        }
    }

    /**
     * Used by every request failure. The status line is reset while the detail goes to a toast, so
     * the page never shows a stale amount.
     */
    public final void showFailure(String message) {
        tvStatus.setText("查询失败");
        ToastUtils2.show(this, message);
    }
}
