/*
 * Binds views from a source layout into fields of RelationDetailActivity and sends taps on the
 * back and more buttons to the activity's onViewClicked. The constructor does all lookups and
 * listener wiring at once. unbind undoes it: it nulls every bound field and detaches both
 * listeners. Each binding can be cleared only once.
 */
package com.gardevan.yyg.module.relation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornelio.xbase.nest.ChildView;
import com.lornelio.xbase.nest.ParentScrollView;
import com.lornelio.xbase.sort.SortScreenMenu;
import com.gardevan.yyg.module.relation.view.GoodsTimeView;
import com.hz.purchase.R;

public class RelationDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields receive the views; unbind sets it to null, and that null marks the
   * binding as cleared.
   */
  public RelationDetailActivity target;

  /**
   * Kept so unbind can detach the click listener from the back button view.
   */
  public View viewIvBtnBack;

  public View viewIvBtnMore;

  @UiThread
  public RelationDetailActivity_ViewBinding(final RelationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup finds the id under source and casts it to the given type; a missing view or a
    // wrong type makes the constructor throw, so the layout must contain every id bound here.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.llIn = Utils.findRequiredViewAsType(source, R.id.ll_in_unit, "", LinearLayout.class);
    target.tvBtnCancel = Utils.findRequiredViewAsType(source, R.id.tv_btn_cancel, "field 'tvBtnCancel'", TextView.class);
    target.etIn = Utils.findRequiredViewAsType(source, R.id.et_in, "", EditText.class);
    target.tvBtnHunt = Utils.findRequiredViewAsType(source, R.id.tv_btn_hunt, "field 'tvBtnHunt'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, cn.jzvd.R.id.scrollView, "field 'scrollView'", ParentScrollView.class);
    target.childView = Utils.findRequiredViewAsType(source, R.id.childview, "field 'childView'", ChildView.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.gvTime = Utils.findRequiredViewAsType(source, R.id.gtv_time, "field 'gvTime'", GoodsTimeView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.sortMenu = Utils.findRequiredViewAsType(source, R.id.sortmenu, "field 'sortMenu'", SortScreenMenu.class);
    // Both buttons call the same onViewClicked, so the activity has to tell them apart by the View
    // it receives; the debouncing listener ignores rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    viewIvBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_more, "method 'onViewClicked'");
    viewIvBtnMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RelationDetailActivity target = this.target;
    // The null check makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even while the activity object lives on.
    target.tvTitleCenter = null;
    target.llIn = null;
    target.tvBtnCancel = null;
    target.etIn = null;
    target.tvBtnHunt = null;
    target.scrollView = null;
    target.childView = null;
    target.clTop = null;
    target.ivTop = null;
    target.gvTime = null;
    target.tvInfo = null;
    target.sortMenu = null;

    // The anonymous listeners hold the target activity, so they are removed; otherwise the views
    // would keep it reachable.
    viewIvBtnBack.setOnClickListener(null);
    viewIvBtnBack = null;
    viewIvBtnMore.setOnClickListener(null);
    viewIvBtnMore = null;
  }
}
