/*
 * Shows one coupon pack for sale. On creation it binds views, sets the title texts and asks the
 * server for the coupon-pack list. It keeps the first pack and whether any reply has arrived in
 * two fields, and the buy button reads them. With no reply yet, the button queries again; with no
 * pack, it says none is available; an already received pack is reported as bought. Otherwise
 * buyCoupon places an order and opens a payment choice dialog with the returned content.
 */
package com.gardevan.yyg.ui.activits;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.CouponPack;
import com.gardevan.yyg.module.increment.IncrementOrderActivity;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.pay.choice.PayChoiceDialog;

import java.util.Arrays;
import java.util.List;

public class CouponReceiveActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R.id.iv_btn_buy)
    public ImageView ivBtnBuy;

    /**
     * First pack from the latest successful list reply. It stays null until a reply with a
     * non-empty list arrives and is never cleared afterwards.
     */
    public CouponPack coupon;
    /**
     * Set on every server reply, even one with an error code or an empty list, so a later tap
     * shows the "no activity" tip instead of querying again. Network failures leave it false.
     */
    public boolean queried = false;

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_coupon_receive);
        // Binding has to happen before initTitles, which writes to the bound title views.
        ButterKnife.bind(this);

        initTitles();
        loadData();
    }

    @OnClick({R.id.iv_btn_back, R.id.tv_title_right, R.id.iv_btn_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.tv_title_right:
                IncrementOrderActivity.start(this);
                break;
            case R.id.iv_btn_buy:
                // Until a reply arrives, a tap only shows a wait tip and starts another list
                // query.
                if (!queried) {
                    ToastUtils2.showTip(this, "活动查询中，请稍后再试");
                    loadCoupons();
                } else {
                    if (coupon == null) {
                        ToastUtils2.showTip(this, "暂无相关活动");
                    } else {
                        // A receive value of 1 means the pack is already taken; loadCoupons uses
                        // the same test to choose the button image.
                        if (coupon.getReceive() == 1) {
                            ToastUtils2.showTip(this, "已购买");
                        } else {
                            buyCoupon(coupon);
                        }
                    }
                }
                break;
        }
    }

    public final void buyCoupon(CouponPack pack) {
        // Orders by pack id; the string returned on success is given twice to PayChoiceDialog,
        // together with the pack's selling price.
        ApiRequests.buyCoupons(pack.getId()).enqueue(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode code) {
                ToastUtils2.showToast(CouponReceiveActivity.this, "购买失败,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<String> data) {
                // Only the code "000000" counts as success; any other code shows the server's
                // message as a toast.
                if (data.getCode().equals("000000")) {
                    PayChoiceDialog dialog = new PayChoiceDialog(CouponReceiveActivity.this,
                            3,
                            data.getContent(),
                            data.getContent(),
                            pack.getSellingPrice(),
                            Arrays.asList(0, 1, 2, 4));
                    dialog.show();
                } else {
                    ToastUtils2.showToast(CouponReceiveActivity.this, data.getMessage());
                }
            }
        });
    }

    public final void loadData() {
        loadCoupons();
    }

    public final void initTitles() {
        tvTitleCenter.setText("10元购券");
        tvTitleRight.setText("购买记录");
    }

    public final void loadCoupons() {
        ApiRequests.getCouponPackageList().enqueue(new HttpCallback<ResponseData<List<CouponPack>>>() {
            @Override
            public void onFailure(ErrorCode code) {
                ToastUtils2.showToast(CouponReceiveActivity.this, "活动查询失败,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<List<CouponPack>> data) {
                // Marked before the code is checked, so a rejected reply still ends the "query in
                // progress" state.
                queried = true;
                if (data.getCode().equals("000000")) {
                    if (data.getContent() != null && data.getContent().size() > 0) {
                        // Only the first pack in the list is used; any further entries are
                        // ignored.
                        coupon = data.getContent().get(0);

                        // The button image shows whether this pack was already received; it stays
                        // at its layout default if the list is empty.
                        if (coupon.getReceive() == 1) {
                            ivBtnBuy.setImageResource(R.drawable.icon_coupon_receive_5);
                        } else {
                            ivBtnBuy.setImageResource(R.drawable.icon_coupon_receive_4);
                        }

                    }
                }
            }
        });
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, CouponReceiveActivity.class));
    }
}
