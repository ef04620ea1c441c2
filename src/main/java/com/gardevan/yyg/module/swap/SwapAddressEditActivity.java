/*
 * Lets the user edit the delivery contact of a swap order (name, phone, region and detailed
 * address) and hands the edited SwapSure back to the caller as the activity result. handleIntent
 * reads the SwapSure from the "swapSure" extra, and initListeners fills the four fields from it,
 * or closes the screen when it is absent. Wherever goodsId > 0, the fields on SwapSure itself are
 * read and written; otherwise the nested barterDeliveryAddress is used. The region is never typed:
 * pickArea writes the chosen ids and names straight onto the SwapSure, and saveAddress writes only
 * the name, phone and detail before returning RESULT_OK.
 */
package com.gardevan.yyg.module.swap;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.swap.SwapSure;
import com.hz.purchase.R;

import app.base.BaseViewModel;
import app.popup.AddressChoiceDialog;
import app.ui.binding.EditFormBinding2;
import app.util2.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改地址
 */
public class SwapAddressEditActivity extends BaseV2Activity<EditFormBinding2, BaseViewModel> {
    /**
     * The order being edited. It is read from the intent, changed in place by both pickArea and
     * saveAddress, and sent back as the result.
     */
    public SwapSure swapSure;
    /**
     * Nothing here adds to this list; it is passed to the address dialog builder each time the
     * region is picked.
     */
    public List<AddressChoiceDialog.Region> areaList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_swap_address_edit;
    }

    /**
     * The caller gets the edited object back under the same "swapSure" key in its result for this
     * requestCode.
     */
    public static void start(Activity activity, int requestCode, SwapSure swapSure) {
        Intent intent = new Intent(activity, SwapAddressEditActivity.class);
        intent.putExtra("swapSure", swapSure);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initListeners() {
        // saveAddress and pickArea both dereference swapSure, so the screen closes at once when no
        // object was passed.
        if (swapSure != null) {
            // When goodsId is 0 or negative, barterDeliveryAddress must be non-null, because it is
            // dereferenced without a check.
            if (swapSure.goodsId > 0) { // 商品
                binding.input2.setText(swapSure.consignee);
                binding.input3.setText(swapSure.mobile);
                binding.hintText.setText(swapSure.getJoinArea());
                binding.input1.setText(swapSure.address);
            } else { // 礼品和礼包
                binding.input2.setText(swapSure.barterDeliveryAddress.consignee);
                binding.input3.setText(swapSure.barterDeliveryAddress.mobile);
                binding.hintText.setText(swapSure.barterDeliveryAddress.area);
                binding.input1.setText(swapSure.barterDeliveryAddress.address);
            }
        } else {
            finish();
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void handleIntent(Intent intent) {
        // The key must match the one written by start.
        swapSure = (SwapSure) intent.getSerializableExtra("swapSure");
    }

    @Override
    public void initData() {
        binding.includedTitle.imageFirst.setOnClickListener(this::onBackClick);
        binding.includedTitle.textFirst.setText("修改地址");
        binding.formLayout.setOnClickListener(this::onSelectAreaClick);
        binding.unitText.setOnClickListener(this::onSaveClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSelectAreaClick(View view) {
        pickArea();
    }

    private void onSaveClick(View view) {
        saveAddress();
    }

    /**
     * Checks name, phone, region and detail in that order, and stops at the first empty one with a
     * toast and no result. Because the text is trimmed, input made only of spaces counts as empty.
     */
    public void saveAddress() {
        String consignee = binding.input2.getText().toString().trim();
        if (TextUtils.isEmpty(consignee)) {
            ToastHelper.showShortMessage("请输入收货人姓名");
            return;
        }

        String mobile = binding.input3.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastHelper.showShortMessage("请输入收货人电话");
            return;
        }

        // This text is set only from the loaded data or by pickArea, so the check fails only when
        // no region was ever shown.
        String sddss = binding.hintText.getText().toString().trim();
        if (TextUtils.isEmpty(sddss)) {
            ToastHelper.showShortMessage("请输入选择地址");
            return;
        }

        String xx = binding.input1.getText().toString().trim();
        if (TextUtils.isEmpty(xx)) {
            ToastHelper.showShortMessage("请输入详细地址");
            return;
        }

        // The region is not written here because pickArea has already stored it on the same
        // object.
        if (swapSure.goodsId > 0) {
            swapSure.consignee = consignee;
            swapSure.mobile = mobile;
            swapSure.address = xx;
        } else {
            swapSure.barterDeliveryAddress.consignee = consignee;
            swapSure.barterDeliveryAddress.mobile = mobile;
            swapSure.barterDeliveryAddress.address = xx;
        }

        Intent intent = new Intent();
        intent.putExtra("swapSure", swapSure);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * The current ids preselect the dialog: provinceId, cityId and districtId for goods, otherwise
     * the int province, city and district of barterDeliveryAddress.
     */
    public void pickArea() {
        int p, y, q;
        if (swapSure.goodsId > 0) {
            p = swapSure.provinceId;
            y = swapSure.cityId;
            q = swapSure.districtId;
        } else {
            p = swapSure.barterDeliveryAddress.province;
            y = swapSure.barterDeliveryAddress.city;
            q = swapSure.barterDeliveryAddress.district;
        }
        new AddressChoiceDialog.AddressDialogBuilder(areaList)
                .setSelection(p, y, q)
                .show(getSupportFragmentManager(), new AddressChoiceDialog.OnAddressSelectedListener() {
                    @Override
                    public void onAddressSelected(String province, String city, String district, int p, int y, int q) {
                        // Goods keep both the ids and the three names, while gifts keep the ids
                        // plus one joined string. For example, names A, B and C give "A · B · C".
                        if (swapSure.goodsId > 0) {
                            swapSure.provinceId = p;
                            swapSure.cityId = y;
                            swapSure.districtId = q;

                            swapSure.province = province;
                            swapSure.city = city;
                            swapSure.district = district;
                        } else {
                            swapSure.barterDeliveryAddress.province = p;
                            swapSure.barterDeliveryAddress.city = y;
                            swapSure.barterDeliveryAddress.district = q;

                            swapSure.barterDeliveryAddress.area = province + " · " + city + " · " + district;
                        }
                        // saveAddress later checks that this label is non-empty.
                        binding.hintText.setText(province + " · " + city + " · " + district);
                    }
                });
    }
}
