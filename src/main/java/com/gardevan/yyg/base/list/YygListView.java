/*
 * List view on RefreshListView that, in onViewInit, gives its SmartRefreshLayout a classic header
 * and a YygRefreshFooter, turns on automatic load-more and installs a LoadStateHelper. It also
 * adds a fixed footer item built from layout_custom_item_foot.
 */
package com.gardevan.yyg.base.list;

import android.content.Context;
import android.util.AttributeSet;

import app.loadstate.LoadStateHelper;
import com.lornelio.xbase.xui.views.RefreshListView;
import com.gardevan.yyg.base.other.YygRefreshFooter;
import com.hz.purchase.R;
import com.scwang.smart.refresh.header.ClassicsHeader;

import f.h.a.l.adapter.ItemViewHolder;

public class YygListView extends RefreshListView {
    public YygListView(Context context) {
        super(context);
    }

    public YygListView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public YygListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onViewInit() {
        super.onViewInit();
        getSmartRefreshLayout().setRefreshHeader(new ClassicsHeader(getContext()));
        getSmartRefreshLayout().setRefreshFooter(new YygRefreshFooter(getContext()));
        getSmartRefreshLayout().setEnableAutoLoadMore(true);
        setLoad(new LoadStateHelper());

        // The footer adapter's bindViewHolder is empty, so the footer row shows only what its
        // layout defines and carries no per-item data.
        setFooter(new ExtraItemAdapter() {
            @Override
            public int getLayoutRes() {
                return R.layout.layout_custom_item_foot;
            }

            @Override
            public void bindViewHolder(ItemViewHolder h) {

            }
        });

    }
}
