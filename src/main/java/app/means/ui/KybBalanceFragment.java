/*
 * Shows a balance header and a paged list of balance log entries for a date range the user picks.
 * createHeaderView builds the header, keeps its text views and wires the help, info, scan, date
 * and submit buttons. onPageLoaded requests each page with the current startTime and endTime,
 * writes both balances into the header and passes the items to the list, which onBindItem renders.
 * The date button chains two pickers: showStartDatePicker picks the start, then
 * showDateRangePicker picks the end, stores the range and refreshes the list.
 */
package app.means.ui;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.module.means.bean.KybLog;
import com.gardevan.yyg.module.means.other.KybActivity;
import com.gardevan.yyg.web.CommonWebActivity;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ItemViewHolder;
import app.list.RefreshListFragment;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.base.dialog.DialogHelper;
import app.loadstate.LoadStateHelper;
import app.config.ApiConfig;
import app.util2.PriceFormatter;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

/**
 * Kyb 余额及明细
 */
public class KybBalanceFragment extends RefreshListFragment {

    /**
     * Both stay null until an end date is picked in showDateRangePicker, so every load before that
     * sends null bounds to the request.
     */
    public String startTime;
    public String endTime;

    /**
     * Assigned in createHeaderView; it shows the chosen range, and its end drawable flips between
     * the up and down arrows while a picker is open.
     */
    public TextView dateView;

    /**
     * Filled on each successful load from balance.amount, formatted by PriceFormatter.formatYuan.
     */
    public TextView amountView;

    /**
     * Filled on each successful load from balance.withdrawCashAmount.
     */
    public TextView bottomAmountView;

    private void onHelpClick(View view) {
        // An informational alert whose positive and negative callbacks both just dismiss the
        // dialog; it takes no further action.
        DialogHelper.showAlertWithButton(getActivity(), "若需提现，请联系客服人员申请", "知道了", new DialogHelper.DialogCallback() {
            @Override
            public void onPositive(DialogInterface dialog) {
                dialog.dismiss();
            }

            @Override
            public void onNegative(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
    }

    private void onAccountInfoClick(View view) {
        // Opens an in-app web page built from ApiConfig.WEB_BASE_URL plus a fixed path.
        CommonWebActivity.start(getActivity(), "了解金融账号余额", ApiConfig.WEB_BASE_URL + "/financialAccount");
    }

    private void onScanClick(View view) {
        KybActivity.start(getContext());
    }

    private void onDateClick(View view) {
        //选择时间
        showStartDatePicker();
    }

    /**
     * Reloads the list with whatever startTime and endTime are stored now, so it repeats the last
     * chosen range or none.
     */
    private void onSubmitClick(View view) {
        //作为刷新
        refreshListView.refresh();
    }

    /**
     * The arguments bundle is empty; the fragment reads no arguments.
     */
    public static KybBalanceFragment newInstance() {

        Bundle args = new Bundle();

        KybBalanceFragment fragment = new KybBalanceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 绑定数据
     */
    @Override
    public void onBindItem(final ItemViewHolder holder, int position) {
        // Entries are cast to KybLog.Item, so the data passed to setPageData must hold items of
        // that type.
        KybLog.Item logItem = (KybLog.Item) getItem(position);
        holder.setText2(R.id.tv_title, logItem.description);
        holder.setText2(R.id.tv_info, logItem.createTime);
        TextView priceView = holder.findView(R.id.tv_price);
        // A positive type is shown as an outflow in red with a minus sign; zero or negative is
        // shown as an inflow in green with a plus sign. The amount is printed as it comes, with no
        // formatting.
        if (logItem.type > 0) {
            priceView.setText("- " + logItem.amount);
            priceView.setTextColor(Color.parseColor("#fd333c"));
        } else {
            priceView.setTextColor(Color.parseColor("#1db807"));
            priceView.setText("+ " + logItem.amount);
        }
        // Each row also shows the account balance recorded after that entry.
        holder.setText2(R.id.tv_time, "当前余额:" + logItem.accountBalance);
    }

    @Override
    public int getItemType(int position) {
        // Every row uses one layout; this class returns the layout resource as the item type.
        return R.layout.item_means_recharge;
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
     * 头部
     */
    @Override
    public View createHeaderView(ViewGroup container) {
        // The views kept here are used later by the load callbacks and the pickers, so a response
        // that arrives depends on this header having been built.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.view_means_top_kyb, container, false);
        amountView = headerView.findViewById(R.id.tv_amount);
        bottomAmountView = headerView.findViewById(R.id.tv_amount_bottom);
        dateView = headerView.findViewById(R.id.tv_time);
        headerView.findViewById(R.id.tv_btn_help).setOnClickListener(v -> {
            onHelpClick(v);
        });
        headerView.findViewById(R.id.tv_btn_info).setOnClickListener(v -> {
            onAccountInfoClick(v);
        });
        headerView.findViewById(R.id.tv_btn_scan).setOnClickListener(v -> {
            onScanClick(v);
        });
        dateView.setOnClickListener(v -> {
            onDateClick(v);
        });
        headerView.findViewById(R.id.tv_btn_submit).setOnClickListener(v -> {
            onSubmitClick(v);
        });
        return headerView;
    }

    @Override
    public void onPostInit() {
        super.onPostInit();
        setLoadHelper(new LoadStateHelper() {
            @Override
            public int getEmptyLayoutId() {
                return R.layout.layout_base_empty;
            }

            @Override
            public void bindEmptyView(View emptyView, boolean enable, Object tag) {
                super.bindEmptyView(emptyView, enable, tag);
                if (enable) {
                    TextView hintView = emptyView.findViewById(R.id.tv_hint);
                    hintView.setText("暂无相关记录~");
                }
            }
        });
    }

    @Override
    public void onPageLoaded(final int page) {
        // The request takes the page number and the stored date bounds; a changed range takes
        // effect only on the next refresh.
        ApiRequests.getThreePartyBalance(page, startTime, endTime).enqueue(new HttpCallback<ResponseData<KybLog>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                setPageData(page, null);
                ToastUtils2.show(getContext(), "网络错误,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<KybLog> responseData) {
                // Only the exact code "000000" updates the header and supplies items; any other
                // code reports the page with null data and toasts the server message.
                if (responseData.getCode().equals("000000")) {
                    amountView.setText(PriceFormatter.formatYuan(responseData.getContent().balance.amount));
                    bottomAmountView.setText(PriceFormatter.formatYuan(responseData.getContent().balance.withdrawCashAmount));
                    setPageData(page, responseData.getContent().item);
                } else {
                    setPageData(page, null);
                    ToastUtils2.show(getContext(), responseData.getMessage());
                }
            }
        });
    }

    /**
     * Second step of the date chain: startDate comes from the start picker, and this dialog asks
     * for the end date.
     */
    public final void showDateRangePicker(final Date startDate) {
        dateView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_kyb_main_up, 0);
        //时间选择器
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(startDate);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(startDate);
        // The end limit is three months after the start, clamped to now: a start on day 10 of
        // month M allows ends up to day 10 of month M+3, or today if that is earlier.
        endCalendar.add(Calendar.MONTH, 3);
        if (endCalendar.getTimeInMillis() > System.currentTimeMillis()) {
            endCalendar.setTimeInMillis(System.currentTimeMillis());
        }
        TimePickerView timePickerView = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                // Start is padded to midnight and end to the last second of its day, so both
                // picked days are fully included in the query.
                startTime = sdf.format(startDate) + " 00:00:00";
                endTime = sdf.format(date) + " 23:59:59";
                sdf = new SimpleDateFormat("yyyy年MM月dd日");
                dateView.setText(sdf.format(startDate) + "~" + sdf.format(date));
                //作为刷新
                refreshListView.refresh();
            }
        })
                .setDate(Calendar.getInstance())
                .setTitleText("结束时间")
                .setRangDate(startCalendar, endCalendar)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDividerColor(-14373475)
                .isCyclic(false)
                .build();
        // Puts the arrow back down whenever the end picker closes, whether or not a date was
        // chosen.
        timePickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                dateView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_kyb_main_down, 0);
            }
        });
        timePickerView.show();
    }

    //显示日期选择器
    public final void showStartDatePicker() {
        dateView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_kyb_main_up, 0);
        // A one-element array lets the anonymous listeners share a flag they can change.
        final boolean[] selected = {false};
        //时间选择器
        TimePickerView timePickerView = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Marks that a start was chosen before the end picker opens, so this dialog's
                // dismiss handler leaves the arrow up for the end picker to reset.
                selected[0] = true;
                showDateRangePicker(date);
            }
        })
                .setDate(Calendar.getInstance())
                .setTitleText("开始时间")
                .setRangDate(null, Calendar.getInstance())
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDividerColor(-14373475)
                .isCyclic(false)
                .build();
        // Puts the arrow down only when the start picker closes without a selection; otherwise the
        // end picker's dismiss handler resets it.
        timePickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                if (selected[0]) {
                    return;
                }
                dateView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_kyb_main_down, 0);
            }
        });
        timePickerView.show();
    }
}
