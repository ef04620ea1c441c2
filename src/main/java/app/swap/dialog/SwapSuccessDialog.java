/*
 * Shows a success dialog with confirm and record buttons that the user cannot dismiss any other
 * way. Each button closes the dialog and then tells an optional ResultListener which button was
 * pressed. The record button first opens a destination chosen by the resultType passed to the
 * constructor.
 */
package app.swap.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gardevan.yyg.module.means.MeansActivity;
import com.gardevan.yyg.module.means.MyCouponActivity;
import com.gardevan.yyg.web.CommonWebActivity;
import com.hz.purchase.R;

import app.base.dialog.BaseDialog;
import app.config.ApiConfig;

public class SwapSuccessDialog extends BaseDialog {

    public interface ResultListener {
        /**
         * resultType here is 1 for the confirm button and 2 for the record button, independent of
         * the dialog's own resultType field.
         */
        void onResult(int resultType);
    }

    public Activity activity;
    public String content;
    /**
     * Picks where the record button leads: 1 opens MeansActivity on tab 5, 2 opens coupons, and 3
     * opens the points-order web page. Any other value opens nothing, but the dialog still
     * dismisses and reports 2.
     */
    public int resultType;
    public ResultListener listener;

    public SwapSuccessDialog(@NonNull Activity context, String content, int resultType) {
        super(context);
        this.activity = context;
        this.content = content;
        this.resultType = resultType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_swap_success;
    }

    @Override
    public void initView() {
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(content);
    }

    @Override
    public void initData() {
        findViewById(R.id.tvBtnOk).setOnClickListener(this::onConfirmClicked);
        findViewById(R.id.tvBtnRecord).setOnClickListener(this::onRecordClicked);
    }

    @Override
    public void setWindowParams() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width  = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        // Back presses and outside taps are ignored, so the user can close it only through the two
        // buttons, each of which notifies the listener.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    private void onConfirmClicked(View v) {
        // Dismisses before the callback, so the listener runs with the dialog already closed.
        dismiss();
        if (null != listener) {
            listener.onResult(1);
        }
    }

    private void onRecordClicked(View v) {
        if (resultType == 1) {
            MeansActivity.startWithTab(activity, 5);
        } else if (resultType == 2) {
            // 优惠券
            MyCouponActivity.start(activity);
        } else if (resultType == 3) {
            // Builds the web page URL from ApiConfig.WEB_BASE_URL plus the "/PointsOrder" path.
            CommonWebActivity.start(getContext(), "", ApiConfig.WEB_BASE_URL+"/PointsOrder");
        }
        // Navigation is started first, then the dialog closes and reports 2.
        dismiss();
        if (null != listener) {
            listener.onResult(2);
        }
    }
}
