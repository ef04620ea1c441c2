/*
 * Binds the dialog's two EditText fields from a source view and nulls them on unbind; a second
 * unbind throws because target has already been cleared.
 */
package com.gardevan.yyg.module.waybill.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.hz.purchase.R;

import butterknife.internal.Utils;

public class WaybilCancelDialog_ViewBinding implements Unbinder {
    public WaybilCancelDialog target;

    @UiThread
    public WaybilCancelDialog_ViewBinding(WaybilCancelDialog target, View source) {
        this.target = target;
        // Fails at bind time if et_name is missing from the layout or is not an EditText.
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_mark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'et_mark'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WaybilCancelDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_name = null;
        target.et_mark = null;
    }
}
