/*
 * Wires the edit-goods layout into an EditGoodsActivity. The constructor looks up ten views in the
 * given root and assigns them to the activity's fields. It then attaches debounced click listeners
 * to the batch-time field, the back icon and the submit button, and each forwards the tapped view
 * to onViewClicked. The three clickable views are kept in fields so that unbind can later detach
 * their listeners and drop every reference. Binding happens once in the constructor, and unbind
 * may follow only once.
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

public class EditGoodsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs; a null value marks the bindings as already cleared.
     */
    public EditGoodsActivity target;

    /**
     * These click targets are kept only so that unbind can remove their listeners.
     */
    public View batchTimeView;
    public View backView;
    public View submitView;

    @UiThread
    public EditGoodsActivity_ViewBinding(final EditGoodsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the field when the id is absent
        // from source. A layout missing any of these ids therefore fails here rather than later
        // with a null field.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_goods_name, "field 'etName'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_goods_code, "field 'etCode'", EditText.class);
        target.etModel = Utils.findRequiredViewAsType(source, R.id.et_goods_model, "field 'etModel'", EditText.class);
        target.etCompany = Utils.findRequiredViewAsType(source, R.id.et_goods_company, "field 'etCompany'", EditText.class);
        target.etPzwh = Utils.findRequiredViewAsType(source, R.id.et_goods_pzwh, "field 'etPzwh'", EditText.class);
        target.etBatchCode = Utils.findRequiredViewAsType(source, R.id.et_batch_code, "field 'etBatchCode'", EditText.class);
        // The batch-time view is both a bound field and a click target. It is found once as a
        // plain View, then cast for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.et_batch_time, "field 'etBatchTime' and method 'onViewClicked'");
        target.etBatchTime = Utils.castView(view, R.id.et_batch_time, "field 'etBatchTime'", TextView.class);
        batchTimeView = view;
        // DebouncingOnClickListener drops repeat taps that land in quick succession, so a double
        // tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etBatchNumber = Utils.findRequiredViewAsType(source, R.id.et_batch_number, "field 'etBatchNumber'", EditText.class);
        target.etBatchPrice = Utils.findRequiredViewAsType(source, R.id.et_batch_price, "field 'etBatchPrice'", EditText.class);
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
        EditGoodsActivity target = this.target;
        // Clearing target first makes a second unbind call throw here, instead of touching fields
        // that are already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.etName = null;
        target.etCode = null;
        target.etModel = null;
        target.etCompany = null;
        target.etPzwh = null;
        target.etBatchCode = null;
        target.etBatchTime = null;
        target.etBatchNumber = null;
        target.etBatchPrice = null;

        // Each listener reaches the activity through the captured target. Removing the listeners
        // before dropping the views ends that link.
        batchTimeView.setOnClickListener(null);
        batchTimeView = null;
        backView.setOnClickListener(null);
        backView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
