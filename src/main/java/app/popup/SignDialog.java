/*
 * Dialog that shows a signing text with the signer and date and lets the user agree. kybStatus
 * decides the action. Status 3 sends the bind request and reports success through SignCallback.
 * Any other status shows an unavailable toast, built from the status's apply number and channel
 * code, and closes the dialog. In the BaseDialog hooks, initData looks up the views and wires the
 * buttons, and initView fills them from kybStatus.
 */
package app.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.KybStatus;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.base.dialog.BaseDialog;
import app.base.dialog.LoadingDialog;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.toast.ToastUtils;
import app.util2.AuditStatusUtils;

public class SignDialog extends BaseDialog {

    public LoadingDialog loadingDialog;

    public Activity activity;

    public KybStatus kybStatus;
    public String signer;
    public TextView contentView;
    public TextView signView;
    public TextView submitButton;
    public SignCallback callback;

    public SignDialog(@NonNull Activity activity, KybStatus kybStatus, String signer) {
        super(activity);
        this.activity = activity;
        this.kybStatus = kybStatus;
        this.signer = signer;
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onSubmitClick(View v) {
        if (kybStatus.status == 3) {
            requestSign();
        } else {
            AuditStatusUtils.showUnavailableToast(activity, kybStatus.thirdApplyNo, kybStatus.channelCode);
            dismiss();
        }
    }

    /**
     * bindData writes to the views that initData looks up, so it needs initData to have run first.
     */
    @Override
    public void initView() {
        bindData();
    }

    @Override
    public void initData() {
        contentView = findViewById(R.id.tv_content);
        signView = findViewById(R.id.tv_sign);
        submitButton = findViewById(R.id.tv_btn_submit);
        findViewById(R.id.iv_btn_close).setOnClickListener(v -> onCloseClick(v));
        findViewById(R.id.tv_btn_submit).setOnClickListener(v -> onSubmitClick(v));
    }

    /**
     * Makes the dialog window full width and as tall as its content, centred.
     */
    @Override
    public void setWindowParams() {
        final Window window = this.getWindow();
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    /**
     * The loading dialog is created once and reused; both outcomes dismiss it first. A network
     * failure shows a toast and keeps this dialog open. On the success code a toast appears, the
     * callback runs and the dialog closes. Any other code shows the server message and keeps the
     * dialog open for another try.
     */
    public final void requestSign() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        loadingDialog.show();
        ApiRequests.bindPlatform().execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                loadingDialog.dismiss();
                ToastUtils.showToast(getContext(), "签署失败,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<String> data) {
                loadingDialog.dismiss();
                if (data.getCode().equals("000000")) {
                    ToastUtils.showToast(getContext(), "签署成功");
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    dismiss();
                } else {
                    ToastUtils.showToast(getContext(), data.getMessage());
                }
            }
        });
    }

    public void setCallback(SignCallback callback) {
        this.callback = callback;
    }

    public final void bindData() {
        contentView.setText(kybStatus.description);
        // The signer name and kybStatus.dataTime go on separate lines.
        signView.setText(signer + "\n" + kybStatus.dataTime);
        // The button label matches what onSubmitClick does for the same status.
        if (kybStatus.status == 3) {
            submitButton.setText("同意授权并绑定");
        } else {
            submitButton.setText("同意并查看");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout_pad_hint;
    }

    public interface SignCallback {
        public void onSuccess();
    }
}
