/*
 * Shows a full-screen dialog for buying a bundle package and runs the purchase from preview to
 * payment. The constructor asks the server for a preview of the package at the chosen quantity.
 * The response fills the price breakdown and picks the payment controls, and it stores
 * `couponBean` for the pay buttons to read. The submit button sends the same request with `submit`
 * set to true, which completes the order. The WeChat and Alipay buttons open `PayActivity` and
 * listen on `EventBus` for an `OrderPay` result. A successful order posts an `EmptyPlaceholder`
 * event and closes the dialog, and closing it unregisters from `EventBus`.
 */
package com.gardevan.yyg.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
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

import com.gardevan.yyg.bean.base.AmountItem;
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
import app.base.dialog.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 组合礼券商品购买弹出界面
 */
public class CombinationPackagesDialog extends BaseDialog implements DialogInterface.OnDismissListener {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_btn_close)
    public ImageView ivBtnClose;
    @BindView(R.id.tv_label)
    public TextView tvLabel;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.ll_price_content)
    public LinearLayout llPriceContent;
    @BindView(R.id.tv_btn_submit)
    public TextView tvBtnSubmit;
    @BindView(R.id.ll_btn_pay_wx)
    public LinearLayout llBtnPayWx;
    @BindView(R.id.ll_btn_pay_zfb)
    public LinearLayout llBtnPayZfb;
    @BindView(R.id.cl_content)
    public ConstraintLayout clContent;
    @BindView(R.id.tv_old_hint)
    public TextView tvOldHint;

    /**
     * Activity used for toasts, for inflating price rows and for launching `PayActivity`.
     */
    public Activity hostActivity;
    public String packageId;
    /**
     * Sent with every preview and submit request, and shown in `tvNum` until a response replaces
     * it.
     */
    public int quantity;

    /**
     * Null until the first successful response; the pay buttons read the order id and pay amount
     * from it.
     */
    public CouponPurchaseBean couponBean;

    /**
     * Set before each request and cleared in both callbacks, so a second call made while one is
     * pending returns without sending anything.
     */
    public boolean requesting;


    public CombinationPackagesDialog(Activity activity, String packageId, int quantity) {
        super(activity);
        this.hostActivity = activity;
        this.packageId = packageId;
        this.quantity = quantity;
        // Starts the preview (`submit` false) before the dialog is shown, so the response only
        // updates the views and does not place the order.
        loadCouponPurchase(packageId, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_combination_package;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        setOnDismissListener(this);
        // Shows the requested count, e.g. a quantity of 3 gives "3份"; an old-order response may
        // overwrite it with the server's purchase quantity.
        tvNum.setText(quantity + "份");
    }

    @Override
    public void setWindowParams() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        // With cancelable false, the back key and outside touches do not close the dialog; only
        // the close button or the end of the flow dismisses it.
        setCancelable(false);
    }

    /**
     * Called with the server's `maxQuantity`. This dialog is dismissed at once, whichever button
     * is chosen. "继续加购" builds a new dialog with that quantity, and its constructor fetches a
     * fresh preview.
     */
    public final void showOverLimitDialog(Activity activity, String packageId, int quantity) {
        new DialogHelper.DialogBuilder(activity)
                .setTitle("温馨提示")
                .setMessage("  当前加购数已超出限购数，继续购买将按最大可购买份数下单！")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog1, int which) {
                        dialog1.dismiss();
                    }
                })
                .setPositiveButton("继续加购", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog12, int which) {
                        dialog12.dismiss();
                        new CombinationPackagesDialog(activity, packageId + "", quantity).show();
                    }
                })
                .show();
        dismiss();
    }

    /**
     * `i` selects the channel: 1 is balance, 2 is WeChat and 3 is Alipay. For balance, an amount
     * under 0.01 counts as fully covered and the order succeeds at once; any larger amount means
     * the balance changed, so the dialog closes with a notice.
     */
    public final void pay(int i, double payAmount) {
        switch (i) {
            case 1://余额
                if (payAmount < 0.01) {
                    onOrderSuccess();
                } else {
                    ToastUtils.show(hostActivity, "账号金额发生更改,请重新提交订单");
                    dismiss();
                }
                break;
            case 2://微信
                // The `isRegistered` check is needed because `EventBus` throws if the same
                // subscriber is registered twice, which would happen if the user tapped a pay
                // button again.
                if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }
                PayPram wxPayPram = new PayPram();
                wxPayPram.amount = payAmount;
                wxPayPram.orderId = couponBean.getOrderId();
                wxPayPram.orderNumber = "";
                // The dialog stays open after `PayActivity` starts; it closes only when
                // `onMessagePay` receives a success status.
                PayActivity.start(hostActivity, 6, 1, wxPayPram);

                break;
            case 3://支付宝
                if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }
                PayPram zfbPayPram = new PayPram();
                zfbPayPram.amount = payAmount;
                zfbPayPram.orderId = couponBean.getOrderId();
                zfbPayPram.orderNumber = "";
                PayActivity.start(hostActivity, 6, 2, zfbPayPram);

                break;
        }

    }

    public void loadCouponPurchase(String packageId, final boolean submit) {
        if (requesting) {
            return;
        }
        requesting = true;

        ApiRequests.previewBundleSale(packageId + "", quantity, submit).execute(new HttpCallback<ResponseData<CouponPurchaseBean>>() {
            @Override
            public void onSuccess(ResponseData<CouponPurchaseBean> couponPurchaseBeanResponseData) {
                requesting = false;
                // "000000" is the success code; any other code dismisses the dialog and shows the
                // server's message.
                if (couponPurchaseBeanResponseData.getCode().equals("000000")) {
                    couponBean = couponPurchaseBeanResponseData.getContent();
                    // A `quantityError` of 1 means the requested quantity is over the limit, and
                    // the user is offered the server's maximum instead.
                    if (couponBean.quantityError == 1) {
                        showOverLimitDialog(hostActivity, packageId, couponBean.maxQuantity);
                    } else {
                        if (!submit) {
                            // An `oldOrder` value of 1 shows the server's `purchaseQuantity`
                            // instead of the requested quantity and reveals the old-order hint.
                            if (couponBean.oldOrder == 1) {
                                tvNum.setText(couponBean.purchaseQuantity + "份");
                                tvOldHint.setVisibility(View.VISIBLE);
                            } else {
                                tvOldHint.setVisibility(View.GONE);
                            }

                            // Type 0 rows show no sign and type -1 rows show "- ". For example, a
                            // total of 100 and a red-packet deduction of 5 give a plain total row
                            // and a red-packet row reading "- " plus the formatted 5.
                            List<AmountItem> list = new ArrayList<>();
                            list.add(new AmountItem("总计应付:", 0, couponBean.getTotalMoney()));
                            list.add(new AmountItem("红包：", -1, couponBean.getRedMoney()));
                            list.add(new AmountItem("积分金币：", -1, couponBean.getGoldMoney()));
                            list.add(new AmountItem("充值余额：", -1, couponBean.getDebitAmountMoney()));
                            list.add(new AmountItem("账户余额：", -1, couponBean.getUserRestMoney()));

                            // The rows are cleared first so that a repeated preview does not stack
                            // duplicate rows.
                            llPriceContent.removeAllViews();
                            //价格明细
                            for (AmountItem item : list) {
                                // Only positive amounts get a row, so zero deductions are left out
                                // of the breakdown.
                                if (item.getValue() > 0) {
                                    View view = LayoutInflater.from(hostActivity).inflate(R.layout.item_combination_price, llPriceContent, false);
                                    TextView textView1 = view.findViewById(R.id.tv_title);
                                    TextView textView2 = view.findViewById(R.id.tv_price);
                                    textView1.setText(item.getName());
                                    textView2.setText(((item.getType() == 0 ? "" :
                                            (item.getType() > 0 ? "+ " : "- ")))
                                            + PriceFormatter.formatYuan(item.getValue()));
                                    llPriceContent.addView(view);
                                }
                            }
                            // The content area appears only once data has arrived.
                            clContent.setVisibility(View.VISIBLE);
                            //支付选项
                            if (couponPurchaseBeanResponseData.getContent().getPaymentMode() == 0) {
                                tvBtnSubmit.setVisibility(View.GONE);
                                llBtnPayWx.setVisibility(View.VISIBLE);
                                llBtnPayZfb.setVisibility(View.VISIBLE);
                                tvPrice.setText(PriceFormatter.formatYuan(couponBean.getPayAmount()));
                            } else if (couponPurchaseBeanResponseData.getContent().getPaymentMode() == 1) {
                                tvBtnSubmit.setVisibility(View.VISIBLE);
                                llBtnPayWx.setVisibility(View.GONE);
                                llBtnPayZfb.setVisibility(View.GONE);
                                tvPrice.setText(PriceFormatter.formatYuan(couponBean.getPayAmount()));
                            } else {
                                tvBtnSubmit.setVisibility(View.GONE);
                                llBtnPayWx.setVisibility(View.GONE);
                                llBtnPayZfb.setVisibility(View.GONE);
                                tvPrice.setText(PriceFormatter.formatYuan(couponBean.getPayAmount()));
                            }
                        } else {
                            // On submit, a success code with no quantity error is treated as a
                            // finished order.
                            onOrderSuccess();
                        }
                    }
                } else {
                    dismiss();
                    ToastUtils.show(hostActivity, couponPurchaseBeanResponseData.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                // A transport failure clears the guard and closes the dialog without a message.
                requesting = false;
                dismiss();
            }
        });
    }

    /**
     * Posts `EmptyPlaceholder` so other subscribers learn that an order was placed. `dismiss` then
     * triggers `onDismiss`, which unregisters from `EventBus`.
     */
    public final void onOrderSuccess() {
        ToastUtils.show(hostActivity, "下单成功");
        EventBus.getDefault().post(new EmptyPlaceholder());
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Unregistering on every dismissal stops a closed dialog from receiving later `OrderPay`
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessagePay(OrderPay orderPay) {
        if (orderPay.getStatus() == 0) {
            onOrderSuccess();
        }
    }

    @OnClick({R.id.iv_btn_close, R.id.tv_btn_submit, R.id.ll_btn_pay_wx, R.id.ll_btn_pay_zfb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_close:
                dismiss();
                break;
            case R.id.tv_btn_submit:
                // Re-sends the request with `submit` true; the `requesting` guard ignores extra
                // taps while a request is pending.
                loadCouponPurchase(packageId, true);
                break;
            case R.id.ll_btn_pay_wx:
                pay(2, couponBean.getPayAmount());
                break;
            case R.id.ll_btn_pay_zfb:
                pay(3, couponBean.getPayAmount());
                break;
        }
    }
}
