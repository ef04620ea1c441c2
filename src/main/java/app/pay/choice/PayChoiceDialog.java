/*
 * A bottom-sheet cashier dialog that shows which payment channels an order or bill can use, lets
 * the user pick one, and hands the payment off to PayActivity. When the view is built, it hides
 * the server-controlled rows and fires up to three requests: cashier info, credit kind (skipped
 * when sourceType is 8) and password status. Each reply updates the visible rows and fields that
 * the pay click reads later. A row tap stores selectedIndex, and the pay button maps that index to
 * a channel code. EventBus messages trigger reloads while the dialog is registered, and any
 * dismiss unregisters it.
 */
package app.pay.choice;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.KybPayType;
import com.gardevan.yyg.bean.pay.BankBean;
import com.gardevan.yyg.bean.pay.PayPram;
import com.gardevan.yyg.bean.pay.PayTypeBean;
import com.gardevan.yyg.module.pay.PayActivity;
import com.hz.purchase.R;

import app.base.dialog.BindingDialog;
import app.pay.callback.PositionListener;
import app.pay.dialog.PayPsdHintDialog;
import app.util2.AppInstallChecker;
import app.ui.binding.PayMethodBinding;
import app.bean.wrapper.PayloadHolder;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.api.request.ApiRequests;
import app.loadstate.LoadStateHelper;
import app.util2.PriceFormatter;
import app.framework.core.ui.toast.ToastUtils2;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayChoiceDialog extends BindingDialog<PayMethodBinding> implements PositionListener {

    /**
     * Context used for PayActivity, app-install checks and the password hint dialog.
     */
    public Activity activity;
    /**
     * Selected row index, from 0 to 6; -1 means nothing is chosen, and onPayClick then only shows
     * a toast.
     */
    public int selectedIndex = -1;
    /**
     * Stays null until queryPayType succeeds, so with sourceType 8 it is never set and balance
     * payment is refused.
     */
    public KybPayType payType;
    public PayPsdHintDialog loadingDialog;
    /**
     * Starts true, so a channel tapped before queryAgreementStatus replies is treated as signed; a
     * failed query keeps the last value.
     */
    public boolean agreementSigned = true;
    public int sourceType;
    public String orderId;
    public String orderNumber;
    public double amount;
    public String billNumber;
    public List<String> orderIdList;
    public List<Integer> payTypes;

    /**
     * Single-order form: billNumber and orderIdList stay null, but buildPayParam still copies
     * them.
     */
    public PayChoiceDialog(Activity activity, int sourceType, String orderId, String orderNumber, double amount,List<Integer> payTypes) {
        super(activity, R.style.dialog_common_down);
        this.activity = activity;
        this.sourceType = sourceType;
        this.orderId = orderId;
        this.orderNumber = orderNumber;
        this.amount = amount;
        this.payTypes= payTypes;
    }

    /**
     * Bill form: orderId and orderNumber stay null, and queryPayType still sends them.
     */
    public PayChoiceDialog(Activity activity, int sourceType, String billNumber, List<String> orderIdList, double amount,List<Integer> payTypes) {
        super(activity, R.style.dialog_common_down);
        this.activity = activity;
        this.sourceType = sourceType;
        this.billNumber = billNumber;
        this.orderIdList = orderIdList;
        this.amount = amount;
        this.payTypes= payTypes;
    }



    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay_choice;
    }

    @Override
    public void initView() {
        // payTypes codes 1 to 4 show these four rows; with null, all four are hidden.
        // updatePayInfo can later change the first two rows again.
        if (payTypes != null){
            binding.unionPayItem.setVisibility(payTypes.contains(1) ? View.VISIBLE : View.GONE);
            binding.couponItem.setVisibility(payTypes.contains(2) ? View.VISIBLE : View.GONE);
            binding.wechatItem.setVisibility(payTypes.contains(3) ? View.VISIBLE : View.GONE);
            binding.alipayItem.setVisibility(payTypes.contains(4) ? View.VISIBLE : View.GONE);
        }else {
            binding.unionPayItem.setVisibility(View.GONE);
            binding.couponItem.setVisibility(View.GONE);
            binding.wechatItem.setVisibility(View.GONE);
            binding.alipayItem.setVisibility(View.GONE);
        }

        //aggPayStatus    0:未开通 1:已开通    微信，支付宝是否开通
        //jdPayStatus    0:未开通 1:已开通    京东是否开通
        binding.yygbtPayView.setVisibility(View.GONE);
        binding.jdPayView.setVisibility(View.GONE);
        binding.balanceItem.setVisibility(View.GONE);
        loadPayTypes();
        //sourceType为8时不查询授信类型
        if (sourceType != 8){
            queryPayType();
        }
        queryAgreementStatus();
        refreshChooseStatus();
        //注册消息接受
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The empty listener still goes through the overridden setOnDismissListener below, which
        // adds the EventBus unregister on dismiss.
        setOnDismissListener(dialog -> {
        });
    }

    /**
     * 消息接收
     * msgCount 随意命名，但方法必须加@Subscribe注解
     * ThreadMode.MAIN接收方法执行的线程
     * @param holder
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgCount(PayloadHolder holder) {
        // Code 26 reloads cashier info. Code 27 re-reads the password status and closes the hint
        // dialog opened by payByAgreement or payByBankCard.
        if (holder.getTypeCode() == 26){
            //数据刷新
            loadPayTypes();
        }else if (holder.getTypeCode() == 27){
            //重新查询状态，关闭提示弹框
            queryAgreementStatus();
            if (loadingDialog != null) loadingDialog.dismiss();
        }
    }

    @Override
    public void initData() {
        //设置监听
        binding.closeIcon.setOnClickListener(this::onCloseClick);
        binding.tipText.setOnClickListener(this::onPayClick);
        binding.yygbtPayView.setPayChooseListener(this);
        binding.jdPayView.setPayChooseListener(this);
        binding.unionPayItem.setPayChooseListener(this);
        binding.couponItem.setPayChooseListener(this);
        binding.wechatItem.setPayChooseListener(this);
        binding.alipayItem.setPayChooseListener(this);
        binding.balanceItem.setPayChooseListener(this);
        binding.loadView.setLoad(new LoadStateHelper());
        // Shows the constructor amount until loadPayTypes replaces it with the payable amount from
        // the server.
        binding.amountText.setText(PriceFormatter.formatYuan(amount));
    }

    @Override
    public void setWindowParams() {
        //底部对齐，高度自适应，宽度填充屏幕
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    /**
     * Overwrites amount with payableAmount, so every later buildPayParam (and so every PayActivity
     * launch) uses the server figure, not the caller's.
     */
    public final void updatePayInfo(PayTypeBean payTypeBean) {
        amount = payTypeBean.payableAmount;
        binding.amountText.setText(PriceFormatter.formatYuan(amount));
        // The row needs both sourceType other than 8 and code 0 in payTypes; for example, payTypes
        // [0,3] with sourceType 2 shows it.
        if (sourceType != 8){
            if (payTypes != null && payTypes.contains(0)){
                binding.yygbtPayView.setVisibility(View.VISIBLE);
                binding.yygbtPayView.updateStatus(payTypeBean.whetherIouStatus,payTypeBean.iouPayPromotionDesc);
            }else {
                binding.yygbtPayView.setVisibility(View.GONE);
            }
        }else {
            binding.yygbtPayView.setVisibility(View.GONE);
        }

        //京东支付显示可选银行卡
        if (payTypeBean.jdPayStatus == 1){
            binding.jdPayView.setVisibility(View.VISIBLE);
            binding.jdPayView.updateData(payTypeBean.jdBindBankList,payTypeBean.jdBindPayPromotionDesc);
        }else {
            binding.jdPayView.setVisibility(View.GONE);
        }
        
        // When aggPayStatus is 1, both rows are forced visible whatever payTypes said in initView;
        // otherwise both are hidden. The WeChat text goes to unionPayItem and the Alipay text goes
        // to couponItem.
        if (payTypeBean.aggPayStatus == 1){
            binding.unionPayItem.setVisibility(View.VISIBLE);
            binding.couponItem.setVisibility(View.VISIBLE);
            binding.unionPayItem.setPayPromotion(payTypeBean.weChatPayPromotionDesc);
            binding.couponItem.setPayPromotion(payTypeBean.aliPayPromotionDesc);
        } else {
            binding.unionPayItem.setVisibility(View.GONE);
            binding.couponItem.setVisibility(View.GONE);
        }
    }

    /**
     * Only a "000000" reply updates agreementSigned. Another code shows its message, and a network
     * failure is ignored.
     */
    public final void queryAgreementStatus() {
        ApiRequests.hasSetPassword()
                .execute(new HttpCallback<ResponseData<Boolean>>() {
                    @Override
                    public void onSuccess(ResponseData<Boolean> baseEntity) {
                        if (baseEntity.getCode().equals("000000")) {
                            agreementSigned = baseEntity.getContent();
                        } else {
                            ToastUtils2.show(baseEntity.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ErrorCode errorCode) {

                    }
                });

    }

    public final void queryPayType() {
        // Plain double-to-string concatenation, so 100 becomes "100.0" and 12.5 becomes "12.5".
        String newAmount = "" + amount;
        ApiRequests.paymentKind(orderId, orderNumber, newAmount)
                .execute(new HttpCallback<ResponseData<KybPayType>>() {
                    @Override
                    public void onSuccess(ResponseData<KybPayType> baseEntity) {
                        // Any error code or network failure closes the whole dialog, not just the
                        // balance row.
                        if (baseEntity.getCode().equals("000000")) {
                            updateLoanView(baseEntity.getContent());
                        } else {
                            ToastUtils2.show(getContext(), baseEntity.getMessage());
                            dismiss();
                        }
                    }

                    @Override
                    public void onFailure(ErrorCode errorCode) {
                        ToastUtils2.show(getContext(), "查询失败,请检查网络是否通畅");
                        dismiss();
                    }
                });
    }

    /**
     * 获取支付信息
     * @param agreementNo
     * @return
     */
    public final PayPram buildPayParam(String agreementNo) {
        // Copies the current field values into a new object each call, so a change to amount after
        // this call does not reach an earlier PayPram.
        PayPram payPram = new PayPram();
        payPram.amount = amount;
        payPram.orderId = orderId;
        payPram.orderNumber = orderNumber;
        payPram.billNumber = billNumber;
        payPram.orderIdList = orderIdList;
        payPram.agreementNo = agreementNo;
        // The discount flag is always 1 for every channel.
        payPram.paymentDiscount = 1;
        return payPram;
    }

    /**
     * 加载各种支付方式的开通，优惠信息
     */
    public final void loadPayTypes() {
        // The load view shows until a successful reply calls hideAll. On failure the dialog is
        // dismissed instead.
        binding.loadView.showEmpty();//展示加载项
        // The boolean tells the request whether sourceType is 8. An empty agreementNo is sent
        // because no bank is chosen yet.
        ApiRequests.getCashierPayInfo(sourceType == 8,buildPayParam(""))
                .execute(new HttpCallback<ResponseData<PayTypeBean>>() {
                    @Override
                    public void onSuccess(ResponseData<PayTypeBean> baseEntity) {
                        if (baseEntity.getCode().equals("000000")) {
                            binding.loadView.hideAll();//数据获取成功隐藏加载体
                            updatePayInfo(baseEntity.getContent());
                        } else {
                            ToastUtils2.show(getContext(), baseEntity.getMessage());
                            dismiss();
                        }
                    }

                    @Override
                    public void onFailure(ErrorCode errorCode) {
                        ToastUtils2.show(getContext(), "查询失败,请检查网络是否通畅");
                        dismiss();
                    }
                });
    }

    public final void updateLoanView(KybPayType payType) {
        this.payType = payType;
        //贷款额度
        if (payType.getPayMentVO() != null && payType.getPayMentVO().getPayType() == 6) {
            if (payType.isIsGrantLoans()) {
                binding.balanceItem.setVisibility(View.VISIBLE);
                if (payType.getPayMentVO() != null) {
                    binding.balanceItem.setPayInfo("(剩余" + PriceFormatter.formatPrice(payType.getPayMentVO().getRemainingSum()) + ")");
                } else {
                    binding.balanceItem.setPayInfo("(剩余0.00)");
                }
            } else {
                binding.balanceItem.setVisibility(View.GONE);
            }
        } else {
            binding.balanceItem.setVisibility(View.GONE);
        }
    }

    /**
     * Fixed index-to-row mapping: 0 unionPay, 1 coupon, 2 wechat, 3 alipay, 4 balance, 5 yygbt, 6
     * jd. At most one row is marked chosen, and -1 clears them all.
     */
    public final void refreshChooseStatus() {
        binding.yygbtPayView.setChooseStatus(selectedIndex == 5);
        binding.jdPayView.setChooseStatus(selectedIndex == 6);
        binding.unionPayItem.setChooseStatus(selectedIndex == 0);
        binding.couponItem.setChooseStatus(selectedIndex == 1);
        binding.wechatItem.setChooseStatus(selectedIndex == 2);
        binding.alipayItem.setChooseStatus(selectedIndex == 3);
        binding.balanceItem.setChooseStatus(selectedIndex == 4);
    }

    @Override
    public void onIndexSelected(int index) {
        selectedIndex = index;
        //京东支付需先选择银行卡，按钮才可用
        if (index == 6) {
            if (binding.jdPayView.getChooseBank() != null) {
                binding.tipText.setSolidColor(Color.parseColor("#3DBB2B"));
                binding.tipText.applyBackground();
            } else {
                binding.tipText.setSolidColor(Color.parseColor("#e0e0e0"));
                binding.tipText.applyBackground();
            }
        } else {
            if (index > -1) {
                binding.tipText.setSolidColor(Color.parseColor("#3DBB2B"));
                binding.tipText.applyBackground();
            } else {
                binding.tipText.setSolidColor(Color.parseColor("#e0e0e0"));
                binding.tipText.applyBackground();
            }
        }
        refreshChooseStatus();
    }

    private void onCloseClick(View v) {
        this.dismiss();
    }

    /**
     * 支付点击
     * @param v
     */
    private void onPayClick(View v) {
        if (selectedIndex == 0) {
            payByWeChat();
        } else if (selectedIndex == 1) {
            payByAlipay();
        } else if (selectedIndex == 2) {
            payByQuickPay();
        } else if (selectedIndex == 3) {
            payByPartner();
        } else if (selectedIndex == 4) {
            payByBalance();
        } else if (selectedIndex == 5) {
            payByAgreement();
        } else if (selectedIndex == 6) {
            payByBankCard();
        } else {
            ToastUtils2.show("请选择支付方式");
        }
    }

    /**
     * 微信支付
     */
    public final void payByWeChat() {
        // The dialog stays open when the app is missing, so the user can pick another channel.
        boolean install = AppInstallChecker.isWeChatInstalled(activity);
        if (install) {
            PayActivity.start(activity, sourceType, 1, buildPayParam(""));
            dismiss();
        } else {
            ToastUtils2.showHint(activity, "未发现微信应用");
        }
    }

    /**
     * 支付宝支付
     */
    public final void payByAlipay() {
        boolean install = AppInstallChecker.isAlipayInstalled(activity);
        if (install) {
            PayActivity.start(activity, sourceType, 2, buildPayParam(""));
            dismiss();
        } else {
            ToastUtils2.showHint(activity, "未发现支付宝应用");
        }
    }

    /**
     * Channel code 3 is launched with no install check.
     */
    public final void payByQuickPay() {
        PayActivity.start(activity, sourceType, 3, buildPayParam(""));
        dismiss();
    }

    /**
     * Channel code 5 is launched with no install check.
     */
    public final void payByPartner() {
        PayActivity.start(activity, sourceType, 5, buildPayParam(""));
        dismiss();
    }

    /**
     * 余额支付
     */
    public final void payByBalance() {
        // Only checks that credit data was loaded; it does not compare the remaining sum with
        // amount before launching code 4.
        if (payType == null || payType.getPayMentVO() == null){
            ToastUtils2.show(activity, "余额不足");
            return;
        }
        PayActivity.start(activity, sourceType, 4, buildPayParam(""));
        dismiss();
    }

    public final void payByAgreement() {
        // Closes any hint dialog left from an earlier tap so two do not stack.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Signed users go straight to channel 7. Others get the hint dialog, which a later code-27
        // event closes after re-reading the status.
        if (agreementSigned) {
            PayActivity.start(activity, sourceType, 7, buildPayParam(""));
            PayChoiceDialog.this.dismiss();
        } else {
            loadingDialog = new PayPsdHintDialog(activity);
            loadingDialog.show();
        }

    }


    /**
     * 京东支付
     */
    public final void payByBankCard() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // The chosen card's agreementNo is the only value passed to buildPayParam that is not
        // empty.
        BankBean bankBean = binding.jdPayView.getChooseBank();
        if (bankBean == null) {
            ToastUtils2.show(getContext(), "请先选择银行卡");
            return;
        }
        // Same gate as payByAgreement, but it launches channel code 6 with the card's agreement
        // number.
        if (agreementSigned) {
            PayActivity.start(activity, sourceType, 6, buildPayParam(bankBean.agreementNo));
            dismiss();
        } else {
            loadingDialog = new PayPsdHintDialog(activity);
            loadingDialog.show();
        }
    }

    //dialog消失时移除消息接收并回调监听
    private void notifyDismiss(DialogInterface.OnDismissListener listener, DialogInterface dialog){
        //移除消息接收
        if (EventBus.getDefault().isRegistered(this)) {
            // Unregistering here stops msgCount from touching the binding after the dialog is
            // gone.
            EventBus.getDefault().unregister(this);
        }
        // A null caller listener is allowed. The unregister still runs because the wrapper is
        // always installed.
        if (listener != null) {
            listener.onDismiss(dialog);
        }

    }

    //包装dismiss监听，消失时移除消息接收
    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        // Every listener is wrapped, and Dialog keeps only the last one set, so a caller who
        // replaces the initView listener still gets the unregister.
        super.setOnDismissListener( dialog -> notifyDismiss(listener,dialog));
    }
}
