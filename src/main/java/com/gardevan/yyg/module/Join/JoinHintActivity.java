/*
 * Shown to users who have not joined: a header with back and search buttons, a call button, a link
 * to a product list and an auto-rotating picture banner. initData wires the buttons and prepares
 * the banner adapter, while initListeners loads the banner pictures from a page-keyed ad request
 * and shows the banner only when pictures arrive.
 */
package com.gardevan.yyg.module.Join;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.HomeUnit;
import com.gardevan.yyg.module.hunt.HuntActivity;
import com.gardevan.yyg.module.product.GoodListActivity;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.base.BaseViewModel;
import app.ui.binding.HeaderBannerBinding;
import app.util2.GoodsWordsFactory;
import app.util2.DensityUtil;
import com.gyf.immersionbar.ImmersionBar;
import app.home.banner.BannerImageAdapter2;

import java.util.HashMap;

public class JoinHintActivity extends BaseV2Activity<HeaderBannerBinding, BaseViewModel> {


    private void onCloseClick(View v) {
        finish();
    }

    private void onHuntClick(View v) {
        HuntActivity.startHunt(this);
    }

    // Opens the dialer with the contact number
    private void onDialClick(View v) {
        // The dial action fills the dialer with the number without placing the call; the new-task
        // flag starts it in its own task.
        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:00000000000"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void onPharmacyClick(View v) {
        GoodListActivity.start(this, "普药", GoodsWordsFactory.createSort1Words());
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, JoinHintActivity.class));
    }

    @Override
    public void initListeners() {
        // Requests the ads for a fixed page name and reads the picture-advertising unit from the
        // returned map.
        ApiRequests.fetchAdsByPage("franchiseZoneNoInformation")
                .execute(new HttpCallback<ResponseData<HashMap<String, HomeUnit>>>() {
                    @Override
                    public void onSuccess(ResponseData<HashMap<String, HomeUnit>> data) {
                        // The banner is shown only for a matching code and a non-empty picture
                        // list; a missing key, a null list or a request failure hides it.
                        if (data.getCode().equals("000000") && data.getContent().get("pictureAdvertising") != null && data.getContent().get("pictureAdvertising").getItems() != null && data.getContent().get("pictureAdvertising").getItems().size() > 0) {
                            binding.banner.setDatas(data.getContent().get("pictureAdvertising").getItems());
                            binding.banner.setVisibility(View.VISIBLE);
                        } else {
                            binding.banner.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(ErrorCode code) {
                        binding.banner.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void initData() {
        binding.ivBtnBack.setOnClickListener(this::onCloseClick);
        binding.ivBtnSearch.setOnClickListener(this::onHuntClick);
        binding.tvBtnPhone.setOnClickListener(this::onDialClick);
        binding.tvBtnMore.setOnClickListener(this::onPharmacyClick);
        // 设置适配器
        binding.banner.setAdapter(new BannerImageAdapter2(this, DensityUtil.dpToPx(this, 8)));
        // 是否开启自动轮播，单独设置为true
        binding.banner.isAutoLoop(true);
        // The adapter gets an 8 dp size converted to pixels, and each slide stays for 3000 ms
        // before the banner advances.
        binding.banner.setLoopTime(3000);
    }

    @Override
    public void initView() {
        // Makes the status bar fully transparent with dark icons, lets content draw beneath it,
        // sets a white navigation bar and lets the layout adjust for the soft keyboard.
        ImmersionBar.with(this)
                .statusBarAlpha(0.00f)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .navigationBarColor("#ffffff")
                .keyboardEnable(true).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_join_hint;
    }

    /**
     * The screen reads no extras, so nothing is taken from the intent.
     */
    @Override
    public void handleIntent(android.content.Intent intent) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
