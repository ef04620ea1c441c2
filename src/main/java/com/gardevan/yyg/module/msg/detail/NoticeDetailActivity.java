/*
 * Shows one NoticeData message from the launching Intent and reports it read. start puts the
 * message under "msgData". loadData fills the time, a fixed title and the HTML content. When there
 * is a picture, it also loads the picture and picks an ongoing or ended label by comparing the
 * message's end time with the device clock. An unread message triggers markAsRead, whose callback
 * sets the local flag and calls UserStateManager.markRead(0) when the code matches.
 */
package com.gardevan.yyg.module.msg.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornelio.xbase.view.EjImageView;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.NoticeData;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.core.UserStateManager;
import app.text.UrlLinkMovementMethod;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class NoticeDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.iv_btn_more)
    public ImageView ivBtnMore;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.iv_img)
    public EjImageView ivImg;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_status_going)
    public TextView tvStatusGo;
    @BindView(R.id.tv_status_end)
    public TextView tvStatusEnd;

    /**
     * Null when the Intent lacks "msgData"; loadData then finishes before touching the views.
     */
    public NoticeData notice;

    public static void start(Context context, NoticeData item) {
        Intent intent = new Intent(context, NoticeDetailActivity.class);
        // The key "msgData" must match the one read in loadData.
        intent.putExtra("msgData", item);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_notice_detail);
        ButterKnife.bind(this);

        initTitle();
        loadData();
    }

    public final void loadData() {
        Intent intent = getIntent();
        if (intent != null) {
            notice = (NoticeData) intent.getSerializableExtra("msgData");
        }
        if (notice == null) {
            finish();
            return;
        }

        tvTime.setText(notice.getCreatTime());
        tvTitle.setText("系统消息");
        // Without a picture, both status labels are hidden too, so the status only ever shows
        // alongside an image.
        if (TextUtils.isEmpty(notice.getPicture())) {
            ivImg.setVisibility(View.GONE);
            tvStatusGo.setVisibility(View.GONE);
            tvStatusEnd.setVisibility(View.GONE);
        } else {
            ivImg.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImageWithPlaceholder(ivImg, notice.getPicture(),
                    R.drawable.icon_img_default_1, R.drawable.icon_img_default_1);
            try {
                // The pattern has no zone, so the end time is read in the device's default time
                // zone. A time already past shows the ended label, and any other time shows the
                // ongoing label.
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                long endTime = df.parse(notice.getEndTime()).getTime();
                if (System.currentTimeMillis() > endTime) {
                    tvStatusEnd.setVisibility(View.VISIBLE);
                    tvStatusGo.setVisibility(View.GONE);
                } else {
                    tvStatusEnd.setVisibility(View.GONE);
                    tvStatusGo.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                // A parse failure, including a null or malformed end time, hides both labels
                // rather than guessing a status.
                e.printStackTrace();
                tvStatusEnd.setVisibility(View.GONE);
                tvStatusGo.setVisibility(View.GONE);
            }
        }

        // Html.fromHtml turns the content markup into styled text; the movement method set next
        // makes its links respond to taps.
        Spanned content = Html.fromHtml(notice.getContent());
        tvContent.setText(content);
        tvContent.setMovementMethod(new UrlLinkMovementMethod(new UrlLinkMovementMethod.UrlClickListener() {
            @Override
            public boolean onUrlClick(String url) {
                return true;
            }
        }));

        //已读
        if (notice.getReadMessage() == 0) {
            // Only a message whose read flag is 0 is reported.
            markAsRead();
        }
    }

    public final void initTitle() {
        tvTitleCenter.setText("消息详情");
    }

    public void markAsRead() {
        // readSystemMessage takes strings, so readType and id are turned into text by
        // concatenation. Only the code "000000" updates the flag and the shared state; a failure
        // is ignored.
        ApiRequests.readSystemMessage(notice.getReadType() + "", notice.getId() + "")
                .enqueue(new HttpCallback<ResponseData<String>>() {
                    @Override
                    public void onSuccess(ResponseData<String> data) {
                        if (data.getCode().equals("000000")) {
                            notice.setReadMessage(1);
                            UserStateManager.getInstance().markRead(0);
                        }
                    }

                    @Override
                    public void onFailure(ErrorCode errorCode) {

                    }
                });
    }

    @OnClick({R.id.iv_btn_back, R.id.iv_btn_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.iv_btn_more:
                break;
            default:
                break;
        }
    }

}
