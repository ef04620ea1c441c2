/*
 * Shows a bottom sheet for paying a single coupon purchase whose details were fetched before the
 * dialog was created. The constructor stores the caller's `CouponPurchaseBean` and coupon id, and
 * `initView` picks one of two panels by payment mode. The submit button sends a `previewPayCoupon`
 * request with `submit` set to true and posts an `EmptyPlaceholder` event on success. The WeChat
 * and Alipay buttons open `PayActivity` with the bean's order id and pay amount and then close the
 * dialog.
 */
package com.gardevan.yyg.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.OrderPay;
import com.gardevan.yyg.bean.coupon.CouponPurchaseBean;
import com.gardevan.yyg.bean.pay.PayPram;
import com.gardevan.yyg.module.pay.PayActivity;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.toast.ToastUtils;
import app.api.request.ApiRequests;
import app.bean.wrapper.EmptyPlaceholder;
import app.util2.PriceFormatter;
import app.base.dialog.BaseDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponBuyDialog extends BaseDialog implements DialogInterface.OnDismissListener {

    @BindView(R.id.tv_title_1)
    public TextView tvTitle1;
    @BindView(R.id.iv_btn_close_1)
    public ImageView ivBtnClose1;
    @BindView(R.id.tv_label_1)
    public TextView tvLabel1;
    @BindView(R.id.tv_price_1)
    public TextView tvPrice1;
    @BindView(R.id.ll_money)
    public LinearLayout llMoney;
    @BindView(R.id.tv_yue)
    public TextView tvYue;
    @BindView(R.id.ll_price)
    public LinearLayout llPrice;
    @BindView(R.id.tv_btn_submit)
    public TextView tvBtnSubmit;
    @BindView(R.id.ll_btn_pay_wx)
    public LinearLayout llBtnPayWx;
    @BindView(R.id.ll_btn_pay_zfb)
    public LinearLayout llBtnPayZfb;
    @BindView(R.id.cl_1)
    public ConstraintLayout cl1;
    @BindView(R.id.tv_title_2)
    public TextView tvTitle2;
    @BindView(R.id.iv_btn_close_2)
    public ImageView ivBtnClose2;
    @BindView(R.id.tv_label_2)
    public TextView tvLabel2;
    @BindView(R.id.tv_price_2)
    public TextView tvPrice2;
    @BindView(R.id.ll_money_2)
    public LinearLayout llMoney2;
    @BindView(R.id.cl_2)
    public ConstraintLayout cl2;
    @BindView(R.id.tv_order_amount)
    public TextView tvOrderAmount;
    /**
     * The host activity, used for toasts and for launching `PayActivity`.
     */
    public Context context;

    /**
     * Supplied by the caller and read, never refetched, by `initView` and the pay buttons.
     */
    public CouponPurchaseBean couponBean;
    /**
     * Sent with the submit request to identify the coupon being bought.
     */
    public String couponId;

    public CouponBuyDialog(Activity activity, CouponPurchaseBean couponBean, String couponId) {
        super(activity);
        this.context = activity;
        this.couponBean = couponBean;
        this.couponId = couponId;
    }

    @Override
    public void initView() {
        // Mode 0 shows the second panel with the pay amount. Any other mode shows the first panel,
        // where the order amount and the balance deduction use the same pay amount.
        if (couponBean.getPaymentMode() == 0) {
            cl1.setVisibility(View.GONE);
            cl2.setVisibility(View.VISIBLE);
            tvPrice2.setText(PriceFormatter.formatYuan(couponBean.getPayAmount()));
        } else {
            cl1.setVisibility(View.VISIBLE);
            cl2.setVisibility(View.GONE);
            tvOrderAmount.setText("订单金额: " + PriceFormatter.formatYuan(couponBean.getPayAmount()));
            // For example, a pay amount that formats as 12.5 shows "订单金额: 12.5" and "余额抵扣: -12.5",
            // so the balance covers the whole order.
            tvYue.setText("余额抵扣: -" + PriceFormatter.formatYuan(couponBean.getPayAmount()));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_buy_coupons;
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        setOnDismissListener(this);
    }

    @Override
    public void setWindowParams() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        // The dialog is full width, sized to its content and anchored at the bottom; the back key
        // and outside touches do not close it.
        setCancelable(false);
    }

    /**
     * `i` is 1 for balance, 2 for WeChat and 3 for Alipay. For balance, an amount under 0.01
     * succeeds at once, and anything larger closes the dialog with a notice that the account
     * amount changed.
     */
    public final void pay(int i, double payAmount) {
        switch (i) {
            case 1://余额
                if (payAmount < 0.01) {
                    onOrderSuccess();
                } else {
                    ToastUtils.show(context, "账号金额发生更改,请重新提交订单");
                    dismiss();
                }
                break;
            case 2://微信
                // The check is needed because `EventBus` throws on a second registration of the
                // same subscriber.
                if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }
                PayPram wxPayPram = new PayPram();
                wxPayPram.amount = payAmount;
                wxPayPram.orderId = couponBean.getOrderId();
                wxPayPram.orderNumber = "";
                // Channel code 1 selects WeChat in `PayActivity`; the first argument, 6, is passed
                // the same way for both channels.
                PayActivity.start(context, 6, 1, wxPayPram);
                // The dialog closes right after `PayActivity` starts, for both WeChat and Alipay.
                dismiss();

                break;
            case 3://支付宝
                if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }
                PayPram zfbPayPram = new PayPram();
                zfbPayPram.amount = payAmount;
                zfbPayPram.orderId = couponBean.getOrderId();
                zfbPayPram.orderNumber = "";
                PayActivity.start(context, 6, 2, zfbPayPram);
                dismiss();

                break;
        }

    }

    @OnClick({R.id.iv_btn_close_1, R.id.iv_btn_close_2, R.id.tv_btn_submit, R.id.ll_btn_pay_wx, R.id.ll_btn_pay_zfb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_close_1:
            case R.id.iv_btn_close_2:
                dismiss();
                break;
            case R.id.tv_btn_submit:
                // The `couponId` value is converted to a string here. On a success code only an
                // `EmptyPlaceholder` event is posted, and the dialog is not dismissed by this
                // handler.
                ApiRequests.previewPayCoupon(couponId + "", true).execute(new HttpCallback<ResponseData<CouponPurchaseBean>>() {
                    @Override
                    public void onSuccess(ResponseData<CouponPurchaseBean> couponPurchaseBeanResponseData) {
                        if (couponPurchaseBeanResponseData.getCode().equals("000000")) {
                            EventBus.getDefault().post(new EmptyPlaceholder());
                        } else {
                            // Any code other than "000000" shows the server's message and leaves
                            // the dialog open.
                            ToastUtils.show(context, couponPurchaseBeanResponseData.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ErrorCode errorCode) {

                    }
                });
                break;
            case R.id.ll_btn_pay_wx:
                pay(2, couponBean.getPayAmount());
                break;
            case R.id.ll_btn_pay_zfb:
                pay(3, couponBean.getPayAmount());
                break;
        }
    }


    /**
     * Closes the dialog and shows "下单成功"; unlike the bundle dialog, this method posts no event.
     */
    public final void onOrderSuccess() {
        dismiss();
        ToastUtils.show(context, "下单成功");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal and unregisters from `EventBus`, so a closed dialog gets no
        // further `OrderPay` events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessagePay(OrderPay orderPay) {
        if (orderPay.getStatus() == 0) {
            onOrderSuccess();
        }
    }
}
