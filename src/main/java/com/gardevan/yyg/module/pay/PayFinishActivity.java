/*
 * Payment-success screen for an order. start5 passes in the order type, id and number, and
 * initListeners then starts three independent loads: an exchange-goods popup query, a delivery
 * info tip and the payment discount. A discount of type 0 shows a text whose link opens
 * PayDiscountDialog. Any other type shows a lottery panel with a countdown, and the prize is
 * claimed when the countdown ends or the user taps. claimPrize stops the countdown, asks the
 * server whether a draw is available, and then either opens the lottery web page or shows an ended
 * notice.
 */
package com.gardevan.yyg.module.pay;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;

import app.api.request.ApiRequests;
import app.base.BaseViewModel;
import app.base.dialog.DialogHelper;
import app.config.ApiConfig;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.pay.dialog.PayDiscountDialog;
import app.popup.PagePopup;
import app.ui.binding.ItemInfoBinding;
import app.util2.NoUnderlineSpan;
import app.util2.PriceFormatter;
import app.util2.SpanUtils;
import app.framework.core.ui.toast.ToastUtils2;

import com.alibaba.fastjson.JSON;
import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.ExchangeBean;
import com.gardevan.yyg.bean.pay.PayDiscount;
import com.gardevan.yyg.main.MainActivity;
import com.gardevan.yyg.web.CommonWebActivity;
import com.hz.purchase.R;

import java.util.HashMap;
import java.util.Map;

//支付成功页面
public class PayFinishActivity extends BaseV2Activity<ItemInfoBinding, BaseViewModel> {
    public int orderType;
    public String orderId;
    public String orderNumber;
    /**
     * Stays null until loadDiscount succeeds with content. showLotteryDialog returns early while
     * it is null.
     */
    public PayDiscount payDiscount;
    /**
     * Created by startCountdown and cancelled by stopCountdown. onDestroy also calls
     * stopCountdown, so no tick or finish callback runs after the screen is gone.
     */
    public CountDownTimer countDownTimer;
    /**
     * Kept so that opening the dialog again first dismisses the previous one instead of stacking
     * two.
     */
    public PayDiscountDialog rewardDialog;

    private void onBackClicked(View view) {
        finish();
    }

    /*点击首页图标，会回到首页*/
    private void onHomeClicked(View view) {
        MainActivity.start(this, 0);
    }

    /*回到主页并切换到第4个标签*/
    private void onOrderClicked(View view) {
        MainActivity.start(this, 3);
    }

    /**
     * The extra keys used here must match the ones read back in handleIntent.
     */
    public static void start5(Context context, int orderType, String orderId, String orderNumber) {
        Intent intent = new Intent(context, PayFinishActivity.class);
        intent.putExtra("orderType", orderType);
        intent.putExtra("orderId", orderId);
        intent.putExtra("orderNumber", orderNumber);
        context.startActivity(intent);
    }

    @Override
    public void handleIntent(Intent intent) {
        orderType = intent.getIntExtra("orderType", -1);
        orderId = intent.getStringExtra("orderId");
        orderNumber = intent.getStringExtra("orderNumber");
    }

    @Override
    public void initData() {
        binding.includedTitle.imageFirst.setOnClickListener(v -> {
            onBackClicked(v);
        });
        binding.label3.setOnClickListener(v -> {
            onHomeClicked(v);
        });
        binding.label1.setOnClickListener(v -> {
            onOrderClicked(v);
        });
    }

    @Override
    public void initView() {
        binding.includedTitle.textFirst.setText("");
    }

    @Override
    public void initListeners() {
        // The channel and order id are the query parameters for the exchange-goods popup. The
        // popup delivers its result later, to handleExchangeResult.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("channel", "2");
        paramMap.put("orderId", orderId);
        /*查询换购商品*/
        new PagePopup.PopupBuilder(this)
                .withPageId("1")
                .withParams(paramMap)
                .load((result) -> {
                    handleExchangeResult(result);
                });
        /*加载提示信息*/
        loadInfoTip();
        /*加载活动信息*/
        loadDiscount();
    }

    /**
     * Parses the popup's JSON into ExchangeBean and opens the exchange screen only when the goods
     * list is non-empty. A null result does nothing, and any exception from parsing or launching
     * is swallowed, so this page simply stays as it is.
     */
    private void handleExchangeResult(String result) {
        if (result != null) {
            try {
                ExchangeBean exchangeData = JSON.parseObject(result, ExchangeBean.class);
                if (exchangeData.getGoodsList() != null && exchangeData.getGoodsList().size() > 0) {
                    /*跳转精品换购界面*/
                    PayFinishExchangeActivity.start(this, orderId, exchangeData);
                }
            } catch (Exception e) {
                //IGNORE
            }
        }
    }

    /**
     * Receives the discount response. Null content leaves the screen unchanged and keeps any
     * earlier payDiscount.
     */
    public final void showDiscountInfo(PayDiscount payDiscount) {
        if (payDiscount == null) {
            return;
        }
        this.payDiscount = payDiscount;
        // Type 0 is the plain payment discount. Every other type value takes the lottery branch
        // below.
        if (payDiscount.type == 0) {
            //支付优惠
            binding.leftLayout.setVisibility(View.GONE);
            binding.label4.setVisibility(View.VISIBLE);
            // The message is built from coloured spans placed around the formatted discount and
            // payable amounts. A second builder holds the trailing text and a 12 by 12 arrow
            // image.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(SpanUtils.colorText("本单已参与支付优惠活动\n优惠金额 ", Color.parseColor("")));
            spannableStringBuilder.append(SpanUtils.colorText(PriceFormatter.formatYuan(payDiscount.discountAmount), Color.parseColor("")));
            spannableStringBuilder.append(SpanUtils.colorText("", Color.parseColor("")));
            spannableStringBuilder.append(SpanUtils.colorText(PriceFormatter.formatYuan(payDiscount.payableAmount), Color.parseColor("")));
            spannableStringBuilder.append(SpanUtils.colorText(", ", Color.parseColor("")));

            SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
            spannableStringBuilder2.append(SpanUtils.colorText("", Color.parseColor("")));
            spannableStringBuilder2.append(SpanUtils.createImageSpan(this, R.drawable.icon_right_9, 12.0F, 12.0F, 1));
            // applySpan makes the whole second builder clickable through NoUnderlineSpan, whose
            // onClick opens the discount dialog.
            SpanUtils.applySpan(spannableStringBuilder2, new NoUnderlineSpan() {
                @Override
                public void onClick(View widget) {
                    showLotteryDialog();
                }
            });
            spannableStringBuilder.append(spannableStringBuilder2);
            binding.label4.setText(spannableStringBuilder);
            // LinkMovementMethod lets the TextView deliver taps to the clickable span. The
            // transparent highlight keeps the tap from tinting the text.
            binding.label4.setMovementMethod(LinkMovementMethod.getInstance());
            binding.label4.setHighlightColor(Color.TRANSPARENT);
        } else {
            //抽奖
            binding.leftLayout.setVisibility(View.VISIBLE);
            binding.label4.setVisibility(View.VISIBLE);
            // Tapping label2 claims at once, which ends the countdown early through claimPrize.
            binding.label2.setOnClickListener(v -> {
                onClaimClick(v);
            });
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(SpanUtils.colorText("本单已参与支付优惠活动，您可以参加抽奖活动\n", Color.parseColor("")));
            spannableStringBuilder.append(SpanUtils.colorText(payDiscount.activityName, Color.parseColor("")));
            binding.label4.setText(spannableStringBuilder);
            // The countdown starts as soon as the lottery panel is shown. When it expires,
            // claimPrize runs just as if label2 had been tapped.
            startCountdown();
        }
    }

    public final void showLotteryDialog() {
        // Any open dialog is dismissed before the null check, so even with no discount an older
        // dialog still closes.
        if (rewardDialog != null) {
            rewardDialog.dismiss();
        }
        if (payDiscount == null) {
            return;
        }
        rewardDialog = new PayDiscountDialog(this, payDiscount);
        rewardDialog.show();
    }

    private void onClaimClick(View view) {
        claimPrize();
    }

    public final void openLotteryWeb() {
        // Builds the lottery page address from the configured web base URL, with the draw id as
        // the id query parameter.
        CommonWebActivity.start(this, "", ApiConfig.webBaseUrl + "/lottery?hz_translucent_bar=1&id=" + payDiscount.luckyDrawId);
    }

    public final void startCountdown() {
        // Runs for 10 * 1000 = 10000 ms and ticks every 600 ms. The label shows whole seconds left
        // by integer division: at 9400 ms it shows 9, and 8800 and 8200 both show 8, because the
        // interval is shorter than a second.
        countDownTimer = new CountDownTimer(10 * 1000, 600) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.label5.setText(String.format("", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                claimPrize();
            }
        };
        countDownTimer.start();
    }

    public final void stopCountdown() {
        // Hides the lottery panel as well as cancelling the timer. Both a tap and expiry therefore
        // remove the claim button before the request goes out.
        binding.leftLayout.setVisibility(View.GONE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopCountdown();
    }

    public final void showPrizeEndedDialog() {
        // Made non-cancellable so the notice closes only through its positive button.
        Dialog dialog = new DialogHelper.DialogBuilder(this)
                .setTitle("抽奖活动提醒")
                .setMessageWithGravity("当前抽奖活动已结束，若有疑问，请联系客服或业务员", Gravity.CENTER)
                .setPositiveButtonWithColor("", Color.parseColor(""), (dialog1, which) -> {
                    dialog1.dismiss();
                })
                .create();
        dialog.setCancelable(false);
        dialog.show();
    }

    public final void loadInfoTip() {
        // label6 is shown only when the code is 000000 and the info entry is non-empty. Any other
        // code, or a failure, leaves label6 as the layout set it.
        ApiRequests.getDeliveryTime(1, orderNumber).subscribe(new HttpCallback<ResponseData<Map<String, String>>>() {
            @Override
            public void onSuccess(ResponseData<Map<String, String>> stringMapResponseData) {
                if (stringMapResponseData.getCode().equals("000000")) {
                    if (TextUtils.isEmpty(stringMapResponseData.getContent().get("info"))) {
                        binding.label6.setVisibility(View.GONE);
                    } else {
                        binding.label6.setVisibility(View.VISIBLE);
                        binding.label6.setText(stringMapResponseData.getContent().get("info"));
                    }
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {

            }
        });
    }

    public final void loadDiscount() {
        ApiRequests.getOrderPaymentDiscount(orderId).subscribe(new HttpCallback<ResponseData<PayDiscount>>() {
            @Override
            public void onSuccess(ResponseData<PayDiscount> payDiscountResponseData) {
                // Only a success code passes the content on. showDiscountInfo handles null content
                // itself.
                if (payDiscountResponseData.getCode().equals("000000")) {
                    showDiscountInfo(payDiscountResponseData.getContent());
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {

            }
        });
    }

    public final void claimPrize() {
        // Stopping first cancels the timer, so its onFinish cannot start a second claim after a
        // tap.
        stopCountdown();
        ApiRequests.checkLuckyDraw(payDiscount.luckyDrawId, payDiscount.activityId).subscribe(new HttpCallback<ResponseData<Boolean>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                ToastUtils2.show("");
            }

            @Override
            public void onSuccess(ResponseData<Boolean> booleanResponseData) {
                if (booleanResponseData.getCode().equals("000000")) {
                    // Null content counts as no chance, the same as false, so only an explicit
                    // true opens the lottery page.
                    if (booleanResponseData.getContent() != null && booleanResponseData.getContent()) {
                        //有抽奖机会，跳转到抽奖界面
                        openLotteryWeb();
                    } else {
                        //无抽奖机会
                        showPrizeEndedDialog();
                    }
                } else {
                    // A non-success code shows the server's message. A transport failure shows the
                    // fixed toast from onFailure instead.
                    ToastUtils2.show(booleanResponseData.getMessage());
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_finish;
    }
}
