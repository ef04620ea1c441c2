/*
 * Binds the views declared on Cart119Activity: the constructor looks up each view by id in source,
 * casts it to the field's type and stores it on the activity's public fields. For the seven
 * clickable views it also attaches a listener that forwards the click to target.onViewClicked, and
 * it keeps those views in its own fields. unbind sets the activity's view fields to null, removes
 * the seven listeners through the kept references, and can run only once per instance.
 */
package com.gardevan.yyg.main.cart;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.lornelio.xbase.xui.load.LoadView;
import com.github.obtevo.MyLinearLayout;
import com.gardevan.yyg.tools.RunningTextView;
import com.gardevan.yyg.views.TextBannerView;
import com.hz.purchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import binding.internal.ViewClickListener;
import binding.internal.ViewFinder;

public class Cart119Activity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses null here to tell that the bindings
     * have already been cleared.
     */
    public Cart119Activity target;

    /**
     * The clickable views are kept apart from the activity's fields so that unbind can still
     * remove their listeners after those fields have been set to null.
     */
    public View viewIvBtnBack;
    public View viewTvBtnCollect;
    public View viewLlHuodong;
    public View viewLlPreferentialPrice;
    public View viewTvBtnClear;
    public View viewTvBtnSubmit;
    public View viewTvBtnDell;

    @UiThread
    public Cart119Activity_ViewBinding(Cart119Activity target, View source) {
        this.target = target;
        // Each description string passed to ViewFinder names the field, and also the method for
        // clickable views, that the lookup serves.
        target.llCover = ViewFinder.findViewAs(source, R.id.ll_cover, "field 'llCover'", RelativeLayout.class);
        View view;
        view = ViewFinder.findView(source, R.id.iv_btn_back, "field 'ivBtnBack' and method 'onViewClicked'");
        target.ivBtnBack = ViewFinder.castView(view, R.id.iv_btn_back, "field 'ivBtnBack'", ImageView.class);
        viewIvBtnBack = view;
        // The listener forwards the clicked view unchanged. onViewClicked then tells the seven
        // sources apart by their ids.
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTitleCenter = ViewFinder.findViewAs(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.layoutTitleWhite = ViewFinder.findViewAs(source, R.id.layout_title_white, "field 'layoutTitleWhite'", LinearLayout.class);
        target.detailToolbar = ViewFinder.findViewAs(source, R.id.detail_toolbar, "field 'detailToolbar'", Toolbar.class);
        target.tbvCartHint = ViewFinder.findViewAs(source, R.id.tbv_cart_hint, "field 'tbvCartHint'", TextBannerView.class);
        target.llCartHint = ViewFinder.findViewAs(source, R.id.ll_cart_hint, "field 'llCartHint'", LinearLayout.class);
        target.tvHuodongTitle = ViewFinder.findViewAs(source, R.id.tv_huodong_title, "field 'tvHuodongTitle'", TextView.class);
        // This view follows the same find, cast, keep and listen steps, forwarding clicks to
        // onViewClicked, where it opens the main venue.
        view = ViewFinder.findView(source, R.id.ll_huodong, "field 'llHuodong' and method 'onViewClicked'");
        target.llHuodong = ViewFinder.castView(view, R.id.ll_huodong, "field 'llHuodong'", MyLinearLayout.class);
        viewLlHuodong = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvHuodong = ViewFinder.findViewAs(source, R.id.tv_huodong, "field 'tvHuodong'", TextView.class);
        target.elvCart = ViewFinder.findViewAs(source, R.id.elv_cart, "field 'elvCart'", ExpandableListView.class);
        target.vLoadHunt = ViewFinder.findViewAs(source, R.id.v_load_hunt, "field 'vLoadHunt'", LoadView.class);
        target.refreshLayout = ViewFinder.findViewAs(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.loadView = ViewFinder.findViewAs(source, R.id.v_load, "field 'loadView'", LoadView.class);
        target.checkAll = ViewFinder.findViewAs(source, R.id.check_all, "field 'checkAll'", CheckBox.class);
        target.tvTemp12 = ViewFinder.findViewAs(source, R.id.tv_temp_12, "field 'tvTemp12'", TextView.class);
        target.tvSumNum = ViewFinder.findViewAs(source, R.id.tv_sum_num, "field 'tvSumNum'", TextView.class);
        target.tvPriceTitle = ViewFinder.findViewAs(source, R.id.tv_price_title, "field 'tvPriceTitle'", TextView.class);
        target.tvPrice = ViewFinder.findViewAs(source, R.id.tv_price, "field 'tvPrice'", RunningTextView.class);
        target.tvCouponPrice = ViewFinder.findViewAs(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
        target.ivMingxiArrow = ViewFinder.findViewAs(source, R.id.iv_mingxi_arrow, "field 'ivMingxiArrow'", ImageView.class);
        // The discount row is clickable and opens the discount popup. It is also the view
        // showDiscount hides or shows.
        view = ViewFinder.findView(source, R.id.ll_preferential_price, "field 'llPreferentialPrice' and method 'onViewClicked'");
        target.llPreferentialPrice = ViewFinder.castView(view, R.id.ll_preferential_price, "field 'llPreferentialPrice'", LinearLayout.class);
        viewLlPreferentialPrice = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The submit button starts checkout through onViewClicked. showCartTotals enables it only
        // when at least one item is selected.
        view = ViewFinder.findView(source, R.id.tv_btn_submit, "field 'tvBtnSubmit' and method 'onViewClicked'");
        target.tvBtnSubmit = ViewFinder.castView(view, R.id.tv_btn_submit, "field 'tvBtnSubmit'", TextView.class);
        viewTvBtnSubmit = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The clear, collect and delete buttons use the same wiring, and their clicks reach the
        // cart controller through onViewClicked.
        view = ViewFinder.findView(source, R.id.tv_btn_clear, "field 'tvBtnClear' and method 'onViewClicked'");
        target.tvBtnClear = ViewFinder.castView(view, R.id.tv_btn_clear, "field 'tvBtnClear'", TextView.class);
        viewTvBtnClear = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = ViewFinder.findView(source, R.id.tv_btn_collect, "field 'tvBtnCollect' and method 'onViewClicked'");
        target.tvBtnCollect = ViewFinder.castView(view, R.id.tv_btn_collect, "field 'tvBtnCollect'", TextView.class);
        viewTvBtnCollect = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = ViewFinder.findView(source, R.id.tv_btn_dell, "field 'tvBtnDell' and method 'onViewClicked'");
        target.tvBtnDell = ViewFinder.castView(view, R.id.tv_btn_dell, "field 'tvBtnDell'", TextView.class);
        viewTvBtnDell = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The remaining display-only views are bound without listeners. tvTotalNum is bound last
        // here, but the order of these lookups does not affect the result.
        target.llEdit = ViewFinder.findViewAs(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
        target.llCart = ViewFinder.findViewAs(source, R.id.ll_cart, "field 'llCart'", LinearLayout.class);
        target.clBottom = ViewFinder.findViewAs(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
        target.tvTotalNum = ViewFinder.findViewAs(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Cart119Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each view field on the activity is set to null so it no longer holds references to the
        // views after unbinding.
        target.llCover = null;
        target.ivBtnBack = null;
        target.tvTitleCenter = null;
        target.layoutTitleWhite = null;
        target.detailToolbar = null;
        target.tbvCartHint = null;
        target.llCartHint = null;
        target.tvHuodongTitle = null;
        target.llHuodong = null;
        target.tvHuodong = null;
        target.elvCart = null;
        target.vLoadHunt = null;
        target.refreshLayout = null;
        target.loadView = null;
        target.checkAll = null;
        target.tvTemp12 = null;
        target.tvSumNum = null;
        target.tvPriceTitle = null;
        target.tvPrice = null;
        target.tvCouponPrice = null;
        target.ivMingxiArrow = null;
        target.llPreferentialPrice = null;
        target.tvBtnSubmit = null;
        target.tvBtnClear = null;
        target.tvBtnCollect = null;
        target.tvBtnDell = null;
        target.llEdit = null;
        target.llCart = null;
        target.clBottom = null;
        target.tvTotalNum = null;

        // Listeners are removed through the kept references, because the activity's own fields are
        // already null by this point. Each reference is then set to null as well.
        viewIvBtnBack.setOnClickListener(null);
        viewIvBtnBack = null;
        viewLlHuodong.setOnClickListener(null);
        viewLlHuodong = null;
        viewLlPreferentialPrice.setOnClickListener(null);
        viewLlPreferentialPrice = null;
        viewTvBtnSubmit.setOnClickListener(null);
        viewTvBtnSubmit = null;
        viewTvBtnClear.setOnClickListener(null);
        viewTvBtnClear = null;
        viewTvBtnCollect.setOnClickListener(null);
        viewTvBtnCollect = null;
        viewTvBtnDell.setOnClickListener(null);
        viewTvBtnDell = null;
    }
}
