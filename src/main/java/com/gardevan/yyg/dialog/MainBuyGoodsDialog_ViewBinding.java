/*
 * Looks up each view of the goods-purchase dialog in the given source view and stores it in the
 * matching public field of MainBuyGoodsDialog. Clicks on five views (close, minus, plus,
 * add-to-cart and tvMatchScan) all go to the dialog's single onViewClicked method. The constructor
 * has to run on the UI thread after the layout is inflated. Every lookup is required, so a missing
 * id or a view of the wrong class throws. unbind reverses the work: it nulls the dialog's fields
 * and detaches the five listeners, and it may run only once.
 */
package com.gardevan.yyg.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.obtevo.MyTextView;
import com.gardevan.yyg.views.BuyDialogMainView;
import com.hz.purchase.R;

/**
 * 商品购买弹窗
 */
public class MainBuyGoodsDialog_ViewBinding implements Unbinder {
    /**
     * Dialog whose fields get filled; the constructor sets it and unbind clears it, so null means
     * the bindings are gone.
     */
    public MainBuyGoodsDialog target;

    /**
     * Views that received click listeners, kept so unbind can remove each one; the dialog has no
     * field for tvMatchScan, so viewMatchScan is its only reference here.
     */
    public View viewBtnClose, viewBtnCut, viewBtnAdd, viewBtnAddcart, viewMatchScan;

    @UiThread
    public MainBuyGoodsDialog_ViewBinding(MainBuyGoodsDialog target, View source) {
        this.target = target;

        View view;
        // The description string only shows up in the error raised when the view is missing, and
        // it names both the field and the method that need it.
        view = Utils.findRequiredView(source, R.id.iv_btn_close, "field 'ivBtnClose' and method 'onViewClicked'");
        // The view is fetched once and then cast, so the same View object serves as the ivBtnClose
        // field and as the source of the click listener.
        target.ivBtnClose = Utils.castView(view, R.id.iv_btn_close, "field 'ivBtnClose'", ImageView.class);
        viewBtnClose = view;
        // DebouncingOnClickListener ignores a repeat click that arrives before its reset runs on
        // the main thread, so a fast double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed through unchanged so that the one shared handler can
                // tell the five views apart.
                target.onViewClicked(v);
            }
        });
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
        // Here the field names and layout ids differ: llVip binds to ll_vip_1, and tvVipPrice and
        // tvVipPriceTag bind to the _1 ids.
        target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_vip_1, "field 'llVip'", LinearLayout.class);
        target.tvPriceOther = Utils.findRequiredViewAsType(source, R.id.tv_price_other, "field 'tvPriceOther'", TextView.class);
        target.tvPriceTag = Utils.findRequiredViewAsType(source, R.id.tv_price_tag, "field 'tvPriceTag'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_original, "field 'tvOriginalPrice'", TextView.class);
        target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price_1, "field 'tvVipPrice'", TextView.class);
        target.tvVipPriceTag = Utils.findRequiredViewAsType(source, R.id.tv_vip_price_tag_1, "field 'tvVipPriceTag'", TextView.class);
        target.tvSuggestPrice = Utils.findRequiredViewAsType(source, R.id.tv_suggest_price, "field 'tvSuggestPrice'", TextView.class);
        target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
        target.tvXG = Utils.findRequiredViewAsType(source, R.id.tv_maxBuy, "field 'tvXG'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_btn_cut, "field 'ivBtnCut' and method 'onViewClicked'");
        target.ivBtnCut = Utils.castView(view, R.id.iv_btn_cut, "field 'ivBtnCut'", ImageView.class);
        viewBtnCut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etNumIn = Utils.findRequiredViewAsType(source, R.id.et_num_in, "field 'etNumIn'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_btn_add, "field 'ivBtnAdd' and method 'onViewClicked'");
        target.ivBtnAdd = Utils.castView(view, R.id.iv_btn_add, "field 'ivBtnAdd'", ImageView.class);
        viewBtnAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'llNum'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_btn_addcart, "field 'tvBtnAddcart' and method 'onViewClicked'");
        target.tvBtnAddcart = Utils.castView(view, R.id.tv_btn_addcart, "field 'tvBtnAddcart'", MyTextView.class);
        viewBtnAddcart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvLadderPrice = Utils.findRequiredViewAsType(source, R.id.rv_ladder_price, "field 'rvLadderPrice'", RecyclerView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", FrameLayout.class);
        target.infoMain = Utils.findRequiredViewAsType(source, R.id.infoMain, "field 'infoMain'", BuyDialogMainView.class);
        target.llMatchPrice = Utils.findRequiredViewAsType(source, R.id.llMatchPrice, "field 'llMatchPrice'", LinearLayout.class);
        target.tvMatchPrice = Utils.findRequiredViewAsType(source, R.id.tvMatchPrice, "field 'tvMatchPrice'", TextView.class);
        target.llRedBack = Utils.findRequiredViewAsType(source, R.id.llRedBack, "field 'llRedBack'", LinearLayout.class);
        target.tvRedBack = Utils.findRequiredViewAsType(source, R.id.tvRedBack, "field 'tvRedBack'", TextView.class);
        // tvMatchScan only gets a listener and has no field on the dialog, so its error text names
        // just the method.
        view = Utils.findRequiredView(source, R.id.tvMatchScan, "method 'onViewClicked'");
        viewMatchScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * A second call throws because target is already null, and afterwards every view field of the
     * dialog is null.
     */
    public void unbind() {
        MainBuyGoodsDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so any later call fails on the check above even
        // if a step below throws.
        this.target = null;

        target.ivBtnClose = null;
        target.ivIcon = null;
        target.tvName = null;
        target.llPrice = null;
        target.llVip = null;
        target.tvPriceOther = null;
        target.tvPriceTag = null;
        target.tvPrice = null;
        target.tvOriginalPrice = null;
        target.tvVipPrice = null;
        target.tvVipPriceTag = null;
        target.tvSuggestPrice = null;
        target.tvStock = null;
        target.tvXG = null;
        target.ivBtnCut = null;
        target.etNumIn = null;
        target.ivBtnAdd = null;
        target.llNum = null;
        target.tvBtnAddcart = null;
        target.rvLadderPrice = null;
        target.llContent = null;
        target.infoMain = null;
        target.llMatchPrice = null;
        target.tvMatchPrice = null;
        target.llRedBack = null;
        target.tvRedBack = null;

        // Each anonymous listener captured the dialog, so removing the listeners stops these views
        // from keeping it reachable.
        viewBtnClose.setOnClickListener(null);
        viewBtnClose = null;
        viewBtnCut.setOnClickListener(null);
        viewBtnCut = null;
        viewBtnAdd.setOnClickListener(null);
        viewBtnAdd = null;
        viewBtnAddcart.setOnClickListener(null);
        viewBtnAddcart = null;
        viewMatchScan.setOnClickListener(null);
        viewMatchScan = null;
    }
}
