/*
 * Lays children out left to right and wraps to a new row when the next child, with its horizontal
 * margins, would pass the available width. onMeasure runs this wrap against the width spec and
 * sizes the layout from the widest row and the sum of the row heights. onLayout repeats the wrap
 * against the actual width, stores each row's children and height, then places the rows from the
 * top-left corner. Both passes cast child params to MarginLayoutParams, which the layout-param
 * overrides guarantee.
 */
package com.gardevan.yyg.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //存放每一行子View的集合
    public List<List<View>> lineViews = new ArrayList<>();

    //存放每一行的高度的集合
    public List<Integer> lineHeights = new ArrayList<>();

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    /**
     * Returning false for other params makes addView convert them through
     * generateLayoutParams(LayoutParams), so every child ends up with MarginLayoutParams and the
     * casts in measure and layout hold.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

        // Cleared first so that rows from the previous pass are not placed again.
        lineViews.clear();
        lineHeights.clear();

        int flowViewWidth = getWidth();

        List<View> oneLineList = new ArrayList<>();
        int oneLineWidth = 0;
        int oneLineHeight = 0;

        int len = getChildCount();

        for (int i = 0; i < len; i++) {
            View childView = getChildAt(i);
            MarginLayoutParams mlp = (MarginLayoutParams) childView.getLayoutParams();

            int childMeasuredWidth = childView.getMeasuredWidth();
            int childMeasuredHeight = childView.getMeasuredHeight();

            //如果换行
            if (oneLineWidth + childMeasuredWidth + mlp.leftMargin + mlp.rightMargin > flowViewWidth) {
                // Example: width 300 and three children 120 px wide, with heights 40, 50 and 30
                // and no margins. The first two fit in 240, but the third would need 360, so row 1
                // is 50 tall and the third child is placed at top 50.
                lineHeights.add(oneLineHeight);
                lineViews.add(oneLineList);
                oneLineWidth = childMeasuredWidth + mlp.leftMargin + mlp.rightMargin;
                oneLineHeight = childMeasuredHeight + mlp.topMargin + mlp.bottomMargin;
                oneLineList = new ArrayList<>();
            } else {
                oneLineWidth += childMeasuredWidth + mlp.leftMargin + mlp.rightMargin;
                oneLineHeight = Math.max(oneLineHeight, childMeasuredHeight + mlp.topMargin + mlp.bottomMargin);
            }

            oneLineList.add(childView);

        }

        // The last row never reaches the wrap branch, so it is added after the loop; with no
        // children this adds one empty row.
        lineHeights.add(oneLineHeight);
        lineViews.add(oneLineList);

        int lineSize = lineViews.size();
        int lineUp = 0;
        for (int i = 0; i < lineSize; i++) {
            oneLineList = lineViews.get(i);
            oneLineHeight = lineHeights.get(i);

            int oneLineUp = 0;
            for (int j = 0; j < oneLineList.size(); j++) {
                View childView = oneLineList.get(j);
                // GONE children take no horizontal space in their row.
                if (childView.getVisibility() != GONE) {
                    MarginLayoutParams mlp = (MarginLayoutParams) childView.getLayoutParams();

                    int childTopLoc = lineUp + mlp.topMargin;
                    int childLeftLoc = oneLineUp + mlp.leftMargin;

                    childView.layout(childLeftLoc, childTopLoc, childLeftLoc + childView.getMeasuredWidth(), childTopLoc + childView.getMeasuredHeight());
                    oneLineUp += childView.getMeasuredWidth() + mlp.leftMargin + mlp.rightMargin;
                }
            }
            // Rows stack directly below each other, since each row height already includes
            // vertical margins.
            lineUp += oneLineHeight;
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // With no children the loop never runs, and any dimension that is not EXACTLY comes out as
        // 0.
        int len = getChildCount();

        int lineWidth = 0;
        int flowViewWidth = 0;

        int lineHeight = 0;
        int flowViewHeight = 0;

        //计算childView的总宽高，作为FlowLayout的内容宽高
        for (int i = 0; i < len; i++) {
            View childView = getChildAt(i);
            // measureChild uses the parent's specs without subtracting child margins; the margins
            // are added to the size afterwards.
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);

            MarginLayoutParams mlp = (MarginLayoutParams) childView.getLayoutParams();
            int childWidth = childView.getMeasuredWidth() + mlp.leftMargin + mlp.rightMargin;
            int childHeight = childView.getMeasuredHeight() + mlp.topMargin + mlp.bottomMargin;

            if (lineWidth + childWidth > widthSize) {
                //能够用的仅仅是一行中的宽度最大值
                flowViewWidth = Math.max(flowViewWidth, lineWidth);
                //因为换行所以累加
                flowViewHeight += lineHeight;

                //重置lineHeight和lineWidth
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }

            if (i == len - 1) {
                //最后一行也要计入宽高
                flowViewWidth = Math.max(flowViewWidth, lineWidth);
                flowViewHeight += lineHeight;
            }
        }

        //非EXACTLY时，使用计算出的内容宽高
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : flowViewWidth, heightMode == MeasureSpec.EXACTLY ? heightSize : flowViewHeight);

    }
}
