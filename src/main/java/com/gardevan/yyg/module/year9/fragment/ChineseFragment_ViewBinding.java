/*
 * Assigns ChineseFragment's two @BindView fields from the root view and nulls them again in
 * unbind. No listeners are attached here, so unbind has only fields to clear. Each lookup throws,
 * naming the field, if the id is absent or the view has another type.
 */
package com.gardevan.yyg.module.year9.fragment;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hz.purchase.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ChineseFragment_ViewBinding implements Unbinder {
  public ChineseFragment target;

  @UiThread
  public ChineseFragment_ViewBinding(ChineseFragment target, View source) {
    this.target = target;

    target.rgStatus = Utils.findRequiredViewAsType(source, R.id.rg_status, "field 'rgStatus'", RadioGroup.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChineseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a repeated unbind throws instead of running again.
    this.target = null;

    target.rgStatus = null;
    target.magicIndicator = null;
  }
}
