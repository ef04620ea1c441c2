/*
 * Shows a full-size, bottom-anchored dialog that previews a membership purchase for the id in
 * collageId and leads the user through paying. On open it fetches a price preview and shows one of
 * three panels: an existing unpaid order (panel 3), a zero-amount confirmation (panel 1) or a
 * payment-method choice (panel 2), each with an itemised price list. Taps go through
 * onViewClicked, which either fetches a fresh payment quote via fetchPriceAndPay or hands the
 * cached price straight to payByType. The price field is the state every step reads, and an
 * OrderPay event with status 0 completes the order.
 */
package com.gardevan.yyg.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.CollagePrice;
import com.gardevan.yyg.bean.common.OrderPay;
import com.gardevan.yyg.bean.pay.PayPram;
import com.gardevan.yyg.module.pay.PayActivity;
import com.gardevan.yyg.module.pay.PayFinish2Activity;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.base.dialog.BaseDialog;
import app.util2.AppInstallChecker;
import app.util2.PriceFormatter;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipBuyDialog extends BaseDialog implements DialogInterface.OnDismissListener {
    // 确认购买 付款页面

    @BindView(R.id.cl_1)
    public ConstraintLayout cl1;
    @BindView(R.id.ll_price_1)
    public LinearLayout llPrice1;

    @BindView(R.id.cl_2)
    public ConstraintLayout cl2;
    @BindView(R.id.ll_price_2)
    public LinearLayout llPrice2;
    @BindView(R.id.tv_pay_price_2)
    public TextView tvPayPrice2;

    @BindView(R.id.cl_3)
    public ConstraintLayout cl3;
    @BindView(R.id.tv_pay_price_3)
    public TextView tvPayPrice3;


    /**
     * Must be set before the dialog initialises, since the preview request in initView sends it.
     */
    public int collageId;
    /**
     * Used as the context for toasts, row inflation, app checks and starting the payment screens,
     * so it must be set before any of these run.
     */
    public Activity activity;

    /**
     * Null until a preview or payment response succeeds; cancel and onViewClicked test it for
     * null, and payByType replaces it when the server reports a changed amount.
     */
    public CollagePrice price;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout_vip_buy;
    }

    @Override
    public void initView() {
        // 影藏所有
        cl1.setVisibility(View.GONE);
        cl2.setVisibility(View.GONE);
        cl3.setVisibility(View.GONE);

        // 获取价格
        ApiRequests.createVipPaymentPreviewRequest(collageId).execute(new HttpCallback<ResponseData<CollagePrice>>() {


            @Override
            public void onFailure(ErrorCode error) {
                // A failed preview leaves no price to act on, so the dialog closes instead of
                // staying blank.
                ToastUtils2.show(getContext(), "提交失败,请检查网络是否通畅");
                dismiss();
            }

            @Override
            public void onSuccess(ResponseData<CollagePrice> data) {
                // The string 000000 is the success code checked in every response here; any other
                // code shows the server's message instead.
                if (data.getCode().equals("000000")) {
                    // 成功
                    price = data.getContent();

                    // An order already waiting for payment takes priority over the amount checks
                    // and shows only the pending total.
                    if (price.existOrder) {
                        // 显示待支付页面
                        cl1.setVisibility(View.GONE);
                        cl2.setVisibility(View.GONE);
                        cl3.setVisibility(View.VISIBLE);

                        tvPayPrice3.setText("待支付" + PriceFormatter.formatYuan(price.payAmount));
                    } else {
                        // Amounts are doubles, so anything under one cent counts as nothing to
                        // pay: 0.004 shows the confirmation panel while 0.01 shows the payment
                        // choice.
                        if (price.payAmount < 0.01) {
                            // 显示确认购买页面
                            cl1.setVisibility(View.VISIBLE);
                            cl2.setVisibility(View.GONE);
                            cl3.setVisibility(View.GONE);

                            showPriceDetails(llPrice1);
                        } else {
                            //显示支付页面
                            cl1.setVisibility(View.GONE);
                            cl2.setVisibility(View.VISIBLE);
                            cl3.setVisibility(View.GONE);

                            tvPayPrice2.setText("应付金额：" + PriceFormatter.formatYuan(price.payAmount));

                            showPriceDetails(llPrice2);
                        }
                    }

                } else {
                    ToastUtils2.show(getContext(), data.getMessage());
                    dismiss();
                }

            }

        });
    }

    @Override
    public void initData() {
        // Binding happens here, and initView relies on the bound fields being set.
        ButterKnife.bind(this);
        this.setOnDismissListener(this);
    }

    @Override
    public void cancel() {
        // Cancelling needs the order id from a loaded price; without one the dialog just closes.
        if (price == null) {
            ToastUtils2.show(activity, "操作异常");
            dismiss();
        } else {
            ApiRequests.createCancelVipOrderRequest(price.orderId).execute(new HttpCallback<ResponseData<Boolean>>() {
                @Override
                public void onFailure(ErrorCode error) {
                    // On failure the dialog stays open so the user can try again.
                    ToastUtils2.show(activity, "取消失败，请检查网络是否通畅");
                }

                @Override
                public void onSuccess(ResponseData<Boolean> data) {
                    if (data.getCode().equals("000000")) {
                        ToastUtils2.show(activity, "取消成功");
                        dismiss();
                    } else {
                        ToastUtils2.show(activity, data.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public void setWindowParams() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // The window fills the screen and is anchored to the bottom. setCancelable(false) stops
        // back presses and outside taps from closing it, so it closes only through its buttons or
        // dismiss calls.
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        setCancelable(false);
    }

    /**
     * Asks the server for the payment of collageId, not the preview, and passes the returned price
     * with payType on to payByType; failures only show a toast and keep the dialog open.
     */
    public void fetchPriceAndPay(int payType) {
        ApiRequests.createVipPaymentRequest(collageId).execute(new HttpCallback<ResponseData<CollagePrice>>() {
            @Override
            public void onFailure(ErrorCode error) {
                ToastUtils2.show(getContext(), "提交失败,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<CollagePrice> data) {
                if (data.getCode().equals("000000")) {
                    startPayWithType(VipBuyDialog.this, payType, data.getContent());
                } else {
                    ToastUtils2.show(getContext(), data.getMessage());
                }
            }
        });
    }

    public static void startPayWithType(VipBuyDialog dialog, int payType, CollagePrice price) {
        dialog.payByType(payType, price);
    }

    /**
     * payType 1 is the no-payment submit, 2 pays with WeChat and 3 with Alipay; any other value
     * does nothing.
     */
    public final void payByType(int payType, CollagePrice price) {
        switch (payType) {
            case 1:
                // If the server now asks for at least one cent, the new price is kept and the
                // payment-choice panel replaces the confirmation so the user can pick a method.
                if (price.payAmount < 0.01) {
                    onOrderSuccess();
                } else {
                    ToastUtils2.show(activity, "账号金额发生更改,请选择支付方式");
                    this.price = price;
                    // 显示支付页面
                    cl1.setVisibility(View.GONE);
                    cl2.setVisibility(View.VISIBLE);
                    cl3.setVisibility(View.GONE);

                    tvPayPrice2.setText("应付金额：" + PriceFormatter.formatYuan(price.payAmount));

                    showPriceDetails(llPrice2);

                }
                break;
            case 2:
                if (AppInstallChecker.isWeChatInstalled(activity)) {
                    // The payment screen gets amount, order id and order number from the price
                    // argument, not from the price field; the dialog closes only after that screen
                    // is started.
                    PayPram pram = new PayPram();
                    pram.amount = price.payAmount;
                    pram.orderId = price.orderId;
                    pram.orderNumber = price.orderNmber;
                    PayActivity.start(activity, 7, 1, pram);
                    dismiss();
                } else {
                    ToastUtils2.showWarning(activity, "未发现微信应用");
                }
                break;
            case 3:
                if (AppInstallChecker.isAlipayInstalled(activity)) {
                    PayPram pram = new PayPram();
                    pram.amount = price.payAmount;
                    pram.orderId = price.orderId;
                    pram.orderNumber = price.orderNmber;
                    // Same as the WeChat branch except for the third argument to
                    // PayActivity.start, which is 2 instead of 1.
                    PayActivity.start(activity, 7, 2, pram);
                    dismiss();
                } else {
                    ToastUtils2.showWarning(activity, "未发现支付宝应用");
                }
                break;
            default: // 不做处理
        }
    }

    public final void onOrderSuccess() {
        // Closes first, then confirms with a toast and opens the finish screen; reached from a
        // free submit or from a pay status event.
        dismiss();
        ToastUtils2.show(activity, "下单成功");
        PayFinish2Activity.startPayFinish2(activity);
    }

    public void showPriceDetails(LinearLayout llPrice) {
        // Rows are rebuilt from scratch on each call, so showing a panel again after a price
        // change leaves no stale rows.
        llPrice.removeAllViews();
        // The order total row shows for zero or more, with the -0.01 bound absorbing rounding,
        // while each deduction row below needs at least one cent (above 0.009).
        if (price.totalAmount > -0.01) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_pay_price_1, llPrice, false);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvPrice = view.findViewById(R.id.tv_price);

            tvTitle.setText("订单金额:");
            tvPrice.setText(PriceFormatter.formatYuan(price.totalAmount));
            tvPrice.setTextColor(Color.parseColor("#333333"));

            llPrice.addView(view);
        }
        if (price.accountAmount > 0.009) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_pay_price_1, llPrice, false);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvPrice = view.findViewById(R.id.tv_price);

            tvTitle.setText("余额抵扣:");
            tvPrice.setText("-" + PriceFormatter.formatYuan(price.accountAmount));

            llPrice.addView(view);
        }
        if (price.debitAmount > 0.009) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_pay_price_1, llPrice, false);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvPrice = view.findViewById(R.id.tv_price);

            tvTitle.setText("充值余额:");
            tvPrice.setText("-" + PriceFormatter.formatYuan(price.debitAmount));

            llPrice.addView(view);
        }
        if (price.redPacketAmount > 0.009) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_pay_price_1, llPrice, false);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvPrice = view.findViewById(R.id.tv_price);

            tvTitle.setText("红包:");
            tvPrice.setText("-" + PriceFormatter.formatYuan(price.redPacketAmount));

            llPrice.addView(view);
        }
        if (price.goldCoinAmount > 0.009) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_pay_price_1, llPrice, false);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvPrice = view.findViewById(R.id.tv_price);

            tvTitle.setText("积分金币:");
            tvPrice.setText("-" + PriceFormatter.formatYuan(price.goldCoinAmount));

            llPrice.addView(view);
        }
        // The list is shown only when the total has at least one deduction: a total of 30 and a
        // balance of 10 give two rows and VISIBLE, while the total alone gives one row and
        // INVISIBLE, which hides it but keeps its space.
        if (llPrice.getChildCount() > 1) {
            llPrice.setVisibility(View.VISIBLE);
        } else {
            llPrice.setVisibility(View.INVISIBLE);
        }
    }

    protected VipBuyDialog() {
        super(null);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Stops event delivery to onMessagePay once the dialog closes.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessagePay(OrderPay pay) {
        // Only status 0 completes the order; other statuses are ignored.
        if (pay.getStatus() == 0) {
            onOrderSuccess();
        }
    }

    @OnClick({R.id.iv_btn_close_1,
            R.id.iv_btn_close_2,
            R.id.iv_btn_close_3,
            R.id.tv_btn_submit_1,
            R.id.ll_btn_pay_wx,
            R.id.ll_btn_pay_zfb,
            R.id.tv_btn_cancel_3,
            R.id.tv_btn_pay_3
    })
    public void onViewClicked(View view) {
        // Without a loaded price the user is asked to retry and the dialog is dismissed.
        if (price == null) {
            ToastUtils2.show(activity, "请重试");
            dismiss();
        }
        switch (view.getId()) {
            case R.id.iv_btn_close_1:
            case R.id.iv_btn_close_2:
            case R.id.iv_btn_close_3:
                dismiss();
                break;
            case R.id.tv_btn_submit_1:
                fetchPriceAndPay(1);
                break;
            case R.id.ll_btn_pay_wx:
                // An order id that is empty or shorter than four characters counts as no usable
                // order yet, so a fresh payment quote is fetched; otherwise the cached price is
                // paid directly.
                if (TextUtils.isEmpty(price.orderId) || price.orderId.length() < 4) {
                    fetchPriceAndPay(2);
                } else {
                    payByType(2, price);
                }
                break;
            case R.id.ll_btn_pay_zfb:
                if (TextUtils.isEmpty(price.orderId) || price.orderId.length() < 4) {
                    fetchPriceAndPay(3);
                } else {
                    payByType(3, price);
                }
                break;

            case R.id.tv_btn_cancel_3:
                cancel();
                break;
            case R.id.tv_btn_pay_3:
                // From the pending-order panel, continuing applies the same amount test as the
                // preview: under one cent goes to confirmation, otherwise to the payment choice.
                if (price.payAmount < 0.01) {
                    // 显示确认购买页面
                    cl1.setVisibility(View.VISIBLE);
                    cl2.setVisibility(View.GONE);
                    cl3.setVisibility(View.GONE);

                    showPriceDetails(llPrice1);
                } else {
                    //显示支付页面
                    cl1.setVisibility(View.GONE);
                    cl2.setVisibility(View.VISIBLE);
                    cl3.setVisibility(View.GONE);

                    tvPayPrice2.setText("应付金额：" + PriceFormatter.formatYuan(price.payAmount));

                    showPriceDetails(llPrice2);
                }

                break;
        }

    }
}
