/*
 * Butter Knife binding for WaybillUnreceiveActivity: the constructor fills the activity's view
 * fields from source and routes the reject button and the close icon to onViewClicked, and unbind
 * undoes this. The two clickable views are also kept here so their listeners can be removed on
 * unbind.
 */
package com.gardevan.yyg.module.waybill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.github.obtevo.MyEditText;
import com.github.obtevo.MyLinearLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.hz.purchase.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WaybillUnreceiveActivity_ViewBinding implements Unbinder {
    public WaybillUnreceiveActivity target;

    public View closeView;
    public View jushouView;

    @UiThread
    public WaybillUnreceiveActivity_ViewBinding(final WaybillUnreceiveActivity target, View source) {
        this.target = target;

        target.flexBox = Utils.findRequiredViewAsType(source, R.id.flex_box, "field 'flexBox'", FlexboxLayout.class);
        target.rvAddImg = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'rvAddImg'", RecyclerView.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", MyEditText.class);
        target.etMark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'etMark'", MyEditText.class);

        // tv_jushou is both a field and a click target, so it is looked up once as a plain View,
        // then cast for the field and given the listener.
        View view = Utils.findRequiredView(source, R.id.tv_jushou, "field 'jushou' and method 'onViewClicked'");

        // castView throws if the view in the layout is not a MyLinearLayout.
        target.jushou = Utils.castView(view, R.id.tv_jushou, "field 'jushou'", MyLinearLayout.class);

        jushouView = view;
        // The debouncing listener ignores further clicks until the main thread has run a reset
        // posted by the first click, so a quick burst of taps leads to a single submit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_pic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'll_pic'", LinearLayout.class);
        target.yundan_id = Utils.findRequiredViewAsType(source, R.id.yundan_id, "field 'yundan_id'", TextView.class);

        view = Utils.findRequiredView(source, R.id.iv_btn_close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Throws if called twice. Otherwise it nulls every bound field and detaches both listeners so
     * the views no longer point at the activity.
     */
    @Override
    public void unbind() {
        WaybillUnreceiveActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flexBox = null;
        target.rvAddImg = null;
        target.et_name = null;
        target.etMark = null;
        target.jushou = null;
        target.ll_pic = null;
        target.yundan_id = null;

        closeView.setOnClickListener(null);
        closeView = null;
        jushouView.setOnClickListener(null);
        jushouView = null;
    }
}
