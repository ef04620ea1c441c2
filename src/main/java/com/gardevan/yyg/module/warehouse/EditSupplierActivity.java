/*
 * Lets the user edit the supplier name and waybill number of a WhData record and return it to the
 * caller. start launches the screen for a result, with the record in the "whData" extra.
 * initContentView binds the views, sets the title, then fills the form from that extra, or creates
 * an empty WhData when none was passed. Submit copies the trimmed inputs back into the record,
 * requires both to be non-empty, and returns the record under the same "whData" key with
 * RESULT_OK. Back finishes without setting a result.
 */
package com.gardevan.yyg.module.warehouse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.common.WhData;
import com.hz.purchase.R;

import app.framework.core.ui.toast.ToastUtils2;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EditSupplierActivity extends BaseActivity {

    /**
     * The caller receives the edited record in onActivityResult under the same requestCode.
     */
    public static void start(Activity context, WhData whData, int requestCode) {
        Intent intent = new Intent(context, EditSupplierActivity.class);
        intent.putExtra("whData", whData);
        context.startActivityForResult(intent, requestCode);
    }

    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.et_order)
    public EditText etOrder;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.et_name)
    public EditText etName;

    public WhData whData;

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_warehouse_edit_supplier);
        ButterKnife.bind(this);
        initTitle();
        loadWhData();
    }

    public final void loadWhData(){
        whData = (WhData)getIntent().getSerializableExtra("whData");
        if(whData != null){
            if(!TextUtils.isEmpty(whData.getSupplier())){
                etName.setText(whData.getSupplier());
            }
            if(!TextUtils.isEmpty(whData.getWaybill())){
                etOrder.setText(whData.getWaybill());
            }
            // Values of 100 or less are treated as unset, so a stock-in date of 0 shows today's
            // date. A real millisecond timestamp is shown as yyyy-MM-dd. The date is for display
            // only, and submit never writes it back.
            if(whData.getStockInDate() > 100){
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                tvTime.setText(format.format(new Date(whData.getStockInDate())));
            }else{
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                tvTime.setText(format.format(new Date()));
            }
        }else{
            // A fresh record keeps submit from dereferencing null when no extra was passed.
            whData = new WhData();
        }
    }

    public final void initTitle(){
        tvTitleCenter.setText("供应商");
    }

    @OnClick({R.id.iv_btn_back, R.id.tv_btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.tv_btn_submit:
                // The record field is assigned before the check, and the waybill is validated
                // first. With both inputs blank, only the waybill prompt appears.
                whData.setWaybill(etOrder.getText().toString().trim());
                if(TextUtils.isEmpty(whData.getWaybill())){
                    ToastUtils2.show(this, "请输入随货单号");
                    return;
                }
                whData.setSupplier(etName.getText().toString().trim());
                if(TextUtils.isEmpty(whData.getSupplier())){
                    ToastUtils2.show(this, "请输入供应商名");
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("whData", whData);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

}
