/*
 * Routes two buttons in the inflated layout to the target activity's onViewClicked and passes
 * along the clicked view, so the activity can tell them apart by id. The constructor must run on
 * the UI thread after the layout exists, because a lookup for a missing id throws.
 */
package com.gardevan.yyg.module.pay;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hz.purchase.R;

public class PayFinish2Activity_ViewBinding implements Unbinder {
    public PayFinish2Activity target;
    public View firstButton;
    public View secondButton;

    @UiThread
    public PayFinish2Activity_ViewBinding(PayFinish2Activity target, View view) {
        this.target = target;

        // The description string is used only in the error that is raised when the id is absent.
        firstButton = Utils.findRequiredView(view, R.id.tv_btn_1, "method 'onViewClicked'");
        firstButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        secondButton = Utils.findRequiredView(view, R.id.tv_btn_2, "method 'onViewClicked'");
        secondButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }
    @Override
    public void unbind() {
    }
}
