/*
 * Bottom dialog that collects an operator name and a reason, then voids a waybill through
 * ApiRequests.cancelProblemFeedback. onClick checks both fields before commitCancel sends the
 * request. Only a response code of "000000" posts a PayloadHolder(22,1) event, notifies the
 * listener with 1 and closes the dialog.
 */
package com.gardevan.yyg.module.waybill.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gardevan.yyg.bean.base.ResponseData;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.bean.wrapper.PayloadHolder;
import app.base.dialog.BaseDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 作废
 */
public class WaybilCancelDialog extends BaseDialog implements View.OnClickListener {
    /**
     * The target waybill, fixed at construction and passed to commitCancel on submit.
     */
    public String waybillNumber;
    public WaybilCancelDialog(@NonNull Activity context, String waybillNumber) {
        super(context, R.style.dialog_common_down);
        this.context = context;
        this.waybillNumber = waybillNumber;
    }
    public OnCancelListener listener;
    public Context context;
    @BindView(R.id.et_name)
    public EditText et_name;
    @BindView(R.id.et_mark)
    public EditText et_mark;

    @Override
    public void initView() {
        findViewById(R.id.iv_btn_close).setOnClickListener(this);
        findViewById(R.id.tv_back).setOnClickListener(this);
        findViewById(R.id.tv_continue_commit).setOnClickListener(this);
    }

    @Override
    public void initData() {
        Window window = this.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM; //底部
        window.setAttributes(attributes);
        // Binds et_name and et_mark, which onClick reads on submit.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout_waybill_zuofei;
    }

    public void setListener(OnCancelListener listener) {
        this.listener = listener;
    }

    /**
     * Parameters arrive as (waybill, operator, reason), but the API call takes the reason before
     * the operator; keep that order if either signature changes.
     */
    public final void commitCancel(String waybillNumber, String operatingPerson, String cancelReason){
        ApiRequests.cancelProblemFeedback(waybillNumber,cancelReason,operatingPerson).subscribe(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                // Any transport failure shows the same network hint and leaves the dialog open for
                // another try.
                ToastUtils2.show(context,"请检查网络配置");
            }

            @Override
            public void onSuccess(ResponseData<String> baseObject) {
                // A result code other than "000000" falls through with no toast, no event and no
                // dismiss; a null code would throw here.
                if (baseObject.getCode().equals("000000")){
                        // The event is posted before the listener runs and before dismiss, so
                        // subscribers learn of the void first.
                        EventBus.getDefault().post(new PayloadHolder(22,1));
                        ToastUtils2.show(context,"作废操作成功");
                        if (listener != null){
                            listener.onResult(1);
                        }
                        dismiss();
                }
            }
        });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_btn_close:
            case R.id.tv_back:
                dismiss();
                break;
            case R.id.tv_continue_commit:
                // Inputs are trimmed first, so a name of only spaces counts as empty: "  " becomes
                // "" and brings up the prompt.
                String operator = et_name.getText().toString().trim();
                if (TextUtils.isEmpty(operator)){
                    ToastUtils2.show(context,"请输入作废人");
                    return;
                }
                String cancelReason = et_mark.getText().toString().trim();
                // The reason is checked only after the operator passes, so at most one prompt
                // shows per tap.
                if (TextUtils.isEmpty(cancelReason)){
                    ToastUtils2.show(context,"请输入作废原因");
                    return;
                }
                commitCancel(waybillNumber,operator,cancelReason);
                break;
        }
    }

    public interface OnCancelListener{
        void onResult(int status);
    }
}
