/*
 * Shows the order confirmation page for goods handed over from the cart, lets the user pick a
 * payment method and an invoice type, and submits the order. The NewCartSure passed in through
 * start is kept in newCartSure and its money detail in discountSummary. refreshCart rebuilds the
 * gift lists and binds the page, and loadAddress fetches the delivery address that submission
 * depends on. Choosing a payment method stamps the type on the first selected goods entry and
 * re-requests the summary, which replaces newCartSure and rebinds everything. submitOrder gathers
 * the page state into SureSubmitData for one lazily created OrderSubmitPresenter, whose view
 * callbacks open follow-up dialogs or the next page; several of those dialogs call startSubmit
 * again.
 */
package com.gardevan.yyg.module.order;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.OrderCommitBean;
import com.gardevan.yyg.bean.common.PlaceAddress;
import com.gardevan.yyg.bean.common.PlaceData;
import com.gardevan.yyg.bean.common.PlaceOrder;
import com.gardevan.yyg.bean.common.RedBackBean;
import com.gardevan.yyg.bean.pay.PayBean;
import com.gardevan.yyg.bean.pay.PayselectBean;
import com.gardevan.yyg.dialog.OrderOneDialog;
import com.gardevan.yyg.dialog.OrderTwoDialog;
import com.gardevan.yyg.main.cart.bean.CartMatchVerify;
import com.gardevan.yyg.main.cart.bean.ChoiceGoods;
import com.gardevan.yyg.main.cart.bean.DiscountSummary;
import com.gardevan.yyg.main.cart.bean.NewCartSure;
import com.gardevan.yyg.main.cart.bean.SureSubmitData;
import com.gardevan.yyg.main.cart.bean.order.GiftGoodsList;
import com.gardevan.yyg.main.cart.bean.order.SingleGiftList;
import com.gardevan.yyg.module.supermember.SuperMemberActivity;
import com.gardevan.yyg.module.supermember.SuperMemberZonesActivity;
import com.gardevan.yyg.ui.activits.TransferActivity;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.helper.LoadingHelper;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.base.BaseViewModel;
import app.base.dialog.DialogHelper;
import app.base.dialog.LoadingDialog;
import app.loadstate.LoadStateHelper;
import app.cart.dialog.MatchLostDialog;
import app.cart.dialog.RedBackGainDialog;
import app.ui.binding.SureOrderBinding;
import app.order.submit.OrderSubmitPresenter;
import app.popup.DownListCallback;
import app.popup.DownListDialogBuilder;
import app.popup.ShortcutMenu;
import app.util2.GoodsItemBinder;
import app.util2.PopupHelper;
import app.util2.PriceFormatter;
import app.util2.SpanUtils;
import app.util2.ToastHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * 订单确认页
 */
public class OrderSureActivity extends BaseV2Activity<SureOrderBinding, BaseViewModel> {
    /**
     * Token handed in by the caller and copied unchanged into every SureSubmitData built in
     * submitOrder.
     */
    public String sourceToken;
    /**
     * Message passed with the start intent; handleIntent shows it as a centred toast when it is
     * non-empty.
     */
    public String couponMessage;
    /**
     * Rebuilt by buildGiftLists on every refreshCart and submitted as it stands; it is cleared
     * first, so a refresh never appends duplicates.
     */
    public List<SingleGiftList> singleGiftList = new ArrayList<>();
    /**
     * Selected goods that are both sent to the summary request and submitted. The same list
     * instance is kept for the whole page: handleIntent refills it with clear and addAll, and
     * requestPlaceOrder hands it to the reply instead of replacing it.
     */
    public List<ChoiceGoods> choiceGoods = new ArrayList<>();
    /**
     * Rebuilt by showDiscountSummary in the fixed order 6, 4, 1, 0, so index 0 is pay type 6 and
     * index 3 is pay type 0. Only the entry matching the summary's type is checked, and none is
     * checked for any other code.
     */
    public List<PayselectBean> payWayList = new ArrayList<>();

    /**
     * Address from the last successful loadAddress. While it is null the invoice picker does
     * nothing, the member banner stays unfilled and submitOrder closes the page.
     */
    public PlaceAddress placeAddress;
    public LoadingDialog loadingDialog;
    public MatchLostDialog matchDialog;
    public ShortcutMenu infoDialog;
    public OrderTwoDialog orderTwoDialog;
    public OrderOneDialog orderOneDialog;
    public RedBackGainDialog redBackGainDialog;
    /**
     * Set in onResume; together with placeAddress it gates refreshMemberBanner.
     */
    public boolean resumed = false;
    /**
     * True until refreshMemberBanner has filled the banner once. It is never set back, so later
     * address reloads leave the banner as it was first drawn.
     */
    public boolean mShowAddressFlag = true;
    /**
     * Invoice code picked by the user, with -1 meaning none yet. It takes the same codes
     * showAddress uses, 0 or 2, and is read only when the address carries no invoice of its own.
     */
    public int invoiceFlag = -1;
    /**
     * Pay type sent with the order. It starts at -1 and is set from the summary in
     * showDiscountSummary and by selectPayment.
     */
    public int payType = -1;
    /**
     * Current summary, replaced by each successful requestPlaceOrder; after that discountSummary
     * points at its money detail.
     */
    public NewCartSure newCartSure;
    public DiscountSummary discountSummary;

    /**
     * Guard against repeated submit taps, consulted through canClick in submitOrder before the
     * presenter is called.
     */
    public LoadingHelper loadMatchCheck = new LoadingHelper();

    /**
     * Created on the first submitOrder and reused afterwards; the resubmit callbacks skip
     * startSubmit while it is still null.
     */
    public OrderSubmitPresenter orderSubmitter;

    /**
     * Puts the three extras under the keys handleIntent reads back; renaming a key on only one
     * side leaves that value null.
     */
    public static void start(Context context, NewCartSure newCartSure, String sourceToken, String passMessage) {

        Intent starter = new Intent(context, OrderSureActivity.class);
        starter.putExtra("newCartSure", newCartSure);
        starter.putExtra("sourceToken", sourceToken);
        starter.putExtra("couponMessage", passMessage);
        context.startActivity(starter);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_sure;
    }

    /**
     * Does nothing under the same condition in which handleIntent calls finish: no summary or no
     * money detail.
     */
    @Override
    public void initListeners() {
        if (newCartSure == null || newCartSure.getMoneyDetail() == null){
            return;
        }
        loadAddress();
    }

    /**
     * 读取页面参数
     * @param mIntent
     */
    @Override
    public void handleIntent(Intent mIntent) {
        // The summary must arrive with a money detail. Otherwise the page toasts and finishes, and
        // the matching checks in initView and initListeners keep those methods from binding or
        // loading anything.
        newCartSure = (NewCartSure) mIntent.getSerializableExtra("newCartSure");
        if (newCartSure != null && newCartSure.getMoneyDetail() != null) {
            discountSummary = newCartSure.getMoneyDetail();
            sourceToken = mIntent.getStringExtra("sourceToken");
            couponMessage = mIntent.getStringExtra("couponMessage");
            // Copied into the existing list rather than assigned, so choiceGoods keeps its
            // identity.
            choiceGoods.clear();
            choiceGoods.addAll(newCartSure.getChoiceGoods());
            if (couponMessage != null && couponMessage.length() > 0) {
                ToastHelper.showCustomCenterToast(couponMessage);
            }
        }else {
            ToastHelper.showCustomCenterToast("没有有效的可提交商品或重复提交订单！");
            finish();
        }
    }

    @Override
    public void initData() {
        binding.titleBar.imageFirst.setOnClickListener(v -> onBackClick(v));
        binding.titleBar.imageSecond.setOnClickListener(v -> onHelpClick(v));
        binding.llGroupMz.setOnClickListener(v -> onPriceDetailClick(v));

        // tvCount is the submit button; imageLeft and imageRight only show read-only hints about
        // invoice and delivery.
        binding.tvCount.setOnClickListener(v -> onSubmitClick(v));
        binding.imageLeft.setOnClickListener(v -> showInvoiceLockedHint(v));
        binding.imageRight.setOnClickListener(v -> showDeliveryLockedHint(v));

        binding.tvDiscount.setOnClickListener(v -> onMemberClick(v));

        binding.tvShipping.setOnClickListener(v -> onInvoiceClick(v));   //开具发票

        // Each payment checkbox maps to one pay type code: ivPingandai 6, ivZhangqi 4, ivZaixian 1
        // and ivDuigong 0, the same codes showDiscountSummary reads.
        binding.infoSection.ivPingandai.setOnClickListener(v -> onPayType6Click(v));
        binding.infoSection.ivZhangqi.setOnClickListener(v -> onPayType4Click(v));
        binding.infoSection.ivZaixian.setOnClickListener(v -> onPayType1Click(v));
        binding.infoSection.ivDuigong.setOnClickListener(v -> onPayType0Click(v));

        binding.infoSection.tvDuigongzhanghu.setOnClickListener(v -> onTransferClick(v));
        binding.tvRemark.setOnClickListener(v -> onRedPacketClick(v));   //红包

    }

    @Override
    public void initView() {
        // Created here and then shown or dismissed by selectPayment, requestPlaceOrder, the submit
        // callbacks and the resubmit dialogs.
        loadingDialog = new LoadingDialog(this);
        binding.loadView.setLoad(new LoadStateHelper());
        // The load view's refresh retries only the address request, not the summary.
        binding.loadView.setLoadRefresh(()->{
            loadAddress();
        });

        // Same guard as in initListeners.
        if (newCartSure == null || newCartSure.getMoneyDetail() == null){
            return;
        }
        refreshCart();
    }

    //支付方式选择
    public final void showDiscountSummary(DiscountSummary discountSummary) {
        // Resets the list and all four checkboxes, then checks the one matching the summary's
        // type. For type 4, index 1 and ivZhangqi are checked and payType becomes 4.
        payWayList.clear();
        payWayList.add(new PayselectBean(6, false));
        payWayList.add(new PayselectBean(4, false));
        payWayList.add(new PayselectBean(1, false));
        payWayList.add(new PayselectBean(0, false));
        binding.infoSection.ivDuigong.setBackgroundResource(R.drawable.icon_checkbox_uncheck);
        binding.infoSection.ivZaixian.setBackgroundResource(R.drawable.icon_checkbox_uncheck);
        binding.infoSection.ivZhangqi.setBackgroundResource(R.drawable.icon_checkbox_uncheck);
        binding.infoSection.ivPingandai.setBackgroundResource(R.drawable.icon_checkbox_uncheck);
        // payType takes the server's type even when it matches none of the four codes below, in
        // which case every box stays unchecked.
        payType = discountSummary.getType();
        //初始化支付方式
        if (discountSummary.getType() == 0) {
            binding.infoSection.ivDuigong.setBackgroundResource(R.drawable.icon_checkbox_check);
            payWayList.get(3).setCheck(true);
        } else if (discountSummary.getType() == 1) {
            binding.infoSection.ivZaixian.setBackgroundResource(R.drawable.icon_checkbox_check);
            payWayList.get(2).setCheck(true);
        } else if (discountSummary.getType() == 4) {
            binding.infoSection.ivZhangqi.setBackgroundResource(R.drawable.icon_checkbox_check);
            payWayList.get(1).setCheck(true);
        } else if (discountSummary.getType() == 6) {
            binding.infoSection.ivPingandai.setBackgroundResource(R.drawable.icon_checkbox_check);
            payWayList.get(0).setCheck(true);
        }

        PayBean.LoanVOBean loanVO = discountSummary.getPayMethodVO().getLoanVO();
        // The loan row is hidden only when isShow is 0; any other value shows it.
        binding.infoSection.rlPinganzhifu.setVisibility(loanVO.getIsShow() == 0 ? View.GONE : View.VISIBLE);
        // The notice and coupon-line texts depend only on whether the loan method allows coupons.
        if (loanVO.isUseCoupon()) {
            binding.infoSection.tvNotice.setText("限时用券");
            binding.infoSection.tvKeyongquan.setText("限时活动,可用券");
        } else {
            binding.infoSection.tvNotice.setText("免息");
            binding.infoSection.tvKeyongquan.setText("此支付方式不可用券");
        }
        binding.infoSection.tvDescription.setText(loanVO.getDescription());
        // The description, error message and error detail views each hide when their text is null
        // or empty, so a value from an earlier summary is not left visible.
        binding.infoSection.tvDescription.setVisibility((loanVO.getDescription() != null && loanVO.getDescription().length() > 0) ? View.VISIBLE : View.GONE);
        if (loanVO.getErrMsg() != null && loanVO.getErrMsg().length() > 0) {
            binding.infoSection.tvPadErrmsg.setText(loanVO.getErrMsg());
            binding.infoSection.tvPadErrmsg.setVisibility(View.VISIBLE);
        } else
            binding.infoSection.tvPadErrmsg.setVisibility(View.GONE);

        if (loanVO.getErrDescription() != null && loanVO.getErrDescription().length() > 0) {
            binding.infoSection.tvErrDescription.setText(loanVO.getErrDescription());
            binding.infoSection.tvErrDescription.setVisibility(View.VISIBLE);
        } else
            binding.infoSection.tvErrDescription.setVisibility(View.GONE);
        binding.infoSection.tvPadBalance.setText(PriceFormatter.formatYuan(loanVO.getBalanceMoney()));

        PayBean.CreditVOBean creditVO = discountSummary.getPayMethodVO().getCreditVO();
        binding.infoSection.rlZhangqizhifu.setVisibility(creditVO.getIsShow() == 0 ? View.GONE : View.VISIBLE);
        binding.infoSection.tvZqBalance.setText(PriceFormatter.formatYuan(creditVO.getBalanceMoney()));

        // Shows the credit limit with two decimals, followed by the settlement cycle as the server
        // sends it.
        binding.infoSection.tvShouxinedu.setText("授信总额度：" + PriceFormatter.formatTwoDecimals(creditVO.getLimitMoney()) + "元  结算周期：" + creditVO.getPaymentDay());
        if (creditVO.getErrMsg() != null && creditVO.getErrMsg().length() > 0) {
            binding.infoSection.tvZqErrmsg.setText(creditVO.getErrMsg());
            binding.infoSection.tvZqErrmsg.setVisibility(View.VISIBLE);
        } else
            binding.infoSection.tvZqErrmsg.setVisibility(View.GONE);

        if (creditVO.getErrDescription() != null && creditVO.getErrDescription().length() > 0) {
            binding.infoSection.tvZqError.setText(creditVO.getErrDescription());
            binding.infoSection.tvZqError.setVisibility(View.VISIBLE);
        } else
            binding.infoSection.tvZqError.setVisibility(View.GONE);

        //显示下单赠送红包
        RedBackBean redBackDetails = discountSummary.returnRedPacketDetails;
        // The banner appears only for a total above 0.009, so an amount under one cent such as
        // 0.005 keeps it hidden; null details hide it as well.
        if (redBackDetails != null && redBackDetails.totalRedPacketAmount > 0.009) {
            binding.llCoupon.setVisibility(View.VISIBLE);
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            spannableString.append("下单预计赠送");
            // Only the amount is coloured red, between the plain text before and after it.
            spannableString.append(SpanUtils.colorText(PriceFormatter.formatOptionalDecimals(discountSummary.returnRedPacketDetails.totalRedPacketAmount), Color.parseColor("#FF313C")));
            spannableString.append("红包");
            binding.tvCoupon.setText(spannableString);
        } else
            binding.llCoupon.setVisibility(View.GONE);
    }

    /**
     * 获取优惠信息
     */
    public final void requestPlaceOrder() {
        // Posts the current choiceGoods, which selectPayment has just stamped with the chosen pay
        // type. The caller shows loadingDialog first, and both callbacks dismiss it.
        ApiRequests.settleCartGoodsSummary(choiceGoods).execute(new HttpCallback<ResponseData<NewCartSure>>() {

            @Override
            public void onSuccess(ResponseData<NewCartSure> responseData) {
                loadingDialog.dismiss();
                // Code 000000 marks success; any other code leaves the page unchanged and toasts
                // the server message.
                if (responseData.getCode().equals("000000")) {
                    // The reply is given the local choiceGoods list, so the next request and the
                    // submission keep working on the same goods.
                    responseData.getContent().setChoiceGoods(choiceGoods);
                    newCartSure = responseData.getContent();
                    discountSummary = newCartSure.getMoneyDetail();
                    // Rebinds goods, gifts and totals first, then reloads the address; that reload
                    // decides llNotes again after bindCartView has hidden it.
                    refreshCart();
                    loadAddress();
                } else {
                    ToastUtils2.show(OrderSureActivity.this, responseData.getMessage());

                }
            }

            @Override
            public void onFailure(ErrorCode e) {
                loadingDialog.dismiss();
                // A network failure keeps the previous summary and pay-type display.
                ToastUtils2.show(OrderSureActivity.this, "提交失败,请检查网络是否通畅");
            }

        });
    }


    //显示地址
    public final void showAddress(PlaceAddress address) {
        // Storing the address here is what enables the invoice picker and submission.
        placeAddress = address;
        binding.tvFee.setText(address.getName() + " " + address.getMobile());
        binding.tvTotal.setText(address.getDistrict() + " " + address.getAddress());
        binding.tvGroupTips.setText(address.getExpressDeliveryName());
        // The freight note is hidden when it is null, empty or only whitespace, and otherwise
        // shown trimmed with a leading asterisk.
        if (TextUtils.isEmpty(address.getFreightDescription()) ||
                TextUtils.isEmpty(address.getFreightDescription().trim())) {
            binding.tvAddress.setVisibility(View.GONE);
        } else {
            binding.tvAddress.setVisibility(View.VISIBLE);
            binding.tvAddress.setText("*" + address.getFreightDescription().trim());
        }

        // Server invoice codes 0, 1 and 2 fix the label and clear its drawables. Any other code,
        // such as -1, leaves the text as it is and lets onInvoiceClick offer a choice.
        if (address.getInvoice() == 0) {
            binding.tvShipping.setText("增值普通发票");
            binding.tvShipping.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else if (address.getInvoice() == 1) {
            binding.tvShipping.setText("纸质发票");
            binding.tvShipping.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else if (address.getInvoice() == 2) {
            binding.tvShipping.setText("增值专用税发票");
            binding.tvShipping.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // The new-customer notes show only when isNewCustomer is exactly 1.
        if (address.getIsNewCustomer() == 1) {
            binding.llNotes.setVisibility(View.VISIBLE);
        } else {
            binding.llNotes.setVisibility(View.GONE);
        }

    }


    /**
     * 地址已加载且页面可见时，只显示一次超级会员优惠信息
     */
    public final synchronized void refreshMemberBanner() {
        // The flag is checked first and cleared before the work below, so only the first call that
        // finds the address loaded and the page resumed fills the banner. loadAddress and onResume
        // both call this, and whichever comes second does the work.
        if (!mShowAddressFlag) {
            return;
        }
        if (placeAddress == null || !resumed) {
            return;
        }
        mShowAddressFlag = false;
        if (newCartSure != null && newCartSure.getMoneyDetail() != null) {
            binding.tvDiscount.setText(newCartSure.getMoneyDetail().getMsg());
            // The upgrade row appears for any positive saving above 0.0001. The wording differs
            // for existing super members and for others, but both show the same amount.
            if (newCartSure.getMoneyDetail().getFirstClassPreferentialAmount() > 0.0001) {
                binding.llGroupHg.setVisibility(View.VISIBLE);
                if (GoodsItemBinder.isCurrentUserSuperVip()) {
                    binding.tvDiscount.setText("超级会员权益已为您节约");
                    binding.tvTime.setText(PriceFormatter.formatYuan(newCartSure.getMoneyDetail().getFirstClassPreferentialAmount()));
                    binding.summaryText.setText("前往享受更多优惠");
                } else {
                    binding.tvDiscount.setText("开通超级会员本订单预计可省");
                    binding.tvTime.setText(PriceFormatter.formatYuan(newCartSure.getMoneyDetail().getFirstClassPreferentialAmount()));
                    binding.summaryText.setText("立即开通");
                    binding.llGroupHg.setVisibility(View.VISIBLE);
                }
            } else {
                binding.llGroupHg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 随心配活动失效提醒对话框
     */
    public final void showCouponExpiredDialog() {
        // Continue restarts the submission through startSubmit on the existing presenter; cancel
        // only closes the dialog, and nothing is sent.
        DialogHelper.showConfirmWithTitle(this, "随心配活动失效提醒",
                "发现失效随心配活动，继续提交将过滤相关随心配活动商品。", "取消", "继续", new DialogHelper.DialogCallback() {
                @Override
                public void onPositive(DialogInterface dialog) {
                    dialog.dismiss();
                    if (orderSubmitter != null) {
                        orderSubmitter.startSubmit();
                    }
                }

                @Override
                public void onNegative(DialogInterface dialog) {
                    dialog.dismiss();
                }
            });
    }

    /**
     * 随心配失效商品对话框
     */
    public final void showInvalidGoodsDialog(List<CartMatchVerify.CasualPartInvalid> invalidList) {
        // Any earlier dialog is dismissed first, so only one is on screen; when the new one
        // reports back, onInvalidGoodsDismiss closes it and resubmits.
        if (matchDialog != null) {
            matchDialog.dismiss();
        }
        matchDialog = new MatchLostDialog(OrderSureActivity.this, invalidList);
        matchDialog.setListener(() -> {
            onInvalidGoodsDismiss();
        });
        matchDialog.show();
    }

    private void onInvoiceClick(View v) {
        // The picker is offered only once the address is loaded and the server has fixed no
        // invoice type, that is, when the code is -1.
        if (placeAddress == null) return;
        if (placeAddress.getInvoice() != -1) return;

        new DownListDialogBuilder(this)
                .setCanceledOnTouchOutside(true)
                .setItems("增值普通发票", "增值专用税发票")
                .setSelectedIndex(invoiceFlag)
                .setListener(new DownListCallback() {
                    @Override
                    public void onItemSelected(Dialog dialog, int position) {
                        // Position 0 maps to invoice code 0 and position 1 to code 2, the same
                        // codes showAddress uses for these labels; code 1 is never chosen here.
                        if (position == 0) {
                            binding.tvShipping.setText("增值普通发票");
                            invoiceFlag = 0;
                        } else if (position == 1) {
                            invoiceFlag = 2;
                            binding.tvShipping.setText("增值专用税发票");
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onDismiss() {
                    }
                }).create().show();
    }

    private void onMemberClick(View v) {
        // Both branches leave this page through finish after starting the member page.
        if (GoodsItemBinder.isCurrentUserSuperVip()) { //是超级会员，进入会员专区
            SuperMemberZonesActivity.start(OrderSureActivity.this);
        } else {
            SuperMemberActivity.start(OrderSureActivity.this);
        }
        finish();
    }

    private void onRedPacketClick(View v) {
        showRedBackGainDialog();
    }

    private void onTransferClick(View v) {
        TransferActivity.start(this);
    }

    private void onPayType6Click(View v) {
        this.selectPayment(6);
    }

    private void onPayType4Click(View v) {
        this.selectPayment(4);
    }

    private void onPayType1Click(View v) {
        this.selectPayment(1);
    }

    private void onPayType0Click(View v) {
        this.selectPayment(0);
    }

    private void onHelpClick(View v) {
        // Created on the first tap and reused afterwards.
        if (infoDialog == null) {
            infoDialog = new ShortcutMenu(OrderSureActivity.this);
        }
        infoDialog.show();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onPriceDetailClick(View v) {
        // Without a summary or its money detail, the tap is ignored.
        if (newCartSure == null) return;
        if (newCartSure.getMoneyDetail() == null) return;
        showPriceDetail(newCartSure.getMoneyDetail());
    }

    private void onSubmitClick(View v) {
        submitOrder();
    }

    private void onInvalidGoodsDismiss() {
        // Closes the invalid-goods dialog, then restarts submission if a presenter exists.
        matchDialog.dismiss();
        if (orderSubmitter == null) return;
        orderSubmitter.startSubmit();
    }

    private void showInvoiceLockedHint(View view) {
        // Informational only; both buttons just close the dialog.
        DialogHelper.showAlertWithButton(this,
                "发票选择后只能由客服人员修改，如需修改请联系客服。" +
                        " 选择增值税专用发票，请先下载开增值税专票需要信息，填好信息后打印盖上公章截图给客服人员",
                "确定", new DialogHelper.DialogCallback() {
                    @Override
                    public void onPositive(DialogInterface dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegative(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                });
    }

    private void showDeliveryLockedHint(View view){
        DialogHelper.showAlertWithButton(this,
                "配送方式只能由客服人员修改，\n如需修改请联系客服",
                "确定", new DialogHelper.DialogCallback() {
                    @Override
                    public void onPositive(DialogInterface dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegative(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                });
    }

    public final void loadAddress() {
        // The empty state is shown before the request. A network failure switches the view to the
        // loading state and toasts.
        binding.loadView.showEmpty();
        ApiRequests.getUserLogistics()
                .execute(new HttpCallback<ResponseData<PlaceAddress>>() {

                    @Override
                    public void onSuccess(ResponseData<PlaceAddress> responseData) {
                        // A non-success code shows the message and the fail view, whose refresh
                        // action retries.
                        if (responseData.getCode().equals("000000")) {
                            binding.loadView.showContent();
                            PlaceAddress address = responseData.getContent();
                            // The banner is refreshed after the address is stored because
                            // refreshMemberBanner returns early while placeAddress is null.
                            showAddress(address);
                            refreshMemberBanner();
                        } else {
                            binding.loadView.showError();
                            ToastUtils2.show(OrderSureActivity.this, responseData.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ErrorCode e) {
                        binding.loadView.showLoading();
                        ToastUtils2.show(OrderSureActivity.this, "提交失败,请检查网络是否通畅");
                    }
                });

    }

    /**
     * 跳转到订单类型确认页
     * 用于提交HM／PT／XZP
     */
    public final void openOrderPlace(List<PlaceOrder> poList) {
        // An empty list only dismisses the loading dialog; the method still opens
        // OrderPlaceActivity with an empty PlaceData and finishes.
        if (poList.size() <= 0) {
            loadingDialog.dismiss();
        }
        PlaceData placeData = new PlaceData();
        // Category 0 fills the PT slot, 1 the HM slot and 2 the XZP slot. A later order with the
        // same category replaces an earlier one, and other categories are dropped; for categories
        // [1, 0], both HM and PT are set.
        for (PlaceOrder item : poList) {
            if (item.getCategory() == 0) {
                placeData.setPtOrder(item);
            } else if (item.getCategory() == 1) {
                placeData.setHmOrder(item);
            } else if (item.getCategory() == 2) {
                placeData.setXzpOrder(item);
            }
        }

        // This page finishes after starting the next one, so going back from there does not return
        // here.
        OrderPlaceActivity.start(OrderSureActivity.this, placeData);
        this.finish();
    }

    public final void selectPayment(int type) {
        // For codes 6, 4, 1 and 0, exactly one icon ends up checked.
        binding.infoSection.ivPingandai.setBackgroundResource(type == 6 ? R.drawable.icon_checkbox_check : R.drawable.icon_checkbox_uncheck);
        binding.infoSection.ivZhangqi.setBackgroundResource(type == 4 ? R.drawable.icon_checkbox_check : R.drawable.icon_checkbox_uncheck);
        binding.infoSection.ivZaixian.setBackgroundResource(type == 1 ? R.drawable.icon_checkbox_check : R.drawable.icon_checkbox_uncheck);
        binding.infoSection.ivDuigong.setBackgroundResource(type == 0 ? R.drawable.icon_checkbox_check : R.drawable.icon_checkbox_uncheck);

        // The chosen pay type is stored on the first selected goods entry, so choiceGoods must not
        // be empty here. That list is what requestPlaceOrder sends, and the payType field is set
        // here and again once the reply is rebound through showDiscountSummary.
        choiceGoods.get(0).setType(type);
        payType = type;
        // The loading dialog stays up until requestPlaceOrder's success or failure callback
        // dismisses it.
        loadingDialog.show();
        requestPlaceOrder();
    }


    public final void refreshCart() {
        // Gift lists and the gift, fee and exchange views are filled before the rest of the page
        // is bound from the same summary.
        buildGiftLists();
        bindCartView();
    }

    public final void bindCartView() {
        // Every rebind resets the title and help icon and hides llNotes; only showAddress shows
        // llNotes again.
        binding.titleBar.textFirst.setText("确认订单");
        binding.titleBar.imageSecond.setVisibility(View.VISIBLE);
        binding.llNotes.setVisibility(View.GONE);
        if (newCartSure != null) {
            binding.goodsView.setPlaceGoods(newCartSure.getShoppingCartGoodsList());
            // This local variable shadows the field but reads the same money detail from
            // newCartSure.
            DiscountSummary discountSummary = newCartSure.getMoneyDetail();
            if (discountSummary != null) {
                binding.goodsView.setTbvHint(discountSummary.ephedrinePayDesc);
            } else {
                // With no money detail, the hint is cleared to an empty string.
                binding.goodsView.setTbvHint("");
            }
            if (discountSummary != null) {
                showDiscountSummary(discountSummary);
                binding.amountView.bindSummary(discountSummary);
                // tvReceiver shows the amount to pay and tvPhone the total discounts, both
                // formatted as yuan.
                binding.tvReceiver.setText(PriceFormatter.formatYuan(discountSummary.getPayAmount()));
                binding.tvPhone.setText(PriceFormatter.formatYuan(discountSummary.getTotalDiscountsAmount()));
            }

        }
    }

    /**
     * 构建多赠单赠／多换单换
     */
    public final void buildGiftLists() {
        // The list is cleared on each call, so a rebuild after a pay type change does not
        // duplicate entries.
        if (newCartSure == null) return;
        singleGiftList.clear();

        if (newCartSure.getShoppingCartGoodsList() != null && newCartSure.getShoppingCartGoodsList().size() > 0) {
            for (int i = 0; i < newCartSure.getShoppingCartGoodsList().size(); i++) {
                List<GiftGoodsList> multiGiftList = new ArrayList<>();

                // Only goods with a single-gift view add an entry: one SingleGiftList with its
                // on-sale id, its category and a GiftGoodsList per gift (id, quantity, source).
                // For two goods where only the second has two gifts, the result is one entry
                // holding two gifts.
                if (newCartSure.getShoppingCartGoodsList().get(i).getSingleGiftGoodsView() != null) {
                    for (int j = 0; j < newCartSure.getShoppingCartGoodsList().get(i).getSingleGiftGoodsView().getSingleGiftGoodsInfoList().size(); j++) {
                        multiGiftList.add(new GiftGoodsList(newCartSure.getShoppingCartGoodsList().get(i).getSingleGiftGoodsView().getSingleGiftGoodsInfoList().get(j).getgiftGoodsId(),
                                newCartSure.getShoppingCartGoodsList().get(i).getSingleGiftGoodsView().getSingleGiftGoodsInfoList().get(j).getGiveawayQuantity(),
                                newCartSure.getShoppingCartGoodsList().get(i).getSingleGiftGoodsView().getSingleGiftGoodsInfoList().get(j).getGiftSource()));
                    }
                    singleGiftList.add(new SingleGiftList(newCartSure.getShoppingCartGoodsList().get(i).getSingleGiftGoodsView().getGiftOnSaleId(), newCartSure.getShoppingCartGoodsList().get(i).getSingleGiftGoodsView().getGiftCategory(), multiGiftList));
                }
            }
        }
        // The fee, multi-gift and exchange views get the whole summary, and submitOrder later
        // reads the user's picks back from them.
        binding.groupFeeView.setData(newCartSure);
        binding.groupMzView.setData(newCartSure);
        binding.groupHgView.setData(newCartSure);

        if (newCartSure.getMoneyDetail() != null) {
            // The barter list is passed when a money detail exists; otherwise null is passed.
            binding.cartSwapView.setData(newCartSure.getMoneyDetail().getBarterGoodsViewList());
        } else {
            binding.cartSwapView.setData(null);
        }

    }

    public final void showRedBackGainDialog() {

        if (redBackGainDialog != null) {
            redBackGainDialog.dismiss();
        }

        if (discountSummary != null && discountSummary.returnRedPacketDetails != null) {
            // No dialog opens below 0.01 or when the details are missing; the earlier dialog stays
            // dismissed.
            if (discountSummary.returnRedPacketDetails.totalRedPacketAmount < 0.01)
                return;
            redBackGainDialog = new RedBackGainDialog(OrderSureActivity.this, discountSummary.returnRedPacketDetails.returnRedPacketItemList);
        }else
            return;
        redBackGainDialog.show();

    }

    public void showOrderOneDialog(OrderCommitBean commitData) {
        if (orderOneDialog != null) {
            orderOneDialog.dismiss();
        }
        // A fresh dialog is made on each call with the commit data; its back action closes this
        // page.
        orderOneDialog = new OrderOneDialog(OrderSureActivity.this, commitData);
        orderOneDialog.show();
        orderOneDialog.setBackListener(new OrderOneDialog.BackListener() {
            @Override
            public void onBack() {
                OrderSureActivity.this.finish();
            }
        });

        orderOneDialog.setContinueCommitListener(new OrderOneDialog.ContinueCommitListener() {
            @Override
            public void onContinueCommit() {
                // Shows loading, then waits before resubmitting: nextInt(5000) yields 0 to 4999,
                // modulo 4001 gives 0 to 4000, and adding 1000 gives 1000 to 5000 ms. A draw of
                // 4500 waits 4500 % 4001 + 1000 = 1499 ms. The timer is observed on the Android
                // main thread.
                loadingDialog.show();
                // 随机延迟1~5秒后再次提交
                rx.Observable.timer(new Random().nextInt(5000) % (5000 - 1000 + 1) + 1000, TimeUnit.MILLISECONDS)
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new rx.functions.Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                if (orderSubmitter != null) {
                                    orderSubmitter.startSubmit();
                                }
                            }
                        });
            }
        });
    }

    public void showOrderTwoDialog(OrderCommitBean commitData) {
        if (orderTwoDialog != null) {
            orderTwoDialog.dismiss();
        }
        orderTwoDialog = new OrderTwoDialog(OrderSureActivity.this, commitData);
        orderTwoDialog.show();
        orderTwoDialog.setGoCartListener(new OrderTwoDialog.GoCartListener() {
            @Override
            public void onGoCart() {
                // Going back to the cart simply closes this page.
                OrderSureActivity.this.finish();
            }
        });

        orderTwoDialog.setCommitListener(new OrderTwoDialog.CommitListener() {
            @Override
            public void onCommit() {
                // Uses the same delay formula as showOrderOneDialog: a draw of 2000 waits 3000 ms.
                // The resubmission is skipped while no presenter exists.
                loadingDialog.show();
                // 随机延迟1~5秒后再次提交
                rx.Observable.timer(new Random().nextInt(5000) % (5000 - 1000 + 1) + 1000, TimeUnit.MILLISECONDS)
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new rx.functions.Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                if (orderSubmitter != null) {
                                    orderSubmitter.startSubmit();
                                }
                            }
                        });
            }
        });
    }

    public void showPriceDetail(DiscountSummary discountSummary) {
        // Inflated without a parent because the view becomes popup content; the lint warning about
        // a null parent is suppressed.
        @SuppressLint("InflateParams")
        View contentView = LayoutInflater.from(OrderSureActivity.this).inflate(R.layout.dialog_cart_price_sum_detail, null);
        contentView.findViewById(R.id.ivBtnClose).setOnClickListener(v -> PopupHelper.getInstance().dismiss());
        TextView tvPrice1 = contentView.findViewById(R.id.tvValue1);
        TextView tvPrice2 = contentView.findViewById(R.id.tvValue2);
        TextView tvPrice3 = contentView.findViewById(R.id.tvValue3);
        // The first two values are formatted as yuan, and the gift value with optional decimals.
        tvPrice1.setText(PriceFormatter.formatYuan(discountSummary.totalCelebrationValue));
        tvPrice2.setText(PriceFormatter.formatYuan(discountSummary.totalBoutiqueValue));
        tvPrice3.setText(PriceFormatter.formatOptionalDecimals(discountSummary.giftCelebrationValue));

        //设置灰色透明顶层
        OrderSureActivity.this.findViewById(R.id.ll_cover).setVisibility(View.VISIBLE);

        // The grey cover made visible just above is hidden again only in this popup's dismiss
        // listener.
        PopupHelper.getInstance()
                .init(OrderSureActivity.this, OrderSureActivity.this.findViewById(R.id.flContent), contentView, R.color.black)
                .showAtLocation(OrderSureActivity.this, OrderSureActivity.this.findViewById(R.id.llBottom), R.style.dialog_default_bottom_in)
                .setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        OrderSureActivity.this.findViewById(R.id.ll_cover).setVisibility(View.GONE);
                    }
                });
    }

    public void submitOrder() {
        // Without a loaded address, the page closes instead of submitting.
        if (placeAddress == null) {
            finish();
            return;
        }
        SureSubmitData submitData = new SureSubmitData();
        submitData.sourceToken = sourceToken;
        submitData.choiceGoods = choiceGoods;
        submitData.singleGiftList = singleGiftList;
        // The gift, exchange and casual picks are read from the views that buildGiftLists filled.
        submitData.multiGiftList = binding.groupMzView.getMultiGiftLists();
        submitData.singleExchangeList = binding.groupHgView.getSingleExchangeLists();
        submitData.multiExchangeList = binding.groupHgView.getMultiExchangeLists();
        submitData.casualList = binding.groupFeeView.getCasualGoodsViewList();

        // A server-fixed invoice (0 or more) takes precedence; otherwise the user's pick is used,
        // and with neither the submit stops with a prompt. With server code -1 and the second
        // picker item chosen, the invoice is 2.
        if (placeAddress.getInvoice() >= 0) {
            submitData.invoice = placeAddress.getInvoice();
        }else
            submitData.invoice = invoiceFlag;
        if (submitData.invoice < 0) {
            ToastUtils2.show(OrderSureActivity.this, "请选择发票类型");
            return;
        }
        // The remark, promo code and tjm values are taken trimmed from their inputs.
        submitData.remark = binding.addressInput.getText().toString().trim();
        submitData.promoCode = binding.remarkInput.getText().toString().trim();
        submitData.tjm = binding.phoneInput.getText().toString().trim();

        submitData.payType = payType;
        //防止快速点击
        if (!loadMatchCheck.canClick()) {
            // Shown when loadMatchCheck refuses the tap; nothing is sent.
            ToastUtils2.show(this, "订单提交中,请勿重复提交");
            return;
        }

        //订单开始提交
        if (orderSubmitter == null) {
            // Created on the first submit only. Later submits and the dialogs' startSubmit reuse
            // it with this attached view.
            orderSubmitter = new OrderSubmitPresenter(this);
            orderSubmitter.attachView(new OrderSubmitPresenter.OrderSubmitView() {
                @Override
                public void showInvalidCasualGoods(List<CartMatchVerify.CasualPartInvalid> invalidList) {
                    showInvalidGoodsDialog(invalidList);
                }

                @Override
                public void showLoading() {
                    loadingDialog.show();
                }

                @Override
                public void showPlaceOrders(List<PlaceOrder> poList) {
                    openOrderPlace(poList);
                }

                @Override
                public void hideLoading() {
                    loadingDialog.dismiss();
                }

                @Override
                public void showError(String error) { //弹出随心配已失效弹框
                    showCouponExpiredDialog();
                }

                @Override
                public void showBulletBox(int type, OrderCommitBean commitData) {
                    // -1 scrolls to the bottom of the page, 1 and 2 open the matching dialog, and
                    // any other value does nothing.
                    if (type == -1) {
                        binding.scrollView.fullScroll(View.FOCUS_DOWN);
                    } else if (type == 1) { //蹦框1
                        showOrderOneDialog(commitData);
                    } else if (type == 2) { //蹦框2
                        showOrderTwoDialog(commitData);
                    }
                }

            });
        }

        if (orderSubmitter != null) {
            // Results come back through the view callbacks attached above.
            orderSubmitter.submit(submitData);
        }
    }

    @Override
    public void onResume() {
        // resumed is set before refreshMemberBanner, so a banner that was waiting for the page to
        // become visible is shown now.
        super.onResume();
        resumed = true;
        refreshMemberBanner();
        // The marquee is started again with a delay of 1000 on every resume.
        binding.marqueeText.startMarqueeDelayed(1000);
    }

    public void onViewClicked(View view) {
        view.getId();
    }

}
