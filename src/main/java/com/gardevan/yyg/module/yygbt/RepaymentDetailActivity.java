/*
 * Shows one credit repayment or refund record as a header amount followed by a stack of label and
 * value rows. The type extra picks the kind: 1 is a repayment and 2 is a refund. The record either
 * arrives whole in the intent or is fetched by its number. handleIntent fills the three fields,
 * and initListeners then either renders the passed record or starts the query for that type. Both
 * paths end in showRecordDetail, which sets the title and hands the record to the fill method for
 * that type.
 */
package com.gardevan.yyg.module.yygbt;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.base.PageResult;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.bt.BTRecord;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.base.BaseViewModel;
import app.loadstate.LoadStateHelper;
import app.ui.binding.LoadViewBaseBinding;
import app.util2.PriceFormatter;
import app.util.TimeUtils;
import app.util2.ToastHelper;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.tools.ScreenUtils;

public class RepaymentDetailActivity extends BaseV2Activity<LoadViewBaseBinding, BaseViewModel> {

    /**
     * 1 means repayment and 2 means refund; it is -1 when the intent has no "type" extra, and with
     * no record that makes initListeners close the screen.
     */
    public int type;
    public BTRecord record;
    public String repaymentNumber;

    /**
     * Passes the record itself, so initListeners renders it straight away and sends no request.
     */
    public static void startWithRecord(Context context, int type, BTRecord btRecord) {
        Intent intent = new Intent(context, RepaymentDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("btRecord", btRecord);
        context.startActivity(intent);
    }

    /**
     * Passes only the number, so initListeners must fetch the record; this number is the only
     * parameter either query sends.
     */
    public static void startWithNumber(Context context, int type, String repaymentNumber) {
        Intent intent = new Intent(context, RepaymentDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("repaymentNumber", repaymentNumber);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bt_log_detail;
    }

    @Override
    public void initListeners() {
        // A record passed in the intent wins over the number, so repaymentNumber is read only when
        // record is null.
        if (record != null) {
            showRecordDetail(record);
        } else {
            // The title stays blank until a query succeeds and showRecordDetail sets it for the
            // type.
            binding.titleBar.textTop.setText("");

            // 1 还款记录，2 退款记录
            if (type == 1) {
                queryPaymentRecord();
            } else if (type == 2) {
                queryRefundRecord();
            } else {
                // Any other type has no query to run, for example the default -1 from a missing
                // extra, so the screen closes.
                finish();
            }
        }
    }

    @Override
    public void handleIntent(Intent intent) {
        type = intent.getIntExtra("type", -1);
        record = (BTRecord)intent.getSerializableExtra("btRecord");
        repaymentNumber = intent.getStringExtra("repaymentNumber");
    }

    @Override
    public void initData() {
        binding.loadView.setLoad(new LoadStateHelper());
        // The refresh action re-enters initListeners, so a retry takes the same branch: it
        // re-renders a passed record or repeats the query.
        binding.loadView.setLoadRefresh(() -> initListeners());
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarAlpha(0.0f)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .navigationBarColor("#ffffff")
                .keyboardEnable(true).init();

        // 状态栏高度撑开
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.dividerView.getLayoutParams();
        // fitsSystemWindows(false) lets the layout draw under the transparent status bar; giving
        // dividerView the status bar's height pushes the title bar below it.
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.dividerView.setLayoutParams(layoutParams);

        binding.titleBar.imageFirst.setOnClickListener(v -> onBackClick(v));
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Rows appear in the order of the calls. Inflating with attachToRoot false and then calling
     * addView gives each row rootLayout's layout params. The fill methods clear rootLayout before
     * they start adding rows.
     */
    public final void addLogItem(String title, String content) {
        View itemView = LayoutInflater.from(this).inflate(R.layout.item_bt_log_detail, binding.rootLayout, false);
        TextView titleView = itemView.findViewById(R.id.tvTitle);
        TextView contentView = itemView.findViewById(R.id.tvContent);
        titleView.setText(title);
        contentView.setText(content);
        binding.rootLayout.addView(itemView);
    }

    public final void showRecordDetail(BTRecord record) {
        binding.loadView.showContent();

        // A type other than 1 or 2 still shows the content area, but it sets no title and adds no
        // rows.
        if (type == 1) {
            binding.titleBar.textTop.setText("还款详情");
            fillRepaymentRecord(record);
        } else if (type == 2) {
            binding.titleBar.textTop.setText("退款详情");
            fillRefundRecord(record);
        }
    }

    public final void fillRefundRecord(BTRecord record) {
        binding.textViewSecond.setText("退款金额（元）");
        binding.textViewFirst.setText(PriceFormatter.formatPrice(record.refundAmount));
        // Clearing first stops a refresh or a second render from stacking a new set of rows under
        // the old ones.
        binding.rootLayout.removeAllViews();

        addLogItem("订单号：", record.orderNumber);
        addLogItem("消费金额：", PriceFormatter.formatPrice(record.totalAmount) + "元");

        int repaymentStatus = record.repaymentStatus; //还款状态 (0待还款，1部分结清，2已结清)
        String repaymentStatusDesc;
        // Only 0 and 1 have their own labels; 2 and any unknown code both show the fully settled
        // text.
        if (repaymentStatus == 0) {
            repaymentStatusDesc = "待还款";
        } else if (repaymentStatus == 1) {
            repaymentStatusDesc = "部分结清";
        } else {
            repaymentStatusDesc = "已结清";
        }
        addLogItem("还款状态：", repaymentStatusDesc);

        addLogItem("退款时间：", TimeUtils.formatDate(record.refundTime, "yyyy-MM-dd HH:mm:ss"));

        // Unknown status codes fall to the default branch and show "其他" rather than being skipped.
        int status = record.status; // 还款状态 (0未还款，1还款成功，2还款失败)
        switch (status) {
            case 0:
                addLogItem("还款状态：", "未还款");
                break;
            case 1:
                addLogItem("还款状态：", "还款成功");
                break;
            case 2:
                addLogItem("还款状态：", "还款失败");
                break;
            default:
                addLogItem("还款状态：", "其他");
                break;
        }

        addLogItem("退款单号：", record.refundNumber);
        // Only 0 means the money went back to the credit limit; every other value shows the
        // balance-account text.
        addLogItem("退款方式：", record.refundType == 0 ? "退回白条额度" : "退回余额账户");
        addLogItem("交易流水：", record.serialNumber);
    }

    public final void fillRepaymentRecord(BTRecord record) {
        binding.textViewSecond.setText("还款金额（元）");
        binding.textViewFirst.setText(PriceFormatter.formatPrice(record.repaymentAmount));
        binding.rootLayout.removeAllViews();

        // Only the year and month of billCycle are shown, followed by "账单", so a March 2024 cycle
        // reads "2024年03月账单".
        addLogItem("账单周期：", TimeUtils.formatDate(record.billCycle, "yyyy年MM月") + "账单");

        int platform = record.platform; // 还款平台：0-管理后台，1-PC，2-APP
        String platformDesc;
        // Values other than 0 and 1, including unknown codes, show "APP".
        if (platform == 0) {
            platformDesc = "管理后台";
        } else if (platform == 1) {
            platformDesc = "PC";
        } else {
            platformDesc = "APP";
        }
        addLogItem("还款平台：", platformDesc);

        int channel = record.channel; // 还款渠道：0-转账，1-微信支付，2-支付宝支付，3-京东快捷支付
        // Codes 0 to 3 each have a label; anything else shows "其他".
        switch (channel) {
            case 0:
                addLogItem("还款渠道：", "转账");
                break;
            case 1:
                addLogItem("还款渠道：", "微信支付");
                break;
            case 2:
                addLogItem("还款渠道：", "支付宝支付");
                break;
            case 3:
                addLogItem("还款渠道：", "京东快捷支付");
                break;
            default:
                addLogItem("还款渠道：", "其他");
                break;
        }

        int status = record.status; // 还款状态 (0未还款，1还款成功，2还款失败)
        switch (status) {
            case 0:
                addLogItem("还款状态：", "未还款");
                break;
            case 1:
                addLogItem("还款状态：", "还款成功");
                break;
            case 2:
                addLogItem("还款状态：", "还款失败");
                break;
            default:
                addLogItem("还款状态：", "其他");
                break;
        }

        addLogItem("还款时间：", TimeUtils.formatDate(record.repaymentTime, "yyyy-MM-dd HH:mm:ss"));
        addLogItem("还款单号：", record.repaymentNumber);

        int repaymentWay = record.repaymentWay; // 还款方式：(0正常还款，1提前还款，2逾期还款)
        String repaymentWayDesc;
        // Any value other than 0 or 1 shows the overdue text.
        if (repaymentWay == 0) {
            repaymentWayDesc = "正常还款";
        } else if (repaymentWay == 1) {
            repaymentWayDesc = "提前还款";
        } else {
            repaymentWayDesc = "逾期还款";
        }
        addLogItem("还款方式：", repaymentWayDesc);

        addLogItem("交易流水：", record.serialNumber);
        addLogItem("关联账单：", record.billNumber);
    }

    public final void queryPaymentRecord() {
        // The load view is switched to its empty state before the request is sent, and each
        // callback switches it again.
        binding.loadView.showEmpty();
        ApiRequests.userIouRepaymentLog(repaymentNumber).execute(new HttpCallback<ResponseData<PageResult<BTRecord>>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                ToastHelper.showShortMessage("查询失败，请检查网络是否通畅");
                binding.loadView.showLoading();
            }

            @Override
            public void onSuccess(ResponseData<PageResult<BTRecord>> responseData) {
                // "000000" 为成功返回码
                if (responseData.getCode().equals("000000")) {
                    // A null page, a null list or an empty list all leave the detail unrendered
                    // and return early.
                    if (responseData.getContent() == null ||
                            responseData.getContent().getResult() == null ||
                            responseData.getContent().getResult().isEmpty()) {
                        binding.loadView.showLoading();
                        return;
                    }
                    // Only the first record of the page is rendered; any further entries are
                    // ignored.
                    showRecordDetail(responseData.getContent().getResult().get(0));
                } else {
                    ToastHelper.showShortMessage(responseData.getMessage());
                    binding.loadView.showLoading();
                }
            }
        });
    }

    /**
     * Mirrors queryPaymentRecord with the refund endpoint, keyed by the same repaymentNumber and
     * with the same response handling.
     */
    public final void queryRefundRecord() {
        binding.loadView.showEmpty();
        ApiRequests.getIouRefundLog(repaymentNumber).execute(new HttpCallback<ResponseData<PageResult<BTRecord>>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                ToastHelper.showShortMessage("查询失败，请检查网络是否通畅");
                binding.loadView.showLoading();
            }

            @Override
            public void onSuccess(ResponseData<PageResult<BTRecord>> responseData) {
                // "000000" 为成功返回码
                if (responseData.getCode().equals("000000")) {
                    if (responseData.getContent() == null ||
                            responseData.getContent().getResult() == null ||
                            responseData.getContent().getResult().isEmpty()) {
                        binding.loadView.showLoading();
                        return;
                    }
                    showRecordDetail(responseData.getContent().getResult().get(0));
                } else {
                    ToastHelper.showShortMessage(responseData.getMessage());
                    binding.loadView.showLoading();
                }
            }
        });
    }
}
