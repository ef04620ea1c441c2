/*
 * Deprecated list view on XXSuperListView that fits the refresh layout with a classic header, a
 * YygRefreshFooter, automatic load-more and a LoadStateHelper. Its item footer is switched on only
 * when a FooterItemProvider is passed to setEachInter.
 */
package com.gardevan.yyg.base.list;

import android.content.Context;
import android.util.AttributeSet;

import app.loadstate.LoadStateHelper;
import com.lornelio.xbase.xui.list.XXSuperListView;
import com.gardevan.yyg.base.other.YygRefreshFooter;
import com.hz.purchase.R;
import com.scwang.smart.refresh.header.ClassicsHeader;

@Deprecated
public class YygSuperListView extends XXSuperListView {

    /**
     * ItemDelegate base that fixes the footer layout to layout_custom_item_foot. Subclasses still
     * implement the rest of the delegate.
     */
    public abstract static class FooterItemProvider extends ItemDelegate{

        @Override
        public int getFooterLayoutId() {
            return R.layout.layout_custom_item_foot;
        }
    }


    public YygSuperListView(Context context) {
        super(context);
    }

    public YygSuperListView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public YygSuperListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override public void initLoadView() {
        super.initLoadView();
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new YygRefreshFooter(getContext()));
        refreshLayout.setEnableAutoLoadMore(true);
        setLoad(new LoadStateHelper());
    }

    /**
     * The delegate is handed to the base class first. The footer flag is then set, and this method
     * is the only place in this class that sets it.
     */
    public void setEachInter(FooterItemProvider eachInter) {
        super.setEachInter(eachInter);
        setHasFooter(true);
    }
}
