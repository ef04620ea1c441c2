/*
 * Shows the screen that follows order submission for up to three sub-orders carried in a PlaceData
 * extra: getPtOrder, getHmOrder and getXzpOrder. Each one fills its own unit with an order code, a
 * payable price and buttons to pay, open details or list deductions. initContentView registers
 * with EventBus, reads placeData, installs a banner fragment and requests its ads, then fills the
 * units. The hint shows a fixed reminder while any order is payable; otherwise a delivery-time
 * request fills it. OrderPay events swap a unit's pay button for its finished marker, and
 * onDestroy unregisters.
 */
package com.gardevan.yyg.module.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.OrderDiscountBean;
import com.gardevan.yyg.bean.common.OrderPay;
import com.gardevan.yyg.bean.common.PlaceData;
import com.gardevan.yyg.bean.common.PlaceOrder;
import com.gardevan.yyg.main.MainActivity;
import com.gardevan.yyg.main.cart.bean.NewCartAdBean;
import com.hz.purchase.R;

import app.popup.OrderDiscountDialog;
import app.pay.choice.PayChoiceDialog;
import ui.banner.BannerFragment;
import app.api.request.ApiRequests;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.util2.PriceFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单提交成功
 */
public class OrderPlaceActivity extends BaseActivity {
    @BindView(R.id.iv_btn_more)
    public ImageView ivBtnMore;
    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.cl_unit_1)
    public ConstraintLayout clUnit1;
    @BindView(R.id.cl_unit_2)
    public ConstraintLayout clUnit2;
    @BindView(R.id.cl_unit_3)
    public ConstraintLayout clUnit3;
    @BindView(R.id.tv_payf_1)
    public TextView tvPayFinish1;
    @BindView(R.id.tv_pay_1)
    public TextView tvPay1;
    @BindView(R.id.tv_payf_2)
    public TextView tvPayFinish2;
    @BindView(R.id.tv_pay_2)
    public TextView tvPay2;
    @BindView(R.id.tv_payf_3)
    public TextView tvPayFinish3;
    @BindView(R.id.tv_pay_3)
    public TextView tvPay3;
    @BindView(R.id.tv_info_3)
    public TextView tvInfo3;
    @BindView(R.id.iv_close1)
    public ImageView ivClose1;
    @BindView(R.id.rl_ad_1)
    public RelativeLayout rlAd1;
    @BindView(R.id.fragment_adv1)
    public FrameLayout fragmentAdv1;
    @BindView(R.id.tv_hint)
    public TextView tvHint;
    @BindView(R.id.tvMhOrder)
    public TextView tvMhOrder;
    @BindView(R.id.tv_order_code_1)
    public TextView tvOrderCode1;
    @BindView(R.id.tv_order_code_2)
    public TextView tvOrderCode2;
    @BindView(R.id.tv_order_code_3)
    public TextView tvOrderCode3;
    @BindView(R.id.tv_price_1)
    public TextView tvPrice1;
    @BindView(R.id.tv_price_2)
    public TextView tvPrice2;
    @BindView(R.id.tv_price_3)
    public TextView tvPrice3;
    @BindView(R.id.tv_price_type_2)
    public TextView tvPriceType2;
    @BindView(R.id.tv_price_type_3)
    public TextView tvPriceType3;
    @BindView(R.id.tv_scan_1)
    public TextView tvScan1;
    @BindView(R.id.tv_scan_2)
    public TextView tvScan2;
    @BindView(R.id.tv_scan_3)
    public TextView tvScan3;
    @BindView(R.id.tv_yh_1)
    public TextView tvYh1;
    @BindView(R.id.tv_yh_2)
    public TextView tvYh2;
    @BindView(R.id.tv_yh_3)
    public TextView tvYh3;

    /**
     * Created in emptyInit before the ad request starts, so the ad callback always has a fragment
     * to hand its items to.
     */
    public BannerFragment adFragment;

    /**
     * Set from the intent in readPlaceData; the units, the discount dialogs, the click handlers
     * and the payment events all read their orders from it.
     */
    public PlaceData placeData;

    /**
     * Only one discount dialog is kept, and opening another dismisses the previous one.
     */
    public OrderDiscountDialog dialog;

    public static void start(Context context, PlaceData placeData) {
        Intent intent = new Intent(context, OrderPlaceActivity.class);
        intent.putExtra("placeData", placeData);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_commit_finish);
        ButterKnife.bind(this);

        // Registering here and unregistering in onDestroy limits onMessageWxPay to OrderPay events
        // that arrive while this activity exists.
        EventBus.getDefault().register(this);

        // finish does not end this method, so when readPlaceData finds no data the later steps
        // still run; refreshOrderUnits checks placeData for null on its own.
        readPlaceData();

        emptyInit();

        initViews();

        refreshOrderUnits();
    }

    /**
     * 获取第一个有效的订单编号
     *
     * @return 第一个订单编号
     */
    public final String getFirstOrderNumber() {
        // Checks the sub-orders in the fixed order pt, hm, xzp and returns the number of the first
        // one that is present, or an empty string when none is present.
        PlaceOrder placeOrder1 = placeData.getPtOrder();
        if (placeOrder1 != null) {
            return placeOrder1.getOrderNumber();
        }
        PlaceOrder placeOrder2 = placeData.getHmOrder();
        if (placeOrder2 != null) {
            return placeOrder2.getOrderNumber();
        }
        PlaceOrder placeOrder3 = placeData.getXzpOrder();
        if (placeOrder3 != null) {
            return placeOrder3.getOrderNumber();
        }
        return "";
    }

    public final void loadHint() {
        // Asks for delivery-time text using 3 and the first order number; a failure leaves tvHint
        // as refreshOrderUnits set it.
        ApiRequests.getDeliveryTime(3, getFirstOrderNumber()).execute(new HttpCallback<ResponseData<Map<String, String>>>() {
            @Override
            public void onSuccess(ResponseData<Map<String, String>> data) {
                // Only a response whose code equals "000000" updates the hint, and the "info"
                // entry is used whenever it is non-empty.
                if (data.getCode().equals("000000")) {
                    if (TextUtils.isEmpty(data.getContent().get("info")))
                        tvHint.setText(data.getContent().get(""));
                    else tvHint.setText(data.getContent().get("info"));
                }
            }

            @Override
            public void onFailure(ErrorCode err) {
            }
        });
    }

    //是否有需要支付的订单
    public final boolean hasPayableOrder() {
        // An order counts as payable when it is present, its payable amount is above 0.009 (0.01
        // passes, 0.005 does not) and its payment method is neither 3 nor 4; the first match
        // returns true, and each order is checked in the same way.
        PlaceOrder placeOrder1 = placeData.getPtOrder();

        if (placeOrder1 != null && placeOrder1.getPayableAmount() > 0.009 &&
                placeOrder1.getPaymentMethod() != 3 && placeOrder1.getPaymentMethod() != 4) {
            return true;
        }
        PlaceOrder placeOrder2 = placeData.getHmOrder();
        if (placeOrder2 != null && placeOrder2.getPayableAmount() > 0.009 &&
                placeOrder2.getPaymentMethod() != 3 && placeOrder2.getPaymentMethod() != 4) {
            return true;
        }
        PlaceOrder placeOrder3 = placeData.getXzpOrder();
        if (placeOrder3 != null && placeOrder3.getPayableAmount() > 0.009 &&
                placeOrder3.getPaymentMethod() != 3 && placeOrder3.getPaymentMethod() != 4) {
            return true;
        }
        return false;
    }

    public final void refreshOrderUnits() {
        // Each unit is shown only when its sub-order exists and is hidden otherwise; for example,
        // data holding only an hm order shows unit 2 alone.
        if (placeData != null) {
            PlaceOrder placeOrder1 = placeData.getPtOrder();
            if (placeOrder1 != null) {
                tvOrderCode1.setText("普药订单(" + placeOrder1.getOrderNumber() + ")");
                tvPrice1.setText(PriceFormatter.formatYuan(placeOrder1.getPayableAmount()));
                // Unit 1's pay button appears only when the payable amount is above zero and no
                // credit amount applies; payable 50 with credit 20 hides it, while payable 50 with
                // credit 0 shows it.
                if (placeOrder1.getPayableAmount() > 0) {
                    if (placeOrder1.getCreditAmount() > 0) {

                        tvPay1.setVisibility(View.GONE);

                    } else {
                        tvPay1.setVisibility(View.VISIBLE);
                    }

                } else {
                    tvPay1.setVisibility(View.GONE);
                }


                tvYh1.setVisibility(placeOrder1.hasYh() ? View.VISIBLE : View.GONE);
                clUnit1.setVisibility(View.VISIBLE);
            } else clUnit1.setVisibility(View.GONE);

            PlaceOrder placeOrder2 = placeData.getHmOrder();
            if (placeOrder2 != null) {
                tvOrderCode2.setText("含麻订单(" + placeOrder2.getOrderNumber() + ")");
                tvPrice2.setText(PriceFormatter.formatYuan(placeOrder2.getPayableAmount()));
                // Unlike unit 1, unit 2 shows its pay button whenever the payable amount is above
                // zero, without checking credit.
                if (placeOrder2.getPayableAmount() > 0) {
                    tvPay2.setVisibility(View.VISIBLE);
                } else {
                    tvPay2.setVisibility(View.GONE);
                }

                tvYh2.setVisibility(placeOrder2.hasYh() ? View.VISIBLE : View.GONE);
                // The text is reset to an empty string when there is no description, so nothing
                // from an earlier refresh stays in tvMhOrder.
                if (!TextUtils.isEmpty(placeOrder2.ephedrinePayDesc)) {
                    tvMhOrder.setText(placeOrder2.ephedrinePayDesc);
                } else {
                    tvMhOrder.setText("");
                }

                clUnit2.setVisibility(View.VISIBLE);
            } else clUnit2.setVisibility(View.GONE);

            PlaceOrder placeOrder3 = placeData.getXzpOrder();
            if (placeOrder3 != null) {
                tvOrderCode3.setText("血制品订单(" + placeOrder3.getOrderNumber() + ")");
                tvPrice3.setText(PriceFormatter.formatYuan(placeOrder3.getPayableAmount()));
                // Unit 3 always hides its pay button when the units are refreshed.
                tvPay3.setVisibility(View.GONE);
                placeOrder3.getAccountAmount();
                clUnit3.setVisibility(View.VISIBLE);
            } else clUnit3.setVisibility(View.GONE);

            // The hint uses the 0.009 and payment-method test from hasPayableOrder rather than the
            // per-unit checks above. When nothing is payable, the hint is cleared first and then
            // replaced only if loadHint's request succeeds.
            if (hasPayableOrder()) {
                tvHint.setText("防止库存不足，导致无法购买。请尽快付款");
            } else {
                tvHint.setText("");
                loadHint();
            }
        }

    }

    public final void readPlaceData() {
        Intent intent = getIntent();
        if (intent != null) {
            // getSerializableExtra returns null when the extra is missing, and that null leads to
            // the finish call below.
            placeData = (PlaceData) intent.getSerializableExtra("placeData");
        }
        if (placeData == null) finish();
    }

    public final void initViews() {

    }

    /**
     * Sets the title, attaches the banner fragment to fragment_adv1 and starts the ad request;
     * rlAd1 keeps its layout visibility until ads arrive.
     */
    public final void emptyInit() {
        tvTitleCenter.setText("提交成功");
        adFragment = BannerFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_adv1, adFragment)
                .commit();
        loadSubmitBanner();
    }

    public void loadSubmitBanner() {
        // Requests ads for the "submitOrder" page; the ad container is made visible and filled
        // only when the bottom-banner item list is non-empty, so an empty list or a failed request
        // changes nothing.
        ApiRequests.fetchAdsByPage("submitOrder").execute(new HttpCallback<ResponseData<NewCartAdBean>>() {
            @Override
            public void onSuccess(ResponseData<NewCartAdBean> data) {
                if (data.getCode().equals("000000")) {

                    if (data.getContent().getSubmitOrderBottomBanner().getItems() != null && data.getContent().getSubmitOrderBottomBanner().getItems().size() > 0) {
                        rlAd1.setVisibility(View.VISIBLE);
                        adFragment.setAdvItems(data.getContent().getSubmitOrderBottomBanner().getItems()); //广告
                    }
                }
            }

            @Override
            public void onFailure(ErrorCode err) {


            }
        });

    }

    /**
     * Builds the dialog rows with the order number first and then one row for each deduction above
     * 0.009, each shown with a leading minus. For example, coupon 5 with gold coins 0 gives just
     * the order-number row and the coupon row.
     */
    public final void showPtDiscountDialog(PlaceOrder placeOrder) {
        if (dialog != null) dialog.dismiss();

        List<OrderDiscountBean> discountBeans = new ArrayList<>();
        discountBeans.add(new OrderDiscountBean("订单号", 1, placeOrder.getOrderNumber()));
        if (placeOrder.getAccountAmount() > 0.009) {
            discountBeans.add(new OrderDiscountBean("余额", 0, "-" + PriceFormatter.formatYuan(placeOrder.getAccountAmount())));
        }
        if (placeOrder.getDebitAmount() > 0.009) {
            discountBeans.add(new OrderDiscountBean("充值余额", 0, "-" + PriceFormatter.formatYuan(placeOrder.getDebitAmount())));
        }
        if (placeOrder.getCouponAmount() > 0.009) {
            discountBeans.add(new OrderDiscountBean("优惠券", 0, "-" + PriceFormatter.formatYuan(placeOrder.getCouponAmount())));
        }
        if (placeOrder.getGoldCoinAmount() > 0.009) {
            discountBeans.add(new OrderDiscountBean("金币", 0, "-" + PriceFormatter.formatYuan(placeOrder.getGoldCoinAmount())));
        }
        if (placeOrder.getRedPacketAmount() > 0.009) {
            discountBeans.add(new OrderDiscountBean("红包", 0, "-" + PriceFormatter.formatYuan(placeOrder.getRedPacketAmount())));
        }

        if (placeOrder.getDiscountAmount() > 0.009) {
            discountBeans.add(new OrderDiscountBean("活动优惠", 0, "-" + PriceFormatter.formatYuan(placeOrder.getDiscountAmount())));
        }

        dialog = new OrderDiscountDialog(this, 1, discountBeans);
        dialog.show();

    }

    /**
     * The hm version lists only the order number and, when it is above 0.009, the account-balance
     * deduction; its rows and dialog use type 2 where the pt version uses 1.
     */
    public final void showHmDiscountDialog(PlaceOrder placeOrder) {
        if (dialog != null) dialog.dismiss();
        List<OrderDiscountBean> discountBeans = new ArrayList<>();
        discountBeans.add(new OrderDiscountBean("订单号", 2, placeOrder.getOrderNumber()));
        if (placeOrder.getAccountAmount() > 0.009) {
            discountBeans.add(new OrderDiscountBean("余额", 0, "-" + PriceFormatter.formatYuan(placeOrder.getAccountAmount())));
        }
        dialog = new OrderDiscountDialog(this, 2, discountBeans);
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //接收订单支付映色
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageWxPay(OrderPay pay) {
        // Only status 0 is handled. The event's order number is compared with each present
        // sub-order, so a payment for an order not shown here has no effect, and each match shows
        // that unit's finished marker in place of its pay button.
        if (pay.getStatus() == 0) {
            PlaceOrder placeOrder1 = placeData.getPtOrder();
            if (placeOrder1 != null) {
                if (pay.getOrderNumber().equals(placeOrder1.getOrderNumber())) {
                    // 更新 tv_payf_1 为可见
                    tvPayFinish1.setVisibility(View.VISIBLE);
                    tvPay1.setVisibility(View.GONE);
                }
            }
            PlaceOrder placeOrder2 = placeData.getHmOrder();
            if (placeOrder2 != null) {
                if (pay.getOrderNumber().equals(placeOrder2.getOrderNumber())) {
                    // 更新 tv_payf_2 为可见
                    tvPayFinish2.setVisibility(View.VISIBLE);
                    tvPay2.setVisibility(View.GONE);
                }
            }
            PlaceOrder placeOrder3 = placeData.getXzpOrder();
            if (placeOrder3 != null) {
                if (pay.getOrderNumber().equals(placeOrder3.getOrderNumber())) {
                    // 更新 tv_payf_3 为可见
                    tvPayFinish3.setVisibility(View.VISIBLE);
                    tvPay3.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Returns early without placeData. Each pay button opens PayChoiceDialog with the order's id,
     * number and payable amount, plus a list of allowed choice indexes that differs by unit: 0 to
     * 4 for unit 1, 0 to 3 for unit 2 and only 3 for unit 3.
     */
    @OnClick({R.id.tv_pay_1, R.id.tv_scan_1, R.id.tv_yh_1,
            R.id.tv_pay_2, R.id.tv_scan_2, R.id.tv_yh_2,
            R.id.tv_pay_3, R.id.tv_scan_3, R.id.tv_yh_3})
    public void onViewClicked(View view) {
        if (placeData == null) return;
        switch (view.getId()) {
            case R.id.tv_pay_1:
                PlaceOrder placeOrder1 = placeData.getPtOrder();
                if (placeOrder1 != null) {
                    int type = 1;
                    new PayChoiceDialog(this, type,
                            placeOrder1.getId() , placeOrder1.getOrderNumber(),
                            placeOrder1.getPayableAmount(),
                            Arrays.asList(0, 1, 2, 3, 4)).show();
                }
                break;
            // All three detail buttons open OrderDetailActivity with the unit's order number and
            // the same type 1, and each does nothing when its sub-order is absent.
            case R.id.tv_scan_1:
                PlaceOrder placeOrder1_ = placeData.getPtOrder();
                if (placeOrder1_ != null)
                    OrderDetailActivity.launch(this, placeOrder1_.getOrderNumber(), 1);
                break;
            case R.id.tv_yh_1:
                // The order is passed straight to the dialog builder, which reads its number and
                // amounts to build the rows.
                showPtDiscountDialog(placeData.getPtOrder());
                break;
            case R.id.tv_pay_2:
                PlaceOrder placeOrder2 = placeData.getHmOrder();
                if (placeOrder2 != null) {
                    new PayChoiceDialog(this, 1,
                            placeOrder2.getId(), placeOrder2.getOrderNumber(),
                            placeOrder2.getPayableAmount(),
                            Arrays.asList(0, 1, 2, 3)).show();
                }
                break;
            case R.id.tv_scan_2:
                PlaceOrder placeOrder2_ = placeData.getHmOrder();
                if (placeOrder2_ != null)
                    OrderDetailActivity.launch(this, placeOrder2_.getOrderNumber(), 1);
                break;
            case R.id.tv_yh_2:
                showHmDiscountDialog(placeData.getHmOrder());
                break;
            case R.id.tv_pay_3:
                PlaceOrder placeOrder3 = placeData.getXzpOrder();
                if (placeOrder3 != null) {
                    new PayChoiceDialog(this, 1,
                            placeOrder3.getId(), placeOrder3.getOrderNumber(),
                            placeOrder3.getPayableAmount(),
                            Arrays.asList(3)).show();
                }
                break;
            case R.id.tv_scan_3:
                PlaceOrder placeOrder3_ = placeData.getXzpOrder();
                if (placeOrder3_ != null)
                    OrderDetailActivity.launch(this, placeOrder3_.getOrderNumber(), 1);
                break;
        }
    }

    /**
     * Back finishes the activity, iv_close1 hides the ad container for this screen, and the two
     * bottom buttons open MainActivity with 3 and 0 respectively.
     */
    @OnClick({R.id.iv_btn_back, R.id.iv_btn_more, R.id.iv_close1, R.id.tv_btn_1, R.id.tv_btn_2})
    public void onViewClickedSkip(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.iv_close1:
                rlAd1.setVisibility(View.GONE);
                break;
            case R.id.tv_btn_1:
                MainActivity.start(this,3);
                break;
            case R.id.tv_btn_2:
                MainActivity.start(this,0);
                break;

        }
    }
}
