/*
 * Shows one shipment's goods checks across three tabs of WaybillGoodsFragment, each created for
 * the shipment number with its own status code. initData closes the screen when the shipment
 * number or order id is missing; otherwise it fills the header, creates the three fragments and
 * shows the pending tab first. loadWaybillNumbers refreshes the tab labels with counts, and the
 * send time, on every resume and whenever an EventBus PayloadHolder with type code 13 arrives. Bus
 * registration lasts from onCreate to onDestroy. Header buttons go back, open the delivery-list
 * screen or start QR capture.
 */
package com.gardevan.yyg.module.waybill;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.WaybillNumber;
import com.gardevan.yyg.module.qr.CaptureActivity;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.api.request.ApiRequests;
import app.bean.wrapper.PayloadHolder;
import app.waybill.goods.WaybillGoodsFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * -- 商品核销
 *
 */
public class WaybillDetailedActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.tv_send_time)
    public TextView tvSendTime;
    @BindView(R.id.tv_shipment_number)
    public TextView tvShipmentNumber;

    @BindView(R.id.rb_type_1)
    public RadioButton rbApply1;
    @BindView(R.id.rb_type_2)
    public RadioButton rbApply2;
    @BindView(R.id.rb_type_3)
    public RadioButton rbApply3;
    @BindView(R.id.rg_apply)
    public RadioGroup rgApply;

    /**
     * Both are required; an empty value for either ends the activity in initData.
     */
    public String shipmentNumber, orderId; //出库单号
    /**
     * Created once in initData and reused on every tab switch, so each switch puts the same
     * instance back into the container.
     */
    public WaybillGoodsFragment checkPendingFragment, abnormalFragment, normalFragment;

    /**
     * 单选按钮切换
     */
    private void onApplyChecked(RadioGroup radioGroup, int id) {
        // rb_type_1 maps to the fragment made with code 2, rb_type_2 to code 0 and rb_type_3 to
        // code 1.
        switch (id) {
            case R.id.rb_type_1:
                showFragment(checkPendingFragment);
                break;
            case R.id.rb_type_2:
                showFragment(normalFragment);
                break;
            case R.id.rb_type_3:
                showFragment(abnormalFragment);
                break;
        }
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_waybill_detailed);
        ButterKnife.bind(this);
        initData();
    }

    public final void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            orderId = intent.getStringExtra("orderId");
            shipmentNumber = intent.getStringExtra("shipmentNumber");
        }

        // Either id missing ends the screen before any fragment or listener is set up.
        if (TextUtils.isEmpty(shipmentNumber) || TextUtils.isEmpty(orderId)) {
            finish();
            return;
        }
        tvTitleCenter.setText("药品核销");
        // Shown without a date until loadWaybillNumbers fills in the delivery date.
        tvSendTime.setText("发货时间：");
        tvShipmentNumber.setText("出库单号：" + shipmentNumber);
        checkPendingFragment = WaybillGoodsFragment.newInstance(shipmentNumber, 2);
        normalFragment = WaybillGoodsFragment.newInstance(shipmentNumber, 0);
        abnormalFragment = WaybillGoodsFragment.newInstance(shipmentNumber, 1);
        rgApply.setOnCheckedChangeListener((radioGroup, id) -> {
            onApplyChecked(radioGroup, id);
        });
        // The pending tab is shown directly because the listener only reacts to later changes of
        // the checked button.
        showFragment(checkPendingFragment);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and paired with the unregister in onDestroy; without
        // that unregister the bus would keep delivering to a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here refreshes the counts after returning from any screen started from this
        // one.
        loadWaybillNumbers();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageWxPay(PayloadHolder entity) {
        // Only type code 13 triggers a reload; other payloads posted on the bus are ignored here.
        if (entity.getTypeCode() == 13) {
            loadWaybillNumbers();
        }
    }

    /**
     * 获取出库单数据
     */
    public void loadWaybillNumbers() {
        ApiRequests.deliverGoods(shipmentNumber).execute(new HttpCallback<ResponseData<WaybillNumber>>() {

            // Failures are ignored, so the previous labels stay.
            @Override
            public void onFailure(ErrorCode error) {

            }

            @Override
            public void onSuccess(ResponseData<WaybillNumber> result) {
                if (result.getCode().equals("000000")) {
                    // Each label keeps its prefix and shows the count in brackets; for example,
                    // toCheck 3 gives 待核验(3).
                    rbApply1.setText("待核验(" + result.getContent().toCheck + ")");
                    rbApply2.setText("核验正常(" + result.getContent().normal + ")");
                    rbApply3.setText("核验异常(" + result.getContent().abnormal + ")");
                    tvSendTime.setText("发货时间：" + result.getContent().deliveryDate);
                }
            }
        });
    }


    public final void showFragment(Fragment f) {
        // replace removes whatever fragment is in fragment_content before adding f, so only one
        // tab's fragment is attached at a time.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, f).commit();
    }

    @OnClick({R.id.iv_btn_back, R.id.tv_btn_skip, R.id.ll_btn_qr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.tv_btn_skip://跳转随货同行单
                // Passes the same orderId and shipmentNumber this screen was opened with.
                WaybillDetailActivity.launchWaybillDetail(this, orderId, shipmentNumber);
                break;
            case R.id.ll_btn_qr:
                CaptureActivity.start(WaybillDetailedActivity.this);
                break;
        }
    }
}
