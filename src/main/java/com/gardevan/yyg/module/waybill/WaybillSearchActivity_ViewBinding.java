/*
 * Connects the layout's views to WaybillSearchActivity's fields and click handler, and later
 * disconnects them. The constructor looks up each required view in source and assigns it to the
 * matching activity field. It also wires the four clickable views to onViewClicked and keeps them
 * in its own fields so unbind can detach their listeners. unbind clears every view field on the
 * activity and every listener, and it may run once only.
 */
package com.gardevan.yyg.module.waybill;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hz.purchase.R;

public class WaybillSearchActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind; a second unbind sees the null and throws.
     */
    public WaybillSearchActivity target;
    public View viewBack;
    public View viewInTime;
    public View viewTimeDell;
    public View viewSubmit;

    @UiThread
    public WaybillSearchActivity_ViewBinding(final WaybillSearchActivity target, View source) {
        this.target = target;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.etInName = Utils.findRequiredViewAsType(source, R.id.et_in_name, "field 'etInName'", EditText.class);
        target.etInCompany = Utils.findRequiredViewAsType(source, R.id.et_in_company, "field 'etInCompany'", EditText.class);
        target.etInPzwh = Utils.findRequiredViewAsType(source, R.id.et_in_pzwh, "field 'etInPzwh'", EditText.class);
        target.et_in_chukudan = Utils.findRequiredViewAsType(source, R.id.et_in_chukudan, "field 'et_in_chukudan'", EditText.class);
        target.et_in_kaipiao = Utils.findRequiredViewAsType(source, R.id.et_in_kaipiao, "field 'et_in_kaipiao'", EditText.class);
        target.etInOrder = Utils.findRequiredViewAsType(source, R.id.et_in_order, "field 'etInOrder'", EditText.class);
        target.et_in_order_zhi = Utils.findRequiredViewAsType(source, R.id.et_in_order_zhi, "field 'et_in_order_zhi'", EditText.class);
        // One lookup serves both the etInTime field and its click listener; castView then checks
        // that the view is a TextView.
        View view = Utils.findRequiredView(source, R.id.et_in_time, "field 'etInTime' and method 'onViewClicked'");
        target.etInTime = Utils.castView(view, R.id.et_in_time, "field 'etInTime'", TextView.class);
        this.viewInTime = view;
        // DebouncingOnClickListener drops a click that follows another too quickly. A double tap
        // therefore does not open two pickers or submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.iv_btn_time_dell, "field 'ivBtnTimeDell' and method 'onViewClicked'");
        target.ivBtnTimeDell = Utils.castView(view2, R.id.iv_btn_time_dell, "field 'ivBtnTimeDell'", ImageView.class);
        this.viewTimeDell = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Resolved with the cn.jzvd id, to match the @BindView on the activity's checkbox field.
        target.checkbox = Utils.findRequiredViewAsType(source, cn.jzvd.R.id.checkbox, "field 'checkbox'", CheckBox.class);
        // Back and submit are only click targets, not activity fields. They are kept here only so
        // unbind can remove their listeners.
        View view3 = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
        this.viewBack = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_btn_submit, "method 'onViewClicked'");
        this.viewSubmit = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WaybillSearchActivity waybillSearchActivity = this.target;
        if (waybillSearchActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a repeated call fails the check above instead of touching
        // the activity again.
        this.target = null;
        waybillSearchActivity.tvTitleCenter = null;
        waybillSearchActivity.etInName = null;
        waybillSearchActivity.etInCompany = null;
        waybillSearchActivity.etInPzwh = null;
        waybillSearchActivity.et_in_chukudan = null;
        waybillSearchActivity.et_in_kaipiao = null;
        waybillSearchActivity.etInOrder = null;
        waybillSearchActivity.et_in_order_zhi = null;
        waybillSearchActivity.etInTime = null;
        waybillSearchActivity.ivBtnTimeDell = null;
        waybillSearchActivity.checkbox = null;
        // Each listener is removed before its reference is dropped, so the views no longer call
        // back into the activity after unbind.
        this.viewInTime.setOnClickListener(null);
        this.viewInTime = null;
        this.viewTimeDell.setOnClickListener(null);
        this.viewTimeDell = null;
        this.viewBack.setOnClickListener(null);
        this.viewBack = null;
        this.viewSubmit.setOnClickListener(null);
        this.viewSubmit = null;
    }
}
