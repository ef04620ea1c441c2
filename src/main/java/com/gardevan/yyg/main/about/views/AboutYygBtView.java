/*
 * Shows a credit-line card whose layout depends on the type in a YygBtInfo. loadInfo fetches that
 * info and passes it to bindInfo, which stores it in info. bindInfo then picks one of three
 * sub-layouts or hides the whole view. The avatar tap reads the stored info to decide where to go,
 * so taps do nothing until info is bound.
 */
package com.gardevan.yyg.main.about.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.YygBtInfo;
import com.gardevan.yyg.module.yygbt.YYGBTActivity;
import com.gardevan.yyg.web.CommonWebActivity;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.config.ApiConfig;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import app.ui.binding.CardDetailBaseBinding;
import app.util2.PriceFormatter;

import com.github.penfeizhou.animation.loader.ResourceStreamLoader;

public class AboutYygBtView extends RelativeLayout {

    public CardDetailBaseBinding binding;
    public Context context;

    public AboutYygBtView(Context context) {
        super(context);
        init(context);
    }

    public AboutYygBtView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AboutYygBtView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(final Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate( LayoutInflater.from(context),R.layout.view_about_yyg_bt,this,true);

        // The context captured here is the one given at construction, and it is passed on to the
        // tap handler.
        binding.avatarImage.setOnClickListener(v -> onBtClick(context,v) );

    }

    /**
     * Type 0 opens the purchases list web page and type 2 opens YYGBTActivity. Type 1, any other
     * value and a null info do nothing.
     */
    private void onBtClick(Context context, View v) {
        if (null != info ) {
            if (info.type == 0) {
                CommonWebActivity.start( context,"", ApiConfig.BASE_URL+"/purchasesList" );
            } else if (info.type == 2) {
                YYGBTActivity.start(context);
            }
        }
    }

    public YygBtInfo info;

    /**
     * A null info hides the view. A type below 1 shows the application card only when
     * iouOpenVisible is true. Type 1 shows the right layout without the arrow, and type 2 shows
     * the left layout with amounts. Any other type hides the view.
     */
    public void bindInfo(YygBtInfo info) {
        this.info = info;
        if (null == info) {
            setVisibility(GONE);
        } else {
            if (info.type < 1) {
                if (info.iouOpenVisible) {
                    setVisibility(VISIBLE);
                    binding.imageRight.setVisibility(View.VISIBLE);

                    binding.cardLayout.setVisibility(VISIBLE);
                    binding.rightLayout.setVisibility(GONE);
                    binding.leftLayout.setVisibility(GONE);

                    // 申请动画
                    ResourceStreamLoader composition = new ResourceStreamLoader( context , R.raw.ic_yyg_bt_apply );
                    // Decodes the animated PNG from the raw resource and starts it. Each bind that
                    // takes this branch builds and starts a new drawable.
                    com.github.penfeizhou.animation.FrameAnimationDrawable<com.github.penfeizhou.animation.apng.decode.APNGDecoder> drawable = new com.github.penfeizhou.animation.apng.APNGDrawable(composition );
                    binding.imageLeft.setImageDrawable( drawable );
                    drawable.start();
                } else {
                    setVisibility(GONE);
                }
            } else if (info.type == 1) {
                setVisibility(VISIBLE);
                binding.imageRight.setVisibility(View.GONE);

                binding.cardLayout.setVisibility(GONE);
                binding.rightLayout.setVisibility(VISIBLE);
                binding.leftLayout.setVisibility(GONE);
            } else if (info.type == 2) {
                setVisibility(VISIBLE);
                binding.imageRight.setVisibility(View.VISIBLE);

                binding.cardLayout.setVisibility(GONE);
                binding.rightLayout.setVisibility(GONE);
                binding.leftLayout.setVisibility(VISIBLE);

                // Type 2 reads iouAmountInfo, so the server must send it along with that type.
                binding.levelText.setText( PriceFormatter.formatYuan( info.iouAmountInfo.repaidAmount ));

                // An empty or null date message clears the field, so text from an earlier bind is
                // not left on screen.
                if (TextUtils.isEmpty(info.iouAmountInfo.repaidDateMsg)) {

                    binding.timeText.setText("");
                } else {
                    binding.timeText.setText(""+info.iouAmountInfo.repaidDateMsg);
                }
                binding.recordText.setText(PriceFormatter.formatYuan( info.iouAmountInfo.availableAmount ));

                // The total uses formatPrice with a fixed label, unlike the two yuan-formatted
                // amounts above.
                binding.sureText.setText("总待还金额：" + PriceFormatter.formatPrice(info.iouAmountInfo.totalRepaidAmount));

            } else {
                setVisibility(GONE);
            }
        }
    }


    /**
     * Any non-success code binds null and hides the view. A network failure only shows a toast and
     * keeps whatever was bound before.
     */
    public void loadInfo() {
        ApiRequests.userIouInfo().subscribe(new HttpCallback<ResponseData<YygBtInfo>>() {
            @Override
            public void onFailure(ErrorCode error) {
                ToastUtils2.show(getContext(),"网络错误,请检查网络是否通畅");
            }

            @Override
            public void onSuccess( ResponseData<YygBtInfo> data) {
                if (data.getCode().equals("000000")) {
                    bindInfo( data.getContent() );
                } else {
                    bindInfo(null);
                }
            }
        });
    }

}
