/*
 * Shows the member's IOU status as a typed message. setCallback stores the listener and starts the
 * userIou request, and the first returned entry is kept in status. Once the entry is typed into
 * displayText, textView appears and the callback fires. Empty, rejected or failed responses fire
 * the callback without showing anything, and tapping textView opens YYGBTActivity.
 */
package com.gardevan.yyg.module.ai.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gardevan.yyg.bean.ai.AiBTStatus;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.module.yygbt.YYGBTActivity;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.api.request.ApiRequests;
import app.ui.binding.DisplayBinding;
import f.p.b.l.d.callback.EventListener;

import java.util.List;

public class AiMainBTView extends BaseAiView {

    public DisplayBinding binding;
    public EventListener callback;
    public AiBTStatus status;

    public AiMainBTView(Context context) {
        super(context);
        initView(context);
    }

    public AiMainBTView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AiMainBTView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_ai_main_bt,
                this,
                true
        );

        // 点击后跳转对应页面
        binding.textView.setOnClickListener(v -> {
            onBTClick(v);
        });
    }

    private void onBTClick(View v) {
        YYGBTActivity.start(context);
    }

    public void setCallback(EventListener callback) {
        this.callback = callback;
        // The request starts only when a callback is set, so this call is what triggers loading.
        loadStatus();
    }

    public final void loadStatus() {
        ApiRequests.userIou().execute(new HttpCallback<ResponseData<List<AiBTStatus>>>() {
            @Override
            public void onSuccess(ResponseData<List<AiBTStatus>> response) {
                if (response.getCode().equals("000000") && response.getContent() != null) {
                    List<AiBTStatus> statusList = response.getContent();
                    if (!statusList.isEmpty()) {
                        // Only the first entry is kept; later entries in the list are ignored.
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
        // A detached view shows nothing, and the callback is not fired on this path.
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
        // A null status ends the flow through the callback without typing anything.
        if (status == null) {
            notifyFinished();
            return;
        }

        // For name N and value V, the text is the member prefix, then 【N】：, a line break, two
        // spaces and V.
        String line1 = "【" + status.name + "】：\n";
        String line2 = "  " + status.value;
        binding.displayText.typeString("尊贵的示例商城会员" + line1 + line2, () -> {
            onStatusConfirmed();
        });
    }

    private void onStatusConfirmed() {
        // textView appears only after typing ends, and the callback fires last.
        binding.textView.setVisibility(VISIBLE);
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
