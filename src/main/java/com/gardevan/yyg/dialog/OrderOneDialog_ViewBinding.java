/*
 * Connects OrderOneDialog's sixteen view fields to views found in the source view and sends clicks
 * on tv_back and tv_continue_commit to its onViewClicked. Every lookup is required and typed, so
 * the layout must contain each id with a matching view class. unbind clears those fields and both
 * listeners, and it can run only once.
 */
package com.gardevan.yyg.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.obtevo.MyTextView;
import com.gardevan.yyg.base.list.YygListView;
import com.hz.purchase.R;

public class OrderOneDialog_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and uses that to refuse a second call.
     */
    public OrderOneDialog target;

    /**
     * The two clickable views, kept only so that unbind can remove their listeners.
     */
    public View viewBack, viewContinueCommit;

    @UiThread
    public OrderOneDialog_ViewBinding(OrderOneDialog target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MyTextView.class);
        // viewLine is a plain View, so it is looked up without a type cast.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.tvTotalGoods = Utils.findRequiredViewAsType(source, R.id.tv_total_goods, "field 'tvTotalGoods'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvCuxiao = Utils.findRequiredViewAsType(source, R.id.tv_cuxiao, "field 'tvCuxiao'", MyTextView.class);
        target.tvCuxiaoPrice = Utils.findRequiredViewAsType(source, R.id.tv_cuxiao_price, "field 'tvCuxiaoPrice'", TextView.class);
        target.tvYouhuiquan = Utils.findRequiredViewAsType(source, R.id.tv_youhuiquan, "field 'tvYouhuiquan'", MyTextView.class);
        target.tvYouhuiquanPrice = Utils.findRequiredViewAsType(source, R.id.tv_youhuiquan_price, "field 'tvYouhuiquanPrice'", TextView.class);
        target.tvManjian = Utils.findRequiredViewAsType(source, R.id.tv_manjian, "field 'tvManjian'", MyTextView.class);
        target.tvManjianPrice = Utils.findRequiredViewAsType(source, R.id.tv_manjian_price, "field 'tvManjianPrice'", TextView.class);
        // Fetched once and used both for the tvBack field and for the click listener.
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", MyTextView.class);
        viewBack = view;
        // The listener captures target, so the view keeps the dialog reachable until unbind
        // removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_continue_commit, "field 'tvContinueCommit' and method 'onViewClicked'");
        target.tvContinueCommit = Utils.castView(view, R.id.tv_continue_commit, "field 'tvContinueCommit'", MyTextView.class);
        viewContinueCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llAttention = Utils.findRequiredViewAsType(source, R.id.ll_attention, "field 'llAttention'", LinearLayout.class);
        target.ivAttention = Utils.findRequiredViewAsType(source, R.id.iv_attention, "field 'ivAttention'", ImageView.class);
        target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
        // The rv_goods id is bound as a YygListView, so the layout must use that class there and
        // not a plain RecyclerView.
        target.refreshListView = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'refreshListView'", YygListView.class);
    }

    /**
     * target is read and cleared before anything else, so a repeated call fails on the check
     * instead of touching views that are already released.
     */
    public void unbind() {
        OrderOneDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.viewLine = null;
        target.tvTotalGoods = null;
        target.tvTotalPrice = null;
        target.tvCuxiao = null;
        target.tvCuxiaoPrice = null;
        target.tvYouhuiquan = null;
        target.tvYouhuiquanPrice = null;
        target.tvManjian = null;
        target.tvManjianPrice = null;
        target.tvBack = null;
        target.tvContinueCommit = null;
        target.llAttention = null;
        target.ivAttention = null;
        target.tvAttention = null;
        target.refreshListView = null;

        // The listeners come off last; after this, neither button calls back into the dialog.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewContinueCommit.setOnClickListener(null);
        viewContinueCommit = null;
    }
}
