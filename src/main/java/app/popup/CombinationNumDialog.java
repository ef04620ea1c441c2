/*
 * Bottom sheet for choosing how many units of a combination to buy. initView fills the header from
 * the CombinationBean and wires a minus/plus stepper around a text field that starts at 1. The buy
 * button passes the combination id and the count to CombinationPackagesDialog and closes this
 * dialog. Every tap reads the count back from the field's text, so the field is the only count
 * state.
 */
package app.popup;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gardevan.yyg.bean.CombinationBean;
import com.gardevan.yyg.dialog.CombinationPackagesDialog;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.base.dialog.BaseDialog;
import app.util2.PriceFormatter;
import app.util2.ToastHelper;

public class CombinationNumDialog extends BaseDialog {
    public TextView numberInput;
    public Activity activity;
    public CombinationBean combination;

    public CombinationNumDialog(@NonNull Activity context, CombinationBean combination) {
        super(context);
        this.activity = context;
        this.combination = combination;
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_btn_close).setOnClickListener(this::onCloseClick);

        numberInput = (TextView) findViewById(R.id.et_num_in);

        ImageView imgCombination = (ImageView)findViewById(R.id.iv_img);
        ImageLoadUtils.loadGoodsImage(imgCombination, combination.appCoverPictureUrl);

        TextView activeName = (TextView)findViewById(R.id.tv_active_name);
        TextView activeDesc = (TextView)findViewById(R.id.tv_active_info);
        TextView activeLimit = (TextView)findViewById(R.id.tv_xg);
        TextView activeSurplus = (TextView)findViewById(R.id.tv_stock);
        TextView activePrice = (TextView)findViewById(R.id.tv_price);

        activeName.setText("" + combination.name);
        // A null or empty description clears the text instead of showing it.
        if(TextUtils.isEmpty(combination.description))
            activeDesc.setText("");
        else
            activeDesc.setText(combination.description);

        activeLimit.setText("限购" + combination.purchaseQuantity + "份");
        activeSurplus.setText("（仅剩：" + combination.residue + "份）");
        activePrice.setText(PriceFormatter.formatPrice(combination.sellingPrice));

        findViewById(R.id.iv_btn_cut).setOnClickListener(this::onMinusClick);
        findViewById(R.id.iv_btn_add).setOnClickListener(this::onPlusClick);
        findViewById(R.id.tv_btn_buy).setOnClickListener(this::onBuyClick);

        // The field starts at 1, the lowest count the stepper allows.
        numberInput.setText("1");
    }

    @Override
    public void initData() {
        final Window window = getWindow();

        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        windowParams.gravity = Gravity.BOTTOM;
        window.setAttributes(windowParams);
        // Back presses and outside taps do not close the sheet; only the close button or a
        // purchase do.
        setCancelable(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout_combination_num;
    }


    private void onCloseClick(View v){
        dismiss();
    }

    /**
     * Never goes below 1; at 1 the tap does nothing. Integer.parseInt requires the field text to
     * be a whole number.
     */
    private void onMinusClick(View v){
        int num =  Integer.parseInt(numberInput.getText().toString().trim());
        if (num > 1){
            numberInput.setText(num - 1 + "");
        }
    }

    /**
     * Stops at the remaining purchase allowance and at the remaining stock, checking the allowance
     * first. The toast names the limit, or 1 when the limit is below 1. Example: allowance 3,
     * stock 5, field at 3: the first check fires and the toast names 3.
     */
    private void onPlusClick(View v){
        int num =  Integer.parseInt(numberInput.getText().toString().trim());
        if (num >= combination.residuePurchaseQuantity) {
            ToastHelper.showShortMessage("最大购买量不能大于" + (combination.residuePurchaseQuantity >= 1 ? combination.residuePurchaseQuantity : 1));
            return;
        }else if (num >= combination.residue){
            ToastHelper.showShortMessage("最大购买量不能超过" + (combination.residue >= 1 ? combination.residue : 1));
            return;
        }
        numberInput.setText(num + 1 + "");
    }

    private void onBuyClick(View v){
        int num =  Integer.parseInt(numberInput.getText().toString().trim());
        // Counts below 1 are rejected before any package list is shown.
        if(num < 1) {
            ToastHelper.showShortMessage("购买量不能为0");
            return;
        }

        // 展示方案列表
        CombinationPackagesDialog dialog = new CombinationPackagesDialog(activity, combination.id+"", num);
        // The next dialog is shown before this one is dismissed, and it receives the id as a
        // string.
        dialog.show();
        dismiss();
    }
}
