/*
 * Shows a purchase dialog for one goods item with tiered prices and a quantity field, then adds
 * the chosen quantity to the cart. initData binds the views, fills in the name, maker,
 * specification, original price and one row per tier, seeds the field with
 * QuantityCalculator.initialQuantity, and attaches a QuantityWatcher. The minus and plus buttons
 * route the typed number through QuantityCalculator. The submit button runs addToCart, which
 * reconciles the input with applyQuantity before calling the cart API. Dismissing the dialog hides
 * the soft keyboard.
 */
package com.gardevan.yyg.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.bean.base.LadderItem;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.goods.Goods;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.toast.ToastUtils;
import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.base.dialog.BaseDialog;
import app.util2.InputMethodUtils;
import app.util2.PriceFormatter;
import app.util2.QuantityCalculator;
import app.util2.QuantityWatcher;

public class BuyLadderGoodsDialog extends BaseDialog implements DialogInterface.OnDismissListener {
    @BindView(R.id.iv_img)
    public ImageView ivImg;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_company)
    public TextView tvCompany;
    @BindView(R.id.tv_model)
    public TextView tvModel;
    @BindView(R.id.tv_price_0)
    public TextView tvPrice0;
    @BindView(R.id.ll_ladder_price)
    public LinearLayout llLadderPrice;
    @BindView(R.id.et_in)
    public EditText etIn;


    /**
     * If this is null, initData closes the dialog without filling any view.
     */
    public Goods goods;
    /**
     * Created at the end of initData; addToCart reads its quantity, so a submit must come after
     * initData has run.
     */
    public QuantityWatcher quantityWatcher;
    /**
     * The constructor's activity, used for inflating tier rows, toasts and hiding the keyboard.
     */
    public Context context;

    public BuyLadderGoodsDialog(Activity activity, Goods goods) {
        super(activity, R.style.dialog_goods_buy);
        context = activity;
        this.goods = goods;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Binding must happen first, because the view fields are null until it runs.
        ButterKnife.bind(this);
        // With no goods there is nothing to show, so the dialog closes at once and skips the
        // watcher and dismiss-listener setup.
        if (goods == null) {
            dismiss();
            return;
        }
        // Only the first entry's thumbnail is used; with a null or empty list the image view is
        // left as it was.
        if (goods.getList() != null && goods.getList().size() > 0) {
            ImageLoadUtils.loadGoodsImage(ivImg, goods.getList().get(0).getThumbnail());
        }
        tvName.setText(goods.getName());
        tvCompany.setText(goods.getManufacturerName());
        tvModel.setText(goods.getSpecification());
        tvPrice0.setText("原价：" + PriceFormatter.formatYuanString(goods.getSellingPrice()));

        // One inflated row per tier, for example a tier starting at 10 shows its formatted price
        // and "x≥10". Inflating with attach set to false lets addView add each row exactly once.
        // The tier list must be non-null, since the enhanced for loop dereferences it.
        for (LadderItem item : goods.getOnSaleTieredPriceList()) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_goods_buy_ladder_price, llLadderPrice, false);
            TextView priceView = view.findViewById(R.id.tv_price);
            TextView countView = view.findViewById(R.id.tv_num);
            priceView.setText(PriceFormatter.formatYuan(item.getSellingPrice()));
            countView.setText("x≥" + item.getStartQuantity());
            llLadderPrice.addView(view);
        }
        // 计算最初需要购买的商品数量
        int initialQuantity = QuantityCalculator.initialQuantity(goods);
        etIn.setText("" + initialQuantity);
        // Puts the cursor after the last digit so typing continues the number.
        etIn.setSelection(etIn.getText().toString().length());
        etIn.requestFocus();

        // Built after the field already holds the initial quantity.
        quantityWatcher = new QuantityWatcher(context, etIn, goods);

        // Registers this dialog so onDismiss hides the keyboard on every close.
        setOnDismissListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout_buy_ladder_goods;
    }

    @Override
    public void setWindowParams() {

    }

    @OnClick({R.id.iv_btn_close, R.id.iv_btn_cut, R.id.iv_btn_add, R.id.tv_btn})
    public void onViewClicked(View view) {
        // Stays 0 when the field is empty or not an integer, so the calculator receives 0 in that
        // case.
        int quantity = 0;
        switch (view.getId()) {
            case R.id.iv_btn_close: {
                dismiss();
            }
            break;
            case R.id.iv_btn_cut: {
                try {
                    quantity = Integer.parseInt(etIn.getText().toString());
                } catch (Exception e) {
                }
                // The calculator's result replaces the text, so the field shows the corrected
                // value rather than the raw decrement.
                QuantityCalculator.QuantityResult result = QuantityCalculator.decrease(getContext(), goods, quantity);
                etIn.setText("" + result.quantity);
                etIn.setSelection(etIn.getText().toString().length());
            }
            break;
            case R.id.iv_btn_add: {
                try {
                    quantity = Integer.parseInt(etIn.getText().toString());
                } catch (Exception e) {
                }
                QuantityCalculator.QuantityResult result = QuantityCalculator.increase(getContext(), goods, quantity);
                etIn.setText("" + result.quantity);
                etIn.setSelection(etIn.getText().toString().length());
            }
            break;
            case R.id.tv_btn: {
                addToCart();
            }
            break;
        }
    }

    public void addToCart() {
        int quantity;
        try {
            quantity = Integer.parseInt(etIn.getText().toString().trim());
        } catch (Exception e) {
            ToastUtils.show(context, "请输入正确的购买数量");
            return;
        }

        // The last argument is 1 when the typed value exceeds the watcher's quantity and -1
        // otherwise, equality included. For example, with the watcher at 10, typing 15 gives 1 and
        // typing 10 gives -1.
        QuantityCalculator.QuantityResult result = QuantityCalculator.applyQuantity(context, goods, quantity, quantity - quantityWatcher.getQuantity() > 0 ? 1 : -1);
        // The field is rewritten only when applyQuantity changed the value.
        if (result.quantity != quantity) {
            etIn.setText("" + result.quantity);
            etIn.setSelection(etIn.getText().toString().length());
        }
        // This tests the typed value, not the adjusted one, so typing 0 or a negative number stops
        // here even if result.quantity differs.
        if (quantity <= 0) {
            ToastUtils.show(context, "购买数量不能为0");
            return;
        }
        // From here on, the adjusted quantity is what gets sent.
        quantity = result.quantity;

        // Apart from the goods id and the quantity, every argument is a fixed value passed as
        // given.
        ApiRequests.addGoodsToCart(
                goods.getId(),
                40,
                quantity,
                "0",
                -1, null, null)
                .enqueue(new HttpCallback<ResponseData<String>>() {
                    @Override
                    public void onFailure(ErrorCode error) {
                        // On a failed request the dialog stays open, so the user can submit again.
                        ToastUtils.show(getContext(), "加入购物车失败,请检查网络是否通畅");
                    }

                    @Override
                    public void onSuccess(ResponseData<String> response) {
                        // Only the code "000000" closes the dialog; any other code shows the
                        // server's message and leaves the dialog open.
                        if (response.getCode().equals("000000")) {
                            ToastUtils.show(getContext(), "添加成功");
                            dismiss();
                        } else {
                            ToastUtils.show(getContext(), response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        InputMethodUtils.hideSoftInput(context);
    }
}
