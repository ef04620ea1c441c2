/*
 * Lists the user's past bills grouped by year in a paged list that can be refreshed. The list view
 * calls onLoad with a page index, and loadPage fetches that page. onPageLoaded then merges the
 * page's bills into YearBill groups, keyed by the formatted year string, and hands the groups back
 * to the list view. Each row is a YearBillHolder with its own nested list of bills, and tapping a
 * bill opens its detail. Page 0 replaces the data, while later pages are merged into everything
 * already shown.
 */
package com.gardevan.yyg.module.yygbt;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.base.PageResult;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.bt.BillBean;
import com.gardevan.yyg.bean.bt.YearBill;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;
import app.api.request.ApiRequests;
import app.base.BaseViewModel;
import app.loadstate.LoadStateHelper;
import app.ui.binding.YygListBinding;
import app.bill.adapter.BillAdapter;
import app.util2.DensityUtil;
import app.util.TimeUtils;
import app.util2.ToastHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class HistoryBillActivity extends BaseV2Activity<YygListBinding, BaseViewModel> {

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_bill;
    }

    @Override
    public void initView() {
        binding.includeToolbar.textFirst.setText("历史账单");
        binding.includeToolbar.imageFirst.setOnClickListener(this::onBackClick);
        binding.listView.setEnableRefresh(true);
        binding.listView.setEnableLoadMore(true);
        binding.listView.setLoad(new LoadStateHelper());
        // The data helper connects the list view to this activity: it builds year rows, binds them
        // by position and forwards page requests to loadPage.
        binding.listView.setDataHelper(new ListDataHelper() {

            @NonNull
            @Override
            public ItemViewHolder createViewHolder(@NonNull ViewGroup parent, int type) {
                View v = LayoutInflater.from(HistoryBillActivity.this).inflate(R.layout.item_history_bill, parent, false);
                return new YearBillHolder(v);
            }

            @Override
            public void bindItem(ItemViewHolder holder, int type, int position) {
                // Items come from the YearBill lists built in onPageLoaded, so this cast matches
                // them.
                YearBill bean = (YearBill) binding.listView.getItem(position);
                ((YearBillHolder) holder).bind(bean);
            }

            @Override
            public void onLoad(int page) {
                loadPage(page);
            }
        });
        binding.listView.showErrorAndReload();
        // Outer spacing: the first year row gets 10dp above it and every row gets 10dp below, so
        // the gap between rows is 10dp rather than 20dp.
        binding.listView.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                final int itemPosition = parent.getChildAdapterPosition(view);
                if (itemPosition == 0) {
                    outRect.top = DensityUtil.dpToPx(HistoryBillActivity.this, 10.0F);
                } else {
                    outRect.top = 0;
                }
                outRect.bottom = DensityUtil.dpToPx(HistoryBillActivity.this, 10.0F);

            }
        });
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }

    private void onBackClick(View view) {
        finish();
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, HistoryBillActivity.class);
        context.startActivity(intent);
    }

    public final void loadPage(int page) {
        // Only code "000000" passes the page's result list to onPageLoaded. Other codes show the
        // server message, and a network failure shows a fixed toast.
        ApiRequests.userIouBillList(page).execute(new HttpCallback<ResponseData<PageResult<BillBean>>>() {
            @Override
            public void onFailure(ErrorCode error) {
                ToastHelper.showShortMessage("查询失败，请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<PageResult<BillBean>> data) {
                if (data.getCode().equals("000000")) {
                    onPageLoaded(page,data.getContent().getResult());
                } else {
                    ToastHelper.showShortMessage(data.getMessage());
                }
            }
        });
    }

    /**
     * Builds the full grouped list, not just the new page. For page > 0 it starts from all groups
     * already shown, so a new bill from a year already listed joins that existing group. Example:
     * page 0 holds bills from year A, and page 1 has two more year-A bills and one year-B bill.
     * The year-A group grows by two, and a new year-B group is appended at the end.
     */
    public final void onPageLoaded(int page,List<BillBean> list){
        ArrayList<YearBill> yearList = new ArrayList<>();
        if (page > 0) {
            yearList.addAll(binding.listView.getAllData());
        }
        if (list != null) {
            YearBill yearBill;
            String year;
            for (BillBean bean : list) {
                // The group key is billCycle formatted with yyyy年, so grouping compares formatted
                // strings, not numbers.
                year = TimeUtils.formatDate(bean.billCycle, "yyyy年");
                yearBill = findYearBill(year, yearList);
                if (yearBill != null) {
                    yearBill.billList.add(bean);
                } else {
                    yearBill = new YearBill();
                    yearBill.year = year;
                    yearBill.billList.add(bean);
                    yearList.add(yearBill);
                }
            }
        }
        // Page 0 is handed over through setRequestData as a fresh set. Later pages go through
        // setRequestFinish with a flag that is true when the page was null or held fewer than 10
        // bills; for example, 7 bills gives true and 10 gives false.
        if (page == 0) {
            binding.listView.setRequestData(0, yearList);
        } else {
            binding.listView.setRequestFinish(yearList, list == null || list.size() < 10);
        }
    }

    /**
     * Linear search by equal year string that returns the first match or null. A new group is only
     * created when there is no match, so each year appears once.
     */
    public final YearBill findYearBill(String year, List<YearBill> list) {
        for (YearBill yearBill : list) {
            if (yearBill.year.equals(year)) {
                return yearBill;
            }
        }
        return null;
    }

    /**
     * Row holder for one year: a heading plus its own RecyclerView and BillAdapter. Both are
     * created once per holder and reused each time the row is rebound.
     */
    public class YearBillHolder extends ItemViewHolder {
        public TextView cycleText;
        public RecyclerView itemRecycler;
        public BillAdapter adapter;

        public YearBill yearBill;

        public YearBillHolder(@NonNull View itemView) {
            super(itemView);
            cycleText = (TextView) findView(R.id.tvCycle);
            itemRecycler = (RecyclerView) findView(R.id.rvItem);
            adapter = new BillAdapter(HistoryBillActivity.this);
            itemRecycler.setAdapter(adapter);
            // Inner spacing follows the outer decoration at 16dp: a top gap only on the first bill
            // and a bottom gap on every bill.
            itemRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    final int itemPosition = parent.getChildAdapterPosition(view);
                    if (itemPosition == 0) {
                        outRect.top = DensityUtil.dpToPx(HistoryBillActivity.this, 16.0F);
                    } else {
                        outRect.top = 0;
                    }
                    outRect.bottom = DensityUtil.dpToPx(HistoryBillActivity.this, 16.0F);

                }
            });
            adapter.setOnItemClickListener(this::onItemClick);
        }

        private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Looks up the tapped bill in the adapter's current data, which bind sets from the
            // year group's billList.
            BillBean item = (BillBean) adapter.getData().get(position);
            BillDetailActivity.start(HistoryBillActivity.this, item);
        }

        public final void bind(YearBill yearBill) {
            // Replaces the nested adapter's data on every bind, so a recycled holder shows the new
            // year's bills. The yearBill field keeps the last bound group.
            this.yearBill = yearBill;
            cycleText.setText(yearBill.year);
            adapter.setNewData(yearBill.billList);
        }
    }

}
