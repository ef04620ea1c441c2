/*
 * Shows a paged list of waybill goods fetched through ApiRequests.deliveryRecords, filtered by
 * order number, in-order id, name, a checkbox flag and a picked date range. onCreate reads type
 * and orderId from the arguments, and initView then wires the adapter, footer and listeners and
 * loads page 1. Pull-to-refresh, the submit button and load-more all go through loadGoods. The
 * shared refreshing flag tells the callback whether to replace goodsList or append to it, and
 * pageNum is rolled back when a load-more fails. Tapping parts of a row opens the error detail or
 * feedback screen for that row.
 */
package com.gardevan.yyg.module.waybill.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gardevan.yyg.base.other.YygRefreshFooter;
import com.gardevan.yyg.bean.base.PageResult;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.WaybillGoods;
import com.gardevan.yyg.module.waybill.FeedbackActivity;
import com.gardevan.yyg.module.waybill.WaybillErrorActivity;
import com.hz.purchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.base.BaseFragment;
import app.bean.wrapper.PayloadHolder;
import app.waybill.inspection.adapter.WaybillGoodsAdapter;
import app.hotel.calendar.DatePickerPopup;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class GoodsListFragment extends BaseFragment {
    @BindView(R.id.et_in_time)
    public TextView et_in_time;
    @BindView(R.id.et_in_order)
    public EditText et_in_order;
    @BindView(R.id.et_order_number)
    public EditText et_order_number;
    @BindView(R.id.et_name)
    public EditText et_name;

    @BindView(R.id.chbox)
    public CheckBox chbox;


    /**
     * Read from the arguments. Value 0 shows the checkbox row and makes each successful load post
     * the count event; the value also goes to the adapter and to every request.
     */
    public int type;
    public String orderId;
    /**
     * These are null while no range is picked. The date picker sets them, and every later load
     * sends them as filters.
     */
    public String startTime;
    public String endTime;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_waybill_goods1;
    }
    @BindView(R.id.refresh)
    public SmartRefreshLayout smartRefreshLayout;
    public WaybillGoodsAdapter goodsAdapter;
    /**
     * The 1-based page of the current request. It rises before a load-more and falls back when
     * that load fails, so a retry asks for the same page again.
     */
    public int pageNum=1;
    /**
     * Rows requested per page; every request passes it as the page size.
     */
    public int pageSize=3;
    public Boolean refreshing=true;         //区分是刷新还是加载更多 默认为true
    /**
     * The adapter gets this same list instance, so it must be changed in place with clear and
     * addAll, followed by notifyDataSetChanged, never reassigned.
     */
    public List<WaybillGoods> goodsList=new ArrayList<>();
    @BindView(R.id.rv_goods)
    public RecyclerView rv_goods;
    @BindView(R.id.ll_check)
    public LinearLayout ll_check;
    @Override
    public void initView() {
        if (type==0){
            ll_check.setVisibility(View.VISIBLE);
        }else{
            ll_check.setVisibility(View.GONE);
        }
        et_in_order.setText(orderId);
        goodsAdapter=new WaybillGoodsAdapter(getActivity(),goodsList,type);
        goodsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_error_detail:
                        // position indexes goodsList directly. This is valid because the adapter
                        // renders that same list.
                        WaybillErrorActivity.start(getHostActivityForError(GoodsListFragment.this),goodsList.get(position).getProblemFeedback());
                        break;
                    case R.id.tv_commit_error:
                        // The numeric id becomes a string by joining it to an empty string.
                        FeedbackActivity.startFeedback(getHostActivity(GoodsListFragment.this),""+goodsList.get(position).getId());
                        break;
                }
            }
        });
        rv_goods.setLayoutManager(new LinearLayoutManager(context));
        rv_goods.setAdapter(goodsAdapter);
        smartRefreshLayout.setRefreshFooter(new YygRefreshFooter(getContext()));//设置自定义的加载动画
        setupRefreshListeners();
        // The field defaults give page 1 with refreshing true, so the first load takes the replace
        // branch.
        loadGoods(pageNum);
    }
    /**
     * These static helpers read the fields the fragment inherits, such as activity and context,
     * and the anonymous listeners below call them.
     */
    public static Activity getHostActivity(GoodsListFragment fragment) {
        return fragment.activity;
    }

    public static Activity getHostActivityForError(GoodsListFragment fragment) {
        return fragment.activity;
    }

    public static Boolean isRefreshing(GoodsListFragment fragment) {
        return fragment.refreshing;
    }

    public static Boolean setRefreshing(GoodsListFragment fragment, Boolean value) {
        return fragment.refreshing = value;
    }

    public static int getType(GoodsListFragment fragment) {
        return fragment.type;
    }

    public static Context getAppContext(GoodsListFragment fragment) {
        return fragment.context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, type stays 0 and orderId stays null. The checkbox row then shows and
        // the in-order field starts empty.
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.type = bundle.getInt("type");
            orderId=bundle.getString("orderId");
        }
    }
    @SuppressLint("SimpleDateFormat")
    @OnClick({R.id.et_in_time, R.id.tv_btn_submit})
    public void onViewClicked(View v) {

        switch (v.getId()) {
            case R.id.et_in_time:
                @SuppressLint("SimpleDateFormat")
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                // The picker's upper bound is today, in the same yyyy-MM-dd pattern as the fixed
                // lower bound.
                String endDate = formatter.format(new Date());
                // The current startTime and endTime are preselected, so reopening the picker shows
                // the last range.
                new DatePickerPopup.Builder(getActivity(), v).setDateRange("2024-01-01", endDate).setSelected(this.startTime, this.endTime).setOnConfirmListener(new DatePickerPopup.OnConfirmListener() {
                    @Override
                    public void onConfirm(String startPickDate, String endPickDate) {
                        // keep the picked range so the next query filters by it
                        boolean cleared = TextUtils.isEmpty(startPickDate);
                        // An empty start clears both ends, even when an end date was passed.
                        GoodsListFragment.this.startTime = cleared ? null : startPickDate;
                        GoodsListFragment.this.endTime = cleared ? null : endPickDate;
                        // A single day and a span both show as start, separator, end. For example,
                        // picking only 2024-03-05 shows that date twice around the separator.
                        if (TextUtils.isEmpty(startPickDate)) {
                            GoodsListFragment.this.et_in_time.setText("");
                        } else if (startPickDate.equals(endPickDate)) {
                            GoodsListFragment.this.et_in_time.setText(startPickDate + "至" + endPickDate);
                        } else {
                            GoodsListFragment.this.et_in_time.setText(startPickDate + "至" + endPickDate);
                        }
                    }
                }).build();
                break;
            case R.id.tv_btn_submit:
                // Submit restarts at page 1 in refresh mode, so results under the new filters
                // replace the list.
                this.pageNum=1;
                refreshing=true;
                loadGoods(this.pageNum);
                break;
        }
    }

    public void loadGoods(int page) {
        // Every filter field is read at call time. The checkbox becomes 1 or 0, and a fixed empty
        // string fills one parameter.
        ApiRequests.deliveryRecords(type,pageSize,et_order_number.getText().toString(),et_in_order.getText().toString(),chbox.isChecked()?1:0,startTime,endTime,"",page,et_name.getText().toString()).execute(new HttpCallback<ResponseData<PageResult<WaybillGoods>>>() {
            @Override
            public void onFailure(ErrorCode error) {
                ToastUtils2.showToast(GoodsListFragment.this.getContext(), "加载失败，请稍后再试");
                if (isRefreshing(GoodsListFragment.this)) {
                    GoodsListFragment.this.smartRefreshLayout.finishRefresh(false);
                } else {
                    // This undoes the increment from onLoadMore. For example, a failed move from
                    // page 2 to 3 leaves pageNum at 2.
                    GoodsListFragment.this.pageNum--;
                    GoodsListFragment.this.smartRefreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onSuccess(ResponseData<PageResult<WaybillGoods>> result) {
                // Only this exact code counts as success. Any other code shows the server message
                // and unwinds like a failure.
                if (result.getCode().equals("000000")){
                    if (type == 0) {
                        // For type 0, the result count is posted on EventBus after every
                        // successful page, whether refresh or load-more.
                        EventBus.getDefault().post(new PayloadHolder(15, 1, result.getContent().getCount()));
                    }
                    if (isRefreshing(GoodsListFragment.this)) {
                        GoodsListFragment.this.goodsList.clear();
                        // The list is cleared first, so a result whose total is not positive shows
                        // the empty layout with no stale rows left behind.
                        if (result.getContent().total > 0) {
                            GoodsListFragment.this.goodsList.addAll(result.getContent().getResult());
                            GoodsListFragment.this.goodsAdapter.notifyDataSetChanged();
                        } else {
                            @SuppressLint("InflateParams") View emptyView = GoodsListFragment.this.getLayoutInflater().inflate(R.layout.goods_empty, null);
                            // MATCH_PARENT for both sides, so the empty layout fills the list
                            // area.
                            emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            GoodsListFragment.this.goodsAdapter.setEmptyView(emptyView);
                            GoodsListFragment.this.goodsAdapter.notifyDataSetChanged();
                        }

                        // This removes the end-of-list footer that an earlier load-more may have
                        // added. It also re-enables the load-more that was switched off at that
                        // point.
                        GoodsListFragment.this.goodsAdapter.removeAllFooterView();
                        GoodsListFragment.this.smartRefreshLayout.finishRefresh();
                        GoodsListFragment.this.smartRefreshLayout.setNoMoreData(false);
                        GoodsListFragment.this.smartRefreshLayout.setEnableLoadMore(true);
                    } else if (result.getContent().total > 0) {
                        GoodsListFragment.this.goodsList.addAll(result.getContent().getResult());
                        GoodsListFragment.this.goodsAdapter.notifyDataSetChanged();
                        GoodsListFragment.this.smartRefreshLayout.finishLoadMore();
                    } else if (result.getContent().total < 10) {
                        @SuppressLint("InflateParams") View emptyView = GoodsListFragment.this.getLayoutInflater().inflate(R.layout.layout_custom_item_foot, null);
                        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        GoodsListFragment.this.goodsAdapter.addFooterView(emptyView);
                        GoodsListFragment.this.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        GoodsListFragment.this.smartRefreshLayout.setEnableLoadMore(false);
                        Toast.makeText(getAppContext(GoodsListFragment.this), "没有更多数据", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    ToastUtils2.showToast(GoodsListFragment.this.getContext(), result.getMessage());
                    if (isRefreshing(GoodsListFragment.this)) {
                        GoodsListFragment.this.smartRefreshLayout.finishRefresh(false);
                    } else {
                        GoodsListFragment.this.pageNum--;
                        GoodsListFragment.this.smartRefreshLayout.finishLoadMore(false);
                    }
                }
            }
        });
    }

    /**
     * Both gestures start enabled here. Reaching the end later turns off load-more until a refresh
     * succeeds.
     */
    public final void setupRefreshListeners() {
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh mode has to be set before loadGoods, so the callback clears the list
                // rather than appending.
                GoodsListFragment.setRefreshing(GoodsListFragment.this,true);
                GoodsListFragment.this.pageNum=1;
                GoodsListFragment.this.loadGoods(GoodsListFragment.this.pageNum);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                GoodsListFragment goodsListFragment = GoodsListFragment.this;
                // pageNum moves ahead before the request. The failure paths in loadGoods move it
                // back.
                goodsListFragment.pageNum++;
                GoodsListFragment.setRefreshing(GoodsListFragment.this, false);
                GoodsListFragment.this.loadGoods(pageNum);
            }
        });
    }
}
