/*
 * Shows a centred, full-width dialog with three choices that switch the app's environment type.
 * Each choice announces itself in a toast, closes the dialog and broadcasts a refresh event.
 */
package com.gardevan.yyg.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import app.base.dialog.BaseDialog;
import app.config.AppConfig;
import app.core.EventBusHelper;
import app.util2.ToastHelper;
import com.gardevan.yyg.ui.activits.SplashActivity;
import com.hz.purchase.R;

public class DevChangeDialog extends BaseDialog {
    /**
     * The Activity passed to the constructor, used as the context of the Intent.
     */
    public Context context;

    public DevChangeDialog(Activity context) {
        super(context, R.style.dialog_customer_service);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_dev_change;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // Binding happens here rather than in the constructor. The generated binding looks up
        // three ids, so the layout from getLayoutId must already be set on the dialog.
        ButterKnife.bind(this);

    }


    @Override
    public void setWindowParams() {
        // The width matches the parent and the height wraps the content, centred. setAttributes
        // must be called for the edited params to take effect.
        Window win = this.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        win.setAttributes(lp);
    }


    @OnClick({R.id.tv_yushengchan, R.id.tv_test, R.id.tv_zhengshi})
    public void onViewClicked(View view) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Environment types: 0 production, 1 test, 2 pre-production
        switch (view.getId()) {
            // Each branch calls setEnvType before sendRefreshEvent, so the event goes out only
            // after the new type has been handed to AppConfig.
            case R.id.tv_yushengchan:
                AppConfig.setEnvType(2);
                ToastHelper.showShortMessage("预生产");
                dismiss();
                EventBusHelper.sendRefreshEvent();
                break;
            case R.id.tv_test:
                AppConfig.setEnvType(1);
                ToastHelper.showShortMessage("测试服");
                dismiss();
                EventBusHelper.sendRefreshEvent();
                break;
            case R.id.tv_zhengshi:
                AppConfig.setEnvType(0);
                ToastHelper.showShortMessage("正式服");
                dismiss();
                EventBusHelper.sendRefreshEvent();
                break;
        }
    }
}
