/*
 * Bottom-sheet payment dialog over a BaseWebActivity. initView hides both panels and requests a
 * price for collageId through ApiRequests.payMysteryBoxGoods. On a success code the payable amount
 * fills the second panel; otherwise the dialog shows a toast and closes. Each pay button starts
 * PayActivity and closes the dialog, but the dialog stays registered on EventBus until an OrderPay
 * event unregisters it. That event, on status 0, reloads the host page.
 */
package com.gardevan.yyg.web.dialog;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.request.ApiRequests;
import app.base.dialog.BaseDialog;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.util2.PriceFormatter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.CollagePrice;
import com.gardevan.yyg.bean.common.OrderPay;
import com.gardevan.yyg.bean.pay.PayPram;
import com.gardevan.yyg.module.pay.PayActivity;
import com.gardevan.yyg.web.base.BaseWebActivity;
import com.hz.purchase.R;

import app.framework.core.ui.toast.ToastUtils2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BlindBoxPayDialog extends BaseDialog implements DialogInterface.OnDismissListener {

     @BindView(R.id.tv_price_1)
     public TextView tvPrice1;
     @BindView(R.id.cl_1)
     public ConstraintLayout cl1;
     @BindView(R.id.ll_price)
     public LinearLayout llPrice;
     @BindView(R.id.tv_price_2)
     public TextView tvPrice2;
     @BindView(R.id.cl_2)
     public ConstraintLayout cl2;
     public BaseWebActivity webActivity;
     public CollagePrice collagePrice;
    /**
     * Holds the commodityId given to the constructor; it is the only argument of the price
     * request.
     */
    public String collageId;
    /**
     * True from the start of a pay screen until OrderPay arrives; onDismiss reads it to decide
     * whether to stay subscribed.
     */
    private boolean awaitingPay;

    public BlindBoxPayDialog(BaseWebActivity context,String commodityId) {
        super(context);
        webActivity = context;
        collageId =  commodityId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout_collage_pay;
    }

    @Override
    public void initView() {
        // Both panels start hidden, so nothing shows until the price request returns.
        cl1.setVisibility(View.GONE);
        cl2.setVisibility(View.GONE);
        ApiRequests.payMysteryBoxGoods(collageId).enqueue(new HttpCallback<ResponseData<CollagePrice>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                ToastUtils2.show(getContext(), "提交失败,请检查网络是否通畅");
                dismiss();
            }

            @Override
            public void onSuccess(ResponseData<CollagePrice> responseData) {
                // Only the code "000000" counts as success; any other code shows the server
                // message and closes the dialog.
                if (responseData.getCode().equals("000000")) {
                    collagePrice = responseData.getContent();
                    // The panel shows payableAmount, while payWithType charges payAmount.
                    tvPrice2.setText(PriceFormatter.formatYuan(collagePrice.payableAmount));
                    cl1.setVisibility(View.GONE);
                    cl2.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils2.show(getContext(), responseData.getMessage());
                    dismiss();
                }
            }
        });
    }

    @Override
    public void initData() {
        // Binds the @BindView fields and the @OnClick handler to this dialog's views.
        ButterKnife.bind(this);
        // Every dismiss unregisters from EventBus, except while a payment result is still awaited.
        setOnDismissListener(this);
    }

    @Override
    public void setWindowParams() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        setCancelable(false);//点击返回键不能关闭 只能通过关闭按钮关闭
    }

    // 支付的方法
    public final void payWithType(int type, CollagePrice commodityDetail) {
        // Type 1 completes without a pay screen only when payAmount is under 0.01: 0.0 succeeds,
        // while 0.50 shows a toast and closes. Types 2 and 3 start PayActivity with third argument
        // 1 or 2 and then wait for OrderPay.
        switch (type) {
            case 1:
                if(commodityDetail.payAmount < 0.01)
                {
                    onPaySuccess();
                }else {
                    ToastUtils2.show(webActivity, "账号金额发生更改,请重新提交订单");
                    dismiss();
                }
                break;
            case 2: //微信支付
                // Registering first, and setting awaitingPay before dismiss, keeps onDismiss from
                // unregistering the dialog while PayActivity runs.
                if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }
                PayPram pram = new PayPram();
                pram.amount = commodityDetail.payAmount;
                pram.orderId = commodityDetail.orderId;
                pram.orderNumber = commodityDetail.orderNmber;
                PayActivity.start(webActivity, 6, 1, pram);
                awaitingPay = true;
                dismiss();
                break;
            case 3: //支付宝支付
                if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }
                PayPram pram1 = new PayPram();
                pram1.amount = commodityDetail.payAmount;
                pram1.orderId = commodityDetail.orderId;
                pram1.orderNumber = commodityDetail.orderNmber;
                PayActivity.start(webActivity, 6, 2, pram1);
                awaitingPay = true;
                dismiss();
                break;
        }
    }

    public final void onPaySuccess() {
            // Dismisses, shows a toast, and reloads the host page.
            dismiss();
            ToastUtils2.show(webActivity, "下单成功");
            if (webActivity != null) {
                webActivity.reloadPage();
            }
    }


    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (!awaitingPay) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessagePay(OrderPay orderPay) {
        // Runs on the main thread. Clearing the flag and unsubscribing first means only the first
        // OrderPay reaches this dialog. A nonzero status leaves the dialog closed with no toast.
        awaitingPay = false;
        EventBus.getDefault().unregister(this);
        if (orderPay.getStatus() == 0) {
            onPaySuccess();
        }
    }

    @OnClick({R.id.iv_btn_close_1, R.id.iv_btn_close_2, R.id.tv_btn_submit, R.id.ll_btn_pay_wx, R.id.ll_btn_pay_zfb})
    public void onViewClicked(View view) {
        // Both close buttons dismiss. The submit button has no case and falls through the switch.
        // The pay buttons act only after the price has loaded.
        switch (view.getId()) {
            case R.id.iv_btn_close_1:
                dismiss();
                break;
            case  R.id.iv_btn_close_2:
                dismiss();
                break;
            case R.id.ll_btn_pay_wx:
                if(collagePrice != null) {
                    payWithType(2, collagePrice);
                }
                break;
            case R.id.ll_btn_pay_zfb:
                if(collagePrice != null) {
                    payWithType(3, collagePrice);
                }
                break;
        }
    }
}
