/*
 * Connects a HuntActivity to its inflated layout and undoes that connection later. The constructor
 * looks up six views by id and stores them straight into the activity's fields. It then hooks four
 * clickable views to the activity's single onViewClicked handler. The clickable views are also
 * kept in this object's fields so that unbind can detach their listeners. Each lookup is required,
 * so a layout missing any of these ids makes construction fail. After unbind the object is spent,
 * and a second call throws.
 */
package com.gardevan.yyg.module.hunt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardevan.yyg.views.FlowLayout;
import com.hz.purchase.R;

public class HuntActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how unbind detects that bindings
   * were already cleared.
   */
  public HuntActivity target;

  /**
   * Kept only so unbind can remove the listener; the same holds for the three view fields below.
   */
  public View viewBack;

  public View viewHunt;

  public View viewDell;

  public View viewQr;

  @UiThread
  public HuntActivity_ViewBinding(final HuntActivity target, View source) {
    this.target = target;

    View view;
    // The string is a human-readable label used in the error raised when the id is not found or
    // has the wrong type.
    target.etIn = Utils.findRequiredViewAsType(source, R.id.et_hunt_in, "field 'etIn'", EditText.class);
    target.fblHistory = Utils.findRequiredViewAsType(source, R.id.fbl_history, "field 'fblHistory'", FlowLayout.class);
    target.tvHintHistory = Utils.findRequiredViewAsType(source, R.id.tv_hint_history, "field 'tvHintHistory'", TextView.class);
    target.wwvHeat = Utils.findRequiredViewAsType(source, R.id.wwv_heat, "field 'wwvHeat'", FlowLayout.class);
    target.tvHintHeat = Utils.findRequiredViewAsType(source, R.id.tv_hint_heat, "field 'tvHintHeat'", TextView.class);
    target.wwvHeat119 = Utils.findRequiredViewAsType(source, R.id.wwv_heat_119, "field 'wwvHeat119'", FlowLayout.class);
    // One local is reused for each clickable view, and every listener forwards to the same
    // onViewClicked, so that method must tell the views apart by the id of the view it is passed.
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    viewBack = view;
    // The debouncing base class ignores a click that arrives while an earlier one is still being
    // let through, which blocks double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_hunt, "method 'onViewClicked'");
    viewHunt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dell, "method 'onViewClicked'");
    viewDell = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_qr, "method 'onViewClicked'");
    viewQr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HuntActivity target = this.target;
    // A second unbind fails loudly instead of silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etIn = null;
    target.fblHistory = null;
    target.tvHintHistory = null;
    target.wwvHeat = null;
    target.tvHintHeat = null;
    target.wwvHeat119 = null;

    // Removing the listeners stops the views from calling back into an activity that is being torn
    // down.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewHunt.setOnClickListener(null);
    viewHunt = null;
    viewDell.setOnClickListener(null);
    viewDell = null;
    viewQr.setOnClickListener(null);
    viewQr = null;
  }
}
