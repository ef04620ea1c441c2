/*
 * Shows one FeedbackBean passed in through the launching Intent and marks it read on the server.
 * start puts the record under "feedback". initContentView binds the layout, then runs initViews
 * before loadData, since loadData refreshes the adapter that initViews builds over the shared
 * pictures list. loadData sets the type label, text fields and picture grid, then calls markAsRead
 * only for an unread record. On a matching response code, that callback updates UserStateManager
 * and the local flag.
 */
package com.gardevan.yyg.module.msg.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.FeedbackBean;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.api.request.ApiRequests;
import app.config.AppConfig;
import app.core.UserStateManager;
import picture.grid.PictureGridAdapter;

import java.util.ArrayList;
import java.util.List;

public class FeedbackDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.iv_btn_more)
    public ImageView ivBtnMore;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.rv_img)
    public RecyclerView rvImg;
    @BindView(R.id.tv_service_name)
    public TextView tvServiceName;
    @BindView(R.id.tv_reply)
    public TextView tvReply;
    @BindView(R.id.ll_reply)
    public LinearLayout llReply;

    /**
     * Stays null when the Intent carries no "feedback" extra, and loadData then finishes the
     * activity before filling any view.
     */
    public FeedbackBean feedback;
    public PictureGridAdapter adapter;
    /**
     * Shared by reference with the adapter, so it must be changed in place, never reassigned.
     */
    public List<String> pictures = new ArrayList<>();

    public static FeedbackBean getFeedback(FeedbackDetailActivity activity) {
        return activity.feedback;
    }

    public static void start(Context context, FeedbackBean data) {
        Intent intent = new Intent(context, FeedbackDetailActivity.class);
        // The key "feedback" must match the one read in loadData.
        intent.putExtra("feedback", data);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_feedback_detail);
        ButterKnife.bind(this);

        // initViews must run first: loadData calls adapter.notifyDataSetChanged on the adapter
        // created there.
        initViews();

        loadData();
    }

    public final void loadData() {
        Intent intent = getIntent();
        if (intent != null) {
            feedback = (FeedbackBean) intent.getSerializableExtra("feedback");
        }
        if (feedback == null) {
            finish();
            return;
        }

        // Types 0 through 6 each set a fixed label; any other value leaves tvType's text
        // unchanged.
        int feedbackType = feedback.getType();
        if (feedbackType == 0) {
            tvType.setText("商品相关");
        } else if (feedbackType == 1) {
            tvType.setText("物流状况");
        } else if (feedbackType == 2) {
            tvType.setText("客户服务");
        } else if (feedbackType == 3) {
            tvType.setText("优惠活动");
        } else if (feedbackType == 4) {
            tvType.setText("功能异常");
        } else if (feedbackType == 5) {
            tvType.setText("产品建议");
        } else if (feedbackType == 6) {
            tvType.setText("其他");
        }
        tvContent.setText(feedback.getContent());
        tvPhone.setText(feedback.getMobile());
        // TextView.setText given null shows empty text, so a missing reply leaves the reply view
        // blank.
        tvReply.setText(feedback.getReply());

        // Cleared before addAll so no pictures from an earlier call remain; a null picture list
        // leaves the grid empty.
        pictures.clear();
        if (feedback.getPicture() != null) {
            pictures.addAll(feedback.getPicture());
        }
        adapter.notifyDataSetChanged();

        //已读
        if (feedback.getReadMessage() == 0) {
            // Only a record whose read flag is 0 is reported to the server.
            markAsRead();
        }
    }

    public final void initViews() {
        tvTitleCenter.setText("反馈回复");
        tvServiceName.setText(AppConfig.getServiceName() + "：");
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvImg.setLayoutManager(layoutManager);
        adapter = new PictureGridAdapter(this, pictures);
        rvImg.setAdapter(adapter);
        rvImg.setNestedScrollingEnabled(false);
    }

    public void markAsRead() {
        // Category 2 here, matched by markRead(2) on success. Unlike the demand screen, the shared
        // state is updated before the local flag. A different code or a failed request leaves both
        // untouched.
        ApiRequests.readMessage(2, feedback.getId())
                .enqueue(new HttpCallback<ResponseData<String>>() {
                    @Override
                    public void onSuccess(ResponseData<String> response) {
                        if (response.getCode().equals("000000")) {
                            UserStateManager.getInstance().markRead(2);
                            getFeedback(FeedbackDetailActivity.this).setReadMessage(1);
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
