/*
 * Shows a centered dialog with a vertical list of won prizes and a close button. The constructor
 * keeps the prize list and a mode. initData binds the views, sizes the window and wires the close
 * button. initView attaches a WinPrizeAdapter built from the same context, mode and list, so the
 * list and the hint line follow one mode value.
 */
package com.gardevan.yyg.module.task.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gardevan.yyg.bean.common.TaskItem;
import com.hz.purchase.R;

import app.task.winprize.WinPrizeAdapter;
import app.base.dialog.BaseDialog;

import java.util.List;

//奖品详细信息2
public class PrizeObtainsDialog extends BaseDialog {

    @BindView(R.id.rv_item)
    public RecyclerView rvItem;
    @BindView(R.id.iv_btn_close)
    public ImageView ivBtnClose;

    public Context context;
    public List<TaskItem.WinPrize> winPrizes;
    /**
     * Passed unchanged to WinPrizeAdapter; within this dialog, only mode 2 shows the hint text.
     */
    public int mode;

    public PrizeObtainsDialog(@NonNull Activity context, int mode, List<TaskItem.WinPrize> winPrizes) {
        super(context, R.style.dialog_default);
        this.context = context;
        this.mode = mode;
        this.winPrizes = winPrizes;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout_task_prize_obtains;
    }

    @Override
    public void initView() {
        rvItem.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        WinPrizeAdapter adapter = new WinPrizeAdapter(context, mode, winPrizes);
        rvItem.setAdapter(adapter);
        // tv_hint_mode is not a bound field, so it is found by id here. It is visible for mode 2
        // and gone for any other value.
        findViewById(R.id.tv_hint_mode).setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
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
