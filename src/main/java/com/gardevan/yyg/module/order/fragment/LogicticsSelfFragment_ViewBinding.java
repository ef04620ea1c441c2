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

import e.b.b_2;
import e.b.c_2;

public class LogicticsSelfFragment_ViewBinding implements Unbinder {
    public LogicticsSelfFragment target;

    /**
     * Kept so that unbind can remove the click listener set on tv_copy.
     */
    public View copyView;

    @UiThread
    public LogicticsSelfFragment_ViewBinding(final LogicticsSelfFragment target, View source) {
        this.target = target;

        target.tvCompanyName = c_2.c(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvCompanyNo = c_2.c(source, R.id.tv_company_no, "field 'tvCompanyNo'", TextView.class);
        copyView = c_2.b(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
        target.tvCopy = c_2.a(copyView, R.id.tv_copy, "field 'tvCopy'", MyTextView.class);
        copyView.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onViewClicked(v);
            }
        });

        target.llTitle = c_2.c(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.rvWuLiu = c_2.c(source, R.id.rv_wu_liu, "field 'rvWuLiu'", RecyclerView.class);
        target.llEmpty = c_2.c(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
        target.tvNumber = c_2.c(source, R.id.tv_number, "field 'tvNumber'", MyTextView.class);
        target.wuliudan = c_2.c(source, R.id.wuliudan, "field 'wuliudan'", MyLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LogicticsSelfFragment target = this.target;
        // unbind may run only once. A second call throws because target is already null.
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



        // Removing the listener drops the anonymous listener's reference to the fragment.
        copyView.setOnClickListener(null);
        copyView = null;
    }
}
