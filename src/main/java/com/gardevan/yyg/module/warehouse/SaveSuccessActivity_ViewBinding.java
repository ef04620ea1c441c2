/*
 * Binds the success screen's back icon and title into a SaveSuccessActivity. Debounced taps on the
 * again and back buttons are routed to onViewClicked with the tapped view. unbind nulls both
 * fields, detaches the two listeners, and throws if called a second time.
 */
package com.gardevan.yyg.module.warehouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hz.purchase.R;

public class SaveSuccessActivity_ViewBinding implements Unbinder {
    public SaveSuccessActivity target;

    public View againView;
    public View backView;

    @UiThread
    public SaveSuccessActivity_ViewBinding(final SaveSuccessActivity target, View source) {
        this.target = target;

        View view;
        // This back icon is bound as a field only, with no click listener. tv_btn_back below is a
        // different view, and it is the one wired to onViewClicked.
        target.ivBtnBack = Utils.findRequiredViewAsType(source, R.id.iv_btn_back, "field 'ivBtnBack'", ImageView.class);
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_btn_again, "method 'onViewClicked'");
        againView = view;
        // One handler serves both buttons and tells them apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btn_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SaveSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBtnBack = null;
        target.tvTitleCenter = null;

        // Listeners are removed before the fields are nulled, since these fields are the only
        // handles to those views here.
        againView.setOnClickListener(null);
        againView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
