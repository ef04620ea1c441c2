/*
 * Home screen of the credit account. When listeners are set up it starts two requests, one for the
 * account summary and one for a promotional banner, and it routes taps to the bill, bill-detail
 * and record screens. loadInfo passes the server summary to bindInfo. bindInfo stores the summary
 * in btInfo and fills the amount views, or it closes the screen when the summary is null or its
 * type is not 2. The bill-detail taps read btInfo, so they do nothing until a summary has been
 * accepted.
 */
package com.gardevan.yyg.module.yygbt;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.HomeUnit;
import com.gardevan.yyg.bean.common.YygBtInfo;
import com.hz.purchase.R;
import com.youth.banner.indicator.CircleIndicator;

import app.home.banner.BannerImageAdapter2;
import app.api.request.ApiRequests;
import app.base.BaseViewModel;
import app.ui.binding.BannerHeaderBinding;
import app.util2.PriceFormatter;
import app.util2.ToastHelper;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.util2.DensityUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.HashMap;

public class YYGBTActivity extends BaseV2Activity<BannerHeaderBinding, BaseViewModel> {

    /**
     * This stays null until bindInfo accepts a summary, which is why the bill-detail handlers
     * check it first.
     */
    public YygBtInfo btInfo;

    public static void start(Context context) {
        Intent intent = new Intent(context, YYGBTActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yyg_bt;
    }

    @Override
    public void initListeners() {
        // Both requests start without waiting for each other, and the banner result never depends
        // on the summary.
        loadInfo();
        loadBanner();
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initData() {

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
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.layoutBottomBtn.getLayoutParams();
        // The top margin equals the status bar height, which keeps layoutBottomBtn clear of the
        // transparent status bar that fitsSystemWindows(false) lets the layout draw under.
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight(this);
        binding.layoutBottomBtn.setLayoutParams(layoutParams);

        binding.imgFinancialStatus.setOnClickListener(v -> onBackClick(v));
        binding.tvInstructionBtn.setOnClickListener(v -> onBillClick(v));
        // tvRemaining and tvStoreName both open BillMainActivity, and tvBottomBtn and tvResultNum
        // both open the bill detail.
        binding.tvRemaining.setOnClickListener(v -> onBillMainClick(v));
        binding.tvStoreName.setOnClickListener(v -> onBillMainAltClick(v));
        binding.tvBottomBtn.setOnClickListener(v -> onBillDetailClick(v));
        binding.tvResultNum.setOnClickListener(v -> onBillDetailAltClick(v));
        // Each of the three record entries passes its type (1, 2 or 3) with an empty string as the
        // third argument.
        binding.llPrice.setOnClickListener(v -> onRecordTypeOneClick(v));
        binding.llResultNum.setOnClickListener(v -> onRecordTypeTwoClick(v));
        binding.layoutInstruction.setOnClickListener(v -> onRecordTypeThreeClick(v));

        // The adapter gets an 8dp corner value converted to pixels, and the banner then advances
        // by itself every 3000 ms.
        binding.bannerTop.setAdapter(new BannerImageAdapter2(this, DensityUtil.dpToPx(this, 8.0F)));
        binding.bannerTop.isAutoLoop(true);
        binding.bannerTop.setLoopTime(3000L);
        binding.bannerTop.setIndicator(new CircleIndicator(this));
        binding.bannerTop.setIndicatorSelectedColor(Color.parseColor("#FFFFFF"));
        // The unselected dots use the same white with a 0x4C alpha, so they look faded next to the
        // opaque selected dot.
        binding.bannerTop.setIndicatorNormalColor(Color.parseColor("#4CFFFFFF"));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onBillClick(View v) {
        MyBillActivity.start(this);
    }

    private void onBillMainClick(View v) {
        BillMainActivity.start(this);
    }

    private void onBillMainAltClick(View v) {
        BillMainActivity.start(this);
    }

    private void onBillDetailClick(View v) {
        // Taps made before the summary loads, or when the account has no current bill, do nothing.
        if (btInfo == null) return;
        if (btInfo.userIouBillVO == null) return;
        BillDetailActivity.start(this, btInfo.userIouBillVO);
    }

    private void onBillDetailAltClick(View v) {
        if (btInfo == null) return;
        if (btInfo.userIouBillVO == null) return;
        BillDetailActivity.start(this, btInfo.userIouBillVO);
    }

    private void onRecordTypeOneClick(View v) {
        BTRecordActivity.start(this, 1, "");
    }

    private void onRecordTypeTwoClick(View v) {
        BTRecordActivity.start(this, 2, "");
    }

    private void onRecordTypeThreeClick(View v) {
        BTRecordActivity.start(this, 3, "");
    }

    public final void bindInfo(YygBtInfo info) {
        // Any type other than 2 closes the screen, and so does a null summary from a response that
        // otherwise succeeded.
        if (info == null || info.type != 2) {
            finish();
            return;
        }
        this.btInfo = info;

        // Expects iouAmountInfo to be present whenever type is 2. userIouBillVO may be absent.
        binding.tvProportion.setText(info.iouAmountInfo.repaymentDate + "待还");
        // billStatus 0 shows the unbilled text; every other value shows the billed text.
        if (info.iouAmountInfo.billStatus == 0) {
            binding.tvPrice.setText("未出账");
        } else {
            binding.tvPrice.setText("已出账");
        }
        binding.tvRemaining.setText(PriceFormatter.formatYuan(info.iouAmountInfo.availableAmount));
        binding.tvInstructionBtn.setText(PriceFormatter.formatPrice(info.iouAmountInfo.repaidAmount));
        // With no current bill, tvBottomBtn keeps whatever text the layout gave it.
        if (info.userIouBillVO != null) {
            binding.tvBottomBtn.setText(PriceFormatter.formatYuan(info.userIouBillVO.unpaidAmount));
        }
    }

    public final void loadBanner() {
        // Ads are requested by page name, and only the "baitiao2" unit of the returned map is
        // used.
        ApiRequests.fetchAdsByPage("药易购白条").execute(new HttpCallback<ResponseData<HashMap<String, HomeUnit>>>() {
            @Override
            public void onSuccess(ResponseData<HashMap<String, HomeUnit>> responseData) {
                // "000000" 为成功返回码
                if (responseData.getCode().equals("000000") &&
                        responseData.getContent().get("baitiao2") != null) {
                    binding.bannerTop.setDatas(responseData.getContent().get("baitiao2").getItems());
                    binding.bannerTop.setVisibility(View.VISIBLE);
                } else {
                    binding.bannerTop.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                binding.bannerTop.setVisibility(View.GONE);
            }
        });
    }

    public final void loadInfo() {
        ApiRequests.userIouInfo().execute(new HttpCallback<ResponseData<YygBtInfo>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                // A failure only shows a toast; the amount views keep their layout text and btInfo
                // stays null.
                ToastHelper.showShortMessage("查询失败，请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<YygBtInfo> responseData) {
                // "000000" 为成功返回码
                if (responseData.getCode().equals("000000")) {
                    bindInfo(responseData.getContent());
                } else {
                    ToastHelper.showShortMessage(responseData.getMessage());
                }
            }
        });
    }
}
