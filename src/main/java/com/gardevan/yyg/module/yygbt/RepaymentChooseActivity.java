/*
 * Lists a bill's consumption orders with a check box each and keeps a running total of the checked
 * ones. Pages of items are fetched one after another. Each item is kept in orders and rendered as
 * a row. A box toggle writes back into its order and recomputes the total through
 * PaymentChoose.choose. Paying recomputes the total once more and hands the chosen orders and
 * amount to the cashier.
 */
package com.gardevan.yyg.module.yygbt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.PageResult;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.bt.PaymentChoose;
import com.gardevan.yyg.bean.bt.PaymentOrder;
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
 * 选择还款订单 (from BillDetailActivity's 还款): the bill's consumption orders with a box each; the
 * chosen orders' unpaid amounts are repaid together through the cashier (PayChoiceDialog, source
 * 8 = bill repayment).
 */
public class RepaymentChooseActivity extends BaseActivity {
    /** getIouBillItem sends a fixed page size of 10 and filters consumption items with type 3. */
    private static final int PAGE_SIZE = 10;
    private static final int TYPE_CONSUMPTION = 3;

    /**
     * Holds the bill data from the intent. After each choose(orders) call, it also holds the
     * chosen orders and their summed amount.
     */
    public PaymentChoose choose = new PaymentChoose();
    /**
     * Grows page by page in load order, in step with the rows in orderLayout.
     */
    public List<PaymentOrder> orders = new ArrayList<>();
    public LinearLayout orderLayout;
    public TextView tvTotal;

    public static void start(Context context, String billNumber, int billStatus, String repaymentDate) {
        Intent intent = new Intent(context, RepaymentChooseActivity.class);
        intent.putExtra("billNumber", billNumber);
        intent.putExtra("billStatus", billStatus);
        intent.putExtra("repaymentDate", repaymentDate);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_repayment_choose);
        choose.billNumber = getIntent().getStringExtra("billNumber");
        // A missing extra gives a status of 0.
        choose.billStatus = getIntent().getIntExtra("billStatus", 0);
        choose.repaymentDate = getIntent().getStringExtra("repaymentDate");

        ((TextView) findViewById(R.id.tv_title_center)).setText("选择还款订单");
        findViewById(R.id.iv_btn_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_info)).setText(choose.repaymentDate == null ? ""
                : "最后还款日：" + choose.repaymentDate);
        orderLayout = findViewById(R.id.ll_orders);
        tvTotal = findViewById(R.id.tv_total);
        findViewById(R.id.tv_btn_pay).setOnClickListener(v -> pay());
        // Fills the total label from the still-empty list before the first page arrives.
        showTotal();
        loadOrders(0);
    }

    /** Loads every page of the bill's consumption items, 10 a page, until a short page. */
    public final void loadOrders(int page) {
        // Pages start at 0, and each successful full page requests the next one.
        ApiRequests.getIouBillItem(page, TYPE_CONSUMPTION, choose.billNumber)
                .execute(new HttpCallback<ResponseData<PageResult<PaymentOrder>>>() {
                    @Override
                    public void onFailure(ErrorCode errorCode) {
                        ToastUtils2.show(RepaymentChooseActivity.this, "查询失败，请检查网络是否通畅");
                    }

                    @Override
                    public void onSuccess(ResponseData<PageResult<PaymentOrder>> response) {
                        // An error code stops paging. Rows already loaded stay and remain
                        // selectable.
                        if (!response.getCode().equals("000000")) {
                            ToastUtils2.show(RepaymentChooseActivity.this, response.getMessage());
                            return;
                        }
                        List<PaymentOrder> result = response.getContent() == null ? null
                                : response.getContent().getResult();
                        // A missing content or result list also ends paging without touching the
                        // total.
                        if (result == null) {
                            return;
                        }
                        for (PaymentOrder order : result) {
                            orders.add(order);
                            addRow(order);
                        }
                        showTotal();
                        // With 23 items, pages 0 and 1 return 10 each and page 2 returns 3, which
                        // stops the chain. An exact multiple of 10 ends with one extra request
                        // that returns nothing.
                        if (result.size() >= PAGE_SIZE) {
                            loadOrders(page + 1);
                        }
                    }
                });
    }

    public final void addRow(PaymentOrder order) {
        View row = LayoutInflater.from(this).inflate(R.layout.item_repayment_order, orderLayout, false);
        ((TextView) row.findViewById(R.id.tv_order)).setText(order.itemNumber);
        ((TextView) row.findViewById(R.id.tv_time)).setText(order.time);
        ((TextView) row.findViewById(R.id.tv_amount)).setText("待还：" + PriceFormatter.formatYuan(order.unpaidAmount));
        CheckBox checkBox = row.findViewById(R.id.cb_choose);
        // The box starts from the server's choose flag, where 1 means chosen. It is set before the
        // listener is attached, so the initial state does not trigger a recount.
        checkBox.setChecked(order.choose == 1);
        checkBox.setOnCheckedChangeListener((button, checked) -> {
            // Writes the state back to the order itself, which is where showTotal reads the
            // selection from.
            order.choose = checked ? 1 : 0;
            showTotal();
        });
        orderLayout.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public final void showTotal() {
        // Rebuilds choose.orders and choose.amount from the choose flags of every loaded order.
        choose.choose(orders);
        tvTotal.setText("合计：" + PriceFormatter.formatYuan(choose.amount));
    }

    public final void pay() {
        // Recomputes before paying so the cashier gets the current selection even if a page
        // arrived after the last toggle.
        showTotal();
        if (choose.orders.isEmpty()) {
            ToastUtils2.show(this, "请选择还款订单");
            return;
        }
        new PayChoiceDialog(this, 8, choose.billNumber, choose.orders, choose.amount, Arrays.asList(1, 2, 3, 4)).show();
    }
}
