/*
 * Shows one waybill's goods record on a write-off screen and lets the user confirm the write-off,
 * report a problem, or dial a phone number. The waybill id arrives as the "id" intent extra, and
 * initData reads it. loadGoods then requests the record through ApiRequests.checkGoodsInfo; on a
 * "000000" response code it passes the content through onGoodsLoaded to bindGoods, which fills the
 * views and stores the record in waybillGoods. Confirming calls submitWriteOff. A successful
 * write-off, or a RESULT_OK from the feedback screen, posts a PayloadHolder event carrying the
 * waybill id on the default EventBus before the screen finishes.
 */
package com.gardevan.yyg.module.waybill;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornelio.xbase.xui.load.LoadView;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.CustomerBean;
import com.gardevan.yyg.bean.common.WaybillGoods;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.bean.wrapper.PayloadHolder;
import app.base.dialog.LoadingDialog;
import app.util2.DateUtil;
import app.util2.PriceFormatter;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;

import org.greenrobot.eventbus.EventBus;

public class WriteOffActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;

    @BindView(R.id.tv_time_send)
    public TextView tvTimeSend;//发货时间：

    @BindView(R.id.iv_icon)
    public ImageView ivIcon;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_model)
    public TextView tvModel;
    @BindView(R.id.tv_company)
    public TextView tvCompany;
    @BindView(R.id.tv_xukezhen)
    public TextView tvXukezhen;
    @BindView(R.id.tv_pzwh)
    public TextView tvPzwh;
    @BindView(R.id.tv_make_time)
    public TextView tvMakeTime;
    @BindView(R.id.tv_xq_time)
    public TextView tvXqTime;

    @BindView(R.id.tv_scph)
    public TextView tvScph;
    @BindView(R.id.tv_number)
    public TextView tvNumber;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_index)
    public TextView tvIndex;
    @BindView(R.id.tv_price_sum)
    public TextView tvPriceSum;
    @BindView(R.id.tv_unit)
    public TextView tvUnit;
    @BindView(R.id.tv_piece)
    public TextView tvPiece;
    @BindView(R.id.tv_scattered)
    public TextView tvScattered;
    @BindView(R.id.tv_form)
    public TextView tvForm;

    @BindView(R.id.tv_weight)
    public TextView tvWeight;
    @BindView(R.id.tv_invoice_time)
    public TextView tvInvoiceTime;

    @BindView(R.id.tv_customer)
    public TextView tvCustomer;
    @BindView(R.id.tv_address)
    public TextView tvAddress;

    @BindView(R.id.tv_qr_status)
    public TextView tvQrStatus;


    /**
     * Set from the "id" extra in initData; every request and posted event in this class uses it,
     * so it must be non-empty before loadGoods or submitWriteOff run.
     */
    public String waybillId;
    /**
     * Null until bindGoods runs after a successful load.
     */
    public WaybillGoods waybillGoods;
    /**
     * Read only by the call handler; when it is null the service number is dialled.
     */
    public CustomerBean customer;



    @BindView(R.id.v_load)
    public LoadView loadView;

    /**
     * Created on the first submit and reused for every later submit.
     */
    public LoadingDialog progressDialog;
    @BindView(R.id.ll_check)
    public LinearLayout llCheck;
    @BindView(R.id.ll_check_success)
    public LinearLayout llCheckSuccess;
    @BindView(R.id.ll_check_fail)
    public LinearLayout llCheckFail;
    @BindView(R.id.tv_no_check_number)
    public TextView tvNoCheckNumber;

    /**
     * Starts the screen with the waybill id under the "id" extra, the same key initData reads
     * back.
     */
    public static void launch(Context context, String waybillId) {
        Intent intent = new Intent(context, WriteOffActivity.class);
        intent.putExtra("id", waybillId);
        context.startActivity(intent);
    }

    /**
     * ButterKnife.bind must run before initData, because initData writes to the title and load
     * views.
     */
    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_waybill_write_off);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Set as the load view's retry action, so a retry repeats the same goods request.
     */
    private void refresh() {
        loadGoods();
    }

    /**
     * Clicks from the six views wired in WriteOffActivity_ViewBinding all arrive here and are told
     * apart by view id.
     */
    @OnClick({R.id.iv_btn_back, R.id.tv_btn_more, R.id.tv_btn_feedback, R.id.tv_btn_ok, R.id.tv_btn_mx, R.id.tv_customer_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.tv_btn_more:
            case R.id.tv_btn_mx:
                if (waybillGoods != null) {
                }
                break;
            case R.id.tv_btn_feedback: //反馈问题
                // Request code 22 must match the one checked in onActivityResult.
                FeedbackActivity.startFeedbackForResult(this, waybillId, 22);
                break;
            case R.id.tv_btn_ok:
                submitWriteOff();
                break;
            case R.id.tv_customer_call:
                if (customer != null) {
                    // A mobile number shorter than three characters falls back to the service
                    // number; for example "12" dials R.string.service_tel. ACTION_DIAL only opens
                    // the dialer with the number filled in and does not place the call.
                    if (!TextUtils.isEmpty(customer.getMobile()) && customer.getMobile().length() >= 3) {

                        Uri uri = Uri.parse("tel:" + customer.getMobile());
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(uri);
                        startActivity(intent);
                    } else {
                        Uri uri = Uri.parse("tel:" + getResources().getString(R.string.service_tel));
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                } else {
                    Uri uri = Uri.parse("tel:" + getResources().getString(R.string.service_tel));
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(uri);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Ends the activity at once when the id extra is missing or empty, so no request is sent
     * without a waybill id.
     */
    public final void initData() {
        tvTitleCenter.setText("药品核销");
        loadView.setLoadRefresh(() -> refresh());
        Intent intent = getIntent();
        if (intent != null) {
            waybillId = intent.getStringExtra("id");
        }
        if (TextUtils.isEmpty(waybillId)) {
            finish();
        } else {
            loadGoods();
        }
    }

    /**
     * The load view is switched to showNoNet before the request and is cleared only on success; a
     * failure or any other response code switches it to the error state, whose refresh action
     * retries.
     */
    public final void loadGoods() {
        loadView.showNoNet();
        ApiRequests.checkGoodsInfo(waybillId).enqueue(new HttpCallback<ResponseData<WaybillGoods>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                loadView.showError();
            }

            @Override
            public void onSuccess(ResponseData<WaybillGoods> data) {
                // Only the exact code string "000000" counts as success; any other code leaves the
                // error state showing even if content is present.
                if (data.getCode().equals("000000")) {
                    loadView.hideAll();
                    // Inside the callback, this refers to the anonymous HttpCallback, hence the
                    // static forwarder that takes the outer instance.
                    onGoodsLoaded(WriteOffActivity.this, data.getContent());
                } else {
                    loadView.showError();

                }
            }
        });
    }

    /**
     * Stores the record and writes each field into its view; numeric getters become text by
     * concatenation with "".
     */
    public final void bindGoods(WaybillGoods content) {
        // An empty or null delivery date leaves the label with its prefix and nothing after it.
        tvTimeSend.setText("发货时间："+(TextUtils.isEmpty(content.getDeliveryDate())?"":content.getDeliveryDate()));

        this.waybillGoods = content;
        ImageLoadUtils.loadGoodsImage(ivIcon, content.getPicture());
        tvName.setText(content.getName());
        tvModel.setText(content.getSpecification());
        tvCompany.setText(content.getManufacturer());
        tvXukezhen.setText(content.getMarketingAuthorizationHolder());
        tvPzwh.setText(content.getApprovalNumber());
        tvMakeTime.setText(content.getProductionDate());

        //到期时间
        if (TextUtils.isEmpty(content.getExpirationDate())) {
            // A missing expiry date shows the text "无" in the normal colour.
            tvXqTime.setText("无");
            tvXqTime.setTextColor(Color.parseColor("#666666"));
        } else {
            tvXqTime.setText("" + content.getExpirationDate());
            // Expiry dates for which DateUtil.isWithinDays returns true get the highlight colour.
            // The colour is set in both branches because a refresh can call bindGoods again on
            // views coloured by an earlier bind.
            if(DateUtil.isWithinDays(content.getExpirationDate())){
                tvXqTime.setTextColor(Color.parseColor("#F34444"));
            }else {
                tvXqTime.setTextColor(Color.parseColor("#666666"));

            }

        }
        tvScph.setText(content.getBatchNumber());
        tvNumber.setText("" + content.getQuantity());
        // The unit price goes through PriceFormatter.formatPrice, while the total in tvPriceSum
        // uses formatTwoDecimalsOrZero.
        tvPrice.setText(PriceFormatter.formatPrice(content.getSellingPrice()));
        tvIndex.setText("" + content.getCompositePrice());

        tvPriceSum.setText(PriceFormatter.formatTwoDecimalsOrZero(content.getAmount()));
        tvUnit.setText(content.getUnit());
        tvPiece.setText("" + content.getPiece());
        tvScattered.setText("" + content.getRetail());
        tvForm.setText(content.getDosageForm());
        // A trace code of exactly 1 shows "是"; every other value shows "否".
        tvQrStatus.setText(content.getTraceCode() == 1?"是":"否");
        tvWeight.setText("" + content.getQuality());
        tvInvoiceTime.setText("" + content.getDeliveryDate());
        tvAddress.setText(content.getDeliveryAddress());
        // Runs on every bind, so the customer call row stays hidden whatever the record holds.
        findViewById(R.id.ll_customer_call).setVisibility(View.GONE);
    }


    /**
     * Sends the write-off for the current waybill with the fixed arguments 0, null, null; the
     * loading dialog is dismissed on a failure and on any response.
     */
    public final void submitWriteOff() {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
        }
        progressDialog.show();
        ApiRequests.checkGoods(waybillId,0, null, null).enqueue(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                progressDialog.dismiss();
                ToastUtils2.show(WriteOffActivity.this, "操作失败，请稍后再试");
            }

            @Override
            public void onSuccess(ResponseData<String> data) {
                progressDialog.dismiss();
                if (data.getCode().equals("000000"))
                {
                    // Subscribers to PayloadHolder receive the waybill id before this screen
                    // closes; the event is posted only on the "000000" code.
                    EventBus.getDefault().post(new PayloadHolder(13, 1, waybillId));
                    finish();
                }else {
                    // Any other code shows the server message and keeps the screen open, so the
                    // user can retry.
                    ToastUtils2.show(WriteOffActivity.this, ""+data.getMessage());
                }
            }
        });
    }

    //反馈问题回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the feedback screen launched with code 22 closes this screen;
        // cancelling leaves it open. This event carries RESULT_OK as its second value instead of
        // the 1 used after a write-off.
        if (requestCode == 22 && resultCode == RESULT_OK) {
            EventBus.getDefault().post(new PayloadHolder(13, RESULT_OK, waybillId));
            finish();
        }
    }

    /**
     * These static accessors take the activity explicitly, letting code outside the instance read
     * its state.
     */
    public static String getWaybillId(WriteOffActivity writeOffActivity) {
        return writeOffActivity.waybillId;
    }

    /**
     * Called from the load callback; it forwards to bindGoods on the given activity.
     */
    public static void onGoodsLoaded(WriteOffActivity writeOffActivity, WaybillGoods content) {
        writeOffActivity.bindGoods(content);
    }

    /**
     * Returns null until submitWriteOff has run once.
     */
    public static LoadingDialog getProgressDialog(WriteOffActivity writeOffActivity) {
        return writeOffActivity.progressDialog;
    }
}
