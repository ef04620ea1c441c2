/*
 * Shows the member's payment-password status as a typed message. setCallback stores the listener
 * and starts the request. The first returned entry is typed into displayText, after which the
 * title link appears and the callback fires. Empty, rejected or failed responses skip the display
 * and fire the callback straight away.
 */
package com.gardevan.yyg.module.ai.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.gardevan.yyg.bean.ai.AiBTStatus;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.module.paypsd.PayPsdVerifyActivity;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.api.request.ApiRequests;
import app.ui.binding.DisplayItemBinding;
import f.p.b.l.d.callback.EventListener;

import java.util.List;

public class AiMaiPasswordView extends BaseAiView {

    public DisplayItemBinding binding;
    public EventListener callback;
    public AiBTStatus status;

    public AiMaiPasswordView(Context context) {
        super(context);
        initView(context);
    }

    public AiMaiPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AiMaiPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_ai_main_password,
                this,
                true
        );

        // 点击跳转支付密码验证页
        binding.titleText.setOnClickListener(v -> {
            PayPsdVerifyActivity.start6(context, 1);
        });
    }

    public void setCallback(EventListener callback) {
        this.callback = callback;
        // Setting the callback is what starts the request, so nothing loads until this is called.
        loadStatus();
    }

    public final void loadStatus() {
        ApiRequests.paymentPassword().execute(new HttpCallback<ResponseData<List<AiBTStatus>>>() {
            @Override
            public void onSuccess(ResponseData<List<AiBTStatus>> response) {
                if (response.getCode().equals("000000") && response.getContent() != null) {
                    List<AiBTStatus> statusList = response.getContent();
                    if (!statusList.isEmpty()) {
                        // Only the first entry is used; any further entries are ignored.
                        status = statusList.get(0);
                        showIfAvailable();
                    } else {
                        notifyFinished();
                    }
                } else {
                    notifyFinished();
                }
            }

            @Override
            public void onFailure(ErrorCode error) {
                notifyFinished();
            }
        });
    }

    public final void showIfAvailable() {
        // When the view is detached, nothing is shown and notifyFinished is not reached, so the
        // callback does not fire on this path.
        if (!isAttached()) {
            return;
        }
        setVisibility(VISIBLE);
        showStatusText();
    }

    public final void showStatusText() {
        if (!isAttached()) {
            return;
        }
        if (status == null) {
            notifyFinished();
            return;
        }

        // For name N and value V, the message is the member prefix, then 【N】：, a line break, two
        // spaces and V.
        String line1 = "【" + status.name + "】：\n";
        String line2 = "  " + status.value;
        binding.displayText.typeString("尊贵的示例商城会员" + line1 + line2, () -> {
            onStatusConfirmed();
        });
    }

    private void onStatusConfirmed() {
        // The title link appears only after typing ends, and the callback fires last.
        binding.titleText.setVisibility(VISIBLE);
        notifyFinished();
    }

    public final void notifyFinished() {
        if (callback != null) {
            callback.onEvent();
        }
    }

    @Override
    public void onViewDetached() {
    }
}
