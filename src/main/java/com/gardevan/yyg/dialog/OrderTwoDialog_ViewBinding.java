/*
 * Binds OrderTwoDialog's two view fields, tvCommit and tvAttention, and routes clicks on
 * tv_commit, tv_go_cart and tv_cancel to its onViewClicked. tv_go_cart and tv_cancel get listeners
 * only and no field. unbind clears the fields and the three listeners and refuses a second call.
 */
package com.gardevan.yyg.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hz.purchase.R;

public class OrderTwoDialog_ViewBinding implements Unbinder {
    public OrderTwoDialog target;

    /**
     * References to the three clickable views; unbind needs them because two of these views have
     * no field on the dialog.
     */
    public View viewCommit, viewGoCart, viewCancel;

    @UiThread
    public OrderTwoDialog_ViewBinding(OrderTwoDialog target, View source) {
        this.target = target;

        View view;
        // tv_commit is fetched once and serves as both the tvCommit field and the click source.
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        viewCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_go_cart, "method 'onViewClicked'");
        viewGoCart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    public void unbind() {
        OrderTwoDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later call fails on the check above.
        this.target = null;

        target.tvCommit = null;
        target.tvAttention = null;

        // Removing the listeners releases the captured dialog from all three views.
        viewCommit.setOnClickListener(null);
        viewCommit = null;
        viewGoCart.setOnClickListener(null);
        viewGoCart = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
