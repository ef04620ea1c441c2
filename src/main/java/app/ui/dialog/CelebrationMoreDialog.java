/*
 * Shows a three-image dialog: the right image closes it, the left opens the sign-in web page, and
 * the center opens MagnificationAreaActivity, with every action dismissing the dialog.
 */
package app.ui.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.gardevan.yyg.module.mag.MagnificationAreaActivity;
import com.gardevan.yyg.web.CommonWebActivity;
import com.hz.purchase.R;
import app.base.dialog.BindingDialog;
import app.config.ApiConfig;
import app.ui.binding.ThreeImageBinding;

public class CelebrationMoreDialog extends BindingDialog<ThreeImageBinding> {
    public Activity activity;

    public CelebrationMoreDialog(@NonNull Activity activity) {
        super(activity, R.style.live_dialog_name );
        this.activity = activity;
    }

    @Override
    public void initData() {
        // Listeners go on the binding's views, so binding must already be inflated when initData
        // runs.
        binding.rightImage.setOnClickListener(view -> onCloseClick(view));
        binding.leftImage.setOnClickListener(view -> onSignClick(view));
        binding.centerImage.setOnClickListener(view -> onMoreClick(view));
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onSignClick(View view) {
        // The page URL is ApiConfig.baseUrl followed by the sign path and the hz_translucent_bar=1
        // query; the stored Activity starts it, so dismissing afterwards does not stop the new
        // screen from opening.
        CommonWebActivity.start(activity,"签到",ApiConfig.baseUrl + "/celebrationSign?hz_translucent_bar=1");
        dismiss();
    }

    private void onMoreClick(View view) {
        MagnificationAreaActivity.start(activity);
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_cele_more;
    }

    @Override
    public void initView() {

    }
}
