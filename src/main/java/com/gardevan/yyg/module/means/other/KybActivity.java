/*
 * Shows a paged list of loan records under an account summary and filters it by repayment status,
 * a date range and an order number. The filter values live in statusIndex, startTime, endTime and
 * the order-number field. loadPage reads them anew on every request, so changing a filter and then
 * refreshing or retrying the list reloads with the new values. A successful first page also fills
 * the summary views and stores the account that row taps use. The date range is picked in two
 * steps: a start picker, then an end picker limited to the start day and up to three months after
 * it, but not past now.
 */
package com.gardevan.yyg.module.means.other;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.github.obtevo.MyTextView;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.base.list.YygListView;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.module.means.bean.KybRecord;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.loadstate.LoadStateHelper;
import app.popup.DownListCallback;
import app.popup.DownListDialogBuilder;
import app.util2.AuditStatusUtils;
import app.util2.PriceFormatter;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.listener.OnDismissListener;

public class KybActivity extends BaseActivity {
    /**
     * Both stay null until an end date is picked in the end picker; until then loadPage passes
     * them to the request as null.
     */
    public String startTime;
    public String endTime;
    public TextView amountView;
    public TextView availableAmountView;
    public TextView pingAnBalanceView;
    public TextView remindView;
    public TextView statusView;
    public TextView timeView;
    public EditText orderNumberInput;
    public YygListView listView;
    /**
     * Set only from a successful page 0 response; while it is null, onItemClick does nothing.
     */
    public KybRecord.Account account;
    /**
     * The value is sent unchanged as the status parameter of the loan-record request and equals
     * the position picked in the status dialog.
     */
    public int statusIndex = 0;   //0：所有状态 1：未还清 2：已逾期 3：即将到期 4：已还清

    public static void start(Context context) {
        context.startActivity(new Intent(context, KybActivity.class));
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        // With fitsSystemWindows(false) the content draws under the transparent status bar, and
        // dark status icons keep it readable on a light header.
        ImmersionBar.with(this).statusBarColor("#00000000").statusBarDarkFont(true).fitsSystemWindows(false).keyboardEnable(true).init();
        setContentView(R.layout.activity_kyb_main);
        this.amountView = findViewById(R.id.tv_amount);
        this.availableAmountView = findViewById(R.id.tv_amount_1);
        this.pingAnBalanceView = findViewById(R.id.tv_amount_2);
        this.remindView = findViewById(R.id.tv_remind);
        this.orderNumberInput = findViewById(R.id.et_order_number);
        this.statusView = findViewById(R.id.tv_status);
        this.timeView = findViewById(R.id.tv_time);

        this.listView = findViewById(R.id.yy_list);
        this.listView.setEnableLoadMore(true);
        this.listView.setLoad(new LoadStateHelper() {
            @Override
            public int getEmptyLayoutId() {
                return R.layout.layout_base_empty_t;
            }

        });
        this.listView.setFooter(null);
        this.listView.setDataHelper(new ListDataHelper() {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_kyb_main;
            }

            @Override
            public void onBindItem(ItemViewHolder holder, int viewType, int position) {
                // The cast relies on the list holding only the KybRecord.Item objects that
                // loadPage passes to setRequestData.
                KybRecord.Item item = (KybRecord.Item) listView.getItem(position);
                holder.setText2(R.id.tv_order_number, item.orderNumber);
                holder.setText2(R.id.tv_time, item.loanDate);
                MyTextView statusView = (MyTextView) holder.findView(R.id.tv_status);
                // Only this exact payOffFlag text counts as unsettled; any other value, null
                // included, takes the settled branch, and calling equals on the literal keeps a
                // null flag from throwing.
                if ("未结清".equals(item.payOffFlag)) {
                    statusView.setSolidColor(Color.parseColor("#FFF3EB"));
                    statusView.setTextColor(Color.parseColor("#F64F3B"));
                    statusView.setText("未结清");
                    statusView.applyBackground();
                    // Both branches set the remind button's visibility because holders are reused,
                    // so a settled row must hide a button an earlier unsettled row showed.
                    holder.findView(R.id.ll_btn_remind).setVisibility(View.VISIBLE);
                } else {
                    statusView.setSolidColor(Color.parseColor("#EDFEEA"));
                    statusView.setTextColor(Color.parseColor("#3DBB2B"));
                    statusView.setText("已结清");
                    statusView.applyBackground();
                    holder.findView(R.id.ll_btn_remind).setVisibility(View.GONE);
                }
                // Taps on the remind button reach onItemClick through the adapter child-click
                // listener set at the end of initContentView.
                holder.addChildClickListeners(R.id.ll_btn_remind);
                holder.setText2(R.id.tv_amount, PriceFormatter.formatYuan(item.loanAmount));
                holder.setText2(R.id.tv_amount_all, "剩余:" + PriceFormatter.formatPrice(item.uncleared));
                holder.setText2(R.id.tv_time_remind, item.CURRepayDate);
                // The remind text is wrapped in parentheses when present and hidden otherwise,
                // again so a reused holder does not keep stale text.
                if (!TextUtils.isEmpty(item.remind)) {
                    holder.findView(R.id.tv_remind).setVisibility(View.VISIBLE);
                    holder.setText2(R.id.tv_remind, "(" + item.remind + ")");
                } else {
                    holder.findView(R.id.tv_remind).setVisibility(View.GONE);
                }

            }

            @Override
            public void onLoadPage(int page) {
                // Each page the list asks for becomes one request; loadPage answers it through
                // setRequestData with the same page number.
                loadPage(page);
            }
        });

        this.statusView.setOnClickListener(v -> showStatusDialog(v));
        this.timeView.setOnClickListener(v -> onTimeClick(v));
        findViewById(R.id.tv_btn_submit).setOnClickListener(v -> onSubmitClick(v));
        findViewById(R.id.iv_btn_back).setOnClickListener(v -> onBackClick(v));

        listView.showErrorAndReload();
        listView.getAdapter().setOnItemChildClickListener((holder, view, position) -> onItemClick(holder, view, position));
    }

    private void showStatusDialog(View v) {
        // The arrow points up while the dialog is open, and onDismiss turns it back down.
        statusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_kyb_main_up, 0);
        DownListDialogBuilder builder = new DownListDialogBuilder(this)
                .setCanceledOnTouchOutside(true)
                .setItems("所有状态", "未还清", "逾期", "即将到期", "已还清").setSelectedIndex(statusIndex)
                .setListener(new DownListCallback() {
                    @Override
                    public void onItemSelected(Dialog dialog, int position) {
                        // The picked position becomes statusIndex directly; a position outside 0
                        // to 4 changes neither the index nor the label but still refreshes.
                        switch (position) {
                            case 0:
                                statusIndex = 0;
                                statusView.setText("所有状态");
                                break;
                            case 1:
                                statusIndex = 1;
                                statusView.setText("未还清");
                                break;
                            case 2:
                                statusIndex = 2;
                                statusView.setText("已逾期");
                                break;
                            case 3:
                                statusIndex = 3;
                                statusView.setText("即将到期");
                                break;
                            case 4:
                                statusIndex = 4;
                                statusView.setText("已还清");
                                break;
                        }
                        // Refreshing reruns loadPage, which reads the new statusIndex.
                        listView.refresh();
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onDismiss() {
                        statusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_kyb_main_down, 0);
                    }
                });
        Dialog dialog = builder.create();
        dialog.show();

    }

    private void onTimeClick(View v) {
        showStartDatePicker();
    }

    private void onSubmitClick(View v) {
        // The order number has no field of its own; a retry is enough because loadPage reads the
        // input each time.
        listView.retryAfterError();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onItemClick(RecyclerView.Adapter h, View v, int i) {
        // A tap before the first page loads successfully is ignored because the account is still
        // null.
        if (account != null) {
            AuditStatusUtils.showUnavailableToast(KybActivity.this, account.thirdApplyNo, account.channelCode);
        }
    }


    public final void loadPage(int page) {
        // The order number is trimmed, so blank input is sent as an empty string.
        ApiRequests.getLoanRecord(page, statusIndex, startTime, endTime, this.orderNumberInput.getText().toString().trim()).execute(new HttpCallback<ResponseData<KybRecord>>() {
            @Override
            public void onFailure(ErrorCode error) {
                // On a network failure the list gets null for that page, as it does when the code
                // check fails.
                listView.setRequestData(page, null);
                ToastUtils2.show(KybActivity.this, "网络错误,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<KybRecord> response) {
                // Only a response whose code equals this literal is treated as data; any other
                // code shows the server message.
                if ((response.getCode().equals("000000"))) {
                    // The summary and account come only from page 0, so later pages never
                    // overwrite them, and a failed page 0 leaves the earlier values in place.
                    if (page == 0) {
                        account = response.getContent().account;
                        // As the code stands, amountView shows availableAmount and the view stored
                        // as availableAmountView shows unpaid.
                        amountView.setText(PriceFormatter.formatYuan(response.getContent().account.availableAmount));
                        availableAmountView.setText(PriceFormatter.formatYuan(response.getContent().account.unpaid));
                        pingAnBalanceView.setText(PriceFormatter.formatYuan(response.getContent().account.pingAnBalance));
                        // The 0.009 threshold treats an overdue amount below one cent as zero:
                        // 0.005 hides the reminder, while 0.01 shows it.
                        if (response.getContent().account.overdueAmount > 0.009) {
                            remindView.setVisibility(View.VISIBLE);
                            remindView.setText("已逾期" + PriceFormatter.formatPrice(response.getContent().account.overdueAmount) + "元");
                        } else {
                            remindView.setVisibility(View.GONE);
                        }
                    }
                    // Every successful page, not only page 0, hands its items to the list under
                    // its own page number.
                    listView.setRequestData(page, response.getContent().item);
                } else {
                    listView.setRequestData(page, null);
                    ToastUtils2.show(KybActivity.this, response.getMessage());
                }

            }
        });
    }

    public final void showStartDatePicker() {
        timeView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_kyb_main_up, 0);
        // The start date has no lower bound and cannot be later than now; the type array keeps
        // only year, month and day.
        TimePickerView mStartTimeView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Picking a start only opens the end picker; startTime and endTime change only
                // once an end is picked, so cancelling the end picker keeps the old range.
                showEndDatePicker(date);
            }
        }).setDate(Calendar.getInstance()).setTitleText("开始时间").setRangDate(null, Calendar.getInstance()).setType(new boolean[]{true, true, true, false, false, false}).setLabel("年", "月", "日", "时", "分", "秒").isCenterLabel(false).setDividerColor(0xFF24AD9D).isCyclic(false).build();
        mStartTimeView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object dialog) {
                timeView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_kyb_main_down, 0);
            }
        });
        mStartTimeView.show();
    }

    public final void showEndDatePicker(Date startDate) {
        timeView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_kyb_main_up, 0);
        final Calendar minCalendar = Calendar.getInstance();
        minCalendar.setTime(startDate);
        Calendar maxCal = Calendar.getInstance();
        maxCal.setTime(startDate);
        // For example, a start ten days ago gives a limit three months ahead, which is in the
        // future and is cut back to now; a start five months ago gives a limit two months ago.
        maxCal.add(Calendar.MONTH, 3);// 开始日期后3个月，且不晚于当前时间
        if (maxCal.getTimeInMillis() > System.currentTimeMillis()) {
            // The clamp uses the current instant, time of day included, so today can still be
            // picked as the end.
            maxCal.setTimeInMillis(System.currentTimeMillis());
        }
        // The min and max calendars are captured here, so each end picker keeps the bounds of the
        // start it was opened for.
        TimePickerView mEndTimeView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                // The request range covers whole days: the start day from 00:00:00 and the end day
                // through 23:59:59, so picking the same day for both still returns that day's
                // records.
                startTime = sdf.format(startDate) + " 00:00:00";
                endTime = sdf.format(date) + " 23:59:59";
                sdf = new SimpleDateFormat("yyyy年MM月dd日");
                // The label uses a separate display pattern; only the strings built above are sent
                // to the server.
                timeView.setText(sdf.format(startDate) + "~" + sdf.format(date));
                // Refreshing reloads the list with the new range, and page 0 updates the summary
                // again.
                listView.refresh();
            }
        }).setDate(Calendar.getInstance()).setTitleText("结束时间").setRangDate(minCalendar, maxCal).setType(new boolean[]{true, true, true, false, false, false}).setLabel("年", "月", "日", "时", "分", "秒").isCenterLabel(false).setDividerColor(0xFF24AD9D).isCyclic(false).build();
        mEndTimeView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object dialog) {
                timeView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_kyb_main_down, 0);
            }
        });
        mEndTimeView.show();
    }
}
