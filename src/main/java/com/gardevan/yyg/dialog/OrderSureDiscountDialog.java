/*
 * Dialog that only supplies its layout, dialog_order_sure_discount; its data and view setup hooks
 * do nothing.
 */
package com.gardevan.yyg.dialog;

import app.base.dialog.BaseDialog;

import com.hz.purchase.R;

public class OrderSureDiscountDialog extends BaseDialog {
    protected OrderSureDiscountDialog() {
        super(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_order_sure_discount;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
    }
}
