/*
 * Lists a user's repayment, refund or consumption records, chosen by the integer type passed to
 * start, grouped into one card per calendar month. The paged list asks loadPage for each page.
 * loadPage picks one of three query methods by type; each sends the page and the cycle filter, and
 * on a success code hands the results to fillRecords. fillRecords groups records into CycleRecord
 * cards by the year-month of the time field that matches type, and merges with cards already shown
 * when later pages load. Each CycleViewHolder shows a month label and an inner list whose clicks
 * open a screen chosen by type, and picking a month in the toolbar replaces cycle and refreshes
 * the list.
 */
package com.gardevan.yyg.module.yygbt;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.gardevan.yyg.bean.bt.BTRecord;
import com.gardevan.yyg.bean.bt.CycleRecord;
import com.gardevan.yyg.module.order.OrderDetailActivity;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.base.BaseViewModel;
import app.loadstate.LoadStateHelper;
import app.ui.binding.ListPageBinding2;
import app.bill.adapter.BtRecordAdapter;
import app.util2.DensityUtils;
import app.util2.TextDrawableUtils;
import app.util.TimeUtils;
import app.util2.ToastHelper;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import app.framework.core.list.helper.ListDataHelper;
import f.h.a.l.adapter.ItemViewHolder;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BTRecordActivity extends BaseV2Activity<ListPageBinding2, BaseViewModel> {


    /**
     * Month filter sent with every query. It comes from the launching intent and is replaced with
     * a "yyyy-MM" string when the user picks a month. It may be null when the intent carried no
     * such extra.
     */
    public String cycle;

    /**
     * Record kind: 1 repayment, 2 refund, 3 consumption. It selects the title, the query, the time
     * field used for grouping, the inner adapter mode and the click target; any other value leaves
     * the list unloaded.
     */
    public int type;


    public static void start(Context context, int type, String cycle) {
        Intent intent = new Intent(context, BTRecordActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("cycle", cycle);
        context.startActivity(intent);
    }

    @Override
    public void handleIntent(Intent intent) {
        // Becomes -1 when the extra is missing, which falls through every type branch, so the
        // title shows "--" and loadPage issues no request.
        type = intent.getIntExtra("type", -1);
        cycle = intent.getStringExtra("cycle");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_record;
    }

    @Override
    public void initView() {
        if (type == 1) {
            binding.toolbar.textFirst.setText("还款记录");
        } else if (type == 2) {
            binding.toolbar.textFirst.setText("退款记录");
        } else if (type == 3) {
            binding.toolbar.textFirst.setText("消费记录");
        } else {
            binding.toolbar.textFirst.setText("--");
        }
        binding.toolbar.imageFirst.setOnClickListener(this::onBackClick);

        binding.toolbar.textSecond.setVisibility(View.VISIBLE);
        binding.toolbar.textSecond.setHint("筛选");
        binding.toolbar.textSecond.setHintTextColor(Color.parseColor("#4E5969"));
        binding.toolbar.textSecond.setTextColor(Color.parseColor("#0F131A"));
        TextDrawableUtils.setRightDrawable(binding.toolbar.textSecond, R.drawable.icon_down_2, 16, 16);
        binding.toolbar.textSecond.setOnClickListener(this::onFilterClick);

        //设置上下拉
        binding.listView.setEnableRefresh(true);
        binding.listView.setEnableLoadMore(true);
        binding.listView.setLoad(new LoadStateHelper());
        // The helper connects the list widget to this screen: it builds one CycleViewHolder per
        // month card, binds the CycleRecord at each position, and forwards each page request to
        // loadPage.
        binding.listView.setDataHelper(new ListDataHelper() {
            @Override
            public ItemViewHolder createViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(BTRecordActivity.this).inflate(R.layout.item_bt_record, parent, false);
                return new CycleViewHolder(view);
            }

            @Override
            public void bindItem(ItemViewHolder holder, int viewType, int position) {
                CycleRecord cycleRecord = (CycleRecord) binding.listView.getItem(position);
                ((CycleViewHolder) holder).showCycle(cycleRecord);
            }

            @Override
            public void requestPage(int page) {
                loadPage(page);
            }
        });
        binding.listView.showErrorAndReload();
        // Only the first card gets a 10dp top gap, while every card gets a 10dp bottom gap. Cards
        // therefore sit 10dp apart and the list starts 10dp from its top edge.
        binding.listView.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DensityUtils.dpToPx(BTRecordActivity.this, 10);
                } else {
                    outRect.top = 0;
                }
                outRect.bottom = DensityUtils.dpToPx(BTRecordActivity.this, 10);
            }
        });
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Opens a picker with only the year and month columns enabled, defaulting to now. A selection
     * formats the date twice: "yyyy年MM月" for the toolbar label and "yyyy-MM" into cycle. cycle is
     * set before refresh so that the reloaded pages use the new filter.
     */
    private void onFilterClick(View v) {
        //筛选
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
                binding.toolbar.textSecond.setText(sdf.format(date));
                SimpleDateFormat sdfCycle = new SimpleDateFormat("yyyy-MM");
                cycle = sdfCycle.format(date);
                binding.listView.refresh();
            }
        })
                .setDate(Calendar.getInstance())
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D)
                .isCyclic(false)
                .build()
                .show();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }

    /**
     * Holds one month card. Each holder owns its own inner BtRecordAdapter and keeps the
     * CycleRecord it last bound, so that an inner click position can be mapped back to a BTRecord.
     */
    public class CycleViewHolder extends ItemViewHolder {
        public TextView cycleText;
        public RecyclerView itemList;
        public BtRecordAdapter adapter;
        public CycleRecord cycleRecord;

        public CycleViewHolder(@NonNull View itemView) {
            super(itemView);
            cycleText = (TextView) findView(R.id.tvCycle);
            itemList = (RecyclerView) findView(R.id.rvItem);

            // The adapter reads type once, when the holder is created.
            adapter = new BtRecordAdapter(BTRecordActivity.this, type);
            itemList.setAdapter(adapter);
            // Follows the same spacing rule as the outer list, at 16dp: the first row gets top and
            // bottom gaps, later rows only a bottom gap.
            itemList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top = DensityUtils.dpToPx(BTRecordActivity.this, 16);
                    } else {
                        outRect.top = 0;
                    }
                    outRect.bottom = DensityUtils.dpToPx(BTRecordActivity.this, 16);
                }
            });

            // The listener reads the cycleRecord field rather than a captured value, so after the
            // holder is recycled it resolves positions against whatever month showCycle bound
            // last. For type values other than 1 to 3 a click does nothing.
            adapter.setOnItemClickListener((baseAdapter, view1, position) -> {
                BTRecord bTRecord = cycleRecord.records.get(position);
                if (type == 1 || type == 2) {
                    //跳转还款/退款详情
                    RepaymentDetailActivity.startWithRecord(BTRecordActivity.this, type, bTRecord);
                } else if (type == 3) {
                    //跳转订单详情
                    OrderDetailActivity.launch(BTRecordActivity.this, bTRecord.itemNumber, 1);
                }
            });
        }

        /**
         * Stores the record for click handling, then sets the label. When the key begins with the
         * current four-digit year, it is reformatted through TimeUtils with "MM月"; otherwise the
         * full key is shown unchanged. The inner adapter then receives this month's list.
         */
        public final void showCycle(CycleRecord cycleRecord) {
            this.cycleRecord = cycleRecord;
            //这里的cycleRecord，如果是当前年，就只显示月份，否则显示年月
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
            String thisYear = sdf.format(new Date());
            // fillRecords builds keys as "yyyy年MM月", so a prefix match on the year string is
            // enough to detect the current year.
            if (cycleRecord.cycle.startsWith(thisYear)) {
                cycleText.setText(TimeUtils.formatDate(cycleRecord.cycle, "MM月"));
            } else {
                cycleText.setText(cycleRecord.cycle);
            }
            adapter.setNewData(cycleRecord.records);
        }
    }

    /**
     * Dispatches by type. For any other type nothing is requested and the list receives no data.
     */
    public final void loadPage(int page) {
        if (type == 1) {
            //还款记录
            queryRepaymentRecords(page);
        } else if (type == 2) {
            //退款记录
            queryRefundRecords(page);
        } else if (type == 3) {
            //消费记录
            queryConsumeRecords(page);
        }
    }

    /**
     * Sends the page index and cycle. Only response code "000000" counts as success and goes to
     * fillRecords; any other code shows the server message, and a transport failure shows a fixed
     * network hint. The two methods below follow the same pattern against different endpoints.
     */
    public final void queryRepaymentRecords(int page) {
        ApiRequests.userIouRepaymentLogByCycle(page, cycle).execute(new HttpCallback<ResponseData<PageResult<BTRecord>>>() {
            @Override
            public void onSuccess(ResponseData<PageResult<BTRecord>> response) {
                if (response.getCode().equals("000000")) {
                    fillRecords(page, response.getContent().getResult());
                } else {
                    ToastHelper.showShortMessage(response.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                ToastHelper.showShortMessage("查询失败，请检查网络是否通畅");
            }
        });
    }

    public final void queryRefundRecords(int page) {
        ApiRequests.getIouRefundLog(page, cycle).execute(new HttpCallback<ResponseData<PageResult<BTRecord>>>() {
            @Override
            public void onSuccess(ResponseData<PageResult<BTRecord>> response) {
                if (response.getCode().equals("000000")) {
                    fillRecords(page, response.getContent().getResult());
                } else {
                    ToastHelper.showShortMessage(response.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                ToastHelper.showShortMessage("查询失败，请检查网络是否通畅");
            }
        });
    }

    public final void queryConsumeRecords(int page) {
        ApiRequests.iouOrderLog(page, cycle).execute(new HttpCallback<ResponseData<PageResult<BTRecord>>>() {
            @Override
            public void onSuccess(ResponseData<PageResult<BTRecord>> response) {
                if (response.getCode().equals("000000")) {
                    fillRecords(page, response.getContent().getResult());
                } else {
                    ToastHelper.showShortMessage(response.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                ToastHelper.showShortMessage("查询失败，请检查网络是否通畅");
            }
        });
    }

    /**
     * Builds the complete list of month cards to hand back to the list widget. On page 0 it starts
     * empty and the data is replaced. On later pages it starts from the cards already shown, so a
     * record whose month matches an existing card is appended to that CycleRecord in place, with
     * no duplicate month header. Example: after page 0 the last card holds 10 records; page 1
     * brings 4 more from that month and 6 from the month before, so that card ends with 14 records
     * and one new card holds 6.
     */
    public final void fillRecords(int page, List<BTRecord> records) {
        List<CycleRecord> cycleRecords = new ArrayList<>();
        if (page > 0) {
            cycleRecords.addAll(binding.listView.getAllData());
        }
        if (records != null) {
            for (BTRecord bTRecord : records) {
                //按记录时间所在的年月分组
                String cycle = "";
                if (type == 1) {
                    cycle = TimeUtils.formatDate(bTRecord.repaymentTime, "yyyy年MM月");
                } else if (type == 2) {
                    cycle = TimeUtils.formatDate(bTRecord.refundTime, "yyyy年MM月");
                } else if (type == 3) {
                    cycle = TimeUtils.formatDate(bTRecord.time, "yyyy年MM月");
                }
                // The linear search finds the card already holding this month, so the accumulated
                // list keeps one card per distinct key.
                CycleRecord cycleRecord = findCycle(cycle, cycleRecords);
                if (cycleRecord != null) {
                    //存在这个月
                    cycleRecord.records.add(bTRecord);
                } else {
                    //不存在这个月
                    CycleRecord newCycle = new CycleRecord();
                    newCycle.cycle = cycle;
                    newCycle.records.add(bTRecord);
                    cycleRecords.add(newCycle);
                }
            }
        }
        // For later pages the second argument is true when the page returned null or fewer than 10
        // records. For example, 7 records give true and 10 records give false.
        if (page == 0) {
            //刷新
            binding.listView.setRequestData(0, cycleRecords);
        } else {
            //加载更多
            binding.listView.setRequestFinish(cycleRecords, !(records != null && records.size() >= 10));
        }
    }

    //在cycleRecords中找到cycle的CycleRecord
    public final CycleRecord findCycle(String cycle, List<CycleRecord> cycleRecords) {
        // Returns the first card whose key equals cycle, or null, which tells fillRecords to
        // create a new card.
        CycleRecord cycleRecord = null;
        for (CycleRecord cr : cycleRecords) {
            if (cr.cycle.equals(cycle)) {
                cycleRecord = cr;
                break;
            }
        }
        return cycleRecord;
    }
}
