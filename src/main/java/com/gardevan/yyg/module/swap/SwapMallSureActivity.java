/*
 * Shows a confirmation screen for one redemption order and submits it. handleIntent stores the
 * SwapSure from the intent, and initListeners then fills the views from it, so it depends on
 * handleIntent having run first. A positive goodsId marks a points-goods order, which uses the
 * flat address fields. Otherwise the order is a gift, which uses barterGoodsInfo and
 * barterDeliveryAddress. Tapping the confirm control disables it and sends the matching request;
 * both callbacks re-enable it and either show a shipping-tip dialog that closes the screen or show
 * the server's error message. Address edits come back through onActivityResult and are written
 * into the same swapSure object, so a later submit sends the edited address.
 */
package com.gardevan.yyg.module.swap;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.swap.SwapSure;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.base.BaseViewModel;
import app.loadstate.LoadStateHelper;
import app.ui.binding.LoginBinding;
import app.swap.dialog.MessageDialog;
import app.swap.dialog.SwapSuccessDialog;
import app.util2.ToastHelper;

public class SwapMallSureActivity extends BaseV2Activity<LoginBinding, BaseViewModel> {
    /**
     * The order being confirmed. It is set once from the intent and then changed in place by
     * onActivityResult, so both submit paths always read the latest address.
     */
    public SwapSure swapSure;
    /**
     * The error and success dialogs are both kept in fields, so showing a new one first dismisses
     * any previous one instead of stacking them.
     */
    public MessageDialog sureDialog;
    public SwapSuccessDialog serviceDialog;
    @Override
    public int getLayoutId() {
        return R.layout.activity_swap_mall_sure;
    }

    /**
     * The order travels as a Serializable extra under "swapSure", the same key that handleIntent
     * and onActivityResult read back.
     */
    public static void start(Context context, SwapSure swapSure){
        Intent it = new Intent(context, SwapMallSureActivity.class);
        it.putExtra("swapSure",swapSure);
        context.startActivity(it);
    }

    @Override
    public void initListeners() {
        if(swapSure!=null){
            binding.loadView.hideAll();
            // goodsId above zero selects the points-goods fields. Zero or a negative value takes
            // the gift branch, which reads barterDeliveryAddress and barterGoodsInfo.
            if(swapSure.goodsId>0){
                //积分商品
                binding.firstText.setText(swapSure.getJoinArea());
                //收货人
                binding.sixthText.setText(""+swapSure.consignee);
                //电话
                binding.submitText.setText(""+swapSure.mobile);
                //产品图
                ImageLoadUtils.loadGoodsImage(binding.eyeIcon,swapSure.pictrue);
                //产品名
                binding.fourthText.setText(""+swapSure.goodsName);
                //积分型号
                binding.fifthText.setText(swapSure.skuName);
                //积分
                binding.thirdText.setText(""+swapSure.point);
                //数量
                binding.seventhText.setText("*"+swapSure.quantity);
            }else{
                //兑换礼品
                binding.firstText.setText(""+swapSure.barterDeliveryAddress.area+""+swapSure.barterDeliveryAddress.address);
                //收货人
                binding.sixthText.setText(""+swapSure.barterDeliveryAddress.consignee);
                //电话
                binding.submitText.setText(""+swapSure.barterDeliveryAddress.mobile);
                //产品图
                ImageLoadUtils.loadGoodsImage(binding.eyeIcon,swapSure.barterGoodsInfo.pictureUrl);
                //产品名
                binding.fourthText.setText(""+swapSure.barterGoodsInfo.name);
                //积分型号
                binding.fifthText.setText("");
                // For gifts the points slot shows celebrationValue, and the model slot is cleared
                // because gifts have no SKU name.
                binding.thirdText.setText(""+swapSure.barterGoodsInfo.celebrationValue);
                //数量
                binding.seventhText.setText("*"+swapSure.barterGoodsInfo.quantity);
            }
        }
    }

    @Override
    public void handleIntent(Intent intent) {
        swapSure = (SwapSure) intent.getSerializableExtra("swapSure");
        // With no order in the intent the screen closes; initListeners also skips filling views
        // when swapSure is null.
        if(swapSure==null)finish();
    }

    @Override
    public void initData() {
        binding.clearIcon.setOnClickListener(v -> {
            // Request code 32 is matched in onActivityResult to apply the edited address.
            if(swapSure!=null)
                SwapAddressEditActivity.start(this, 32,swapSure);
        });
        binding.agreementText.setOnClickListener(v -> {
            if(swapSure!=null){
                // The control stays disabled until a success or failure callback re-enables it, so
                // repeated taps cannot send duplicate orders while a request is pending.
                setConfirmEnabled(false);
                binding.loadView.showNoNet();
                // Uses the same goodsId test as the display code, so the request always matches
                // the fields shown on screen.
                if(swapSure.goodsId>0)
                    submitGoodsOrder();
                else
                    submitBarterOrder();
            }
        });
    }

    @Override
    public void initView() {
        binding.loadView.setLoad(new LoadStateHelper());
        binding.titleBar.imageFirst.setOnClickListener(v -> finish());
        binding.titleBar.textFirst.setText("确认兑换信息");
    }

    public final synchronized void setConfirmEnabled(boolean enable){
        binding.agreementText.setEnabled(enable);
    }

    public final void showMessageDialog(String errorMsg){
        if(sureDialog!=null)sureDialog.dismiss();
        sureDialog = new MessageDialog(this, errorMsg);
        sureDialog.show();
    }

    public final void showShippingTipDialog(){
        String message = "如有疑问请联系客服";
        if(serviceDialog!=null)serviceDialog.dismiss();

        // If the gift info cannot be read, the exception is swallowed and the generic
        // contact-support message is kept.
        try {
            if(swapSure.goodsId<=0){
                // Gift type 2 and type 3 each get their own shipping note; any other gift type
                // keeps the default message.
                if(swapSure.barterGoodsInfo.type==2) {
                    message = "此为实物礼品，将跟随下一个商品订单发货如有疑问请联系客服";
                }else if(swapSure.barterGoodsInfo.type==3) {
                    message = "此为实物礼品，将使用第三方物流单独发货如有疑问请联系客服";
                }
            }else{
                // Points goods always get the separate third-party shipping note.
                message = "此为实物礼品，将使用第三方物流单独发货如有疑问请联系客服";
            }
        }catch (Exception ignore){}
        serviceDialog = new SwapSuccessDialog(this, message,3);
        // Whatever the dialog reports, the screen closes once the user responds to it.
        serviceDialog.setListener(flag -> finish());
        serviceDialog.show();
    }

    public void submitBarterOrder() {
        // Sends the gift id, the quantity, the current delivery address object and the trimmed
        // remark from inputField.
        ApiRequests.submitBarterGoods(swapSure.barterGoodsInfo.id, swapSure.barterGoodsInfo.quantity, swapSure.barterDeliveryAddress
                , binding.inputField.getText().toString().trim()
        ).execute(new HttpCallback<ResponseData<Boolean>>() {
            @Override
            public void onFailure(ErrorCode error) {
                setConfirmEnabled(true);
                binding.loadView.hideAll();
                ToastHelper.showShortMessage("兑换失败，请稍后再试");
            }

            @Override
            public void onSuccess(ResponseData<Boolean> data) {
                setConfirmEnabled(true);
                binding.loadView.hideAll();
                // Success needs code "000000" and content true. For example, "000000" with content
                // false falls through to showMessageDialog with the server message.
                if(data.getCode().equals("000000")&&data.getContent()){
                    showShippingTipDialog();
                }else {
                    showMessageDialog(data.getMessage());
                }
            }
        });
    }

    public void submitGoodsOrder(){
        // The whole swapSure is sent with the trimmed remark, so any address edits made earlier
        // are included.
        ApiRequests.createRedeemOrder(swapSure,binding.inputField.getText().toString().trim()).execute(new HttpCallback<ResponseData<Boolean>>() {
            @Override
            public void onFailure(ErrorCode error) {
                ToastHelper.showShortMessage("兑换失败，请稍后再试");
                setConfirmEnabled(true);
                binding.loadView.hideAll();
            }

            @Override
            public void onSuccess(ResponseData<Boolean> data) {
                setConfirmEnabled(true);
                binding.loadView.hideAll();
                if(data.getCode().equals("000000")&&data.getContent()){
                    showShippingTipDialog();
                }else {
                    showMessageDialog(data.getMessage());
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==32&&resultCode==RESULT_OK){
            SwapSure sure = (SwapSure) data.getSerializableExtra("swapSure");
            // Points goods copy each address field one by one, which leaves the goods, SKU and
            // quantity fields untouched. Gifts replace the whole barterDeliveryAddress object
            // instead.
            if(swapSure.goodsId>0){
                //修改用户信息
                swapSure.consignee = sure.consignee;
                swapSure.mobile = sure.mobile;
                swapSure.telephone = sure.telephone;
                swapSure.province = sure.province;
                swapSure.provinceId = sure.provinceId;
                swapSure.city = sure.city;
                swapSure.cityId = sure.cityId;
                swapSure.district = sure.district;
                swapSure.districtId = sure.districtId;
                swapSure.address = sure.address;
                // Only the address, consignee and phone views are refreshed, because the goods
                // details cannot change on the edit screen.
                binding.firstText.setText(swapSure.getJoinArea());
                //收货人
                binding.sixthText.setText(""+swapSure.consignee);
                //电话
                binding.submitText.setText(""+swapSure.mobile);
            }else{
                //修改兑换礼品收货信息
                swapSure.barterDeliveryAddress = sure.barterDeliveryAddress;
                binding.firstText.setText(""+swapSure.barterDeliveryAddress.area+""+swapSure.barterDeliveryAddress.address);
                //收货人
                binding.sixthText.setText(""+swapSure.barterDeliveryAddress.consignee);
                //电话
                binding.submitText.setText(""+swapSure.barterDeliveryAddress.mobile);
            }
        }
    }
}
