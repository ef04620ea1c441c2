/*
 * Shows the two most recent bills from a single server call and sends taps on to the detail,
 * history, record and repayment screens. initListeners starts loadBills, and its success callback
 * passes the response content to showBills. showBills stores that content in the public allBill
 * field, then fills the first and second bill panels and the total unpaid amount. The
 * bill-specific click handlers read allBill afterwards, so while it is still null those handlers
 * do nothing. showFirstBill and showSecondBill apply the same rules to two different sets of
 * views.
 */
package com.gardevan.yyg.module.yygbt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.bt.AllBill;
import com.gardevan.yyg.bean.bt.BillBean;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.api.request.ApiRequests;
import app.base.BaseViewModel;
import app.ui.binding.ProfileBinding3;
import app.util2.PriceFormatter;
import app.util.TimeUtils;
import app.util2.ToastHelper;

public class BillMainActivity extends BaseV2Activity<ProfileBinding3, BaseViewModel> {

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_main;
    }

    @Override
    public void initView() {
        // Each view gets its own handler. The bill panels and repayment buttons act on index 0 or
        // 1 of allBill's list, and the three record panels open BTRecordActivity with types 1, 2
        // and 3.
        binding.avatarImage.setOnClickListener(this::onBackClick);
        binding.statusText.setOnClickListener(this::onHistoryClick);
        binding.bottomPanel.setOnClickListener(this::onFirstBillClick);
        binding.footerPanel.setOnClickListener(this::onSecondBillClick);
        binding.iconImage.setOnClickListener(this::onCurrentBillClick);
        binding.infoPanel.setOnClickListener(this::onRecordTypeOneClick);
        binding.statsPanel.setOnClickListener(this::onRecordTypeTwoClick);
        binding.actionPanel.setOnClickListener(this::onRecordTypeThreeClick);
        binding.bioText.setOnClickListener(this::onFirstRepaymentClick);
        binding.tagText.setOnClickListener(this::onSecondRepaymentClick);
    }

    @Override
    public void initListeners() {
        // The fetch starts when listeners are set up, and results arrive later through the
        // callback in loadBills.
        loadBills();
    }

    @Override
    public void initData() {

    }

    private void onBackClick(View view) {
        finish();
    }

    private void onHistoryClick(View view) {
        HistoryBillActivity.start(this);
    }

    private void onFirstBillClick(View view) {
        // Checks for a null response, a null list and an empty list before opening the first
        // bill's detail. With no bills, the tap is ignored.
        if (allBill != null && allBill.iouBillVOList != null && !allBill.iouBillVOList.isEmpty()) {
            BillDetailActivity.start(this,allBill.iouBillVOList.get(0));
        }
    }

    private void onSecondBillClick(View view) {
        // size()>1 makes sure index 1 exists, so with only one bill the second panel does nothing.
        if (allBill != null && allBill.iouBillVOList != null && allBill.iouBillVOList.size()>1) {
            BillDetailActivity.start(this,allBill.iouBillVOList.get(1));
        }
    }

    private void onCurrentBillClick(View view) {

    }

    private void onRecordTypeOneClick(View view) {
        // The record type number and an empty second argument are passed unchanged to
        // BTRecordActivity.start, and that screen decides what they select.
        BTRecordActivity.start(this,1,"");
    }

    private void onRecordTypeTwoClick(View view) {
        BTRecordActivity.start(this,2,"");
    }

    private void onRecordTypeThreeClick(View view) {
        BTRecordActivity.start(this,3,"");
    }

    private void onFirstRepaymentClick(View view) {
        if (allBill != null &&  !allBill.iouBillVOList.isEmpty()) {
            // Only the bill number is passed to the repayment screen, not the whole bean.
            RepaymentCheckActivity.start(this, allBill.iouBillVOList.get(0).billNumber);
        }
    }

    private void onSecondRepaymentClick(View view) {
        if (allBill != null &&  allBill.iouBillVOList.size()>1) {
            RepaymentCheckActivity.start(this, allBill.iouBillVOList.get(1).billNumber);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, BillMainActivity.class);
        context.startActivity(intent);
    }

    /**
     * Holds the last content from loadBills and stays null until the first successful response.
     * The click handlers read it to pick which bill to act on.
     */
    public AllBill allBill;
    public void showBills(AllBill allBill) {
        this.allBill=allBill;
        // A missing response, a missing list or an empty list all fall back to
        // showFirstBill(null), which renders the placeholder state.
        if (allBill == null || allBill.iouBillVOList == null || allBill.iouBillVOList.size() <= 0) {
            showFirstBill(null);
        } else {
            showFirstBill(allBill.iouBillVOList.get(0));
        }

        // The second panel needs at least two entries. For example, a one-bill list shows bill 0
        // in the first panel and the placeholder in the second.
        if (allBill == null || allBill.iouBillVOList == null || allBill.iouBillVOList.size() <= 1) {
            showSecondBill(null);
        } else {
            showSecondBill(allBill.iouBillVOList.get(1));
        }
        // The total comes from allUnpaidAmount rather than from adding up the two shown bills.
        // With no response, a formatted 0.0 is shown.
        if (allBill != null) {
            binding.nameText.setText(PriceFormatter.formatPrice(allBill.allUnpaidAmount));
        } else {
            binding.nameText.setText(PriceFormatter.formatPrice(0.0));
        }


    }

    /**
     * Fills the first panel: a due-date heading, the unpaid amount, a status line and the
     * repayment button. repaymentStatus 2 shows the settled label and hides the button. Any other
     * status shows the billing cycle as MM.dd~MM.dd and styles the button by billStatus.
     */
    @SuppressLint("SetTextI18n")
    public final void showFirstBill(BillBean bean) {
        if (bean != null) {
            binding.fansText.setText(TimeUtils.formatDate(bean.repaymentDate, "MM月dd日") +"待还（元）");
            binding.levelText.setText(PriceFormatter.formatPrice(bean.unpaidAmount));
            if (bean.repaymentStatus==2){
                //已结清
                binding.countText.setVisibility(View.VISIBLE);
                binding.countText.setText("已结清");
                binding.countText.setTextColor(Color.parseColor("#8b9099"));
                binding.bioText.setVisibility(View.GONE);
            }else {
                binding.countText.setVisibility(View.VISIBLE);
                binding.countText.setText("记账周期:"+TimeUtils.formatDate(bean.billStartDate, "MM.dd")+"~"+TimeUtils.formatDate(bean.billEndDate, "MM.dd"));
                binding.countText.setTextColor(Color.parseColor("#8b9099"));
                binding.bioText.setVisibility(View.VISIBLE);
                // billStatus 0 gives a white, grey-bordered 提前还款 (early repayment) button. Any
                // other value gives a green filled 立即还款 (repay now) button.
                if (bean.billStatus==0){
                    binding.bioText.setSolidColor(Color.parseColor("#ffffff"));
                    binding.bioText.setBorderColor(Color.parseColor("#F2F3F5"));
                    binding.bioText.applyBackground();
                    binding.bioText.setTextColor(Color.parseColor( "#0F131A"));
                    binding.bioText.setText("提前还款");
                }else {
                    binding.bioText.setSolidColor(Color.parseColor("#3DBB2B"));
                    binding.bioText.setBorderColor(Color.parseColor("#3DBB2B"));
                    binding.bioText.applyBackground();
                    binding.bioText.setTextColor(Color.parseColor("#ffffff"));
                    binding.bioText.setText("立即还款");

                }

            }

        } else {
            // A null bean shows masked date text and a zero amount, and hides the repayment
            // button, so an account with no bill looks like the settled case.
            binding.fansText.setText("**月**日待还（元）");
            binding.levelText.setText(PriceFormatter.formatPrice(0.0));
            binding.countText.setVisibility(View.VISIBLE);
            binding.countText.setText("已结清");
            binding.countText.setTextColor(Color.parseColor("#8b9099"));
            binding.bioText.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the same rules as showFirstBill to the second panel's views (likesText, followText,
     * dateText, tagText). Keep both methods in step when status handling changes.
     */
    @SuppressLint("SetTextI18n")
    public final void showSecondBill(BillBean bean) {
        if (bean != null) {
            binding.likesText.setText(TimeUtils.formatDate(bean.repaymentDate, "MM月dd日") +"待还（元）");
            binding.followText.setText(PriceFormatter.formatPrice(bean.unpaidAmount));
            if (bean.repaymentStatus==2){
                //已结清
                binding.dateText.setVisibility(View.VISIBLE);
                binding.dateText.setText("已结清");
                binding.dateText.setTextColor(Color.parseColor("#8b9099"));
                binding.tagText.setVisibility(View.GONE);
            }else {
                binding.dateText.setVisibility(View.VISIBLE);
                binding.dateText.setText("记账周期:"+TimeUtils.formatDate(bean.billStartDate, "MM.dd")+"~"+TimeUtils.formatDate(bean.billEndDate, "MM.dd"));
                binding.dateText.setTextColor(Color.parseColor("#8b9099"));
                binding.tagText.setVisibility(View.VISIBLE);
                if (bean.billStatus==0){
                    binding.tagText.setSolidColor(Color.parseColor("#ffffff"));
                    binding.tagText.setBorderColor(Color.parseColor("#F2F3F5"));
                    binding.tagText.applyBackground();
                    binding.tagText.setTextColor(Color.parseColor( "#0F131A"));
                    binding.tagText.setText("提前还款");
                }else {
                    binding.tagText.setSolidColor(Color.parseColor("#3DBB2B"));
                    binding.tagText.setBorderColor(Color.parseColor("#3DBB2B"));
                    binding.tagText.applyBackground();
                    binding.tagText.setTextColor(Color.parseColor("#ffffff"));
                    binding.tagText.setText("立即还款");

                }

            }

        } else {
            binding.likesText.setText("**月**日待还（元）");
            binding.followText.setText(PriceFormatter.formatPrice(0.0));
            binding.dateText.setVisibility(View.VISIBLE);
            binding.dateText.setText("已结清");
            binding.dateText.setTextColor(Color.parseColor("#8b9099"));
            binding.tagText.setVisibility(View.GONE);
        }
    }

    public final void loadBills() {
        // On failure, only a network toast is shown and the screen keeps its current content. Only
        // response code "000000" leads to showBills, and any other code shows the server's
        // message. A success with null content still reaches showBills, which renders both
        // placeholders and a zero total.
        ApiRequests.getRecentIouBill().execute(new HttpCallback<ResponseData<AllBill>>() {
            @Override
            public void onFailure(ErrorCode error) {
                ToastHelper.showShortMessage("查询失败，请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<AllBill> data) {
                if (data.getCode().equals("000000")) {
                    showBills(data.getContent());
                } else {
                    ToastHelper.showShortMessage(data.getMessage());
                }
            }
        });
    }
}
