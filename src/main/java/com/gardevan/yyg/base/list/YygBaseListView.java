/*
 * Abstract list view built on XXBaseListView that, once the base class has set up its load view,
 * fits the refresh layout with a classic header and a YygRefreshFooter and turns on automatic
 * load-more. It also sets a white data background, installs a LoadStateHelper and enables an item
 * footer drawn from layout_custom_item_foot.
 */
package com.gardevan.yyg.base.list;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import app.loadstate.LoadStateHelper;
import com.lornelio.xbase.xui.list.XXBaseListView;
import com.gardevan.yyg.base.other.YygRefreshFooter;
import com.hz.purchase.R;
import com.scwang.smart.refresh.header.ClassicsHeader;

public abstract class YygBaseListView extends XXBaseListView {


    /**
     * Supplies the layout id for the item footer that setHasFooter(true) in initLoadView switches
     * on.
     */
    @Override public int getItemFooterLayoutId() {
        return R.layout.layout_custom_item_foot;
    }

    public YygBaseListView(Context context) {
        super(context);
    }

    public YygBaseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YygBaseListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The base setup runs first, and the settings below are applied after it.
     */
    @Override public void initLoadView() {
        super.initLoadView();
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new YygRefreshFooter(getContext()));
        refreshLayout.setEnableAutoLoadMore(true);
        setDataBackgroundColor(Color.parseColor("#ffffff"));
        setLoad(new LoadStateHelper());
        setHasFooter(true);
    }
}
