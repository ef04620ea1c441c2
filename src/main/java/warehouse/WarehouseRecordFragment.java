/*
 * Shows a paged list of warehouse stock-in records whose goods details can be expanded.
 * onPageLoaded requests a page of history, hands the list to setPageData and passes the whole
 * response to the host activity's summary through showHistory. Each record keeps its own expanded
 * flag: onBindItem reads it to show the open or close button and the goods view, and the child
 * click listener set in onPostInit flips it. setPageIndex changes the extra pageIndex value sent
 * with every request and then refreshes.
 */
package warehouse;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.WhData;
import com.gardevan.yyg.bean.common.WhHistory;
import com.gardevan.yyg.module.warehouse.RecordHistoryActivity;
import com.gardevan.yyg.module.warehouse.fragment.RecordGoodsView;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ClickableAdapter;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.list.RefreshListFragment;
import app.util2.PriceFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class WarehouseRecordFragment extends RefreshListFragment {

    /**
     * Sent as the second argument of stockHistory alongside the page number, starting at 1.
     */
    public int pageIndex = 1;
    /**
     * Formats stock-in dates as year-month-day and is shared by every bound row.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public static WarehouseRecordFragment newInstance() {
        Bundle args = new Bundle();
        WarehouseRecordFragment fragment = new WarehouseRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemType(int position) {
        return R.layout.fragment_warehouse_record_item;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, int position) {
        final WhData data = (WhData) getItem(position);
        RecordGoodsView goodsView = (RecordGoodsView) holder.findView(R.id.v_goods);
        // Visibility is set in both branches because row views are reused, so setting only one
        // case would leave a reused row showing another record's state.
        if (data.isOpen()) {
            holder.findView(R.id.tv_btn_open).setVisibility(View.GONE);
            holder.findView(R.id.tv_btn_close).setVisibility(View.VISIBLE);
            goodsView.setVisibility(View.VISIBLE);
        } else {
            holder.findView(R.id.tv_btn_open).setVisibility(View.VISIBLE);
            holder.findView(R.id.tv_btn_close).setVisibility(View.GONE);
            goodsView.setVisibility(View.GONE);
        }

        // Registers the two buttons so their clicks reach the child click listener set in
        // onPostInit.
        holder.addChildClickListeners(R.id.tv_btn_open, R.id.tv_btn_close);
        // A null or empty waybill shows "无" instead.
        if (TextUtils.isEmpty(data.getWaybill())) {
            holder.setText2(R.id.tv_code, "入库单：" + "无");
        } else {
            holder.setText2(R.id.tv_code, "入库单：" + data.getWaybill());
        }
        holder.setText2(R.id.tv_total_money, "订单总额：" + PriceFormatter.formatPrice(data.getTotalAmount()) + "元");

        if (TextUtils.isEmpty(data.getSupplier())) {
            holder.setText2(R.id.tv_company, "供货商无");
        } else {
            holder.setText2(R.id.tv_company, data.getSupplier());
        }
        holder.setText2(R.id.tv_num, "商品数：" + data.getGoodsTotal());
        // stockInDate is read as epoch milliseconds, the unit the Date constructor takes.
        holder.setText2(R.id.tv_time, dateFormat.format(new Date(data.getStockInDate())));
        goodsView.setOutData(0, data.getGoods(), true, null);
    }

    @Override
    public void onPostInit() {
        super.onPostInit();
        getAdapter().setChildClickListener(new ClickableAdapter.ChildClickListener() {
            @Override
            public void onChildClick(@NonNull RecyclerView.Adapter holder, @NonNull View view, int position) {
                // The expanded flag lives on the data item rather than the view, so it survives
                // scrolling, and onBindItem reads it back when rows are bound again after
                // refreshAdapter.
                final WhData data = (WhData) getItem(position);
                switch (view.getId()) {
                    case R.id.tv_btn_open:
                        data.setOpen(true);
                        refreshListView.refreshAdapter();
                        break;
                    case R.id.tv_btn_close:
                        data.setOpen(false);
                        refreshListView.refreshAdapter();
                        break;
                }
            }
        });
    }

    @Override
    public void onPageLoaded(final int page) {
        ApiRequests.stockHistory(page, pageIndex)
                .enqueue(new HttpCallback<ResponseData<WhHistory>>() {
                    @Override
                    public void onFailure(ErrorCode error) {
                        ToastUtils2.showToast(getContext(), "查询失败，请检查网络是否通畅");
                        WarehouseRecordFragment.this.setPageData(page, null);
                    }

                    @Override
                    public void onSuccess(ResponseData<WhHistory> data) {
                        if (data.getCode().equals("000000")) {
                            // A missing content or list yields an empty page rather than a
                            // failure, and the summary is still shown whenever content exists,
                            // even with no list.
                            if (data.getContent() == null || data.getContent().getList() == null) {
                                WarehouseRecordFragment.this.setPageData(page, new ArrayList<>());
                            } else {
                                WarehouseRecordFragment.this.setPageData(page, data.getContent().getList());
                            }
                            if (data.getContent() != null) {
                                showHistory(data.getContent());
                            }

                        } else {
                            // A non-success code shows the server message and gives the page null,
                            // the same as a network failure.
                            ToastUtils2.showToast(getContext(), data.getMessage());
                            WarehouseRecordFragment.this.setPageData(page, null);
                        }
                    }
                });
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    /**
     * 设置pageIndex,并刷新数据
     */
    public void setPageIndex(int pageIndex) {
        // Stored before refresh so the reload sends the new value.
        this.pageIndex = pageIndex;
        refresh();
    }

    public void showHistory(WhHistory history) {
        FragmentActivity activity = getActivity();
        // The summary is shown only when the host is a RecordHistoryActivity, and a detached
        // fragment with no activity is skipped.
        if (activity != null && activity instanceof RecordHistoryActivity) {
            ((RecordHistoryActivity) activity).showSummary(history);
        }
    }
}
