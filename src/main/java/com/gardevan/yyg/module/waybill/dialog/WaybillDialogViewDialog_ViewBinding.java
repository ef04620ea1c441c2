/*
 * Assigns the dialog's five annotated views from a source view and nulls them on unbind; these
 * include the RecyclerView and the two MyTextView toggles. Unbinding twice throws.
 */
package com.gardevan.yyg.module.waybill.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

import butterknife.internal.Utils;

public class WaybillDialogViewDialog_ViewBinding implements Unbinder {
    public WaybillDialogViewDialog target;

    @UiThread
    public WaybillDialogViewDialog_ViewBinding(WaybillDialogViewDialog target, View source) {
        this.target = target;
        // Each lookup fails at bind time if the id is missing or the view's type differs, and
        // names the field in the error.
        target.tv_tiaoma = Utils.findRequiredViewAsType(source, R.id.tv_tiaoma, "field 'tv_tiaoma'", TextView.class);
        target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
        target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
        target.tvModelLeft = Utils.findRequiredViewAsType(source, R.id.tvModelLeft, "field 'tvModelLeft'", MyTextView.class);
        target.tvModelRight = Utils.findRequiredViewAsType(source, R.id.tvModelRight, "field 'tvModelRight'", MyTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WaybillDialogViewDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call hit the null check above.
        this.target = null;

        target.tv_tiaoma = null;
        target.tv_number = null;
        target.rv_goods = null;
        target.tvModelLeft = null;
        target.tvModelRight = null;
    }
}
