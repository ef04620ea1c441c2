/*
 * Fragment that hosts one RefreshListView and fills it by forwarding the view's ListDataHelper
 * calls to its own hooks. onCreateView inflates the root once and adds an optional header above
 * the list. It then sets the list's columns, refresh and load-more switches and helper, builds the
 * adapter, calls onPostInit, and either starts a first load or shows initialData. Most other
 * methods delegate to refreshListView, which stays null until onCreateView has run.
 */
package f.h.a.l.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lornelio.xbase.R;
import com.lornelio.xbase.xui.views.RefreshListView;

import f.h.a.l.adapter.ClickableAdapter;
import f.h.a.l.adapter.ItemViewHolder;
import f.h.a.l.load.LoadStateProvider;
import app.framework.core.list.helper.ListDataHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class RefreshListFragment extends Fragment {

    /**
     * autoRefresh, initialData, useInitialData and requestExtra are read once, only when
     * isLoadOnStart is false, so they must be set before onCreateView.
     */
    public boolean autoRefresh;
    public RefreshListView refreshListView;
    public List initialData = new ArrayList<>();
    public boolean useInitialData;
    public Object requestExtra;
    public Activity activity;
    public LinearLayout rootLayout;

    public abstract void onBindItem(ItemViewHolder holder, int position);

    /**
     * Reached from the helper's getLayoutRes with a view type, not a list position, and returns a
     * layout resource.
     */
    public abstract int getItemType(int position);

    /**
     * Also serves as each item's view type, so the default 0 gives every item one type.
     */
    public int getItemSpan(int position) {
        return 0;
    }

    public abstract void onPageLoaded(int page);

    public boolean isLoadOnStart() {
        return true;
    }

    public boolean isLoadMoreEnabled() {
        return false;
    }

    public boolean isRefreshEnabled() {
        return false;
    }

    public View createHeaderView(ViewGroup viewGroup) {
        return null;
    }

    public int getListColumn() {
        return 1;
    }

    public void refresh() {
        refreshListView.requestFirstPage();
    }

    public void reload() {
        refreshListView.retryAfterError();
    }

    public void showLoading() {
        refreshListView.retryAfterNoNet();
    }

    public void showEmpty() {
        refreshListView.requestFirstPage();
    }

    public void setListBackground(@ColorInt int background) {
        refreshListView.setBackgroundColor(background);
    }

    public void setListFooter(RefreshListView.ExtraItemAdapter adapter) {
        refreshListView.setFooter(adapter);
    }

    /**
     * Needs refreshListView, so call it from onPostInit or later.
     */
    public void setLoadHelper(LoadStateProvider loadHelper) {
        refreshListView.setLoad(loadHelper);
    }

    public void requestData(int total, List data) {
        requestData(total, data, null);
    }

    /**
     * The int goes to setRequestData as its total argument and the third argument is fixed at
     * false, unlike the initial-data path, which passes autoRefresh.
     */
    public void requestData(int total, List data, Object extra) {
        refreshListView.setRequestData(total, data, false, extra);
    }

    /** The names most list screens call for requestData. */
    public void setPageData(int page, List data) {
        requestData(page, data);
    }

    public void onDataLoaded(int page, List data) {
        requestData(page, data);
    }

    public void setRequestData(int page, List data) {
        requestData(page, data);
    }

    public void appendMessage(int page, List data) {
        requestData(page, data);
    }

    public void appendMessage(int page, List data, Object extra) {
        requestData(page, data, extra);
    }

    public ClickableAdapter getAdapter() {
        return refreshListView.getAdapter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is kept across view recreation, so later calls return the same view with its
        // list state and skip setup.
        if (rootLayout == null) {
            rootLayout = (LinearLayout) inflater.inflate(R.layout.xbase_fragment_common_list_v3, container, false);
            this.activity = getActivity();
            initHeaderView();
            initRefreshList();
        }
        return rootLayout;
    }

    public <T> List<T> getAllData() {
        return refreshListView.getAllData();
    }

    public <T> T getItem(int position) {
        return refreshListView.getItem(position);
    }

    public int getDataCount() {
        return refreshListView.getAllData().size();
    }

    public final void initRefreshList() {
        refreshListView = rootLayout.findViewById(R.id.refresh_list);
        // Column count and the refresh and load-more switches are read once here, so overriding
        // them later has no effect.
        refreshListView.setListColumn(getListColumn());
        refreshListView.setEnableRefresh(isRefreshEnabled());
        refreshListView.setEnableLoadMore(isLoadMoreEnabled());
        refreshListView.setDataHelper(new ListDataHelper() {
            // Both the helper's item type and its span come from getItemSpan.
            @Override
            public int getItemType(int index) {
                return RefreshListFragment.this.getItemSpan(index);
            }

            @Override
            public ItemViewHolder createViewHolder(@NonNull ViewGroup parent, int viewType) {
                return RefreshListFragment.this.createItemViewHolder(parent, viewType);
            }

            // A screen's item view type is its getItemSpan, and getItemType gives the view type's layout.
            @Override
            public int getLayoutRes(int viewType) {
                return RefreshListFragment.this.getItemType(viewType);
            }

            @Override
            public int getItemSpan(int index) {
                return RefreshListFragment.this.getItemSpan(index);
            }

            @Override
            public void onBindItem(ItemViewHolder holder, int position, int index) {
                // Only the index is passed on, and the helper's position argument is dropped.
                RefreshListFragment.this.onBindItem(holder, index);
            }

            @Override
            public void onPageLoaded(int page) {
                RefreshListFragment.this.onPageLoaded(page);
            }
        });
        //初始化一次adapter 对外提供adapter的配置
        refreshListView.ensureAdapter();
        // Runs after ensureAdapter, so subclasses can configure getAdapter(), the footer or the
        // load helper before any data arrives.
        onPostInit();
        if (isLoadOnStart()) {
            // Load on start goes through the error-retry path. Otherwise the list stays empty
            // unless useInitialData is set.
            refreshListView.retryAfterError();
        } else {
            if (useInitialData) {
                refreshListView.setRequestData(0, initialData, autoRefresh, requestExtra);
            }
        }
    }

    public void onPostInit() {

    }

    public ItemViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {

        return null;
    }

    /**
     * add header view above the list.
     */
    public final void initHeaderView() {
        View headerView = createHeaderView(rootLayout);
        if (headerView != null) {
            // Index 0 puts the header above the list inside the root layout.
            rootLayout.addView(headerView, 0);
        }
    }

    public boolean isAtTop() {
        if (refreshListView != null) {
            // canScrollVertically(-1) is false when nothing lies above, that is, at the top.
            // Before the view exists this reports true.
            return !refreshListView.getRecyclerView().canScrollVertically(-1);
        }
        return true;
    }
}
