package com.gardevan.yyg.module.zqht;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lornelio.xbase.view.WrapRecyclerView;
import com.hz.purchase.R;

import e.b.b_2;
import e.b.c_2;

/**
 * Binds the title, list and two click handlers onto the activity. unbind() undoes all of them.
 */
public class AdditionalActivity_ViewBinding implements Unbinder {
    public AdditionalActivity target;

    /**
     * Kept so unbind() can detach the click listeners.
     */
    public View view7f0902e3, view7f0909bd;

    @UiThread
    public AdditionalActivity_ViewBinding(final AdditionalActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCenter = c_2.c(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.rvItem = c_2.c(source, R.id.rv_item, "field 'rvItem'", WrapRecyclerView.class);
        view = c_2.b(source, R.id.iv_btn_back, "method 'onViewClicked'");
        this.view7f0902e3 = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onViewClicked(v);
            }
        });
        view = c_2.b(source, R.id.tv_btn_submit, "method 'onViewClicked'");
        this.view7f0909bd = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AdditionalActivity target = this.target;
        // A second unbind() throws, because target is cleared on the first one.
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
