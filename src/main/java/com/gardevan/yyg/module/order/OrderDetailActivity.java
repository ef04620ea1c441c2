/*
 * Shows one order's details and lets the user act on it. The order number and type come from the
 * launching Intent. Each load fetches the delivery tip, the order header and, unless told to skip
 * it, the goods list, then renders them. bindOrder turns the header into a status banner, amount
 * rows, info rows and bottom buttons, whose visibility depends on status, payment, paymentMethod
 * and category. Click handlers read the cached `order` and call a request, then reload, rebind the
 * cached order, open a dialog or screen, or only toast. A payment event from EventBus triggers a
 * reload for the matching order number.
 */
package com.gardevan.yyg.module.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.base.AmountItem;
import com.gardevan.yyg.bean.base.NameVal;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.OrderCommon;
import com.gardevan.yyg.bean.common.OrderPay;
import com.gardevan.yyg.bean.common.RedBackBean;
import com.gardevan.yyg.bean.goods.LogisticsBean;
import com.gardevan.yyg.bean.goods.OrderDetail;
import com.gardevan.yyg.bean.pay.PayDiscount;
import com.gardevan.yyg.ui.activits.ReceiptActivity;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.base.BaseViewModel;
import app.base.dialog.LoadingDialog;
import app.loadstate.LoadStateHelper;
import app.ui.binding.OrderDetailBinding;
import app.popup.RedPacketRulesDialog;
import app.pay.choice.PayChoiceDialog;
import app.pay.dialog.PayDiscountDialog;
import app.cart.dialog.RedBackGainDialog;
import app.util2.ClipboardUtils;
import app.util2.PopupHelper;
import app.util2.PriceFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The screen keeps one order in `order`, replaced on every successful header load and read by
 * every action.
 */
public class OrderDetailActivity extends BaseV2Activity<OrderDetailBinding, BaseViewModel> {
    /**
     * Order number from the Intent extra; it keys the detail, goods, tip, red packet and
     * payment-discount-free requests, and a null or empty value closes the screen in
     * initListeners.
     */
    public String orderNumber;
    /**
     * Defaults to 1 when the extra is missing; a value of 2 hides the rebuy button in bindOrder.
     */
    public int orderType;
    /**
     * Null until the first header response; bindOrder stores whatever content arrives, even null,
     * before checking it.
     */
    public OrderCommon order;
    /**
     * Cached after the first successful fetch, so later taps on the payment discount row reuse it
     * instead of requesting again.
     */
    public PayDiscount payDiscount;
    /**
     * The dialog fields keep the last instance so each show path can dismiss it before creating a
     * new one.
     */
    public PayDiscountDialog discountDialog;
    public RedPacketRulesDialog infoDialog;
    /**
     * Created lazily by the first request that needs it and then shared by all later requests.
     */
    public LoadingDialog loadingDialog;
    public RedBackGainDialog redPacketDialog;
    /**
     * Account balance that may be deducted from this order; bindOrder resets it to 0 and only
     * loadDiscount raises it, when the balance exceeds 0.009.
     */
    public double maxAppendBalance = 0;

    /**
     * The extra keys written here must match the ones handleIntent reads.
     */
    public static void launch(Context context, String orderNumber, int orderType) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderNumber", orderNumber);
        intent.putExtra("orderType", orderType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    /**
     * A null or empty orderNumber finishes the activity before any request is made.
     */
    @Override
    public void initListeners() {
        if (TextUtils.isEmpty(orderNumber)) {
            finish();
        } else {
            // The load view goes to its empty state first; loadOrderDetail then switches it to
            // content on success or to loading on a failed or rejected response, and the refresh
            // callback repeats this pair.
            binding.loadView.showEmpty();
            loadOrderDetail(false);
        }

    }

    @Override
    public void handleIntent(Intent intent) {
        orderNumber = intent.getStringExtra("orderNumber");
        // Missing extra yields type 1, which keeps the rebuy button eligible.
        orderType = intent.getIntExtra("orderType", 1);
    }

    @Override
    public void initData() {
        // Each view's click goes to one handler, and the handler decides the action: tvCopy opens
        // the price popup, tvPhone and tvName query logistics, tvCount copies the number, tvPrice
        // pays, tvPay rebuys, tvFreight opens the receipt, tvAddress cancels, tvCreateTime and
        // tvTotal drive the balance deduction, ivLogo shows rules and tvConfirm loads the red
        // packet list.
        binding.includeToolbar.imageFirst.setOnClickListener(v ->{
            onBackClick(v);
        });
        binding.tvCopy.setOnClickListener(v ->{
            onPriceDetailClick(v);
        });
        binding.tvPhone.setOnClickListener(v ->{
            onLogisticsClick(v);
        });
        binding.tvName.setOnClickListener(v ->{
            onLogisticsTrackClick(v);
        });
        binding.tvCount.setOnClickListener(v ->{
            onCopyOrderNumberClick(v);
        });
        binding.tvPrice.setOnClickListener(v ->{
            onPayClick(v);
        });
        binding.tvPay.setOnClickListener(v ->{
            onRebuyClick(v);
        });
        binding.tvFreight.setOnClickListener(v ->{
            onReceiptClick(v);
        });
        binding.tvAddress.setOnClickListener(v ->{
            onCancelOrderClick(v);
        });
        binding.tvCreateTime.setOnClickListener(v ->{
            onAddBalanceClick(v);
        });
        binding.tvTotal.setOnClickListener(v ->{
            onAddBalanceMaxClick(v);
        });
        binding.ivLogo.setOnClickListener(v ->{
            onInfoClick(v);
        });
        binding.tvConfirm.setOnClickListener(v ->{
            onRedPacketClick(v);
        });
    }

    @Override
    public void initView() {
        // Registering here lets onMessageWxPay receive OrderPay events; onDestroy unregisters.
        binding.loadView.setLoad(new LoadStateHelper());
        binding.loadView.setLoadRefresh(() -> onLoadRefresh());
        EventBus.getDefault().register(this);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onAddBalanceClick(View v) {
        submitAddBalance();
    }

    /**
     * Fills the input with the smaller of available balance and payable amount, e.g. balance 80
     * and payable 50.5 gives formatPrice(50.5); when equal the else branch gives the same value.
     */
    private void onAddBalanceMaxClick(View v) {
        if (maxAppendBalance > order.getPayableAmount()) {
            binding.etSearch.setText(PriceFormatter.formatPrice(order.getPayableAmount()));
        } else {
            binding.etSearch.setText(PriceFormatter.formatPrice(maxAppendBalance));
        }
    }

    private void onInfoClick(View v) {
        showInfoDialog();
    }

    private void onRedPacketClick(View v) {
        loadRedBack(orderNumber);
    }

    private void onPriceDetailClick(View v) {
        if (order != null) {
            showPriceSumDetail(order);
        }
    }

    /**
     * Both logistics buttons lead to the same trajectory query for the current order number.
     */
    private void onLogisticsClick(View v) {
        queryLogistics(order.getOrderNumber());
    }

    private void onLogisticsTrackClick(View v) {
        queryLogistics(order.getOrderNumber());
    }

    private void onCopyOrderNumberClick(View v) {
        if (order != null) {
            ClipboardUtils.copyToClipboard(this, order.getOrderNumber());
            ToastUtils2.show(this, "复制成功");
        }
    }

    /**
     * Category 0 passes the list 0 to 4 to PayChoiceDialog, any other category passes only 3; the
     * first argument 1, the id as a string, the number and the payable amount are the same in
     * both.
     */
    private void onPayClick(View v) {
        if (order != null) {
            if (order.getCategory() == 0) {
                new PayChoiceDialog(this, 1, order.getId() + "", order.getOrderNumber(), order.getPayableAmount(), Arrays.asList(0, 1, 2, 3, 4)).show();
            } else {
                new PayChoiceDialog(this, 1, order.getId() + "", order.getOrderNumber(), order.getPayableAmount(), Arrays.asList(3)).show();
            }
        }
    }

    private void onRebuyClick(View v) {
        if (order != null) {
            rebuy();
        }
    }

    private void onReceiptClick(View v) {
        if (order != null) {
            ReceiptActivity.start(this, order.getOrderNumber());
        }
    }

    private void onCancelOrderClick(View v) {
        if (order != null) {
            cancelOrder();
        }
    }

    /**
     * Refresh is identical to the first load, including the goods list.
     */
    private void onLoadRefresh() {
        binding.loadView.showEmpty();
        loadOrderDetail(false);
    }

    /**
     * Requests the delivery tip with 2 and the order number; a success with empty or missing
     * "info" hides llPrice, otherwise llPrice shows that text, and errors leave llPrice unchanged.
     */
    public final void loadTipInfo() {
        ApiRequests.getDeliveryTime(2, orderNumber).execute(new HttpCallback<ResponseData<Map<String, String>>>() {
            @Override
            public void onSuccess(ResponseData<Map<String, String>> data) {
                // "000000" is the success code checked on every response in this screen.
                if (data.getCode().equals("000000")) {
                    if (TextUtils.isEmpty(data.getContent().get("info"))) {
                        binding.llPrice.setVisibility(View.GONE);
                    } else {
                        binding.llPrice.setVisibility(View.VISIBLE);
                        binding.tvDiscount.setText(data.getContent().get("info"));
                    }
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {

            }
        });
    }

    /**
     * hideProgress true skips the goods request and is used after a balance deduction or a payment
     * event; false is used on first load and refresh. The tip is requested again on every call.
     */
    public final void loadOrderDetail(boolean hideProgress) {
        loadTipInfo();
        ApiRequests.getOrderItem(orderNumber).execute(new HttpCallback<ResponseData<OrderCommon>>() {
            @Override
            public void onSuccess(ResponseData<OrderCommon> data) {
                if (data.getCode().equals("000000")) {
                    binding.loadView.showContent();
                    if (!hideProgress) {
                        // Goods are requested independently of bindOrder, so the two responses may
                        // arrive in either order.
                        refreshGoods();
                    }
                    // Content is passed as is; bindOrder stores it and stops early when it is
                    // null.
                    bindOrder(data.getContent());
                } else {
                    binding.loadView.showLoading();
                    ToastUtils2.show(OrderDetailActivity.this, data.getMessage());
                }

            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                binding.loadView.showLoading();
                ToastUtils2.show(OrderDetailActivity.this, "加载失败，请检查网络是否通畅");
            }
        });
    }

    /**
     * On success the goods list goes to goodsView and the whole detail to the grouped views;
     * failures only toast, leaving any earlier goods shown.
     */
    public final void refreshGoods() {
        ApiRequests.getOrderGoodsList(orderNumber).execute(new HttpCallback<ResponseData<OrderDetail>>() {
            @Override
            public void onSuccess(ResponseData<OrderDetail> data) {
                if (data.getCode().equals("000000")) {
                    binding.goodsView.setOrderGoods(data.getContent().getGoodsList());
                    bindGoods(data.getContent());
                } else {
                    ToastUtils2.show(OrderDetailActivity.this, data.getMessage());
                }

            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                ToastUtils2.show(OrderDetailActivity.this, "商品数据加载失败，请检查网络是否通畅");
            }
        });
    }

    /**
     * The same detail object feeds three views, while swapGoodsView only receives its celebration
     * goods.
     */
    public final void bindGoods(OrderDetail orderDetail) {
        binding.groupMzView.setData(orderDetail);
        binding.groupHgView.setData(orderDetail);
        binding.swapGoodsView.setData(orderDetail.getCelebrationGoods());
        binding.feeView.setData(orderDetail);
    }

    /**
     * Rebuilds every order-dependent part of the screen, so it can run again on the same or a new
     * order: both row containers are cleared first and maxAppendBalance is reset before
     * loadDiscount may refill it. Sections run in this order: header, status banner, amount rows,
     * info rows, bottom buttons, balance deduction, red packet row.
     */
    public void bindOrder(OrderCommon order) {
        this.order = order;
        if (order == null) {
            return;
        }
        // Order type 102 gets the combination package label, any other type the plain order number
        // label.
        binding.tvInvoice.setText(order.getOrderType() == 102 ? "组合包订单编号" : "订单编号");
        binding.tvCoupon.setText(this.order.getConsignee() + " " + this.order.getMobile());
        binding.tvOrderNo.setText("" + this.order.getAddress());
        binding.tvRemark.setText("" + this.order.getOrderNumber());
        //订单状态
        binding.goodsView.setOutStockStatus(this.order.getStatus() >= 4);
        // For orders isOnlinePaid accepts, status ranges pick the banner: below 0 cancelled, 0
        // pending, 1 to 3 awaiting shipment, 4 and 5 shipped, 6 completed; e.g. status 5 shows
        // "已出库", and status 7 or more sets nothing here.
        if (isOnlinePaid(this.order)) {
            if (this.order.getStatus() < 0) {//已取消
                binding.tvNote.setText("已取消");
                binding.tvNote.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_order_status_00, 0, 0, 0);
                binding.llCoupon.setBackgroundColor(Color.parseColor("#FF7171"));
            } else if (this.order.getStatus() == 0) {//待处理
                binding.tvNote.setText("待处理");
                binding.tvNote.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_order_status_1, 0, 0, 0);
                binding.llCoupon.setBackgroundColor(Color.parseColor("#1DB807"));
            } else if (this.order.getStatus() < 4) {//待出库
                binding.tvNote.setText("待出库");
                binding.tvNote.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_order_status_3, 0, 0, 0);
                binding.llCoupon.setBackgroundColor(Color.parseColor("#1DB807"));
            } else if (this.order.getStatus() < 6) {//已出库
                binding.tvNote.setText("已出库");
                binding.tvNote.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_order_status_2, 0, 0, 0);
                binding.llCoupon.setBackgroundColor(Color.parseColor("#1DB807"));
            } else if (this.order.getStatus() < 7) {//已完成
                binding.tvNote.setText("已完成");
                binding.tvNote.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_order_status_4, 0, 0, 0);
                binding.llCoupon.setBackgroundColor(Color.parseColor("#1DB807"));
            }
        } else if (this.order.getPayment() == 0) {//非在线支付-未付款
            if (this.order.getStatus() < 0) {//已取消
                binding.tvNote.setText("已取消");
                binding.tvNote.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_order_status_00, 0, 0, 0);
                binding.llCoupon.setBackgroundColor(Color.parseColor("#FF7171"));
            } else {
                binding.tvNote.setText("待付款");
                binding.tvNote.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_order_status_0, 0, 0, 0);
                binding.llCoupon.setBackgroundColor(Color.parseColor("#1DB807"));
            }
        } else if (this.order.getPayment() == -1) {
            if (this.order.getStatus() < 0) {//已取消
                binding.tvNote.setText("已取消");
                binding.tvNote.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_order_status_00, 0, 0, 0);
                binding.llCoupon.setBackgroundColor(Color.parseColor("#FF7171"));
            } else {
                binding.tvNote.setText("已退款");
                binding.tvNote.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_order_status_00, 0, 0, 0);
                binding.llCoupon.setBackgroundColor(Color.parseColor("#FF7171"));
            }
        }

        //生成费用明细数据列表
        List<AmountItem> amountItemList = new ArrayList<>();
        // Type 0 rows get no sign, -1 rows "- " and 1 rows "+ ", which becomes the prefix of the
        // price text.
        amountItemList.add(new AmountItem("商品合计", 0, this.order.getTotalAmount()));
        amountItemList.add(new AmountItem("支付优惠", -1, this.order.paymentDiscount));
        amountItemList.add(new AmountItem("优惠券", -1, this.order.getCouponAmount()));
        amountItemList.add(new AmountItem("组合购优惠", -1, this.order.getCombinationSaleAmount()));
        amountItemList.add(new AmountItem("活动优惠", -1, this.order.getDiscountAmount()));
        amountItemList.add(new AmountItem("金币", -1, this.order.getGoldCoinAmount()));
        amountItemList.add(new AmountItem("红包", -1, this.order.getRedPacketAmount()));
        amountItemList.add(new AmountItem("充值余额", -1, this.order.getDebitAmount()));
        amountItemList.add(new AmountItem("账户余额", -1, this.order.getAccountAmount()));
        amountItemList.add(new AmountItem("账期余额", -1, this.order.getCreditAmount()));
        amountItemList.add(new AmountItem("连锁运营费", 1, this.order.getChainServiceCharge()));
        amountItemList.add(new AmountItem("运费", 1, this.order.getFreightAmount()));
        amountItemList.add(new AmountItem("未付款金额", 0, this.order.getPayableAmount()));

        binding.llDiscount.removeAllViews();
        for (AmountItem item : amountItemList) {
            // Only positive amounts get a row, except the chain service charge, which is shown
            // even at 0; e.g. a coupon of 0 is omitted while a fee of 0 shows "+ " plus
            // formatYuan(0).
            if (item.getValue() > 0 || "连锁运营费".equals(item.getName())) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_place_amount, binding.llDiscount, false);
                TextView tv_title = view.findViewById(R.id.tv_title);
                TextView tv_price = view.findViewById(R.id.tv_price);
                ImageView arrow = view.findViewById(R.id.iv_arrow);
                tv_title.setText(item.getName());
                tv_price.setText((item.getType() == 0 ? "" : item.getType() > 0 ? "+ " : "- ") + PriceFormatter.formatYuan(item.getValue()));
                // Only the payment discount row shows its arrow and opens the discount dialog when
                // tapped.
                if ("支付优惠".equals(item.getName())) {
                    arrow.setVisibility(View.VISIBLE);
                    view.findViewById(R.id.llBtnScan).setOnClickListener(v -> {
                        onScanDiscountClick(v);
                    });
                }
                binding.llDiscount.addView(view);
            }
        }

        //生成订单信息列表
        List<NameVal> orderInfoItemList = new ArrayList<>();
        //订单信息：支付方式
        switch (order.getPaymentMethod()) {
            // Payment methods 1, 2, 3, 4, 6 and 7 each add one row; any other value, such as 5,
            // adds no payment row.
            case 1:
                orderInfoItemList.add(new NameVal("支付方式", "在线支付"));
                break;
            case 2:
                orderInfoItemList.add(new NameVal("支付方式", "余额"));
                break;
            case 3:
                orderInfoItemList.add(new NameVal("支付方式", "货到付款"));
                break;
            case 4:
                orderInfoItemList.add(new NameVal("支付方式", "账期"));
                break;
            case 6:
                orderInfoItemList.add(new NameVal("支付方式", "示例平台白条"));
                break;
            case 7:
                orderInfoItemList.add(new NameVal("支付方式", "示例商城白条"));
                break;
        }
        //订单信息：发票类型
        switch (order.getElectronicInvoice()) {
            // Invoice values 0 to 2 add a row; any other value adds none.
            case 0:
                orderInfoItemList.add(new NameVal("发票类型", "增值税普通发票"));
                break;
            case 1:
                orderInfoItemList.add(new NameVal("发票类型", "纸质发票"));
                break;
            case 2:
                orderInfoItemList.add(new NameVal("发票类型", "增值税专用发票"));
                break;
        }

        orderInfoItemList.add(new NameVal("下单时间", this.order.getCreateTime()));

        // An empty code or "0" is shown as "无".
        if (TextUtils.isEmpty(order.getReferralCode()) || "0".equals(order.getReferralCode())) {
            orderInfoItemList.add(new NameVal("推荐码", "无"));
        } else {
            orderInfoItemList.add(new NameVal("推荐码", order.getReferralCode()));
        }
        // An empty remark or "-" is shown as "无".
        if (TextUtils.isEmpty(order.getRemark()) || "-".equals(order.getRemark())) {
            orderInfoItemList.add(new NameVal("备注留言", "无"));
        } else {
            orderInfoItemList.add(new NameVal("备注留言", order.getRemark()));
        }

        // Every info row is always shown, in the order the list was built.
        binding.llGoods.removeAllViews();
        for (NameVal nameVal : orderInfoItemList) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_order_detail_info, binding.llGoods, false);
            TextView tv_title = view.findViewById(R.id.tv_title);
            TextView tv_val = view.findViewById(R.id.tv_val);
            tv_title.setText(nameVal.getName());
            tv_val.setText(nameVal.getValue());
            binding.llGoods.addView(view);
        }

        //订单底部待支付
        if (this.order.getStatus() > -1 && this.order.getPayment() == 0) {
            // Unpaid orders that are not cancelled show the payable amount on tvCopy along with
            // tvCancel; all other orders hide both.
            binding.tvCopy.setText(PriceFormatter.formatYuan(this.order.getPayableAmount()));
            binding.tvCancel.setVisibility(View.VISIBLE);
            binding.tvCopy.setVisibility(View.VISIBLE);
        } else {
            binding.tvCancel.setVisibility(View.GONE);
            binding.tvCopy.setVisibility(View.GONE);
        }
        //底部再次购买按钮
        if ((this.order.getPayment() == 0 && this.order.getStatus() == 0) || orderType == 2) {
            // Rebuy is hidden for unpaid orders at status 0, and always when the screen was opened
            // with type 2.
            binding.tvPay.setVisibility(View.GONE);
        } else {
            binding.tvPay.setVisibility(View.VISIBLE);
        }
        //底部物流按钮
        if (isOnlinePaid(this.order) && this.order.getStatus() >= 4 && this.order.getStatus() < 7) {
            //已出库
            binding.tvName.setVisibility(View.VISIBLE);
            // Logistics buttons appear only for orders isOnlinePaid accepts with status 4 to 6.
            binding.tvPhone.setVisibility(View.VISIBLE);
        } else {
            binding.tvName.setVisibility(View.GONE);
            binding.tvPhone.setVisibility(View.GONE);
        }
        //底部支付按钮
        if (this.order.getStatus() > -1 && this.order.getPayment() == 0) {
            // The pay button needs an unpaid, uncancelled order whose payment method is not 4.
            if (this.order.getPaymentMethod() != 4) {
                binding.tvPrice.setVisibility(View.VISIBLE);
            } else {
                binding.tvPrice.setVisibility(View.GONE);
            }
        } else {
            binding.tvPrice.setVisibility(View.GONE);
        }
        //底部取消订单按钮
        if (this.order.getStatus() > -1 && this.order.getStatus() < 2 && this.order.getPayment() == 0 && this.order.getPaymentMethod() != 3 && this.order.getPaymentMethod() != 4) {
            // Cancel is offered only at status 0 or 1, unpaid, with payment method neither 3 nor
            // 4.
            binding.tvAddress.setVisibility(View.VISIBLE);
        } else {
            binding.tvAddress.setVisibility(View.GONE);
        }
        //底部电子发票按钮
        if (this.order.getStatus() > -1 && this.order.getCategory() == 1 && this.order.getStatus() > 4 && this.order.getPayment() != -1) {
            // The receipt button needs category 1, status 5 or higher and a payment value other
            // than -1.
            binding.tvFreight.setVisibility(View.VISIBLE);
        } else {
            binding.tvFreight.setVisibility(View.GONE);
        }

        //追加余额
        maxAppendBalance = 0;
        // The deduction section starts hidden on every bind; loadDiscount shows it only if the
        // account balance is above 0.009.
        binding.llInvoice.setVisibility(View.GONE);
        binding.llRemark.setVisibility(View.GONE);
        // Balance deduction applies to category 0 or 1 orders that are unpaid, not cancelled and
        // not paid by method 3 or 4.
        if ((this.order.getCategory() == 0 || this.order.getCategory() == 1) && this.order.getStatus() > -1 && this.order.getPayment() == 0 && this.order.getPaymentMethod() != 3 && this.order.getPaymentMethod() != 4) {
            loadDiscount();
        }

        // Amounts below 0.01 hide the red packet row; otherwise the amount is shown on tvConfirm,
        // whose tap loads the red packet list.
        if (this.order.bestowRedPacketAmount < 0.01) {
            binding.llFreight.setVisibility(View.GONE);
        } else {
            binding.llFreight.setVisibility(View.VISIBLE);
            binding.tvConfirm.setText(PriceFormatter.formatYuan(this.order.bestowRedPacketAmount));
        }
    }

    /**
     * 已付款，或未付款但支付方式为货到付款/账期
     */
    public boolean isOnlinePaid(OrderCommon order) {
        // True for payment 1, or for payment 0 with method 3 or 4; e.g. payment 0 with method 2
        // gives false and payment -1 always gives false.
        return order.getPayment() == 1 ||
                (order.getPayment() == 0 && order.getPaymentMethod() == 3) ||
                (order.getPayment() == 0 && order.getPaymentMethod() == 4);
    }

    /**
     * The first call only fetches the discount, and the callback calls this again; from then on
     * the cached value is used, and a dialog opens only when its type is 0, so other types show
     * nothing.
     */
    public final void showDiscountDialog() {
        if (discountDialog != null) {
            discountDialog.dismiss();
        }
        if (payDiscount == null) {
            loadPayDiscount();
        } else if (payDiscount.type == 0) {
            discountDialog = new PayDiscountDialog(this, payDiscount);
            discountDialog.show();
        }
    }

    /**
     * A new dialog is built each time from the returned item list after dismissing the previous
     * one.
     */
    public final void showRedBackDialog(RedBackBean redPack) {
        if (redPacketDialog != null) {
            redPacketDialog.dismiss();
        }
        redPacketDialog = new RedBackGainDialog(this, redPack.returnRedPacketItemList);
        redPacketDialog.show();
    }

    /**
     * Each tap replaces the rules dialog with a fresh instance.
     */
    public final void showInfoDialog() {
        if (infoDialog != null) {
            infoDialog.dismiss();
        }
        infoDialog = new RedPacketRulesDialog(this);
        infoDialog.show();
    }

    public final void loadPayDiscount() {
        // Uses the order id rather than the number; the row that triggers this exists only after
        // bindOrder has rendered a non-null order.
        ApiRequests.getOrderPaymentDiscount(order.id).execute(new HttpCallback<ResponseData<PayDiscount>>() {
            @Override
            public void onSuccess(ResponseData<PayDiscount> data) {
                if (data.getCode().equals("000000")) {
                    // The result is cached before reopening the dialog path, which then takes the
                    // type check branch; failures and other codes do nothing.
                    payDiscount = data.getContent();
                    showDiscountDialog();
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {

            }
        });
    }

    private void onScanDiscountClick(View v) {
        showDiscountDialog();
    }

    /**
     * 展示详细的价格信息
     */
    public void showPriceSumDetail(OrderCommon order) {
        View popView = LayoutInflater.from(this).inflate(R.layout.dialog_cart_price_sum_detail, null);
        popView.findViewById(R.id.ivBtnClose).setOnClickListener(v -> {
            PopupHelper.getInstance().dismiss();
        });
        TextView tvValue1 = popView.findViewById(R.id.tvValue1);
        TextView tvValue2 = popView.findViewById(R.id.tvValue2);
        TextView tvValue3 = popView.findViewById(R.id.tvValue3);
        tvValue1.setText(PriceFormatter.formatYuan(order.totalCelebrationValue));
        tvValue2.setText(PriceFormatter.formatYuan(order.totalBoutiqueValue));
        tvValue3.setText(PriceFormatter.formatOptionalDecimals(order.giftCelebrationValue));
        // The cover is made visible before the popup opens, and only the dismiss listener hides it
        // again.
        findViewById(R.id.ll_cover).setVisibility(View.VISIBLE);
        PopupHelper.getInstance().init(this, findViewById(R.id.rlContent), popView, R.color.black)
                .showAtLocation(this, findViewById(R.id.vBottomTemp), R.style.dialog_default_bottom_in)
                .setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        findViewById(R.id.ll_cover).setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Checks run in order: empty, not a number, more than two decimals, above payable, above the
     * available balance; only then is the deduction requested, and success reloads the header
     * without refetching goods.
     */
    public void submitAddBalance() {
        String amountStr = binding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(amountStr)) {
            ToastUtils2.show(this, "请输入追加余额");
            return;
        }
        double amount;
        try {
            // Text such as "abc" throws here and is rejected with a toast.
            amount = Double.parseDouble(amountStr);
        } catch (Exception e) {
            ToastUtils2.show(this, "请输入正确的金额");
            return;
        }
        // Multiplying by 100 leaves a remainder when more than two decimals are given, e.g. 12.345
        // is rejected while 12.5 gives 1250 with remainder 0.
        if (amount * 100 % 1 > 0) {
            ToastUtils2.show(this, "请输入正确的金额");
            return;
        }
        if (amount > order.getPayableAmount()) {
            ToastUtils2.show(this, "追加余额不能超过应付金额");
            return;
        }
        // With payable 50 and maxAppendBalance 30, an input of 40 passes the payable check but
        // stops here.
        if (amount > maxAppendBalance) {
            ToastUtils2.show(this, "最大追加余额为" + PriceFormatter.formatPrice(maxAppendBalance));
            return;
        }
        // Reuses the shared loading dialog so only one instance exists across requests.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        ApiRequests.createDeductionRequest(order.getOrderNumber(), amount).execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> data) {
                loadingDialog.dismiss();
                if (data.getCode().equals("000000")) {
                    binding.loadView.showEmpty();
                    // The empty state is shown again, then the reload skips the goods list since
                    // only amounts change.
                    loadOrderDetail(true);
                } else {
                    ToastUtils2.show(OrderDetailActivity.this, data.getMessage());
                }

            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                loadingDialog.dismiss();
                ToastUtils2.show(OrderDetailActivity.this, "订单取消失败，请检查网络是否通畅");
            }
        });
    }

    /**
     * On success the cached order is marked status -1 and rebound without a new request; for an
     * order that could be cancelled this shows the cancelled banner and hides the pay, amount and
     * cancel controls.
     */
    public final void cancelOrder() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        ApiRequests.createCancelOrderRequest(order.getOrderNumber()).execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> data) {
                loadingDialog.dismiss();
                if (data.getCode().equals("000000")) {
                    ToastUtils2.show(OrderDetailActivity.this, "取消成功");
                    order.setStatus(-1);
                    bindOrder(order);
                } else {
                    ToastUtils2.show(OrderDetailActivity.this, data.getMessage());
                }

            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                loadingDialog.dismiss();
                ToastUtils2.show(OrderDetailActivity.this, "订单取消失败，请检查网络是否通畅");
            }
        });
    }

    /**
     * Success only shows a toast; the screen and cached order are left unchanged.
     */
    public final void rebuy() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        ApiRequests.createAddBuyAgainGoodsRequest(order.getOrderNumber()).execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> data) {
                loadingDialog.dismiss();
                if (data.getCode().equals("000000")) {
                    ToastUtils2.show(OrderDetailActivity.this, "再次购买成功");
                } else {
                    ToastUtils2.show(OrderDetailActivity.this, data.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                loadingDialog.dismiss();
                ToastUtils2.show(OrderDetailActivity.this, "再次购买失败，请检查网络是否通畅");
            }
        });
    }

    /**
     * Fetches the account balance; amounts above 0.009, i.e. at least one cent, become
     * maxAppendBalance and reveal the balance text and both deduction sections, otherwise they
     * stay hidden with the limit at 0.
     */
    public final void loadDiscount() {
        ApiRequests.getAccount().execute(new HttpCallback<ResponseData<Double>>() {
            @Override
            public void onSuccess(ResponseData<Double> data) {
                if (data.getCode().equals("000000")) {
                    if (data.getContent() > 0.009) {
                        maxAppendBalance = data.getContent();
                        binding.tvStatus.setText(PriceFormatter.formatYuan(data.getContent()));
                        binding.llInvoice.setVisibility(View.VISIBLE);
                        binding.llRemark.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtils2.show(OrderDetailActivity.this, data.getMessage());
                }

            }

            @Override
            public void onFailure(ErrorCode errorCode) {

            }
        });
    }

    /**
     * Shows the loading dialog, then opens LogicticsSearchActivity with the returned trajectory
     * list using the base context; other codes and failures only toast.
     */
    public final void queryLogistics(String orderNo) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        ApiRequests.queryTrajectory(orderNo).execute(new HttpCallback<ResponseData<ArrayList<LogisticsBean>>>() {
            @Override
            public void onSuccess(ResponseData<ArrayList<LogisticsBean>> bean) {
                loadingDialog.dismiss();
                if (bean.getCode().equals("000000")) {
                    LogicticsSearchActivity.start(getBaseContext(), bean.getContent());
                } else {
                    ToastUtils2.show(getBaseContext(), bean.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                loadingDialog.dismiss();
                ToastUtils2.show(getBaseContext(), "请求失败，请检查网络是否通畅");
            }
        });
    }
    //=====红包

    public final void loadRedBack(String orderNo) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        ApiRequests.getRedPacketItem(orderNo).execute(new HttpCallback<ResponseData<RedBackBean>>() {
            @Override
            public void onSuccess(ResponseData<RedBackBean> data) {
                loadingDialog.dismiss();
                if (data.getCode().equals("000000")) {
                    showRedBackDialog(data.getContent());
                } else {
                    ToastUtils2.show(getBaseContext(), data.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                loadingDialog.dismiss();
                ToastUtils2.show(getBaseContext(), "请求失败，请检查网络是否通畅");
            }
        });
    }

    /**
     * Matches the registration in initView so events stop reaching this activity once it is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread; only status 0 for the order currently shown triggers a reload,
     * which skips the goods list, and events arriving before any order is loaded are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageWxPay(OrderPay orderPay) {
        if (orderPay.getStatus() == 0) {
            if (order != null) {
                if (orderPay.getOrderNumber().equals(order.getOrderNumber())) {
                    loadOrderDetail(true);
                }
            }
        }
    }


}
