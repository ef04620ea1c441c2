/*
 * Draws a horizontal progress bar across up to three visible prizes of a task, starting at prize
 * index showStart. The bar's full width is 2.5 segments plus 2 gaps. The width for a given state
 * depends on how many prizes are shown and which of them have a degree of 1 or more, and the first
 * prize that is not full adds its fraction of the next stretch.
 */
package com.gardevan.yyg.module.task.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.github.obtevo.MyLinearLayout;
import com.gardevan.yyg.bean.common.TaskItem;
import com.hz.purchase.R;

import app.util2.DensityUtil;

public class TaskListProgressView extends RelativeLayout {

    public Context context;
    /**
     * A third of the screen width minus DensityUtil.dpToPx for 74. It is set once in initViews, so
     * a later change of screen width is not picked up.
     */
    public float segmentWidth;
    public float gapWidth;
    public MyLinearLayout progressLayout;

    public TaskListProgressView(Context context) {
        super(context);
        initViews(context);
    }

    public TaskListProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public TaskListProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void setProgressWidth(double width) {
        ViewGroup.LayoutParams params = progressLayout.getLayoutParams();
        params.width = (int) width;
        progressLayout.setLayoutParams(params);
    }

    public void updateProgress(TaskItem taskItem) {
        // Prize indexes showStart through showStart + showCount - 1 are read, so all of them must
        // exist.
        int showCount = taskItem.showCount;
        // With one prize shown, the whole bar scales by its degree, so a degree of 0.4 fills 40%
        // of the full width.
        if (showCount == 1) {//一个
            if (taskItem.prize.get(taskItem.showStart).degree >= 1) {//显示的进度达到或超过100
                setProgressWidth(segmentWidth * 2.5 + gapWidth * 2);
            } else {
                setProgressWidth((segmentWidth * 2.5 + gapWidth * 2) * taskItem.prize.get(taskItem.showStart).degree);
            }
        } else if (showCount == 2) {//两个
            // The checks run from the last shown prize back to the first, so the furthest full
            // prize sets the base width.
            if (taskItem.prize.get(taskItem.showStart + 1).degree >= 1) {//除去不显示的，剩下的进度三段都满了
                setProgressWidth(segmentWidth * 2.5 + gapWidth * 2);
            } else {
                if (taskItem.prize.get(taskItem.showStart).degree >= 1) {//除去不显示的，显示的两个中的第一个满了第二个没满
                    // First full and second partial: the base is 1.5 segments plus one gap, plus
                    // the second prize's fraction of one segment and one gap.
                    setProgressWidth(segmentWidth * 1.5 + gapWidth + (segmentWidth + gapWidth) * taskItem.prize.get
                            (taskItem.showStart + 1).degree);
                } else {//进度不足第二个
                    setProgressWidth((segmentWidth * 1.5 + gapWidth) * taskItem.prize.get(taskItem.showStart).degree + 0);
                }
            }
        } else if (showCount == 3) {//三个
            if (taskItem.prize.get(taskItem.showStart + 2).degree >= 1) {//除去不显示的，显示的最后一个满了
                setProgressWidth(segmentWidth * 2.5 + gapWidth * 2);
            } else {
                if (taskItem.prize.get(taskItem.showStart + 1).degree >= 1) {//除去不显示的，显示的前2个满了
                    setProgressWidth(segmentWidth * 1.5 + gapWidth + (segmentWidth + gapWidth) * taskItem.prize.get
                            (taskItem.showStart + 2).degree);
                } else {
                    if (taskItem.prize.get(taskItem.showStart).degree >= 1) {//除去不显示的，显示的第一个满了
                        // With segmentWidth 300, gapWidth 39 and the second prize at degree 0.4,
                        // this gives 150 + 339 × 0.4 = 285.6, which becomes 285.
                        setProgressWidth(segmentWidth * 0.5 + (segmentWidth + gapWidth) * taskItem.prize.get
                                (taskItem.showStart + 1).degree);
                    } else {
                        setProgressWidth((segmentWidth * 0.5) * taskItem.prize.get(taskItem.showStart).degree + 0);
                    }
                }
            }
        } else {
            // Any showCount other than 1, 2 or 3, such as 0, empties the bar.
            setProgressWidth(0);
        }
    }

    public void initViews(Context context) {
        this.context = context;
        inflate(context, R.layout.item_task_list_progress, this);
        progressLayout = findViewById(R.id.ll_progress);
        segmentWidth = ((float) (getResources().getDisplayMetrics().widthPixels) - DensityUtil.dpToPx(context,
                74f)) / 3f;
        gapWidth = DensityUtil.dpToPx(context, 13f);
    }
}
