/*
 * Shows one prize of a task in a centered dialog: its picture, its name and quantity, then a
 * status line that depends on how far the task has come and on its sale status. The constructor
 * keeps the task and the prize index. initData binds the views, sizes the window and wires the
 * close button. initView fills the views from taskItem.prize at that index, and it reads view
 * fields that ButterKnife.bind assigns in initData.
 */
package com.gardevan.yyg.module.task.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gardevan.yyg.bean.common.TaskItem;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.base.dialog.BaseDialog;
import app.util2.PriceFormatter;

/**
 * 奖品详细信息1
 */

public class PrizeItemDialog extends BaseDialog {

    /**
     * The view fields below are assigned by PrizeItemDialog_ViewBinding when ButterKnife.bind
     * runs, and they stay null before that.
     */
    @BindView(R.id.iv_prize_img)
    public ImageView ivPrizeImg;
    @BindView(R.id.tv_prize_name)
    public TextView tvPrizeName;
    @BindView(R.id.tv_prize_number)
    public TextView tvPrizeNumber;
    @BindView(R.id.tv_status_1)
    public TextView tvStatus1;
    @BindView(R.id.tv_status_2)
    public TextView tvStatus2;
    @BindView(R.id.iv_btn_close)
    public ImageView ivBtnClose;

    public Context context;
    public TaskItem taskItem;
    /**
     * Index into taskItem.prize of the prize to show. It must be within bounds, because initView
     * calls get with it several times.
     */
    public int position;

    public PrizeItemDialog(@NonNull Activity context, TaskItem taskItem, int position) {
        super(context, R.style.dialog_default);
        this.context = context;
        this.position = position;
        this.taskItem = taskItem;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout_task_prize_item;
    }

    @Override
    public void initView() {
        ImageLoadUtils.loadImage(ivPrizeImg, taskItem.prize.get(position).pictureUrl);//奖品图片
        tvPrizeName.setText(taskItem.prize.get(position).prizeName);//奖品名称
        tvPrizeNumber.setText("X " + taskItem.prize.get(position).prizeQuantity);//中奖数量
        // A degree of 1 or more counts as the prize's target being met, so only the first status
        // view shows. Below 1, the second view says what is still needed.
        if (taskItem.prize.get(position).degree >= 1) {
            tvStatus1.setVisibility(View.VISIBLE);
            tvStatus2.setVisibility(View.GONE);
        } else {
            tvStatus1.setVisibility(View.GONE);
            tvStatus2.setVisibility(View.VISIBLE);
            // saleStatus 1 builds the remaining-need text and 3 shows the ended message. Every
            // other value, including 0, falls to default and shows the not-started message.
            switch (taskItem.saleStatus) {
                default:
                    tvStatus2.setText("当前活动未开始");
                    break;
                case 1:
                    // Three pieces are appended in order, and each has a color span over its whole
                    // length: the lead-in word, then the remaining amount in the highlight color,
                    // then a newline and the prize name.
                    SpannableStringBuilder span = new SpannableStringBuilder();
                    SpannableStringBuilder buy = new SpannableStringBuilder("再购买");
                    buy.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, buy.length(), Spannable
                            .SPAN_INCLUSIVE_EXCLUSIVE);
                    span.append(buy);
                    SpannableStringBuilder buyNum;
                    // type 1 counts orders. For example, prizeAmount 10 and orderQuantity 7 give
                    // "3单", and the int cast drops any fraction of the difference.
                    if (taskItem.type == 1) {
                        buyNum = new SpannableStringBuilder((int) (taskItem.prize.get(position).prizeAmount -
                                taskItem.orderQuantity) + "单");
                        buyNum.setSpan(new ForegroundColorSpan(Color.parseColor("#EB3F29")), 0, buyNum.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        span.append(buyNum);
                    } else {
                        // Other types count money, so the gap between prizeAmount and orderAmount
                        // goes through PriceFormatter.formatYuan.
                        buyNum = new SpannableStringBuilder(PriceFormatter.formatYuan(taskItem.prize.get(position).prizeAmount
                                - taskItem.orderAmount));
                        buyNum.setSpan(new ForegroundColorSpan(Color.parseColor("#EB3F29")), 0, buyNum.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        span.append(buyNum);
                    }
                    SpannableStringBuilder has = new SpannableStringBuilder("\n即可获得" + taskItem.prize.get(position).prizeName);
                    has.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, has.length(), Spannable
                            .SPAN_INCLUSIVE_EXCLUSIVE);
                    span.append(has);
                    tvStatus2.setText(span);
                    break;
                case 3:
                    tvStatus2.setText("当前活动已结束");
                    break;
            }

        }
    }

    @Override
    public void initData() {
        // Must come first, since it assigns the view fields used below and in initView.
        ButterKnife.bind(this);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Both sides wrap their content, so the dialog takes the layout's own size and is centered
        // on screen.
        p.width = WindowManager.LayoutParams.WRAP_CONTENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
        ivBtnClose.setOnClickListener(v -> {
            onCloseClicked(v);
        });
    }

    private void onCloseClicked(View v) {
        dismiss();
    }
}
