/*
 * Connects LogicticsThreeFragment's annotated fields to views in the layout. Both the copy view
 * and the wuliudan strip get debouncing click listeners that call onViewClicked, which tells them
 * apart by view id. unbind clears every field and both listeners, and it can only be called once.
 */
package com.gardevan.yyg.module.order.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.github.obtevo.MyLinearLayout;
import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LogicticsThreeFragment_ViewBinding implements Unbinder {
    public LogicticsThreeFragment target;

    /**
     * Kept so unbind can remove the copy click listener.
     */
    public View copyView;

    /**
     * Kept so unbind can remove the strip's click listener.
     */
    public View wuliudanView;

    @UiThread
    public LogicticsThreeFragment_ViewBinding(final LogicticsThreeFragment target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, if the id is missing or the view has the
        // wrong type.
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvCompanyNo = Utils.findRequiredViewAsType(source, R.id.tv_company_no, "field 'tvCompanyNo'", TextView.class);
        copyView = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
        target.tvCopy = Utils.castView(copyView, R.id.tv_copy, "field 'tvCopy'", MyTextView.class);
        // Debouncing drops clicks that arrive before the previous one has been handled.
        copyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.rvWuLiu = Utils.findRequiredViewAsType(source, R.id.rv_wu_liu, "field 'rvWuLiu'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", MyTextView.class);

        View wuliudanView = Utils.findRequiredView(source, R.id.wuliudan, "field 'wuliudan' and method 'onViewClicked'");
        target.wuliudan = Utils.castView(wuliudanView, R.id.wuliudan, "field 'wuliudan'", MyLinearLayout.class);
        // Without this assignment the field would stay null, and unbind would throw when it
        // detaches the strip's listener.
        this.wuliudanView = wuliudanView;
        // A tap on the strip reaches onViewClicked, which opens LogicticsHuntActivity.
        wuliudanView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        LogicticsThreeFragment target = this.target;
        // A repeat call throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCompanyName = null;
        target.tvCompanyNo = null;
        target.tvCopy = null;
        target.llTitle = null;
        target.rvWuLiu = null;
        target.llEmpty = null;
        target.tvNumber = null;
        target.wuliudan = null;



        // Removing both listeners drops the anonymous classes' references to target.
        copyView.setOnClickListener(null);
        copyView = null;



        wuliudanView.setOnClickListener(null);
        wuliudanView = null;

    }
}
