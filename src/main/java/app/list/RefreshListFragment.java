/*
 * Applies the shared setup for refresh lists after the base fragment's onPostInit: a classic
 * header, the custom footer, auto load-more, the #f1f2f6 background and LoadStateHelper as the
 * load-state handler.
 */
package app.list;

import android.graphics.Color;

import app.loadstate.LoadStateHelper;

import com.lornelio.xbase.xui.views.RefreshListView;
import com.gardevan.yyg.base.other.YygRefreshFooter;
import com.hz.purchase.R;
import com.scwang.smart.refresh.header.ClassicsHeader;

import f.h.a.l.adapter.ItemViewHolder;

public abstract class RefreshListFragment extends f.h.a.l.fragment.RefreshListFragment {
    @Override
    public void onPostInit() {
        super.onPostInit();
        refreshListView.getSmartRefreshLayout().setRefreshHeader(new ClassicsHeader(getContext()));
        refreshListView.getSmartRefreshLayout().setRefreshFooter(new YygRefreshFooter(getContext()));
        // With auto load-more on, the next page is requested when the list scrolls to its end,
        // without a pull-up gesture.
        refreshListView.getSmartRefreshLayout().setEnableAutoLoadMore(true);
        // 设置背景
        refreshListView.getSmartRefreshLayout().setBackgroundColor(Color.parseColor("#f1f2f6"));
        // 设置背景
        setListBackground(Color.parseColor("#f1f2f6"));
        // 设置自定义的LOAD STATE
        setLoadHelper(new LoadStateHelper());
        // This footer item only inflates layout_custom_item_foot; bindViewHolder changes nothing,
        // so the footer shows only static content.
        setListFooter(new RefreshListView.ExtraItemAdapter() {
            @Override
            public int getLayoutRes() {
                return R.layout.layout_custom_item_foot;
            }
            @Override
            public void bindViewHolder(ItemViewHolder viewHolder) {
            }
        });
    }
}
