/*
 * Binds the history screen's title, radio group and two summary text views into a
 * RecordHistoryActivity. Debounced taps on the back icon go to the activity's no-argument
 * onViewClicked. unbind clears those fields and the back listener, and throws if the binding was
 * already cleared.
 */
package com.gardevan.yyg.module.warehouse;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hz.purchase.R;

public class RecordHistoryActivity_ViewBinding implements Unbinder {
    public RecordHistoryActivity target;

    public View backView;

    @UiThread
    public RecordHistoryActivity_ViewBinding(final RecordHistoryActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the field if its id is missing from
        // source.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.rgTime = Utils.findRequiredViewAsType(source, R.id.rg_time, "field 'rgTime'", RadioGroup.class);
        target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is not passed on, because the activity's handler takes no
                // arguments and only finishes.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.rgTime = null;
        target.tvTotalNum = null;
        target.tvTotalMoney = null;

        // Detaching the listener removes the view's path back to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
