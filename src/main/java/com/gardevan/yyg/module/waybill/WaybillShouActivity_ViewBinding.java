/*
 * Butter Knife binding for WaybillShouActivity: the constructor looks up each annotated view in
 * source, stores it in the activity's fields and routes the back and continue buttons to
 * onViewClicked, and unbind reverses all of it. The two button views are kept here so unbind can
 * detach their listeners.
 */
package com.gardevan.yyg.module.waybill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.github.obtevo.MyEditText;
import com.hz.purchase.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WaybillShouActivity_ViewBinding implements Unbinder {
    public WaybillShouActivity target;

    public View backView;
    public View continueCommitView;

    @UiThread
    public WaybillShouActivity_ViewBinding(final WaybillShouActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so the layout and the field types must stay in step.
        target.rvAddImg = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'rvAddImg'", RecyclerView.class);
        target.tv_queren_num = Utils.findRequiredViewAsType(source, R.id.tv_queren_num, "field 'tv_queren_num'", TextView.class);
        target.tv_shengyu_num = Utils.findRequiredViewAsType(source, R.id.tv_shengyu_num, "field 'tv_shengyu_num'", TextView.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", MyEditText.class);
        target.ll_pic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'll_pic'", LinearLayout.class);

        View view;

        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        backView = view;
        // The debouncing listener ignores further clicks until the main thread has run a reset
        // posted by the first one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_continue_commit, "method 'onViewClicked'");
        continueCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        WaybillShouActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAddImg = null;
        target.tv_queren_num = null;
        target.tv_shengyu_num = null;
        target.et_name = null;
        target.ll_pic = null;

        backView.setOnClickListener(null);
        backView = null;
        continueCommitView.setOnClickListener(null);
        continueCommitView = null;
    }
}
