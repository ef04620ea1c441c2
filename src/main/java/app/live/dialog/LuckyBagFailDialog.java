/*
 * Shows the lucky-bag failure layout with two actions: leftText opens LuckyBagRecordActivity and
 * rightText closes the dialog.
 */
package app.live.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.gardevan.yyg.module.live.LuckyBagRecordActivity;
import com.hz.purchase.R;

import app.base.dialog.BindingDialog;
import app.ui.binding.DualTextBinding;

/**
 * 福袋失败弹窗
 */
public class LuckyBagFailDialog extends BindingDialog<DualTextBinding> {

    public Activity activity;

    public LuckyBagFailDialog(@NonNull Activity context) {
        super(context, R.style.live_dialog_name);
        this.activity = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_luckybag_result_fail;
    }

    /**
     * Nothing needs setting up here, because the layout is static and initData only binds the two
     * click handlers.
     */
    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        binding.leftText.setOnClickListener(this::onRecordClick);
        binding.rightText.setOnClickListener(this::onCloseClick);
    }

    /**
     * Makes the window full width and content height, centred on screen, with the
     * TYPE_BASE_APPLICATION window type.
     */
    @Override
    public void setWindowParams() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialogWindow.setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION);
        dialogWindow.setAttributes(params);
    }

    /**
     * Starts the record screen but does not dismiss this dialog.
     */
    private void onRecordClick(View v) {
        LuckyBagRecordActivity.start(activity);
    }

    private void onCloseClick(View v) {
        this.dismiss();
    }
}
