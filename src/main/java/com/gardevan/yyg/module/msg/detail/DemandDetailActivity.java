/*
 * Shows one DemandData record passed in through the launching Intent and marks it read on the
 * server. start puts the record in the Intent under "demand". initContentView inflates and binds
 * the layout, then runs initViews before loadData, because loadData fills the pictures list and
 * refreshes the adapter that initViews creates. loadData copies the record into the views and
 * calls markAsRead only for an unread record. On a matching response code, the request's callback
 * sets the local read flag and notifies UserStateManager.
 */
package com.gardevan.yyg.module.msg.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.gardevan.yyg.bean.common.DemandData;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.api.request.ApiRequests;
import app.config.AppConfig;
import app.core.UserStateManager;
import picture.grid.PictureGridAdapter;

import java.util.ArrayList;
import java.util.List;

public class DemandDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.iv_btn_more)
    public ImageView ivBtnMore;
    @BindView(R.id.rv_img)
    public RecyclerView rvImg;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_company)
    public TextView tvCompany;
    @BindView(R.id.tv_model)
    public TextView tvModel;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_content)
    public TextView tvContent;

    @BindView(R.id.tv_service_name)
    public TextView tvServiceName;
    @BindView(R.id.tv_reply)
    public TextView tvReply;
    @BindView(R.id.ll_reply)
    public LinearLayout llReply;

    /**
     * Read from the Intent extra in loadData; when the extra is absent this stays null and
     * loadData closes the activity before touching any view.
     */
    public DemandData demandData;
    public PictureGridAdapter adapter;
    /**
     * The same list instance is handed to the adapter in initViews, so loadData changes it in
     * place (clear, then add); assigning a new list would leave the adapter showing the old one.
     */
    public List<String> pictures = new ArrayList<>();

    /**
     * Static accessor used from markAsRead's anonymous callback to reach the record this activity
     * holds when the response arrives.
     */
    public static DemandData getDemandData(DemandDetailActivity activity) {
        return activity.demandData;
    }

    public static void start(Context context, DemandData data) {
        Intent intent = new Intent(context, DemandDetailActivity.class);
        // The key "demand" must match the one read back in loadData.
        intent.putExtra("demand", data);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_demand_detail);
        ButterKnife.bind(this);

        // Order matters: initViews creates the adapter and loadData calls
        // adapter.notifyDataSetChanged, so swapping these calls would hit a null adapter.
        initViews();
        loadData();
    }

    public final void loadData() {
        Intent intent = getIntent();
        if (intent != null) {
            demandData = (DemandData) intent.getSerializableExtra("demand");
        }
        // Covers both a null Intent and an absent extra; the screen closes instead of showing
        // empty fields.
        if (demandData == null) {
            finish();
            return;
        }

        tvTime.setText(demandData.getCreateTime());
        tvName.setText(demandData.getName());
        tvCompany.setText(demandData.getManufacturer());
        tvModel.setText(demandData.getSpecification());
        tvDate.setText(demandData.getExpirationTime());
        // Concatenating with an empty string passes text; TextView.setText given a bare int would
        // treat it as a string resource id.
        tvNum.setText("" + demandData.getQuantity());
        tvPrice.setText("" + demandData.getPrice());
        tvContent.setText(demandData.leaveMessage);

        // TextUtils.isEmpty treats null and an empty string alike, so the reply block is hidden
        // whenever there is no reply text.
        if (TextUtils.isEmpty(demandData.getReply())) {
            llReply.setVisibility(View.GONE);
        } else {
            llReply.setVisibility(View.VISIBLE);
            tvReply.setText(demandData.getReply());
        }

        // Cleared first so a repeat call adds no duplicates. The plain pictures list wins; forms
        // are used only when it is null or empty. For example, an empty pictures list with two
        // forms entries yields two original-picture URLs.
        pictures.clear();
        if (demandData.pictures != null && demandData.pictures.size() > 0) {
            for (String pic : demandData.pictures) {
                pictures.add(pic);
            }
        } else if (demandData.forms != null && demandData.forms.size() > 0) {
            for (DemandData.ImageItem item : demandData.forms) {
                pictures.add(item.getOriginalPicture());
            }
        }
        adapter.notifyDataSetChanged();

        //已读
        if (demandData.getReadMessage() == 0) {
            // Only a record whose read flag is 0 triggers the server call.
            markAsRead();
        }
    }

    public final void initViews() {
        tvTitleCenter.setText("求购详情");
        tvServiceName.setText(AppConfig.getServiceName() + "：");
        // Three-column vertical grid, with nested scrolling turned off so the grid does not take
        // part in nested scrolling with its parent.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvImg.setLayoutManager(layoutManager);
        adapter = new PictureGridAdapter(this, pictures);
        rvImg.setAdapter(adapter);
        rvImg.setNestedScrollingEnabled(false);
    }

    /**
     * Sends readMessage with category 1 and the record id; the same 1 goes to
     * UserStateManager.markRead. If the code is not "000000" or the request fails, nothing changes
     * locally.
     */
    public void markAsRead() {
        ApiRequests.readMessage(1, demandData.getId())
                .enqueue(new HttpCallback<ResponseData<String>>() {
                    @Override
                    public void onSuccess(ResponseData<String> response) {
                        if (response.getCode().equals("000000")) {
                            getDemandData(DemandDetailActivity.this).setReadMessage(1);
                            UserStateManager.getInstance().markRead(1);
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
