/*
 * Lets the user type, step up or step down a purchase quantity, then hands the parsed number back
 * through NumInputListener. The dialog is built through create, which stores the starting number,
 * the cart goods and the listener. initData reads all three, so the bare constructor leaves it
 * nothing to work with. initData sizes the window, pre-fills and selects the number, wires the
 * buttons and builds a quantity-ladder price table from the goods. initView then focuses the field
 * and asks for the keyboard, which relies on initData having found the field. The dismiss listener
 * hides the keyboard whichever button closes the dialog.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gardevan.yyg.bean.base.LadderItem;
import com.gardevan.yyg.main.cart.bean.NewCartGoods;
import com.hz.purchase.R;

import app.base.dialog.BaseDialog;
import app.util2.InputMethodUtils;
import app.util2.PriceFormatter;
import app.framework.core.ui.toast.ToastUtils2;

/***
 *  数字输入弹出框
 *  [ - ] [   数量     ]  [+]
 */

public class NumInputDialog extends BaseDialog implements View.OnClickListener {

    private NumInputListener listener;
    private int initialNum;
    private EditText numberInput;
    private Context context;
    private NewCartGoods cartGoods;
    private LinearLayout ladderItemContainer;
    private LinearLayout ladderContainer;
    private TextView ladderCouponPrice;

    public NumInputDialog(@NonNull Activity context) {
        super(context, R.style.dialog_default_in);
        this.context = context;
    }

    public static NumInputDialog create(Activity context, int num, NewCartGoods cartGoods, NumInputListener listener) {
        NumInputDialog dialog = new NumInputDialog(context);
        dialog.listener = listener;
        dialog.initialNum = num;
        dialog.cartGoods = cartGoods;
        return dialog;
    }

    @Override
    public void initView() {
        // 尝试显示软键盘
        focusAndShowKeyboard(numberInput);
    }

    @Override
    public void initData() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 以下这两句是为了保证按钮可以水平满屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        numberInput = findViewById(R.id.in_num);
        ladderItemContainer = findViewById(R.id.ll_item_jt);
        ladderContainer = findViewById(R.id.ll_jt);
        ladderCouponPrice = findViewById(R.id.tv_ladder_price_coupon);
        numberInput.setText("" + initialNum);
        // 选中全部文本
        numberInput.setSelection(0, numberInput.getText().toString().length());
        findViewById(R.id.c_negativeButton).setOnClickListener(this);
        findViewById(R.id.c_positiveButton).setOnClickListener(this);
        // 增减
        findViewById(R.id.iv_btn_add).setOnClickListener(this);
        findViewById(R.id.iv_btn_mius).setOnClickListener(this);
        findViewById(R.id.iv_btn_close).setOnClickListener(this);
        // 监听关闭事件
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // 取消弹出软键盘
                InputMethodUtils.hideSoftInputIfActivity(context);
            }
        });

        // 数量阶梯
        if (cartGoods.goodsLadders != null && cartGoods.goodsLadders.size() >= 1) {
            // The table shows only when the goods has at least one ladder; otherwise the whole
            // ladder block is hidden.
            ladderContainer.setVisibility(View.VISIBLE);
            // Clearing first keeps rows from piling up if initData runs again.
            ladderItemContainer.removeAllViews();
            // Order ladders are derived once from goodsLadders and cached on the cart goods, so
            // later dialogs for the same goods reuse them.
            if (cartGoods.orderLadders == null) {
                cartGoods.orderLadders = cartGoods.goodsInfoVO.getOrderLadder(cartGoods.goodsLadders);
            }
            // If the first order ladder has no coupon price (below 0.01), the header of the
            // coupon-price column is hidden. The original-price row copies this visibility further
            // down.
            if (cartGoods.orderLadders.size() > 0 && cartGoods.orderLadders.get(0).getPriceFloor() < 0.01) {
                ladderCouponPrice.setVisibility(View.GONE);
            }
            // 单位
            if (TextUtils.isEmpty(cartGoods.goodsInfoVO.getUnit())) {
                // An empty or null unit becomes an empty string, so the quantity text never prints
                // a null unit.
                cartGoods.goodsInfoVO.unit = "";
            }
            // 数量
            for (int i=cartGoods.orderLadders.size() - 1; i >= 0; i--) {
                LadderItem ladder = cartGoods.orderLadders.get(i);
                View item = LayoutInflater.from(context).inflate(R.layout.item_cart_num_ladder, ladderItemContainer, false);
                TextView price = item.findViewById(R.id.tv_price);
                TextView couponPrice = item.findViewById(R.id.tv_price_coupon);
                TextView num = item.findViewById(R.id.tv_num);
                // 显示
                price.setText(PriceFormatter.formatYuan(ladder.getSellingPrice()));
                // 判断是否显示优惠券价格
                if (ladder.getPriceFloor() < 0.01) {
                    couponPrice.setVisibility(View.GONE);
                } else {
                    if (Math.abs(ladder.getPriceFloor() - ladder.getPriceCeil()) < 0.01) {
                        couponPrice.setText(PriceFormatter.formatYuan(ladder.getPriceFloor()));
                    } else {
                        couponPrice.setText(PriceFormatter.formatYuan(ladder.getPriceFloor()) + "~" + PriceFormatter.formatYuan(ladder.getPriceCeil()));
                    }
                }
                // An end quantity below 1 marks an open-ended ladder. Start 10 with unit 盒 shows
                // 10盒起, while start 10 with end 49 shows 10~49盒.
                if (ladder.getEndQuantity() < 1) {
                    num.setText(ladder.getStartQuantity() + cartGoods.goodsInfoVO.unit + "起");
                } else {
                    num.setText(ladder.getStartQuantity() + "~" + ladder.getEndQuantity() + cartGoods.goodsInfoVO.unit);
                }
                ladderItemContainer.addView(item);
            }
            // 添加原价
            View item = LayoutInflater.from(context).inflate(R.layout.item_cart_num_ladder, ladderItemContainer, false);
            TextView price = item.findViewById(R.id.tv_price);
            TextView couponPrice = item.findViewById(R.id.tv_price_coupon);
            TextView num = item.findViewById(R.id.tv_num);
            // 显示
            price.setText(PriceFormatter.formatYuan(cartGoods.goodsInfoVO.getPrice()) + "(原价)");
            price.setTextColor(Color.parseColor("#666666"));
            couponPrice.setTextColor(Color.parseColor("#666666"));
            // This cell follows the header, so it is also hidden when the first ladder has no
            // coupon price.
            couponPrice.setVisibility(ladderCouponPrice.getVisibility());
            // 原价券后价
            if (cartGoods.goodsInfoVO.priceFloor > 0.009 || cartGoods.goodsInfoVO.priceCeil > 0.009) {
                if (cartGoods.goodsInfoVO.priceFloor > 0.009) {
                    couponPrice.setText(PriceFormatter.formatYuan(cartGoods.goodsInfoVO.priceFloor) + "~" + PriceFormatter.formatYuan(cartGoods.goodsInfoVO.priceCeil));
                } else {
                    couponPrice.setText(PriceFormatter.formatYuan(cartGoods.goodsInfoVO.priceCeil));
                }
            } else {
                couponPrice.setText("");
            }
            // 无数量
            num.setVisibility(View.INVISIBLE);
            ladderItemContainer.addView(item);
        } else {
            ladderContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Requests focus on the given field, then asks the input method to show for numberInput. A
     * null field does nothing.
     */
    public void focusAndShowKeyboard(EditText editText) {
        if (editText != null) {
            editText.requestFocus();
            InputMethodUtils.showSoftInput2(getContext(), numberInput);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 取消
            case R.id.c_negativeButton:
                // 取消弹出软键盘
                InputMethodUtils.hideSoftInput(getContext());
                dismiss();
                break;
            // 完成
            case R.id.c_positiveButton:
                int num = 0;
                String numS = numberInput.getText().toString();
                // Empty text, or text that is not an int (letters, or a number beyond the int
                // range), shows a prompt and keeps the dialog open. Only a successfully parsed
                // number reaches the listener.
                if (TextUtils.isEmpty(numS)) {
                    ToastUtils2.showMessage(getContext(), "请输入购买数量");
                    return;
                }
                try {
                    num = Integer.parseInt(numS);
                } catch (Exception e) {
                    ToastUtils2.showMessage(getContext(),"请输入购买数量");
                    return;
                }
                // 取消弹出软键盘
                InputMethodUtils.hideSoftInput(getContext());
                // The listener is optional; the dialog closes after confirming either way.
                if (listener != null) {
                    listener.onConfirm(num);
                }
                dismiss();
                break;
            case R.id.iv_btn_add:
                // Plus button: empty text becomes 1, and unparsable text leaves old at 0, so it
                // also becomes 1. Otherwise the value goes up by one; for example, 7 becomes 8.
                int old = 0;
                String numI = numberInput.getText().toString();
                if (TextUtils.isEmpty(numI)) {
                    numberInput.setText("1");
                } else {
                    try {
                        old = Integer.parseInt(numI);
                    } catch (Exception e) {

                    }
                    numberInput.setText("" + (old + 1));
                }
                // Moves the caret to the end after each step so that further typing appends.
                numberInput.setSelection(numberInput.getText().toString().length());
                break;
            case R.id.iv_btn_mius:
                // The minus button never goes below 1. Empty or unparsable text gives 1, values
                // under 2 (including 0 and negatives) are clamped to 1, and 7 becomes 6.
                int value = 1;
                String numM = numberInput.getText().toString();
                if (TextUtils.isEmpty(numM)) {
                    numberInput.setText("1");
                } else {
                    try {
                        value = Integer.parseInt(numM);
                    } catch (Exception e) {

                    }
                    if (value < 2) {
                        numberInput.setText("1");
                    } else {
                        numberInput.setText("" + (value - 1));
                    }
                }
                numberInput.setSelection(numberInput.getText().toString().length());
                break;
            case R.id.iv_btn_close:
                dismiss();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_num_input;
    }

    /**
     * Receives the confirmed quantity. A typed 0 is passed through unchanged, since only the minus
     * button clamps to 1.
     */
    public interface NumInputListener {
        void onConfirm(int num);
    }
}
