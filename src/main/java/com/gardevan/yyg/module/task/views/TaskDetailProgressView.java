/*
 * Draws a vertical progress track for a task's prize levels: a full-length background, a filled
 * part that grows with the reached level, and an index label placed where the next level starts.
 * Each level takes one unitWidth of height. updateProgress sizes all three from the task each time
 * it is called.
 */
package com.gardevan.yyg.module.task.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.obtevo.MyLinearLayout;
import com.gardevan.yyg.bean.common.TaskItem;
import com.hz.purchase.R;

import app.util2.PriceFormatter;
import app.util2.DensityUtil;

public class TaskDetailProgressView extends RelativeLayout {

    public Context context;
    public MyLinearLayout bottomLayout;
    public MyLinearLayout progressLayout;
    /**
     * Length of one level in pixels, used for heights and margins. It comes from
     * DensityUtil.dpToPx for 74.
     */
    public float unitWidth;
    public TextView indexText;

    public TaskDetailProgressView(Context context) {
        super(context);
        initViews(context);
    }

    public TaskDetailProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public TaskDetailProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public void updateProgress(TaskItem taskItem) {
        double progressHeight = 0.0;
        double indexMargin = 0;
        if (taskItem.currentLevel < 0) {
            progressHeight = 0;
            indexMargin = 0;
        } else {
            // True when currentLevel is the last prize index or beyond, so there is no next prize
            // whose partial degree could be added.
            if (taskItem.currentLevel + 1 > taskItem.prize.size() - 1) {//最后一个
                progressHeight = (taskItem.currentLevel + 1) * unitWidth + 0 * unitWidth;
                indexMargin = taskItem.prize.size() * unitWidth;
            } else {
                // Reached levels plus the next prize's fraction. With currentLevel 1, a next
                // degree of 0.5 and a unitWidth of 100, the fill is 250 and the label sits 200 up.
                progressHeight = (taskItem.currentLevel + 1) * unitWidth + taskItem.prize.get(taskItem.currentLevel + 1).degree * unitWidth;
                indexMargin = (taskItem.currentLevel + 1) * unitWidth;
            }
        }
        // This is checked again outside the branch, so a currentLevel below 0 still shows the
        // label at margin 0 unless the prize list is empty.
        if (taskItem.currentLevel + 1 > taskItem.prize.size() - 1) {//最后一个
            indexText.setVisibility(GONE);
        }else{
            indexText.setVisibility(VISIBLE);
            if(taskItem.type==1){
                indexText.setText(taskItem.orderQuantity+"个");
            }else{
                indexText.setText(PriceFormatter.formatYuan(taskItem.orderAmount));
            }

        }
        setViewHeight(bottomLayout, taskItem.prize.size() * unitWidth);
        setViewHeight(progressLayout, progressHeight);
        // The cast needs tv_index's parent in the layout to be a FrameLayout; any other parent
        // throws ClassCastException here.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) indexText.getLayoutParams();
        params.bottomMargin = (int) indexMargin;
        indexText.setLayoutParams(params);
    }

    public final void setViewHeight(View view, double height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The int cast truncates, so 249.7 becomes 249 pixels.
        params.height = (int) height;
        view.setLayoutParams(params);
    }

    public void initViews(Context context) {
        this.context = context;
        inflate(context, R.layout.item_task_detail_progress, this);
        bottomLayout = findViewById(R.id.ll_bottom);
        progressLayout = findViewById(R.id.ll_progress);
        indexText = findViewById(R.id.tv_index);
        unitWidth = DensityUtil.dpToPx(context, 74f);
    }
}
