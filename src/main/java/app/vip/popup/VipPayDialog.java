/*
 * Bottom dialog that shows the price breakdown of a VIP card order from a VipCardPreview and
 * starts payment. onCreate inflates the binding, sizes the window and fills the rows. Clicking
 * either payment row opens PayInVipActivity and dismisses the dialog while it stays registered on
 * EventBus; a later VipOrderPay event unregisters it and reports success. The action button
 * instead hands off to the PayListener set by the caller.
 */
package app.vip.popup;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.gardevan.yyg.bean.common.VipOrderPay;
import com.gardevan.yyg.bean.supermember.VipCardPreview;
import com.gardevan.yyg.module.pay.PayInVipActivity;
import com.hz.purchase.R;

import app.ui.binding.VipDiscountDetailBinding;
import app.util2.PriceFormatter;
import app.framework.core.ui.toast.ToastUtils2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipPayDialog extends Dialog implements DialogInterface.OnDismissListener {
    public Context context;
    public PayListener payListener;

    public VipCardPreview preview;

    public VipDiscountDetailBinding binding;

    /**
     * Unboxed in bindData, so it must be non-null by the time the dialog is created.
     */
    public Boolean renewMode;

    public interface PayListener {
        void onPay();
    }

    /**
     * Only stores the arguments; the views exist only after onCreate inflates the binding.
     */
    public VipPayDialog(@NonNull Context context, VipCardPreview preview, Boolean renewMode) {
        super(context, R.style.FullScreenDialog);
        this.context = context;
        this.preview = preview;
        this.renewMode = renewMode;
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    /**
     * Both payment rows pay the preview's full pay amount. They differ only in the value 2 or 3
     * passed to pay, which becomes 1 or 2 in the call to PayInVipActivity.open.
     */
    private void onFirstPayClicked(View view) {
        pay(2, preview.getPayAmount());
    }

    private void onSecondPayClicked(View view) {
        pay(3, preview.getPayAmount());
    }

    public void bindData() {
        binding.ivBadge.setOnClickListener(view -> onCloseClicked(view));
        binding.ivClose.setOnClickListener(view -> onCancelClicked(view));
        binding.llVip.setOnClickListener(view -> onFirstPayClicked(view));
        binding.llDiscount.setOnClickListener(view -> onSecondPayClicked(view));
        // With no listener set, the click does nothing, not even closing the dialog.
        binding.tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payListener != null) {
                    payListener.onPay();
                    dismiss();
                }
            }
        });

        // Outside renew mode, and in renew mode with any payment mode except 0, clRoot is shown.
        // Only renew mode with payment mode 0 shows clContent instead.
        if (!renewMode) {
            binding.clRoot.setVisibility(View.VISIBLE);
            binding.clContent.setVisibility(View.GONE);
        } else {
            if (preview.getPaymentMode().intValue() == 0) {
                binding.clRoot.setVisibility(View.GONE);
                binding.clContent.setVisibility(View.VISIBLE);
            } else {
                binding.clRoot.setVisibility(View.VISIBLE);
                binding.clContent.setVisibility(View.GONE);
            }
        }

        // Each deduction row is filled only when its amount is positive and hidden otherwise; for
        // example, a red money of 5 puts a minus sign before the formatted 5, while 0 hides
        // llRule.
        if (preview.getRedMoney() > 0) {
            binding.tvSubtitle.setText("-" + PriceFormatter.formatYuan(preview.getRedMoney()));
        } else {
            binding.llRule.setVisibility(View.GONE);
        }

        if (preview.getGoldMoney() > 0) {
            binding.tvDiscount.setText("-" + PriceFormatter.formatYuan(preview.getGoldMoney()));
        } else {
            binding.llTop.setVisibility(View.GONE);
        }

        if (preview.getDebitAmountMoney() > 0) {
            binding.tvTitle.setText("-" + PriceFormatter.formatYuan(preview.getDebitAmountMoney()));
        } else {
            binding.llTime.setVisibility(View.GONE);
        }

        binding.tvExtra.setText(PriceFormatter.formatYuan(preview.getRemainingMoney()));

        if (preview.getUserRestMoney() > 0) {
            binding.tvNote.setText("-" + PriceFormatter.formatYuan(preview.getUserRestMoney()));
        } else {
            binding.llFooter.setVisibility(View.GONE);
        }

        binding.tvPrice.setText(PriceFormatter.formatYuan(preview.getPayAmount()));
        // At the upper limit the action button is disabled, so it cannot reach the PayListener.
        if (preview.getReachUpperLimit()) {
            binding.tvAction.setText("已达上限");
            binding.tvAction.setEnabled(false);
        } else {
            binding.tvAction.setText("立即支付");
            binding.tvAction.setEnabled(true);
        }
    }

    public void bindListeners() {
        setOnDismissListener(this);
    }

    /**
     * Spans the full screen width at the bottom, and setCancelable(false) stops back presses and
     * outside taps from closing it.
     */
    public void configureWindow() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(p);

        setCancelable(false);
    }

    /**
     * Mode 1 succeeds only for amounts below 0.01, so 0.005 counts as a zero-value order, while
     * 0.01 shows the changed-amount toast and closes. Any mode other than 1, 2 or 3 does nothing.
     */
    public final void pay(int mode, double amount) {
        switch (mode) {
            case 1:
                if (amount < 0.01) { //0元单
                    onOrderSuccess();
                } else {
                    ToastUtils2.show(context, "账号金额发生更改,请重新提交订单");
                    dismiss();
                }
                break;
            case 2:
                // Registered before opening the payment screen so the VipOrderPay event reaches
                // onMessagePay, and the registration outlives dismiss until that event arrives. The check avoids the
                // exception EventBus throws on a second register.
                if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }
                PayInVipActivity.open(context, 6, preview.getOrderId(), "", 1, amount);
                dismiss();
                break;
            case 3:
                // Same flow as mode 2, differing only in the 2 passed to the payment screen.
                if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }
                PayInVipActivity.open(context, 6, preview.getOrderId(), "", 2, amount);
                dismiss();
                break;
        }
    }

    public final void onOrderSuccess() {
        dismiss();
        ToastUtils2.show(context, "下单成功");
    }

    public void setPayListener(PayListener payListener) {
        this.payListener = payListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before bindData, which reads its views, so inflating and
        // setting the content come first.
        binding = VipDiscountDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        configureWindow();
        bindListeners();
        bindData();
    }

    /**
     * Delivered on the main thread. Unregistering first means one registration yields one success,
     * even if more VipOrderPay events follow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessagePay(VipOrderPay event) {
        EventBus.getDefault().unregister(this);
        onOrderSuccess();
    }


    /**
     * Set as the dialog's own dismiss listener in bindListeners, but it does nothing, so the
     * EventBus registration from pay is left as it is.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
