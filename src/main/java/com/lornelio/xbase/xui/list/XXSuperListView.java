/*
 * Forwards the item, layout, view-type and loading hooks to an ItemDelegate given through
 * setEachInter. Auto-load is off, so construction applies buffered data instead of calling
 * loadData, and with nothing buffered the empty state appears. The delegate is still null during
 * construction, so canLoadMore and canRefresh fall back to the base defaults there; setEachInter
 * then re-applies both flags and points LoadView's retry at reload.
 */
package com.lornelio.xbase.xui.list;

import android.content.Context;
import android.util.AttributeSet;

import f.h.a.l.adapter.ItemViewHolder;
import f.h.a.l.listener.OnRefreshListener;

@Deprecated
public class XXSuperListView extends XXBaseListView {
    /**
     * Must be set before any load, bind or layout call; only canLoadMore and canRefresh check it
     * for null.
     */
    public ItemDelegate delegate;

    public XXSuperListView(Context context) {
        super(context);
    }

    public XXSuperListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XXSuperListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isAutoLoad() {
        return false;
    }

    @Override
    public boolean canLoadMore() {
        if (delegate == null) {
            return super.canLoadMore();
        }
        return delegate.canLoadMore();
    }

    @Override
    public boolean canRefresh() {
        if (delegate == null) {
            return super.canRefresh();
        }
        return delegate.canRefresh();
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return delegate.getItemLayoutId(viewType);
    }

    @Override
    public int getItemFooterLayoutId() {
        return delegate.getFooterLayoutId();
    }

    @Override
    public int getItemViewType2(int position) {
        return delegate.getItemViewType(position);
    }

    @Override
    public void bindViewHolder(ItemViewHolder holder, int position) {
        delegate.bindViewHolder(holder, position);
    }

    @Override
    public void loadData(int page) {
        delegate.loadData(page);
    }

    /**
     * Returns early on null and keeps the earlier refresh and load-more settings.
     */
    public void setEachInter(ItemDelegate impl) {
        this.delegate = impl;
        if (delegate == null) {
            return;
        }
        refreshLayout.setEnableRefresh(impl.canRefresh());
        refreshLayout.setEnableLoadMore(delegate.canLoadMore());
        loadView.setLoadRefresh(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                reload();
            }
        });
    }

    /**
     * 刷新
     */
    public void refresh() {
        reload();
    }

    /**
     * Supplies the hooks; the defaults give one view type, footer layout -1, and no refresh or
     * load-more.
     */
    public static abstract class ItemDelegate {
        public abstract void bindViewHolder(ItemViewHolder holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        public int getFooterLayoutId() {
            return -1;
        }

        public abstract int getItemLayoutId(int viewType);

        public abstract void loadData(int page);

        /**
         * 是否可以加载更多
         * true 表示上拉后，可以加载下一页
         */
        public boolean canLoadMore() {
            return false;
        }

        /**
         * 是否可以刷新
         * true 表示可以下拉刷新
         */
        public boolean canRefresh() {
            return false;
        }
    }
}
