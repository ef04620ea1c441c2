/*
 * Binds a payment-result screen. Two text views are looked up and written straight into the
 * activity's fields, and three buttons are looked up and routed to its single onViewClicked
 * handler. The activity and its inflated layout must both exist when the constructor runs. unbind
 * clears only the target reference.
 */
package com.gardevan.yyg.module.pay;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hz.purchase.R;

public class PayFinishActivity_ViewBinding implements Unbinder {
    public PayFinishActivity target;
    public View backButton;
    public View homeButton;
    public View aboutButton;

    @UiThread
    public PayFinishActivity_ViewBinding(PayFinishActivity target, View view) {
        this.target = target;
        // findRequiredViewAsType both finds and casts the view, so a view of the wrong class fails
        // here instead of later inside the activity.
        target.tvTitleCenter = Utils.findRequiredViewAsType(view, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.tvVipHint = Utils.findRequiredViewAsType(view, R.id.tv_vip_hint, "field 'tvVipHint'", TextView.class);
        backButton = Utils.findRequiredView(view, R.id.iv_btn_back, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap runs onViewClicked once.
        backButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        homeButton = Utils.findRequiredView(view, R.id.tv_btn_home, "method 'onViewClicked'");
        homeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        aboutButton = Utils.findRequiredView(view, R.id.tv_btn_about, "method 'onViewClicked'");
        aboutButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }
    @Override
    public void unbind() {
        this.target = null;
    }
}
