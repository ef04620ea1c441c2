/*
 * Pages data into an inflated refresh layout, RecyclerView and LoadView through hooks that
 * subclasses implement. Construction runs init, which looks up the views, builds the adapter,
 * binds listeners and calls startLoad. Pull-to-refresh and the LoadView retry reset pageIndex to 0
 * and call loadData, while load-more increments pageIndex first. Results come back through
 * setRequestData or setOutData: page 0 replaces dataList and later pages append, the LoadView
 * switches between error, empty and hidden, and the matching refresh or load-more animation is
 * finished. setOutData calls made before startLoad sets ready are buffered in the pending fields
 * and applied by applyPendingData.
 */
package com.lornelio.xbase.xui.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.xbase.R;
import com.lornelio.xbase.xui.load.LoadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import f.h.a.l.adapter.ClickableAdapter;
import f.h.a.l.adapter.ItemViewHolder;
import f.h.a.l.load.DefaultLoadState;
import f.h.a.l.load.LoadStateProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 已废弃
 */
@Deprecated
public abstract class XXBaseListView extends RelativeLayout {
    /**
     * Filled by initViews from the inflated layout and null before it runs.
     */
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public LoadView loadView;

    /**
     * Raw list that getAllData hands out, so callers see and share the same instance.
     */
    public List dataList = new ArrayList();
    public ClickableAdapter adapter;
    public View rootView;
    /**
     * Page last requested or applied; load-more increments it before calling loadData, and a
     * failed later page steps it back.
     */
    public int pageIndex = 0;
    /**
     * When true, load-more is switched off and, if hasFooter is set and there is at least one
     * item, the adapter adds a footer row.
     */
    public boolean noMoreData;
    public Object loadArg; // 传递过去的自定义参数，如错误信息
    /**
     * Set by startLoad; until then setOutData only fills the pending fields.
     */
    public boolean ready = false;
    public int pendingPage = 0;
    public boolean pendingHasMore = false;
    /**
     * Starts as an empty list, so applyPendingData with nothing buffered shows the empty state;
     * null marks a buffered failure of page 0.
     */
    public List pendingData = new ArrayList(); // 等待加载的数据

    public XXBaseListView(Context context) {
        super(context);
        init();
    }

    public XXBaseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Called from every constructor, so overridable hooks such as getColumn, canLoadMore,
     * isAutoLoad and loadData run before any subclass field initializer or constructor body, and
     * must not depend on subclass fields.
     */
    public final void init() {
        // With this view as root the layout is attached here, and the returned view is this view
        // itself.
        rootView = inflate(getContext(), R.layout.xbase_fragment_base_list_v3, this);

        // Views must be found before listeners are bound and before startLoad uses loadView.
        initViews();

        bindListeners();

        // The state provider is set before startLoad asks loadView to show loading.
        initLoadView();

        startLoad();
    }

    public final void bindListeners() {
        // LoadView's retry and pull-to-refresh both restart at page 0; the list is replaced once
        // that page's data arrives.
        loadView.setLoadRefresh(new f.h.a.l.listener.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 0;
                loadData(pageIndex);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 0;
                loadData(pageIndex);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pre-increment stores the next page before requesting it, e.g. pageIndex 2
                // requests page 3, and a failed result steps it back to 2.
                loadData(++pageIndex);
            }
        });
    }

    public final void initViews() {
        loadView = (LoadView) rootView.findViewById(R.id.v_load);
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refresh);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.list);
        LinearLayoutManager linearLayoutManager;

        // 1 and -1 give a single vertical or horizontal list; any other value becomes a grid whose
        // span count is its absolute value and whose orientation follows its sign, e.g. -3 gives
        // three spans laid out horizontally. A value of 0 would reach GridLayoutManager with zero
        // spans, which it rejects.
        int column = getColumn();
        if (column == 1 || column == -1) {
            linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(column > 0 ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
        } else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), Math.abs(column));
            gridLayoutManager.setReverseLayout(false);
            gridLayoutManager.setOrientation(column > 0 ? GridLayoutManager.VERTICAL : GridLayoutManager.HORIZONTAL);
            gridLayoutManager.setAutoMeasureEnabled(true);
            recyclerView.setLayoutManager(gridLayoutManager);

        }
        // Anonymous adapter that passes everything to this view's hooks and adds one footer row
        // after the data once no more pages remain.
        adapter = new ClickableAdapter(getContext()) {

            @Override
            public int getItemCount() {
                // Example: 10 items with noMoreData and hasFooter give 11 rows, with the footer at
                // position 10; an empty list never gets a footer.
                int license = XXBaseListView.this.getItemCount();
                if (noMoreData && hasFooter && ((XXBaseListView.this.getItemCount() > 0))) {
                    return license + 1;
                }
                return license;
            }

            @Override
            public int getItemViewType(int position) {
                // Uses the adapter's own count, which includes the footer, so the last position
                // maps to view type -1; subclass view types must avoid -1.
                if (noMoreData && hasFooter && getItemCount() - 1 == position) {
                    return -1;
                }
                return XXBaseListView.this.getItemViewType2(position);
            }

            @NonNull
            @Override
            public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Type -1 means footer only while both flags are set; otherwise it goes to
                // getItemLayoutId like any other type.
                if (noMoreData && hasFooter && viewType == -1) {
                    View itemView = LayoutInflater.from(context).inflate(XXBaseListView.this.getItemFooterLayoutId(), parent, false);
                    return new ItemViewHolder(itemView);
                }
                View itemView = LayoutInflater.from(context).inflate(XXBaseListView.this.getItemLayoutId(viewType), parent, false);

                return new ItemViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(ItemViewHolder holder, int position) {
                if (noMoreData && hasFooter && getItemCount() == position + 1) {
                    // 底部 footer 不绑定数据
                } else {
                    XXBaseListView.this.bindViewHolder(holder, position);
                }
            }
        };
        recyclerView.setAdapter(adapter);
        // Initial flags come from the hooks; setNoMoreData and setEnableLoadMore change load-more
        // later.
        refreshLayout.setEnableLoadMore(canLoadMore());
        refreshLayout.setEnableRefresh(canRefresh());
    }

    /**
     * The cast is unchecked, so a wrong T fails with ClassCastException where the result is
     * assigned, not here.
     */
    public <T> T getItem(int position) {
        return (T) dataList.get(position);
    }

    public ClickableAdapter getAdapter() {
        return adapter;
    }

    /**
     * Returns dataList itself, not a copy.
     */
    public <T> List<T> getAllData() {
        return dataList;
    }

    /**
     * Counts data only; the adapter adds the footer row on top of this.
     */
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Applies what setOutData buffered before ready; startLoad calls it when auto-load is off.
     */
    public final synchronized void applyPendingData() {
        if (pendingData == null) {
            // 没数据时
            loadView.showErrorState(loadArg);
        } else {
            if (pendingData.size() == 0) {
                loadView.showEmptyState(loadArg);
            } else {
                // Page number and the has-more flag are taken only when there is data to show; the
                // error and empty cases leave pageIndex unchanged.
                pageIndex = pendingPage;
                dataList.addAll(pendingData);
                refreshAdapter();
                loadView.hideAll();
                setNoMoreData(!pendingHasMore); // 是否有下一页，没有下一页，则没有更多数据
            }
        }
    }

    /**
     * Called only for data positions, never for the footer row.
     */
    public int getItemViewType2(int position) {
        return 0;
    }

    public abstract void bindViewHolder(ItemViewHolder holder, int position);

    /**
     * Redraws every row; used after each change to dataList.
     */
    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Runs in init before startLoad; setLoad can replace the provider afterwards.
     */
    public void initLoadView() {
        loadView.setLoad(new DefaultLoadState());
    }

    /**
     * 重新加载
     */
    public void reload() {
        // Does nothing when called before initViews has found loadView.
        if (loadView != null) {
            loadView.showLoading();
            pageIndex = 0;
            loadData(pageIndex);
        }
    }

    /**
     * 重新加载
     */
    public void forceRefresh() {
        // Same as reload, except that the LoadView shows its no-network state while page 0 loads.
        if (loadView != null) {
            loadView.showNoNet();
            pageIndex = 0;
            loadData(pageIndex);
        }
    }


    public void setDataBackgroundColor(@ColorInt int color) {
        if (recyclerView != null) {
            recyclerView.setBackgroundColor(color);
        }
    }

    /**
     * Holds until the next setNoMoreData call, which may switch load-more again.
     */
    public void setEnableLoadMore(boolean enableLoadMore) {
        refreshLayout.setEnableLoadMore(enableLoadMore);
    }

    /**
     * The footer changes the item count, so the whole adapter is refreshed.
     */
    public void setHasFooter(boolean hasFooter) {
        this.hasFooter = hasFooter;
        adapter.notifyDataSetChanged();
    }

    public boolean hasFooter;

    /**
     * Inflated only when hasFooter is set, so a subclass that sets it supplies a real layout here.
     */
    public int getItemFooterLayoutId() {
        return -1;
    }

    /**
     * 是否自动加载
     *
     * @return true 会默认加载第一页数据
     */
    public boolean isAutoLoad() {
        // When false, startLoad applies buffered setOutData data instead of calling loadData.
        return true;
    }

    /**
     * 是否可以加载更多
     * true 表示上拉后，可以加载下一页
     */
    public boolean canLoadMore() {
        // Read in initViews and again by setNoMoreData(false), which re-enables load-more only
        // when this returns true.
        return false;
    }

    /**
     * 是否可以刷新
     * true 表示可以下拉刷新
     */
    public boolean canRefresh() {
        return false;
    }

    public XXBaseListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void setLoad(LoadStateProvider load) {
        loadView.setLoad(load);
    }

    /**
     * 设置加载视图的背景色
     */
    public void setLoadViewBackgroundColor(@ColorInt int color) {
        if (loadView != null) {
            loadView.setBackgroundColor(color);
        }
    }


    public abstract int getItemLayoutId(int viewType);

    public abstract void loadData(int page);

    /**
     * Marks the view ready before loading, so setOutData calls made from loadData apply at once
     * instead of being buffered.
     */
    public void startLoad() {
        ready = true;
        if (isAutoLoad()) {
            loadView.showLoading();
            pageIndex = 0;
            loadData(pageIndex);
        } else {
            // 使用已有数据
            applyPendingData();
        }
    }

    /**
     * Disabling is unconditional, but re-enabling also needs canLoadMore; the adapter is notified
     * because the footer depends on this flag.
     */
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (noMoreData) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            if (canLoadMore()) {
                refreshLayout.setEnableLoadMore(true);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public int getColumn() {
        return 1;
    }

    /**
     * Passes hasMore as false, so any non-empty page switches load-more off.
     */
    public synchronized void setOutData(int page, List objects, Object obj) {
        setOutData(page, objects, false, obj);
    }

    /**
     * 获取自动请求的数据，不使用类似 setOutData 的等待机制。
     */
    public void setRequestData(int page, List o) {
        setRequestData(page, o, null);
    }

    /**
     * 获取自动请求的数据，不使用类似 setOutData 的等待机制。
     */
    public void setRequestData(int page, List data, Object arg) {
        // Page 0 replaces dataList and ends the pull-to-refresh animation; later pages append and
        // end the load-more animation.
        if (page == 0) {
            // 第一页
            if (data == null) {
                // 加载错误
                dataList.clear();
                refreshAdapter();
                loadView.showErrorState(arg);
            } else {
                // An empty first page still clears dataList below, so old rows disappear behind
                // the empty state.
                if (data.size() == 0) {
                    // 没更多数据了
                    loadView.showEmptyState(arg);
                    setNoMoreData(true);
                } else {
                    // 有数据
                    setNoMoreData(false);
                    loadView.hideAll();
                }
                dataList.clear();
                dataList.addAll(data);
                refreshAdapter();
            }
            refreshLayout.finishRefresh();
        } else {
            // 不是第一页的数据
            if (data == null) {
                // 加载错误
                loadView.hideAll();
                // Undoes the increment made in onLoadMore, so the next pull retries the same page
                // while dataList is kept.
                pageIndex--;
            } else {
                if (data.size() == 0) {
                    // 没更多数据了
                    setNoMoreData(true);
                    refreshAdapter();
                    loadView.hideAll();

                } else {
                    // 有数据
                    setNoMoreData(false);
                    // A non-empty later page always re-enables load-more here, so paging stops
                    // only at an empty page.
                    dataList.addAll(data);
                    refreshAdapter();
                    loadView.hideAll();

                }
            }
            refreshLayout.finishLoadMore();

        }
    }

    /**
     * 加载非 loadData 请求得到的数据
     */
    public synchronized void setOutData(int page, List data, boolean hasMore, Object arg) {
        // Before startLoad the arguments are only buffered; after it they are applied at once.
        if (ready) {
            // Taken up front; the failure branch for later pages resets it to page - 1.
            pageIndex = page;
            if (page == 0) {
                // 第一页
                if (data == null) {
                    // 加载错误
                    dataList.clear();
                    refreshAdapter();
                    loadView.showErrorState(arg);
                } else {
                    if (data.size() == 0) {
                        // 没更多数据了
                        setNoMoreData(true);
                        loadView.showEmptyState(arg);
                    } else {
                        // 有数据
                        setNoMoreData(!hasMore);
                        // hasMore decides whether further pages may load, e.g. a full page passed
                        // with hasMore false still switches load-more off.
                        loadView.hideAll();
                    }
                    dataList.clear();
                    dataList.addAll(data);
                    refreshAdapter();
                }
                refreshLayout.finishRefresh();

            } else {
                // 不是第一页的数据
                if (data == null) {
                    // 加载错误
                    loadView.hideAll();
                    // Example: page 3 fails, pageIndex becomes 2, and the next load-more asks for
                    // page 3 again.
                    pageIndex = page - 1;
                } else {
                    if (data.size() == 0) {
                        // 没更多数据了
                        setNoMoreData(true);
                        loadView.hideAll();
                    } else {
                        // 有数据
                        dataList.addAll(data);
                        refreshAdapter();
                        loadView.hideAll();
                        setNoMoreData(!hasMore);
                    }
                }
                refreshLayout.finishLoadMore();

            }
        } else {
            // Buffered branch: pendingPage and pendingHasMore always take the values of the latest
            // call.
            pendingPage = page;
            pendingHasMore = hasMore;
            if (page == 0) {
                if (data == null) {
                    // Null records a failed first page, so applyPendingData shows the error state
                    // with loadArg.
                    pendingData = null;
                    loadArg = arg;
                } else {
                    loadArg = arg;
                    // Replaces the null left by an earlier buffered failure before copying the new
                    // data.
                    if (pendingData == null) {
                        pendingData = new ArrayList();
                    }
                    pendingData.clear();
                    pendingData.addAll(data);
                }
            } else {
                // Later pages append to whatever page 0 buffered; a failure steps pageIndex back
                // and leaves pendingPage as given.
                if (data == null) {
                    pageIndex--; // 不对页码进行加1
                } else {
                    // 有数据
                    pendingData.addAll(data);
                }
            }
        }
    }


}
