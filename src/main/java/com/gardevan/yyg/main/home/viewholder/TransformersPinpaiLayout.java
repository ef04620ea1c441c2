/*
 * Shows a list as a horizontally scrolling grid: a vertical LinearLayout holds a RecyclerView
 * driven by a horizontal GridLayoutManager, whose spans stack spanCount items in each column, and
 * below it a RecyclerViewScrollBar. setData and updateData first rework the list in setItems,
 * either padding the tail or, in paged mode, reordering it page by page, then adjust the span
 * count and hand the list to the adapter. The bar is shown only when there are more items than
 * spanCount * rowCount. The layout manager's state is saved on detach and restored on the next
 * attach.
 */
package com.gardevan.yyg.main.home.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hz.purchase.R;
import com.zaaach.transformerslayout.TransformersLayout;
import com.zaaach.transformerslayout.view.RecyclerViewScrollBar;

import com.zaaach.transformerslayout.holder.TransformersHolderCreator;
import app.home.section.SectionItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * desc 品牌列表的横向网格布局，封装了recyclerview实现的
 */
public class TransformersPinpaiLayout<T> extends LinearLayout {

    public static final String TAG = TransformersLayout.class.getSimpleName();

    /**
     * 默认水平滚动条track的颜色
     */
    public static final int defaultTrackColor = Color.parseColor("#f0f0f0");
    /**
     * 默认水平滚动条thumb的颜色
     */
    public static final int defaultThumbColor = Color.parseColor("#ffc107");

    public SectionItemAdapter<T> adapter;
    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    public Parcelable savedState;
    public List<T> items;
    public RecyclerViewScrollBar scrollBar;
    public int scrollBarTopMargin;
    public int scrollBarBottomMargin;
    public int scrollBarWidth;
    public int scrollBarHeight;
    public int trackColor;
    public int thumbColor;
    public float scrollBarThickness;
    public int rowCount;
    public int spanCount;
    private int defaultSpanCount;
    public boolean paged;

    public RecyclerView.ItemDecoration itemDecoration;

    public TransformersPinpaiLayout(Context context) {
        this(context, null);
    }

    public TransformersPinpaiLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransformersPinpaiLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initAttrs must run first: initView builds the grid with spanCount and sizes the scroll
        // bar from the attribute values.
        initAttrs(context, attrs);
        initView(context);
    }

    public final int dp2px(float dpValue) {
        final Resources resources = getContext().getResources();
        final DisplayMetrics dm = resources.getDisplayMetrics();
        return (int) ((dpValue * dm.density) + 0.5f);
    }

    /**
     * 如果不足整行,则将尾部补充成整行,保证item宽度一致
     */
    public final void padItems(@NonNull List<T> items) {
        this.items = new ArrayList<T>(items);
        if (spanCount <= 1) return;
        int totalCount = spanCount * rowCount;
        // Pads only when the list is longer than one screen of spanCount * rowCount and its last
        // column is short: with spanCount 2, rowCount 5 and 11 items, 11 % 2 = 1 so one null is
        // added, giving 12; 9 or 10 items are left as they are.
        if(this.items.size()>totalCount && this.items.size() % spanCount > 0){
            int padSize = spanCount - this.items.size() % spanCount;
            for(int i=0;i<padSize;i++){
                this.items.add(null);
            }
        }
    }

    public final void setItems(List<T> items){
        // Paged mode restores the configured spanCount before arranging, because adjustSpanCount
        // may have set it to 1 for an earlier short list.
        if(paged){
            spanCount = defaultSpanCount;
            this.items = arrangePages(items);
        }else{
            padItems(items);
        }
    }

    /**
     * 初始化mainview
     */
    public final void initView(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        //初始化一个recycleview，并设置相应属性
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        //设置动画效果,默认设置为0
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setChangeDuration(0L);
        }
        //layoutManager设置成了RecyclerView.HORIZONTAL,禁用了竖向scroll
        layoutManager = new GridLayoutManager(getContext(), spanCount, GridLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SectionItemAdapter<T>(context, recyclerView);
        recyclerView.setAdapter(adapter);
        scrollBar = new RecyclerViewScrollBar(context);
        initScrollBar();
        //初始化recycleview,添加到当前view中，添加对应的控制bar
        addView(recyclerView);
        addView(scrollBar);
    }

    /**
     * 设置一个完整的信息流
     */
    public void setData(@NonNull List<T> items, TransformersHolderCreator<T> viewHolderCreator) {
        // 第1步设置items
        setItems(items);
        // 第2步设置相应配置
        adapter.setItemDecorator(itemDecoration);
        adapter.setHolderFactory(viewHolderCreator);
        adapter.setRowCount(rowCount);
        // 分页且数量不超过一行时改为单行
        adjustSpanCount();
        // 第3步提供数据
        adapter.setItems(this.items);
        //更新自定义的控制bar
        updateScrollBarVisibility(items);
        // The scroll bar is bound to the RecyclerView even while hidden, so later updates can show it.
        scrollBar.attachRecyclerView(recyclerView);

    }

    public void updateData(List<T> items) {
        if (adapter != null) {
            setItems(items);
            adjustSpanCount();
            adapter.setItems(this.items);
            // Returns to the first column after the content changes; scrollToFirst does nothing
            // when the grid has not been scrolled.
            resetScroll();
        }
        // Visibility is judged from the list passed in, before padding or null slots are added.
        updateScrollBarVisibility(items);
        //更新自定义的控制bar
        if (scrollBar.getVisibility() == VISIBLE){
            scrollBar.computeScrollScale();
        }
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TransformersLayout);
        rowCount = typedArray.getInteger(R.styleable.TransformersLayout_tl_visibleRows, 5);
        spanCount = typedArray.getInteger(R.styleable.TransformersLayout_tl_columnCount, 2);
        paged = typedArray.getBoolean(R.styleable.TransformersLayout_tl_paged, false);
        scrollBarThickness = typedArray.getDimensionPixelSize(R.styleable.TransformersLayout_tl_scrollbarThickness, -1);
        trackColor = typedArray.getColor(R.styleable.TransformersLayout_tl_scrollbarTrackColor, defaultTrackColor);
        thumbColor = typedArray.getColor(R.styleable.TransformersLayout_tl_scrollbarThumbColor, defaultThumbColor);
        scrollBarTopMargin = typedArray.getDimensionPixelSize(R.styleable.TransformersLayout_tl_scrollbarMarginTop, 0);
        scrollBarBottomMargin = typedArray.getDimensionPixelSize(R.styleable.TransformersLayout_tl_scrollbarBottomMargin, 0);
        scrollBarWidth = typedArray.getDimensionPixelSize(R.styleable.TransformersLayout_tl_scrollbarWidth, dp2px(48));
        scrollBarHeight = typedArray.getDimensionPixelSize(R.styleable.TransformersLayout_tl_scrollbarHeight, dp2px(3));
        typedArray.recycle();
        // A thickness of -1 marks an unset attribute and falls back to half of 3dp: at density 3
        // that is 9 / 2 = 4.5 px.
        if (scrollBarThickness < 0) scrollBarThickness = dp2px(3) / 2f;
        // Non-positive counts fall back to the same defaults as missing attributes, 5 and 2, so
        // the division and modulo in padItems and arrangePages get no zero from attributes.
        if (rowCount <= 0) rowCount = 5;
        if (spanCount <= 0) spanCount = 2;
        defaultSpanCount = spanCount;
    }


    /**
     * 分页时将items按页重新排列,空位补null
     */
    public final List<T> arrangePages(List<T> items) {
        // One span, or an empty or null list, needs no reordering and is returned as is.
        if (spanCount <= 1) return items;
        if (items == null || items.isEmpty()) return items;
        int itemsPerPage = spanCount * rowCount;
        final int size = items.size();
        // A list no longer than rowCount fits in one row, matching adjustSpanCount, which then
        // sets a single span.
        if (size <= rowCount) {
            return new ArrayList<>(items);
        }
        final List<T> pagedItems = new ArrayList<>();
        //总数量不足一页的
        int totalSize;
        // totalSize rounds the list up to full pages, except that a last page with fewer than
        // rowCount items only gets that many full columns: with spanCount 2, rowCount 5 and 12
        // items, itemsPerPage is 10, the tail is 2 and totalSize is 10 + 2 * 2 = 14; with 7 items
        // it is 10.
        if (size < itemsPerPage) {
            if (size < rowCount) {
                totalSize = size * spanCount;
            } else {
                totalSize = itemsPerPage;
            }
        } else {
            int tailCount = size % itemsPerPage;
            if (tailCount == 0) {
                totalSize = size;
            } else {
                if (tailCount < rowCount) {
                    totalSize = (size / itemsPerPage) * itemsPerPage + tailCount * spanCount;
                } else {
                    totalSize = (size / itemsPerPage + 1) * itemsPerPage;
                }
            }
        }
        // Each grid slot takes the source item at row * rowCount + column on its page, so a list
        // in reading order appears row by row; continuing with 12 items, slots 0 to 3 take 0, 5,
        // 1, 6, and slots 10 to 13 take 10, null, 11, null because 15 and 16 are past the end.
        for (int i = 0; i < totalSize; i++) {
            int currentPageIndex = i / itemsPerPage;
            int currentPageItemIndex = i - itemsPerPage * currentPageIndex;
            int column = currentPageItemIndex / spanCount;
            int row = currentPageItemIndex % spanCount;
            int toIndex = currentPageIndex * itemsPerPage + row * rowCount + column;
            if (toIndex >= 0 && toIndex < size) {
                pagedItems.add(items.get(toIndex));
            } else {
                pagedItems.add(null);
            }
        }
        return pagedItems;
    }

    /**
     * 分页且内容不超过一行时改为单行
     */
    public final void adjustSpanCount() {
        if (paged) {
            // Depends on this.items, so setItems must run first. setItems restores the configured
            // spanCount for each new list.
            if (items.size() <= rowCount) {
                // A paged list no longer than rowCount drops to one span, so for example 4 items
                // with rowCount 5 lie in a single row.
                spanCount = 1;
            }
            layoutManager.setSpanCount(spanCount);
        }
    }

    /**
     * 滚动到最开始的地方
     */
    public void resetScroll() {
        scrollToFirst(true);
    }

    public void scrollToFirst(boolean smooth) {
        scrollBar.setScrollBySelf(true);
        //只有在滚动过的情况下，才有必要做后续操作
        if(recyclerView!=null && recyclerView.computeHorizontalScrollOffset()>0){
            if (smooth) {
                recyclerView.smoothScrollToPosition(0);
            } else {
                recyclerView.scrollToPosition(0);
            }
        }
    }

    public final void initScrollBar() {
        LayoutParams lp = new LayoutParams(scrollBarWidth, scrollBarHeight);
        lp.topMargin = scrollBarTopMargin;
        lp.bottomMargin = scrollBarBottomMargin;
        scrollBar.setLayoutParams(lp);
        //配置滚动条的颜色和粗细
        scrollBar.setTrackColor(trackColor).setThumbColor(thumbColor).setRadius(scrollBarThickness).applyChange();
    }

    public final void updateScrollBarVisibility(List<T> items) {
        // The bar is hidden when everything fits in one screen of spanCount * rowCount: with 2 and
        // 5, a list of 10 hides it and 11 shows it.
        if (rowCount * spanCount >= items.size()) {
            scrollBar.setVisibility(GONE);
        } else {
            scrollBar.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // State saved on detach is applied once on reattach and then dropped, so the scroll
        // position survives leaving the window without being reapplied later.
        if (savedState != null) {
            layoutManager.onRestoreInstanceState(savedState);
        }
        savedState = null;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        savedState = layoutManager.onSaveInstanceState();
    }
}
