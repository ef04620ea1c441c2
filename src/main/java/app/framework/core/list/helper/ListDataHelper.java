package app.framework.core.list.helper;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import f.h.a.l.adapter.ItemViewHolder;

/**
 * What a RefreshListView asks of its list: a page of data (requestPage, which answers through
 * RefreshListView.setRequestData), the item types, their layouts or holders, and the binding.
 * The screens override each step under one of several names; the names of a step hand on to each
 * other, so the one a screen overrides is the one that runs.
 */
public abstract class ListDataHelper {

    /** page 0 is a refresh, later pages load more. */
    public void requestPage(int page) {
        onLoadPage(page);
    }

    public void onLoadPage(int page) {
        onPageLoaded(page);
    }

    public void onPageLoaded(int page) {
        onLoad(page);
    }

    public void onLoad(int page) {
        onLoadMore(page);
    }

    public void onLoadMore(int page) {
    }

    /** Item types are 0 or more; negative types belong to the list's header and footer. */
    public int getItemType(int position) {
        return getItemViewType(position);
    }

    public int getItemViewType(int position) {
        return getViewType(position);
    }

    public int getViewType(int position) {
        return 0;
    }

    /** A holder for viewType, or null to inflate getLayoutRes(viewType). */
    public ItemViewHolder createViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    public int getLayoutRes(int viewType) {
        return getItemLayoutId(viewType);
    }

    public int getItemLayoutId(int viewType) {
        return getItemLayout(viewType);
    }

    public int getItemLayout(int viewType) {
        return getLayoutId(viewType);
    }

    public int getLayoutId(int viewType) {
        return 0;
    }

    /** position is the index into the list's data. */
    public void bindItemViewHolder(ItemViewHolder holder, int viewType, int position) {
        bindItem(holder, viewType, position);
    }

    public void bindItem(ItemViewHolder holder, int viewType, int position) {
        onBindItem(holder, viewType, position);
    }

    public void onBindItem(ItemViewHolder holder, int viewType, int position) {
        convert(holder, viewType, position);
    }

    public void convert(ItemViewHolder holder, int viewType, int position) {
        bindView(holder, viewType, position);
    }

    public void bindView(ItemViewHolder holder, int viewType, int position) {
    }

    public int getItemSpan(int position) {
        return 0;
    }
}
