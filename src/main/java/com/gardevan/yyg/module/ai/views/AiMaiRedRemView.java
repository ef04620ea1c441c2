/*
 * Shows the member's first expiring red-packet entry as a typed message. setCallback stores the
 * listener and starts the request. The entry is typed into contentText, after which mLlTop appears
 * and the callback fires. Empty, rejected or failed responses fire the callback without showing
 * anything, and tapping mLlTop opens MeansActivity with tab 5.
 */
package com.gardevan.yyg.module.ai.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gardevan.yyg.bean.ai.AiRedRem;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.module.means.MeansActivity;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.api.request.ApiRequests;
import app.ui.binding.TextDisplayBinding;
import f.p.b.l.d.callback.EventListener;

import java.util.List;

public class AiMaiRedRemView extends BaseAiView {

    public TextDisplayBinding binding;
    public EventListener callback;

    public AiMaiRedRemView(Context context) {
        super(context);
        initView(context);
    }

    public AiMaiRedRemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AiMaiRedRemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_ai_main_red_rem,
                this,
                true
        );

        // 点击后跳转对应页面
        binding.mLlTop.setOnClickListener(v -> {
            onRemClick(v);
        });
    }

    private void onRemClick(View v) {
        MeansActivity.startWithTab(context, 5);
    }

    public void setCallback(EventListener callback) {
        this.callback = callback;
        // Calling this is what starts the request, so the view stays empty until a callback is
        // set.
        loadRedRem();
    }

    public final void loadRedRem() {
        ApiRequests.getExpiringSoonRedPacket().execute(new HttpCallback<ResponseData<List<AiRedRem>>>() {
            @Override
            public void onSuccess(ResponseData<List<AiRedRem>> response) {
                if (response.getCode().equals("000000") && response.getContent() != null) {
                    List<AiRedRem> statusList = response.getContent();
                    if (!statusList.isEmpty()) {
                        // Only the first entry is used. It is passed along as an argument and not
                        // stored in a field.
                        AiRedRem status = statusList.get(0);
                        showRedRem(status);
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

    public final void showRedRem(AiRedRem status) {
        // A detached view shows nothing, and the callback is not fired on this path.
        if (!isAttached()) {
            return;
        }
        setVisibility(VISIBLE);
        showRemText(status);
    }

    public final void showRemText(AiRedRem status) {
        if (!isAttached()) {
            return;
        }

        // For name N and value V, the text is the member prefix, then 【N】：, a line break, two
        // spaces and V.
        String line1 = "【" + status.name + "】：\n";
        String line2 = "  " + status.value;
        binding.contentText.typeString("尊贵的示例商城会员" + line1 + line2, () -> {
            onRemConfirmed();
        });
    }

    private void onRemConfirmed() {
        // mLlTop is revealed only after the typing finishes, and the callback is notified after
        // that.
        binding.mLlTop.setVisibility(VISIBLE);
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
