/*
 * Wires the dialog's eight annotated view fields to views found under a source view, and clears
 * them again on unbind. The close, qianshou and jushou buttons are not covered, because the dialog
 * looks them up itself with findViewById.
 */
package com.gardevan.yyg.module.waybill.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.github.obtevo.MyLinearLayout;
import com.hz.purchase.R;

import butterknife.internal.Utils;

public class ScanBoxDialog_ViewBinding implements Unbinder {
    public ScanBoxDialog target;

    @UiThread
    public ScanBoxDialog_ViewBinding(ScanBoxDialog target, View source) {
        this.target = target;
        // Each lookup fails at bind time if the id is absent from the layout or the view has
        // another type; the quoted field name goes into that error message.
        target.yundan_id = Utils.findRequiredViewAsType(source, R.id.yundan_id, "field 'yundan_id'", TextView.class);
        target.yundan_num_detail = Utils.findRequiredViewAsType(source, R.id.yundan_num_detail, "field 'yundan_num_detail'", TextView.class);
        target.tv_goods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tv_goods'", TextView.class);
        target.tv_tongxingdan = Utils.findRequiredViewAsType(source, R.id.tv_tongxingdan, "field 'tv_tongxingdan'", TextView.class);
        target.tv_all_goods = Utils.findRequiredViewAsType(source, R.id.tv_all_goods, "field 'tv_all_goods'", TextView.class);
        target.tv_goods_unverified = Utils.findRequiredViewAsType(source, R.id.tv_goods_unverified, "field 'tv_goods_unverified'", TextView.class);
        target.tv_goods_verified = Utils.findRequiredViewAsType(source, R.id.tv_goods_verified, "field 'tv_goods_verified'", TextView.class);
        target.tv_scan_goods = Utils.findRequiredViewAsType(source, R.id.tv_scan_goods, "field 'tv_scan_goods'", MyLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScanBoxDialog target = this.target;
        // A second unbind finds target already null and throws, so an instance can be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the dialog's references to its views.
        target.yundan_id = null;
        target.yundan_num_detail = null;
        target.tv_goods = null;
        target.tv_tongxingdan = null;
        target.tv_all_goods = null;
        target.tv_goods_unverified = null;
        target.tv_goods_verified = null;
        target.tv_scan_goods = null;
    }
}
