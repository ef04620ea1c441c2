/*
 * Draws one prize tile in a task's level list: the required amount, the picture, and the name with
 * quantity, styled by whether the task has reached that level. Each constructor inflates the
 * layout and caches its child views through initViews. bindPrize can therefore be called any time
 * after construction, and again to rebind the same view.
 */
package com.gardevan.yyg.module.task.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.obtevo.MyFrameLayout;
import com.gardevan.yyg.bean.common.TaskItem;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.util2.PriceFormatter;

public class PrizeItemView extends RelativeLayout {


    public ImageView prizeImage;
    public TextView amountText;
    public TextView nameText;
    public TextView statusText;
    public MyFrameLayout mainLayout;
    public FrameLayout topLayout;
    public ImageView status2Image;
    public ImageView status3Image;

    public PrizeItemView(Context context) {
        super(context);
        initViews(context);
    }

    public PrizeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public PrizeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * position is both the index into taskItem.prize and the level compared with
     * taskItem.currentLevel, so tiles must follow prize order.
     */
    public void bindPrize(TaskItem taskItem, int position) {
        TaskItem.Prize item = taskItem.prize.get(position);
        // type 1 shows the amount as a whole count, so an amount of 5 gives "5个". Other types show
        // a price with two decimals after the ¥ sign.
        if (taskItem.type == 1) {
            amountText.setText((int) item.prizeAmount + "个");
        } else {
            amountText.setText("¥" + PriceFormatter.formatTwoDecimals(item.prizeAmount));
        }
        ImageLoadUtils.loadImage(prizeImage, item.pictureUrl);
        nameText.setText(item.prizeName + "x" + item.prizeQuantity);
        // Levels up to and including currentLevel count as reached, so a currentLevel of -1 leaves
        // every tile in the unreached style.
        if (taskItem.currentLevel >= position) {
            mainLayout.setSolidColor(Color.parseColor("#FF6934"));
            mainLayout.applyBackground();
            amountText.setTextColor(Color.parseColor("#ffffff"));
            nameText.setTextColor(Color.parseColor("#ffffff"));
            statusText.setVisibility(View.GONE);
            status2Image.setImageResource(R.drawable.ic_task_list_down_2);
            // Mode 1 shows every reached tile at full opacity. In other modes only the current
            // level does, and earlier reached tiles drop to half opacity; for example,
            // currentLevel 2 gives positions 0 and 1 faded, 2 full and 3 unreached.
            if(taskItem.mode==1||taskItem.currentLevel==position){
                topLayout.setAlpha(1f);
                status2Image.setAlpha(1f);
                status3Image.setImageResource(R.drawable.ic_task_list_status_active);
            }else{
                topLayout.setAlpha(0.5f);
                status2Image.setAlpha(0.5f);
                status3Image.setImageResource(R.drawable.ic_task_list_status_active_out);
            }
        } else {
            mainLayout.setSolidColor(Color.parseColor("#F2F2F2"));
            mainLayout.applyBackground();
            amountText.setTextColor(Color.parseColor("#7D7D7D"));
            nameText.setTextColor(Color.parseColor("#9F9F9F"));
            statusText.setVisibility(View.GONE);
            status2Image.setImageResource(R.drawable.ic_task_list_down_1);
            status3Image.setImageResource(R.drawable.ic_task_list_status_un);
        }
    }

    public void initViews(Context context) {
        // Inflating with this as the parent attaches the layout's children to this view, so the
        // lookups below find them.
        inflate(context, R.layout.item_task_list_prize, this);
        topLayout = findViewById(R.id.fl_top);
        mainLayout = findViewById(R.id.fl_prize_main);
        prizeImage = findViewById(R.id.iv_prize_img);
        amountText = findViewById(R.id.tv_prize_amount);
        nameText = findViewById(R.id.tv_prize_name);
        statusText = findViewById(R.id.tv_prize_status_1);
        status2Image = findViewById(R.id.tv_prize_status_2);
        status3Image = findViewById(R.id.tv_prize_status_3);
    }
}
