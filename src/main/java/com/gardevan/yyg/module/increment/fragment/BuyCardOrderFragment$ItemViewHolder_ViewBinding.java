/*
 * Binds the seven views of a card-order row to the holder's public fields when constructed, and
 * clears them again in unbind. The constructor must run on the UI thread with the row's inflated
 * view, and unbind may be called once; a second call throws.
 */
package com.gardevan.yyg.module.increment.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hz.purchase.R;

public class BuyCardOrderFragment$ItemViewHolder_ViewBinding implements Unbinder {
  public BuyCardOrderFragment.ItemViewHolder target;

  @UiThread
  public BuyCardOrderFragment$ItemViewHolder_ViewBinding(BuyCardOrderFragment.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if source lacks the id or the view has another type,
    // so the row layout must contain every one of these ids.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyCardOrderFragment.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields makes a second unbind fail at the check above
    // instead of running again.
    this.target = null;

    target.tvTime = null;
    target.tvOrder = null;
    target.tvStatus = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvInfo = null;
  }
}
