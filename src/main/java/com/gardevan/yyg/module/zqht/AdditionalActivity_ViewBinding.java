/*
 * Wires AdditionalActivity's title and list fields to views in the given layout, and routes back
 * and submit clicks to onViewClicked. The constructor does the binding and unbind undoes it, and
 * unbind works only once.
 */
package com.gardevan.yyg.module.zqht;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lornelio.xbase.view.WrapRecyclerView;
import com.hz.purchase.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AdditionalActivity_ViewBinding implements Unbinder {
    public AdditionalActivity target;

    /**
     * These fields keep the back and submit views so unbind can remove their click listeners.
     */
    public View view7f0902e3, view7f0909bd;

    @UiThread
    public AdditionalActivity_ViewBinding(final AdditionalActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", WrapRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
        this.view7f0902e3 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on submit calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btn_submit, "method 'onViewClicked'");
        this.view7f0909bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AdditionalActivity target = this.target;
        // A second call throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.rvItem = null;

        this.view7f0902e3.setOnClickListener(null);
        this.view7f0902e3 = null;
        this.view7f0909bd.setOnClickListener(null);
        this.view7f0909bd = null;
    }
}
