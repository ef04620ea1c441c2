/*
 * Connects MyCouponActivity to its layout: the constructor stores the title view into the activity
 * and routes back-button clicks to onViewClicked, and unbind reverses both.
 */
package com.gardevan.yyg.module.means;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.hz.purchase.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyCouponActivity_ViewBinding implements Unbinder {
    public MyCouponActivity target;

    public View backView;

    @UiThread
    public MyCouponActivity_ViewBinding(final MyCouponActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        // The back view is kept in backView only so unbind can detach its listener;
        // findRequiredView throws if the id is absent from source.
        view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
        backView = view;
        // The debouncing listener ignores further clicks until a reset posted after the first one
        // runs, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MyCouponActivity target = this.target;
        // Because target is cleared on the first call, a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
