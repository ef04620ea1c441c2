/*
 * Connects CashActivity to its layout: the constructor looks up each required view, stores the
 * bound fields into the activity and attaches debounced click listeners that all call the single
 * onViewClicked(View). unbind clears those fields and listeners. Each lookup throws if its id is
 * missing from source, so the layout must hold every listed view.
 */
package com.gardevan.yyg.module.means.other;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.hz.purchase.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CashActivity_ViewBinding implements Unbinder {
    public CashActivity target;

    /**
     * These clickable views are kept only so unbind can detach their listeners; the title-right
     * view is also stored in target.tvTitleRight.
     */
    public View titleRightView;
    public View backView;
    public View allView;
    public View submitView;

    @UiThread
    public CashActivity_ViewBinding(final CashActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        // The title-right view is both a field and a click target, so it is looked up once as a
        // plain View and then cast for the field.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        titleRightView = view;
        // Passing v lets onViewClicked switch on the clicked view's id; the debouncing listener
        // ignores a click that arrives before the previous click's posted reset.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
        target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
        target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tvPriceUnit'", TextView.class);
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_btn_balance, "field 'tvBalance'", TextView.class);
        // The back, all and submit views have no field in the activity, so only the local
        // reference is kept.
        view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btn_all, "method 'onViewClicked'");
        allView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btn_submit, "method 'onViewClicked'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CashActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of touching views that are
        // already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleRight = null;
        target.etName = null;
        target.etNumber = null;
        target.etBank = null;
        target.tvPriceUnit = null;
        target.etPrice = null;
        target.tvBalance = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the activity.
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        backView.setOnClickListener(null);
        backView = null;
        allView.setOnClickListener(null);
        allView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
