/*
 * Binds the views of an inflated layout into an AboutFragment and wires their clicks to its single
 * handler. The constructor looks up each required view by id in source, casts it to the field's
 * type and stores it on the target. For clickable views it also installs a debouncing listener
 * that forwards to target.onViewClicked, and it keeps the view in one of its own fields. unbind
 * reverses both steps: it nulls the target's view fields, detaches every listener it installed and
 * drops its own references. unbind can run only once per binding, because a second call throws.
 */
package com.gardevan.yyg.main.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.gardevan.yyg.main.about.views.AboutYygBtView;
import com.gardevan.yyg.main.about.views.MemberRankView;
import com.hz.purchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AboutFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this binding fills; unbind sets it to null and uses that null as the
   * sign that the bindings were already cleared.
   */
  public AboutFragment target;

  /**
   * Each view field in this binding keeps a view that received a listener here, so that unbind can
   * later reach that exact view and remove the listener.
   */
  public View viewIvAccountChange;

  public View viewIvBtnMsg;

  public View viewLlZq;

  public View viewTvOrderAll;

  public View viewTvOrder1;

  public View viewTvOrder2;

  public View viewTvOrder3;

  public View viewClKybApply;

  public View viewTvKybAmount1;

  public View viewTvKybAmount3;

  public View viewTvKybAmount4;

  public View viewTvBtnRepayment;

  public View viewLlKybRemind;

  public View viewRankView;

  public View viewLlHzb;

  public View viewIvBtnSetting;

  public View viewTvKybTitle1;

  public View viewTvKybTitle2;

  public View viewTvKybTitle3;

  public View viewTvKybTitle4;

  public View viewIvBtnSign;

  public View viewLlBalance;

  public View viewLlRed;

  public View viewLlCoupon;

  public View viewLlJjf;

  public View viewLlJf;

  public View viewClPhone;

  public View viewTvBtnTjm;

  /**
   * Runs on the UI thread, with source as the root of the fragment's inflated layout. Each lookup
   * throws at once, with a message naming the quoted field or method, if the id is missing under
   * source, and castView throws if the view is not of the expected class. A layout change that
   * drops or retypes one of these ids therefore breaks binding, not a later click.
   */
  @UiThread
  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    // Kept so unbind can null this fragment's fields; the listeners below capture the final
    // parameter instead.
    this.target = target;

    // Display-only views use findRequiredViewAsType, which finds and casts in one call and adds no
    // listener, so the binding keeps no reference to them.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivAccountVip = Utils.findRequiredViewAsType(source, R.id.iv_account_vip, "field 'ivAccountVip'", ImageView.class);
    target.ivAccountLevel = Utils.findRequiredViewAsType(source, R.id.iv_account_level, "field 'ivAccountLevel'", ImageView.class);
    // Scratch reference that is reused: each clickable view is looked up first as a plain View, so
    // the same object can be cast into the target's typed field and also stored in this binding's
    // field.
    View view;
    // The description names both the field and the handler because this view feeds both; it only
    // appears in the error if the lookup fails.
    view = Utils.findRequiredView(source, R.id.iv_account_change, "field 'ivAccountChange' and method 'onViewClicked'");
    target.ivAccountChange = Utils.castView(view, R.id.iv_account_change, "field 'ivAccountChange'", ImageView.class);
    // Copied here because unbind nulls target.ivAccountChange before it removes listeners, and it
    // still has to reach this view.
    viewIvAccountChange = view;
    // DebouncingOnClickListener drops a click that comes before the previous click has been
    // re-enabled by a post to the main thread. Its flag is shared by all such listeners, so one
    // click briefly blocks clicks on every other bound view as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same onViewClicked, so the fragment must
        // tell views apart by the View it receives, for example by its id.
        target.onViewClicked(v);
      }
    });
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_msg, "field 'ivBtnMsg' and method 'onViewClicked'");
    target.ivBtnMsg = Utils.castView(view, R.id.iv_btn_msg, "field 'ivBtnMsg'", ImageView.class);
    viewIvBtnMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHzb = Utils.findRequiredViewAsType(source, R.id.tv_hzb, "field 'tvHzb'", TextView.class);
    target.tvJjf = Utils.findRequiredViewAsType(source, R.id.tv_jjf, "field 'tvJjf'", TextView.class);
    target.tvJf = Utils.findRequiredViewAsType(source, R.id.tv_jf, "field 'tvJf'", TextView.class);
    target.tvZq = Utils.findRequiredViewAsType(source, R.id.tv_zq, "field 'tvZq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zq, "field 'llZq' and method 'onViewClicked'");
    target.llZq = Utils.castView(view, R.id.ll_zq, "field 'llZq'", LinearLayout.class);
    viewLlZq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // vZqDiv is bound as a plain View with no cast, so a view of any type under this id satisfies
    // it.
    target.vZqDiv = Utils.findRequiredView(source, R.id.v_zq_div, "field 'vZqDiv'");
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tvRed'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_all, "field 'tvOrderAll' and method 'onViewClicked'");
    target.tvOrderAll = Utils.castView(view, R.id.tv_order_all, "field 'tvOrderAll'", TextView.class);
    viewTvOrderAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_1, "field 'tvOrder1' and method 'onViewClicked'");
    target.tvOrder1 = Utils.castView(view, R.id.tv_order_1, "field 'tvOrder1'", TextView.class);
    viewTvOrder1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_2, "field 'tvOrder2' and method 'onViewClicked'");
    target.tvOrder2 = Utils.castView(view, R.id.tv_order_2, "field 'tvOrder2'", TextView.class);
    viewTvOrder2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_3, "field 'tvOrder3' and method 'onViewClicked'");
    target.tvOrder3 = Utils.castView(view, R.id.tv_order_3, "field 'tvOrder3'", TextView.class);
    viewTvOrder3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhoneKf = Utils.findRequiredViewAsType(source, R.id.tv_phone_kf, "field 'tvPhoneKf'", TextView.class);
    target.tvTjm = Utils.findRequiredViewAsType(source, R.id.tv_tjm, "field 'tvTjm'", TextView.class);
    // llTjm is bound for display only, while the separate tv_btn_tjm view, bound at the end,
    // carries the click.
    target.llTjm = Utils.findRequiredViewAsType(source, R.id.ll_tjm, "field 'llTjm'", LinearLayout.class);
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
    // The layout id refresh fills the field named refreshLayout; the id and the field name need
    // not match, and only the id passed here counts.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_kyb_apply, "field 'clKybApply' and method 'onViewClicked'");
    target.clKybApply = Utils.castView(view, R.id.cl_kyb_apply, "field 'clKybApply'", ConstraintLayout.class);
    viewClKybApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clKybStatus = Utils.findRequiredViewAsType(source, R.id.cl_kyb_status, "field 'clKybStatus'", ConstraintLayout.class);
    // tvKybAmount1, 3 and 4 take clicks, while tvKybAmount2 is bound for display only, so tapping
    // the second amount does nothing through this binding.
    view = Utils.findRequiredView(source, R.id.tv_kyb_amount_1, "field 'tvKybAmount1' and method 'onViewClicked'");
    target.tvKybAmount1 = Utils.castView(view, R.id.tv_kyb_amount_1, "field 'tvKybAmount1'", TextView.class);
    viewTvKybAmount1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvKybAmount2 = Utils.findRequiredViewAsType(source, R.id.tv_kyb_amount_2, "field 'tvKybAmount2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_kyb_amount_3, "field 'tvKybAmount3' and method 'onViewClicked'");
    target.tvKybAmount3 = Utils.castView(view, R.id.tv_kyb_amount_3, "field 'tvKybAmount3'", TextView.class);
    viewTvKybAmount3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kyb_amount_4, "field 'tvKybAmount4' and method 'onViewClicked'");
    target.tvKybAmount4 = Utils.castView(view, R.id.tv_kyb_amount_4, "field 'tvKybAmount4'", TextView.class);
    viewTvKybAmount4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvKybAmountRemind = Utils.findRequiredViewAsType(source, R.id.tv_kyb_amount_remind, "field 'tvKybAmountRemind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_repayment, "field 'tvBtnRepayment' and method 'onViewClicked'");
    target.tvBtnRepayment = Utils.castView(view, R.id.tv_btn_repayment, "field 'tvBtnRepayment'", TextView.class);
    viewTvBtnRepayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kyb_remind, "field 'llKybRemind' and method 'onViewClicked'");
    target.llKybRemind = Utils.castView(view, R.id.ll_kyb_remind, "field 'llKybRemind'", LinearLayout.class);
    viewLlKybRemind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvKybRemind = Utils.findRequiredViewAsType(source, R.id.tv_kyb_remind, "field 'tvKybRemind'", TextView.class);
    // rankView is cast to MemberRankView, so the view under rank_view in the layout must be of
    // that class or a subclass.
    view = Utils.findRequiredView(source, R.id.rank_view, "field 'rankView' and method 'onViewClicked'");
    target.rankView = Utils.castView(view, R.id.rank_view, "field 'rankView'", MemberRankView.class);
    viewRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.yygBtView = Utils.findRequiredViewAsType(source, R.id.yygBtView, "field 'yygBtView'", AboutYygBtView.class);
    // From here on the lookups name only the method: the view gets a listener but is not stored on
    // the fragment, so its field in this binding is its only reference.
    view = Utils.findRequiredView(source, R.id.llHzb, "method 'onViewClicked'");
    viewLlHzb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_setting, "method 'onViewClicked'");
    viewIvBtnSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kyb_title_1, "method 'onViewClicked'");
    viewTvKybTitle1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kyb_title_2, "method 'onViewClicked'");
    viewTvKybTitle2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kyb_title_3, "method 'onViewClicked'");
    viewTvKybTitle3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kyb_title_4, "method 'onViewClicked'");
    viewTvKybTitle4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_sign, "method 'onViewClicked'");
    viewIvBtnSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_balance, "method 'onViewClicked'");
    viewLlBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_red, "method 'onViewClicked'");
    viewLlRed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'onViewClicked'");
    viewLlCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jjf, "method 'onViewClicked'");
    viewLlJjf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jf, "method 'onViewClicked'");
    viewLlJf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_phone, "method 'onViewClicked'");
    viewClPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_tjm, "method 'onViewClicked'");
    viewTvBtnTjm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local before it is cleared, so the fragment's fields can still be
    // nulled below.
    AboutFragment target = this.target;
    // A null target marks an earlier unbind, so a second call throws IllegalStateException instead
    // of a NullPointerException further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that if this method is entered again the check above stops it.
    this.target = null;

    // Drops the fragment's view references so the fragment does not keep the old view hierarchy
    // alive; code on the fragment that reads these fields after unbind gets null.
    target.tvName = null;
    target.ivAccountVip = null;
    target.ivAccountLevel = null;
    target.ivAccountChange = null;
    target.tvAccountType = null;
    target.tvCompany = null;
    target.ivBtnMsg = null;
    target.tvHzb = null;
    target.tvJjf = null;
    target.tvJf = null;
    target.tvZq = null;
    target.llZq = null;
    target.vZqDiv = null;
    target.tvBalance = null;
    target.tvRed = null;
    target.tvCoupon = null;
    target.tvOrderAll = null;
    target.tvOrder1 = null;
    target.tvOrder2 = null;
    target.tvOrder3 = null;
    target.tvPhoneKf = null;
    target.tvTjm = null;
    target.llTjm = null;
    target.rvItem = null;
    target.refreshLayout = null;
    target.clKybApply = null;
    target.clKybStatus = null;
    target.tvKybAmount1 = null;
    target.tvKybAmount2 = null;
    target.tvKybAmount3 = null;
    target.tvKybAmount4 = null;
    target.tvKybAmountRemind = null;
    target.tvBtnRepayment = null;
    target.llKybRemind = null;
    target.tvKybRemind = null;
    target.rankView = null;
    target.yygBtView = null;

    // Each installed listener is removed because the anonymous listeners capture the fragment
    // through the constructor's final target parameter. Left on the view, they would keep the
    // fragment reachable and would still call onViewClicked after unbind.
    viewIvAccountChange.setOnClickListener(null);
    // After the listener is gone, the binding's own reference is cleared too, so the view is no
    // longer reachable through this binding.
    viewIvAccountChange = null;
    viewIvBtnMsg.setOnClickListener(null);
    viewIvBtnMsg = null;
    viewLlZq.setOnClickListener(null);
    viewLlZq = null;
    viewTvOrderAll.setOnClickListener(null);
    viewTvOrderAll = null;
    viewTvOrder1.setOnClickListener(null);
    viewTvOrder1 = null;
    viewTvOrder2.setOnClickListener(null);
    viewTvOrder2 = null;
    viewTvOrder3.setOnClickListener(null);
    viewTvOrder3 = null;
    viewClKybApply.setOnClickListener(null);
    viewClKybApply = null;
    viewTvKybAmount1.setOnClickListener(null);
    viewTvKybAmount1 = null;
    viewTvKybAmount3.setOnClickListener(null);
    viewTvKybAmount3 = null;
    viewTvKybAmount4.setOnClickListener(null);
    viewTvKybAmount4 = null;
    viewTvBtnRepayment.setOnClickListener(null);
    viewTvBtnRepayment = null;
    viewLlKybRemind.setOnClickListener(null);
    viewLlKybRemind = null;
    viewRankView.setOnClickListener(null);
    viewRankView = null;
    viewLlHzb.setOnClickListener(null);
    viewLlHzb = null;
    viewIvBtnSetting.setOnClickListener(null);
    viewIvBtnSetting = null;
    viewTvKybTitle1.setOnClickListener(null);
    viewTvKybTitle1 = null;
    viewTvKybTitle2.setOnClickListener(null);
    viewTvKybTitle2 = null;
    viewTvKybTitle3.setOnClickListener(null);
    viewTvKybTitle3 = null;
    viewTvKybTitle4.setOnClickListener(null);
    viewTvKybTitle4 = null;
    viewIvBtnSign.setOnClickListener(null);
    viewIvBtnSign = null;
    viewLlBalance.setOnClickListener(null);
    viewLlBalance = null;
    viewLlRed.setOnClickListener(null);
    viewLlRed = null;
    viewLlCoupon.setOnClickListener(null);
    viewLlCoupon = null;
    viewLlJjf.setOnClickListener(null);
    viewLlJjf = null;
    viewLlJf.setOnClickListener(null);
    viewLlJf = null;
    viewClPhone.setOnClickListener(null);
    viewClPhone = null;
    // The views handled here must match the constructor exactly: a view given a listener there but
    // missed here keeps its listener, and a field nulled here but never assigned there would
    // throw.
    viewTvBtnTjm.setOnClickListener(null);
    viewTvBtnTjm = null;
  }
}
