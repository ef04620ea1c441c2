/*
 * Bottom-anchored dialog that displays one PayDiscount: its id, its name, the discount amount and
 * the threshold. Both amounts are passed through PriceFormatter.formatYuan, and a close icon
 * dismisses the dialog.
 */
package app.pay.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.gardevan.yyg.bean.pay.PayDiscount;
import com.hz.purchase.R;

import app.base.dialog.BindingDialog;
import app.ui.binding.ImageInfoBinding;
import app.util2.PriceFormatter;

public class PayDiscountDialog extends BindingDialog<ImageInfoBinding> {

    public Activity activity;
    public PayDiscount payDiscount;

    public PayDiscountDialog(Activity activity, PayDiscount payDiscount) {
        super(activity, R.style.dialog_common_down);
        this.activity = activity;
        this.payDiscount = payDiscount;
    }

    /*
     * 关闭点击
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void initView() {
        // payDiscount is read without a null check, so the constructor must receive a non-null
        // discount.
        binding.text3.setText(PriceFormatter.formatYuan(payDiscount.discountAmount));
        // Concatenation turns the id into text whatever its type, so setText never treats a number
        // as a resource id.
        binding.text1.setText("" + payDiscount.activityId);
        binding.text2.setText(payDiscount.activityName);
        binding.text4.setText(PriceFormatter.formatYuan(payDiscount.threshold));
    }

    @Override
    public void initData() {
        binding.icon.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void setWindowParams() {
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Full width with Gravity.BOTTOM pins the dialog to the bottom edge of the screen.
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay_discount;
    }
}
