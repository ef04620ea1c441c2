package com.gardevan.yyg.module.waybill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.github.obtevo.MyEditText;
import com.hz.purchase.R;

import e.b.b_2;
import e.b.c_2;

public class WaybillShouActivity_ViewBinding implements Unbinder {
    public WaybillShouActivity target;

    public View backView;
    public View continueCommitView;

    @UiThread
    public WaybillShouActivity_ViewBinding(final WaybillShouActivity target, View source) {
        this.target = target;

        target.rvAddImg = c_2.c(source, R.id.recycler, "field 'rvAddImg'", RecyclerView.class);
        target.tv_queren_num = c_2.c(source, R.id.tv_queren_num, "field 'tv_queren_num'", TextView.class);
        target.tv_shengyu_num = c_2.c(source, R.id.tv_shengyu_num, "field 'tv_shengyu_num'", TextView.class);
        target.et_name = c_2.c(source, R.id.et_name, "field 'et_name'", MyEditText.class);
        target.ll_pic = c_2.c(source, R.id.ll_pic, "field 'll_pic'", LinearLayout.class);

        View view;

        // Both buttons forward to the same onViewClicked, which tells them apart by view id. The
        // views are kept in fields so they stay reachable after binding.
        view = c_2.b(source, R.id.tv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onViewClicked(v);
            }
        });
        view = c_2.b(source, R.id.tv_continue_commit, "method 'onViewClicked'");
        continueCommitView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onViewClicked(v);
            }
        });
    }
}
