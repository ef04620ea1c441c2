/*
 * Binds a WaybillQianActivity row holder's checkbox and two text views by id; the holder's
 * constructor calls ButterKnife.bind(this, itemView), which resolves this class by name.
 */
package com.gardevan.yyg.module.waybill;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hz.purchase.R;

public class WaybillQianActivity$ItemViewHolder_ViewBinding implements Unbinder {
  public WaybillQianActivity.ItemViewHolder target;

  @UiThread
  public WaybillQianActivity$ItemViewHolder_ViewBinding(WaybillQianActivity.ItemViewHolder target,
      View source) {
    this.target = target;

    target.check0 = Utils.findRequiredViewAsType(source, R.id.check_0, "field 'check0'", CheckBox.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_shipment_number = Utils.findRequiredViewAsType(source, R.id.tv_shipment_number, "field 'tv_shipment_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaybillQianActivity.ItemViewHolder target = this.target;
    // unbind may run only once; the check stops a second call before the row's view fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.check0 = null;
    target.tv_time = null;
    target.tv_shipment_number = null;
  }
}
