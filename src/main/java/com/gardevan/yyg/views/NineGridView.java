/*
 * A GridLayout fixed at three columns that builds its cells from an ItemViewDelegate. Each
 * delegate view type becomes one cell, inflated from the delegate's layout for that index and
 * bound before it is added.
 */
package com.gardevan.yyg.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;

import app.base.list.ItemViewDelegate;

/**
 * 九宫格图片: lays the adapter's cells out three to a row.
 */
public class NineGridView extends GridLayout {

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Three columns means, for example, that seven cells fill rows of 3, 3 and 1.
        setColumnCount(3);
    }

    public void setNineGridAdapter(ItemViewDelegate<?> adapter) {
        // Clears earlier cells so that calling this again replaces the grid instead of appending
        // to it.
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The loop index serves as both the cell's position and the view type passed to
        // getLayoutId and bindView.
        for (int i = 0; i < adapter.getViewTypeCount(); i++) {
            View cell = inflater.inflate(adapter.getLayoutId(i), this, false);
            adapter.bindView(i, cell);
            addView(cell);
        }
    }
}
