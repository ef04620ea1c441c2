/*
 * Connects ChangeAccountActivity's annotated view fields to the views of its layout and routes
 * back-button taps to onViewClicked, then undoes this in unbind. The constructor looks up each
 * required id in the source view and casts it to the field's type. It also stores the back button
 * so unbind can remove its listener later. The binding keeps the activity in target until unbind
 * clears it, and a second unbind fails.
 */
package com.gardevan.yyg.ui.activits;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornelio.xbase.xui.load.LoadView;
import com.lornelio.xbase.xui.views.RefreshListView;
import com.hz.purchase.R;

public class ChangeAccountActivity_ViewBinding implements Unbinder {
  public ChangeAccountActivity target;

  public View viewBtnBack;

  @UiThread
  public ChangeAccountActivity_ViewBinding(final ChangeAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name when an id is absent or has another
    // type, so every id listed here must exist in the layout.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvBtnChange = Utils.findRequiredViewAsType(source, R.id.tv_btn_change, "field 'tvBtnChange'", LinearLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_nohint, "field 'tvHint'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.unitOther = Utils.findRequiredViewAsType(source, R.id.unit_other, "field 'unitOther'", LinearLayout.class);
    target.lvAccount = Utils.findRequiredViewAsType(source, R.id.list_account, "field 'lvAccount'", RefreshListView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.v_load, "field 'loadingView'", LoadView.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    // The back button is kept in a field only so unbind can remove its listener.
    viewBtnBack = view;
    // A debouncing listener drops taps that come in quick succession, so one burst of taps calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeAccountActivity target = this.target;
    // target is set to null on the first unbind, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvName = null;
    target.tvCompany = null;
    target.tvBtnChange = null;
    target.tvHint = null;
    target.tvPhone = null;
    target.unitOther = null;
    target.lvAccount = null;
    target.loadingView = null;

    // Removing the listener drops the anonymous class's reference to the activity along with the
    // field references cleared above.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
