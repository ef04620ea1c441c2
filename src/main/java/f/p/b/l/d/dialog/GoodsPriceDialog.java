/*
 * Shows one AI-matched goods price record in a centered, dimmed dialog and lets the user add it to
 * the cart. The constructor stores the record, and initData copies its fields into the bound
 * views. initData shows "定价中" instead of a price when the selling price is below 0.01. It also
 * colors the buy button green or gray according to canBuy. A tap on that button calls addToCart
 * only when canBuy is true; addToCart sends the request asynchronously, then toasts the outcome
 * and dismisses the dialog only when the server code is "000000".
 */
package f.p.b.l.d.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.gardevan.yyg.bean.ai.AiGoodsPrice;
import com.gardevan.yyg.bean.base.ResponseData;
import com.hz.purchase.R;

import app.http.error.ErrorCode;
import app.http.callback.HttpCallback;
import app.base.dialog.BindingDialog;
import app.framework.core.ui.toast.ToastUtils2;
import app.config.AppConfig;
import app.api.request.ApiRequests;
import app.ui.binding.DetailInfoBinding;
import app.util2.PriceFormatter;

public class GoodsPriceDialog extends BindingDialog<DetailInfoBinding>
{
    public Activity activity;

    public GoodsPriceDialog(@NonNull Activity activity, AiGoodsPrice goodsPrice)
    {
        super(activity, R.style.live_dialog_name);
        this.activity = activity;
        this.goodsPrice = goodsPrice;
    }

    @Override
    public void initView()
    {

    }
    private void onCloseClick(View v)
    {
        dismiss();
    }

    private void onBuyClick(View v)
    {
        // When canBuy is false, taps still arrive here but do nothing, which matches the gray
        // color initData gives the button.
        if (goodsPrice.canBuy) {
            addToCart();
        }
    }


    @Override
    public void initData()
    {

        binding.textTen.setText(AppConfig.getCurrencySymbol()+"售价：");
        binding.textSix.setText(goodsPrice.medicalCode);
        binding.textFour.setText(goodsPrice.generalName);
        binding.textTwo.setText(goodsPrice.dosageForm);
        binding.textEleven.setText(goodsPrice.specification);
        // Concatenating with "" makes the value a String, so setText treats it as text; if the
        // field is an int, passing it directly would select the resource-ID overload of setText.
        binding.textOne.setText(goodsPrice.conversionRatio+"");
        binding.textThree.setText(goodsPrice.enterpriseName);
        binding.textFive.setText(goodsPrice.licenseNumber);
        binding.textSeven.setText(PriceFormatter.formatYuan(goodsPrice.linkageReferencePrice));
        binding.textEight.setText( PriceFormatter.formatYuan(goodsPrice.detectionPrice));
        binding.iconView.setOnClickListener(this::onCloseClick);
        double sellingP =  goodsPrice.sellingPrice;
        // Any price under 0.01 counts as not yet priced, including zero and negatives. For
        // example, 0.004 shows "定价中", while 0.01 goes through PriceFormatter.
        if(sellingP<0.01)
        {
            binding.textNine.setText( "定价中");
        }
        else
        {

            String priceText = PriceFormatter.formatPrice(sellingP);

            // 构建自定义样式的价格文本
            CharSequence spannable = PriceFormatter.buildPriceSpan(
                    priceText,
                    15.0f,
                    15.0f,
                    15.0f,
                    goodsPrice.hasQi() ? 12f : -1
            );

            binding.textNine.setText(spannable);
        }
        // canBuy drives both this color and the guard in onBuyClick, so the button looks disabled
        // exactly when tapping it does nothing.
        if (goodsPrice.canBuy) {
            binding.titleText.setSolidColor(Color.parseColor("#3DBB2B"));
        } else {
            binding.titleText.setSolidColor(Color.parseColor("#BDBDBD"));
        }
        // Runs after either branch, so whichever color was chosen above is the one applied.
        binding.titleText.applyBackground();
        binding.titleText.setOnClickListener(this::onBuyClick);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.dialog_ai_goods_price_detail;
    }


    @Override
    public void setWindowParams()
    {
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // A dim of 0.65 darkens the area behind the dialog more than the 0.3 used by the other
        // dialogs in this package.
        float d = 0.65f;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //弹窗时外部是否有蒙层处理
        window.setDimAmount(d);
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
    }
    public AiGoodsPrice goodsPrice;
    public final void addToCart() {
        // The request is queued and its result comes back in the callback, so the dialog stays
        // open until a response or failure arrives.
        ApiRequests.addGoodsToCart(goodsPrice.goodsId, 80, goodsPrice.goodsQuantity, "", -1, null, null).enqueue(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> stringResponseData) {
                // Success is judged by the body code, not only by transport success. Any other
                // code shows the server's message and leaves the dialog open.
                if(stringResponseData.getCode().equals("000000")) {
                    ToastUtils2.show(getContext(), "添加成功");
                    dismiss();
                }
                else {
                    ToastUtils2.show(getContext(), stringResponseData.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode error) {
                // On a transport failure the user sees a network message and the dialog stays
                // open, so they can tap again.
                ToastUtils2.show(getContext(), "加入购物车失败,请检查网络是否通畅");
            }
        });
    }
}
