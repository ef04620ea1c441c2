/*
 * Binds GoodsPreviewActivity's fields to views: the constructor looks up the title, strip and load
 * views by id, casts them, and forwards back-button clicks to onViewClicked. unbind clears those
 * fields and the click listener, and a second call throws IllegalStateException because target is
 * already null.
 */
package com.gardevan.yyg.module.live;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lornelio.xbase.xui.load.LoadView;
import com.hz.purchase.R;

import binding.internal.ViewClickListener;
import binding.internal.ViewFinder;

public class GoodsPreviewActivity_ViewBinding implements Unbinder {

    public GoodsPreviewActivity target;
    public View backView;

    @UiThread
    public GoodsPreviewActivity_ViewBinding(GoodsPreviewActivity target, View source) {
        this.target = target;
        // The required-view lookups fail when an id is absent from the layout, and the string
        // names the field in the error.
        target.tvTitleCenter = ViewFinder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.rvTitle = ViewFinder.findRequiredViewAsType(source, R.id.rv_item, "field 'rvTitle'", RecyclerView.class);
        target.loadView = ViewFinder.findRequiredViewAsType(source, R.id.v_load, "field 'loadView'", LoadView.class);
        backView = ViewFinder.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
        backView.setOnClickListener(new ViewClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        GoodsPreviewActivity target = this.target;
        // Clearing target first marks the binding as used, so the check above catches a repeated
        // unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.rvTitle = null;
        target.loadView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
