/*
 * Binds Register3Activity's header, name, radio group and four content layouts from a view tree.
 * It routes clicks on the tv_btn_up and tv_btn_home views to onViewClicked. Those two views have
 * no activity field, so they are kept here for unbind. Unbind may run once; it clears the fields
 * before removing both listeners.
 */
package com.gardevan.yyg.module.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.hz.purchase.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Register3Activity_ViewBinding implements Unbinder {
  public Register3Activity target;

  public View btnUpView;

  public View btnHomeView;

  @UiThread
  public Register3Activity_ViewBinding(Register3Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, naming the quoted field
    // in the error, so a wrong layout fails at bind time.
    target.ivBtnBack = Utils.findRequiredViewAsType(source, R.id.iv_btn_back, "field 'ivBtnBack'", ImageView.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.llContentzs = Utils.findRequiredViewAsType(source, R.id.ll_content_zs, "field 'llContentzs'", LinearLayout.class);
    target.llContentyd = Utils.findRequiredViewAsType(source, R.id.ll_content_yd, "field 'llContentyd'", LinearLayout.class);
    target.llContentls = Utils.findRequiredViewAsType(source, R.id.ll_content_ls, "field 'llContentls'", LinearLayout.class);
    target.llContentsy = Utils.findRequiredViewAsType(source, R.id.ll_content_sy, "field 'llContentsy'", LinearLayout.class);
    // tv_btn_up is a click target only; the view is kept just for removing its listener later.
    view = Utils.findRequiredView(source, R.id.tv_btn_up, "method 'onViewClicked'");
    btnUpView = view;
    // The debouncing listener ignores a tap that arrives before it re-enables after the previous
    // one, so a double tap does not start MainActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_home, "method 'onViewClicked'");
    btnHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    Register3Activity target = this.target;
    // After the first unbind target is null, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBtnBack = null;
    target.tvTitleCenter = null;
    target.tvInfo = null;
    target.tvName = null;
    target.rgType = null;
    target.llContentzs = null;
    target.llContentyd = null;
    target.llContentls = null;
    target.llContentsy = null;

    // Both listeners are removed through the saved views, since the activity never held these two.
    btnUpView.setOnClickListener(null);
    btnUpView = null;
    btnHomeView.setOnClickListener(null);
    btnHomeView = null;
  }
}
