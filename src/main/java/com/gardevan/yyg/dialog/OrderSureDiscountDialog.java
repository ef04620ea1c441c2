package com.gardevan.yyg.dialog;

import app.base.dialog.BaseDialog;

public class OrderSureDiscountDialog extends BaseDialog {
    /**
     * Protected, so only this package and subclasses can create one.
     */
    protected OrderSureDiscountDialog() {
        super(null);
    }
}
