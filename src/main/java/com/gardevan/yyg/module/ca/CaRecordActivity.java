/*
 * Shows the user's certification records as a paged, refreshable list. When the list view asks for
 * a page, onLoadPage calls loadRecords, which returns that page's items, or null on any failure,
 * through setRequestData. Each row shows the same status badge table as CaDetailActivity plus the
 * raw record fields. Tapping a row opens CaDetailActivity with that record's id.
 */
package com.gardevan.yyg.module.ca;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.obtevo.MyLinearLayout;
import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.base.PageList;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.ca.CaItem;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.base.BaseViewModel;
import app.ui.binding.ListWithFooterBinding;
import app.util2.DensityUtils;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;

public class CaRecordActivity extends BaseV2Activity<ListWithFooterBinding, BaseViewModel> {

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The position indexes the list view's own data, and the record's id is the only thing passed
     * to the detail screen.
     */
    private void onItemClick(RecyclerView.Adapter adapter, View view, final int position) {
        CaItem item = (CaItem) binding.listView.getItem(position);
        CaDetailActivity.launch(this, item.id);
    }

    /**
     * No extras are added, because this screen loads everything itself.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, CaRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        binding.titleBar.textFirst.setText("认证记录");
        binding.titleBar.imageFirst.setOnClickListener(this::onBackClick);

        binding.listView.setEnableRefresh(true);
        binding.listView.setEnableLoadMore(true);
        // Every row uses one layout, and onLoadPage is the only path through which the list view
        // gets data.
        binding.listView.setDataHelper(new ListDataHelper() {
            @Override
            public int getItemLayout(int position) {
                return R.layout.item_ca_record;
            }

            @Override
            public void onBindItem(ItemViewHolder holder, int viewType, int position) {
                // The cast works because loadRecords only supplies lists of CaItem.
                CaItem item = (CaItem) binding.listView.getItem(position);
                MyLinearLayout llStatus = (MyLinearLayout) holder.findView(R.id.llStatus);
                ImageView ivStatusIcon = (ImageView) holder.findView(R.id.ivStatusIcon);

                TextView tvStatus = (TextView) holder.findView(R.id.tvStatus);

                // Rows are recycled, so a status outside 0 to 4 keeps whatever badge the reused
                // row last showed.
                if (item.status == 0) {
                    llStatus.setSolidColor(Color.parseColor("#F2F3F5"));
                    llStatus.applyBackground();
                    ivStatusIcon.setImageResource(R.mipmap.icon_ca_apply_status_0);
                    tvStatus.setText("未认证");
                    tvStatus.setTextColor(Color.parseColor("#8B9099"));
                } else if (item.status == 1) {
                    llStatus.setSolidColor(Color.parseColor("#E6F4FF"));
                    llStatus.applyBackground();
                    ivStatusIcon.setImageResource(R.mipmap.icon_ca_apply_status_1);
                    tvStatus.setText("审核中");
                    tvStatus.setTextColor(Color.parseColor("#0F6FFF"));
                } else if (item.status == 2) {
                    llStatus.setSolidColor(Color.parseColor("#FFF1F0"));
                    llStatus.applyBackground();
                    ivStatusIcon.setImageResource(R.mipmap.icon_ca_apply_status_2);
                    tvStatus.setText("已驳回");
                    tvStatus.setTextColor(Color.parseColor("#FF313C"));
                } else if (item.status == 3) {
                    llStatus.setSolidColor(Color.parseColor("#FFF7E6"));
                    llStatus.applyBackground();
                    ivStatusIcon.setImageResource(R.mipmap.icon_ca_apply_status_3);
                    tvStatus.setText("已认证 未建盖章");
                    tvStatus.setTextColor(Color.parseColor("#FA8C16"));
                } else if (item.status == 4) {
                    llStatus.setSolidColor(Color.parseColor("#EFFAEB"));
                    llStatus.applyBackground();
                    ivStatusIcon.setImageResource(R.mipmap.icon_ca_apply_status_4);
                    tvStatus.setText("已认证 已建印章 ");
                    tvStatus.setTextColor(Color.parseColor("#3DBB2B"));
                }

                // Concatenating with "" turns a null field into the text "null". createTime is
                // shown raw here, unlike the formatted date on the detail screen.
                holder.setText2(R.id.tvCompanyName, "" + item.name);
                holder.setText2(R.id.tvValue1, "" + item.cardNumber);
                holder.setText2(R.id.tvValue2, "" + item.legalName);
                holder.setText2(R.id.tvValue3, "经办人身份证：" + item.operatorCardNumber);
                holder.setText2(R.id.tvValue4, "" + item.createTime);
            }

            @Override
            public void onLoadPage(int page) {
                loadRecords(page);
            }
        });

        binding.listView.showErrorAndReload();

        // The first row gets 10dp above it and every row gets 10dp below it. With two rows this
        // gives 10dp at the top, a 10dp gap between them (first row's bottom plus the second row's
        // top of 0) and 10dp at the end.
        binding.listView.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DensityUtils.dpToPx(CaRecordActivity.this, 10.0F);
                } else {
                    outRect.top = 0;
                }
                outRect.bottom = DensityUtils.dpToPx(CaRecordActivity.this, 10.0F);
            }
        });

        // The lambda only forwards to onItemClick, which turns the position into a record id.
        binding.listView.getAdapter().setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ca_record;
    }

    /**
     * The page number is passed back with the result so the list view can tell a refresh from a
     * load-more. Any non-"000000" code and any failure both report null for that page.
     */
    public final void loadRecords(int page) {
        ApiRequests.getCertificationRecords(page).execute(new HttpCallback<ResponseData<PageList<CaItem>>>() {
            @Override
            public void onSuccess(ResponseData<PageList<CaItem>> data) {
                if (data.getCode().equals("000000")) {
                    binding.listView.setRequestData(page, data.getContent().getList());
                } else {
                    binding.listView.setRequestData(page, null);
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                binding.listView.setRequestData(page, null);
            }
        });
    }
}
