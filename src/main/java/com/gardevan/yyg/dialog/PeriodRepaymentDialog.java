/*
 * Shows a dialog with one plain TextView row for each repayment item, added to ll_list in list
 * order; the OK button only dismisses it.
 */
package com.gardevan.yyg.dialog;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardevan.yyg.bean.common.Means;
import com.hz.purchase.R;

import java.util.List;

import app.base.dialog.BaseDialog;
import app.util2.PriceFormatter;

/**
 * 账期还款计划: lists the credit line's coming repayments, a row per date with its amount.
 */
public class PeriodRepaymentDialog extends BaseDialog {

    private final List<Means.RepaymentItem> items;

    public PeriodRepaymentDialog(Activity context, List<Means.RepaymentItem> items) {
        super(context);
        this.items = items;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_period_repayment;
    }

    @Override
    public void initView() {
        findViewById(R.id.tv_btn_ok).setOnClickListener(v -> dismiss());
    }

    @Override
    public void initData() {
        LinearLayout list = findViewById(R.id.ll_list);
        // The items list must be non-null because the loop reads it directly; an empty list leaves
        // ll_list with no rows.
        for (Means.RepaymentItem item : items) {
            TextView row = new TextView(getContext());
            row.setPadding(0, 12, 0, 12);
            // Each row reads the date, four spaces, 应还 and the amount formatted by
            // PriceFormatter.formatYuan. The date text is used exactly as the item returns it.
            row.setText(item.getRepaymentDate() + "    应还 " + PriceFormatter.formatYuan(item.getRepaymentAmount()));
            list.addView(row);
        }
    }
}
