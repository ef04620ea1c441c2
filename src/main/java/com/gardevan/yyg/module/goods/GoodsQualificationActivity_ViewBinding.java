package com.gardevan.yyg.module.goods;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lornelio.xbase.xui.views.RefreshListView;
import com.hz.purchase.R;

import e.b.b_2;
import e.b.c_2;

/**
 * ButterKnife binding: fills the title and list fields and sends back-button clicks to
 * onViewClicked.
 */
public class GoodsQualificationActivity_ViewBinding implements Unbinder {
    public GoodsQualificationActivity target;

    public View backView;

    @UiThread
    public GoodsQualificationActivity_ViewBinding(GoodsQualificationActivity target, View source) {
        this.target = target;

        target.tvTitleCenter = c_2.c(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.listView = c_2.c(source, R.id.listView, "field 'listView'", RefreshListView.class);

        View view;
        view = c_2.b(source, R.id.iv_btn_back, "method 'onViewClicked'");
        // Reference to the back button view whose click listener is set below.
        backView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onViewClicked(v);
            }
        });
    }
}
