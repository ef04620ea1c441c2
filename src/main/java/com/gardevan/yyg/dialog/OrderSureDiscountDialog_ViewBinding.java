/*
 * Finds the iv_btn_close view in the source view and attaches a debounced click listener to it,
 * without setting any field on OrderSureDiscountDialog. unbind removes that listener, and only
 * once.
 */
package com.gardevan.yyg.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hz.purchase.R;

public class OrderSureDiscountDialog_ViewBinding implements Unbinder {
    public View viewBtnClose;

    @UiThread
    public OrderSureDiscountDialog_ViewBinding(OrderSureDiscountDialog target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.iv_btn_close, "method 'onViewClicked'");
        viewBtnClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                throw null;
            }
        });
    }

    public void unbind() {
        // viewBtnClose doubles as the bound flag: it is null after the first unbind, so a second
        // call throws.
        if (viewBtnClose == null) throw new IllegalStateException("Bindings already cleared.");

        viewBtnClose.setOnClickListener(null);
        viewBtnClose = null;
    }
}
