/*
 * Looks up the activity's title text, list view and back button by id in the source view and
 * assigns the first two to the activity's fields. Back-button clicks go through a debouncing
 * listener to onViewClicked. unbind clears the fields and detaches that listener, and a second
 * unbind throws because the target has already been cleared.
 */
package com.gardevan.yyg.module.goods;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lornelio.xbase.xui.views.RefreshListView;
import com.hz.purchase.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GoodsQualificationActivity_ViewBinding implements Unbinder {
    public GoodsQualificationActivity target;

    public View backView;

    @UiThread
    public GoodsQualificationActivity_ViewBinding(GoodsQualificationActivity target, View source) {
        this.target = target;

        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RefreshListView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
        // Kept so unbind can remove the click listener from the same view.
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        GoodsQualificationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.listView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
