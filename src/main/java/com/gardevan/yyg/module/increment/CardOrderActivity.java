/*
 * Shows the details of one membership-card order, loaded from the server by its order number.
 * start places the number in the intent extra "orderNumber". initContentView binds the views,
 * gives the load view a state helper, and calls initData, which reads that extra and calls
 * loadOrder. When the response carries code "000000", refreshOrder fills the header, the info
 * rows, the amount rows and the status or pay bar. refreshOrder also stores the order in
 * cardOrder, which onViewClicked reads later for the copy and pay buttons.
 */
package com.gardevan.yyg.module.increment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornelio.xbase.xui.load.LoadView;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.AmountItem;
import com.gardevan.yyg.bean.base.NameVal;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.CardOrder;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.loadstate.LoadStateHelper;
import app.pay.choice.PayChoiceDialog;
import app.util2.ClipboardUtils;
import app.util2.PriceFormatter;
import app.util2.ToastHelper;
import app.framework.core.ui.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 会员卡订单详情界面
 */
public class CardOrderActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.v_load)
    public LoadView loadingView;
    @BindView(R.id.iv_status)
    public ImageView ivStatus;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.iv_img)
    public ImageView ivImg;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_card_type)
    public TextView tvCardType;
    @BindView(R.id.tv_order)
    public TextView tvOrder;
    @BindView(R.id.ll_content)
    public LinearLayout llContent;
    @BindView(R.id.ll_price_content)
    public LinearLayout llPriceContent;
    @BindView(R.id.ll_pay)
    public LinearLayout llPrice;
    @BindView(R.id.tv_pay_price)
    public TextView tvPayPrice;

    /**
     * Read from the intent in initData; it stays null if the activity was launched without the
     * "orderNumber" extra.
     */
    public String orderNumber;
    /**
     * Null until refreshOrder runs. After that it holds the last loaded order, or null if the
     * response had no content.
     */
    public CardOrder cardOrder;

    /**
     * The only place the "orderNumber" extra is written.
     */
    public static void start(Context context, String orderNumber) {
        Intent intent = new Intent(context, CardOrderActivity.class);
        intent.putExtra("orderNumber", orderNumber);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_card_detail);
        // Binding must come first, because the next line and initData both use bound fields.
        ButterKnife.bind(this);
        // The helper is attached before loadOrder calls showLoading on this view.
        loadingView.setLoad(new LoadStateHelper());
        initData();
    }

    public final void loadOrder() {
        // The request is sent with the fixed value 1005 together with orderNumber; both the
        // response and a failure arrive in the callback below.
        loadingView.showLoading();
        ApiRequests.createCreditOrderItemRequest(1005, orderNumber)
                .enqueue(new HttpCallback<ResponseData<CardOrder>>() {
                    @Override
                    public void onSuccess(ResponseData<CardOrder> bean) {
                        // Only the exact code "000000" counts as success. Any other code shows the
                        // error state and toasts the server's message.
                        if (bean.getCode().equals("000000")) {
                            loadingView.hideAll();
                            // The loading state is hidden before the views are filled.
                            refreshOrder(bean.getContent());
                        } else {
                            loadingView.showError();
                            ToastHelper.showShort(bean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ErrorCode code) {
                        loadingView.showError();
                        ToastHelper.showShort("加载失败，请检查网络是否通畅");
                    }
                });
    }

    public final void initData() {
        tvTitleCenter.setText("订单详情");
        // This must happen before loadOrder, because the request is built from orderNumber.
        orderNumber = getIntent().getStringExtra("orderNumber");
        loadOrder();
    }

    public final void refreshOrder(CardOrder item) {
        // The field is assigned before the null check, so an empty response clears the stored
        // order but leaves the previously drawn views unchanged.
        cardOrder = item;
        if (item == null) return;
        ImageLoadUtils.loadImage(ivImg, item.vipIcon);
        tvName.setText(item.name);
        tvCardType.setText(item.cardType);
        tvOrder.setText(item.orderNumber);
        List<NameVal> nvLst = new ArrayList<>();
        // Only payment codes 1, 2, 3, 4, 6 and 7 add a payment-method row. Any other code, such as
        // 5, simply omits it, while the order-time row is always added.
        switch (item.paymentMethod) {
            case 1:
                nvLst.add(new NameVal("支付方式", "在线支付"));
                break;
            case 2:
                nvLst.add(new NameVal("支付方式", "余额"));
                break;
            case 3:
                nvLst.add(new NameVal("支付方式", "货到付款"));
                break;
            case 4:
                nvLst.add(new NameVal("支付方式", "账期"));
                break;
            case 6:
                nvLst.add(new NameVal("支付方式", "云帆白条"));
                break;
            case 7:
                nvLst.add(new NameVal("支付方式", "星辰白条"));
                break;
        }
        nvLst.add(new NameVal("下单时间", item.createTime));
        // Clearing first keeps a repeated refresh from stacking duplicate rows.
        llContent.removeAllViews();
        for (NameVal nv : nvLst) {
            // Inflating with the parent but without attaching gives the row the container's layout
            // params; addView then attaches it exactly once.
            View v = LayoutInflater.from(this)
                    .inflate(R.layout.item_order_detail_info, llContent, false);
            TextView tvTitle = v.findViewById(R.id.tv_title);
            TextView tvContent = v.findViewById(R.id.tv_val);
            tvTitle.setText(nv.getName());
            tvContent.setText(nv.getValue());
            llContent.addView(v);
        }

        // The middle argument selects the sign shown: 0 means no sign, and a negative value means
        // "- ". So a red packet of 5 is shown as "- " followed by 5 formatted in yuan.
        List<AmountItem> amountLst = new ArrayList<>();
        amountLst.add(new AmountItem("商品合计", 0, item.sellingPrice));
        amountLst.add(new AmountItem("首购优惠价", 0, item.firstPurchasePrice));
        amountLst.add(new AmountItem("红包", -1, item.redPacketAmount));
        amountLst.add(new AmountItem("金币", -1, item.goldCoinAmount));
        amountLst.add(new AmountItem("充值余额", -1, item.debitAmount));
        amountLst.add(new AmountItem("余额", -1, item.accountAmount));
        llPriceContent.removeAllViews();
        for (AmountItem at : amountLst) {
            // Values of zero or below are skipped, and so is NaN, because the negated comparison
            // rejects it too. An order with no coins therefore shows no coin row.
            if (!(at.getValue() > 0)) continue;
            View v = LayoutInflater.from(this)
                    .inflate(R.layout.item_place_amount, llPriceContent, false);
            TextView tvTitle = v.findViewById(R.id.tv_title);
            TextView tvContent = v.findViewById(R.id.tv_price);
            tvTitle.setText(at.getName());
            tvContent.setTextColor(Color.parseColor("#333333"));
            // A positive type would show "+ ", but none of the rows built above uses one.
            tvContent.setText(
                    (at.getType() == 0 ? "" : (at.getType() > 0 ? "+ " : "- "))
                            + PriceFormatter.formatYuan(at.getValue())
            );
            llPriceContent.addView(v);
        }
        // The payable-amount row is always added after the optional rows, with no sign and no
        // colour override.
        View v = LayoutInflater.from(this)
                .inflate(R.layout.item_place_amount, llPriceContent, false);
        TextView tvTitle = v.findViewById(R.id.tv_title);
        TextView tvContent = v.findViewById(R.id.tv_price);
        tvTitle.setText("应付款金额");
        tvContent.setText(PriceFormatter.formatYuan(item.payableAmount));
        llPriceContent.addView(v);

        // unpaid with an amount still due: show the pay bar
        if (item.payment == 0 && item.paidAmount > 0.009) {
            tvPayPrice.setText(PriceFormatter.formatYuan(item.paidAmount));
            llPrice.setVisibility(View.VISIBLE);
            ivStatus.setImageResource(R.drawable.ic_order_zz_static_1);
            tvStatus.setText("待付款");
        } else {
            // Reached when payment is non-zero or too little is due. It hides the pay bar, marks
            // the order complete, and adds a paid-amount row below the payable row.
            llPrice.setVisibility(View.GONE);
            ivStatus.setImageResource(R.drawable.ic_order_zz_static_2);
            tvStatus.setText("已完成");
            View v1 = LayoutInflater.from(this)
                    .inflate(R.layout.item_place_amount, llPriceContent, false);
            TextView tvTitle1 = v1.findViewById(R.id.tv_title);
            TextView tvContent1 = v1.findViewById(R.id.tv_price);
            tvTitle1.setText("实付金额");
            tvContent1.setTextColor(Color.parseColor("#333333"));
            tvContent1.setText(PriceFormatter.formatYuan(item.paidAmount));
            llPriceContent.addView(v1);
        }
    }

    @OnClick({R.id.iv_btn_back, R.id.tv_btn_order, R.id.tv_btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.tv_btn_order: {
                // Copying is only possible once an order has loaded.
                if (cardOrder != null) {
                    ClipboardUtils.copyToClipboard(this, cardOrder.orderNumber);
                    ToastUtils2.show(this, "复制成功");
                }
                break;
            }
            case R.id.tv_btn_pay: {
                // Passes the loaded order's id as a string, its number and its payable amount,
                // plus the fixed values 7 and the list 1, 2, 4, to PayChoiceDialog.
                new PayChoiceDialog(
                        this,
                        7,
                        "" + cardOrder.id,
                        cardOrder.orderNumber,
                        cardOrder.payableAmount,
                        Arrays.asList(1, 2, 4)
                ).show();
                break;
            }
        }
    }
}
