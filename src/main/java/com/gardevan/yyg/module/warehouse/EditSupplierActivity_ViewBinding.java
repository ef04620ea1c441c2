/*
 * Connects the supplier-edit layout to an EditSupplierActivity. The constructor assigns the title,
 * waybill, date and supplier-name views to the activity's fields, and routes debounced clicks on
 * the back icon and submit button to onViewClicked. unbind reverses this by nulling the fields and
 * detaching both listeners, and it may run only once per binding.
 */
package com.gardevan.yyg.module.warehouse;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hz.purchase.R;

public class EditSupplierActivity_ViewBinding implements Unbinder {
    public EditSupplierActivity target;

    public View backView;
    public View submitView;

    @UiThread
    public EditSupplierActivity_ViewBinding(final EditSupplierActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes the lookup throw IllegalStateException naming the field, so the
        // layout and the activity must agree on these four ids.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.etOrder = Utils.findRequiredViewAsType(source, R.id.et_order, "field 'etOrder'", EditText.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btn_submit, "method 'onViewClicked'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditSupplierActivity target = this.target;
        // Nulling target before the rest of the cleanup means a repeated unbind fails fast on this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.etOrder = null;
        target.tvTime = null;
        target.etName = null;

        // The listener closures capture the activity, so they are removed before the view
        // references are dropped.
        backView.setOnClickListener(null);
        backView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
