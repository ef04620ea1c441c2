/*
 * Lists the qualification documents of one drug, identified by the serial number passed in the
 * intent, and opens a document screen when a row or its scan button is tapped. initContentView
 * sets up a one-column refreshable list whose page loads all call loadQualifications. That method
 * fetches the whole list in one request and always delivers it as page 0, and failures and
 * non-success responses each end the load and show a toast.
 */
package com.gardevan.yyg.module.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornelio.xbase.xui.views.RefreshListView;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.GoodsQualification;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.loadstate.LoadStateHelper;

import java.util.ArrayList;
import java.util.List;

public class GoodsQualificationActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.listView)
    public RefreshListView listView;

    /**
     * Read from the intent in initContentView and sent with every request; it is null if the
     * starter's extra is missing.
     */
    public String serialNumber;

    public static void startWithSerialNumber(Context context, String serialNumber) {
        Intent intent = new Intent(context, GoodsQualificationActivity.class);
        intent.putExtra("serialNumber", serialNumber);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_goods_qualification);
        ButterKnife.bind(this);

        tvTitleCenter.setText("药品资质");
        serialNumber = getIntent().getStringExtra("serialNumber");

        listView.setListColumn(1);
        LoadStateHelper loadView = new LoadStateHelper() {
            @Override
            public int getEmptyLayoutId() {
                return R.layout.layout_base_empty_goods_qualification;
            }
        };
        listView.setLoad(loadView);
        // Refresh is on and load-more is off, because the whole list comes back in one response.
        listView.setEnableRefresh(true);
        listView.setEnableLoadMore(false);
        listView.setDataHelper(new ListDataHelper() {

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_goods_qualification;
            }

            @Override
            public void onBindItem(ItemViewHolder holder, int viewType, int position) {
                GoodsQualification goodsQualification = (GoodsQualification) listView.getItem(position);
                holder.setText2(R.id.tv_name, goodsQualification.getQualificationTypeName());
                holder.addChildClickListeners(R.id.tv_btn_scan);
            }

            @Override
            public void onLoadPage(int page) {
                // Any page request, including a refresh, reloads the full list.
                retryLoad(GoodsQualificationActivity.this);
            }
        });
        // Called only after the data helper that performs the loading has been set.
        listView.showErrorAndReload();
        // Tapping a row or its scan button opens QualificationActivity with the type name and PDF file.
        listView.getAdapter().setOnItemClickListener(this::onItemClick);
        listView.getAdapter().setOnItemChildClickListener(this::onItemClick);
    }

    /**
     * Shared by row clicks and scan-button clicks; position indexes the list's loaded items.
     */
    private void onItemClick(RecyclerView.Adapter holder, View view, int position) {
        GoodsQualification item = (GoodsQualification) listView.getItem(position);
        QualificationActivity.start(GoodsQualificationActivity.this, item.getQualificationTypeName(), item.getQualificationPdfFile());
    }

    /**
     * Static wrapper the data helper uses to start a load on the given activity.
     */
    public static void retryLoad(GoodsQualificationActivity activity) {
        activity.loadQualifications();
    }

    public final void loadQualifications() {
        ApiRequests.qualificationInfo(serialNumber)
                .enqueue(new HttpCallback<ResponseData<List<GoodsQualification>>>() {
                    @Override
                    public void onFailure(ErrorCode error) {
                        // On failure the list ends its loading with the fail state, and a toast is shown.
                        listView.setRequestData(0, null);
                        ToastUtils2.show(GoodsQualificationActivity.this, "查询失败,请检查网络是否通畅");
                    }

                    @Override
                    public void onSuccess(ResponseData<List<GoodsQualification>> result) {
                        // A non-success code delivers an empty list rather than null, ending the
                        // load like an empty result, and shows the server's message.
                        if (result.getCode().equals("000000")) {
                            listView.setRequestData(0, result.getContent());
                        } else {
                            listView.setRequestData(0, new ArrayList<>());
                            ToastUtils2.show(GoodsQualificationActivity.this, result.getMessage());
                        }
                    }
                });
    }

    /**
     * Only the back button is bound here, and it closes the screen.
     */
    @OnClick({R.id.iv_btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
        }
    }
}
