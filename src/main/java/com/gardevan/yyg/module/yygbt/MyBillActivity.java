/*
 * Shows a single bill summary from one request and links to its detail, the bill overview screen
 * and repayment. initListeners starts loadBill. A successful response with non-null content goes
 * through the static updateBill into bindBill, which stores currentBill and fills the date, status
 * and amount views. The detail and repayment actions depend on currentBill: before data arrives,
 * the detail tap is ignored and the repayment tap retries the request.
 */
package com.gardevan.yyg.module.yygbt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.bt.BillBean;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.api.request.ApiRequests;
import app.base.BaseViewModel;
import app.ui.binding.CardItemBinding2;
import app.util2.PriceFormatter;
import app.util2.TextDrawableUtils;
import app.util.TimeUtils;
import app.util2.ToastHelper;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.tools.ScreenUtils;

public class MyBillActivity extends BaseV2Activity<CardItemBinding2, BaseViewModel> {

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_bill;
    }

    @Override
    public void initView() {
        // Makes the status bar fully transparent with dark icons and does not fit content to
        // system windows, so the layout draws under the status bar. The top margin set next
        // compensates for this.
        ImmersionBar.with(this)
                .statusBarAlpha(0.0F)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .navigationBarColor("#ffffff")
                .keyboardEnable(true)
                .init();
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.mRlLocalBankCard.getLayoutParams();
        // push the info block below the status bar
        lp.topMargin = ScreenUtils.getStatusBarHeight(this);
        binding.mRlLocalBankCard.setLayoutParams(lp);
        binding.layoutBankCard.setOnClickListener(this::onBackClick);
        binding.mTvCardLeftBankName.setOnClickListener(this::onBillDetailClick);
        binding.mTitleLocalBankCard.setOnClickListener(this::onBillMainClick);
        binding.mTvCardName.setOnClickListener(this::onRepaymentClick);
        // Adds a 12 by 12 icon on the right of the bill title text, which is also the view that
        // opens the bill detail.
        TextDrawableUtils.setRightDrawable(binding.mTvCardLeftBankName, R.drawable.icon_right_4,
                12.0F, 12.0F);
    }

    @Override
    public void initListeners() {
        loadBill();
    }

    @Override
    public void initData() {

    }


    private void onBackClick(View view) {
        finish();
    }

    private void onBillDetailClick(View view) {
        if (currentBill != null) {
            BillDetailActivity.start(this, currentBill);
        }
    }

    private void onBillMainClick(View view) {
        BillMainActivity.start(this);
    }

    private void onRepaymentClick(View view) {
        if (currentBill != null) {
            RepaymentCheckActivity.start(this, currentBill.billNumber);

        } else {
            // With no bill loaded yet, the tap requests it again and shows a wait message. The
            // user has to tap again once the bill arrives.
            loadBill();
            ToastHelper.showShortMessage("请稍后");
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyBillActivity.class);
        context.startActivity(intent);
    }

    /**
     * Set only by bindBill, so it stays null until a successful response with content.
     */
    public BillBean currentBill;

    /**
     * Static entry point used by the request callback to bind the bill on the given activity
     * instance.
     */
    public static void updateBill(MyBillActivity activity, BillBean bean) {
        activity.bindBill(bean);
    }

    /**
     * Expects a non-null bean; loadBill filters out null content before calling through
     * updateBill.
     */
    @SuppressLint("SetTextI18n")
    public final void bindBill(BillBean bean) {
        currentBill = bean;
        binding.mTvCardLevelName.setText("账单日" + TimeUtils.formatDate(bean.billDate, "MM月dd日"));
        binding.mTvCardLeftBankName.setText(TimeUtils.formatDate(bean.billCycle, "MM月") + "账单");

        // billStatus 1 shows 已出账 (billed), and every other value shows 未出账 (not yet billed).
        if (bean.billStatus==1){
            binding.mTvCardLevel.setText("已出账");

        }else {
            binding.mTvCardLevel.setText("未出账");

        }
        binding.mBankCardNum.setText(PriceFormatter.formatPrice(bean.unpaidAmount));
        // Badge priority: repaymentStatus 3 shows the red 已逾期 (overdue) badge whatever
        // billRepaymentStatus holds. Otherwise, billRepaymentStatus 1 shows the orange 即将到期 (due
        // soon) badge, and anything else hides the badge. For example, repaymentStatus 3 with
        // billRepaymentStatus 1 still shows overdue.
        if (bean.repaymentStatus == 3) {
            binding.mTvCardState.setVisibility(View.VISIBLE);
            binding.mTvCardState.setText("已逾期");
            binding.mTvCardState.setSolidColor(Color.parseColor("#FFE8E8"));
            binding.mTvCardState.applyBackground();
            binding.mTvCardState.setTextColor(Color.parseColor("#FF0000"));
        } else {
            if (bean.billRepaymentStatus == 1) {
                binding.mTvCardState.setVisibility(View.VISIBLE);
                binding.mTvCardState.setText("即将到期");
                binding.mTvCardState.setSolidColor(Color.parseColor("#FFEFE5"));
                binding.mTvCardState.applyBackground();
                binding.mTvCardState.setTextColor(Color.parseColor("#FD6100"));
            } else {
                binding.mTvCardState.setVisibility(View.GONE);
            }
        }

        binding.mTvCardNameName.setText("最后还款日" + TimeUtils.formatDate(bean.repaymentDate, "MM月dd日"));
    }

    public final void loadBill() {
        // A network failure only shows a toast. Code "000000" with null content leaves the screen
        // and currentBill unchanged, and any other code shows the server message.
        ApiRequests.getLastMonthIouBill().execute(new HttpCallback<ResponseData<BillBean>>() {
            @Override
            public void onFailure(ErrorCode error) {
                ToastHelper.showShortMessage("查询失败，请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<BillBean> data) {
                if (data.getCode().equals("000000")) {
                    if (data.getContent() != null) {
                        updateBill(MyBillActivity.this, data.getContent());
                    }
                } else {
                    ToastHelper.showShortMessage(data.getMessage());
                }
            }
        });
    }
}
