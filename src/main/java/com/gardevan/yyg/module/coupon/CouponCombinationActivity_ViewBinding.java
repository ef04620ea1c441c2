/*
 * Connects CouponCombinationActivity to its layout. The constructor looks up each view by resource
 * id under source, writes it into the activity's fields, and sends clicks on six views (ivBtnBack,
 * tvTitleRight, tvGoCoupon, rlBuy, tvOpenPop and iv_btn_skip) to the one handler
 * target.onViewClicked, which tells them apart by view. Each clickable view is also kept in a
 * field of this object so that unbind can later detach its listener. The constructor must run on
 * the UI thread after the layout has been inflated into source. unbind may be called only once,
 * and afterwards the activity's view fields are null again.
 */
package com.gardevan.yyg.module.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.lornelio.xbase.xui.load.LoadView;
import com.github.obtevo.MyLinearLayout;
import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CouponCombinationActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets this to null and uses that null to tell that the
     * bindings were already cleared.
     */
    public CouponCombinationActivity target;

    /**
     * Each viewX field holds a clickable view only so that unbind can remove its click listener.
     */
    public View viewIvBtnBack;

    public View viewTvTitleRight;

    public View viewTvGoCoupon;

    public View viewRlBuy;

    public View viewTvOpenPop;

    /**
     * iv_btn_skip has no matching field in the activity, so this object is the only holder of a
     * reference to it.
     */
    public View viewIvBtnSkip;

    @UiThread
    public CouponCombinationActivity_ViewBinding(final CouponCombinationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException naming the description string if the id
        // is missing from the layout, so a bad layout fails at bind time instead of later with a
        // null field. castView then checks that the view really is an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_btn_back, "field 'ivBtnBack' and method 'onViewClicked'");
        target.ivBtnBack = Utils.castView(view, R.id.iv_btn_back, "field 'ivBtnBack'", ImageView.class);
        viewIvBtnBack = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances and turns it
        // back on in the next main-loop pass. A second tap on any bound view in the same pass is
        // therefore dropped before it reaches onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views that have no click method are looked up and cast in a single call.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        viewTvTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivBtnMore = Utils.findRequiredViewAsType(source, R.id.iv_btn_more, "field 'ivBtnMore'", ImageView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", RelativeLayout.class);
        target.llTabbar = Utils.findRequiredViewAsType(source, R.id.ll_tabbar, "field 'llTabbar'", LinearLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_go_coupon, "field 'tvGoCoupon' and method 'onViewClicked'");
        target.tvGoCoupon = Utils.castView(view, R.id.tv_go_coupon, "field 'tvGoCoupon'", MyTextView.class);
        viewTvGoCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvNoCoupon = Utils.findRequiredViewAsType(source, R.id.tv_no_coupon, "field 'tvNoCoupon'", MyTextView.class);
        view = Utils.findRequiredView(source, R.id.rl_buy, "field 'rlBuy' and method 'onViewClicked'");
        target.rlBuy = Utils.castView(view, R.id.rl_buy, "field 'rlBuy'", RelativeLayout.class);
        viewRlBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.loadView = Utils.findRequiredViewAsType(source, R.id.v_load, "field 'loadView'", LoadView.class);
        view = Utils.findRequiredView(source, R.id.tv_open_pop, "field 'tvOpenPop' and method 'onViewClicked'");
        target.tvOpenPop = Utils.castView(view, R.id.tv_open_pop, "field 'tvOpenPop'", TextView.class);
        viewTvOpenPop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lllTop = Utils.findRequiredViewAsType(source, R.id.lll_top, "field 'lllTop'", MyLinearLayout.class);
        target.llFragment = Utils.findRequiredViewAsType(source, R.id.ll_fragment, "field 'llFragment'", MyLinearLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        // This view is bound only for its click method, since the description names no field.
        view = Utils.findRequiredView(source, R.id.iv_btn_skip, "method 'onViewClicked'");
        viewIvBtnSkip = view;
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
        // target is read and cleared before anything else, so a second unbind call hits the null
        // check and throws instead of running twice.
        CouponCombinationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields stops the activity from holding the view hierarchy
        // after unbinding.
        target.ivBtnBack = null;
        target.tvTitleCenter = null;
        target.tvTitleRight = null;
        target.ivBtnMore = null;
        target.magicIndicator = null;
        target.mViewPager = null;
        target.llBottom = null;
        target.llTabbar = null;
        target.tvPrice = null;
        target.tvGoCoupon = null;
        target.tvNoCoupon = null;
        target.rlBuy = null;
        target.loadView = null;
        target.tvOpenPop = null;
        target.lllTop = null;
        target.llFragment = null;
        target.llEmpty = null;

        // Removing each listener drops the anonymous listener, which captures the activity, so the
        // view no longer keeps the activity reachable.
        viewIvBtnBack.setOnClickListener(null);
        viewIvBtnBack = null;
        viewTvTitleRight.setOnClickListener(null);
        viewTvTitleRight = null;
        viewTvGoCoupon.setOnClickListener(null);
        viewTvGoCoupon = null;
        viewRlBuy.setOnClickListener(null);
        viewRlBuy = null;
        viewTvOpenPop.setOnClickListener(null);
        viewTvOpenPop = null;
        viewIvBtnSkip.setOnClickListener(null);
        viewIvBtnSkip = null;
    }
}
