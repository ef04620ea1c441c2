// Stand-in for TransformersLayout's TransformersLayout: a horizontally scrolling grid of cells made by a holder creator, with a scroll bar under it.
package com.zaaach.transformerslayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaaach.transformerslayout.holder.Holder;
import com.zaaach.transformerslayout.holder.TransformersHolderCreator;
import com.zaaach.transformerslayout.view.RecyclerViewScrollBar;

import java.util.ArrayList;
import java.util.List;

public class TransformersLayout<T> extends LinearLayout {
    /** Rows and columns of one screen of cells. */
    private static final int LINES = 2;
    private static final int SPAN_COUNT = 5;

    private final RecyclerView recyclerView;
    private final RecyclerViewScrollBar scrollBar;
    private final Cells cells = new Cells();
    private List<T> data = new ArrayList<>();
    private TransformersHolderCreator<T> creator;

    public TransformersLayout(Context context) {
        this(context, null);
    }

    public TransformersLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        recyclerView = new RecyclerView(context);
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(new GridLayoutManager(context, LINES, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(cells);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        float density = context.getResources().getDisplayMetrics().density;
        scrollBar = new RecyclerViewScrollBar(context);
        LayoutParams bar = new LayoutParams((int) (48 * density), (int) (3 * density));
        bar.topMargin = (int) (6 * density);
        addView(scrollBar, bar);
        scrollBar.setRadius(1.5f * density).applyChange();
    }

    /** Options would override the layout's own settings; null keeps them. */
    public TransformersLayout<T> apply(@Nullable TransformersOptions options) {
        // This stub ignores the options, so the layout keeps its fixed two rows of five columns
        // and its own scroll bar. The library's apply instead takes the row count, column count
        // and scroll bar settings from the options.
        return this;
    }

    public void load(@NonNull List<T> data, TransformersHolderCreator<T> creator) {
        this.creator = creator;
        scrollBar.attachRecyclerView(recyclerView);
        notifyDataChanged(data);
    }

    public void notifyDataChanged(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        cells.notifyDataSetChanged();
        scrollBar.setVisibility(this.data.size() > LINES * SPAN_COUNT ? VISIBLE : GONE);
        scrollBar.computeScrollScale();
        recyclerView.scrollToPosition(0);
    }

    private class Cells extends RecyclerView.Adapter<Holder<T>> {
        @NonNull
        @Override
        public Holder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
            if (parent.getMeasuredWidth() > 0) {
                view.getLayoutParams().width = parent.getMeasuredWidth() / SPAN_COUNT;
            }
            return creator.createHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder<T> holder, int position) {
            holder.onBind(getContext(), data, data.get(position), position);
        }

        @Override
        public int getItemCount() {
            return creator == null ? 0 : data.size();
        }
    }
}
