/*
 * Shows a bottom-sheet dialog that lets the user confirm and pay for a group purchase identified
 * by collageId, skuId and payToken. When the view is set up, it asks the server for a price quote
 * and shows one of two panels: a confirmation panel with itemised deductions when nothing is left
 * to pay, or a pay panel with the amount due. Each button places the order through loadPayInfo
 * with a code from 1 to 3. startPay then either confirms directly or registers on EventBus and
 * opens PayActivity. An OrderPay event with status 0 later closes the dialog with a success toast,
 * and onDismiss unregisters the dialog.
 */
package com.gardevan.yyg.module.collage;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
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
import com.hz.purchase.R;

import app.http.error.ErrorCode;
import app.http.callback.HttpCallback;
import app.framework.core.ui.toast.ToastUtils2;
import app.base.dialog.BaseDialog;
import app.api.request.ApiRequests;
import app.util2.PriceFormatter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拼单支付界面
 */
public class CollagePayDialog extends BaseDialog implements DialogInterface.OnDismissListener {

    /**
     * Panel for the nothing-to-pay case; showPrice always makes exactly one of cl1 and cl2
     * visible.
     */
    @BindView(R.id.cl_1)
    public ConstraintLayout cl1;
    /**
     * Panel for the case where an amount is still due, holding the two payment buttons.
     */
    @BindView(R.id.cl_2)
    public ConstraintLayout cl2;
    @BindView(R.id.tv_price_1)
    public TextView tvPrice1;
    /**
     * Container that showPrice empties and refills with one row per price component.
     */
    @BindView(R.id.ll_price)
    public LinearLayout llPrice;
    @BindView(R.id.tv_price_2)
    public TextView tvPrice2;
    /**
     * Toasts and PayActivity launches go through this activity rather than the dialog's context,
     * so they still work after the dialog is dismissed.
     */
    public Activity hostActivity;
    /**
     * Sent unchanged, together with skuId and payToken, to both the quote request and the order
     * request.
     */
    public String collageId;
    public String skuId;
    public String payToken;

    /**
     * Only stores the arguments; no request is sent until initView runs.
     */
    public CollagePayDialog(Activity activity, String collageId, String skuId, String payToken) {
        super(activity);
        this.hostActivity = activity;
        this.collageId = collageId;
        this.skuId = skuId;
        this.payToken = payToken;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout_collage_pay;
    }

    @Override
    public void initView() {
        // Fetches the price quote. A network failure or any response code other than "000000"
        // shows a toast and dismisses, because the dialog has nothing to display. On success, the
        // content goes through refreshPrice to showPrice.
        ApiRequests.submitGroupPurchase(collageId, skuId, payToken)
                .enqueue(new HttpCallback<ResponseData<CollagePrice>>() {
                    @Override
                    public void onFailure(ErrorCode error) {
                        ToastUtils2.show(getContext(), "失败,请检查网络是否通畅");
                        dismiss();
                    }

                    @Override
                    public void onSuccess(ResponseData<CollagePrice> data) {
                        if (data.getCode().equals("000000")) {
                            refreshPrice(data.getContent());
                        } else {
                            ToastUtils2.show(getContext(), data.getMessage());
                            dismiss();
                        }
                    }
                });
    }

    @Override
    public void initData() {
        // The @BindView fields stay null until this bind call. The dismiss listener is registered
        // here so that onDismiss runs on every close and detaches from EventBus.
        ButterKnife.bind(this);
        setOnDismissListener(this);
    }

    @Override
    public void setWindowParams() {
        // Makes the dialog full width, as tall as its content and anchored to the bottom of the
        // screen.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        // With cancelling off, back presses and outside taps do nothing. The dialog closes only
        // through the close buttons, request errors, a changed amount or payment success.
        setCancelable(false);
    }

    @OnClick({R.id.iv_btn_close_1, R.id.iv_btn_close_2, R.id.tv_btn_submit, R.id.ll_btn_pay_wx, R.id.ll_btn_pay_zfb})
    public void onViewClicked(View view) {
        // Maps each button to a code that travels through loadPayInfo into startPay: submit gives
        // 1, ll_btn_pay_wx gives 2 and ll_btn_pay_zfb gives 3. Both close icons just dismiss.
        switch (view.getId()) {
            case R.id.iv_btn_close_1:
            case R.id.iv_btn_close_2:
                dismiss();
                break;
            case R.id.tv_btn_submit:
                loadPayInfo(1);
                break;
            case R.id.ll_btn_pay_wx:
                loadPayInfo(2);
                break;
            case R.id.ll_btn_pay_zfb:
                loadPayInfo(3);
                break;
            default:
                break;
        }
    }

    /**
     * Passes the code and the placed order straight to startPay.
     */
    private void handlePayType(int resultCode, CollagePrice collagePrice) {
        startPay(resultCode, collagePrice);
    }

    /**
     * Code 1 comes from the submit button on the nothing-to-pay panel. It re-checks payAmount on
     * the order the server just placed, not on the earlier quote. For example, if the quote showed
     * 0 but the order comes back with 5.00, the user sees the "amount changed" toast and the
     * dialog closes instead of confirming.
     */
    public final void startPay(int resultCode, CollagePrice collagePrice) {
        if (resultCode == 1) {//下单成功
            // Anything below 0.01 counts as nothing due, so a floating-point remainder such as
            // 0.004 still confirms.
            if (collagePrice.payAmount < 0.01) {
                showOrderSuccess();
            } else {
                ToastUtils2.show(hostActivity, "账号金额发生更改,请重新提交订单");
                dismiss();
            }
        } else if (resultCode == 2) {
            // Registration must come before PayActivity starts so the OrderPay event reaches
            // onMessagePay. The isRegistered check prevents EventBus from throwing on a second
            // registration when the user taps a pay button again.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            // Fills the payment parameters from the freshly placed order (amount, id, number), not
            // from the quote shown in initView.
            PayPram pram = new PayPram();
            pram.amount = collagePrice.payAmount;
            pram.orderId = collagePrice.orderId;
            pram.orderNumber = collagePrice.orderNmber;
            // Codes 2 and 3 build the same parameters and differ only in the third argument to
            // PayActivity.start, 1 here and 2 below.
            PayActivity.start(hostActivity, 4, 1, pram);
        } else if (resultCode == 3) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            PayPram pram = new PayPram();
            pram.amount = collagePrice.payAmount;
            pram.orderId = collagePrice.orderId;
            pram.orderNumber = collagePrice.orderNmber;
            PayActivity.start(hostActivity, 4, 2, pram);
        }
    }

    public final void showOrderSuccess() {
        // Dismiss first. The toast goes through hostActivity, so it still shows after the dialog is
        // gone.
        dismiss();
        ToastUtils2.show(hostActivity, "下单成功");
    }

    /**
     * 下单
     */
    public void loadPayInfo(int resultCode) {
        // Places a new order on every tap. A failure or a non-success code only shows a toast and
        // leaves the dialog open, so the user can try again.
        ApiRequests.placeGroupPurchaseOrder(collageId, skuId, payToken)
                .enqueue(new HttpCallback<ResponseData<CollagePrice>>() {
                    @Override
                    public void onFailure(ErrorCode error) {
                        ToastUtils2.show(getContext(), "提交失败,请检查网络是否通畅");
                    }

                    @Override
                    public void onSuccess(ResponseData<CollagePrice> data) {
                        if (data.getCode().equals("000000")) {
                            // resultCode is captured from the click, so the payment route follows
                            // whichever button started this request.
                            handlePayType(resultCode, data.getContent());
                        } else {
                            ToastUtils2.show(getContext(), data.getMessage());
                        }
                    }
                });
    }

    private void refreshPrice(CollagePrice content) {
        showPrice(content);
    }

    public final void showPrice(CollagePrice collagePrice) {
        // Handles a success response that has no content the same way as a network failure.
        if (collagePrice == null) {
            ToastUtils2.show(getContext(), "失败,请检查网络是否通畅");
            dismiss();
            return;
        }
        // Example: payAmount 0.005 shows the confirmation panel; payAmount 12.50 shows the pay
        // panel with that amount.
        if (collagePrice.payAmount < 0.01) {//显示下单界面
            cl1.setVisibility(View.VISIBLE);
            cl2.setVisibility(View.GONE);
            // Clearing first keeps rows from piling up if showPrice runs more than once.
            llPrice.removeAllViews();
            // The total row is left out only when the total is below -0.01, so a total of 0 is
            // still listed. Its price is drawn in dark grey, while the deduction rows keep the
            // layout's own colour.
            if (collagePrice.totalAmount > -0.01) {
                View view = LayoutInflater.from(hostActivity).inflate(R.layout.item_collage_price, llPrice, false);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                TextView tvPrice = view.findViewById(R.id.tv_price);
                tvTitle.setText("总计应付:");
                tvPrice.setText(PriceFormatter.formatYuan(collagePrice.totalAmount));
                tvPrice.setTextColor(Color.parseColor("#333333"));
                llPrice.addView(view);
            }

            // Each deduction row appears only when its amount exceeds 0.009, so a zero amount is
            // skipped. Rows are added in a fixed order (total, balance, recharge balance, red
            // packet, gold coins), and each deduction is prefixed with "- ".
            if (collagePrice.accountAmount > 0.009) {
                View view = LayoutInflater.from(hostActivity).inflate(R.layout.item_collage_price, llPrice, false);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                TextView tvPrice = view.findViewById(R.id.tv_price);
                tvTitle.setText("余额:");
                tvPrice.setText("- " + PriceFormatter.formatYuan(collagePrice.accountAmount));
                llPrice.addView(view);
            }
            if (collagePrice.debitAmount > 0.009) {
                View view = LayoutInflater.from(hostActivity).inflate(R.layout.item_collage_price, llPrice, false);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                TextView tvPrice = view.findViewById(R.id.tv_price);
                tvTitle.setText("充值余额:");
                tvPrice.setText("- " + PriceFormatter.formatYuan(collagePrice.debitAmount));
                llPrice.addView(view);
            }
            if (collagePrice.redPacketAmount > 0.009) {
                View view = LayoutInflater.from(hostActivity).inflate(R.layout.item_collage_price, llPrice, false);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                TextView tvPrice = view.findViewById(R.id.tv_price);
                tvTitle.setText("红包:");
                tvPrice.setText("- " + PriceFormatter.formatYuan(collagePrice.redPacketAmount));
                llPrice.addView(view);
            }
            if (collagePrice.goldCoinAmount > 0.009) {
                View view = LayoutInflater.from(hostActivity).inflate(R.layout.item_collage_price, llPrice, false);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                TextView tvPrice = view.findViewById(R.id.tv_price);
                tvTitle.setText("积分金币:");
                tvPrice.setText("- " + PriceFormatter.formatYuan(collagePrice.goldCoinAmount));
                llPrice.addView(view);
            }
        } else {//显示支付界面
            // The pay panel shows only the remaining payAmount, without any breakdown.
            cl1.setVisibility(View.GONE);
            cl2.setVisibility(View.VISIBLE);
            tvPrice2.setText(PriceFormatter.formatYuan(collagePrice.payAmount));
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Runs on every dismissal, including paths where the dialog never registered, such as the
        // close buttons or code 1.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接收到支付消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessagePay(OrderPay pay) {
        if (pay.getStatus() == 0) {//支付成功
            showOrderSuccess();
        }
    }
}
