/*
 * Binds WaybillSearchForActivity's seven view fields from source and sends clicks on the time
 * field, clear icon, back button and submit button to onViewClicked. The four clickable views are
 * also kept here so that unbind can detach their listeners and null every field, which it allows
 * only once.
 */
package com.gardevan.yyg.module.waybill;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hz.purchase.R;

public class WaybillSearchForActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which makes a second unbind throw.
     */
    public WaybillSearchForActivity target;
    public View viewBack;
    public View viewInTime;
    public View viewTimeDell;
    public View viewSubmit;

    @UiThread
    public WaybillSearchForActivity_ViewBinding(final WaybillSearchForActivity target, View source) {
        this.target = target;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.et_chukudan = Utils.findRequiredViewAsType(source, R.id.et_chukudan, "field 'et_chukudan'", EditText.class);
        target.et_yundanhao = Utils.findRequiredViewAsType(source, R.id.et_yundanhao, "field 'et_yundanhao'", EditText.class);
        target.et_ren = Utils.findRequiredViewAsType(source, R.id.et_ren, "field 'et_ren'", EditText.class);
        // One lookup fills the etInTime field and receives the click listener; castView checks
        // that it is a TextView.
        View view = Utils.findRequiredView(source, R.id.et_in_time, "field 'etInTime' and method 'onViewClicked'");
        target.etInTime = Utils.castView(view, R.id.et_in_time, "field 'etInTime'", TextView.class);
        this.viewInTime = view;
        // The debouncing listener ignores a click that follows another too quickly, so repeated
        // taps do not open several pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.iv_btn_time_dell, "field 'ivBtnTimeDell' and method 'onViewClicked'");
        target.ivBtnTimeDell = Utils.castView(view2, R.id.iv_btn_time_dell, "field 'ivBtnTimeDell'", ImageView.class);
        this.viewTimeDell = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Back and submit have no activity field; they are held here only so their listeners can
        // be removed.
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
        WaybillSearchForActivity waybillSearchForActivity = this.target;
        if (waybillSearchForActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled first, so a repeated call fails the check above.
        this.target = null;
        waybillSearchForActivity.tvTitleCenter = null;
        waybillSearchForActivity.et_chukudan = null;
        waybillSearchForActivity.et_yundanhao = null;
        waybillSearchForActivity.et_ren = null;
        waybillSearchForActivity.etInTime = null;
        waybillSearchForActivity.tv_name = null;
        waybillSearchForActivity.ivBtnTimeDell = null;
        // Listeners are removed before the references are dropped, so the views stop calling into
        // the activity.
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
