/*
 * Combines a SmartRefreshLayout, a RecyclerView and a LoadView inflated from one layout into a
 * paged list. Pull-to-refresh, load-more and the LoadView refresh listener each pass a page index
 * to dataHelper.requestPage. Results come back through setRequestData or setRequestFinish, which
 * update allData, noMoreData, the adapter and the LoadView state. initAdapter picks the layout
 * manager from listColumn and flowModel and creates a single adapter that puts an optional header
 * row at position 0 and, once no more data remains, an optional footer row at the end.
 * setDataHelper, setListColumn and setFlowModel must come before requestFirstPage or
 * ensureAdapter, because the adapter is built only once.
 */
package com.lornelio.xbase.xui.views;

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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lornelio.xbase.R;
import com.lornelio.xbase.xui.load.LoadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import f.h.a.l.adapter.ClickableAdapter;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;
import f.h.a.l.listener.OnRefreshListener;
import f.h.a.l.load.LoadStateProvider;

import java.util.ArrayList;
import java.util.List;

public class RefreshListView extends RelativeLayout {
    public View xRootView;
    public Context context;
    public SmartRefreshLayout smartRefreshLayout;
    public LoadView loadView;
    public RecyclerView recyclerView;
    public ClickableAdapter adapter;
    /**
     * The absolute value is the column count and the sign picks the orientation: above 0 is
     * vertical, 0 or below is horizontal. Values 1 and -1 give a plain linear list.
     */
    public int listColumn = 1;// 默认竖排
    /**
     * With more than one column, true selects StaggeredGridLayoutManager. It also makes
     * setRequestData use ranged inserts instead of full refreshes for later pages.
     */
    public boolean flowModel; // 是否为瀑布流
    /**
     * Raw list read directly by the adapter. An index in it is the adapter position minus one when
     * a header is set.
     */
    public List allData = new ArrayList<>();
    public ListDataHelper dataHelper;
    /**
     * Set to 0 by every first-page request and incremented before each load-more request. It is
     * decremented again when a later page comes back null.
     */
    public int pageIndex = 0;
    public ExtraItemAdapter header;// 头部
    public ExtraItemAdapter footer;//底部
    public OnItemClickListener onItemClickListener;
    public OnItemChildClickListener onItemChildClickListener;
    /**
     * When true, load-more is switched off, and a set footer becomes the last adapter item
     * provided allData is not empty.
     */
    public boolean noMoreData;
    public boolean enableLoadMore;

    public RefreshListView(Context context) {
        super(context);
        initView(context);
    }

    public RefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RefreshListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        // Inflating with this as root attaches the layout's views to this RelativeLayout and
        // returns this, so the lookups below search inside it.
        xRootView = RelativeLayout.inflate(getContext(), R.layout.xbase_base_list_v3, this);
        loadView = xRootView.findViewById(R.id.x_load);
        recyclerView = xRootView.findViewById(R.id.x_rv);
        smartRefreshLayout = xRootView.findViewById(R.id.x_smart_refresh);
        smartRefreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {//设置刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // dataHelper must be set before the user can pull, or this call throws
                // NullPointerException.
                dataHelper.requestPage(pageIndex = 0);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {//加载更多
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Increments first, so right after page 0 the load-more request asks for page 1.
                dataHelper.requestPage(++pageIndex);
            }
        });
        loadView.setLoadRefresh(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh through the LoadView listener restarts from page 0, the same as
                // pull-to-refresh.
                dataHelper.requestPage(pageIndex = 0);
            }
        });
        // Hook called last, once views and listeners are set. A subclass override runs inside the
        // superclass constructor, before the subclass's own field initializers.
        onViewInit();
    }

    public void setEnableRefresh(boolean enable) {
        smartRefreshLayout.setEnableRefresh(enable);
    }

    public void setEnableLoadMore(boolean enabled) {
        // Stored so that setNoMoreData can restore load-more after a page that does not end the
        // list.
        enableLoadMore = enabled;
        smartRefreshLayout.setEnableLoadMore(enabled);
    }

    public interface OnItemClickListener {
        void onItemClick(@NonNull View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(@NonNull View view, int position);
    }

    private void onItemClick(RecyclerView.Adapter viewHolder, View view, int position) {
        if (this.onItemClickListener != null) {
            // Adapter positions count the header, so with a header set, position 3 is reported as
            // data index 2.
            this.onItemClickListener.onItemClick(view, this.header != null ? position - 1 : position);
        }

    }

    private void onItemChildClick(RecyclerView.Adapter viewHolder, View view, int position) {
        if (this.onItemChildClickListener != null) {
            this.onItemChildClickListener.onItemChildClick(view, this.header != null ? position - 1 : position);
        }

    }

    private void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        // Load-more is on only when more data remains and the caller enabled it. For example,
        // enableLoadMore true with noMoreData false turns it on, and every other mix turns it off.
        if (noMoreData) {
            this.smartRefreshLayout.setEnableLoadMore(false);
        } else if (this.enableLoadMore) {
            this.smartRefreshLayout.setEnableLoadMore(true);
        } else {
            this.smartRefreshLayout.setEnableLoadMore(false);
        }
    }

    public void setRequestData(int page, List data, boolean hasEnd) {
        this.setRequestData(page, data, hasEnd, (Object) null);
    }

    /**
     * Page 0 replaces allData and later pages append to it. On page 0, null clears the list and
     * shows showErrorState. An empty page 0 list shows showEmptyState and sets noMoreData. A
     * null later page undoes the page increment and keeps the data. The call ends with finishRefresh() for
     * page 0, finishLoadMore() otherwise.
     */
    public void setRequestData(int page, List data, boolean hasEnd, Object object) {
        int oldCount;
        int newCount;
        if (page == 0) {
            if (data == null) {
                this.allData.clear();
                this.refreshAdapter();
                // The cleared list reaches the adapter before the error state appears.
                this.loadView.showErrorState(object);
            } else {
                if (data.size() == 0) {
                    this.loadView.showEmptyState(object);
                    // An empty first page also ends paging, but the footer stays hidden because
                    // getItemCount adds it only when allData has items.
                    this.setNoMoreData(true);
                } else {
                    if (hasEnd) {
                        this.setNoMoreData(true);
                    } else {
                        this.setNoMoreData(false);
                    }
                    this.loadView.hideAll();
                }

                this.allData.clear();
                this.allData.addAll(data);
                this.refreshAdapter();
            }

            this.smartRefreshLayout.finishRefresh();
        } else {
            if (data == null) {
                // Rolls back the increment made in onLoadMore, so the next load-more asks for the
                // same page again.
                --this.pageIndex;
                this.loadView.hideAll();
            } else if (data.size() == 0) {
                this.setNoMoreData(true);
                // Only a footer changes the item count here. Without one, allData is unchanged and
                // the adapter is not notified.
                if (this.footer != null) {
                    if (this.flowModel) {
                        // Example: a header plus 10 old items give oldCount 11.
                        // setNoMoreData(true) above has already made getItemCount include the
                        // footer at position 11.
                        oldCount = (this.header != null ? 1 : 0) + this.allData.size();
                        // A single inserted item after the old rows is the footer that appears now
                        // that noMoreData is set.
                        this.adapter.notifyItemRangeInserted(oldCount, 1);
                        this.loadView.hideAll();
                    } else {
                        this.refreshAdapter();
                    }
                }

                this.loadView.hideAll();
            } else {
                if (hasEnd) {
                    this.setNoMoreData(true);
                } else {
                    this.setNoMoreData(false);
                }

                if (this.flowModel) {
                    oldCount = (this.header != null ? 1 : 0) + this.allData.size();
                    this.allData.addAll(data);
                    // Counts the footer when this page ends the list. Example: a header, 10 old
                    // items and 5 new ones with hasEnd and a footer insert 6 rows at 11.
                    // setNoMoreData runs first, so this matches getItemCount.
                    newCount = hasEnd && this.footer != null ? data.size() + 1 : data.size();
                    this.adapter.notifyItemRangeInserted(oldCount, newCount);
                    this.loadView.hideAll();
                } else {
                    this.allData.addAll(data);
                    this.refreshAdapter();
                    this.loadView.hideAll();
                }
            }

            // Runs for every later page, including null and empty ones.
            this.smartRefreshLayout.finishLoadMore();
        }
    }

    //刷新数据
    public synchronized void refreshAdapter() {
        // Full rebind, used wherever the item count changes in ways not covered by ranged
        // notifies.
        this.adapter.notifyDataSetChanged();
    }

    public void ensureAdapter() {
        // The adapter is built only once, so layout settings changed afterwards are not applied by
        // this call.
        if (this.adapter == null) {
            this.initAdapter();
        }

    }

    public final void initAdapter() {
        int absListColumn = Math.abs(this.listColumn);
        LinearLayoutManager linearLayoutManager;
        // Example: listColumn -3 without flowModel gives a horizontal GridLayoutManager of 3
        // spans, and listColumn 2 with flowModel gives a vertical staggered grid of 2 spans.
        if (this.listColumn != 1 && this.listColumn != -1) {
            if (this.flowModel) {
                // The second argument is the orientation: 0 is
                // StaggeredGridLayoutManager.HORIZONTAL and 1 is VERTICAL.
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(absListColumn, this.listColumn <= 0 ? 0 : 1);
                // GAP_HANDLING_NONE stops the manager from moving items to close gaps between
                // columns.
                layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                this.recyclerView.setLayoutManager(layoutManager);
            } else {
                GridLayoutManager layoutManager = new GridLayoutManager(this.context, absListColumn);
                layoutManager.setReverseLayout(false);
                layoutManager.setOrientation(this.listColumn <= 0 ? 0 : 1);
                layoutManager.setAutoMeasureEnabled(true);
                // Header and visible footer positions get layoutManager.getSpanCount() spans, and ordinary
                // items get one.
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {//自适应空间
                    @Override
                    public int getSpanSize(int position) {
                        // Example with 3 spans, a header, 10 items, noMoreData and a footer:
                        // position 0 takes 3 spans, positions 1 to 10 take 1 each, and position 11
                        // takes 3.
                        if (position == 0 && RefreshListView.this.header != null) {
                            return layoutManager.getSpanCount();
                        } else {
                            return position == RefreshListView.this.adapter.getItemCount() - 1 && RefreshListView.this.footer != null && RefreshListView.this.noMoreData ? layoutManager.getSpanCount() : 1;
                        }
                    }
                });
                this.recyclerView.setLayoutManager(layoutManager);
            }
        } else {
            // Covers listColumn 1 and -1, again taking the orientation from the sign.
            linearLayoutManager = new LinearLayoutManager(this.context);
            linearLayoutManager.setOrientation(this.listColumn <= 0 ? 0 : 1);
            this.recyclerView.setLayoutManager(linearLayoutManager);
        }

        // The layout manager is replaced on each call, but the adapter and its click listeners are
        // created only the first time.
        if (this.adapter == null) {
            this.adapter = new ClickableAdapter(this.context) {
                @Override
                public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
                    // Negative view types mark the header and footer rows that come from
                    // ExtraItemAdapter.
                    if (holder.getItemViewType() < 0) {
                        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT. A vertical list makes the row
                        // full width with wrapped height, and a horizontal list does the reverse.
                        int firstWidth = RefreshListView.this.recyclerView.getLayoutManager().canScrollVertically() ? -1 : -2;
                        int secondWidth = RefreshListView.this.recyclerView.getLayoutManager().canScrollVertically() ? -2 : -1;
                        if (RefreshListView.this.recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                            StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(firstWidth, secondWidth);
                            // Full span lets the header or footer cross every staggered column;
                            // grid layouts get the same effect from the SpanSizeLookup.
                            layoutParams.setFullSpan(true);
                            holder.itemView.setLayoutParams(layoutParams);
                        }

                        if (holder.getItemViewType() == -1) {
                            // Reached only if the adapter still holds a header row after header
                            // became null without a notify.
                            if (RefreshListView.this.header == null) {
                                throw new RuntimeException("内容变化后，请调用notifyDataSetChanged刷新数据");
                            }

                            RefreshListView.this.header.bindViewHolder(holder);
                        } else if (holder.getItemViewType() == -2) {
                            if (RefreshListView.this.footer == null) {
                                throw new RuntimeException("内容变化后，请调用notifyDataSetChanged刷新数据");
                            }

                            RefreshListView.this.footer.bindViewHolder(holder);
                        }
                    } else {
                        // Data rows receive their index in allData, which is the position minus
                        // one when a header occupies position 0.
                        RefreshListView.this.dataHelper.bindItemViewHolder(holder, 0, RefreshListView.this.header != null ? position - 1 : position);
                    }

                }

                @Override
                public int getItemCount() {
                    // Example: a header, 10 items, noMoreData and a footer give 1 + 10 + 1 = 12.
                    int count = (RefreshListView.this.header != null ? 1 : 0) + RefreshListView.this.allData.size();
                    if (RefreshListView.this.noMoreData && RefreshListView.this.footer != null && RefreshListView.this.allData.size() > 0) {
                        ++count;
                    }

                    return count;
                }

                // -1 is the header item, -2 the footer item
                @Override
                public int getItemViewType(int position) {
                    if (position == 0 && RefreshListView.this.header != null) {
                        return -1;
                    } else if (position == this.getItemCount() - 1 && RefreshListView.this.footer != null && RefreshListView.this.noMoreData && RefreshListView.this.allData.size() > 0) {
                        return -2;
                    } else {
                        int viewType = RefreshListView.this.dataHelper.getItemType(RefreshListView.this.header != null ? position - 1 : position);
                        // Negative types are reserved for the header and footer, so dataHelper
                        // must return 0 or more.
                        if (viewType < 0) {
                            throw new RuntimeException("ViewType不能小于0,已被系统占用");
                        } else {
                            return viewType;
                        }
                    }
                }

                @Override
                @NonNull
                public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    if (viewType == -1) {
                        if (RefreshListView.this.header != null) {
                            return RefreshListView.this.header.createViewHolder(RefreshListView.this.context, parent);
                        }

                        throw new RuntimeException("内容变化后，请调用notifyDataSetChanged刷新数据");
                    } else if (viewType == -2) {
                        if (RefreshListView.this.footer != null) {
                            return RefreshListView.this.footer.createViewHolder(RefreshListView.this.context, parent);
                        }

                        throw new RuntimeException("内容变化后，请调用notifyDataSetChanged刷新数据");
                    } else {
                        ItemViewHolder holder = RefreshListView.this.dataHelper.createViewHolder(parent, viewType);
                        // dataHelper may build its own holder. If it returns null, the row is
                        // inflated from getLayoutRes(viewType) against parent without being
                        // attached.
                        if (holder != null) {
                            return holder;
                        } else {
                            int layoutRes = RefreshListView.this.dataHelper.getLayoutRes(viewType);
                            View view = LayoutInflater.from(RefreshListView.this.context).inflate(layoutRes, parent, false);
                            return new ItemViewHolder(view);
                        }
                    }
                }
            };
            this.recyclerView.setAdapter(this.adapter);
            // Listeners receive adapter positions, and onItemClick and onItemChildClick then
            // subtract the header.
            this.adapter.setItemClickListener((holder, view, position) -> {
                this.onItemClick(holder, view, position);
            });
            this.adapter.setChildClickListener((holder, view, position) -> {
                this.onItemChildClick(holder, view, position);
            });
        }
    }

    public void retryAfterError() {
        if (this.loadView == null) {
            throw new RuntimeException("loadView未初始化");
        } else {
            // Shows the loading state before page 0 is requested again.
            this.loadView.showLoading();
            this.dataHelper.requestPage(this.pageIndex = 0);
        }
    }

    public void retryAfterNoNet() {
        if (this.loadView == null) {
            throw new RuntimeException("loadView未初始化");
        } else {
            // Shows the no-net state, not the loading state, while page 0 is requested.
            this.loadView.showNoNet();
            this.dataHelper.requestPage(this.pageIndex = 0);
        }
    }

    public void requestFirstPage() {
        // Builds the adapter before any result can arrive, because setRequestData calls
        // refreshAdapter and notify methods on it.
        ensureAdapter();
        this.dataHelper.requestPage(this.pageIndex = 0);
    }

    /** The name most screens call requestFirstPage by. */
    public void refresh() {
        requestFirstPage();
    }

    /** The name some screens call retryAfterError by: a reload from page 0. */
    public void reload() {
        retryAfterError();
    }

    /**
     * Removal matches by equals. An emptied list shows the showEmpty state.
     */
    public void removeItem(Object item) {
        // Only the first equal element is removed.
        this.allData.remove(item);
        if (this.allData.size() == 0) {
            this.loadView.showEmpty();
        }

        this.refreshAdapter();
    }

    //对外提供数据,设置dataHelper，header,footer等
    public void setDataHelper(ListDataHelper dataHelper) {
        this.dataHelper = dataHelper;
    }

    public void setListColumn(int listColumn) {
        this.listColumn = listColumn;
    }

    public void setFlowModel(boolean flowModel) {
        this.flowModel = flowModel;
    }

    public void setHeader(ExtraItemAdapter header) {
        // Notifies in full because a header shifts every position by one.
        this.header = header;
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }

    }

    public void setFooter(ExtraItemAdapter footer) {
        // A footer changes the count and the last view type, so the whole list is notified.
        this.footer = footer;
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }

    }

    public void setDataBgColor(@ColorInt int bgColor) {
        if (this.recyclerView != null) {
            this.recyclerView.setBackgroundColor(bgColor);
        }

    }

    public void setLoadBgColor(@ColorInt int bgColor) {
        // Goes to LoadView's setBackgroundColor override, which colors its state views rather than
        // itself.
        this.loadView.setBackgroundColor(bgColor);
    }

    public void setLoad(LoadStateProvider stateProvider) {
        // Drops the existing state views, so the new provider's layouts are used on the next show.
        this.loadView.setLoad(stateProvider);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    //查找数据
    public <T> List<T> getAllData() {
        // Returns the live list itself. Changes made through it reach the RecyclerView only after
        // refreshAdapter.
        return this.allData;
    }

    public <T> T getItem(int position) {
        // Takes an index into allData, not an adapter position. The cast is unchecked, so a wrong
        // T fails where the result is used.
        return (T) this.allData.get(position);
    }

    public RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    public SmartRefreshLayout getSmartRefreshLayout() {
        return this.smartRefreshLayout;
    }

    public ClickableAdapter getAdapter() {
        return this.adapter;
    }

    public View getXRootView() {
        return this.xRootView;
    }

    public void showErrorAndReload() {
        // Does the same as requestFirstPage, but shows the loading state before requesting page 0.
        if (adapter == null) {
            initAdapter();
        }
        loadView.showLoading();
        dataHelper.requestPage(pageIndex = 0);
    }

    //初始化声明周期
    public void onViewInit() {
    }

    /**
     * Static readers of the given view's fields; listView must be non-null.
     */
    public static ListDataHelper getDataHelper(RefreshListView listView) {
        return listView.dataHelper;
    }

    public static RefreshListView.ExtraItemAdapter getHeader(RefreshListView listView) {
        return listView.header;
    }

    public static RefreshListView.ExtraItemAdapter getFooter(RefreshListView listView) {
        return listView.footer;
    }

    public static boolean isNoMoreData(RefreshListView listView) {
        return listView.noMoreData;
    }

    public static Context contextOf(RefreshListView listView) {
        return listView.context;
    }

    public void setRequestData(int pageIndex, List data) {
        // Passes hasEnd as false, which keeps load-more available if the caller enabled it.
        this.setRequestData(pageIndex, data, false, null);
    }

    /**
     * Replaces all data in one step and calls both finishRefresh() and finishLoadMore(), whatever page was pending.
     */
    public void setRequestFinish(List data, boolean noMoreData) {
        // data must be non-null for addAll. pageIndex is left unchanged, and an empty list hides
        // every state view instead of showing the empty state.
        allData.clear();
        allData.addAll(data);
        refreshAdapter();
        if (noMoreData) {
            setNoMoreData(true);
        } else {
            setNoMoreData(false);
        }
        // Both finish calls run, so whichever of refresh or load-more is in progress stops.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        loadView.hideAll();
    }

    /**
     * Supplies one extra row used as header or footer; a subclass gives its layout and binding.
     */
    public abstract static class ExtraItemAdapter {
        public abstract int getLayoutRes();

        public abstract void bindViewHolder(ItemViewHolder holder);

        public ItemViewHolder createViewHolder(Context context, ViewGroup parent) {
            // Inflated against parent for its layout params but not attached, which leaves
            // attaching to RecyclerView.
            View view = LayoutInflater.from(context).inflate(this.getLayoutRes(), parent, false);
            return new ItemViewHolder(view);
        }
    }
}
