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
import app.util2.TimeUtils;
import app.util2.ToastHelper;

import f.n.a.h_2;
import f.r.a.a.c1.k_2;

/**
 * Shows the last month's single bill, with links to its detail, the bill overview and repayment.
 */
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
        h_2.x0(this)
                .h0(0.0F)
                .n0(true)
                .k(false)
                .P("#ffffff")
                .N(true)
                .F();
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.infoLayout.getLayoutParams();
        // push the info block below the status bar
        lp.topMargin = k_2.d(this);
        binding.infoLayout.setLayoutParams(lp);
        binding.coverImage.setOnClickListener(this::onBackClick);
        binding.authorText.setOnClickListener(this::onBillDetailClick);
        binding.countText.setOnClickListener(this::onBillMainClick);
        binding.titleText.setOnClickListener(this::onRepaymentClick);
        TextDrawableUtils.setRightDrawable(binding.authorText, R.drawable.icon_right_4,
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

    /**
     * Until the bill has loaded, a tap starts another load and asks the user to wait instead of
     * opening repayment.
     */
    private void onRepaymentClick(View view) {
        if (currentBill != null) {
            RepaymentCheckActivity.start(this, currentBill.billNumber);

        } else {
            loadBill();
            ToastHelper.showShortMessage("请稍后");
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyBillActivity.class);
        context.startActivity(intent);
    }

    public BillBean currentBill;

    public static void updateBill(MyBillActivity activity, BillBean bean) {
        activity.bindBill(bean);
    }

    @SuppressLint("SetTextI18n")
    public final void bindBill(BillBean bean) {
        currentBill = bean;
        binding.scoreLabel.setText("账单日" + TimeUtils.formatDate(bean.billDate, "MM月dd日"));
        binding.authorText.setText(TimeUtils.formatDate(bean.billCycle, "MM月") + "账单");

        // billStatus 1 shows "已出账"; every other value shows "未出账".
        if (bean.billStatus==1){
            binding.scoreText.setText("已出账");

        }else {
            binding.scoreText.setText("未出账");

        }
        binding.subtitleText.setText(PriceFormatter.formatPrice(bean.unpaidAmount));
        // Overdue (repaymentStatus 3) takes precedence over due-soon (billRepaymentStatus 1). With
        // neither, the badge is hidden.
        if (bean.repaymentStatus == 3) {
            binding.dateText.setVisibility(View.VISIBLE);
            binding.dateText.setText("已逾期");
            binding.dateText.setSolidColor(Color.parseColor("#FFE8E8"));
            binding.dateText.applyStyle();
            binding.dateText.setTextColor(Color.parseColor("#FF0000"));
        } else {
            if (bean.billRepaymentStatus == 1) {
                binding.dateText.setVisibility(View.VISIBLE);
                binding.dateText.setText("即将到期");
                binding.dateText.setSolidColor(Color.parseColor("#FFEFE5"));
                binding.dateText.applyStyle();
                binding.dateText.setTextColor(Color.parseColor("#FD6100"));
            } else {
                binding.dateText.setVisibility(View.GONE);
            }
        }

        binding.countLabel.setText("最后还款日" + TimeUtils.formatDate(bean.repaymentDate, "MM月dd日"));
    }

    public final void loadBill() {
        ApiRequests.getLastMonthUserIouBill().execute(new HttpCallback<ResponseData<BillBean>>() {
            @Override
            public void onFailure(ErrorCode error) {
                ToastHelper.showShortMessage("查询失败，请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<BillBean> data) {
                // Only code "000000" binds the bill. Otherwise the server message is toasted and
                // currentBill keeps its previous value.
                if (data.getCode().equals("000000")) {
                    updateBill(MyBillActivity.this, data.getContent());
                } else {
                    ToastHelper.showShortMessage(data.getMessage());
                }
            }
        });
    }
}
