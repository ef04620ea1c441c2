/*
 * Collects a payment password of at least six characters and submits it to one of three payment
 * requests, chosen by mode and source. Each edit of the input runs checkPasswordLength, which
 * fires a request once six characters are present. While a request runs, the load view's empty
 * state covers the content until a callback restores it. Each request's outcome is read from flags
 * on PayPsdResult. Success dismisses the dialog and calls the listener's onSuccess, while canceled
 * and already-paid outcomes close it through dismissAndNotify and onClose. The agreement repayment
 * path can instead open a follow-up prompt that rewrites payParam.amount and submits again.
 */
package app.pay.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.OrderPay;
import com.gardevan.yyg.bean.pay.PayPram;
import com.gardevan.yyg.bean.pay.PayPsdResult;
import com.gardevan.yyg.module.paypsd.PayPsdVerifyActivity;
import com.hz.purchase.R;

import org.greenrobot.eventbus.EventBus;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.base.dialog.BindingDialog;
import app.base.dialog.DialogHelper;
import app.loadstate.LoadStateHelper;
import app.ui.binding.CodeInputBinding;
import app.util2.InputMethodUtils;
import app.util2.PriceFormatter;

public class PayPasswordDialog extends BindingDialog<CodeInputBinding> {

    public Activity activity;

    /**
     * Compared only with 8; in mode 6, source 8 selects the agreement repayment, and in mode 7 it
     * closes the dialog without a request.
     */
    public int source;

    /**
     * Only 6 and 7 lead to a request; any other mode makes checkPasswordLength do nothing but hide
     * the tip.
     */
    public int mode;

    /**
     * Passed to every request; onRemainingPaid overwrites its amount, so the same object is later
     * resent with the new value.
     */
    public PayPram payParam;

    // 支付监听
    public PayPasswordListener listener;

    public PayPasswordDialog(Activity activity, int src, int mode, PayPram payment) {
        super(activity, R.style.dialog_password);
        this.activity = activity;
        this.source = src;
        this.mode = mode;
        payParam = payment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        binding.imageView.setOnClickListener(this::onCloseClick);
        binding.titleView.setOnClickListener(this::onForgetPasswordClick);

        // 监听输入框变化
        binding.codeInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only afterTextChanged reacts, so every insertion or deletion rechecks the length
                // and may trigger a request.
                checkPasswordLength();
            }
        });

        // 加载状态视图
        binding.loadView.setLoad(new LoadStateHelper());
        // Starts in the content state; each request later swaps to the empty state and then back.
        binding.loadView.showContent();

        binding.codeInput.requestFocus();
    }

    /*
     * 配置窗口属性
     */
    @Override
    public void setWindowParams() {
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay_psd;
    }

    /*
     * 点击事件
     */
    private void onCloseClick(View view) {
        // Closing with the icon counts as a close, so the listener gets onClose.
        dismissAndNotify();
    }

    private void onForgetPasswordClick(View view) {
        // Opens the password verification screen without dismissing this dialog.
        PayPsdVerifyActivity.start6(activity, 1);
    }

    /*
     * 检查支付密码长度
     */
    public final void checkPasswordLength() {
        String pwd = binding.codeInput.getText().toString();
        // Example: with 12345 typed nothing is sent, and the sixth digit, as in 123456, sends a
        // request; longer text also passes this check.
        if (pwd.length() >= 6) {
            // Mode 7 with a source other than 8 verifies through iouPay; with source 8 it makes no
            // request, shows a toast and closes with onClose.
            if (mode == 7) {
                if (source != 8) {
                    verifyPayPassword();
                } else {
                    ToastUtils2.showText("");
                    dismissAndNotify();
                }
            } else if (mode == 6) {
                if (source != 8) {
                    verifyPayment();
                } else {
                    verifyAgreementPayment();
                }
            }
        }
        // Runs on every check, so any edit hides an earlier wrong-password message, even before
        // six characters are typed.
        binding.tipView.setVisibility(View.GONE);
    }

    /*
     * 回调关闭事件
     */
    public final void dismissAndNotify() {
        // Dismisses first, then calls onClose; the success paths call dismiss directly, so they
        // report onSuccess without onClose.
        dismiss();
        if (listener != null) {
            listener.onClose();
        }
    }

    /*
     * 账单已结清提示
     */
    public final void showSettledDialog() {
        DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(activity);
        Dialog settledDialog = builder.setTitle("")
                .setMessage("当前示例商城白条账单已结清，您无需再进行还款。")
                .setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        dismissAndNotify();
                    }
                })
                .create();
        // Not cancelable, so neither back press nor an outside touch closes it; only its button
        // does, and that button also closes the password dialog with onClose.
        settledDialog.setCancelable(false);
        settledDialog.show();
    }

    /*
     * 部分还款提示
     */
    public final void showRemainingDialog(PayPsdResult psdResult) {
        // Both amounts are formatted before they are joined into the message: first the amount
        // repaid, then the amount still owed.
        String pAmount = PriceFormatter.formatYuan(psdResult.paidAmount);
        String rAmount = PriceFormatter.formatYuan(psdResult.receiptAmount);

        DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(activity);

        Dialog remainingDialog = builder.setTitle("")
                .setMessage("当前示例商城账单已还款" + pAmount + "，剩余待还金额:" + rAmount)
                .setNegativeButtonWithColor("", Color.parseColor(""), (dialog, which) -> dialog.dismiss())
                .setPositiveButtonWithColor("", Color.parseColor(""), (dialog, which) -> onRemainingPaid(psdResult, dialog, which))
                .create();
        // Not cancelable, so one of the two buttons must be chosen; the negative one closes only
        // this prompt and keeps the password dialog open.
        remainingDialog.setCancelable(false);
        remainingDialog.show();
    }

    /*
     * 按剩余待还金额重新支付
     */
    private void onRemainingPaid(PayPsdResult payPsdResult, DialogInterface dialog, int which) {
        // Sets the amount to the remaining receipt amount, then reruns the length check; the
        // entered password is still in the input, so this resubmits at once if it has six
        // characters.
        payParam.amount = payPsdResult.receiptAmount;
        checkPasswordLength();
    }

    /*
     * 账单支付
     */
    public final void verifyPayment() {
        // The length is checked again on the trimmed text, so six characters that include spaces
        // pass checkPasswordLength but stop at this return.
        String pwd = binding.codeInput.getText().toString().trim();
        if (pwd.length() < 6) {
            return;
        }
        // The empty state covers the content while the request runs; both callbacks switch back to
        // content first.
        binding.loadView.showEmpty();

        ApiRequests.payJdAgreement(payParam, pwd).execute(new HttpCallback<ResponseData<PayPsdResult>>() {
            @Override
            public void onSuccess(ResponseData<PayPsdResult> object) {
                binding.loadView.showContent();
                PayPsdResult psdResult = object.getContent();

                // Any code other than 000000, or a missing content, shows the server's message and
                // leaves the password in place for another attempt.
                if (!object.getCode().equals("000000") || psdResult == null) {
                    ToastUtils2.show(activity, object.getMessage());
                    return;
                }

                // Flags are tested in this order and the first true one wins; if none is set, the
                // dialog only returns to its content, with no message.
                if (psdResult.paySuccess) {
                    // Hides the keyboard before dismissing, so it does not stay up over the
                    // activity.
                    InputMethodUtils.hideSoftInputIfActivity(activity);
                    dismiss();
                    if (listener != null) {
                        listener.onSuccess("");
                    }
                } else if (psdResult.orderCanceled) {
                    ToastUtils2.show(activity, "");
                    dismissAndNotify();
                } else if (psdResult.orderPaid) {
                    ToastUtils2.show(activity, "");
                    // 广播订单支付事件
                    EventBus.getDefault().post(new OrderPay(0, payParam.orderNumber));
                    dismissAndNotify();
                } else if (psdResult.payPasswordIncorrect) {
                    // A wrong password keeps the dialog open with the tip shown; the next edit
                    // hides the tip again through checkPasswordLength.
                    binding.tipView.setVisibility(View.VISIBLE);
                    binding.tipView.setText("支付密码不正确,请核对后重新输入");
                }
            }

            @Override
            public void onFailure(ErrorCode error) {
                binding.loadView.showContent();
                ToastUtils2.show(activity, "");
            }
        });
    }

    /*
     * 协议还款
     */
    public final void verifyAgreementPayment() {
        String pwd = binding.codeInput.getText().toString().trim();
        if (pwd.length() < 6) {
            return;
        }
        binding.loadView.showEmpty();

        // Also sends payParam.agreementNo, and on success passes the returned payOrderId to
        // onSuccess.
        ApiRequests.payIouRepayment(payParam, pwd, payParam.agreementNo).execute(new HttpCallback<ResponseData<PayPsdResult>>() {
            @Override
            public void onSuccess(ResponseData<PayPsdResult> object) {
                binding.loadView.showContent();
                PayPsdResult psdResult = object.getContent();

                if (!object.getCode().equals("000000") || psdResult == null) {
                    ToastUtils2.show(activity, object.getMessage());
                    return;
                }

                if (psdResult.paySuccess) {
                    InputMethodUtils.hideSoftInputIfActivity(activity);
                    dismiss();
                    if (listener != null) {
                        listener.onSuccess(psdResult.payOrderId);
                    }
                } else if (psdResult.settled) {
                    showSettledDialog();
                } else if (psdResult.greaterThan) {
                    showRemainingDialog(psdResult);
                } else if (psdResult.payPasswordIncorrect) {
                    binding.tipView.setVisibility(View.VISIBLE);
                    binding.tipView.setText("支付密码不正确,请核对后重新输入");
                }
            }

            @Override
            public void onFailure(ErrorCode error) {
                binding.loadView.showContent();
                ToastUtils2.show(activity, "");
            }
        });
    }

    /*
     * 验证支付密码
     */
    public final void verifyPayPassword() {
        String pwd = binding.codeInput.getText().toString().trim();
        if (pwd.length() < 6) {
            return;
        }
        binding.loadView.showEmpty();

        ApiRequests.iouPay(payParam, pwd).execute(new HttpCallback<ResponseData<PayPsdResult>>() {
            @Override
            public void onSuccess(ResponseData<PayPsdResult> object) {
                binding.loadView.showContent();
                PayPsdResult psdResult = object.getContent();

                if (!object.getCode().equals("000000") || psdResult == null) {
                    ToastUtils2.show(activity, object.getMessage());
                    return;
                }

                if (psdResult.paySuccess) {
                    InputMethodUtils.hideSoftInputIfActivity(activity);
                    dismiss();
                    if (listener != null) {
                        listener.onSuccess("");
                    }
                } else if (psdResult.orderCanceled) {
                    ToastUtils2.show(activity, "");
                    dismissAndNotify();
                } else if (psdResult.orderPaid) {
                    ToastUtils2.show(activity, "");
                    // 广播订单支付事件
                    EventBus.getDefault().post(new OrderPay(0, payParam.orderNumber));
                    dismissAndNotify();
                } else if (psdResult.payPasswordIncorrect) {
                    binding.tipView.setVisibility(View.VISIBLE);
                    binding.tipView.setText("支付密码不正确,请核对后重新输入");
                }
            }

            @Override
            public void onFailure(ErrorCode error) {
                binding.loadView.showContent();
                // Unlike the other two requests, a failure here also re-enables the input field.
                binding.codeInput.setEnabled(true);
                ToastUtils2.show(activity, "");
            }
        });
    }

    public void setListener(PayPasswordListener listener) {
        this.listener = listener;
    }

    // 支付密码校验监听器
    public interface PayPasswordListener {

        /**
         * Called by dismissAndNotify: on the close icon, on a canceled or already-paid order, from
         * the settled prompt, and for mode 7 with source 8.
         */
        void onClose();

        /**
         * Receives the payOrderId on the agreement repayment path; the other two paths pass a
         * fixed literal instead.
         */
        void onSuccess(String poid);
    }
}
