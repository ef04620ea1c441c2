/*
 * Bottom-sheet dialog that previews and pays for the coupon order named by orderNumber, then
 * reloads the hosting web page when the order succeeds. initData fetches a price breakdown, and
 * showPriceDetail shows either the itemised deduction panel cl1 when nothing is left to pay, or
 * the amount-due panel cl2. Each payment button calls requestPayPrice, which submits the order and
 * passes the result to payByType. Type 1 completes at once when the amount due is below 0.01,
 * while types 2 and 3 register this dialog on EventBus and open PayActivity. A later OrderPay
 * event with status 0 completes the order through onPaySuccess.
 */
package com.gardevan.yyg.module.coupon;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.gardevan.yyg.web.base.BaseWebActivity;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.base.dialog.BaseDialog;
import app.util2.PriceFormatter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponPayDialog extends BaseDialog implements DialogInterface.OnDismissListener{

    @BindView(R.id.ll_price)
    public LinearLayout llPrice;
    @BindView(R.id.tv_btn_submit)
    public TextView tvBtnSubmit;
    @BindView(R.id.cl_1)
    public ConstraintLayout cl1;
    @BindView(R.id.cl_2)
    public ConstraintLayout cl2;
    @BindView(R.id.tv_price_1)
    public TextView tvPrice1;
    @BindView(R.id.tv_price_2)
    public TextView tvPrice2;
    @BindView(R.id.tv_title_1)
    public TextView tvTitle1;

    /**
     * The order sent in both the preview request and the pay request; it is not changed after
     * construction.
     */
    public String orderNumber;
    /**
     * Used as the context for toasts and inflation, as the page to reload after success, and to
     * start PayActivity.
     */
    public BaseWebActivity activity;

    public CouponPayDialog(BaseWebActivity activity,String orderNumber) {
        super(activity);
        this.activity=activity;
        this.orderNumber=orderNumber;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout_collage_pay;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        // Every dismissal goes to onDismiss: from the close buttons, a failed preview, a changed
        // amount or a successful payment. This way the EventBus registration does not outlive the
        // dialog.
        setOnDismissListener(this);

        tvTitle1.setText("支付");
        tvBtnSubmit.setText("确认支付");
    }

    @Override
    public void initData() {
        // Only the code "000000" counts as success. Any other code, or a network failure, shows a
        // toast and dismisses the dialog, since there is no price to show. The callback uses views
        // bound in initView, so initView must already have run.
        ApiRequests.buyCouponsPreview(orderNumber).subscribe(new HttpCallback<ResponseData<CollagePrice>>() {
            @Override
            public void onFailure(ErrorCode error) {
                ToastUtils2.show(getContext(),"失败,请检查网络是否通畅");
                dismiss();
            }

            @Override
            public void onSuccess(ResponseData<CollagePrice> responseData) {
                if(responseData.getCode().equals("000000")){
                    showPriceDetail(responseData.getContent());
                }else{
                    //失败回调
                    ToastUtils2.show(getContext(),responseData.getMessage());
                    dismiss();
                }
            }
        });
    }


    @Override
    public void setWindowParams() {
        Window window2 = getWindow();
        WindowManager.LayoutParams layoutParams = window2.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window2.setAttributes(layoutParams);
        // The dialog is not cancelable, so the back key and outside taps do not close it. Only the
        // close buttons or the code paths that call dismiss do.
        setCancelable(false);
    }

    @OnClick({R.id.iv_btn_close_1, R.id.iv_btn_close_2, R.id.ll_btn_pay_wx, R.id.ll_btn_pay_zfb,R.id.tv_btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The number passed on picks the branch in payByType: 1 for this submit button, 2 for
            // ll_btn_pay_wx and 3 for ll_btn_pay_zfb.
            case R.id.tv_btn_submit:
                //直接支付
                requestPayPrice(1);
                break;
            case R.id.ll_btn_pay_wx:
                //微信支付
                requestPayPrice(2);
                break;
            case R.id.ll_btn_pay_zfb:
                //支付宝支付
                requestPayPrice(3);
                break;
            case R.id.iv_btn_close_1:
            case R.id.iv_btn_close_2:
                dismiss();
                break;
        }
    }

    public void requestPayPrice(final int type){
        // The order is submitted again at pay time, and the payAmount in this response, not the
        // previewed one, decides what happens. Unlike initData, a failure here keeps the dialog
        // open so the user can try again.
        ApiRequests.buyCouponsPay(orderNumber).subscribe(new HttpCallback<ResponseData<CollagePrice>>() {
            @Override
            public void onFailure(ErrorCode error) {
                ToastUtils2.show(getContext(),"提交失败,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<CollagePrice> responseData) {
                if(responseData.getCode().equals("000000")){
                    //支付
                    payByType(type,responseData.getContent());
                }else{
                    //失败回调
                    ToastUtils2.show(getContext(),responseData.getMessage());
                }
            }
        });
    }

    public final void payByType(int type,CollagePrice collagePrice){
        switch (type){
            case 1:
                // The 0.01 threshold treats amounts under one cent as zero. A payAmount of 0.004
                // completes the order at once, while 0.50 means the balances no longer cover it,
                // so the dialog closes and asks the user to resubmit.
                if(collagePrice.payAmount<0.01){
                    //无需支付
                    onPaySuccess();
                }else{
                    ToastUtils2.show(activity,"账号金额发生更改,请重新提交订单");
                    dismiss();
                }
                break;
            case 2:
                //微信支付
                if(!EventBus.getDefault().isRegistered(CouponPayDialog.this)){
                    EventBus.getDefault().register(CouponPayDialog.this);
                }

                PayPram pram=new PayPram();
                pram.amount=collagePrice.payAmount;
                pram.orderId=collagePrice.orderId;
                pram.orderNumber=collagePrice.orderNmber;
                // Both external payment types fill PayPram the same way and differ only in the
                // third argument to PayActivity.start.
                PayActivity.start(activity,5,1,pram);
                break;
            case 3:
                //支付宝支付
                if(!EventBus.getDefault().isRegistered(CouponPayDialog.this)){
                    EventBus.getDefault().register(CouponPayDialog.this);
                }

                PayPram pram2=new PayPram();
                pram2.amount=collagePrice.payAmount;
                pram2.orderId=collagePrice.orderId;
                pram2.orderNumber=collagePrice.orderNmber;
                PayActivity.start(activity,5,2,pram2);
                break;
        }
    }

    public final void onPaySuccess(){
        // Dismissing first triggers onDismiss, so the EventBus subscription ends before the page
        // is reloaded.
        dismiss();

        ToastUtils2.show(activity,"下单成功");
        if (activity != null) {
            activity.reloadPage();
        }
    }

    public final void showPriceDetail(CollagePrice response){
        // A success code that arrives with no content is treated like a network failure.
        if(response==null){
            ToastUtils2.show(getContext(),"失败,请检查网络是否通畅");
            dismiss();
            return;
        }
        // The same 0.01 threshold as in payByType: below it the deduction list in cl1 is shown,
        // otherwise only the amount due in cl2.
        if(response.payAmount<0.01){
            cl1.setVisibility(View.VISIBLE);
            cl2.setVisibility(View.GONE);
            // The list is cleared first so that a repeated call does not stack duplicate rows.
            llPrice.removeAllViews();

            // Comparing with -0.01 lets a total of exactly 0 still show its row. The deduction
            // rows below use 0.009 instead, so an accountAmount of 0.005 is skipped while 0.01 is
            // shown.
            if(response.totalAmount>-0.01){
                View view= LayoutInflater.from(activity).inflate(R.layout.item_collage_price,llPrice,false);
                TextView tvTitle=view.findViewById(R.id.tv_title);
                TextView tvPrice=view.findViewById(R.id.tv_price);
                tvTitle.setText("总计应付:");
                tvPrice.setText(PriceFormatter.formatYuan(response.totalAmount));
                tvPrice.setTextColor(Color.parseColor("#333333"));
                llPrice.addView(view);
            }

            if(response.accountAmount>0.009){
                View view= LayoutInflater.from(activity).inflate(R.layout.item_collage_price,llPrice,false);
                TextView tvTitle=view.findViewById(R.id.tv_title);
                TextView tvPrice=view.findViewById(R.id.tv_price);
                tvTitle.setText("余额:");

                // Deductions get a "- " prefix and keep the row layout's own text colour, while
                // the total above is set to #333333.
                tvPrice.setText("- "+PriceFormatter.formatYuan(response.accountAmount));

                llPrice.addView(view);
            }

            if(response.debitAmount>0.009){
                View view= LayoutInflater.from(activity).inflate(R.layout.item_collage_price,llPrice,false);
                TextView tvTitle=view.findViewById(R.id.tv_title);
                TextView tvPrice=view.findViewById(R.id.tv_price);
                tvTitle.setText("充值余额:");

                tvPrice.setText("- "+PriceFormatter.formatYuan(response.debitAmount));

                llPrice.addView(view);
            }

            if(response.redPacketAmount>0.009){
                View view= LayoutInflater.from(activity).inflate(R.layout.item_collage_price,llPrice,false);
                TextView tvTitle=view.findViewById(R.id.tv_title);
                TextView tvPrice=view.findViewById(R.id.tv_price);
                tvTitle.setText("红包:");
                tvPrice.setText("- "+PriceFormatter.formatYuan(response.redPacketAmount));

                llPrice.addView(view);
            }

            if(response.goldCoinAmount>0.009){
                View view=LayoutInflater.from(activity).inflate(R.layout.item_collage_price,llPrice,false);
                TextView tvTitle=view.findViewById(R.id.tv_title);
                TextView tvPrice=view.findViewById(R.id.tv_price);
                tvTitle.setText("积分金币:");
                tvPrice.setText("- "+PriceFormatter.formatYuan(response.goldCoinAmount));

                llPrice.addView(view);
            }
        }else{
            cl1.setVisibility(View.GONE);
            cl2.setVisibility(View.VISIBLE);

            tvPrice2.setText(PriceFormatter.formatYuan(response.payAmount));
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Stops OrderPay delivery once the dialog is gone, so a late payment result cannot act on
        // a closed dialog.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because onPaySuccess touches views. Any status other than 0 is
     * ignored and leaves the dialog open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessagePay(OrderPay orderPay) {
        if(orderPay.getStatus()==0){
            //回调支付成功
            onPaySuccess();
        }
    }

}
