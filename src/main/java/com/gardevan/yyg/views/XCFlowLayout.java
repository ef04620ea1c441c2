/*
 * Shows children in one horizontal row. onMeasure measures each child with its margins and adds
 * widths until the running total passes the available width. It stores the children that fit in
 * visibleChildren and the tallest margin-inclusive height in maxRowHeight. onLayout then places
 * only those stored children left to right from the top-left corner, so it depends on the list
 * filled by the most recent measure pass.
 */
package com.gardevan.yyg.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class XCFlowLayout extends ViewGroup{
    /**
     * Tallest child height, including top and bottom margins, among the children that fit;
     * reported as this view's measured height.
     */
    public int maxRowHeight;
    public XCFlowLayout(Context context) {
        super(context);
    }

    public XCFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Returning MarginLayoutParams lets margins come from XML attributes; the casts in
        // onLayout and onMeasure rely on every child having this type.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only x advances, by each child's margin-inclusive width; y stays 0 because everything
        // sits in one row.
        int x = 0 ;
        int y = 0 ;
        for (View child : visibleChildren) {
            ViewGroup.MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() ;
            int childHeight = child.getMeasuredHeight() ;
            int lc = x + lp.leftMargin ;
            int tc = y + lp.topMargin ;
            int rc = lc + childWidth ;
            int bc = tc + childHeight ;
            // 设置每个孩子要渲染的位置
            child.layout(lc, tc, rc, bc);
            x += childWidth + lp.leftMargin + lp.rightMargin ;
        }
    }

    /**
     * Refilled on every onMeasure call and read by onLayout; holds children in index order up to
     * the first one that overflowed.
     */
    public List<View> visibleChildren = new ArrayList<>();
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The spec's size is used whatever its mode, and it also becomes the measured width.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        int width = 0;
        int count = getChildCount();
        maxRowHeight = 0;
        visibleChildren.clear();
        for (int i = 0; i < count ; i++){
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // layout param contains its size with surrounding margins
            ViewGroup.MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin +
                    lp.rightMargin ;
            int childHeight = child.getMeasuredHeight() + lp.topMargin +
                    lp.bottomMargin ;

            // With maxWidth 300 and three children each 120 wide including margins, the totals are
            // 120, 240 and 360, so the third child and every later one are skipped.
            width += childWidth ;
            // only a single row is shown; children that no longer fit are left out
            if(width > maxWidth) {
                break ;
            }
            maxRowHeight = Math.max(maxRowHeight, childHeight) ;
            visibleChildren.add(child);
        }
        setMeasuredDimension(maxWidth, maxRowHeight);
    }
}
