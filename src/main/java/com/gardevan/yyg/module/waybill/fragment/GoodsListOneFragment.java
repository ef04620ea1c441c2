/*
 * Shows a paged, pull-to-refresh list of waybill goods from ApiRequests.deliveryRecords, with a
 * slide-in filter panel whose non-empty values also appear as label chips. onCreate copies type,
 * groupNumber, name and status from the arguments. initView then uses type to pick the visible
 * filter rows, seeds the query, builds the adapter, wires the refresh listeners and requests page
 * 1. Every reload path sets refreshing and pageNum before calling loadGoods, and the async
 * callback reads refreshing to decide whether to replace or append rows.
 */
package com.gardevan.yyg.module.waybill.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.api.request.ApiRequests;
import app.base.BaseFragment;
import app.bean.wrapper.PayloadHolder;
import app.util2.TextDrawableUtils;
import app.waybill.inspection.adapter.WaybillGoodsAdapter;
import app.waybill.dialog.FeedbackDialog2;
import app.dialog.ConfirmDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import com.github.obtevo.MyLinearLayout;
import com.github.obtevo.MyTextView;
import com.gardevan.yyg.base.other.YygRefreshFooter;
import com.gardevan.yyg.bean.base.PageResult;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.WaybillGoods;
import com.gardevan.yyg.module.waybill.FeedbackActivity;
import com.gardevan.yyg.module.waybill.WaybillErrorActivity;
import com.gardevan.yyg.views.FlowLayout;
import com.gardevan.yyg.views.date.DateWheelPicker;
import com.hz.purchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsListOneFragment extends BaseFragment {

    @BindView(R.id.chbox)
    public CheckBox chbox;
    @BindView(R.id.v_line)
    public View v_line;
    @BindView(R.id.fl_label)
    public FlowLayout fl_label;
    @BindView(R.id.iv_cover)
    public ImageView ivCover;
    @BindView(R.id.fl)
    public FrameLayout fl;
    @BindView(R.id.ll_search)
    public MyLinearLayout ll_search;
    @BindView(R.id.ll_shouhuoren)
    public MyLinearLayout ll_shouhuoren;
    @BindView(R.id.ll_yanshou)
    public MyLinearLayout ll_yanshou;
    @BindView(R.id.tv_shouhuoren)
    public EditText tv_shouhuoren;
    @BindView(R.id.refresh)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_goods)
    public RecyclerView rv_goods;
    @BindView(R.id.et_date)
    public TextView et_date;
    @BindView(R.id.tv_chukudan)
    public EditText tv_chukudan;
    @BindView(R.id.tv_changjia)
    public EditText tv_changjia;
    @BindView(R.id.tv_pihao)
    public EditText tv_pihao;
    @BindView(R.id.et_status)
    public TextView et_status;
    @BindView(R.id.ml_error)
    public MyLinearLayout ml_error;
    @BindView(R.id.tvModelLeft)
    public MyTextView tvModelLeft;
    @BindView(R.id.tvModelRight)
    public MyTextView tvModelRight;

    /**
     * Query date bounds sent with every request. initView sets them as yyyy-MM-dd, the date
     * pickers overwrite them with unpadded year-month-day text, and reset clears them.
     */
    public String startDate;
    public String endDate;


    /**
     * Last page requested. Load-more increments it before the request, and finishFailedLoad steps
     * it back when that request fails.
     */
    public int pageNum = 1; //默认第一页
    /**
     * Copied from the arguments. 0 shows the error row and the status filter, 1 shows the
     * consignee row and filter, and any other value hides both rows.
     */
    public int type;
    public String groupNumber;
    public int status = 3;//0:全部状态;1:待验收;2:部分验收;3:验收未完成;4:验收已完成
    public String name;
    /**
     * Tells the pending request's callback whether to replace the list (true) or append to it
     * (false). It must be set before each loadGoods call.
     */
    public Boolean refreshing = true;

    /**
     * Rows handed to the adapter when it is built; item child clicks look up a row here by the
     * reported position.
     */
    public List<WaybillGoods> goodsList = new ArrayList<>();
    public WaybillGoodsAdapter adapter;


    /**
     * Builds a fragment without a status argument, so status keeps its default of 3.
     */
    public static GoodsListOneFragment newInstance(String groupNumber, int type, String name) {
        Bundle args = new Bundle();
        GoodsListOneFragment fragment = new GoodsListOneFragment();
        args.putString("groupNumber", groupNumber);
        args.putString("name", name);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * onCreate treats -1 as absent, so passing -1 here also keeps the default of 3.
     */
    public static GoodsListOneFragment newInstanceWithStatus(String groupNumber, int type, String name, int status) {
        Bundle args = new Bundle();
        GoodsListOneFragment fragment = new GoodsListOneFragment();
        args.putString("groupNumber", groupNumber);
        args.putString("name", name);
        args.putInt("type", type);
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Styles the two toggle buttons as a pair, one filled green with white text and the other
     * inverted, and tells the adapter whether to show details. The adapter must already exist,
     * which is why initView creates it before the first call.
     */
    public final void updateModelTabs(boolean leftSelected) {
        adapter.setShowDetail(leftSelected);
        if (leftSelected) {
            // 左 active
            tvModelLeft.setSolidColor(Color.parseColor("#3DBB2B"));
            tvModelLeft.setTextColor(Color.parseColor("#ffffff"));
            TextDrawableUtils.setLeftDrawable(tvModelLeft,
                    R.drawable.ic_model_left_0, 11, 11);
            tvModelLeft.applyBackground();

            // 右 inactive
            tvModelRight.setSolidColor(Color.parseColor("#ffffff"));
            tvModelRight.setTextColor(Color.parseColor("#3DBB2B"));
            TextDrawableUtils.setLeftDrawable(tvModelRight,
                    R.drawable.ic_model_right_1, 11, 11);
            tvModelRight.applyBackground();
        } else {
            // 左 inactive
            tvModelLeft.setSolidColor(Color.parseColor("#ffffff"));
            tvModelLeft.setTextColor(Color.parseColor("#3DBB2B"));
            TextDrawableUtils.setLeftDrawable(tvModelLeft,
                    R.drawable.ic_model_left_1, 11, 11);
            tvModelLeft.applyBackground();

            // 右 active
            tvModelRight.setSolidColor(Color.parseColor("#3DBB2B"));
            tvModelRight.setTextColor(Color.parseColor("#ffffff"));
            TextDrawableUtils.setLeftDrawable(tvModelRight,
                    R.drawable.ic_model_right_0, 11, 11);
            tvModelRight.applyBackground();
        }
    }


    // 左侧按钮
    private void onLeftModelClick(View view) {
        updateModelTabs(true);
    }

    // 右侧按钮
    private void onRightModelClick(View view) {
        updateModelTabs(false);
    }

    /**
     * Collects one chip text per non-empty filter, prefixed by its caption. Status counts only
     * when type is 0 and consignee only when type is 1, matching the rows initView leaves visible.
     * Example: a filled manufacturer and a blank batch field yield a single manufacturer chip.
     */
    public List<String> buildFilterLabels() {
        List<String> labels = new ArrayList<>();
        addFilterLabel(et_date, "日期：", labels);
        addFilterLabel(tv_chukudan, "出库单：", labels);
        addFilterLabel(tv_changjia, "厂家：", labels);
        addFilterLabel(tv_pihao, "批号：", labels);
        if (type == 0) {
            addFilterLabel(et_status, "状态：", labels);
        }
        if (type == 1) {
            addFilterLabel(tv_shouhuoren, "收货人：", labels);
        }
        return labels;
    }

    /**
     * The text is trimmed before the emptiness check, so whitespace-only input adds no chip.
     */
    public final void addFilterLabel(TextView view, String prefix, List<String> labels) {
        String value = view.getText().toString().trim();
        if (!value.isEmpty()) {
            labels.add(prefix + value);
        }
    }

    public final void fillLabels(List<String> labels) {
        // Clearing first stops repeated calls from piling up old chips.
        fl_label.removeAllViews();
        for (String label : labels) {
            // Inflated against fl_label without attaching, so the item keeps its layout params
            // until addView.
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_waybill_label, fl_label, false);
            MyTextView tvItem = itemView.findViewById(R.id.tv_item);
            tvItem.setText(label);
            tvItem.applyBackground();
            tvItem.setTag(label);
            fl_label.addView(itemView);
        }
    }

    public int getStatus() {
        return status;
    }

    /**
     * Maps the checkbox to the same 1/0 flag that loadGoods sends.
     */
    public int getCheckedValue() {
        return chbox.isChecked() ? 1 : 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_waybill_goods;
    }

    /**
     * Requires API 26 because it uses java.time. Steps run in this order: row visibility by type,
     * default date range, chips, adapter, toggle state, list wiring, then the first load of page
     * 1.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void initView() {
        if (type == 0) {
            ml_error.setVisibility(View.VISIBLE);
            ll_shouhuoren.setVisibility(View.GONE);
            findView(R.id.vLineShouhuren).setVisibility(View.GONE);
        } else if (type == 1) {
            ll_yanshou.setVisibility(View.GONE);
            findView(R.id.vLineYanhuo).setVisibility(View.GONE);
        } else {
            ll_shouhuoren.setVisibility(View.GONE);
            findView(R.id.vLineShouhuren).setVisibility(View.GONE);
            ll_yanshou.setVisibility(View.GONE);
            findView(R.id.vLineYanhuo).setVisibility(View.GONE);
        }

        LocalDate currentDate = LocalDate.now();
        // minusMonths clamps to the last valid day of the earlier month when the current day
        // number does not exist there.
        LocalDate oneMonthAgo = currentDate.minusMonths(1);

        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

        endDate = currentDate.format(formatter);
        startDate = oneMonthAgo.format(formatter);
        tv_chukudan.setText(groupNumber);
        // Both bounds already contain hyphens, so the shown range is the start date, a hyphen,
        // then the end date.
        et_date.setText(startDate + "-" + endDate);
        // Chips are built after tv_chukudan is seeded, so a non-empty groupNumber appears as an
        // outbound-order chip.
        fillLabels(buildFilterLabels());
        adapter = new WaybillGoodsAdapter(getActivity(), goodsList, type);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> itemAdapter, @NonNull View view, int position) {
                // The error button opens feedback with the row id as a string, and the
                // error-detail area passes the row's problem feedback to the error screen.
                switch (view.getId()) {
                    case R.id.tv_commit_error:
                        FeedbackActivity.startFeedback(activity, goodsList.get(position).getId() + "");
                        break;
                    case R.id.ll_error_detail:
                        WaybillErrorActivity.start(activity, goodsList.get(position).getProblemFeedback());
                        break;
                }
            }
        });

        tvModelLeft.setOnClickListener(this::onLeftModelClick);
        tvModelRight.setOnClickListener(this::onRightModelClick);
        // Starts on the left tab, so the adapter begins in detail mode.
        updateModelTabs(true);

        rv_goods.setLayoutManager(new LinearLayoutManager(context));
        rv_goods.setAdapter(adapter);
        smartRefreshLayout.setRefreshFooter(new YygRefreshFooter(getContext())); // 底部刷新
        initRefresh();
        loadGoods(pageNum);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, type stays 0, status stays 3 and the string fields stay null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
            groupNumber = arguments.getString("groupNumber");
            name = arguments.getString("name");

            // getInt returns the -1 fallback when the key is missing, so only an explicit status
            // overrides the default 3.
            if (arguments.getInt("status", -1) != -1) {
                status = arguments.getInt("status");
            }
        }
    }

    public final void initRefresh() {
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down always restarts at page 1 in replace mode.
                refreshing = true;
                pageNum = 1;
                loadGoods(1);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request, and finishFailedLoad undoes it. Example:
                // at page 2 a pull-up requests page 3; if that fails, pageNum returns to 2 and the
                // next pull-up asks for 3 again.
                pageNum++;
                refreshing = false;
                loadGoods(pageNum);
            }
        });
    }

    /**
     * Public full reload, using the same sequence as a pull-down.
     */
    public void reload() {
        refreshing = true;
        pageNum = 1;
        loadGoods(this.pageNum);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Runs on the main thread. Only a payload with type code 18 triggers a replace-mode reload of
     * page 1; null and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(PayloadHolder lp) {
        if (lp != null && lp.getTypeCode() == 18) {
            pageNum = 1;
            refreshing = true;
            loadGoods(pageNum);
        }
    }

    /**
     * Reads every filter value from the views at call time, so edits take effect only on the next
     * load. The parameter is the page sent and shadows the field.
     */
    public void loadGoods(int pageNum) {
        ApiRequests.deliveryRecords(type, status, tv_changjia.getText().toString(), tv_chukudan.getText().toString(), chbox.isChecked() ? 1 : 0, startDate, endDate, tv_pihao.getText().toString(), pageNum, tv_shouhuoren.getText().toString()).execute(new HttpCallback<ResponseData<PageResult<WaybillGoods>>>() {
            @Override
            public void onFailure(ErrorCode e) {
                finishFailedLoad();
                ToastUtils2.show(getContext(), "加载失败，请稍后再试");
            }

            @Override
            public void onSuccess(ResponseData<PageResult<WaybillGoods>> t) {
                // Any code other than 000000 is handled like a transport failure, and the server
                // message is shown.
                if (t.getCode().equals("000000")) {
                    if (refreshing) {
                        // Replace mode clears the list before adding, so rows from an earlier
                        // query don't remain.
                        goodsList.clear();
                        if (t.getContent().total > 0) {
                            goodsList.addAll(t.getContent().getResult());
                            adapter.notifyDataSetChanged();//强制刷新
                            if (type == 0) {
                                // For type 0 only, posts a PayloadHolder with code 15 carrying the
                                // result count.
                                EventBus.getDefault().post(new PayloadHolder(15, 1, t.getContent().getCount()));
                            }
                        } else {
                            // Inflated without a parent, which drops the XML root's layout params,
                            // so match-parent params are set explicitly.
                            View noData = getLayoutInflater().inflate(R.layout.goods_empty, null);
                            noData.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            adapter.setEmptyView(noData);
                            adapter.notifyDataSetChanged();
                        }
                        // Resets any end-of-data state and footer left by an earlier append, so
                        // the new query can page again.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.setNoMoreData(false);
                        smartRefreshLayout.setEnableLoadMore(true);
                        adapter.removeAllFooterView();
                    } else {
                        // Append mode adds the page when total is positive. Otherwise, with total
                        // zero or less, the next branch adds the end footer and turns load-more
                        // off until a refresh turns it back on.
                        if (t.getContent().total > 0) {
                            goodsList.addAll(t.getContent().getResult());
                            adapter.notifyDataSetChanged();//强制刷新
                            smartRefreshLayout.finishLoadMore();
                        } else if (t.getContent().total < 10) {
                            View lastDataView = getLayoutInflater().inflate(R.layout.layout_custom_item_foot, null);
                            lastDataView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            adapter.addFooterView(lastDataView);
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            smartRefreshLayout.setEnableLoadMore(false);
                            Toast.makeText(context, "没有更多数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    finishFailedLoad();
                    ToastUtils2.show(getContext(), t.getMessage());
                }
            }
        });
    }


    /**
     * Closes whichever indicator is spinning with a failed state. In append mode it also steps
     * pageNum back, so the same page is retried.
     */
    private void finishFailedLoad() {
        if (refreshing) {
            smartRefreshLayout.finishRefresh(false);
        } else {
            pageNum--;
            smartRefreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Shared click handler for the six views that the generated binding wires to it.
     */
    @OnClick({R.id.ll_btn_choice, R.id.chbox, R.id.tv_commit, R.id.tv_chongzhi, R.id.et_date, R.id.et_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_btn_choice:
                ll_search.setVisibility(View.VISIBLE);
                ivCover.setVisibility(View.VISIBLE);
                break;
            case R.id.et_date:
                // Two chained dialogs: confirming the start picker opens the end picker. Each
                // picker writes its date field on every wheel change rather than on confirm, with
                // months and days not zero-padded.
                DateWheelPicker datePicker = new DateWheelPicker(context);
                datePicker.setOnDateChangedListener(new DateWheelPicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DateWheelPicker picker, int year, int month, int day) {
                        startDate = year + "-" + month + "-" + day;
                    }
                });
                ConfirmDialog.show(context, "开始日期", datePicker, new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Until the end date is confirmed, the field shows only the start date.
                        et_date.setText(startDate);
                        DateWheelPicker endPicker = new DateWheelPicker(context);
                        endPicker.setOnDateChangedListener(new DateWheelPicker.OnDateChangedListener() {
                            @Override
                            public void onDateChanged(DateWheelPicker picker, int year, int month, int day) {
                                endDate = year + "-" + month + "-" + day;
                            }
                        });
                        ConfirmDialog.show(context, "结束日期", endPicker, new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                et_date.setText(startDate + "-" + endDate);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
            case R.id.et_status:
                // A selection updates only status and its label; the list reloads when the search
                // is committed. Values outside 0 to 4 change status but leave the label as it was.
                FeedbackDialog2 feedbackDialog = new FeedbackDialog2(getActivity());
                feedbackDialog.setCancelable(true);
                feedbackDialog.show();
                feedbackDialog.setListener(new FeedbackDialog2.OnFeedbackSelectedListener() {
                    @Override
                    public void onSelected(int status) {
                        // Qualified because the listener parameter shadows the field.
                        GoodsListOneFragment.this.status = status;
                        if (status == 0) {
                            et_status.setText("全部状态");
                        } else if (status == 1) {
                            et_status.setText("待验收");
                        } else if (status == 2) {
                            et_status.setText("部分验收");
                        } else if (status == 3) {
                            et_status.setText("验收未完成");
                        } else if (status == 4) {
                            et_status.setText("验收已完成");
                        }
                    }
                });
                break;
            case R.id.chbox:
                // Unlike the panel filters, toggling the checkbox reloads page 1 at once in
                // replace mode.
                refreshing = true;
                pageNum = 1;
                loadGoods(pageNum);
                break;
            case R.id.tv_commit:
                ll_search.setVisibility(View.GONE);
                ivCover.setVisibility(View.GONE);
                // Commit hides the panel and cover, rebuilds the chips from the current inputs,
                // and reloads page 1 in replace mode.
                refreshing = true;
                pageNum = 1;
                fillLabels(buildFilterLabels());
                loadGoods(pageNum);
                break;
            case R.id.tv_chongzhi:
                // Reset returns the filters to status 3 but neither rebuilds the chips nor
                // reloads; both wait for the next commit.
                startDate = "";
                endDate = "";
                et_date.setText("");
                tv_chukudan.setText("");
                tv_changjia.setText("");
                tv_pihao.setText("");
                tv_shouhuoren.setText("");
                et_status.setText("验收未完成");
                status = 3;
                break;
        }
    }
}
