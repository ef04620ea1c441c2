/*
 * Shows a centered, full-width red packet reminder dialog over a dimmed background. One control
 * closes it and another opens the promotion screen. The layout comes from getLayoutId, the click
 * wiring is set in initData, and the window size, gravity and dim level are set in
 * setWindowParams.
 */
package app.popup;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.base.dialog.BindingDialog;
import app.ui.binding.ItemBinding2;

import com.gardevan.yyg.module.columncx.PromitionNewActivity;
import com.hz.purchase.R;

/**
 * 红包提醒对话框
 */
public class RedPacketRemindDialog extends BindingDialog<ItemBinding2> {
    /**
     * Kept so onPromotionClick can start the promotion activity from the Activity the dialog was
     * built with.
     */
    public Activity activity;

    /**
     * 构造器
     */
    public RedPacketRemindDialog(@NonNull Activity context) {
        super(context, R.style.live_dialog_name);
        this.activity = context;

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        binding.iconImage.setOnClickListener(this::onCloseClick);
        // Tapping dividerView starts the promotion screen; this handler does not dismiss the
        // dialog.
        binding.dividerView.setOnClickListener(this::onPromotionClick);

    }

    @Override
    public void setWindowParams() {
        Window window = getWindow();
        // getAttributes returns the window's params object, but the window applies the edits only
        // when setAttributes is called below.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        //设置背景变暗程度
        window.setDimAmount(0.65f);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_red_main_remind;
    }


    /**
     * 关闭点击
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * 跳转促销活动页
     */
    private void onPromotionClick(View view) {
        Intent intent = new Intent(activity, PromitionNewActivity.class);
        activity.startActivity(intent);
    }

}
